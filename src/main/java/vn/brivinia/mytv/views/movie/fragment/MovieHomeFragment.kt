/*
 * Builds a TV home screen of horizontal rows: a category row led by a search entry, then one row
 * per movie group in the MovieHomeModel the presenter delivers. onCreate starts the presenter's
 * event listening and sets the header, and initialize wraps the shared rows list in a
 * HomeRowAdapter before subscribing. onData then fills rows, shows them and focuses the first
 * movie row. Focus changes are forwarded to the host MovieHomeActivity, and clicks open the
 * detail, list or search activities. eventMovieChange keeps the favourite row in step with
 * favourite events by creating, growing, shrinking or removing it.
 */
package vn.brivinia.mytv.views.movie.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import unnamed.BaseRowAdapter
import androidx.core.content.ContextCompat
import unnamed.HomeRowAdapter
import unnamed.ListenEventView
import unnamed.Logger2
import unnamed.MovieCateListAdapter
import unnamed.MovieCatePresenter
import unnamed.MovieFavorite
import unnamed.MovieHomeView
import unnamed.MovieItemRenderer
import unnamed.MovieRowAdapter
import unnamed.NestedRecyclerAdapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity
import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity
import vn.brivinia.mytv.views.movie.activity.MovieListActivity
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity
import brivinia.mytv.data.model.response.MovieCateModel
import brivinia.mytv.data.model.response.MovieHomeModel
import brivinia.mytv.data.model.response.MovieModel

class MovieHomeFragment : BaseRow2FragmentPresenter<ListenEventView>(), MovieHomeView {
    /**
     * Stored by onData before addCategoryRow runs, which reads it with !!.
     */
    private var movieHomeModel: MovieHomeModel? = null
    /**
     * Empty until addMovieRows finds a group title containing the favourite text; eventMovieChange
     * matches rows by it and reuses it as the title of a row it creates.
     */
    private var favoriteRowTitle = ""

    companion object {
        /**
         * The title travels in arguments so onCreate can read it back for the header.
         */
        fun newInstance(title: String) = MovieHomeFragment().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }

    override fun initialize() {
        // The adapter holds the same rows list that onData and eventMovieChange add to, so new
        // rows appear through it once it is notified.
        adapter = HomeRowAdapter(
                activity!!,
                NestedRecyclerAdapter(activity!!),
                headerPresenter!!,
                rows
            )
        presenter.subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.listenEvent()
        initHeader(arguments?.getString("title"))
    }

    /**
     * Row order matters: the category row takes index 0 and movie rows take 1..n, so
     * requestFocus(1) lands on the first movie row.
     */
    override fun onData(movieHomeModel: MovieHomeModel) {
        this.movieHomeModel = movieHomeModel
        addCategoryRow()
        addMovieRows()
        showData()
        requestFocus(1)
    }

    private fun addCategoryRow() {
        val adapter = MovieCateListAdapter(
            activity!!,
            MovieCatePresenter(activity!!, onCateClicked = { openCategory(it) }).apply {
                onItemFocused = object : MovieCatePresenter.OnItemFocusedListener {
                    override fun onFocused(item: MovieCateModel) {
                        (activity as MovieHomeActivity).updateCate(item)
                    }
                }
            },
            mutableListOf<MovieCateModel>().apply {
                // The synthetic entry with id "-1" is placed first; openCategory checks for that
                // id and opens search instead of a list.
                add(
                    MovieCateModel(
                        "-1",
                        getString(R.string.search),
                        R.drawable.ic_search_round
                    )
                )
                addAll(movieHomeModel!!.cateModels)
            }
        )
        rows.add(TitleItem(0, getString(R.string.category), adapter))
    }

    private fun addMovieRows() {
        movieHomeModel?.apply {
            // Each TitleItem gets index + 1 because the category row holds 0, so the third group
            // gets index 3.
            movie?.forEachIndexed { index, it ->
                val adapter = MovieRowAdapter(
                    activity!!,
                    MovieItemRenderer(
                        activity!!,
                        false,
                        onItemClicked = { onItemClicked(it) }
                    ),
                    it.data
                ).apply {
                    onFocusListener = ItemFocusListener(this, this@MovieHomeFragment)
                }
                // If several titles contain the text, the last one wins.
                if (it.title.contains("Phim yêu thích")) favoriteRowTitle = it.title
                rows.add(TitleItem(index + 1, it.title, adapter))
            }
        }
    }

