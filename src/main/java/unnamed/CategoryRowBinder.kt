/*
 * Abstract card presenter that binds one category item into a CateItemBinding. Each bind wires the
 * root's click to the supplied callback and sizes the main view. It also swaps the background
 * view's colour when main gains or loses focus. Subclasses must give the focused colour and may
 * override the unfocused colour and the card size.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Card presenter for category items; invokes [onItemClicked] when an item is clicked.
 */
abstract class CategoryRowBinder<CATE>(context: Context,private val onItemClicked: ((CATE) -> Unit)): BaseCardPresenter<CateItemBinding, CATE>(context){

    /**
     * Colour painted on the background view while main has focus; there is no default, so each
     * subclass must supply it.
     */
    abstract val backgroundColorFocused: Int

    open val backgroundColor: Int
        get() = ContextCompat.getColor(context,R.color.hong_4)

    open val cateHeight: Int get() {
        // Adds get8dp() twice to the dimension. For example, a 150px dimension with get8dp() of 16
        // gives 182.
        return (context.resources.getDimension(R.dimen._75sdp).toInt() + get8dp()*2)
    }

    open val cateWidth: Int get() {
        return (context.resources.getDimension(R.dimen._128sdp).toInt() + get8dp()*2)
    }

    override fun bindView(holder: BaseRowAdapter<CateItemBinding, *, *>.ViewHolder, item: CATE,isPreview: Boolean) {
        holder.view.root.setOnClickListener {
            onItemClicked.invoke(item)
        }

        // Sizes are applied on every bind, so a recycled holder picks up the current values rather
        // than keeping old ones.
        holder.view.main.layoutParams.height = cateHeight
        holder.view.main.layoutParams.width = cateWidth

        // The listener sits on main but recolours the separate background view, and it is replaced
        // on each bind.
        holder.view.main.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                holder.view.background.setBackgroundColor(backgroundColorFocused)
            }else{
                holder.view.background.setBackgroundColor(backgroundColor)
            }
        }

        holder.view.root.invalidate()
    }


}
