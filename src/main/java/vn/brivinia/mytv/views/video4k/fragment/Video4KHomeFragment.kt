/*
 * Builds the 4K home screen as rows, starting with a category strip. initialize creates the row
 * adapter and subscribes the presenter. onData stores the home model, appends the category row and
 * shows the data. A leading search entry with id "-1" opens the search screen, and the other
 * categories open the list screen. Focusing a category updates the host activity's header.
 */
package vn.brivinia.mytv.views.video4k.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import unnamed.BlankView
import unnamed.MovieCateListAdapter
import unnamed.MovieCatePresenter
import unnamed.MovieDataView
import unnamed.RowAdapter
import unnamed.NestedRecyclerAdapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity
import vn.brivinia.mytv.views.video4k.activity.Video4KListActivity
import vn.brivinia.mytv.views.video4k.activity.Video4KSearchActivity
import brivinia.mytv.data.model.response.MovieCateModel
import brivinia.mytv.data.model.response.MovieHomeModel

class Video4KHomeFragment : BaseRow2FragmentPresenter<BlankView>(), MovieDataView {

    companion object {
        fun newInstance(
            title: String,
            colorFocus: String
        ): Video4KHomeFragment {
            return Video4KHomeFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("title", title)
                    bundle.putString("color_focus", colorFocus)
                }
            }
        }
    }

    /**
     * Set by onData before setupCategoryRow reads its categories; it stays null until data
     * arrives.
     */
    private var movieHomeModel: MovieHomeModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader(arguments?.getString("title"))
    }

    /**
     * headerPresenter must already be non-null here. The adapter shares the rows list that
     * setupCategoryRow later appends to.
     */
    override fun initialize() {
        adapter = RowAdapter(
            activity!!,
            NestedRecyclerAdapter(activity!!),
            headerPresenter!!,
            rows)
        presenter.subscribe()
    }

    override fun onData(movieHomeModel: MovieHomeModel) {
        this.movieHomeModel = movieHomeModel
        // The category row is added before showData, so it is part of what gets shown.
        setupCategoryRow()
        showData()
    }

    private fun setupCategoryRow() {
        // color_focus goes through Color.parseColor, so it must be a valid color string such as
        // "#FF0000"; a missing argument throws.
        val cateItemPresenter = MovieCatePresenter(activity!!, Color.parseColor(arguments!!.getString("color_focus"))) { item ->
                // The "-1" entry is the search shortcut added below
                if (item.cateId == "-1") {
                    (activity as Video4KHomeActivity).startActivityForResult(
                        Intent(activity, Video4KSearchActivity::class.java),
                        -1,
                        null
                    )
                }
                else {
                    // Regular categories open the list screen and pass their id and name as the
                    // cate_id and title extras that Video4KListActivity reads.
                    startActivity(Intent(activity, Video4KListActivity::class.java).apply {
                        putExtra("cate_id", item.cateId)
                        putExtra("title", item.cateName)
                    })
                }

        }.also {
            // Focus changes are pushed to the host activity, which must be a Video4KHomeActivity
            // for the cast to succeed.
            it.onItemFocused = object : MovieCatePresenter.OnItemFocusedListener {
                override fun onFocused(item: MovieCateModel) {
                    (activity as Video4KHomeActivity).updateCate(item)
                }
            }
        }

        val categoryList = mutableListOf<MovieCateModel>()
        // The search shortcut goes first, so it sits at position 0 ahead of the loaded categories.
        categoryList.add(MovieCateModel("-1", getString(R.string.menu_tablet_search), R.drawable.ic_search))
        categoryList.addAll(movieHomeModel!!.cateModels)

        rows.add(
            TitleItem(
            0,
            getString(R.string.category),
            MovieCateListAdapter(activity!!, cateItemPresenter, categoryList)
        )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the view's background transparent so the activity's frame behind it shows through.
        view.setBackgroundColor(
            ContextCompat.getColor(activity!!, android.R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
