/*
 * Shows the account username from the "username_mytv" entry of the data map held by the
 * ServerClock.Companion instance, passed through DimensionUtils.toDisplayText. onCreateView
 * inflates the layout and fills the username only while rootView is still null, so the view and
 * its text are kept for the instance's lifetime. onDestroyView clears findViewCache after the
 * parent's teardown.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimensionUtils;
import unnamed.ServerClock;

public final class FimPlusInfoFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public View rootView;
    // Cache of views looked up by id
    public HashMap findViewCache;

    public final void showUsername() {
        TextView tv = rootView.findViewById(2131296886);
        // A null entry passes the String cast and reaches toDisplayText as null.
        String _Username = (String) ServerClock.Companion.getInstance().getData().get("username_mytv");
        tv.setText(DimensionUtils.toDisplayText(_Username));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the saved view, so the username is not re-read if the data map
        // changes.
        if (rootView == null) {
            rootView = inflater.inflate(2131427421, container, false);
            showUsername();
        }

        return rootView;
    }

    public void clearFindViewByIdCache() {
        HashMap cache = findViewCache;
        // The cache is only cleared when it exists.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion() {}

        public final FimPlusInfoFragment newInstance() {
            return new FimPlusInfoFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
