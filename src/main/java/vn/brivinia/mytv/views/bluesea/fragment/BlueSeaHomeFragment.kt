/*
 * Shows a leanback rows screen with a row of categories and, when there are any, a row of
 * favorites, both built from the model that arrives in onData. onData stores that model before
 * calling showData and enableSearch. The row builders dereference the model without a null check,
 * so they must run only after it has been set. Each onResume drops any existing rows and
 * subscribes the presenter again, so the screen is rebuilt every time it returns to the
 * foreground. Clicks open the category, list, detail or search activities, passing the ids as
 * intent extras.
 */
package vn.brivinia.mytv.views.bluesea.fragment

import android.content.Intent
import android.os.Bundle

import java.util.concurrent.Callable

import unnamed.BlueSeaCateCardPresenter
import unnamed.BlueSeaItemCardPresenter
import androidx.core.content.ContextCompat
import unnamed.DataCallback
import unnamed.EmptyEventListener
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseRowsFragment
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaCateActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaDetailActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaListActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaSearchActivity

import brivinia.mytv.data.model.response.BlueSeaCateModel
import brivinia.mytv.data.model.response.BlueSeaHomeModel
import brivinia.mytv.data.model.response.BlueSeaModel

class BlueSeaHomeFragment : BaseRowsFragment<BlueSeaCateModel, BlueSeaModel, EmptyEventListener>(),
    DataCallback {
    /**
     * Null until the first onData call, and replaced by every later one.
     */
    private var homeModel: BlueSeaHomeModel? = null

    /**
     * Fills the category adapter from the stored model's categories. It throws if called before
     * onData or while the fragment has no activity.
     */
    override fun createCateAdapter(): ArrayObjectAdapter {
        return ArrayObjectAdapter(BlueSeaCateCardPresenter(activity!!)).apply {
            addAll(0, homeModel!!.categories)
        }
    }

    override fun createRowsItem(): MutableList<ListRow> {
        // With no favorites there are no rows at all, so no empty favorites header appears.
        if (homeModel!!.favorites.isEmpty()) {
            return mutableListOf()
        }
        val header = HeaderItem(1, getString(R.string.detail_fav))
        val adapter = ArrayObjectAdapter(BlueSeaItemCardPresenter(activity!!)).apply {
            addAll(0, homeModel!!.favorites)
        }
        // A single row with header id 1 holds every favorite from the model.
        return mutableListOf(ListRow(header, adapter))
    }

    /**
     * Node type "1" opens the category screen with the name under "title", and any other type
     * opens the list screen with the name under "cate_name". Both carry cate_id, and a null item
     * throws here.
     */
    override fun onCateClicked(item: BlueSeaCateModel?, position: Int) {
        if (item!!.cateNodeType == "1") {
            startActivity(Intent(activity, BlueSeaCateActivity::class.java).apply {
                putExtra("title", item.cateName)
                putExtra("cate_id", item.cateId)
            })
        } else {
            startActivity(Intent(activity, BlueSeaListActivity::class.java).apply {
                putExtra("cate_name", item.cateName)
                putExtra("cate_id", item.cateId)
            })
        }
    }

    override fun onItemClicked(item: BlueSeaModel?, position: Int) {
        startActivity(Intent(activity, BlueSeaDetailActivity::class.java).apply {
            // A null item puts null extras into the intent instead of failing.
            putExtra("content_id", item?.contentId)
            putExtra("type_id", item?.typeId)
        })
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    override fun doSearch() {
        startActivity(Intent(activity, BlueSeaSearchActivity::class.java))
    }

    override fun getTitleScreen(): String {
        // Reads the title stored by newInstance, and falls back to an empty string when that key
        // is absent.
        return arguments!!.getString("title", "")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setSearchAffordanceColor(ContextCompat.getColor(activity!!, R.color.grid_label))
    }

    override fun onData(blueSeaHomeModel: BlueSeaHomeModel) {
        homeModel = blueSeaHomeModel
        showData()
        enableSearch()
    }

    override fun onResume() {
        super.onResume()
        // A non-null adapter means rows from an earlier pass exist. They are cleared and the
        // adapter reset, so each resume starts from an empty screen before subscribing again.
        if (rowsAdapter != null) {
            clearData()
            rowsAdapter = null
        }
        presenter.subscribe()
    }

    /**
     * Errors are passed on to the shared helpers. Only the authentication case also passes this
     * fragment's dataManager.
     */
    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, retryable: Boolean) {
        onError(msg, code, func, retryable)
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, retryable: Boolean) {
        onErrorApi(msg, func, retryable)
    }

    override fun showErrorAuthenticate(msg: CharSequence, apiId: Int) {
        onErrorAuthenticate(msg, apiId, dataManager)
    }

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    companion object {
        /**
         * Creates the fragment with its title in the arguments, where getTitleScreen later reads
         * it.
         */
        fun newInstance(title: String): BlueSeaHomeFragment {
            return BlueSeaHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
        }
    }
}
