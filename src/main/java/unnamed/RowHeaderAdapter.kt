/*
 * Specialises HeaderRowAdapter for TitleItem data by inflating a header binding for header views
 * and a nested-recycler binding for rows, using the context passed to its constructor.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class RowHeaderAdapter(context: Context, rowPresenter: NestedRecyclerAdapter, headerPresenter: TopMenuPresenter, data: MutableList<TitleItem>)
    : HeaderRowAdapter<NestedRecyclerItemBinding, LayoutItemHeaderBinding, TitleItem>(context, rowPresenter, headerPresenter, data) {
    /**
     * Passing false uses parent only for layout params without attaching the view.
     */
    override fun createHeaderBinding(parent: ViewGroup): LayoutItemHeaderBinding {
        return LayoutItemHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun createRowBinding(parent: ViewGroup): NestedRecyclerItemBinding {
        return NestedRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
