/*
 * Presents a fixed-size schedule card, schedule_now_item_w wide and schedule_content_item_h high.
 * Clicks on the card go to the onItemClicked callback given in the constructor. bindView runs the
 * base binding first, then sets time, title and background, and styles the card by item.status.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.ScheduleContentModel

class ScheduleContentCardPresenter(context: Context, private val onItemClicked: (ScheduleContentModel) -> Unit) : BaseSizedPresenter<ScheduleContentBinding, ScheduleContentModel>(context) {
    override fun getItemWidth(): Int {
        return context.resources.getDimension(R.dimen.schedule_now_item_w).toInt()
    }

    override fun getItemHeight(): Int {
        return context.resources.getDimension(R.dimen.schedule_content_item_h).toInt()
    }

    override fun bindView(holder: BaseRowAdapter<ScheduleContentBinding, *, *>.ViewHolder, item: ScheduleContentModel, selected: Boolean) {
        super.bindView(holder, item, selected)
        holder.view.apply {
            // A new listener is set on each bind, so a click reports the item currently shown.
            root.setOnClickListener {
                onItemClicked.invoke(item)
            }
            tvodTime.text = item.timeText
            tvodTitle.text = item.title
            mainImage.background = ContextCompat.getDrawable(context, item.resBackground)
            // Status 2 hides the play icon and turns both texts green, and 3 hides it with white
            // text. Any other value, such as 0 or 1, shows tvod_play_ic with white text. Every
            // branch sets both visibility and colour, because recycled holders keep whatever a
            // previous item set.
            when(item.status) {
                2 -> {
                    tvodIcon.visibility = View.GONE
                    tvodTime.setTextColor(Color.GREEN)
                    tvodTitle.setTextColor(Color.GREEN)
                }
                3 -> {
                    tvodIcon.visibility = View.GONE
                    tvodTime.setTextColor(Color.WHITE)
                    tvodTitle.setTextColor(Color.WHITE)
                }
                else -> {
                    tvodIcon.visibility = View.VISIBLE
                    holder.view.tvodIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tvod_play_ic))
                    tvodTime.setTextColor(Color.WHITE)
                    tvodTitle.setTextColor(Color.WHITE)
                }
            }
        }
    }
}
