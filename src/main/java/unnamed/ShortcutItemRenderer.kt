/*
 * Sizes and binds a homepage shortcut cell whose look depends on the row's typeId and posterLayout
 * strings. Size is a dimension resource plus twice the base presenter's 8dp value. typeId "-1"
 * uses the clip active dimensions. Otherwise posterLayout "3" uses the vod active dimensions, and
 * anything else uses the normal clip dimensions. bindView shows either a view-more image or the
 * item's image and title. Every cell calls onItemClicked with its item.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import brivinia.mytv.data.model.response.ShortcutHomePageModel

class ShortcutItemRenderer(context: Context, val typeId: String, val posterLayout: String, val onItemClicked: (ShortcutHomePageModel.ShortCutHomepageContentModel) -> Unit) : BaseSizedPresenter<ClipCardBinding, ShortcutHomePageModel.ShortCutHomepageContentModel>(context) {
    override fun getItemWidth(): Int {
        return when (typeId) {
            "-1" -> { context.resources.getDimension(R.dimen.magin_horizontal_clip_normal_active).toInt() + get8dp() * 2 }
            else -> {
                when (posterLayout) {
                    "3" -> context.resources.getDimension(R.dimen.magin_horizontal_vod_active).toInt() + get8dp() * 2
                    else -> context.resources.getDimension(R.dimen.magin_horizontal_clip_normal).toInt() + get8dp() * 2
                }
            }
        }
    }

    override fun getItemHeight(): Int {
        return when (typeId) {
            "-1" -> { context.resources.getDimension(R.dimen.margin_vertical_clip_normal_active).toInt() + get8dp() * 2 }
            else -> {
                when (posterLayout) {
                    "3" -> context.resources.getDimension(R.dimen.margin_vertical_vod_active).toInt() + get8dp() * 2
                    else -> context.resources.getDimension(R.dimen.margin_vertical_clip_normal).toInt() + get8dp() * 2
                }
            }
        }
    }

    override fun bindView(viewHolder: BaseRowAdapter<ClipCardBinding, *, *>.ViewHolder, item: ShortcutHomePageModel.ShortCutHomepageContentModel, isStringRep: Boolean) {
        super.bindView(viewHolder, item, isStringRep)

        if (item.isViewMore) {
            // The vertical more-image is used only under the same conditions as the posterLayout
            // "3" sizing: typeId is not "-1" and posterLayout is "3". typeId "-1" always gets the
            // horizontal image.
            val resource = if (typeId != "-1" && posterLayout == "3") R.drawable.img_more_vertical else R.drawable.img_more_horizontal
            ImageLoader.loadResource(context, resource, viewHolder.view.mainImage)
            viewHolder.view.titleView.visibility = View.GONE
        } else {
            // typeId "1" and "33" hide the title. "-1" shows it on a transparent background and
            // skips updateMaxLine. Every other typeId shows it with updateMaxLine applied.
            when (typeId) {
                "1", "33" -> viewHolder.view.titleView.visibility = View.GONE
                else -> {
                    viewHolder.view.titleView.visibility = View.VISIBLE
                    viewHolder.view.titleView.text = item.shortcutTitle
                    when (typeId) {
                        "-1" -> viewHolder.view.titleView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                        else -> updateMaxLine(viewHolder.view.root, viewHolder.view.titleView)
                    }
                }
            }

            // The image loader gets the item's own typeId, not the renderer's typeId used for
            // sizing.
            ImageLoader.loadImage(context, item.shortcutImageUrl, viewHolder.view.mainImage, R.drawable.img_poster_horizontal_placeholder, item.typeId)
        }

        viewHolder.view.root.setOnClickListener { onItemClicked(item) }
    }
}
