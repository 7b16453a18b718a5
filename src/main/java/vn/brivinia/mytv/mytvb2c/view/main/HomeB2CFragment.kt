/*
 * Main B2C home screen: a leanback rows fragment that is filled with channel, movie and service
 * rows and that routes card clicks to a player, a detail screen, an external app or a section
 * home. On the first resume it asks the presenter to load, and showRows then rebuilds the whole
 * rows adapter, wires the title bar's search and support buttons and asks HomeB2CActivity to
 * auto-play a channel. Every resume copies stored channel favorites into PackageType, and later
 * resumes call auto-play directly. Loading work runs through BackgroundTaskRunner with progress
 * dialogs from the host activity, which must be a HomeB2CActivity.
 */
package vn.brivinia.mytv.mytvb2c.view.main

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import java.util.concurrent.Callable
import unnamed.AppItem
import unnamed.BackgroundTaskRunner
import unnamed.ChannelCardPresenter
import unnamed.ChannelFavoriteStore
import unnamed.ChannelInfo
import unnamed.ChannelListTypeToken
import unnamed.HomeB2CContract
import unnamed.HomeB2CPresenter
import com.google.gson.Gson
import unnamed.LiveTVB2CPlayUtils
import unnamed.MovieCardPresenter
import unnamed.MovieItem
import unnamed.MovieListTypeToken
import unnamed.PackageType
import unnamed.RowContent
import unnamed.RowItem
import unnamed.RowPayload
import unnamed.RowPresenterSelector
import unnamed.ServiceCardPresenter
import unnamed.ServiceListTypeToken
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.UserServiceModel
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.channel.activity.ChannelB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.entertainment.activity.EntertainmentB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.kid.activity.KidB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CDetailActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.movie.activity.MovieB2CSearchActivity
import vn.brivinia.mytv.mytvb2c.view.music.activity.MusicB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.myplus.activity.MyPlusB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.story.activity.StoryB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.support.activity.SupportB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.view.tvod.activity.TVODB2CHomeActivity
import vn.brivinia.mytv.mytvb2c.widget.CustomB2CTitleView

class HomeB2CFragment : BaseRowsFragment<Any, Any>(), HomeB2CContract.View {

    companion object {
        fun newInstance(): HomeB2CFragment {
            return HomeB2CFragment()
        }
    }

