/*
 * Runs keyword searches, shows the results as cards and opens the detail screen when one is
 * chosen. doSearch passes the keyword and page to the presenter, and the results come back through
 * onData. onData trims the look-ahead item from a full page and records in hasLoadMore whether it
 * was there. canLoadMore reports that flag to the base search fragment. An empty result with
 * nothing yet on screen shows a no-data message instead of results.
 */
package vn.brivinia.mytv.views.bluesea.fragment

import android.content.Intent
import android.os.Bundle

import java.util.concurrent.Callable

import androidx.leanback.widget.Presenter as BasePresenter
import unnamed.BlueSeaDataView
import unnamed.BlueSeaItemCardPresenter
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.showMessage
import unnamed.SearchView

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaDetailActivity
import vn.brivinia.mytv.views.search.BaseMySearchFragment

import brivinia.mytv.data.model.response.BlueSeaModel

class BlueSeaSearchFragment : BaseMySearchFragment<BlueSeaModel, SearchView>(),
    BlueSeaDataView {
    /**
     * False until a page arrives with the extra item, and set again by every onData.
     */
    private var hasLoadMore: Boolean = false

    override fun canLoadMore(): Boolean {
        return hasLoadMore
    }

    override fun createPresenter(): BasePresenter? {
        return BlueSeaItemCardPresenter(activity!!)
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    override fun doSearch(keyword: String?, page: Int) {
        // The keyword must be non-null. A null throws before any request is made.
        presenter.doSearch(keyword!!, page)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchHint(R.string.search_hint)
    }

    override fun onData(data: List<BlueSeaModel>) {
        // Works on a mutable copy so the trailing item can be removed. With 17 items, hasLoadMore
        // becomes true and 16 are shown. With 10 items, it becomes false and all 10 are shown.
        data.toMutableList().run {
            // One item beyond the page size of 16 means another page exists
            if (size == "16".toInt() + 1) {
                hasLoadMore = true
                removeAt(size - 1)
            } else {
                hasLoadMore = false
            }
            // The message appears only when nothing is on screen yet. An empty later page still
            // reaches setData.
            if (isEmpty() && (adapter == null || adapter.size() == 0)) {
                this@BlueSeaSearchFragment.showMessage(getString(R.string.no_data))
                return
            }
            setData(this)
        }
    }

    override fun onItemClicked(item: BlueSeaModel?) {
        startActivity(Intent(activity, BlueSeaDetailActivity::class.java).apply {
            // Passes the item's ids as extras. A null item gives null values.
            putExtra("content_id", item?.contentId)
            putExtra("type_id", item?.typeId)
        })
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, retryable: Boolean) {
        // Code 291 is shown as a plain message instead of an error dialog
        if (code == 291) {
            showMessage(msg.toString())
        } else {
            onError(msg, code, func, retryable)
        }
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, retryable: Boolean) {
        onErrorApi(msg, func, retryable)
    }

    override fun showErrorAuthenticate(msg: CharSequence, apiId: Int) {
        onErrorAuthenticate(msg, apiId, preference)
    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    companion object {
        /**
         * Needs no arguments, unlike the home and list fragments.
         */
        fun newInstance(): BlueSeaSearchFragment {
            return BlueSeaSearchFragment()
        }
    }
}
