/*
 * Hosts one detail screen: on creation it shows a DeviceDetailFragment built from the intent's
 * "data" string extra, without adding it to the back stack.
 */
package vn.brivinia.mytv.views.support.newlayout.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.support.newlayout.fragment.DeviceDetailFragment

class DeviceDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(
            DeviceDetailFragment
                .newInstance(intent.getStringExtra("data"))
        )
    }
}
