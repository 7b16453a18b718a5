/*
 * Shows a vertical list of Movie rows loaded from the extra repository and narrows them by product
 * id and a server setting. onCreateView calls setupRecyclerView, which binds a MovieAdapter to the
 * movies list and starts fetchMovies. The load runs on an io thread, and its result or error goes
 * on the main thread to MoviesSuccessConsumer or MoviesErrorConsumer, each given this fragment and
 * the progress dialog. reload empties the same list and fetches again. filterMovies edits
 * whichever list it is given in place.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

import vn.brivinia.mytv.R
import android.app.Fragment
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.ExtraRepositoryInitializer
import unnamed.Movie
import unnamed.MovieAdapter
import unnamed.MovieClickHandler
import unnamed.MoviesErrorConsumer
import unnamed.MoviesSuccessConsumer
import unnamed.ProductIdInitializer
import unnamed.ServerClock
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import unnamed.ExtraRepository

/**
 * Lists the FimPlus movie packages (Movie rows). The inflated view is cached in rootView, so setup and the first
 * fetch happen only once per instance.
 */
class FimPlusPackageMovieFragment : Fragment() {

    companion object {
        fun newInstance() = FimPlusPackageMovieFragment()
    }

    var adapter: MovieAdapter? = null
    private var rootView: View? = null
    /**
     * Handed to MovieAdapter in setupRecyclerView, and reload clears this same list before
     * notifying the adapter, so changes are made to it in place.
     */
    var movies = mutableListOf<Movie>()
    var pendingMovies = mutableListOf<Movie>()
    /**
     * Read only by filterMovies, which compares it with "29" and "30".
     */
    private val productId: String by lazy(ProductIdInitializer)

    var pluginFilter: String = ""

    /**
     * Holds every fetch subscription until onDestroy clears it.
     */
    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val extraRepository: ExtraRepository by lazy(ExtraRepositoryInitializer)

    /**
     * Needs a BaseB2CActivity host, or the cast throws. Each call makes its own progress dialog
     * and passes it to both consumers.
     */
    fun fetchMovies() {
        val progressDialog =
            (activity as BaseB2CActivity).createProgressDialog(activity!!)
        mCompositeDisposable.add(
            extraRepository.loadMovies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MoviesSuccessConsumer(this, progressDialog),
                    MoviesErrorConsumer(this, progressDialog)
                )
        )
    }

    private fun setupRecyclerView() {
        val recyclerView = rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that changes to the adapter's items do not change its own size.
        recyclerView.setHasFixedSize(true)
        adapter =
            MovieAdapter(activity!!, movies, MovieClickHandler(this))
        recyclerView.adapter = adapter
        // This is the only automatic fetch, and onCreateView reaches it only while rootView is
        // null.
        fetchMovies()
    }

    fun reload() {
        // The list is emptied and the adapter notified before the new load starts, so old rows are
        // not shown while it runs.
        movies.clear()
        adapter?.notifyDataSetChanged()
        fetchMovies()
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        state: Bundle?
    ): View {
        if (rootView == null) {
            rootView = inflater!!.inflate(2131427425, parent, false)
            setupRecyclerView()
        }
        return rootView!!
    }

    /**
     * activity?.isFinishing != false is also true when activity is already null, so that case
     * clears the subscriptions too.
     */
    override fun onDestroy() {
        // The host's tabs show this instance again after a tab switch, and its first load runs
        // once per instance, so a load is dropped only when the host closes.
        if (activity?.isFinishing != false) mCompositeDisposable.clear()
        super.onDestroy()
    }

    private fun findPrimaryMovie(): Movie? {
        // Searches the field movies, not the list passed to filterMovies.
        return movies.find { it.pluginId == 6 }
    }

    /**
     * Removes pluginId 21 for products 29 and 30, then applies product_plugin:
     * a Movie with pluginId 6 is kept alone when allowed, else the first allowed Movie keeps its indexes.
     */
    fun filterMovies(movies: MutableList<Movie>) {
        // For example, with productId "29" and pluginIds [6, 21, 5], the list becomes [6, 5].
        if (productId == "29" || productId == "30") {
            val iterator = movies.iterator()
            while (iterator.hasNext()) {
                val m = iterator.next()
                if (m.pluginId == 21)
                    iterator.remove()
            }
        }

        // Any exception, including a failed cast when the setting is not a String, ends filtering
        // quietly and leaves the list as the pluginId 21 step left it.
        try {
            val mQualifiedItems = mutableListOf<Movie>()
            val response =
                ServerClock.instance.settingResponse["product_plugin"] as String?
            if (response != null) {
                // The split does no trimming, so "6, 21" gives " 21", which matches no pluginId,
                // and an empty setting gives [""], which matches nothing.
                val rules = response.split(",")
                val primary = findPrimaryMovie()
                // For example, product_plugin "6,21" and a Movie with pluginId 6 in the field list
                // leave only that Movie in the passed list.
                if (primary != null && rules.contains(primary.pluginId.toString())) {
                    mQualifiedItems.add(primary)
                    movies.clear()
                    movies.addAll(0, mQualifiedItems)
                    return
                }
                // Otherwise the first Movie in list order with a listed pluginId is chosen, and no
                // Movie is removed.
                for (m in movies) {
                    if (rules.contains(m.pluginId.toString())) {
                        resetOtherItems(movies, m)
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Compares by pluginId, so with the chosen pluginId 5 and pluginIds [7, 5, 5], only the 7 gets
     * -1 for its focus, column and row indexes.
     */
    private fun resetOtherItems(movies: List<Movie>, m: Movie) {
        movies.forEach {
            if (it.pluginId != m.pluginId) {
                it.focusIndex = -1
                it.columnIndex = -1
                it.rowIndex = -1
            }
        }
    }
}
