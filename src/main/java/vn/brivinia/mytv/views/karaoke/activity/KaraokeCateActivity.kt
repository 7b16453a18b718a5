/*
 * Hosts a KaraokeCateFragment titled from the intent's "title" extra, with an empty title when the
 * extra is absent, then calls enablePressToPlayChannel.
 */
package vn.brivinia.mytv.views.karaoke.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeCateFragment

class KaraokeCateActivity : BaseActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(KaraokeCateFragment.newInstance(intent.getStringExtra("title") ?: ""))
        enablePressToPlayChannel()
    }
}
