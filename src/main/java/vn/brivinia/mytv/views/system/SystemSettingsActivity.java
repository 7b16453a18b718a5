/*
 * Hosts the system settings screen: on creation it builds a SystemSettingsFragment and shows it as
 * the root guided step of this activity.
 */
package vn.brivinia.mytv.views.system;

import android.os.Bundle;

import vn.brivinia.mytv.views.base.BaseActivity;

/**
 * Class for handle Activity of Settings Fragment
 */
public class SystemSettingsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemSettingsFragment fragment = SystemSettingsFragment.newInstance();
        fragment.showAsRoot(this);
    }
}
