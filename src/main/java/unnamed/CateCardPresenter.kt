package unnamed

import android.content.Context

import vn.brivinia.mytv.widget.leanback.SimpleCateCardView

import brivinia.mytv.data.model.response.KaraokeCateModel

class CateCardPresenter(context: Context): SimpleCatePresenter<KaraokeCateModel>(context) {

    override fun bind(item: KaraokeCateModel, holder: CardHolder?) {
        holder?.mCardView?.setTitleText(item.cateName)
        // Category cards show only the category name, with no icon.
        holder?.mCardView?.setNoIcon()
    }

    /**
     * The focused background uses the primary button colour.
     */
    override fun getBackgroundFocusedColorRes(): Int = R.color.btnPrimary


}
