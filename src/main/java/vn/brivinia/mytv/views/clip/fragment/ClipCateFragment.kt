/*
 * Shows a single row of clip categories loaded through ClipCatePresenter and routes category
 * clicks to other screens. initialize builds the row adapter and subscribes. The presenter answers
 * through onData, which either offers a retry dialog or builds the row and calls showData. The
 * overridden properties read the arguments written by newInstance, and a focused card pushes its
 * category to the header of the hosting ClipCateActivity.
 */
package vn.brivinia.mytv.views.clip.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import java.util.ArrayList
import vn.brivinia.mytv.views.clip.presenter.ClipCatePresenter
import unnamed.ClipCateCardPresenter
import unnamed.ClipCateRowAdapter
import unnamed.ClipCateView
import unnamed.NestedRecyclerAdapter
import unnamed.RowAdapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.views.clip.activity.ClipCateActivity
import vn.brivinia.mytv.views.clip.activity.ClipListActivity
import vn.brivinia.mytv.views.clip.activity.ClipSearchActivity
import brivinia.mytv.data.model.response.ClipCateHomeModel
import brivinia.mytv.data.model.response.ClipCateModel

class ClipCateFragment : BaseRow2FragmentPresenter<ClipCatePresenter>(), ClipCateView{
    companion object {
        /**
         * This is the only route for supplying arguments. cateId may be null, which marks the top
         * level and makes buildCateRows add the search tile.
         */
        fun newInstance(
            typeId: String,
            title: String,
            colorFocus: String,
            apiPath: String,
            productIdContent: String,
            cateId: String?
        ): ClipCateFragment = ClipCateFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("color_focus", colorFocus)
                    putString("api_path", apiPath)
                    putString("type_id", typeId)
                    putString("product_id_content", productIdContent)
                    putString("cate_id", cateId)
                }
            }

    }
    override val cateId: String?
        get() = arguments?.getString("cate_id")
    /**
     * Missing string arguments fall back to an empty string, while cateId stays null.
     */
    override val typeId: String
        get() = arguments?.getString("type_id") ?: ""
    override val apiPath: String
        get() = arguments?.getString("api_path") ?: ""
    override val productIdContent: String
        get() = arguments?.getString("product_id_content") ?: ""

    /**
     * Holds the last result from onData; buildCateRows does nothing while it is null.
     */
    private var cateHome: ClipCateHomeModel? = null

    override fun initialize() {
        // The adapter is built before subscribing, so the rows that onData fills already have an
        // adapter over them.
        adapter = RowAdapter(activity!!, NestedRecyclerAdapter(activity!!, false), headerPresenter!!, rows)
        presenter.subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader(arguments?.getString("title"))
    }

    private fun buildCateRows() {
        // Color.parseColor below throws if this value cannot be parsed.
        val colorFocus = arguments!!.getString("color_focus")
        cateHome?.also { cate ->
            val presenter = ClipCateCardPresenter(activity!!, Color.parseColor(colorFocus)) {
                // Node type "1" opens another category screen at path "more/cate", forwarding this
                // card's cateId along with the current colour, type and product id. Any other node
                // opens either search or a clip list.
                if (it.cateNodeType == "1") {
                    val intent = Intent(activity, ClipCateActivity::class.java).apply {
                        putExtra("title", it.cateName)
                        putExtra("api_path", "more/cate")
                        putExtra("type_id", typeId)
                        putExtra("product_id_content", productIdContent)
                        putExtra("color_focus", colorFocus)
                        putExtra("cate_id", it.cateId)
                    }
                    startActivity(intent)
                } else {
                    when (it.cateId) {
                        // Pseudo category that opens the search screen
                        "-10" -> {
                            val apiPath = arguments!!.getString("api_path")
                            startActivity(
                                Intent(activity, ClipSearchActivity::class.java)
                                    .apply {
                                putExtra("type_id", arguments!!.getString("type_id"))
                                // The value comes from the api_path argument: a path containing
                                // "free" gives "free", while a null or other path gives "normal".
                                // ClipSearchActivity requires this extra.
                                putExtra(
                                    "search_type",
                                    if (apiPath != null && apiPath.contains("free")) {
                                        "free"
                                    } else {
                                        "normal"
                                    }
                                )
                            })
                        }
                        else -> {
                            // Leaf categories open the clip list at path "more/list" with the
                            // card's name and id.
                            val intent = Intent(activity, ClipListActivity::class.java).apply {
                                putExtra("cate_name", it.cateName)
                                putExtra("api_path", "more/list")
                                putExtra("cate_id", it.cateId.toString())
                                putExtra("type_id", arguments!!.getString("type_id"))
                            }
                            startActivity(intent)
                        }
                    }
                }
            }
            presenter.onItemFocused = object : ClipCateCardPresenter.OnItemFocusedListener {
                override fun onFocused(item: ClipCateModel) {
                    // Assumes the host is ClipCateActivity; any other host makes this cast throw
                    // ClassCastException on focus.
                    val rootParent = activity as ClipCateActivity
                    rootParent.updateCate(item)
                }
            }

            val cates = ArrayList<ClipCateModel>()
            // The search tile, with id "-10", is added first and only when no cateId was passed,
            // so it appears before the loaded categories.
            if (cateId == null) {
                cates.add(ClipCateModel("-10", getString(R.string.search_vod), R.drawable.ic_search_cate_movie))
            }
            cates.addAll(cate.cateModels)
            val adapter = ClipCateRowAdapter(activity!!, presenter, cates)
            // Each call appends one titled row to rows.
            rows.add(TitleItem(0, getString(R.string.category), adapter))
        }
    }

    override fun onData(data: ClipCateHomeModel) {
        cateHome = data
        // With no data, a dialog offers back, which finishes the activity, and retry, which
        // subscribes again and so leads back into onData.
        if (cateHome == null) {
            val dialog = TwoButtonFullScreenDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            )
            dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
                override fun onLeftButton() {
                    activity?.finish()
                }

                override fun onRightButton() {
                    presenter.subscribe()
                }
            }
            dialog.show(
                (activity as BaseActivity).supportFragmentManager,
                "TwoButtonFullScreenDialog"
            )
        } else {
            // Rows are built before showData, so the first display already contains the category
            // row.
            buildCateRows()
            showData()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background is transparent so the host activity's layout shows through the fragment.
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
