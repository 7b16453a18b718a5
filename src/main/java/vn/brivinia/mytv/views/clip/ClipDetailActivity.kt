/*
 * Shows a clip detail screen: on creation it reads a ClipModel from the launching intent's extras
 * and puts ClipDetailFragment in the browse container. While resumed, it takes PlayChannelEvent
 * posts from EventBus and passes their channel to playChannel.
 */
package vn.brivinia.mytv.views.clip

import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.PlayChannelEvent
import vn.brivinia.mytv.R
import vn.brivinia.mytv.model.ClipModel
import vn.brivinia.mytv.views.base.activity.BaseActivity

class ClipDetailActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(intent != null && intent.extras != null) {
            // The fragment is only added when the container is empty, so a fragment restored after
            // recreation is kept rather than replaced.
            if (fragmentManager.findFragmentById(R.id.main_browse_fragment) == null) {
                val data = intent.extras.getSerializable("BaseDetailFragment:Data") as ClipModel
                fragmentManager.beginTransaction()
                        .replace(R.id.main_browse_fragment, ClipDetailFragment.newInstance(data))
                        .commit()
            }
        }
    }

    @Subscribe
    fun onEventPlayChannel(e: PlayChannelEvent)
    {
        playChannel(e.channel())
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so @Subscribe handlers run only while resumed.
        EventBus.getDefault().register(this)

    }
}
