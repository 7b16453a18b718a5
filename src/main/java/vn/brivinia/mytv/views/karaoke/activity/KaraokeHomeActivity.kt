/*
 * Hosts a KaraokeHomeFragment titled from the "title" extra and then calls
 * enablePressToPlayChannel.
 */
package vn.brivinia.mytv.views.karaoke.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeHomeFragment

class KaraokeHomeActivity : BaseActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call and elvis give an empty title when the intent has no extras or no such
        // key.
        changeFragmentNotAddBackStack(KaraokeHomeFragment.newInstance(intent.extras?.getString("title", "") ?: ""))
        enablePressToPlayChannel()
    }

}
