/*
 * Chooses the account screen's root: a logged-in user gets the account information fragment, and
 * anyone else gets the screen offering login or registration.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;

import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.views.base.BaseActivity;

public class AccountManagerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); if (AuthenModel.getInstance().isLogin()) {
            AccountInformationFragment.newInstance().showAsRoot(this);
        } else {
            AccountManagerFragment.newInstance().showAsRoot(this);
        }
    }
}
