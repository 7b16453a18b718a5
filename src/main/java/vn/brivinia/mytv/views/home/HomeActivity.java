/*
 * Hosts the home screen. Each onCreate, including a recreation, replaces the contents of the
 * main_fragment container with a new HomeFragment and commits the transaction.
 */
package vn.brivinia.mytv.views.home;

import android.os.Bundle;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class HomeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeFragment homeFragment = HomeFragment.Companion.newInstance();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_fragment, homeFragment);
        transaction.commit();
    }
}
