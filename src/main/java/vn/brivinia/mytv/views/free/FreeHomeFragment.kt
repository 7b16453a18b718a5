/*
 * Shows a row-based home screen of free-content categories and opens a different screen for each
 * category the user picks. initialize wires up the row adapters and asks the presenter for data.
 * The presenter answers through onData, which either offers Retry or Back when the list is empty,
 * or appends a category row and shows it. Card clicks are routed first by the category's id and
 * then by its typeId. Card focus is forwarded to the hosting FreeHomeActivity.
 */
package vn.brivinia.mytv.views.free

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import unnamed.FreeMoreCateAdapter
import unnamed.FreeMoreCateCardPresenter
import unnamed.FreeMoreCateView
import unnamed.NestedRecyclerAdapter
import unnamed.RowAdapter
import unnamed.SimpleView
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.views.clip.activity.ClipListActivity
import vn.brivinia.mytv.views.clip.activity.ClipNetNewActivity
import vn.brivinia.mytv.views.livestream.activity.LiveStreamHomeActivity
import vn.brivinia.mytv.views.movie.activity.MovieFreeHomeActivity
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity
import brivinia.mytv.data.model.response.FreeMoreCateModel

class FreeHomeFragment : BaseRow2FragmentPresenter<SimpleView>(), FreeMoreCateView {
    /**
     * onData refills this list in place and never reassigns it, so addCategoryRow hands this same
     * list object to the row's adapter.
     */
    private var categories: MutableList<FreeMoreCateModel> = ArrayList()
    /**
     * Created in initialize and given to RowAdapter as its row presenter.
     */
    private var rowPresenter: NestedRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the title that newInstance stores under the same "title" key; it is null when the
        // fragment was created without arguments.
        initHeader(arguments?.getString("title"))
    }

    /**
     * Needs an attached activity, because activity!! throws otherwise; the adapter and rows are
     * set up before subscribe starts the request whose result arrives in onData.
     */
    override fun initialize() {
        rowPresenter = NestedRecyclerAdapter(activity!!, false)
        adapter = RowAdapter(activity!!, rowPresenter!!, headerPresenter!!, rows)
        presenter.subscribe()
    }

    /**
     * Each call appends one more titled row of category cards to rows, so a second non-empty
     * onData adds a second row.
     */
    fun addCategoryRow() {
        val adapter = FreeMoreCateCardPresenter(
            activity!!,
            onCateClicked = {
                when (it.id) {
                    1 -> {
                        val intent =
                            Intent(this.activity, MovieFreeHomeActivity::class.java).apply {
                                this.putExtra("title", it.name)
                                this.putExtra("color_focus", it.color)
                            }
                        this.startActivity(intent)
                    }

                    6 -> {
                        val intent =
                            Intent(this.activity, LiveStreamHomeActivity::class.java).apply {
                                this.putExtra("title", it.name)
                                this.putExtra("color_focus", it.color)
                            }
                        this.startActivity(intent)
                    }

                    7 -> {
                        val intent =
                            Intent(this.activity, Video4KHomeActivity::class.java).apply {
                                this.putExtra("title", it.name)
                                this.putExtra("color_focus", it.color)
                            }
                        this.startActivity(intent)
                    }

                    else -> {
                        // For other ids, typeId 41 opens ClipNetNewActivity with only cate_id "0"
                        // and type_id "41"; any other typeId, say 12, opens ClipListActivity with
                        // cate_name, color_focus, api_path "free/list", cate_id "0" and type_id
                        // "12".
                        if (it.typeId == 41) {
                            val intent = Intent(this.activity, ClipNetNewActivity::class.java)
                            intent.putExtra("cate_id", "0")
                            intent.putExtra("type_id", it.typeId.toString())
                            this.startActivity(intent)
                        } else {
                            val intent = Intent(this.activity, ClipListActivity::class.java)
                            intent.putExtra("cate_name", it.name)
                            intent.putExtra("color_focus", it.color)
                            intent.putExtra("api_path", "free/list")
                            intent.putExtra("cate_id", "0")
                            intent.putExtra("type_id", it.typeId.toString())
                            this.startActivity(intent)
                        }
                    }
                }
            }).apply {
            // The host is cast to FreeHomeActivity on every focus change, so hosting this fragment
            // in any other activity throws ClassCastException once a card gains focus.
            this.onFocusListener = object : FreeMoreCateCardPresenter.FreeMoreCateFocusListener {
                override fun onFocused(item: FreeMoreCateModel) {
                    (this@FreeHomeFragment.activity as FreeHomeActivity).updateCate(item)
                }
            }
        }
        rows += TitleItem(0, getString(R.string.category), FreeMoreCateAdapter(activity!!, adapter, categories))
    }

    /**
     * The list is cleared and refilled before the empty check, so an empty response also empties
     * the list that an earlier row was given.
     */
    override fun onData(data: List<FreeMoreCateModel>) {
        categories.clear()
        categories.addAll(data)
        if (categories.isEmpty()) {
            // With no categories, the left button finishes the host activity and the right button
            // calls subscribe to repeat the request; show requires the host to be a BaseActivity.
            TwoButtonDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            ).apply {
                this.callback = object : TwoButtonDialog.Callback {
                    override fun onLeftButton() {
                        this@FreeHomeFragment.activity?.finish()
                    }

                    override fun onRightButton() {
                        this@FreeHomeFragment.presenter.subscribe()
                    }
                }
            }.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")

        } else {
            addCategoryRow()
            showData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a transparent background on the fragment's root view.
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the title under "title", the key that onCreate reads back.
         */
        fun newInstance(title: String): FreeHomeFragment {
            val fragment = FreeHomeFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
