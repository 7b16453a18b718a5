/*
 * Shows clip cards in a row with no header, inflating one ClipCardBinding per item.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import brivinia.mytv.data.model.response.ClipModel

/**
 * The data list is copied, so later edits to the caller's list do not reach this adapter.
 */
class ClipRowAdapter(
    context: Context,
    presenter: ClipCardAdapter,
    data: MutableList<ClipModel>,
    flag: Boolean
) : BaseRowAdapter<ClipCardBinding, ViewDataBinding, ClipModel>(
    context,
    presenter,
    null,
    data.toMutableList()
) {
    /**
     * A 195dp card plus 8dp on each side; BaseRowAdapter applies this height to the parent list.
     */
    override fun getRowHeight(): Int {
        return context.resources.getDimension(R.dimen._195dp).toInt() + get8dp() * 2
    }

    override fun createRowBinding(group: ViewGroup): ClipCardBinding {
        return ClipCardBinding.inflate(LayoutInflater.from(context), group, false)
    }
}
