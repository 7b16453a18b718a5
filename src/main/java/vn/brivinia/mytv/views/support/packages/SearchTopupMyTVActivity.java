/*
 * Hosts the package change history search by placing SearchTopupMyTVFragment as the root guided
 * step on creation.
 */
package vn.brivinia.mytv.views.support.packages;

import android.content.Context;
import android.os.Bundle;

import unnamed.LocaleHelper;

import vn.brivinia.mytv.views.base.BaseActivity;

public class SearchTopupMyTVActivity extends BaseActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before super so that resources load in the locale LocaleHelper
        // selects.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchTopupMyTVFragment.newInstance().showAsRoot(this);
    }
}
