/*
 * Hosts the 4K detail screen: it copies the launching intent's content_id extra into a new detail
 * fragment, shows it without a back-stack entry, then hides the logo.
 */
package vn.brivinia.mytv.views.video4k.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.video4k.fragment.Video4KDetailFragment

class Video4KDetailActivity : BaseActivity() {


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		changeFragmentNotAddBackStack(Video4KDetailFragment.newInstance().apply {
			arguments = Bundle().apply {
				putString("content_id", intent.getStringExtra("content_id"))
			}
		})

		hideLogo()
	}


}
