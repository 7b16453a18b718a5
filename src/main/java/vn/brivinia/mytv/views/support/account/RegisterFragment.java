/*
 * Takes a phone number used as the username, asks AuthApi.doRegister for an OTP, and on a zero
 * result opens OtpRegisterFragment with the returned OtpModel and that username. Next starts
 * disabled, and the edit callbacks report to updateOkButton whether PhoneValidator accepts the
 * text. The click handler reads the row's title, which those callbacks set to the typed number
 * once one is entered. Server replies clear shouldRegisterEvents so a rebuilt view does not
 * register with EventBus again.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import unnamed.AuthApi;
import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import unnamed.DialogUtils;
import unnamed.PhoneValidator;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.OtpModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class RegisterFragment extends BaseGuidedStepFragment {

    /**
     * Number captured when Next is pressed and forwarded to the OTP step.
     */
    private String username;
    private GuidedProcessingFragment processingFragment;

    /**
     * The bundle is empty; it only makes later getArguments() calls return a bundle instead of
     * null.
     */
    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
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
        // Single editable row with id 1; no input type is set, so the number's format is checked
        // only by PhoneValidator.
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
     * -4 and -5 are leanback's ACTION_ID_OK and ACTION_ID_CANCEL, matched in
     * onGuidedActionClicked.
     */
    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // "Next" button
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .clickAction(-4L)
                        .title(getString(R.string.btn_next_step))
                        .build());
        // "Back" button
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .clickAction(-5L)
                        .title(getString(R.string.btn_back))
                        .build());
        // Next, at index 0, starts disabled until an edit callback reports a valid phone number.
        actions.get(0).setEnabled(false);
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
            // Uses getTitle(), not getEditTitle(): the edit callbacks copy a non-empty entry into
            // the title, so this is the last committed number.
            username = findActionById(1).getTitle().toString();
            if (username.length() == 0) {
                showMessage(getString(R.string.input_phone_as_username));
            } else {
                processingFragment = new GuidedProcessingFragment();
                processingFragment.show(getFragmentManager());
                AuthApi.doRegister(username, new ResultCallback<ApiResponse<OtpModel>>() {
                    @Override
                    public void onFailure(ApiError error) {
                        shouldRegisterEvents = false;
                        showError(error);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OtpModel> response) {
                        shouldRegisterEvents = false;
                        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the overlay's own
                        // entry is popped too before the next step is added.
                        if (processingFragment != null) {
                            popBackStackToGuidedStepFragment(GuidedProcessingFragment.class, 1);
                        }
                        if (response.getResult() == 0) {
                            // The returned OtpModel and the username travel in the new fragment's
                            // arguments.
                            OtpRegisterFragment otpFragment = OtpRegisterFragment.build(response.getData(), username);
                            EnhancedGuidedStepFragment.add(getFragmentManager(), otpFragment);
                        } else {
                            DialogUtils.showMessage(getActivity(), response.getMessage(), false);
                        }
                    }
                });
            }
        } else if (action.getId() == -5L) {
            // Pops inclusively back to this class, which removes this step.
            popBackStackToGuidedStepFragment(RegisterFragment.class, 1);
        }
    }

    /**
     * Field 1 takes its title and hint from the text, any other id just rechecks field 1; for
     * example an empty entry shows the phone-as-username hint and keeps Next disabled.
     */
    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        boolean isUserOk = false;
        if (action.getId() == 1) {
            action.setTitle(action.getEditTitle().length() > 0 ? action.getEditTitle() : getString(R.string.please_enter_username));
            isUserOk = PhoneValidator.isValid(action.getEditTitle().toString());
            if (action.getEditTitle().length() == 0) {
                action.setDescription(getString(R.string.phone_as_username));
            } else if (!isUserOk) {
                action.setDescription(getString(R.string.pref_title_phone));
            } else {
                action.setDescription(getString(R.string.please_enter_username));
            }
        } else {
            GuidedAction action2 = findActionById(1);
            isUserOk = PhoneValidator.isValid(action2.getEditTitle().toString());
        }
        updateOkButton(isUserOk);
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        boolean isUserOk = false;
        if (action.getId() == 1) {
            action.setTitle(action.getEditTitle().length() > 0 ? action.getEditTitle() : getString(R.string.please_enter_username));
            isUserOk = PhoneValidator.isValid(action.getEditTitle().toString());
            if (action.getEditTitle().length() == 0) {
                action.setDescription(getString(R.string.phone_as_username));
            } else if (!isUserOk) {
                action.setDescription(getString(R.string.pref_title_phone));
            } else {
                action.setDescription(getString(R.string.please_enter_username));
            }
        } else {
            GuidedAction action2 = findActionById(1);
            isUserOk = PhoneValidator.isValid(action2.getEditTitle().toString());
        }
        updateOkButton(isUserOk);
        // -2 is ACTION_ID_NEXT, moving focus on after the edit.
        return -2L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers only while the flag is true; the request callbacks clear it because onDestroy,
        // not view teardown, unregisters.
        if (shouldRegisterEvents) {
            EventBus.getDefault().register(this);
        }
    }
}
