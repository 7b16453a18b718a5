/*
 * Presents clip items as fixed-size cards. Each bound card loads the horizontal poster, shows the
 * clip name and reports clicks to the callback given at construction.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context

import android.view.View

import brivinia.mytv.data.model.response.ClipModel

class ClipCardAdapter(context: Context, val onItemClicked: (item: ClipModel) -> Unit) : BaseSizedPresenter<ClipCardBinding, ClipModel>(context) {
    /**
     * Both height and width are the default card dimension plus get8dp twice, padding on both
     * sides.
     */
    override fun getItemHeight(): Int {
        return context.resources.getDimension(R.dimen.default_card_height).toInt() + get8dp() * 2
    }

    override fun getItemWidth(): Int {
        return context.resources.getDimension(R.dimen.default_card_width).toInt() + get8dp() * 2
    }

    override fun bindView(holder: BaseRowAdapter<ClipCardBinding, *, *>.ViewHolder, item: ClipModel, isSelected: Boolean) {
        // The base binding runs first, then this method sets the image, click listener and title
        // on the same view.
        super.bindView(holder, item, isSelected)

        // A landscape fallback drawable covers load errors, and the type id is passed as text.
        ImageLoader.loadImage(
            context,
            item.contentHorPosterUrl,
            (holder.view as ClipCardBinding).mainImage,
            errorDrawableRes = R.drawable.default_chanel_landscape,
            typeId = item.typeId.toString()
        )

        (holder.view as ClipCardBinding).clickArea.setOnClickListener {
            onItemClicked(item)
        }

        (holder.view as ClipCardBinding).titleView.visibility = View.VISIBLE
        (holder.view as ClipCardBinding).titleView.text = item.contentName
    }
}
