/*
 * Hosts the app configuration screen: on creation it replaces the content of the main browse
 * container with a new ConfigAppFragment.
 */
package vn.brivinia.mytv.views.system;

import android.os.Bundle;

import vn.brivinia.mytv.R;

import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class ConfigAppActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(R.id.main_browse_fragment, ConfigAppFragment.newInstance(), "ConfigAppFragment").commit();
    }
}
