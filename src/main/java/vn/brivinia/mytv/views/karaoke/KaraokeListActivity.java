/*
 * Hosts KaraokeListFragment, built from the TypeId, CateId and CateName extras of the starting
 * intent, and lets showEmptyMessage set the no-data text. The fragment is added only when the
 * intent has extras and the container does not hold a fragment yet.
 */
package vn.brivinia.mytv.views.karaoke;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class KaraokeListActivity extends BaseActivity {
    public final void showEmptyMessage(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        String message = text;
        // text must not be null, since the Intrinsics check above throws on null. An empty string
        // falls back to the karaoke_playlist_empty resource.
        if(TextUtils.isEmpty((CharSequence)text)) {
            message = this.getString(R.string.karaoke_playlist_empty);
            Intrinsics.checkExpressionValueIsNotNull((Object) message, "getString(R.string.karaoke_playlist_empty)");
        }

        // The current layout must contain text_no_data; the check below throws if the view is not
        // found.
        TextView noDataView = (TextView)this.findViewById(R.id.text_no_data);
        Intrinsics.checkExpressionValueIsNotNull(noDataView, "(findViewById<TextView>(R.id.text_no_data))");
        noDataView.setText((CharSequence)message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                // When the activity is recreated, the restored fragment is kept, and no second one
                // is added on top of it.
                if(this.getFragmentManager().findFragmentById(R.id.main_fragment) == null) {
                    android.app.FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
                    // Bundle.getString returns null for a missing key, so an absent extra reaches
                    // newInstance as null.
                    KaraokeListFragment fragment = KaraokeListFragment.newInstance(extras.getString("KaraokeListFragment:TypeId"),
                            extras.getString("KaraokeListFragment:CateId"),
                            extras.getString("KaraokeListFragment:CateName"));
                    transaction.replace(R.id.main_fragment, (Fragment) fragment);
                    transaction.commit();
                }

            }
        }
    }
}
