/*
 * Opens a channel's TVOD schedule. It reads channel and content identifiers from the launching
 * intent and hands them to TVODScheduleFragment without a back-stack entry. It then enables
 * press-to-play and logs a "TVODList" Answers event with the channel id and name.
 */
package vn.brivinia.mytv.views.tvod.activity

import android.os.Bundle
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.tvod.fragment.TVODScheduleFragment

class TVODScheduleActivity : BaseActivityPresenter() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is null when the caller omitted it, and the value is passed on as is.
        val channelId = intent.getStringExtra("channel_id")
        val mfCode = intent.getStringExtra("mf_code")
        val channelName = intent.getStringExtra("title")
        val tvod = intent.getStringExtra("tvod")
        val productPluginId = intent.getStringExtra("productPluginId")
        val contentTypeId = intent.getStringExtra("contentTypeId")

        // The arguments go in a different order from the reads: the name comes first, then the id
        // and mf code.
        val fragment = TVODScheduleFragment.newInstance(channelName, channelId, mfCode, tvod, productPluginId, contentTypeId)
        changeFragmentNotAddBackStack(fragment)
        enablePressToPlayChannel()

        val trackerEvent = CustomEvent("TVODList")
        trackerEvent.putCustomAttribute("channel_id", channelId)
        trackerEvent.putCustomAttribute("channel_name", channelName)
        Answers.getInstance().logCustom(trackerEvent)
    }

    override fun isEnablePressToPlayInMytvNet(): Boolean = true
}
