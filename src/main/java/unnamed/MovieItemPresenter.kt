/*
 * Binds movie poster cards sized by BaseSizedPresenter: it loads the vertical poster, sends clicks
 * to onItemClicked and keeps the title hidden.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.text.TextUtils
import brivinia.mytv.data.model.response.MovieModel

class MovieItemPresenter(context: Context, private val onItemClicked: (MovieModel) -> Unit) :
    BaseSizedPresenter<MovieItemBinding,  MovieModel>(context) {

    override fun bindView(
        holder: BaseRowAdapter<MovieItemBinding, *, *>.ViewHolder,
        item: MovieModel,
        selected: Boolean
    ) {
        // super sets the card's width and height from the overrides below before the content is
        // bound.
        super.bindView(holder, item, selected)
        // A null or empty typeId is passed to the loader as "1".
        ImageLoader.loadImage(
            context,
            item.verPoster,
            holder.view.mainImage,
            R.drawable.custom_ic_movie_img_error,
            if (TextUtils.isEmpty(item.typeId)) "1" else item.typeId!!
        )
        holder.view.root.setOnClickListener { onItemClicked.invoke(item) }
        holder.view.titleView.text = item.name

        // updateMaxLine takes over the root's focus listener, and the title is hidden right after.
        updateMaxLine(holder.view.root, holder.view.titleView)
        holder.view.titleView.gone()
    }


    override fun getItemWidth(): Int {
        // Width padding is get8dp × 1.35, truncated: a get8dp of 16 adds 21 pixels, while the
        // height adds 2 × get8dp.
        return context.resources.getDimension(R.dimen.item_movie_width).toInt() + (get8dp() * 1.35).toInt()
    }

    override fun getItemHeight(): Int {
        return context.resources.getDimension(R.dimen.item_vod_small_height).toInt() + get8dp() * 2
    }
}
