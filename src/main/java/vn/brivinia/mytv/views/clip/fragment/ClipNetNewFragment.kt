/*
 * Builds a screen of titled rows of clips for one type id. onData turns each received section into
 * either a category row or a clip row, then shows the rows and focuses row 1. The rows list is
 * shared state: onData fills it, and eventClipChange later grows, trims or drops the row whose
 * title equals favoriteTitle as clips are marked or unmarked. The ClipNetListener overrides turn
 * playback requests, quality choices and errors into the player screen or dialogs. The host must
 * be a ClipNetNewActivity, because the focus handlers cast the activity to it.
 */
package vn.brivinia.mytv.views.clip.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ClipCardAdapter
import unnamed.ClipCateRowAdapter
import unnamed.ClipCateCardPresenter
import unnamed.ClipChangeEvent
import unnamed.ClipNetListener
import unnamed.ClipNetRowAdapter
import unnamed.ClipRowAdapter
import unnamed.ListenEventHandler
import unnamed.Logger2
import unnamed.NestedRecyclerAdapter
import unnamed.BaseRowAdapter
import unnamed.TitleItem
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.dialog.QualitySelectionDialog
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.player.newplayer.PlayerActivity
import vn.brivinia.mytv.views.clip.activity.ClipListActivity
import vn.brivinia.mytv.views.clip.activity.ClipNetNewActivity
import vn.brivinia.mytv.views.clip.activity.ClipSearchActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.ClipCateModel
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipNetNew
import brivinia.mytv.data.model.response.ClipQualityModel

class ClipNetNewFragment : BaseRow2FragmentPresenter<ListenEventHandler>(), ClipNetListener {
    /**
     * Read from the arguments bundle set by newInstance. It throws if the fragment has no
     * arguments, and gives "" if the key is missing.
     */
    override val typeId: String
        get() = arguments!!.getString("type_id") ?: ""
    /**
     * Empty until onData meets a title containing the "Yêu thích" literal. While it is empty,
     * onData flags no row as favourite.
     */
    private var favoriteTitle = ""

    override fun initialize() {
        val wm = NestedRecyclerAdapter(activity!!, false)
        // The row adapter wraps the shared rows list, so later rows.add or rows.remove calls
        // appear only after a notify.
        adapter = ClipNetRowAdapter(activity!!, wm, headerPresenter!!, rows)
        presenter.subscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.listenEvent()
        initHeader("")
    }

    override fun onData(data: List<ClipNetNew>) {
        val gson = Gson()
        // Sections are handled in order, and a clip section's position in data becomes the index
        // of its TitleItem.
        data.forEachIndexed { index, cnn ->
            if (cnn.title == null) {
                // A null title marks a category section. Its data is written to JSON and parsed
                // back with a TypeToken, which turns it into a typed ClipCateModel list.
                addCateRow(
                    gson.fromJson(
                        gson.toJson(cnn.data, MutableList::class.java),
                        object :
                            TypeToken<MutableList<ClipCateModel>>() {}.type
                    )
                )
            } else {
                // Each matching title overwrites favoriteTitle, so the last matching title is the
                // one kept.
                if (cnn.title?.contains("Yêu thích") == true)
                    favoriteTitle = cnn.title!!
                // The flag is true for any title containing the current favoriteTitle, including
                // the row that just set it. For example, with titles "A" and then one containing
                // the literal, "A" is not flagged and the second row is.
                addClipRow(
                    index,
                    cnn.title ?: "",
                    gson.fromJson(
                        gson.toJson(cnn.data, MutableList::class.java),
                        object :
                            TypeToken<MutableList<ClipModel>>() {}.type
                    ),
                    favoriteTitle.isNotEmpty() && cnn.title?.contains(favoriteTitle) == true
                )
            }
        }
        showData()
        requestFocus(1)
    }

    override fun doPlay(
        clipModel: ClipModel,
        clip_name: String,
        clip_id: String,
        type_id: String,
        clip_quality_id: String,
        clip_partition: String,
        clip_url: String,
        adTag: String,
        clip_thumbUrl: String,
        clip_break_point: String,
        favorite: String,
        cdnUrl: String,
        logoConfigs: String,
        extra1: String?,
        extra2: String?
    ) {
        // The arguments are in a different order from this method's parameters (type_id comes
        // before clip_name, for example), so any change must follow playClip's parameter order.
        PlayerActivity.playClip(
            context,
            clipModel,
            type_id,
            clip_name,
            clip_id,
            clip_url,
            adTag,
            clip_partition,
            clip_quality_id,
            clip_thumbUrl,
            clip_break_point,
            favorite,
            cdnUrl,
            logoConfigs,
            extra1, extra2
        )
    }

    override fun showChooseQuality(text: String, clipQualityModels: List<ClipQualityModel>) {
        val dialog = QualitySelectionDialog.newInstance(text)
        dialog.callback = object : QualitySelectionDialog.QualitySelectionCallback {
            override fun onClicked(position: Int) {
                // The chosen position indexes clipQualityModels directly, so the dialog's entries
                // must be in the same order as this list.
                presenter.getLink(clipQualityModels[position])
            }
        }
        dialog.show(
            (context as BaseActivity).supportFragmentManager,
            "QualitySelectionDialog"
        )
    }

    override fun errorMovie(message: String) {
        // The left button adds no action. The right button opens the support screen.
        val dialog = TwoButtonFullScreenDialog.newInstance(message, requireContext().getString(R.string.action_continue), requireContext().getString(R.string.action_cancel))
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
            }

