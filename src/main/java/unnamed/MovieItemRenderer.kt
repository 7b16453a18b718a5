/*
 * Sizes and binds a movie poster cell. Width and height come from dimension resources plus twice
 * the base presenter's 8dp value. bindView loads the poster, sets the title and click handler, and
 * shows the title only when showTitle is set.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.text.TextUtils
import android.view.View
import brivinia.mytv.data.model.response.MovieModel

class MovieItemRenderer(context: Context, val showTitle: Boolean = false, val onItemClicked: (MovieModel) -> Unit) : BaseSizedPresenter<MovieItemBinding, MovieModel>(context) {
    override fun getItemWidth(): Int {
        return context.resources.getDimension(R.dimen.margin_vertical_vod_normal).toInt() + get8dp() * 2
    }

    override fun getItemHeight(): Int {
        return context.resources.getDimension(R.dimen.margin_vertical_vod_active).toInt() + get8dp() * 2
    }

    override fun bindView(viewHolder: BaseRowAdapter<MovieItemBinding, *, *>.ViewHolder, item: MovieModel, isStringRep: Boolean) {
        super.bindView(viewHolder, item, isStringRep)

        // TextUtils.isEmpty is true for both null and "", so the image loader gets "1" in either
        // case and never a null type.
        ImageLoader.loadImage(context, item.verPoster, viewHolder.view.mainImage, R.drawable.img_poster_horizontal_placeholder, if (TextUtils.isEmpty(item.typeId)) "1" else item.typeId ?: "1")
        viewHolder.view.root.setOnClickListener { onItemClicked(item) }
        viewHolder.view.titleView.text = item.name
        // The title text and line limit are set even when showTitle is false and the title is
        // hidden.
        updateMaxLine(viewHolder.view.root, viewHolder.view.titleView)
        viewHolder.view.titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
    }
}
