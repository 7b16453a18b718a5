/*
 * Hosts the package-change flow by showing a new ChangePackageMyTVFragment as the root guided step
 * on creation.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;

import vn.brivinia.mytv.views.base.BaseActivity;

public class ChangePackageMyTVActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangePackageMyTVFragment.newInstance().showAsRoot(this);
    }
}
