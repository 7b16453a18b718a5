/*
 * Shows one editable field for a phone number or an email, checks it locally, and sends it to
 * ApiService as either an update or a verify request. newInstance stores the type, the action and
 * the starting text as arguments, and onViewCreated reads them back to set the title and build the
 * field with id 0. Continue routes to updateInput or verifyInput, which read that field through
 * findActionById. Each request shows a processing fragment, and both callbacks pop it. A
 * successful email request opens a choice dialog, a successful phone request opens
 * AccountUpdateInformationOtpFragment, and result 22 on a verify request opens a conflict dialog.
 */
package vn.brivinia.mytv.views.support.account;

import vn.brivinia.mytv.R;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiFailure;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.DialogUtils;
import unnamed.ContextUtils;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import unnamed.PhoneValidator;
import com.google.gson.reflect.TypeToken;

import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.VerifyModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class AccountUpdateInformationFragment extends BaseGuidedStepFragment {
    /**
     * Every switch in this class matches this against "AccountInfo:TypeMobile" or
     * "AccountInfo:TypeEmail". Any other value makes those switches do nothing.
     */
    private String actionType;
    /**
     * Starting field text from the arguments. onViewCreated turns null or empty into "".
     */
    private String data;
    /**
     * Assigned in onViewCreated and read again from the arguments on every click. Only an exact
     * "AccountInfo:ActionUpdate" selects the update path.
     */
    private String action;
    /**
     * Replaced by each request before its call starts. The callbacks pop whichever instance is
     * current when they run.
     */
    private GuidedProcessingFragment progressFragment;

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The button ids -7 and -5 matter: onGuidedActionClicked switches on them, and the static
        // dialog handlers find these buttons again by the same ids.
        GuidedAction action1 = new GuidedAction.Builder(getActivity())
                .clickAction(-7L)
                .title(R.string.action_continue).build();
        GuidedAction action2 = new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(R.string.action_cancel).build();
        actions.add(action1);
        actions.add(action2);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Every guidance text is empty here because onViewCreated writes the title straight into
        // the stylist's title view.
        return new GuidanceStylist.Guidance("", "", "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        this.action = getArguments().getString("AccountInfo:Action");
        // The long id is cast to int so the switch can match -7 (Continue) and -5 (Cancel). Any
        // other id is ignored.
        switch ((int) action.getId()) {
            case -7:
                // Any action value other than "AccountInfo:ActionUpdate", including null-free
                // verify tags, goes to verifyInput.
                if (this.action.equals("AccountInfo:ActionUpdate")) {
                    updateInput();
                } else {
                    verifyInput();
                }
                break;
            case -5:
                popItSelf();
                break;
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // Only the field with id 0 is handled. The title shows the typed text and the description
        // reports its state. For example, cancelling with "abc" in email mode sets the title to
        // "abc" and the description to the email error text. An empty field restores the label and
        // shows the "empty" message.
        if (action.getId() == 0L) {
            String data = action.getEditTitle().toString();
            switch (actionType) {
                case "AccountInfo:TypeMobile":
                    if (TextUtils.isEmpty(data)) {
                        action.setTitle(getString(R.string.phone_number));
                        action.setDescription(getString(R.string.phone_number_is_empty));
                        action.setEditDescription(getString(R.string.phone_number));
                    } else {
                        action.setTitle(data);
                        if (!PhoneValidator.isValid(data)) {
                            action.setDescription(getString(R.string.common_text_error_phone));
                        } else {
                            action.setDescription(getString(R.string.phone_number));
                        }
                    }
                    break;
                case "AccountInfo:TypeEmail":
                    if (TextUtils.isEmpty(data)) {
                        action.setTitle(getString(R.string.email));
                        action.setDescription(getString(R.string.account_validate_email_empty));
                        action.setEditDescription(getString(R.string.email));
                    } else {
                        action.setTitle(data);
                        if (!ContextUtils.isEmail(data)) {
                            action.setDescription(getString(R.string.account_validate_email_error));
                        } else {
                            action.setDescription(getString(R.string.email));
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // Applies the same title and description updates as an edit cancel. The one difference is
        // that an empty email gets the verify_input_email prompt instead of the empty-email
        // message.
        String data = action.getEditTitle().toString();
        switch (actionType) {
            case "AccountInfo:TypeMobile":
                if (TextUtils.isEmpty(data)) {
                    action.setTitle(getString(R.string.phone_number));
                    action.setDescription(getString(R.string.phone_number_is_empty));
                    action.setEditDescription(getString(R.string.phone_number));
                } else {
                    action.setTitle(data);
                    if (!PhoneValidator.isValid(data)) {
                        action.setDescription(getString(R.string.common_text_error_phone));
                    } else {
                        action.setDescription(getString(R.string.phone_number));
                    }
                }
                break;
            case "AccountInfo:TypeEmail":

                if (TextUtils.isEmpty(data)) {
                    action.setTitle(getString(R.string.email));
                    action.setDescription(getString(R.string.verify_input_email));
                    action.setEditDescription(getString(R.string.email));
                } else {
                    action.setTitle(data);
                    if (!ContextUtils.isEmail(data)) {
                        action.setDescription(getString(R.string.account_validate_email_error));
                    } else {
                        action.setDescription(getString(R.string.email));
                    }
                }
                break;
        }
        return -1L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        Bundle bundle = getArguments();
        // Without arguments no field is added, and only the title alignment and panel resize below
        // run.
        if (bundle != null) {
            actionType = bundle.getString("AccountInfo:Type");
            data = bundle.getString("AccountInfo:Data");
            action = bundle.getString("AccountInfo:Action");

            // The text is normalized to "" so editTitle gets a non-null string and the title below
            // falls back to the label.
            if (TextUtils.isEmpty(data)) {
                data = "";
            }
            if (!TextUtils.isEmpty(actionType)) {
                GuidedAction action = null;
                switch (actionType) {
                    case "AccountInfo:TypeMobile":

                        // The title view is filled here rather than in onCreateGuidance. The text
                        // depends on whether the action argument is the update tag.
                        if (this.action.equals("AccountInfo:ActionUpdate")) {
                            getGuidanceStylist().getTitleView().setText(getString(R.string.user_phone_update));
                        } else {
                            getGuidanceStylist().getTitleView().setText(getString(R.string.user_phone_verify));
                        }

                        // Id 0 is how updateInput, verifyInput and the edit callbacks find this
                        // field again. The visible title is the starting text, or the phone label
                        // when that text is empty.
                        action = new GuidedAction.Builder(getActivity())
                                .id(0L)
                                .title(TextUtils.isEmpty(data) ? getString(R.string.phone_number) : data)
                                .editTitle(data)
                                .description(R.string.verify_input_phone)
                                .editDescription(R.string.phone_number)
                                .editable(true).build();
                        break;
                    case "AccountInfo:TypeEmail":
                        if (this.action.equals("AccountInfo:ActionUpdate")) {
                            getGuidanceStylist().getTitleView().setText(getString(R.string.user_email_update));
                        } else {
                            getGuidanceStylist().getTitleView().setText(getString(R.string.user_email_verify));
                        }

                        action = new GuidedAction.Builder(getActivity())
                                .id(0L)
                                .title(TextUtils.isEmpty(data) ? getString(R.string.email) : data)
                                .editTitle(data)
                                .description(R.string.verify_input_email)
                                .editDescription(R.string.email)
                                .editable(true).build();
                        break;
                }
                // action stays null for an unrecognized type, so the action list is left
                // untouched.
                if (action != null) {
                    List<GuidedAction> actions = new ArrayList<>();
                    actions.add(action);
                    setActions(actions);
                }
            }
        }

        // Runs whether or not a field was built.
        getGuidanceStylist().alignRightCenterTitleView();
        resizeWidthRightPanel();
    }

    /**
     * The empty check runs before the format check, so an empty field reports "empty" instead of a
     * format error. Only text that passes both checks reaches the network. For example, "abc" in
     * email mode fails ContextUtils.isEmail, shows account_validate_email_error, and sends
     * nothing.
     */
    private void updateInput() {
        switch (actionType) {
            case "AccountInfo:TypeMobile":
                String mobile = findActionById(0L).getEditTitle().toString();
                if (TextUtils.isEmpty(mobile)) {
                    showMessage(R.string.phone_number_is_empty);
                } else if (!PhoneValidator.isValid(mobile)) {
                    showMessage(R.string.common_text_error_phone);
                } else {
                    updatePhone(mobile);
                }
                break;
            case "AccountInfo:TypeEmail":
                String email = findActionById(0L).getEditTitle().toString();
                if (TextUtils.isEmpty(email)) {
                    showMessage(R.string.account_validate_email_empty);
                } else if (!ContextUtils.isEmail(email)) {
                    showMessage(R.string.account_validate_email_error);
                } else {
                    updateEmail(email);
                }
                break;
        }
    }

    private void updateEmail(final String email) {
        progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());
        // Mode "1" marks an email. doUpdateInfo takes the value first and the mode second, while
        // doVerifyInfo takes the mode first.
        ApiService.doUpdateInfo(email, "1", new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                progressFragment.popItSelf();
                // Result 0 counts as success. Any other code shows the server's message in a
                // simple dialog, and the form stays open.
                if (response.getResult() == 0) {
                    showResultDialog(response.getMessage());
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                // The spinner is popped on failure too, so the screen is not left blocked. The
                // message comes from the wrapped API error.
                progressFragment.popItSelf();
                showMessage(error.getApiError().getMessage());
            }
        });

    }

    /**
     * Mode "2" marks a phone. On success the OTP screen gets the parsed VerifyModel, the phone,
     * and the update tag, so that screen submits through doUpdateInfoOtp.
     */
    private void updatePhone(final String phone) {
        progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());
        ApiService.doUpdateInfo(phone, "2", new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                progressFragment.popItSelf();
                if (response.getResult() == 0) {
                    // Response data is serialized back to JSON as a JsonElement, then parsed into
                    // a VerifyModel through the TypeToken's type.
                    Gson gson = new Gson();
                    TypeToken<VerifyModel> typeToken = new TypeToken<VerifyModel>() {
                    };
                    AccountUpdateInformationOtpFragment
                            .newInstance(gson.fromJson(gson.toJson(response.getData(), JsonElement.class), typeToken.getType()), phone, "AccountUpdateInformationOtpFragment:ActionUpdate").show(getFragmentManager());
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                progressFragment.popItSelf();
                showMessage(error.getApiError().getMessage());
            }
        });
    }

    /**
     * Runs the same checks as updateInput, in the same order, but passes valid input to the verify
     * requests.
     */
    private void verifyInput() {
        switch (actionType) {

            case "AccountInfo:TypeMobile":
                String mobile = findActionById(0L).getEditTitle().toString();
                if (TextUtils.isEmpty(mobile)) {
                    showMessage(R.string.phone_number_is_empty);
                } else if (!PhoneValidator.isValid(mobile)) {
                    showMessage(R.string.common_text_error_phone);
                } else {
                    verifyPhone(mobile);
                }
                break;
            case "AccountInfo:TypeEmail":
                String email = findActionById(0L).getEditTitle().toString();
                if (TextUtils.isEmpty(email)) {
                    showMessage(R.string.account_validate_email_empty);
                } else if (!ContextUtils.isEmail(email)) {
                    showMessage(R.string.account_validate_email_error);
                } else {
                    verifyEmail(email);
                }
                break;
        }
    }

    private void verifyEmail(final String email) {
        progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());
        ApiService.doVerifyInfo("1", email, new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                progressFragment.popItSelf();
                if (response.getResult() == 0) {
                    showResultDialog(response.getMessage());
                } else if (response.getResult() == 22) {
                    showConflictDialog(response.getMessage(), "1");
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                progressFragment.popItSelf();
                showMessage(error.getApiError().getMessage());
            }
        });
    }

    private void verifyPhone(final String phone) {
        progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());
        ApiService.doVerifyInfo("2", phone, new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                progressFragment.popItSelf();
                // On success the OTP screen gets the verify tag, so it submits through
                // doVerifyInfoOtp.
                if (response.getResult() == 0) {
                    Gson gson = new Gson();
                    TypeToken<VerifyModel> typeToken = new TypeToken<VerifyModel>() {
                    };
                    AccountUpdateInformationOtpFragment
                            .newInstance(gson.fromJson(gson.toJson(response.getData(), JsonElement.class), typeToken.getType()), phone, "AccountUpdateInformationOtpFragment:ActionVerify").show(getFragmentManager());
                } else if (response.getResult() == 22) {
                    // Mode "2" makes the conflict dialog's first choice read "edit phone".
                    showConflictDialog(response.getMessage(), "2");
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                progressFragment.popItSelf();
                showMessage(error.getApiError().getMessage());
            }
        });
    }

    private void showResultDialog(String message) {

        // Html.fromHtml strips the server message's markup, so the dialog shows plain text.
        String content = Html.fromHtml(message).toString();
        List models = new ArrayList();

        // Item ids 0, 1 and 2 (edit, resend, back) are the choice values that handleResultChoice
        // switches on.
        Collections.addAll(models, new DialogLeanback.Item[]{new DialogLeanback.Item(0L, getString(R.string.action_edit_email)),
                new DialogLeanback.Item(1L, getString(R.string.action_resend)),
                new DialogLeanback.Item(2L, getString(R.string.action_back))});

        DialogLeanback.showMessageStyleLeanback(getActivity(), getString(R.string.notification), content, models,
                (choice, guidedStepFragment) -> handleResultChoice(this, choice, guidedStepFragment));
    }

    private void showConflictDialog(String message, String mode) {

        String content = Html.fromHtml(message).toString();
        List models = new ArrayList();

        // Two items: 0 is "edit email" when mode is "1" and "edit phone" otherwise, and 1 is
        // cancel. handleConflictChoice receives these ids.
        Collections.addAll(models, new DialogLeanback.Item[]{new DialogLeanback.Item(0L,
                mode.equals("1") ? getString(R.string.action_edit_email) : getString(R.string.action_edit_phone)),
                new DialogLeanback.Item(1L, getString(R.string.action_cancel))});

        DialogLeanback.showMessageStyleLeanback(getActivity(), getString(R.string.notification), content, models,
                (choice, guidedStepFragment) -> handleConflictChoice(this, choice, guidedStepFragment));
    }

    /**
     * Acts on a dialog choice. 0 only pops the back stack. 1 pops the same way, then cancels
     * through the cancel button, leaving the form as that button does. 2 closes
     * the step.
     */
    public static void handleConflictChoice(AccountUpdateInformationFragment fragment, int result, EnhancedGuidedStepFragment guidedStepFragment) {
        switch (result) {
            case 0:
                fragment.popBackStackToGuidedStepFragment(DialogLeanback.class, 1);
                break;
            case 1:
                fragment.popBackStackToGuidedStepFragment(DialogLeanback.class, 1);
                // cancel through the cancel button
                GuidedAction action = fragment.findButtonActionById(-5L);
                // If no button has id -5, nothing is cancelled.
                if (action != null) {
                    fragment.onGuidedActionClicked(action);
                }
                break;
            case 2:
                fragment.closeStep();
                break;
        }
    }

    /**
     * Same handling as handleConflictChoice, applied to the result dialog's three choices, but 1
     * resubmits through the accept button, re-running update or verify with the current field text.
     */
    public static void handleResultChoice(AccountUpdateInformationFragment fragment, int result, EnhancedGuidedStepFragment guidedStepFragment) {
        switch (result) {
            case 0:
                fragment.popBackStackToGuidedStepFragment(DialogLeanback.class, 1);
                break;
            case 1:
                fragment.popBackStackToGuidedStepFragment(DialogLeanback.class, 1);
                // re-submit through the accept button
                GuidedAction action = fragment.findButtonActionById(-7L);
                if (action != null) {
                    fragment.onGuidedActionClicked(action);
                }
                break;
            case 2:
                fragment.closeStep();
                break;
        }
    }

    /**
     * type should be one of the two type strings the switches match, or no field is shown. action
     * selects update only when it equals "AccountInfo:ActionUpdate".
     */
    public static AccountUpdateInformationFragment newInstance(String type, String action, String data) {

        Bundle args = new Bundle();
        args.putString("AccountInfo:Type", type);
        args.putString("AccountInfo:Data", data);
        args.putString("AccountInfo:Action", action);

        AccountUpdateInformationFragment fragment = new AccountUpdateInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
