package vn.brivinia.mytv.views.support.plugin;

import android.os.Bundle;

import vn.brivinia.mytv.views.base.BaseActivity;

/**
 * Hosts PluginHomeFragment for the plugin type and registration status passed in the extras
 * "PluginHomeFragment:Type" and "PluginHomeFragment:Status".
 */
public class PluginHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int type = extras != null ? extras.getInt("PluginHomeFragment:Type") : 0;
        int status = extras != null ? extras.getInt("PluginHomeFragment:Status", 0) : 0;
        PluginHomeFragment.newInstance(type, status).showAsRoot(this);
    }
}
