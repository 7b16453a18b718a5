/*
 * Hosts the support plugin list screen inside R.id.content_fragment.
 */
package vn.brivinia.mytv.views.support.plugin;

import android.os.Bundle;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

public class SupportPluginHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the fragment only when the container is empty, so a recreated activity keeps its
        // restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.content_fragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_fragment, SupportPluginHomeFragment.newInstance())
                    .commit();
        }
    }
}
