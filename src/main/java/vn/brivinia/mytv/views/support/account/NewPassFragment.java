/*
 * Shows a guided-step screen for choosing a new password, with two masked fields and agree and
 * cancel buttons. On agree, the fields must both be filled, at least 6 characters long and equal.
 * The number stored by setMobile and the MD5 of the new password are then sent to
 * AuthApi.resetPasswordNewPassword. A GuidedProcessingFragment covers the request and is removed
 * in both callbacks. A result of 0 shows a thank-you dialog whose positive button closes the step;
 * any other result shows the server message. The edit callbacks move focus from the new password
 * to the confirmation field and then to the agree button. The fragment is registered with the
 * default EventBus only between onResume and onPause.
 */
package vn.brivinia.mytv.views.support.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import java.util.List;

import unnamed.AuthApi;
import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;
import unnamed.ContextUtils;
import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class NewPassFragment extends BaseGuidedStepFragment {

    /**
     * This is kept in a field so the asynchronous callbacks can dismiss it. It is replaced with a
     * new instance on each agree attempt that passes the checks.
     */
    private GuidedProcessingFragment progressFragment;
    /**
     * This is set only through setMobile. newInstance stores an empty argument bundle, so nothing
     * is restored from arguments.
     */
    private String mobile;

    public static NewPassFragment newInstance() {
        Bundle args = new Bundle();
        NewPassFragment fragment = new NewPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // findActionById and both edit callbacks look up these fields by ids 0 and 1.
        GuidedAction newPass = new GuidedAction.Builder(getActivity())
                .id(0)
                .title(getString(R.string.name_new_password))
                .description(getString(R.string.desc_new_password))
                .editable(true)
                .editTitle("")
                .editDescription(getString(R.string.name_new_password))
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .build();
        GuidedAction reNewPass = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(getString(R.string.name_renew_password))
                .description(getString(R.string.desc_renew_password))
                .editTitle("")
                .editable(true)
                .editDescription(getString(R.string.name_renew_password))
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .build();

        actions.add(newPass);
        actions.add(reNewPass);
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The click switch matches ids -4L and -5L. onGuidedActionEditedAndProceed also returns
        // -4L to move focus onto this agree button.
        GuidedAction ok = new GuidedAction.Builder(getActivity())
                .id(-4L)
                .title(getString(R.string.action_agree))
                .build();
        GuidedAction cancel = new GuidedAction.Builder(getActivity())
                .id(-5L)
                .title(getString(R.string.action_cancel))
                .build();
        actions.add(ok);
        actions.add(cancel);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.desc_reset_password);
        String description = getString(R.string.description);
        return new GuidanceStylist.Guidance(title, description, "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The id is cast to int so that the case labels -5 and -4 can match.
        switch ((int) action.getId()) {
            case -5:
                closeStep();
                break;
            case -4:
                GuidedAction enterNewPass = findActionById(0);
                GuidedAction enterRePass = findActionById(1);
                if (enterNewPass != null && enterRePass != null) {
                    String newPass = enterNewPass.getEditTitle().toString();
                    String rePass = enterRePass.getEditTitle().toString();
                    // The checks run in order and stop at the first failure. For example, new
                    // "abc" gives the rule message. New "abcdef" with confirmation "abcdeg" passes
                    // the length checks and gives the mismatch message.
                    if (TextUtils.isEmpty(newPass)) {
                        showMessage(getString(R.string.new_pass_not_null));
                    } else if (newPass.length() < 6) {
                        showMessage(getString(R.string.val_password_rule));
                    } else if (TextUtils.isEmpty(rePass)) {
                        showMessage(getString(R.string.re_new_pass_not_null));
                    } else if (rePass.length() < 6) {
                        showMessage(getString(R.string.val_password_rule));
                    } else if (!newPass.equals(rePass)) {
                        showMessage(R.string.val_re_pass_good);
                    } else {
                        progressFragment = GuidedProcessingFragment.newInstance();
                        progressFragment.show(getFragmentManager());
                        // Only the MD5 hex of the new password leaves the device, together with
                        // the stored mobile number.
                        AuthApi.resetPasswordNewPassword(mobile, ContextUtils.md5(newPass), new ResultCallback<ApiResponse>() {
                            @Override
                            public void onFailure(ApiError error) {
                                // The progress overlay is removed before the activity check, so it
                                // goes away even if the screen was left.
                                progressFragment.popItSelf();
                                // The screen may have been left before the answer came.
                                if (getActivity() == null) return;
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse response) {
                                progressFragment.popItSelf();
                                if (getActivity() == null) return;
                                // Only a result of 0 counts as success here. Any other value shows
                                // the message the server sent.
                                if (response.getResult() == 0) {
                                    DialogUtils.showMessage(getActivity(),
                                            getString(R.string.thank_you_good),
                                            getString(R.string.action_continue), new DialogUtils.OnButtonClickListener() {
                                                @Override
                                                public void onNegativeButtonClick(DialogInterface dialog) {

                                                }

                                                @Override
                                                public void onPositiveButtonClick(DialogInterface dialog) {
                                                    dialog.dismiss();
                                                    // The dialog is dismissed before the step closes, so
                                                    // the thank-you dialog is gone before the previous
                                                    // step returns.
                                                    closeStep();
                                                }
                                            });
                                } else {
                                    showMessage(response.getMessage());
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // An empty entry restores the hint title and shows the not-null warning. An entry of 1 to
        // 5 characters keeps its title and shows the length rule. Both cases return before
        // enableActionButton, so the button is enabled only after a long-enough entry. For
        // example, "abc" (length 3) leaves the title unchanged and sets the rule description.
        if (action.getId() == 0) {
            CharSequence editNewPass = action.getEditTitle();
            if (editNewPass == null || editNewPass.length() < 6) {
                if (editNewPass.length() == 0) {
                    action.setTitle(getString(R.string.hint_default));
                    action.setDescription(getString(R.string.new_pass_not_null));
                } else {
                    action.setDescription(getString(R.string.val_password_rule));
                }
                return;
            }
            action.setDescription(getString(R.string.name_new_password));
            // A valid entry becomes the visible title, with the field name as its description.
            action.setTitle(editNewPass);
        } else if (action.getId() == 1) {
            CharSequence editReNewPass = action.getEditTitle();
            if (editReNewPass == null || editReNewPass.length() < 6) {
                if (editReNewPass.length() == 0) {
                    action.setTitle(getString(R.string.name_renew_password));
                    action.setDescription(getString(R.string.re_new_pass_not_null));
                } else {
                    action.setDescription(getString(R.string.val_password_rule));
                }
                return;
            }
            action.setDescription(getString(R.string.name_renew_password));
            action.setTitle(editReNewPass);
        }
        // This is reached after a valid edit of either field, or for any id other than 0 and 1.
        enableActionButton(-4L);
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // The returned id is the action that gets focus after editing. An entry shorter than 6
        // characters returns -1 and only shows the length rule.
        long nextId = -1;
        switch ((int) action.getId()) {
            case 0:
                CharSequence editNewPass = action.getEditTitle();
                if (editNewPass == null || editNewPass.length() < 6) {
                    action.setDescription(getString(R.string.val_password_rule));
                    return nextId;
                }
                if (!TextUtils.isEmpty(editNewPass)) {
                    action.setTitle(editNewPass);
                    // Returning 1 moves focus from the new-password field to the confirmation
                    // field.
                    return 1;
                }
                break;
            case 1:
                CharSequence editReNewPass = action.getEditTitle();
                if (editReNewPass == null || editReNewPass.length() < 6) {
                    action.setDescription(getString(R.string.val_password_rule));
                    return nextId;
                }
                if (!TextUtils.isEmpty(editReNewPass)) {
                    action.setTitle(editReNewPass);
                    enableActionButton(action.getId());
                    // Returning -4L moves focus onto the agree button, so a valid confirmation
                    // leads straight to submitting.
                    return -4L;
                }
                break;
        }
        return nextId;
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause mirrors the registration after super.onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * This must be called before agree is pressed, because the reset request sends this value as
     * the account's mobile number.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
