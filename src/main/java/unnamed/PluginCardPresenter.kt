/*
 * Leanback card presenter for plugin rows: each view holder gets an IconTextCardView sized to the
 * hero card dimensions, and each bind fills it with a PluginCateModel's logo and title.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import vn.brivinia.mytv.R
import vn.brivinia.mytv.model.PluginCateModel
import vn.brivinia.mytv.widget.leanback.IconTextCardView

/** Card of one plugin (PluginCateModel): its logo, loaded from the logo URL, and its title. */
class PluginCardPresenter(private val context: Context) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val cardView = IconTextCardView(context)
        cardView.setMainViewDimensions(
            context.resources.getDimension(R.dimen.hero_card_image_w).toInt(),
            context.resources.getDimension(R.dimen.hero_card_image_h).toInt()
        )
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        // These casts throw if the row holds anything other than PluginCateModel items; a null
        // holder throws too, because null cannot be cast to IconTextCardView.
        val cardView = viewHolder?.view as IconTextCardView
        val model = item as PluginCateModel
        cardView.setIcon(model.logo)
        cardView.setTitleText(model.title)
    }

    /**
     * Nothing is released here, since the next bind overwrites the icon and title.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {}
}
