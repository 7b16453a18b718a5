package vn.brivinia.mytv.views.support;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.GuidedStepAction;
import unnamed.StepActionsStylist;
import unnamed.StepGuidanceStylist;

import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

/**
 * Guided step screen with a title and a single, non-selectable information row.
 */
public class GuidedProcessingFragment extends BaseGuidedStepFragment {
    private String title;

    public static GuidedProcessingFragment newInstance() {
        Bundle args = new Bundle();
        GuidedProcessingFragment fragment = new GuidedProcessingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public StepGuidanceStylist.GuidanceText onCreateGuidance(Bundle savedInstanceState) {
        // A null or empty title becomes an empty string. The title is read only here, so setTitle
        // must run before the guidance is created.
        String text = !TextUtils.isEmpty(title) ? title : "";
        return new StepGuidanceStylist.GuidanceText(text, "");
    }

    @Override
    public StepActionsStylist onCreateActionsStylist() {
        return new StepActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return 2130968781;
            }
        };
    }

    @Override
    public void onCreateActions(List<GuidedStepAction> actions, Bundle savedInstanceState) {
        // A single info-only action with id 1. It only displays text and cannot be chosen.
        actions.add(new GuidedStepAction.Builder(getActivity()).id(1L).title(2131362126).infoOnly(true).build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int onProvideTheme() {
        return 2131493308;
    }

    /**
     * Has no effect on guidance that has already been built.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
