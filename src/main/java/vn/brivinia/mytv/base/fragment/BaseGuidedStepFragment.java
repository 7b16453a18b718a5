/*
 * Thin base for guided-step screens: it mostly forwards lifecycle calls to its enhanced
 * guided-step superclass and adds helpers to show itself on a fragment manager, pop itself off the
 * back stack, and widen the actions panel.
 */
package vn.brivinia.mytv.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import unnamed.Logger;
import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class BaseGuidedStepFragment extends EnhancedGuidedStepFragment {
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("BaseGuidedStepFragment:Title");
            arguments.getString("BaseGuidedStepFragment:Describe");
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Arguments are read before the superclass builds the view.
        readArguments();
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public void popItSelf() {
        try {
            // Pops the back stack to this class's guided step; any failure is only logged and not
            // passed on.
            popBackStackToGuidedStepSupportFragment(getClass(), 1);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void resizeWidthRightPanel() {
        // getView() must already exist, so call this only after the view is created. Without the
        // panel, nothing changes. The right panel is the actions' column of the step's row.
        View panelView = getView().findViewById(R.id.action_fragment_root);
        if (panelView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panelView.getLayoutParams();
            // Weight 1 makes the panel take its share of the row's free space by weight beside its
            // siblings.
            layoutParams.weight = 1.0F;
            panelView.setLayoutParams(layoutParams);
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Uses the guided-step add helper to attach this fragment to the given manager.
        add(fragmentManager, this);
    }
}