    /**
     * Set in onViewCreated and null before that, so scheduleReload attaches listeners only once
     * the view exists.
     */
    private var titleView: CustomB2CTitleView? = null
    override lateinit var presenter: HomeB2CContract.Presenter
    /**
     * Makes presenter.load run once per fragment instance; later resumes skip loading.
     */
    private var firstLoad: Boolean = true
    /**
     * Empty until rows arrive, then replaced by each channel row parsed in buildRows.
     */
    private var channelList: List<ChannelInfo> = ArrayList()
    private val liveTVB2CPlayUtils: LiveTVB2CPlayUtils by lazy {
        LiveTVB2CPlayUtils(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not kept here; presenter is lateinit, so it must be assigned before
        // onResume calls load or that access throws.
        HomeB2CPresenter(this)
    }

    /**
     * Called at the end of buildRows, so listeners are re-attached each time rows are rebuilt;
     * does nothing while titleView is null.
     */
    override fun scheduleReload() {
        titleView?.apply {
            // Search opens the film search over every category (type 2 = films, as the default
            // mode's home does); Support opens the B2C account and package hub.
            setOnSearchClickedListener(View.OnClickListener {
                val intent = Intent(activity, MovieB2CSearchActivity::class.java)
                intent.putExtra("cate_id", "0")
                intent.putExtra("type_id", "2")
                startActivity(intent)
            })
            setOnSupportClickedListener(View.OnClickListener {
                startActivity(Intent(activity, SupportB2CHomeActivity::class.java))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before loading or auto-play, so favorites stored while another
        // screen was open are picked up.
        PackageType.instance.favorites = ChannelFavoriteStore.instance.getFavorites()
        // The first resume loads rows, whose build ends with autoPlayChannel; later resumes call
        // autoPlayChannel directly, so each resume after rows exist triggers it once.
        if (firstLoad) {
            firstLoad = false
            presenter.load()
        } else {
            (activity as HomeB2CActivity).autoPlayChannel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the inflated title view is anything other than a CustomB2CTitleView.
        titleView = getTitleView() as CustomB2CTitleView

        titleView?.apply {
            setSearchText(getText(R.string.search_option))
            setSupportText(getText(R.string.mobile_support))
            searchView.setIcon(R.drawable.ic_search)
            supportView.setIcon(R.drawable.ic_support)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * type is ignored; every request runs func through BackgroundTaskRunner with msg.
     */
    override fun <T> runWithLoading(msg: CharSequence, type: Int, func: Callable<T>) {
        BackgroundTaskRunner.execute(this, msg.toString(), func)
    }

    override fun showRows(data: List<RowItem<RowContent>>) {
        buildRows(data)
    }

    private fun buildRows(listRow: List<RowItem<RowContent>>) {
        // A fresh adapter replaces any earlier one, so each call rebuilds all rows rather than
        // appending to them.
        rowsAdapter = ArrayObjectAdapter(RowPresenterSelector())
        val gson = Gson()
        for (rowItem in listRow) {
            // Each row's data is serialized with RowPayload as its declared type and then parsed
            // back below into the list type that matches rowItem.type; this JSON round trip turns
            // the generic payload into typed items.
            val content = gson.toJson(rowItem.data, RowPayload::class.java)
            when (rowItem.type) {
                // channel row
                1 -> {
                    // Header ids are fixed per kind (1 channels, 2 movies, 3 services), so two
                    // rows of the same kind share an id.
                    val header = HeaderItem(1, rowItem.title.uppercase())
                    val channelModelList = gson.fromJson<List<ChannelInfo>>(
                        content,
                        ChannelListTypeToken().type
                    )
                    // Each channel row overwrites this, so only the last one parsed remains.
                    channelList = channelModelList

                    val listRowAdapter =
                        ArrayObjectAdapter(ChannelCardPresenter(activity))
                    for (channel in channelModelList) {
                        listRowAdapter.add(channel)
                    }

                    rowsAdapter.add(ListRowShadow(header, listRowAdapter))
                }
                // movie row
                2 -> {
                    val header = HeaderItem(2, rowItem.title.uppercase())
                    val listMovies =
                        gson.fromJson<List<MovieItem>>(
                            content,
                            MovieListTypeToken().type
                        )

                    val listRowAdapter = ArrayObjectAdapter(MovieCardPresenter(activity))
                    // Adding at index 0 into an empty adapter keeps the parsed order, the same
                    // result as the add loops of the other rows.
                    listRowAdapter.addAll(0, listMovies)

                    rowsAdapter.add(ListRowShadow(header, listRowAdapter))
                }
                // services row
                0 -> {
                    // Unlike the other rows, the header title comes from a string resource, not
                    // from rowItem.title.
                    val header = HeaderItem(3, getString(R.string.services).uppercase())
                    val listServices = gson.fromJson<List<UserServiceModel>>(
                        content,
                        ServiceListTypeToken().type
                    )
                    val listRowAdapter =
                        ArrayObjectAdapter(ServiceCardPresenter(activity))
                    for (service in listServices) {
                        listRowAdapter.add(service)
                    }
                    rowsAdapter.add(ListRowShadow(header, listRowAdapter))
                }

                else -> {

                }
            }
        }
        // The adapter is set only after the loop, so all rows appear at once; scheduleReload then
        // wires the title bar, and focus moves into the rows before auto-play is requested.
        adapter = rowsAdapter
        scheduleReload()
        rowsView.requestFocus()

        (activity as HomeB2CActivity).autoPlayChannel()
    }

    /**
     * Adds nothing to ListRow; all three row kinds are wrapped in it.
     */
    class ListRowShadow(header: HeaderItem, adapter: ObjectAdapter) : ListRow(header, adapter)

    override fun onContentClicked(item: Any?, rowIndex: Int) {
        if (item == null) {
            return
        }
        /**
         * Item types not listed here are ignored.
         */
        when (item) {
            is ChannelInfo -> {
                liveTVB2CPlayUtils.play(item)
            }
            is MovieItem -> {
                val intent = Intent(activity, MovieB2CDetailActivity::class.java)
                intent.putExtra("movie_id", item.id)
                startActivity(intent)
            }
            is AppItem -> {
                launchAppByPackage(item.packageName)
            }
            is UserServiceModel -> {
                openService(item)
            }
        }
    }

    override fun createProgressDialog(): ProgressDialog {
        // Throws ClassCastException if hosted by any activity other than HomeB2CActivity.
        return (activity as HomeB2CActivity).createProgressDialog(activity)
    }

    override fun dismissProgressDialog(loading: ProgressDialog) {
        loading.dismiss()
    }

    fun launchAppByPackage(uri: String) {
        // activity is used without a null check, so this must run while the fragment is attached.
        val manager = activity.packageManager
        try {
            // Throws if the package is not installed, which lands in the catch and shows the
            // update-required toast; an installed app with no launch intent opens nothing.
            manager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            val i = manager.getLaunchIntentForPackage(uri)
            if (i != null) {
                i.addCategory(Intent.CATEGORY_LAUNCHER)
                startActivity(i)
            }
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                getString(R.string.update_required),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openService(service: UserServiceModel) {
        var intent: Intent? = null
        // Maps service.id to a section home; e.g. id "clip" with url "" or "/clip" opens
        // KidB2CHomeActivity, and with "/gentertainment" it opens EntertainmentB2CHomeActivity.
        when (service.id) {
            "movie" -> {
                intent = Intent(activity, MovieB2CHomeActivity::class.java)
            }
            "tvod" -> {
                intent = Intent(activity, TVODB2CHomeActivity::class.java)
            }
            "music" -> {
                intent = Intent(activity, MusicB2CHomeActivity::class.java)
            }
            "entertainment" -> {
                intent =
                    Intent(activity, EntertainmentB2CHomeActivity::class.java)
            }
            "channel" -> {
                intent = Intent(activity, ChannelB2CHomeActivity::class.java)
            }
            "book" -> {
                intent = Intent(activity, StoryB2CHomeActivity::class.java)
            }
            "clip" -> {
                if (TextUtils.isEmpty(service.url) || service.url == "/clip") {
                    intent = Intent(activity, KidB2CHomeActivity::class.java)
                } else if (service.url == "/gentertainment") {
                    intent =
                        Intent(
                            activity,
                            EntertainmentB2CHomeActivity::class.java
                        )
                }
            }
            "myplus" -> {
                intent = Intent(activity, MyPlusB2CHomeActivity::class.java)
            }
        }
        // An unmatched id, or a clip service with any other url, leaves intent null, and the safe
        // call then skips putExtra.
        intent?.putExtra("title", service.title)
        try {
            startActivity(intent)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
