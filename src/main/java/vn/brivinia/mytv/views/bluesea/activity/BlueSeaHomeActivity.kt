/*
 * Shows a BlueSeaHomeFragment titled from the intent's title extra, which falls back to an empty
 * string when the key is absent, and enables press-to-play-channel.
 */
package vn.brivinia.mytv.views.bluesea.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaHomeFragment

class BlueSeaHomeActivity : BaseActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(BlueSeaHomeFragment.newInstance(intent.extras.getString("title", "")))
        enablePressToPlayChannel()
    }

}
