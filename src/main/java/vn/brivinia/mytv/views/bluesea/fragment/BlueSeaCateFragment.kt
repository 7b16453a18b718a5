/*
 * Shows BlueSea categories as a row-based fragment that serves as a BlueSeaCateView for its
 * presenter. onCreate asks the presenter to subscribe only while the cached list is empty. Results
 * arrive through onData, which stores the list, then calls showData and enableSearch from the base
 * fragment. Clicking a card opens BlueSeaListActivity for that category, and search opens
 * BlueSeaSearchActivity. Loading and error callbacks are forwarded to the host activity and to
 * shared error helpers.
 */
package vn.brivinia.mytv.views.bluesea.fragment

import android.content.Intent
import android.os.Bundle

import java.util.concurrent.Callable

import unnamed.BlueSeaCateCardPresenter
import unnamed.BlueSeaCateView
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.MarkerView
import androidx.leanback.widget.ArrayObjectAdapter

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseRowsFragment
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaListActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaSearchActivity

import brivinia.mytv.data.model.response.BlueSeaCateModel
import brivinia.mytv.data.model.response.BlueSeaModel

class BlueSeaCateFragment : BaseRowsFragment<BlueSeaCateModel, BlueSeaModel, MarkerView>(), BlueSeaCateView {

    /**
     * The cached categories stay empty until onData runs, and onCreate uses that emptiness to
     * decide whether to load.
     */
    private var cates: List<BlueSeaCateModel> = ArrayList()

    companion object {
        // Storing both values as fragment arguments lets them survive recreation; getTitleScreen
        // and getCateId read them back.
        fun newInstance(title: String, cate_id: String): BlueSeaCateFragment {
            val fragment = BlueSeaCateFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("cate_id", cate_id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (cates.isEmpty())
            presenter.subscribe()
    }

    override fun getTitleScreen(): String {
        // This throws if the fragment was created without arguments, that is, not through
        // newInstance.
        val arg = arguments!!
        return arg.getString("title", "")
    }

    override fun getCateId(): String {
        // Unlike the title, a missing bundle or key gives an empty id instead of an exception.
        val arg = arguments ?: return ""
        return arg.getString("cate_id") ?: ""
    }

    override fun doSearch() {
        val intent = Intent(activity, BlueSeaSearchActivity::class.java)
        startActivity(intent)
    }

    override fun createCateAdapter(): ArrayObjectAdapter? {
        // Returns null until categories arrive. With three categories, for example, the adapter
        // holds them at positions 0 to 2 in received order.
        if (cates.isNotEmpty()) {
            val cardPresenter = BlueSeaCateCardPresenter(activity!!)
            val list = ArrayObjectAdapter(cardPresenter)
            list.addAll(0, cates)
            return list
        }

        return null
    }


    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    override fun onData(data: List<BlueSeaCateModel>) {
        this.cates = data
        showData()
        enableSearch()
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, finishActivity: Boolean) {
        onError(msg, code, func, finishActivity)
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, finishActivity: Boolean) {
        onErrorApi(msg, func, finishActivity)
    }

    override fun showErrorAuthenticate(msg: CharSequence, code: Int) {
        onErrorAuthenticate(msg, code, dataManager)
    }

    override fun onCateClicked(model: BlueSeaCateModel?, index: Int) {
        val intent = Intent(activity, BlueSeaListActivity::class.java)
        // The non-null assertion throws on a null model; the name and id become the extras
        // BlueSeaListActivity reads.
        intent.putExtra("cate_name", model!!.cateName)
        intent.putExtra("cate_id", model.cateId)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
