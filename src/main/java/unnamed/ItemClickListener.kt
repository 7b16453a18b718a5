package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import brivinia.mytv.data.model.response.NotifyModel
import com.google.gson.Gson
import vn.brivinia.mytv.views.notify.NotificationListKFragment
import vn.brivinia.mytv.views.support.newlayout.dialog.NotificationDetailFragment

/**
 * Click on a notification row: the row is marked read and shown again, and the notification opens
 * in the detail dialog.
 */
class ItemClickListener(
        private val holder: NotificationListKFragment.NotificationAdapter.VH,
        private val last: Boolean,
        private val item: NotifyModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.setStatusRead(true)
        holder.bind(item, last)
        NotificationDetailFragment.newInstance(Gson().toJson(item))
                .show((v.context as FragmentActivity).supportFragmentManager, NotificationDetailFragment::class.java.simpleName)
    }
}
