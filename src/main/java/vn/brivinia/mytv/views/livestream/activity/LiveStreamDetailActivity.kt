/*
 * Hosts LiveStreamDetailFragment without a back-stack entry, passes the launching intent's
 * content_id extra on as the fragment's content_id argument, and then hides the logo.
 */
package vn.brivinia.mytv.views.livestream.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.livestream.fragment.LiveStreamDetailFragment

class LiveStreamDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(LiveStreamDetailFragment.newInstance().apply {
            arguments = Bundle().apply {
                // If the extra is missing, getStringExtra returns null and that null is stored as
                // the argument.
                putString("content_id", intent.getStringExtra("content_id"))
            }
        })

        hideLogo()
    }
}
