/*
 * Shows karaoke categories as cards on a rows screen. While no categories are held, each resume
 * subscribes the presenter. The list it delivers goes to onData, which stores it in cates and
 * calls showData and enableSearch. createCateAdapter turns cates into cards, a card click opens
 * KaraokeListActivity for that category, and search opens KaraokeSearchActivity with the id "0".
 * Loading and error callbacks go to the host BaseActivity and the shared error helpers.
 */
package vn.brivinia.mytv.views.karaoke.fragment

import android.content.Intent
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import java.util.concurrent.Callable
import unnamed.CateCardPresenter
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.KaraokeCateView
import unnamed.ProfileView
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseRowsFragment
import vn.brivinia.mytv.views.karaoke.activity.KaraokeListActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeSearchActivity
import brivinia.mytv.data.model.response.KaraokeCateModel
import brivinia.mytv.data.model.response.KaraokeModel

class KaraokeCateFragment : BaseRowsFragment<KaraokeCateModel, KaraokeModel, ProfileView>(), KaraokeCateView {
    companion object Factory {
        fun newInstance(title: String) = KaraokeCateFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

    /**
     * Holds the latest categories so createCateAdapter can read them and onResume can skip
     * reloading once the list is filled.
     */
    private var cates: MutableList<KaraokeCateModel> = mutableListOf()

    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    override fun dismissLoading() {
        (activity as BaseActivity).dismissLoading()
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, retry: Boolean) {
        onError(msg, code, func, retry)
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, retry: Boolean) {
        onErrorApi(msg, func, retry)
    }

    override fun showErrorAuthenticate(msg: CharSequence, code: Int) {
        onErrorAuthenticate(msg, code, dataManager)
    }

    override fun onData(list: List<KaraokeCateModel>) {
        // Clearing before adding makes a repeated delivery replace the list instead of duplicating
        // it.
        cates.clear()
        cates.addAll(list)
        showData()
        enableSearch()
    }

    override fun getTitleScreen(): String {
        // arguments is asserted, so the fragment has to be created through newInstance.
        return arguments!!.getString("title", "")
    }

    override fun doSearch() {
        val intent = Intent(activity, KaraokeSearchActivity::class.java)
        intent.putExtra("cate_id", "0");
        startActivity(intent)
    }

    override fun createCateAdapter(): ArrayObjectAdapter {
        return ArrayObjectAdapter(CateCardPresenter(activity!!)).apply {
            // addAll copies the categories held at this moment; later changes to cates do not
            // reach this adapter.
            addAll(0, cates)
        }
    }

    override fun onCateClicked(item: KaraokeCateModel?, position: Int) {
        val intent = Intent(activity, KaraokeListActivity::class.java)
        intent.putExtra("cate_id", item!!.cateId);
        intent.putExtra("cate_name", item.cateName);
        startActivity(intent)
    }


    override fun onResume() {
        super.onResume()
        // An empty result leaves cates empty, so the request is repeated on every resume until
        // data arrives.
        if (cates.isEmpty())
            presenter.subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
