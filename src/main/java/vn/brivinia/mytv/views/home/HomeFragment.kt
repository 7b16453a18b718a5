/*
 * Builds the home screen as a vertical list of rows from shortcut data that the presenter
 * delivers, and sends each click either to another screen or back to the presenter for playback.
 * onCreateView inflates the binding once, and setupView wires a RowHeaderAdapter to the shared
 * sections list before calling presenter.subscribe. onData later refills that list in place, with
 * a null first slot for the top menu row. The presenter also calls back into this fragment to show
 * dialogs, play a clip, report errors and relay channel favourite changes. isFirstLoad links
 * onData and onResume so that MainActivity.loadConfig is not run on the very first resume.
 */
package vn.brivinia.mytv.views.home

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.Locale

import unnamed.ChannelFavStatus
import unnamed.ChannelItemAdapter
import unnamed.ChannelRowAdapter
import androidx.core.content.ContextCompat
import unnamed.onOutSideVNError
import unnamed.EventView
import unnamed.FragmentHomeBinding
import com.google.gson.Gson
import unnamed.HomeView
import unnamed.Logger2
import unnamed.NestedRecyclerAdapter
import com.google.gson.JsonElement
import unnamed.RowHeaderAdapter
import unnamed.ShortcutContentAdapter
import unnamed.ShortcutItemRenderer
import brivinia.mytv.data.model.common.Constant as ShortcutTypes
import unnamed.TitleItem
import unnamed.TopMenuPresenter
import com.google.gson.reflect.TypeToken

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.dialog.QualitySelectionDialog
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.bluesea.activity.BlueSeaHomeActivity
import vn.brivinia.mytv.views.channel.activity.ChannelHomeActivity
import vn.brivinia.mytv.views.clip.activity.ClipCateActivity
import vn.brivinia.mytv.views.clip.activity.ClipDetailActivity
import vn.brivinia.mytv.views.clip.activity.ClipListActivity
import vn.brivinia.mytv.views.clip.activity.ClipNetNewActivity
import vn.brivinia.mytv.views.free.FreeHomeActivity
import vn.brivinia.mytv.views.karaoke.activity.KaraokeHomeActivity
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity
import vn.brivinia.mytv.views.more.MoreHomeActivity
import vn.brivinia.mytv.views.movie.activity.MovieDetailActivity
import vn.brivinia.mytv.views.movie.activity.MovieFreeHomeActivity
import vn.brivinia.mytv.views.movie.activity.MovieHomeActivity
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import vn.brivinia.mytv.views.tvod.activity.TVODHomeActivity
import vn.brivinia.mytv.views.video4k.activity.Video4KHomeActivity

import brivinia.mytv.data.model.common.Config
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipQualityModel
import brivinia.mytv.data.model.response.ShortcutHomePageModel

class HomeFragment : BaseFragmentPresenter<EventView>(), HomeView {
    /**
     * Gson cannot read generic element types from a class literal because of erasure, so these
     * subclasses keep List<ChannelModel> and List<ShortCutHomepageContentModel> for fromJson in
     * buildSections.
     */
    class ChannelListTypeToken : TypeToken<List<ChannelModel>>()
    class ShortcutListTypeToken : TypeToken<List<ShortcutHomePageModel.ShortCutHomepageContentModel>>()

