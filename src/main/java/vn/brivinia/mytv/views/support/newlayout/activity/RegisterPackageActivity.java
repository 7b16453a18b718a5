/*
 * Activity that adds nothing to BaseActivity, since onCreate only delegates to the superclass.
 */
package vn.brivinia.mytv.views.support.newlayout.activity;

import android.os.Bundle;

import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class RegisterPackageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
