/*
 * Abstract binder for a row header; subclasses fill a HeaderViewHolder whose binding type is H.
 */
package unnamed

import android.content.Context
import androidx.databinding.ViewDataBinding

abstract class RowBinder<H : ViewDataBinding>(context: Context) {

    abstract fun bindView(holder: BaseRowAdapter<*, H, *>.HeaderViewHolder)

}
