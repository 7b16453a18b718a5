/*
 * Shows a paginated grid of content items for one type id. The first page is requested once from
 * onActivityCreated, guarded by needsLoad, and later pages arrive through onPageRequested. Each
 * request goes to the presenter, whose results come back in showData and are handed to
 * onDataLoaded. Clicking an item plays it or opens its detail screen, as on the category screen.
 */
package vn.brivinia.mytv.mytvb2c.view.entertainment.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.Presenter
import unnamed.BackgroundTaskRunner
import unnamed.ContentModel
import unnamed.ContentPresenter
import unnamed.EntertainmentB2CListContract
import unnamed.ClipB2CPlayUtils
import vn.brivinia.mytv.mytvb2c.view.entertainment.activity.EntertainmentB2CListActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CDetailActivity
import vn.brivinia.mytv.views.base.BaseGridFragment
import java.util.concurrent.Callable

class EntertainmentB2CListFragment : BaseGridFragment<ContentModel>(), EntertainmentB2CListContract.View {
    override lateinit var presenter: EntertainmentB2CListContract.Presenter

    companion object {
        /**
         * The keys must match the reads in onCreate and onActivityCreated.
         */
        fun newInstance(title: String, typeId: String, isMovie: Boolean): EntertainmentB2CListFragment {
            val fragment = EntertainmentB2CListFragment()

            val args = Bundle()
            args.putString("title", title)
            args.putString("type_id", typeId)
            args.putBoolean("is_movie", isMovie)
            fragment.arguments = args

            return fragment
        }
    }

    private var isMovie: Boolean = false
    /**
     * Stays true until the first page is requested, so a later onActivityCreated on the same
     * instance does not fetch page one again.
     */
    private var needsLoad = true
    private var typeId: String = ""

    private val clipB2CPlayUtils: ClipB2CPlayUtils by lazy { ClipB2CPlayUtils(activity) }

    override fun getColumnCount(): Int = 4

    override fun getZoomLevel(): Int = 2

    override fun hasPagination(): Boolean = true

    /**
     * The column count 4 given to the presenter matches getColumnCount; typeId and isMovie come
     * from the arguments read in onCreate.
     */
    override fun createItemPresenter(): Presenter = ContentPresenter(activity as Context, 4, typeId, isMovie)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // arguments!! throws if the fragment was created without newInstance.
        setTitle(arguments!!.getString("title", ""))

        if (this.needsLoad) {
            this.needsLoad = false
            // this.page comes from the grid base and starts the load at whatever page it currently
            // holds.
            onPageRequested(this.page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isMovie = arguments!!.getBoolean("is_movie", false)
        typeId = arguments!!.getString("type_id", "")
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageRequested(page: Int) {
        presenter.loadPage(page)
    }

    override fun onItemClick(item: ContentModel?, position: Int) {
        super.onItemClick(item, position)

        if (item != null) {
            // contentSingle goes through toInt and throws on non-numeric text; 1 plays at once,
            // and any other number opens the detail screen by contentId.
            if (item.contentSingle.toInt() == 1) clipB2CPlayUtils.play(item)
            else {
                val intent = Intent(activity, KidB2CDetailActivity::class.java)
                intent.putExtra("content_id", item.contentId)
                startActivity(intent)
            }
        }
    }

    override fun createLoading(): ProgressDialog = (activity as EntertainmentB2CListActivity).createProgressDialog(activity)

    override fun dismissLoading(loading: ProgressDialog) = loading.dismiss()

    /**
     * Each page result is appended through the grid base's onDataLoaded.
     */
    override fun showData(data: MutableList<ContentModel>) = onDataLoaded(data)

    override fun <T> runWithLoading(msg: CharSequence, func: Callable<T>) = BackgroundTaskRunner.runInBackground(this, msg.toString(), func)

    /**
     * The code is ignored, so both overloads behave the same.
     */
    override fun <T> runWithLoading(msg: CharSequence, code: Int, func: Callable<T>) = BackgroundTaskRunner.runInBackground(this, msg.toString(), func)
}
