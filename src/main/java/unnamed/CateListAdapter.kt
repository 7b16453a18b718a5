/*
 * Category-card row: it reuses BaseRowAdapter and overrides only the row height and the card
 * binding.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import brivinia.mytv.data.model.response.CateModel

/**
 * One horizontal row of category cards (e.g. the live-stream categories), bound by CateAdapter.
 */
class CateListAdapter(context: Context, presenter: CateAdapter, data: MutableList<CateModel>) :
    BaseRowAdapter<CateItemBinding, ViewDataBinding, CateModel>(context, presenter, null, data) {

    /**
     * Card height plus get8dp() twice. For example, cate_height 120px and get8dp() 16 give 152.
     */
    override fun getRowHeight(): Int = context.resources.getDimension(R.dimen.cate_height).toInt() + get8dp() * 2

    /**
     * Not attached to the parent, because the RecyclerView attaches each card.
     */
    override fun createRowBinding(group: ViewGroup): CateItemBinding =
        CateItemBinding.inflate(LayoutInflater.from(context), group, false)
}
