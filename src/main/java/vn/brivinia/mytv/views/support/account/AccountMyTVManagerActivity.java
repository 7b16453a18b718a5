/*
 * Chooses the MyTV account screen's root: the MyTV information fragment appears only for a
 * logged-in user whose stored auth response has member_type "2", and every other case gets the
 * MyTV login fragment.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;

import java.util.HashMap;

import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.views.base.BaseActivity;

public class AccountMyTVManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean _isLogin = AuthenModel.getInstance().isLogin();

        try {
            HashMap<String, String> authResponse = AuthenModel.getInstance().getResponse();
            // && short-circuits, so member_type is read only when the user is logged in; the
            // comparison is against the string "2".
            if(_isLogin && authResponse.get("member_type").equals("2")) {
                AccountMyTVInformationFragment.newInstance().showAsRoot(this);
            }
            else {
                LoginMyTVFragment.newInstance().showAsRoot(this);
            }
        }
        catch (Exception e) {

        }
    }
}
