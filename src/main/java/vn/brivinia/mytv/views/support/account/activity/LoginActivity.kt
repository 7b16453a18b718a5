package vn.brivinia.mytv.views.support.account.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginFragment

/**
 * Sign-in screen. The forgot-password steps are pushed on the back stack over the login form, so
 * Back returns to it.
 */
class LoginActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(LoginFragment.newInstance())
    }
}
