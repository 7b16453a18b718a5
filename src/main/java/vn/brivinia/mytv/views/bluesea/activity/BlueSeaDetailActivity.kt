/*
 * Shows a BlueSeaDetailFragment for the intent's type_id and content_id extras, placed without a
 * back-stack entry, then hides the logo through the base activity.
 */
package vn.brivinia.mytv.views.bluesea.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.bluesea.fragment.BlueSeaDetailFragment

class BlueSeaDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(
            BlueSeaDetailFragment.newInstance(
                intent.getStringExtra("type_id"),
                intent.getStringExtra("content_id")
            )
        )

        hideLogo()
    }
}
