/*
 * Shows ChangePasswordFragment as this activity's content, placed without a back stack entry when
 * the activity is created.
 */
package vn.brivinia.mytv.views.support.account.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.support.newlayout.fragment.ChangePasswordFragment

class ChangePasswordActivity: BaseActivity(){


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(ChangePasswordFragment.newInstance())
    }
}
