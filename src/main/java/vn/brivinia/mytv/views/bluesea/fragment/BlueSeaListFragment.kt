/*
 * Shows the items of one category in a four-column leanback grid with paged loading. The category
 * name and id come in the arguments set by newInstance. The name becomes the title, and getCateId
 * returns the id. onViewCreated requests the first page only when no items have been received yet.
 * Later pages go through getData, which hands the page number to the presenter. Results arrive in
 * onData, are kept in items and are passed to setData.
 */
package vn.brivinia.mytv.views.bluesea.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import java.util.concurrent.Callable

import androidx.leanback.widget.Presenter as BasePresenter
import unnamed.BlueSeaItemCardPresenter
import vn.brivinia.mytv.views.bluesea.presenter.BlueSeaListPresenter
import unnamed.BlueSeaListView
import androidx.core.content.ContextCompat
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseGridFragment
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaDetailActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaSearchActivity

import brivinia.mytv.data.model.response.BlueSeaModel

class BlueSeaListFragment : BaseGridFragment<BlueSeaModel, BlueSeaListPresenter>(),
    BlueSeaListView {
    /**
     * Holds the list from the latest onData. While it is empty, onViewCreated treats the screen as
     * not yet loaded.
     */
    private var items: List<BlueSeaModel> = mutableListOf()

    override fun getColumns(): Int {
        return 4
    }

    override fun getCateId(): String {
        // Returns an empty string when the arguments or the cate_id key are missing.
        return arguments?.getString("cate_id") ?: ""
    }

    /**
     * Receives the page number to fetch and leaves the request to the presenter.
     */
    override fun getData(currentPage: Int) {
        presenter.getList(currentPage)
    }

    override fun getPresenter(): BasePresenter? {
        return BlueSeaItemCardPresenter(activity!!)
    }

    override fun getZoomFactor(): Int {
        return 2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the name stored by newInstance, or an empty string when it is absent.
        setTitle(arguments!!.getString("cate_name", ""))
    }

    override fun onData(data: List<BlueSeaModel>) {
        // Only the most recent list is kept here, not a running total across pages.
        items = data
        setData(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSearchAffordanceColor(ContextCompat.getColor(activity!!, R.color.grid_label))
        // A recreated view that already has items does not request again. Only an empty list
        // triggers the initial fetch for currentPage.
        if (items.isEmpty()) {
            presenter.getList(currentPage)
        }
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, retryable: Boolean) {
        onError(msg, code, func, retryable)
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, retryable: Boolean) {
        onErrorApi(msg, func, retryable)
    }

    override fun showErrorAuthenticate(msg: CharSequence, apiId: Int) {
        onErrorAuthenticate(msg, apiId, sessionState)
    }

    override fun doSearch() {
        startActivity(Intent(activity, BlueSeaSearchActivity::class.java))
    }

    override fun onItemClicked(item: BlueSeaModel?, position: Int) {
        startActivity(Intent(activity, BlueSeaDetailActivity::class.java).apply {
            putExtra("content_id", item?.contentId)
            putExtra("type_id", item?.typeId)
        })
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    /**
     * Always true, so paging is turned on for every category.
     */
    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    companion object {
        /**
         * Both values are read back from the arguments: cate_name for the title and cate_id for
         * getCateId.
         */
        fun newInstance(cateName: String, cate_id: String): BlueSeaListFragment {
            return BlueSeaListFragment().apply {
                arguments = Bundle().apply {
                    putString("cate_name", cateName)
                    putString("cate_id", cate_id)
                }
            }
        }
    }
}
