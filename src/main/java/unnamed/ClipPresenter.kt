/*
 * Binds clip cards by showing the clip name, loading a poster and forwarding card clicks to the
 * supplied callback.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.View
import brivinia.mytv.data.model.response.ClipModel

class ClipPresenter(
    context: Context,
    val typeId: String,
    private val onItemClicked: (ClipModel) -> Unit
) : BaseCardPresenter<ClipCardBinding, ClipModel>(context) {
    override fun bindView(holder: BaseRowAdapter<ClipCardBinding, *, *>.ViewHolder, item: ClipModel, isSelected: Boolean) {
        holder.view.titleView.visibility = View.VISIBLE
        holder.view.titleView.text = item.contentName

        // A typeId of "12" picks the vertical poster; any other value, for example "1", picks the
        // horizontal one.
        ImageLoader.loadImage(
            context, if (typeId == "12") item.contentVerPosterUrl else item.contentHorPosterUrl, holder.view.mainImage,
            R.drawable.default_logo_image, item.typeId.toString()
        )
        // The listener is set again on each bind, so a recycled card reports the item it currently
        // shows.
        holder.view.container.setOnClickListener {
            onItemClicked(item)
        }
    }
}
