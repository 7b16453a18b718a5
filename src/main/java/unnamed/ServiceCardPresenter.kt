package unnamed

import android.content.Context
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.UserServiceModel

/** Card of a service (films, TV replay, music, ...) in the B2C home's services row. */
class ServiceCardPresenter(context: Context) : SimpleItemPresenter<UserServiceModel>(context) {
    override val width: Int
        get() = context.resources.getDimension(R.dimen.hero_card_image_w).toInt()

    override fun bind(item: UserServiceModel, viewHolder: SimpleItemPresenter<UserServiceModel>.ViewHolder?) {
        viewHolder?.mCardView?.setTitleText(item.title)
        viewHolder?.mCardView?.loadImage(item.logoUrl, R.drawable.ic_default)
    }
}
