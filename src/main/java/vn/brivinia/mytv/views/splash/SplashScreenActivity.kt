/*
 * Clears the UserInfo singleton on start, then shows the splash fragment without adding it to the
 * back stack.
 */
package vn.brivinia.mytv.views.splash

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity

import brivinia.mytv.data.model.response.UserInfo

class SplashScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserInfo.getInstance().reset()
        changeFragmentNotAddBackStack(SplashScreenFragment.newInstance())
    }
}
