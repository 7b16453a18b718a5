package unnamed

import android.content.Context
import android.view.View
import vn.brivinia.mytv.R

/**
 * The top menu row of the home screen (the header, position 0): search, account and notifications
 * buttons, each running the action the home screen gives (the last opens the settings hub at its
 * notifications item).
 */
class TopMenuPresenter(
    context: Context,
    private val onSearchClicked: () -> Unit,
    private val onAccountClicked: () -> Unit,
    private val onNotificationClicked: () -> Unit
) : RowBinder<LayoutItemHeaderBinding>(context) {

    override fun bindView(holder: BaseRowAdapter<*, LayoutItemHeaderBinding, *>.HeaderViewHolder) {
        val root = holder.binding.root
        root.findViewById<View>(R.id.header_search)?.setOnClickListener { onSearchClicked() }
        root.findViewById<View>(R.id.header_account)?.setOnClickListener { onAccountClicked() }
        root.findViewById<View>(R.id.header_notification)?.setOnClickListener { onNotificationClicked() }
    }
}
