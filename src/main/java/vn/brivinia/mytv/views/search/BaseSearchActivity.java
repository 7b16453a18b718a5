/*
 * Adds nothing to BaseActivity; onCreate only defers to the superclass.
 */
package vn.brivinia.mytv.views.search;

import android.os.Bundle;

import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class BaseSearchActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }
}
