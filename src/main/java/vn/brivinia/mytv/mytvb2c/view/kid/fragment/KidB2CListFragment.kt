/*
 * Shows a paged grid of content cards for one category. newInstance stores the title and movie
 * flag in the arguments; onCreate reads the flag and onActivityCreated sets the title and requests
 * the first page once. Each page request goes to presenter.load(page), and the loaded items come
 * back through bind to onDataLoaded. Clicks follow the same rule as the home screen: single
 * content plays and other content opens the detail screen.
 */
package vn.brivinia.mytv.mytvb2c.view.kid.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle

import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.ClipB2CPlayUtils
import unnamed.ContentCardPresenter
import unnamed.ContentModel
import unnamed.KidB2CListContract

import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CListActivity
import vn.brivinia.mytv.views.base.BaseGridFragment

class KidB2CListFragment : BaseGridFragment<ContentModel>(), KidB2CListContract.View {
    /**
     * Chooses 6 or 4 columns and is passed to the card presenter.
     */
    var isMovie = false
    override lateinit var presenter: KidB2CListContract.Presenter
    /**
     * Keeps the first page request to one per fragment instance, even if onActivityCreated runs
     * again.
     */
    var needsLoad = true
    val clipB2CPlayUtils by lazy { ClipB2CPlayUtils(activity) }

    override fun <T> load(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun <T> load(msg: CharSequence, timeout: Int, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun bind(data: MutableList<ContentModel>) {
        onDataLoaded(data)
    }

    override fun getColumnCount(): Int {
        return if (isMovie) 6 else 4
    }

    override fun createItemPresenter() = ContentCardPresenter(activity!!, 4, "6", isMovie)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment was created without arguments, so it must come from newInstance.
        title = arguments!!.getString("title", "")
        if (needsLoad) {
            needsLoad = false
            onPageRequested(page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the flag is already set if the base class asks for the
        // column count or item presenter there.
        isMovie = arguments!!.getBoolean("is_movie", false)
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onPageRequested(page: Int) {
        presenter.load(page)
    }

    override fun hasPagination(): Boolean {
        return true
    }

    override fun getZoomLevel(): Int {
        return 2
    }

    override fun onCreateProgress() = (activity as KidB2CListActivity).createProgressDialog(activity)

    override fun onDismissProgress(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun onItemClick(it: ContentModel?, rowIndex: Int) {
        super.onItemClick(it, rowIndex)
        it?.run {
            // 1 plays directly; other values open the detail screen by content id.
            if (this.contentSingle.toInt() == 1) {
                clipB2CPlayUtils.playContent(this)
            } else {
                val intent = Intent(activity, KidB2CDetailActivity::class.java)
                intent.putExtra("content_id", contentId)
                startActivity(intent)
            }
        }
    }

    companion object {
        fun newInstance(title: String?, isMovie: Boolean): KidB2CListFragment {
            val fragment = KidB2CListFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putBoolean("is_movie", isMovie)
            fragment.arguments = args
            return fragment
        }
    }
}
