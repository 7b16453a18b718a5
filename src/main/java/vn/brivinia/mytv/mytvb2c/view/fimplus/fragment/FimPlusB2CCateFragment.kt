/*
 * Shows a leanback rows screen whose headers are the categories for one package id and service id
 * taken from the fragment arguments. Build it through newInstance so that onCreate can read
 * cate_id and service_id. onActivityCreated then either asks the presenter to load categories or,
 * for package 6938 with no service, fills two local headers. The presenter answers through
 * onDataLoaded, which refills cateList, and getHeaderAdapter copies cateList whenever rows are
 * built. A header click opens this screen again with a service id, or opens the list screen for
 * that category.
 */
package vn.brivinia.mytv.mytvb2c.view.fimplus.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.leanback.widget.ArrayObjectAdapter

import java.util.HashMap
import java.util.concurrent.Callable

import unnamed.CateContract
import unnamed.CategoryPresenter
import unnamed.BackgroundTaskRunner
import unnamed.MovieCate
import unnamed.MovieItem

import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CCateActivity
import vn.brivinia.mytv.mytvb2c.view.fimplus.activity.FimPlusB2CListActivity

class FimPlusB2CCateFragment : BaseRowsFragment<MovieCate, MovieItem>(), CateContract.View {
    companion object {
        /**
         * Stores each value under the key that onCreate and getInitialQuery read back; a null
         * title is stored as null, and getString then returns its "" default.
         */
        fun newInstance(title: String?, cateId: Int, serviceId: Int): FimPlusB2CCateFragment {
            val fragment = FimPlusB2CCateFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putInt("cate_id", cateId)
                putInt("service_id", serviceId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 until onCreate runs; the value 6938 selects the local two-header branch in
     * onActivityCreated and in onCategoryClicked.
     */
    var cateId = 0
    /**
     * Backing list for the headers, filled either by onDataLoaded or by the local branch; each
     * getHeaderAdapter call copies it into a new adapter.
     */
    var cateList: MutableList<MovieCate> = mutableListOf()
    var serviceId = 0
    /**
     * Must be assigned before onActivityCreated, the dialog retry or onDestroy reads it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: CateContract.Presenter

    override fun getInitialQuery(): String {
        return arguments.getString("title", "")
    }

    override fun getHeaderAdapter(): ArrayObjectAdapter {
        val headersAdapter = ArrayObjectAdapter(CategoryPresenter(activity as Context))
        headersAdapter.addAll(0, cateList)
        return headersAdapter
    }

    override fun <T> runInBackground(msg: CharSequence, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun <T> runInBackgroundWithCode(msg: CharSequence, requestCode: Int, func: Callable<T>) {
        BackgroundTaskRunner.runTask(this, msg.toString(), func)
    }

    override fun onDataLoaded(data: List<MovieCate>) {
        // Replaces the list instead of appending to it, so a retry from the dialog does not
        // duplicate headers.
        cateList.clear()
        cateList.addAll(data)
        // The dialog appears only when a service id is set; with service 0, an empty result still
        // goes to setupRows with no headers.
        if (cateList.isEmpty() && serviceId != 0) {
            // Nothing loaded for this service: offer retry or back
            // (R.string.no_data, R.string.action_retry, R.string.action_back)
            val dialog = TwoButtonDialog
                    .newInstance(getString(2131624284), getString(2131624001), getString(2131623973))
            dialog.callback = object : TwoButtonDialog.Callback {
                // Left closes the host activity; right repeats the load, which returns here and
                // can show the dialog again.
                override fun onLeftButton() {
                    activity.finish()
                }

                override fun onRightButton() {
                    presenter.loadData()
                }
            }
            dialog.show((activity as BaseB2CActivity).supportFragmentManager, "TwoButtonDialog")
        } else {
            setupRows()
        }
    }

    override fun createLoadingDialog(): ProgressDialog {
        // The host must be a FimPlusB2CCateActivity or this cast throws ClassCastException.
        return (activity as FimPlusB2CCateActivity).createProgressDialog(activity)
    }

    override fun dismissLoading(dialog: ProgressDialog) {
        dialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = arguments.getInt("cate_id", 0)
        serviceId = arguments.getInt("service_id", 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loads only while cateList is empty, so a repeat call on the same instance keeps its
        // existing headers.
        if (cateList.isEmpty()) {
            if (cateId == 6938) {
                if (serviceId != 0) {
                    presenter.loadData()
                } else {
                    // These two headers are built locally instead of by the presenter, and their
                    // order matters: onCategoryClicked maps position 0 to service 1424 and
                    // position 1 to 1194.
                    val phimLe = MovieCate(null, null, 0)
                    phimLe.cateName = getString(2131624294)
                    cateList.add(phimLe)

                    val phimBo = MovieCate(null, null, 0)
                    phimBo.cateName = getString(2131624293)
                    cateList.add(phimBo)

                    // setupRows runs after a 300 ms delay and reads cateList through
                    // getHeaderAdapter.
                    Handler().postDelayed({ setupRows() }, 300)
                }
            } else {
                presenter.loadData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onCategoryClicked(cate: MovieCate?, position: Int) {
        // Local headers reopen this screen with a service id chosen by position, so the new
        // instance takes the presenter path.
        if (cateId == 6938 && serviceId == 0) {
            val intent = Intent(activity, FimPlusB2CCateActivity::class.java)
            intent.putExtra("cate_id", 6938)
            intent.putExtra("title", cate!!.cateName)
            when (position) {
                0 -> {
                    intent.putExtra("service_id", 1424)
                }
                1 -> {
                    intent.putExtra("service_id", 1194)
                }
            }
            startActivity(intent)
        } else {
            // Loaded categories open the list screen with this screen's package id as a string
            // plus the clicked category's fields; a null cate makes !! throw.
            val intent = Intent(activity, FimPlusB2CListActivity::class.java)
            intent.putExtra("MyPlusListFragment:CateId", cate!!.cateId)
            intent.putExtra("MyPlusListFragment:PackageId", cateId.toString())
            intent.putExtra("MyPlusListFragment:CateCode", cate.cateCode)
            intent.putExtra("MyPlusListFragment:CateNodeType", cate.cateNodeType)
            intent.putExtra("MyPlusListFragment:Title", cate.cateName)
            startActivity(intent)
        }
    }

    var viewCache: HashMap<*, *>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Clears viewCache after the base view is torn down; a null cache makes this a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
