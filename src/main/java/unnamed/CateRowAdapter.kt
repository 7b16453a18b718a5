/*
 * Row adapter that shows category items of type C through presenter P and inflates one
 * CateItemBinding per row.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

open class CateRowAdapter<C, P : ClickableListAdapter<C>>(context: Context, presenter: P, data: List<C>) :
    BaseRowAdapter<CateItemBinding, ViewDataBinding, C>(context, presenter, null, data.toMutableList()) {

    /**
     * Height is cate_height truncated to whole pixels plus get8dp() above and below, e.g. 100.6
     * and 16 give 132.
     */
    override fun getRowHeight(): Int = context.resources.getDimension(R.dimen.cate_height).toInt() + get8dp() * 2

    override fun createRowBinding(parent: ViewGroup) = CateItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
