/*
 * Lists "more" categories from a presenter as one row of cards and routes a selection to a clip or
 * movie screen. The presenter calls onData. An empty result shows a dialog to retry or leave. Any
 * other result builds the category row and shows it. A focused card is passed to the host
 * activity's header.
 */
package vn.brivinia.mytv.views.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import unnamed.FreeMoreCateAdapter
import unnamed.FreeMoreCateCardPresenter
import unnamed.MainTabView
import unnamed.MoreCateView
import unnamed.MoreRowAdapter
import unnamed.NestedRecyclerAdapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.views.clip.activity.ClipCateActivity
import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity
import brivinia.mytv.data.model.response.FreeMoreCateModel

class MoreHomeFragment : BaseRow2FragmentPresenter<MainTabView>(), MoreCateView {
    /**
     * Holds the latest category list. The same list is handed to the row adapter in
     * initCategoryRow.
     */
    private val cates = mutableListOf<FreeMoreCateModel>()
    private var cardPresenter: NestedRecyclerAdapter? = null
    override fun initialize() {
        cardPresenter =
            NestedRecyclerAdapter(activity!!, false)
        adapter = MoreRowAdapter(
            activity!!, cardPresenter!!, headerPresenter!!, rows
        )
        // Starts the load. The result arrives later in onData, which needs the adapter built just
        // above.
        presenter.subscribe()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the "title" argument set by newInstance. It is null if the fragment was built
        // without it.
        initHeader(arguments?.getString("title"))
    }
    override fun onData(data: List<FreeMoreCateModel>) {
        // Clearing before addAll makes each response replace the earlier list rather than add to
        // it.
        cates.clear()
        cates.addAll(data)
        if (cates.isEmpty()) {
            TwoButtonDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            ).apply {
                callback = object : TwoButtonDialog.Callback {
                    override fun onLeftButton() {
                        // The left button is the back action and closes the whole host activity.
                        this@MoreHomeFragment.activity?.finish()
                    }

                    override fun onRightButton() {
                        // Retry runs the same request again. Another empty answer shows a new
                        // dialog.
                        this@MoreHomeFragment.presenter.subscribe()
                    }

                }
            }.show(activity?.supportFragmentManager, "TwoButtonDialog")
        } else {
            initCategoryRow()
            showData()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun initCategoryRow() {
        val zoomRow = FreeMoreCateCardPresenter(
            activity!!
        ) {
            // A category with id 1 opens MovieHomeActivity with only its title and colour. Any
            // other id opens ClipCateActivity, which gets the "more/cate" path, the type id as a
            // string, the product id and the focus colour.
            if (it.id != 1) {
                val intent = Intent(activity, ClipCateActivity::class.java)
                intent.putExtra("title", it.name)
                intent.putExtra("api_path", "more/cate")
                intent.putExtra("type_id", it.typeId.toString())
                intent.putExtra("product_id_content", it.productId)
                intent.putExtra("color_focus", it.color)
                startActivity(intent)
            } else {
                val intent = Intent(activity, MovieHomeActivity::class.java)
                intent.putExtra("title", it.name)
                intent.putExtra("color_focus", it.color)
                startActivity(intent)
            }

        }
        zoomRow.onFocusListener = object : FreeMoreCateCardPresenter.FreeMoreCateFocusListener {
            override fun onFocused(item: FreeMoreCateModel) {
                (activity as MoreHomeActivity).updateCate(item)
            }
        }

        // Appends the category row to rows, which the adapter from initialize was built over.
        rows.add(
            TitleItem(
                0,
                getString(R.string.category),
                FreeMoreCateAdapter(
                    activity!!,
                    zoomRow, cates
                )
            )
        )
    }

    companion object {
        fun newInstance(title: String): MoreHomeFragment {
            val args = Bundle()
            args.putString("title", title)
            val fragment = MoreHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent background lets the host activity's frame and header show through.
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }


}
