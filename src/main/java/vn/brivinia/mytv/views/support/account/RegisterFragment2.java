/*
 * Registers a phone number through AccountApi.doRegister and checks the number only when Next is
 * pressed. The edit callbacks just restyle the single row and nothing here disables Next, so an
 * empty or invalid number is reported by a message at click time. A zero result opens
 * OtpRegisterFragment with the returned OtpModel and the typed number, while Cancel leaves the
 * flow for MainActivity. isFirstLoad guards EventBus registration the way the replies clear it.
 */
package vn.brivinia.mytv.views.support.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import unnamed.AccountApi;
import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.EnhancedGuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import unnamed.MessageHelper;
import unnamed.PhoneValidator;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.OtpModel;
import vn.brivinia.mytv.views.MainActivity;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class RegisterFragment2 extends BaseGuidedStepFragment {

    /**
     * Overlay shown during the request; its reference only decides whether the success path pops
     * the back stack.
     */
    private GuidedProcessingFragment processingFragment;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the task;
     * finish() then ends the hosting activity as well.
     */
    private void returnToMainActivity() {
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        getActivity().finish();
    }

    /**
     * Empty arguments, so getArguments() is non-null later.
     */
    public static RegisterFragment2 newInstance() {
        RegisterFragment2 fragment = new RegisterFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //noinspection ConstantConditions
        getGuidanceStylist().alignRightCenterTitleView();
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .id(1)
                        .title(R.string.please_enter_username)
                        .editTitle("")
                        .description(R.string.phone_as_username)
                        .editDescription(R.string.please_enter_username)
                        .editable(true)
                        .build());
    }

    /**
     * Neither button is disabled, so Next can be pressed with any text and the click handler does
     * the checking.
     */
    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // "Next" button
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .clickAction(-4L)
                        .title(getString(R.string.btn_next_step))
                        .build());
        // "Cancel" button
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .clickAction(-5L)
                        .title(getString(R.string.btn_cancel))
                        .build());
    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.title_log_in_2);
        String breadcrumb = "";
        return new EnhancedGuidanceStylist.Guidance(
                title,
                breadcrumb);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == -4L) {
            GuidedAction action1 = findActionById(1);
            // Reads the edit text rather than the title, so no edit callback has to run before
            // Next works.
            final CharSequence username = action1.getEditTitle();

            // Empty shows the enter-number message, an invalid number the format message, and only
            // a valid one reaches the server.
            if (TextUtils.isEmpty(username)) {
                showMessage(getString(R.string.input_phone_as_username));
            } else if (!PhoneValidator.isValid(username.toString())) {
                showMessage(getString(R.string.pref_title_phone));
            } else {
                processingFragment = new GuidedProcessingFragment();
                processingFragment.show(getFragmentManager());
                AccountApi.doRegister(username.toString(), new ApiCallback<ApiResponse<OtpModel>>() {
                    @Override
                    public void onFailure(ApiError error) {
                        // Cleared on each reply so a rebuilt view skips EventBus registration,
                        // since onDestroy is where it is undone.
                        isFirstLoad = false;
                        showError(error);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OtpModel> response) {
                        isFirstLoad = false;
                        // Flag 1 is POP_BACK_STACK_INCLUSIVE, removing the overlay's entry before
                        // the OTP step is added.
                        if (processingFragment != null) {
                            popBackStackToGuidedStepFragment(GuidedProcessingFragment.class, 1);
                        }
                        if (response.getResult() == 0) {
                            // The typed number is turned into a string only now and becomes the
                            // username the OTP step logs in with.
                            OtpRegisterFragment otpFragment = OtpRegisterFragment.build(response.getData(), username.toString());
                            EnhancedGuidedStepFragment.add(getFragmentManager(), otpFragment);
                        } else {
                            MessageHelper.showMessage(getActivity(), response.getMessage(), false);
                        }
                    }
                });
            }
        } else if (action.getId() == -5L) {
            // Pops inclusively back through RegisterFragment, then starts MainActivity and
            // finishes the current activity.
            popBackStackToGuidedStepFragment(RegisterFragment.class, 1);
            returnToMainActivity();
        }
    }

    /**
     * Empty restores the prompt title, hint and edit hint; an invalid number shows the typed text
     * with the phone-format hint; a valid one shows it with the normal prompt. No button state
     * changes here.
     */
    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        final CharSequence username = action.getEditTitle();
        if (TextUtils.isEmpty(username)) {
            action.setTitle(getString(R.string.please_enter_username));
            action.setDescription(getString(R.string.phone_as_username));
            action.setEditDescription(getString(R.string.please_enter_username));
        } else if (!PhoneValidator.isValid(username.toString())) {
            action.setTitle(username);
            action.setDescription(getString(R.string.pref_title_phone));
        } else {
            action.setTitle(username);
            action.setDescription(getString(R.string.please_enter_username));
        }
    }

    /**
     * Same restyling as onGuidedActionEditCanceled, for a confirmed edit.
     */
    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        final CharSequence username = action.getEditTitle();
        if (TextUtils.isEmpty(username)) {
            action.setTitle(getString(R.string.please_enter_username));
            action.setDescription(getString(R.string.phone_as_username));
            action.setEditDescription(getString(R.string.please_enter_username));
        } else if (!PhoneValidator.isValid(username.toString())) {
            action.setTitle(username);
            action.setDescription(getString(R.string.pref_title_phone));
        } else {
            action.setTitle(username);
            action.setDescription(getString(R.string.please_enter_username));
        }
        // -2 is ACTION_ID_NEXT, so focus moves on after the edit.
        return -2L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers only on the first load; the request callbacks clear the flag so a rebuilt view
        // does not register again.
        if (isFirstLoad) {
            EventBus.getDefault().register(this);
        }
    }
}
