/*
 * Row adapter for ScheduleContentModel items with no header presenter; it inflates
 * ScheduleContentBinding rows and sizes them from one dimension.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import brivinia.mytv.data.model.response.ScheduleContentModel

/**
 * data.toMutableList() makes a copy, so later changes to the caller's list do not reach the
 * adapter.
 */
class ScheduleContentAdapter(
    context: Context,
    presenter: ScheduleContentCardPresenter,
    data: List<ScheduleContentModel>
) :
    BaseRowAdapter<ScheduleContentBinding, ViewDataBinding, ScheduleContentModel>(
        context, presenter, null, data.toMutableList()
    ) {

    override fun createRowBinding(group: ViewGroup): ScheduleContentBinding {
        return ScheduleContentBinding.inflate(LayoutInflater.from(context), group, false)
    }

    override fun getRowHeight(): Int {
        // Unlike HomeTvodRowAdapter, this height adds no get8dp padding.
        return context.resources.getDimension(R.dimen.item_other_height).toInt()
    }
}
