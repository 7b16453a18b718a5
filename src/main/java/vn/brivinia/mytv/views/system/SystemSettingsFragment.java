/*
 * Top-level settings menu under the settings title, with two entries: home page (id 1) and
 * preferred language (id 2). Clicking either entry opens a SystemSettingsDetailFragment through
 * the fragment manager, passing the entry's title and using the entry's id as the detail type.
 * Rows use the right-side item layout and the enhanced guidance stylist; after the activity is
 * created, the right panel width and the title position are adjusted.
 */
package vn.brivinia.mytv.views.system;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

/**
 * Class for handle system settings fragment
 */
public class SystemSettingsFragment extends BaseGuidedStepFragment {
    /**
     * The ids set here are the values the click handler switches on and forwards as the detail
     * type.
     */
    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        GuidedAction action;

        action = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(R.string.action_settings_home_page)
                .build();
        actions.add(action);

        action = new GuidedAction.Builder(getActivity())
                .id(2)
                .title(R.string.action_settings_prefer_language)
                .build();
        actions.add(action);
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        GuidedActionsStylist guidedActionsStylist = new GuidedActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return R.layout.guidedstepfragment_item_right;
            }
        };
        return guidedActionsStylist;
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Only the title is shown; the description and breadcrumb are empty and no icon is set.
        String title = getString(R.string.fragment_settings_title);
        String description = "";
        GuidanceStylist.Guidance guidance = new GuidanceStylist.Guidance(
                title, description, "", null);

        return guidance;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new EnhancedGuidanceStylist();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resizeWidthRightPanel();
        getGuidanceStylist().alignRightCenterTitleView();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Action ids are longs; these are small values, so casting to int for the switch loses
        // nothing.
        int id = (int) action.getId();
        switch (id) {
            case 1:
                // The entry's id becomes the detail type, which the detail fragment compares
                // against its own codes 1 and 2.
                SystemSettingsDetailFragment.newInstance(action.getTitle().toString(), id).show(getFragmentManager());
                break;
            case 2:
                SystemSettingsDetailFragment.newInstance(action.getTitle().toString(), id).show(getFragmentManager());
                break;
            // Any other id is ignored, so adding an entry here also requires a new case.
            default:
                break;
        }
    }

    /**
     * An empty arguments bundle is still set, so getArguments() returns a non-null bundle for this
     * fragment.
     */
    public static SystemSettingsFragment newInstance() {
        Bundle args = new Bundle();
        SystemSettingsFragment fragment = new SystemSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
