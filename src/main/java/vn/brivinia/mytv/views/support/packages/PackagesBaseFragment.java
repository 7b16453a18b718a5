/*
 * Base guided step that gives subclasses typed access to their PackageMyTVNetActivity host.
 * getPackageActivity throws IllegalStateException under any other activity, and onCreate and
 * onProvideTheme simply call super.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import androidx.leanback.app.GuidedStepFragment;

public class PackagesBaseFragment extends GuidedStepFragment {

    PackageMyTVNetActivity getPackageActivity() {
        if (!(getActivity() instanceof PackageMyTVNetActivity)) {
            throw new IllegalStateException(PackageMyTVNetActivity.class.getName() + " expected.");
        }
        return (PackageMyTVNetActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onProvideTheme() {
        return super.onProvideTheme();
    }
}
