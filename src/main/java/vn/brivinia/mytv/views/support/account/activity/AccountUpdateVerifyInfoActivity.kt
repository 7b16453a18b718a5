/*
 * Hosts AccountUpdateVerifyInfoInputDataFragment and passes it the action, type and data extras
 * from the intent. Back pops the fragment back stack before closing the activity.
 */
package vn.brivinia.mytv.views.support.account.activity

import android.os.Bundle

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.support.account.fragment.AccountUpdateVerifyInfoInputDataFragment

class AccountUpdateVerifyInfoActivity: BaseActivity() {


    override fun onBackPressed() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate();
        } else super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing action or type extra defaults to 1. A missing data extra gives null.
        val action = intent.getIntExtra("action", 1)
        val type = intent.getIntExtra("type", 1)

        val data = intent.getStringExtra("data")

        changeFragmentNotAddBackStack(AccountUpdateVerifyInfoInputDataFragment.newInstance(data, action, type))
    }
}
