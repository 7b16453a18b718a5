/*
 * Gives guided-step screens a title and a description read from their arguments, plus helpers for
 * their button actions, their placement and their messages. readArguments runs at the start of
 * onCreateView, so both fields are set by the time the superclass builds its views. The action
 * helpers change a button's enabled state and then notify its position so the list redraws it. The
 * show methods add the step to a fragment manager or place it as the activity's root, and errors
 * and messages go to DialogUtils with the current activity.
 */
package vn.brivinia.mytv.views.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.GuidedAction;
import vn.brivinia.mytv.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.ApiError;
import unnamed.ServiceError;
import unnamed.DialogUtils;
import unnamed.Logger;

import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class BaseGuidedStepFragment extends EnhancedGuidedStepFragment {
    public String title;
    public String description;
    public boolean dismissOnBack = true;
    /** The step listens to the bus from its view's creation; cleared once a request of it failed. */
    public boolean shouldRegisterEvents = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on each view creation, before the superclass creates its views.
        readArguments();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A missing key sets its field to null; with no arguments at all, both fields keep their
     * current values.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("BaseGuidedStepFragment:Title");
            description = args.getString("BaseGuidedStepFragment:Describe");
        }
    }

    public boolean enableClearAllButton() {
        return false;
    }

    public void popItSelf() {
        try {
            // Any failure while popping is logged instead of thrown.
            this.popBackStackToGuidedStepFragment(this.getClass(), 1);
        }catch (Exception ex){
            Logger.logError(ex.getMessage());
        }
    }

    /**
     * Only editable actions are checked: one editable action with empty edit text gives false, and
     * passing no actions at all gives true.
     */
    public boolean checkEditTextNotEmpty(GuidedAction... actions){
        for (GuidedAction action :
                actions) {
            if(action.isEditable() && TextUtils.isEmpty(action.getEditTitle())){
                return false;
            }
        }
        return true;
    }

    /**
     * The step must have an OK button action, because the lookup result is used without a null
     * check.
     */
    public void updateOkButton(boolean enable){
        findButtonActionById(GuidedAction.ACTION_ID_OK).setEnabled(enable);
        notifyButtonActionChanged(findButtonActionPositionById(GuidedAction.ACTION_ID_OK));
    }

    /**
     * Does nothing when no button action has this id.
     */
    public void setActionStatus(long ACTION_ID,boolean enable){
        GuidedAction button = findButtonActionById(ACTION_ID);
        if(button != null){
            button.setEnabled(enable);
            notifyButtonActionChanged(findButtonActionPositionById(ACTION_ID));
        }
    }

    /**
     * Behaves like setActionStatus(id, true).
     */
    public void enableActionButton(long id){
        GuidedAction button = findButtonActionById(id);
        if(button != null){
            button.setEnabled(true);
            notifyButtonActionChanged(findButtonActionPositionById(id));
        }
    }

    /**
     * Needs the fragment's view to exist, and the panel's parent must be a LinearLayout for the
     * cast; weight 1 lets the panel share leftover space with its siblings by weight.
     */
    public void resizeWidthRightPanel(){
        //Reset linear

        View panel = getView().findViewById(R.id.action_fragment_root);

        if(panel != null){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panel.getLayoutParams();
            layoutParams.weight = 1;
            panel.setLayoutParams(layoutParams);
        }
    }

    /** The guidance panel: every stylist of the app is an EnhancedGuidanceStylist. */
    @Override
    public EnhancedGuidanceStylist getGuidanceStylist() {
        return (EnhancedGuidanceStylist) super.getGuidanceStylist();
    }

    /** True when the field holds text. */
    public boolean isEmptyValid(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public void closeStep(){
        finishGuidedStepFragments();
    }

    public void show(EnhancedGuidedStepFragment guidedStepFragment) {
        // Adds this step to the child fragment manager of the given step, nesting it inside that
        // step.
        show(guidedStepFragment.getChildFragmentManager());
    }

    public void show(FragmentManager fragmentManager) {
        EnhancedGuidedStepFragment.add(fragmentManager, this);
    }

    public void showAsRoot(FragmentActivity activity){
        // Places the step into the activity's content view as the root step.
        EnhancedGuidedStepFragment.addAsRoot(activity,this,android.R.id.content);
    }

    /**
     * Error overloads pass true as DialogUtils's last argument, while the showMessage overloads
     * pass false.
     */
    public void showError(ServiceError error){
        showError(getActivity(), error);
    }

    public void showError(ApiError error){
        DialogUtils.showMessage(getActivity(), error.getMessage(), true);
    }

    public void showError(Context context, ServiceError error){
        DialogUtils.showMessage(context, error.getMessage(), true);
    }

    public void showMessage(String message){
        DialogUtils.showMessage(getActivity(), message, false);
    }

    public void showMessage(int resId){
        DialogUtils.showMessageRes(getActivity(), resId, false);
    }
}
