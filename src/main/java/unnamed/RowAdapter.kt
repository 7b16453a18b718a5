package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * The vertical list of titled rows of a home screen: each TitleItem is shown by the nested row
 * presenter (title plus its own horizontal list); a null entry would be the search header.
 * The list is the fragment's rows list itself, so rows added later show after notify.
 */
class RowAdapter(
    context: Context,
    rowPresenter: NestedRecyclerAdapter,
    headerPresenter: SearchCardPresenter,
    data: List<TitleItem>
) : HeaderRowAdapter<NestedRecyclerItemBinding, HomeTvodHeaderBinding, TitleItem>(
    context, rowPresenter, headerPresenter, data as MutableList<TitleItem>
) {
    override fun createHeaderBinding(group: ViewGroup): HomeTvodHeaderBinding {
        return HomeTvodHeaderBinding.inflate(LayoutInflater.from(context), group, false)
    }

    override fun createRowBinding(group: ViewGroup): NestedRecyclerItemBinding {
        return NestedRecyclerItemBinding.inflate(LayoutInflater.from(context), group, false)
    }
}
