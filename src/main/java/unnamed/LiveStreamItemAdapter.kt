/*
 * Renders live stream entries as fixed-size clip cards. The size comes from two dimension
 * resources plus twice get8dp(). Binding clears the card background, loads the horizontal poster
 * by type id, and sends clicks to onItemClicked.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import androidx.core.content.ContextCompat
import brivinia.mytv.data.model.response.LiveStreamModel

class LiveStreamItemAdapter @JvmOverloads constructor(
    context: Context, private val onItemClicked: ((LiveStreamModel) -> Unit)
) : BaseSizedPresenter<ClipItemBinding, LiveStreamModel>(context) {
    override fun getItemHeight(): Int {
        return context.resources.getDimension(R.dimen._100xhdp).toInt() + (get8dp() * 2)
    }

    override fun getItemWidth(): Int {
        return context.resources.getDimension(R.dimen._178xhdp).toInt() + (get8dp() * 2)
    }

    /**
     * The base class binds the item first, so the changes below override whatever it set.
     */
    override fun bindView(holder: BaseRowAdapter<ClipItemBinding, *, *>.ViewHolder, item: LiveStreamModel, hasFocus: Boolean) {
        super.bindView(holder, item, hasFocus)
        holder.view.background.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        ImageLoader.loadImage(context, item.contenthorposter, holder.view.mainImage, R.drawable.bg_loading_movie, item.typeid)
        // The listener is on clickView rather than the whole row. It is replaced on each bind, so
        // a reused card reports the item it now holds.
        holder.view.clickView.setOnClickListener {
            onItemClicked.invoke(item)
        }
    }
}
