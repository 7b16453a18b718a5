package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Card presenter of a category row (free, clip and movie categories): a click on a card runs
 * onCateClicked with its item; subclasses bind the title, icon and focus colours.
 */
abstract class ClickableListAdapter<C>(
    context: Context,
    private val onCateClicked: (C) -> Unit
) : BaseCardPresenter<CateItemBinding, C>(context) {

    /** Background of the focused card. */
    abstract val backgroundColorFocused: Int

    /** Background of a card without focus. */
    open val backgroundColor: Int
        get() = ContextCompat.getColor(context, R.color.hong_4)

    /** Card height: the 75sdp dimension plus get8dp on each side. */
    open val cateHeight: Int
        get() = context.resources.getDimension(R.dimen._75sdp).toInt() + get8dp() * 2

    open val cateWidth: Int
        get() = context.resources.getDimension(R.dimen._128sdp).toInt() + get8dp() * 2

    override fun bindView(holder: BaseRowAdapter<CateItemBinding, *, *>.ViewHolder, item: C, selected: Boolean) {
        holder.view.root.setOnClickListener { onCateClicked(item) }
        holder.view.root.layoutParams?.let {
            it.height = cateHeight
            it.width = cateWidth
        }
    }
}