            override fun onRightButton() {
                val intent = Intent(context, SupportHomeNewActivity::class.java)
                requireContext().startActivity(intent)
            }
        }
        dialog.show(
            (context as BaseActivity).supportFragmentManager,
            "TwoButtonFullScreenDialog"
        )
    }

    override fun errorRegisterPlugin(message: String, productPluginId: String?) {
        val dialog = TwoButtonDialog.newInstance(message, getString(R.string.action_agree), getString(R.string.action_cancel))
        dialog.callback = object : TwoButtonDialog.Callback {
            override fun onLeftButton() {
            }

            override fun onRightButton() {
                dialog.dismiss()
                // With no plugin id, the right button only dismisses the dialog.
                productPluginId?.let {
                    val intent = Intent(activity, SupportHomeNewActivity::class.java)
                    intent.putExtra("id", 4)
                    val bundle = Bundle()
                    bundle.putString("ProductPluginId", productPluginId)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        dialog.show(activity?.supportFragmentManager, "TwoButtonDialog")
    }

    override fun loadQualityClipUtilEmpty() {
        val dialog = SingleButtonDialog.newInstance(requireContext().getString(R.string.no_data))
        dialog.show(
            (context as BaseActivity).supportFragmentManager, "SingleButtonDialog"
        )
    }

    override fun eventClipChange(event: ClipChangeEvent) {
        // Events that arrive before onData has added any rows are ignored.
        if (rows.size == 0) return
        Logger2.debug("eventClipChange")
        // The favourite row is used only when exactly one row title matches
        val vm = rows.singleOrNull {
            it?.title?.toString() == favoriteTitle
        }
        if (vm == null) {
            // With no single favourite row, only marking a clip does anything: it creates a new
            // favourite row. Unmarking is ignored.
            if (event.favStatus) {
                // With 3 rows, the new row gets index 2 but is appended as the fourth entry, so
                // the full adapter is refreshed.
                addClipRow(rows.size - 1, favoriteTitle, mutableListOf(event.clip), true)
                adapter?.notifyDataSetChanged()
            }
        } else {
            // If the row's data is not a MutableList of ClipModel, the event changes nothing.
            vm.adapter.let {
                (it.data as? MutableList<ClipModel>)?.let { list ->
                    if (event.favStatus) {
                        // A favourite row that already holds 15 clips takes no further additions.
                        if (list.size == 15) return
                        // A duplicate, judged by ClipModel equality, is skipped, so a clip appears
                        // only once.
                        if (!list.contains(event.clip)) {
                            list.add(event.clip)
                            it.notifyItemInserted(list.size - 1)
                        }
                    } else {
                        if (list.contains(event.clip)) {
                            list.indexOf(event.clip).let { index ->
                                if (index == -1) return
                                list.removeAt(index)
                                // Removing the last clip drops the whole row and refreshes every
                                // row. Otherwise only the single item removal is announced.
                                if (list.size == 0) {
                                    rows.remove(vm)
                                    adapter?.notifyDataSetChanged()
                                } else {
                                    it.notifyItemRemoved(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addCateRow(data: List<ClipCateModel>) {
        // Clicking a card goes to onClickCate. Focusing a card passes it to the host activity.
        val catePresenter = ClipCateCardPresenter(activity!!) {
            onClickCate(it)
        }.apply {
            onItemFocused = object : ClipCateCardPresenter.OnItemFocusedListener {
                override fun onFocused(item: ClipCateModel) {
                    (activity as ClipNetNewActivity).updateCate(item)
                }
            }
        }
        val list = arrayListOf<ClipCateModel>()
        // A synthetic entry with id "-1" goes first in the list. onClickCate treats that id as the
        // request to open search, not as a category.
        list.add(ClipCateModel("-1", getString(R.string.all), R.drawable.ic_search_clip))
        list.addAll(data)
        rows.add(
            TitleItem(
                0,
                getString(R.string.category),
                ClipCateRowAdapter(activity!!, catePresenter, list)
            )
        )
    }

    private fun onClickCate(model: ClipCateModel) {
        if (model.cateId == "-1") onSearch()
        else {
            val intent = Intent(activity, ClipListActivity::class.java)
            intent.putExtra("cate_name", model.cateName)
            // The list screen receives the category and the type id, plus a fixed api_path.
            intent.putExtra("api_path", "more/list")
            intent.putExtra("cate_id", model.cateId)
            intent.putExtra("type_id", typeId)
            startActivity(intent)
        }
    }

    private fun addClipRow(index: Int, title: String, data: List<ClipModel>, isFavorite: Boolean) {
        // An empty section adds no row, so there can be fewer rows than sections.
        if (data.isEmpty()) return
        val clipAdapter = ClipCardAdapter(activity!!) {
            presenter.onClickItem(it, 1)
        }
        // toMutableList gives the row its own mutable list. eventClipChange later adds clips to
        // that list and removes them from it.
        val clipRow = ClipRowAdapter(activity!!, clipAdapter, data.toMutableList(), isFavorite)
        clipRow.onFocusListener = object : BaseRowAdapter.OnFocusListener {
            override fun onFocused(position: Int) {
                (activity as ClipNetNewActivity).updateItem(clipRow.getItem(position) as ClipModel)
            }
        }
        rows.add(
            TitleItem(index, title, clipRow)
        )
    }

    companion object {
        /**
         * The type id is the only argument that typeId reads back.
         */
        fun newInstance(typeId: String) = ClipNetNewFragment().apply {
            arguments = Bundle().apply {
                putString("type_id", typeId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onSearch() {
        val intent = Intent(activity, ClipSearchActivity::class.java)
        intent.putExtra("type_id", typeId)
        // The search screen is opened with the current type id and a fixed search_type.
        intent.putExtra("search_type", "free")
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent background lets whatever the host activity draws behind the fragment
        // show through.
        view.setBackgroundColor(
            ContextCompat.getColor(
                activity!!,
                android.R.color.transparent
            )
        )
    }
}
