package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.StepAction;
import unnamed.StepActionsStylist;
import unnamed.StepGuidanceStylist;

import vn.brivinia.mytv.R;

/**
 * Non-interactive step shown while a package operation is in progress.
 */
public class PackagesProcessingFragment extends PackagesBaseFragment {



    @Override
    public void onCreateActions(List<StepAction> actions, Bundle savedInstanceState) {
        // The only action is info-only, so nothing can be selected or clicked here.
        actions.add(new StepAction.Builder(getActivity())
                .id(1L)
                .title(R.string.processing)
                .infoOnly(true)
                .build());
    }

    @Override
    public StepActionsStylist onCreateActionsStylist() {
        return new StepActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                // The item layout comes from packages_service_processing instead of the default
                // action row.
                return R.layout.packages_service_processing;
            }
        };
    }

    @Override
    public StepGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new StepGuidanceStylist.Guidance(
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
        // Uses its own processing theme instead of the base step theme.
        return R.style.Theme_Processing;
    }
}
