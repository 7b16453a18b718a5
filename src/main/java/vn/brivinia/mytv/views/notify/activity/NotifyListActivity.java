/*
 * Hosts the notification list fragment, which is built from a string passed in the launching
 * intent. Back pops the fragment back stack before it finishes the activity.
 */
package vn.brivinia.mytv.views.notify.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytv.views.base.activity.BaseActivity;
import vn.brivinia.mytv.views.notify.NotificationListKFragment;

public final class NotifyListActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "fragmentManager");
        // Back removes one fragment at a time. The activity finishes only when the back stack is
        // empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        hideLogo();
        NotificationListKFragment.Companion companion = NotificationListKFragment.Companion;
        Intent localIntent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(localIntent, "intent");
        // getExtras() must be non-null and hold this key. If the string is missing, the Intrinsics
        // check below throws.
        String str = localIntent.getExtras().getString("NotificationListKFragment:Data");
        Intrinsics.checkExpressionValueIsNotNull(str, "intent.extras.getString(…onListKFragment.ARG_DATA)");
        replaceFragment(companion.newInstance(str));
    }
}