    /**
     * Stays null until setupView runs, so the safe calls in onData and eventChannelChangeFavStatus
     * do nothing before then.
     */
    private var adapter: RowHeaderAdapter? = null
    /**
     * Slot 0 is always null for the top menu row, and each later slot holds one TitleItem per
     * shortcut in data order. It is typed nullable for that slot and is cast to a non-null list
     * when handed to RowHeaderAdapter.
     */
    private var sections = mutableListOf<TitleItem?>()
    /**
     * Kept across view recreation, because onDestroyView does not clear it.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Starts true, and is cleared by whichever of onData or the first onResume runs first.
     */
    private var isFirstLoad = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only on the first call, so setupView and presenter.subscribe run once per
        // fragment instance. Later calls return the same root view with its adapter still
        // attached.
        if (!::binding.isInitialized) {
            binding = FragmentHomeBinding.inflate(inflater, container, false)
            setupView(binding)
        }
        return binding.root
    }

    private fun setupView(binding: FragmentHomeBinding) {
        val wm = NestedRecyclerAdapter(activity!!)
        // The three lambdas open search with cate_id "0" and type_id "2", the support home, and
        // the support screen opened on its notification id. Their order must match
        // TopMenuPresenter's constructor parameters.
        val um = TopMenuPresenter(activity!!,
            {
                val intent = Intent(activity, MovieSearchActivity::class.java).apply {
                    putExtra("cate_id", "0")
                    putExtra("type_id", "2")
                }
                startActivity(intent)
            },
            {
                val intent = Intent(activity, SupportHomeNewActivity::class.java)
                startActivity(intent)
            },
            {
                val intent = Intent(activity, SupportHomeNewActivity::class.java).apply {
                    putExtra("id", SupportHomeNewActivity.SUPPORT_ID_NOTIFICATION)
                }
                startActivity(intent)
            }
        )
        binding.recycler.run {
            setHasFixedSize(true)
            // Inside run, plain `adapter` is the RecyclerView's property. The fragment's own field
            // is therefore set through this@HomeFragment in apply, so both refer to the same
            // RowHeaderAdapter.
            adapter = RowHeaderAdapter(activity!!, wm, um, sections as MutableList<TitleItem>).apply { this@HomeFragment.adapter = this }
        }
        // Subscribing after the adapter exists ensures that onData always has an adapter to
        // notify.
        presenter.subscribe()
    }

    /**
     * Rebuilds every row from scratch, because the old sections are dropped rather than merged.
     */
    override fun onData(data: List<ShortcutHomePageModel<JsonElement>>) {
        sections.clear()
        // placeholder for the top menu row
        sections.add(null)
        buildSections(data)
        // A full rebind is used because the row count and the row types can both change between
        // loads.
        adapter?.notifyDataSetChanged()
        // focus the first content row once it has been laid out
        binding.recycler.postDelayed({
            try {
                // Position 1 is the first content row, since 0 is the top menu. If data was empty
                // or the row is not yet laid out, the !! throws NullPointerException, which is
                // caught and printed, and focus stays where it was.
                binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.requestFocus()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }, 200)
        // Clearing the flag here makes every later onResume reload config. For example, if onData
        // arrives before the first onResume, that resume already calls loadConfig.
        isFirstLoad = false
        (activity as MainActivity).loadConfig()
    }

    /**
     * Shown when the presenter finds no quality options for a clip. The dialog is shown on the
     * hosting BaseActivity's fragment manager.
     */
    override fun loadQualityClipUtilEmpty() {
        SingleButtonDialog.newInstance(requireContext().getString(R.string.no_data)).show((context as BaseActivity).supportFragmentManager, "SingleButtonDialog")
    }

    override fun onOutSideVN(msg: String) {
        onOutSideVNError(msg)
    }

    override fun onResume() {
        super.onResume()
        // Event listening is started on every resume, so the presenter receives events again after
        // the fragment returns to the foreground.
        presenter.listenEvent()
        // Reloads the saved homepage config into the global Config on every resume, before
        // loadConfig may read it.
        Config.CONFIG_HOMEPAGE = iPref.loadConfigHomePage()
                // On the first resume with no data yet, this only clears the flag. Every later
                // resume calls MainActivity.loadConfig.
                if (!isFirstLoad) {
                    (activity as MainActivity).loadConfig()
                } else {
                    isFirstLoad = false
                }
    }

    /**
     * Only calls super; binding and adapter are kept for the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the values straight on to PlayerActivity.playClip. Note that type_id, clip_url,
     * clip_partition and clip_quality_id are passed in a different order than they arrive here,
     * matching playClip's parameter order.
     */
    override fun doPlay(
        clipModel: ClipModel,
        clip_name: String, clip_id: String, type_id: String, clip_quality_id: String,
        clip_partition: String, clip_url: String, adTag: String, clip_thumbUrl: String, clip_break_point: String, favorite: String,
        cdnUrl: String, logoConfigs: String, strProductShowLogo: String?, TvodProductId: String?
    ) {
        PlayerActivity.playClip(
            context,
            clipModel,
            type_id,
            clip_name, clip_id, clip_url, adTag, clip_partition, clip_quality_id,
            clip_thumbUrl, clip_break_point, favorite, cdnUrl, logoConfigs, strProductShowLogo, TvodProductId
        )
    }

    /**
     * The right button opens the support home screen. The left button's handler is empty.
     */
    override fun errorMovie(message: String) {
        val dialog = TwoButtonFullScreenDialog.newInstance(message, requireContext().getString(R.string.action_continue), requireContext().getString(R.string.action_cancel))
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onRightButton() {
                val intent = Intent(context, SupportHomeNewActivity::class.java)
                requireContext().startActivity(intent)
            }

            override fun onLeftButton() {
            }
        }
        dialog.show((context as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    }

    /**
     * The right button dismisses the dialog. Then, only when productShowId is non-null, it opens
     * the support screen with id 4, carrying the product id under "ProductPluginId". With a null
     * id the button just closes the dialog.
     */
    override fun errorRegisterPlugin(message: String, productShowId: String?) {
        val dialog = TwoButtonDialog.newInstance(message, getString(R.string.action_agree), getString(R.string.action_cancel))
        dialog.callback = object : TwoButtonDialog.Callback {
            override fun onRightButton() {
                dialog.dismiss()
                if (productShowId != null) {
                    val intent = Intent(activity, SupportHomeNewActivity::class.java).apply { putExtra("id", 4) }
                    val bundle = Bundle().apply {
                        putString("ProductPluginId", productShowId)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            override fun onLeftButton() {
            }
        }
        dialog.show(activity?.supportFragmentManager, "TwoButtonDialog")
    }

    /**
     * Walks the sections in order and skips the null top menu slot. It updates and redraws only
     * the first ChannelModel whose channelId matches, then returns, so later rows holding the same
     * channel keep their old favourite state.
     */
    override fun eventChannelChangeFavStatus(event: ChannelFavStatus) {
        Logger2.debug("eventChannelChangeFavStatus")
        adapter?.data?.let {
            for (section in it) {
                if (section == null) continue
                var isBreak = false
                for ((index, item) in section.adapter.data.withIndex()) {
                    if (item is ChannelModel && item.channelId == event.channelId) {
                        item.setFavorite(event.favStatus.toInt())
                        section.adapter.notifyItemChanged(index)
                        isBreak = true
                        break
                    }
                }
                if (isBreak) return
            }
        }
    }

    /**
     * The clicked position indexes clipQualityModels directly, so the dialog's options must be in
     * the same order as that list.
     */
    override fun showChooseQuality(text: String, clipQualityModels: List<ClipQualityModel>) {
        QualitySelectionDialog.newInstance(text).apply {
            callback = object : QualitySelectionDialog.QualitySelectionCallback {
                override fun onClicked(position: Int) {
                    presenter.getLink(clipQualityModels[position])
                }
            }
            show((this@HomeFragment.context as BaseActivity).supportFragmentManager, "QualitySelectionDialog")
        }
    }

    /**
     * For each shortcut, the untyped data is re-serialised to JSON and parsed into a typed list.
     * Rows with typeId "1" become channel rows; every other typeId becomes a generic shortcut row
     * with its own click routing.
     */
    private fun buildSections(list: List<ShortcutHomePageModel<JsonElement>>) {
        val gson = Gson()
        list.forEachIndexed { i, m ->
            val items = gson.toJson(m.data, List::class.java)
            val type = m.shortcutTypeId
            val typeName = m.shortcutTypeName
            val typeId = m.typeId
            val poster = m.posterLayout
            val viewMore = m.viewMore
            val homePageType = m.homepageType
            val desc = m.shortcutDesc
            // Throws if shortcutTypeName is null. The name is uppercased with the device locale
            // before the description is appended.
            var typeName2 = typeName!!.uppercase(Locale.getDefault())
            val color = m.color
            val proontentId = m.productId
            // A missing cateId becomes an empty string, so the clip list extra is never null.
            val cateId = m.cateId ?: ""
            val isClip = m.isClip == 1
            val title: SpannableString = if (desc.isNullOrEmpty()) {
                SpannableString(typeName2)
            } else {
                // The colour span covers the separator and the description but not the name. For
                // example, "Phim" with desc "Hot" gives "PHIM - Hot" with nameEnd = 4 and textEnd = 10, so " -
                // Hot" is coloured.
                val nameEnd = typeName2.length
                typeName2 += " - $desc"
                val textEnd = typeName2.length
                val sp = SpannableString(typeName2)
                sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.color_main)), nameEnd, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp
            }
            // Channel rows are chosen by typeId only; homepageType affects only where the
            // view-more tile leads.
            val section = when (typeId) {
                "1" -> {
                    val channelRowAdapter = ChannelRowAdapter(activity!!,
                        ChannelItemAdapter(activity!!, onItemClicked = {
                            if (it.isViewMore && homePageType == 1) {
                                Logger2.debug(it)
                                val intent = Intent(activity, ChannelHomeActivity::class.java).apply {
                                    putExtra("title", "")
                                }
                                startActivity(intent)
                            } else {
                                Logger2.debug("Flow Player - getChannel - Home")
                                (activity as? BaseActivityPresenter)?.getChannel(it)
                            }
                        }),
                        gson.fromJson<MutableList<ChannelModel>>(items, ChannelListTypeToken().type).apply {
                            // Appends one sentinel channel flagged as view-more at the end of the
                            // row, which the click handler above detects.
                            if (viewMore == 1) add(ChannelModel().apply { setViewMore(true) })
                        }
                    )
                    // TitleItem gets the data index i, while the item itself sits at sections
                    // index i + 1 because of the top menu slot.
                    TitleItem(i, title, channelRowAdapter)
                }
                else -> {
                    val itemRenderer = ShortcutItemRenderer(activity!!, typeId, poster, onItemClicked = {
                        if (it.isViewMore) {
                            var intent: Intent? = null
                            // Only homepageType values 1 to 4 pick a screen. Any other value
                            // leaves intent null, so the view-more click does nothing.
                            when (homePageType) {
                                1 -> {
                                    Logger2.debug(it)
                                    intent = Intent(activity, ChannelHomeActivity::class.java)
                                }
                                2 -> {
                                    Logger2.debug(it)
                                    intent = Intent(activity, TVODHomeActivity::class.java)
                                }
                                3 -> {
                                    if (typeId == "2") {
                                        Logger2.debug(it)
                                        intent = Intent(activity, MovieFreeHomeActivity::class.java)
                                        intent.putExtra("title", typeName)
                                        intent.putExtra("color_focus", color)
                                    } else {
                                        Logger2.debug(it)
                                        intent = Intent(activity, ClipListActivity::class.java)
                                        intent.putExtra("cate_name", typeName)
                                        intent.putExtra("color_focus", color)
                                        intent.putExtra("api_path", "free/list")
                                        intent.putExtra("cate_id", cateId)
                                        intent.putExtra("type_id", typeId)
                                    }
                                }
                                4 -> {
                                    if (typeId == "2") {
                                        Logger2.debug(it)
                                        intent = Intent(
                                            activity,
                                            MovieHomeActivity::class.java
                                        )
                                        intent.putExtra("title", typeName)
                                        intent.putExtra("color_focus", color)
                                    } else if (typeId == "41") {
                                        Logger2.debug(it)
                                        intent = Intent(activity, ClipNetNewActivity::class.java)
                                        intent.putExtra("type_id", typeId)
                                    } else {
                                        Logger2.debug(it)
                                        intent = Intent(activity, ClipCateActivity::class.java)
                                        intent.putExtra("title", typeName)
                                        intent.putExtra("api_path", "more/cate")
                                        intent.putExtra("type_id", typeId)
                                        intent.putExtra("product_id_content", proontentId)
                                        intent.putExtra("color_focus", color)
                                    }
                                }
                            }
                            // Extras are applied in order, so this empty title replaces any
                            // "title" extra set in the branches above before the activity starts.
                            intent?.run {
                                putExtra("title", "")
                                startActivity(this)
                            }
                        } else {
                            // Regular tiles are dispatched on typeId against the shared shortcut
                            // type constants. Anything that matches none of them falls to the clip
                            // and "41" handling.
                            when (typeId) {
                                ShortcutTypes.SHORTCUT_TYPE_LIVESTREAM -> {
                                    Logger2.debug(it)
                                    val intent = Intent(activity, LiveStreamDetailActivity::class.java).apply {
                                        putExtra("content_id", it.contentId)
                                    }
                                    startActivity(intent)
                                }
                                ShortcutTypes.SHORTCUT_TYPE_MOVIE -> {
                                    Logger2.debug(it)
                                    val intent = Intent(activity, MovieDetailActivity::class.java).apply {
                                        putExtra("movie_id", it.contentId)
                                        // is_4k is true only when the shortcut's shortcutTypeId
                                        // equals "10".
                                        putExtra("is_4k", type == "10")
                                    }
                                    startActivity(intent)
                                }
                                ShortcutTypes.SHORTCUT_TYPE_SERVICE -> {
                                    Logger2.debug(it)
                                    openServiceActivity(it, color)
                                }
                                else -> {
                                    // For clip rows, contentSingle "1" plays the clip at once
                                    // through the presenter; any other value opens the clip detail
                                    // screen.
                                    if (isClip) {
                                        if (it.contentSingle == "1") {
                                            presenter.playShortCutHomePage(it)
                                        } else {
                                            Logger2.debug(it)
                                            val intent = Intent(activity, ClipDetailActivity::class.java)
                                            intent.putExtra("clip_id", it.contentId)
                                            intent.putExtra("type_id", typeId)
                                            startActivity(intent)
                                        }
                                    } else if (typeId == "41") {
                                        presenter.playShortCutHomePage(it)
                                    }
                                }
                            }
                        }
                    })
                    // Built the same way as the channel row: the parsed list plus an optional
                    // view-more sentinel, with typeId and poster passed on to decide the layout.
                    val contentAdapter = ShortcutContentAdapter(activity!!, typeId, poster, itemRenderer, gson.fromJson<MutableList<ShortcutHomePageModel.ShortCutHomepageContentModel>>(items, ShortcutListTypeToken().type).apply {
                        if (viewMore == 1) add(ShortcutHomePageModel.ShortCutHomepageContentModel().apply { setViewMore(true) })
                    })
                    TitleItem(i, title, contentAdapter)
                }
            }
            // Appended after the null slot and earlier rows, so the section order follows the
            // server list order.
            sections.add(section)
        }
    }

    /**
     * Maps the tile's contentId to a service home screen, with the tile title and the row's focus
     * colour passed as extras.
     */
    private fun openServiceActivity(item: ShortcutHomePageModel.ShortCutHomepageContentModel, color: String) {
        val bundle = Bundle()
        bundle.putString("title", item.shortcutTitle)
        bundle.putString("color_focus", color)
        val intent = when (item.contentId) {
            "channel" -> Intent(activity, ChannelHomeActivity::class.java)
            "movie" -> Intent(activity, MovieHomeActivity::class.java)
            "more" -> Intent(activity, MoreHomeActivity::class.java)
            "tvod" -> Intent(activity, TVODHomeActivity::class.java)
            "free" -> Intent(activity, FreeHomeActivity::class.java)
            "4k" -> Intent(activity, Video4KHomeActivity::class.java)
            "bluesea" -> Intent(activity, BlueSeaHomeActivity::class.java)
            "karaoke" -> Intent(activity, KaraokeHomeActivity::class.java)
            else -> null
        }
        intent?.run {
            putExtras(bundle)
            // A NullPointerException from starting the activity is caught and printed, so a failed
            // launch does not crash the home screen.
            try {
                startActivity(this)
            } catch (e: NullPointerException) {
                // The `try` block and the catch both evaluate to Unit, so `run` returns non-null
                // whenever an intent exists. The elvis return therefore runs only for a
                // `contentId` outside the list above, whose click is ignored.
                e.printStackTrace()
            }
        } ?: return
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its data through the presenter after onCreateView.
         */
        fun newInstance() = HomeFragment()
    }
}
