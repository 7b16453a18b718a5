/*
 * Displays a non-interactive processing step inside the packages flow. It consists of a single
 * info-only action laid out with R.layout.packages_service_processing, styled with
 * Theme_Processing, under the top-up title as guidance.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;

public class PackagesProcessingFragment extends PackagesBaseFragment {



    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // infoOnly makes this row display-only, so the user cannot pick it as a choice.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title(R.string.processing)
                .infoOnly(true)
                .build());
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        // The anonymous stylist replaces only the item layout; all other binding stays with the
        // default GuidedActionsStylist.
        return new GuidedActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return R.layout.packages_service_processing;
            }
        };
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(
                getString(R.string.top_up_package_tittle),
                "",
                "",
                null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int onProvideTheme() {
        return R.style.Theme_Processing;
    }
}
