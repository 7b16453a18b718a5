/*
 * Card presenter showing a MovieModel's name and vertical poster. Height is fixed; width stays
 * hero_card_image_w while selectedPosition is -1 and otherwise comes from
 * calculateWidth(selectedPosition). A null viewHolder binds nothing.
 */
package unnamed

import android.content.Context
import brivinia.mytv.data.model.response.MovieModel

class MovieCardPresenter(context: Context) : SimpleItemPresenter<MovieModel>(context) {

    var selectedPosition = -1

    override val height: Int
        get() = context.resources.getDimension(vn.brivinia.mytv.R.dimen.hero_card_image_h).toInt()

    override val width: Int
        get() {
        return if(selectedPosition == -1)
            context.resources.getDimension(vn.brivinia.mytv.R.dimen.hero_card_image_w).toInt()
        else
            calculateWidth(selectedPosition)
    }

    override fun bind(item: MovieModel, viewHolder: SimpleItemPresenter<MovieModel>.ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.name)
        viewHolder?.mCardView?.loadImage(item.verPoster)
    }
}
