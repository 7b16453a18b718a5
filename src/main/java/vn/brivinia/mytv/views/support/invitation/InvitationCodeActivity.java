/*
 * Hosts the invitation-code screen by showing a new InvitationCodeFragment as the root guided step
 * once the activity is created.
 */
package vn.brivinia.mytv.views.support.invitation;

import android.os.Bundle;

import vn.brivinia.mytv.views.base.BaseActivity;

public class InvitationCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InvitationCodeFragment.newInstance().showAsRoot(this);
    }
}
