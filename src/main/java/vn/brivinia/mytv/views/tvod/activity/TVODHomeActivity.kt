/*
 * Opens the TVOD home screen by showing TvodHomeFragment, titled from the "title" extra, without a
 * back-stack entry, and turns on press-to-play for channels.
 */
package vn.brivinia.mytv.views.tvod.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.tvod.fragment.TvodHomeFragment

class TVODHomeActivity : BaseActivityPresenter() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = TvodHomeFragment.newInstance(intent.getStringExtra("title"))
        changeFragmentNotAddBackStack(fragment)
        enablePressToPlayChannel()
    }

    override fun isEnablePressToPlayInMytvNet(): Boolean = true
}