    override fun eventMovieChange(event: MovieFavorite) {
        // Nothing can be updated before onData has filled rows.
        if (rows?.size == 0) return
        Logger2.debug("eventClipChange")
        // Only a single matching row counts as the favourite row
        val row = rows?.singleOrNull {
            // Rows are matched by title text; when there are zero or several matches, row is null
            // and the branch below builds a new row.
            it?.title?.toString() == favoriteRowTitle
        }

        if (row == null) {
            // An unfavourite event with no favourite row needs no work.
            if (!event.favStatus) return
            val movieAdapter = MovieRowAdapter(
                activity!!,
                MovieItemRenderer(
                    activity!!,
                    true,
                    onItemClicked = { onItemClicked(it) }
                ),
                mutableListOf(event.movie)
            ).apply {
                onFocusListener = object : BaseRowAdapter.OnFocusListener {
                    override fun onFocused(position: Int) {
                        (activity as MovieHomeActivity).updateItem(getItem(position) as MovieModel)
                    }
                }
            }

            // The new row is appended at the end, so with a category row and four movie rows it
            // gets index 5.
            val index = rows.size
            rows.add(TitleItem(index, favoriteRowTitle, movieAdapter))
            // The whole outer adapter is refreshed because a row was added, not just an item.
            adapter?.notifyDataSetChanged()
        } else {
            val movieAdapter = row.adapter
            // A safe cast: if the data is not a MutableList, the event is ignored.
            val movies = movieAdapter.data as? MutableList<Any>
            movies?.apply {
                if (event.favStatus) {
                    // The row holds at most 15 movies, so adds to a full row are dropped;
                    // contains, which relies on MovieModel equality, stops duplicates.
                    if (size == 15) return
                    if (!contains(event.movie)) {
                        add(event.movie)
                        // size - 1 is the position of the item just appended.
                        movieAdapter.notifyItemInserted(size - 1)
                    }
                } else {
                    if (contains(event.movie)) {
                        val removePosition = indexOf(event.movie)
                        if (removePosition == -1) return
                        removeAt(removePosition)
                        // Removing the last movie drops the whole row and refreshes the outer
                        // adapter. favoriteRowTitle is kept, so a later add recreates the row
                        // under the same title.
                        if (size == 0) {
                            rows.remove(row)
                            adapter?.notifyDataSetChanged()
                        } else {
                            movieAdapter.notifyItemRemoved(removePosition)
                        }
                    }
                }
            }
        }
    }

    private fun onItemClicked(movie: MovieModel) {
        val intent = Intent(activity, MovieDetailActivity::class.java)
        intent.putExtra("movie_id", movie.id)
        intent.putExtra("type_id", movie.typeId)
        startActivity(intent)
    }

    private fun openCategory(category: MovieCateModel) {
        // "-1" is the search entry added first by addCategoryRow.
        if (category.cateId == "-1") {
            onSearch()
            return
        }

        val intent = Intent(activity, MovieListActivity::class.java)
        intent.putExtra("cate_id", category.cateId)
        // The list and search screens opened here always get type_id "2".
        intent.putExtra("type_id", "2")
        intent.putExtra("cate_name", category.cateName)
        intent.putExtra("cate_code", category.cateCode)
        intent.putExtra("cate_node_type", category.cateNodeType)
        startActivity(intent)
    }

    private fun onSearch() {
        val intent = Intent(activity, MovieSearchActivity::class.java)
        intent.putExtra("cate_id", "0")
        intent.putExtra("type_id", "2")
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent background lets the host activity's background show through.
        view.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds its own row adapter so a focused position maps to an item in that row, then forwards
     * it to MovieHomeActivity.
     */
    private class ItemFocusListener(
        private val adapter: MovieRowAdapter,
        private val fragment: MovieHomeFragment
    ) : BaseRowAdapter.OnFocusListener {
        override fun onFocused(position: Int) {
            (fragment.activity as MovieHomeActivity).updateItem(adapter.getItem(position) as MovieModel)
        }
    }
}
