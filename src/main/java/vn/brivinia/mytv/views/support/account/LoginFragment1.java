/*
 * Sets up a simpler sign-in screen with non-editable username and password rows plus Sign in, Back
 * and Forgot buttons. Clicking the username row opens the custom KeyBoard with that row's
 * description as the hint. Its callback is empty, so entered text is not used, and no other click
 * is handled.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.keyboard.KeyBoard;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class LoginFragment1 extends BaseGuidedStepFragment {

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity()).id(1).title(R.string.label_username).editTitle("").description(R.string.guide_email).build());

        actions.add(new GuidedAction.Builder(getActivity()).id(2).title(R.string.label_password)
                .editTitle("").description(R.string.guide_password).build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Add the ok button
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-4).title(getString(R.string.label_sign_in)).build());
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-5).title(getString(R.string.label_back)).build());
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-7).title(getString(R.string.dialog_forgot_btn_forgot)).build());
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == 1) {
            // The hint comes from the row's description, which is set from R.string.guide_email
            // above.
            KeyBoard keyboard = new KeyBoard.Builder().setHint(action.getDescription().toString()).setType("KeyBoard:Text").build();
            keyboard.setCallBack((text, extra) -> {
            });
            keyboard.show(LoginFragment1.this);
        }
    }

}
