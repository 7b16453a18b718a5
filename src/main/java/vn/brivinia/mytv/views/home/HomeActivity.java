package vn.brivinia.mytv.views.home;

import android.app.Fragment;
import android.os.Bundle;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class HomeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate always replaces whatever is in main_fragment with a new HomeFragment, including
        // when the activity is recreated.
        HomeFragment homeFragment = HomeFragment.companion.newInstance();
        android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.main_fragment, (Fragment) homeFragment);
        transaction.commit();
    }
}
