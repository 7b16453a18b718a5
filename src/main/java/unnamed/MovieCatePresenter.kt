/*
 * Binds movie category cards on top of ClickableListAdapter's click handling, showing a name, an
 * optional icon and a focus colour. On each focus change the card reports its item to
 * onItemFocused and switches the container between a focused colour and backgroundColor.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import brivinia.mytv.data.model.response.MovieCateModel
import vn.brivinia.mytv.R

class MovieCatePresenter(
    context: Context,
    private val focusedColor: Int = 0,
    onCateClicked: (MovieCateModel) -> Unit
) : ClickableListAdapter<MovieCateModel>(context, onCateClicked) {

    /**
     * Optional: when it is null, focus still recolours the card but nothing is reported.
     */
    var onItemFocused: OnItemFocusedListener? = null

    override val backgroundColorFocused: Int
        get() = ContextCompat.getColor(context, R.color.movie_cate_focus)

    override fun bindView(holder: BaseRowAdapter<CateItemBinding, *, *>.ViewHolder, item: MovieCateModel, selected: Boolean) {
        super.bindView(holder, item, selected)

        // A non-empty cateName from the model wins; if it is null or empty, the cateNameRes string
        // resource is shown.
        val cateName = if (item.cateName.isNullOrEmpty().not())
            item.cateName else
            context.getString(item.cateNameRes)

        holder.view.titleView.text = cateName
        // Only positive resource ids count as icons; 0 hides the icon group.
        if (item.cateIconRes > 0) {
            holder.view.groupIcon.visibility = View.VISIBLE
            holder.view.iconView.setImageDrawable(
                ContextCompat.getDrawable(context, item.cateIconRes)!!
            )
        } else {
            holder.view.groupIcon.gone()
        }
        // Set again on every bind, which replaces the previous listener, so a reused view reports
        // the item it currently shows.
        holder.view.root.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                onItemFocused?.onFocused(item)
                // focusedColor 0 counts as unset: the default 0 falls back to the movie_cate_focus
                // colour.
                holder.view.container.setBackgroundColor(
                    if (focusedColor != 0)
                        focusedColor else backgroundColorFocused
                )
            } else {
                holder.view.container.setBackgroundColor(
                    backgroundColor
                )
            }
            view.requestLayout()
        }
    }

    interface OnItemFocusedListener {
        fun onFocused(item: MovieCateModel)
    }
}
