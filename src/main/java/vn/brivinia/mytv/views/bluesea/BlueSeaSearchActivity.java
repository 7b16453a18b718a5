/*
 * Hosts BlueSeaSearchFragment, replacing whatever fragment occupies the layout container.
 */
package vn.brivinia.mytv.views.bluesea;

import android.content.Intent;
import android.os.Bundle;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;

public class BlueSeaSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(R.id.layoutContainer, BlueSeaSearchFragment.newInstance()).commit();
    }

    @Override
    public boolean onSearchRequested() {
        // Search requests open a new instance of this activity; returning true consumes the
        // request.
        startActivity(new Intent(this, BlueSeaSearchActivity.class));
        return true;
    }
}
