/*
 * Row adapter over TitleItem data that supplies BaseRowAdapter with its header binding, its row
 * binding and a fixed row height.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class HomeTvodRowAdapter(
    context: Context,
    rowPresenter: HorizontalRowAdapter,
    headerPresenter: SearchCardPresenter,
    data: MutableList<TitleItem>
) :
    BaseRowAdapter<HomeTvodRowBinding, HomeTvodHeaderBinding, TitleItem>(
        context, rowPresenter, headerPresenter, data
    ) {

    /**
     * attachToRoot is false, so the view takes the group's layout params but is not added to the
     * group here.
     */
    override fun createHeaderBinding(group: ViewGroup): HomeTvodHeaderBinding {
        return HomeTvodHeaderBinding.inflate(LayoutInflater.from(context), group, false)
    }

    override fun createRowBinding(group: ViewGroup): HomeTvodRowBinding {
        return HomeTvodRowBinding.inflate(LayoutInflater.from(context), group, false)
    }

    /**
     * Row height is item_other_height plus two get8dp units, e.g. 16 extra pixels when get8dp is
     * 8.
     */
    override fun getRowHeight(): Int {
        return context.resources.getDimension(R.dimen.item_other_height).toInt() + get8dp() * 2
    }
}
