/*
 * Builds a row screen for free movies that holds one titled row of category entries. onCreate
 * seeds the list with a search entry and an all-movies entry, and initialize then creates the
 * Row2Adapter, adds the category row over that same list and shows it. The focus colour and title
 * come from the arguments set by newInstance. Focusing an entry forwards it to the hosting
 * MovieFreeHomeActivity, and selecting one goes through openCategory, which starts the search or
 * list screen depending on the entry's id.
 */
package vn.brivinia.mytv.views.movie.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import unnamed.EmptyViewContract
import unnamed.MovieCateListAdapter
import unnamed.MovieCatePresenter
import unnamed.NestedRecyclerDecoration
import unnamed.PlainView
import unnamed.Row2Adapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.views.movie.activity.MovieFreeHomeActivity
import vn.brivinia.mytv.views.movie.activity.MovieListActivity
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity
import brivinia.mytv.data.model.response.MovieCateModel

class MovieFreeHomeFragment : BaseRow2FragmentPresenter<PlainView>(), EmptyViewContract {
    /**
     * The same list object is handed to MovieCateListAdapter, so the entries added in onCreate are
     * the ones the row shows.
     */
    private val categories = mutableListOf<MovieCateModel>()

    fun addCategoryRow() {
        //Setup the Movie Cate Presenter and Adapter
        val presenter = MovieCatePresenter(activity!!, Color.parseColor(arguments!!.getString("color_focus"))) { model: MovieCateModel -> openCategory(model) }
        presenter.onItemFocused = object : MovieCatePresenter.OnItemFocusedListener {
            override fun onFocused(item: MovieCateModel) {
                (activity as MovieFreeHomeActivity).updateCate(item)
            }
        }
        val cateAdapter = MovieCateListAdapter(activity!!, presenter, categories)
        rows.add(TitleItem(0, getString(R.string.category), cateAdapter))
    }

    override fun initialize() {
        val decoration = NestedRecyclerDecoration(activity!!)
        //Setup adapter
        adapter = Row2Adapter(activity!!, decoration, headerPresenter!!, rows)

        //Setup Active rows
        addCategoryRow()
        // Runs after the category row is added, so the row is there when the data is shown.
        showData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeader(arguments?.getString("title"))
        //Setup category
        if (categories.isEmpty()) {
            // "-2" and "-1" are the ids openCategory matches; any other id does nothing there.
            categories.add(MovieCateModel("-2", getString(R.string.text_search), R.drawable.ic_search))
            categories.add(MovieCateModel("-1", getString(R.string.movie_all), 0))
        }
    }

    fun openCategory(model: MovieCateModel) {
        when (model.cateId) {
            "-2" -> {
                val intent = Intent(activity, MovieSearchActivity::class.java)
                // The search opens with category "0", type "2" and search type 2.
                intent.putExtra("cate_id", "0")
                intent.putExtra("type_id", "2")
                intent.putExtra("search_type", 2)
                startActivity(intent)
            }
            "-1" -> {
                val intent = Intent(activity, MovieListActivity::class.java)
                // The all-movies list is requested with category id "free" and an empty code and
                // node type.
                intent.putExtra("cate_id", "free")
                intent.putExtra("type_id", "2")
                intent.putExtra("cate_name", model.cateName)
                intent.putExtra("cate_code", "")
                intent.putExtra("cate_node_type", "")
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(title: String, colorFocus: String): MovieFreeHomeFragment {
            return MovieFreeHomeFragment().apply {
                // Sets the two arguments read later: title in onCreate and color_focus in
                // addCategoryRow.
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("color_focus", colorFocus)
                }
            }
        }
    }
}
