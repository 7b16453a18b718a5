/*
 * Leanback presenter that creates square IconTextCardView cards and fills each one with a
 * SupportCateModel's icon, title and optional colour.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import vn.brivinia.mytv.R
import vn.brivinia.mytv.model.SupportCateModel
import vn.brivinia.mytv.widget.leanback.IconTextCardView

/** Card of one support menu item (SupportCateModel): its icon and title, on the item's colour. */
class SupportCardPresenter(private val context: Context) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // The card's main view is square, with both sides set to the hero card image height in
        // pixels, cut to an int.
        val size = context.resources.getDimension(R.dimen.hero_card_image_h).toInt()
        val cardView = IconTextCardView(context)
        cardView.setMainViewDimensions(size, size)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // The casts expect holders made by onCreateViewHolder and SupportCateModel items; anything
        // else throws.
        val cardView = viewHolder?.view as IconTextCardView
        val model = item as SupportCateModel
        cardView.setIcon(ContextCompat.getDrawable(context, model.resIcon))
        cardView.setTitleText(model.resTitle)
        // A colour of 0 means no resource, so the card keeps whatever colour it already had.
        if (model.resColor != 0) {
            cardView.setMainViewColor(ContextCompat.getColor(context, model.resColor))
        }
    }

    /** Nothing is bound per item that needs releasing. */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {}
}
