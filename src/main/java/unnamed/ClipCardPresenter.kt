/*
 * Presents clip cards in a row. It sizes each card from typeId, binds a clip's name and poster,
 * and passes clicks to onItemClicked. typeId "12" selects the vertical dimensions and the vertical
 * poster URL, and every other value selects the horizontal ones, so size and image always match.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.View

import brivinia.mytv.data.model.response.ClipModel

class ClipCardPresenter(
    context: Context,
    private val typeId: String,
    private val onItemClicked: (item: ClipModel) -> Unit
): BaseSizedPresenter<ClipCardBinding, ClipModel>(context) {
    /**
     * The dimension resource, truncated to whole pixels, plus get8dp() on each side. Example: a
     * 100.7px resource with get8dp() returning 16 gives 100 + 32 = 132.
     */
    override fun getItemWidth(): Int {
        return when (typeId) {
            "12" -> context.resources.getDimension(R.dimen.tv_clip_ver_item_w).toInt() + get8dp() * 2
            else -> context.resources.getDimension(R.dimen.tv_clip_hor_item_w).toInt() + get8dp() * 2
        }
    }

    override fun getItemHeight(): Int {
        return when (typeId) {
            "12" -> context.resources.getDimension(R.dimen.tv_clip_ver_item_h).toInt() + get8dp() * 2
            else -> context.resources.getDimension(R.dimen.tv_clip_hor_item_h).toInt() + get8dp() * 2
        }
    }

    override fun bindView(holder: BaseRowAdapter<ClipCardBinding, *, *>.ViewHolder, item: ClipModel, selected: Boolean) {
        super.bindView(holder, item, selected)
        holder.view.t.visibility = View.VISIBLE
        holder.view.t.text = item.contentName
        // The image log gets the item's own typeId as text, not the presenter's typeId.
        ImageLoader.loadImage(
            context = context,
            url = if (typeId == "12") item.contentVerPosterUrl else item.contentHorPosterUrl,
            target = holder.view.r,
            errorDrawableRes = R.drawable.placeholder_color,
            typeId = item.typeId.toString()
        )

        // Only clicks on s reach onItemClicked, with the item bound here.
        holder.view.s.setOnClickListener {
            onItemClicked(item)
        }
    }
}
