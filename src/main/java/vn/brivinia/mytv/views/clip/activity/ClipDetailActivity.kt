/*
 * Copies the clip_id and type_id extras into a ClipDetailFragment's arguments, shows it without a
 * back stack entry, and hides the logo.
 */
package vn.brivinia.mytv.views.clip.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.clip.fragment.ClipDetailFragment

class ClipDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(ClipDetailFragment.newInstance().apply {
            arguments = Bundle().apply {
                putString("clip_id", intent.getStringExtra("clip_id"))
                putString("type_id", intent.getStringExtra("type_id"))
            }
        })
        hideLogo()
    }
}
