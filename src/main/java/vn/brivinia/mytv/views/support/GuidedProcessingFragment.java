/*
 * Shows a non-interactive processing screen. It is a guided step whose guidance shows an optional
 * title, and whose single info-only action displays the processing text using a custom item layout
 * and theme. Callers must set the title with setTitle before the fragment builds its view, because
 * onCreateGuidance reads it at that point.
 */
package vn.brivinia.mytv.views.support;

import vn.brivinia.mytv.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class GuidedProcessingFragment extends BaseGuidedStepFragment {
    private String title;

    /**
     * Attaches an empty argument bundle; the title comes from setTitle rather than from arguments.
     */
    public static GuidedProcessingFragment newInstance() {
        Bundle args = new Bundle();
        GuidedProcessingFragment fragment = new GuidedProcessingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // A null or empty title falls back to an empty string, so the guidance never receives null
        // text.
        String text = !TextUtils.isEmpty(title) ? title : "";
        return new GuidanceStylist.Guidance(text, "", "", null);
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new GuidedActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return R.layout.packages_service_processing;
            }
        };
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The action is info-only, so the single row only displays the processing text and cannot
        // be chosen.
        actions.add(new GuidedAction.Builder(getActivity()).id(1L).title(R.string.processing).infoOnly(true).build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int onProvideTheme() {
        return R.style.Theme_Processing;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
