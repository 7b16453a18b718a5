/*
 * Row adapter for shortcut home page content with no header. Each item is drawn with
 * ClipCardBinding, and the row height is chosen from typeId and posterLayout.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import brivinia.mytv.data.model.response.ShortcutHomePageModel.ShortCutHomepageContentModel

class ShortcutContentAdapter(
    context: Context,
    private val typeId: String,
    private val posterLayout: String,
    presenter: ShortcutItemRenderer,
    data: List<ShortCutHomepageContentModel>,
) : BaseRowAdapter<ClipCardBinding, ViewDataBinding, ShortCutHomepageContentModel>(
    context, presenter, null, data.toMutableList()
) {
    override fun createRowBinding(group: ViewGroup): ClipCardBinding {
        return ClipCardBinding.inflate(LayoutInflater.from(context), group, false)
    }

    override fun getRowHeight(): Int {
        // typeId "-1" uses item_search_height. Any other typeId uses item_vod_small_height when
        // posterLayout is "3" and item_other_height otherwise. Every branch adds 2 × get8dp, e.g.
        // typeId "5" with posterLayout "3" gives item_vod_small_height plus 16 pixels when get8dp
        // is 8.
        val height = if (typeId!="-1") {
            if (posterLayout != "3") {
                context.resources.getDimension(R.dimen.item_other_height).toInt() + get8dp() * 2
            } else {
                context.resources.getDimension(R.dimen.item_vod_small_height).toInt() + get8dp() * 2
            }
        }else{
            context.resources.getDimension(R.dimen.item_search_height).toInt() + get8dp() * 2
        }
        return height
    }

}
