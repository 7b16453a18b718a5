/*
 * Opens the 4K search screen by hiding the logo and placing a new search fragment without adding a
 * back-stack entry.
 */
package vn.brivinia.mytv.views.video4k.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.video4k.fragment.Video4KSearchFragment

class Video4KSearchActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLogo()
        changeFragmentNotAddBackStack(Video4KSearchFragment.newInstance())
    }


}
