package vn.brivinia.mytv.views.support.newlayout.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeFragment

/**
 * Invitation-code screen: the code form first; its fragments replace it with the later steps.
 */
class InvitationCodeActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeFragmentNotAddBackStack(InvitationCodeFragment.newInstance())
    }
}
