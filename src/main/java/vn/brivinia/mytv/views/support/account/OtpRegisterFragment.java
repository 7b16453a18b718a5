/*
 * Takes a code in the first field and a new password typed twice on a leanback guided-step screen,
 * confirms the code through the OtpModel handed over by build(), then logs in and stores the
 * credentials. build() puts the model and username into the arguments, and onViewCreated reads
 * them back only while shouldRegisterEvents is true, so a model replaced by a resend survives a
 * rebuilt view. The edit callbacks recheck all three fields after any edit and report the result
 * to updateOkButton, and the click handler repeats the checks before any request. A full success
 * chains doRegisterOtp, AuthApi.doLogin and a dialog whose button restarts the app.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.AuthApi;
import unnamed.UserPreferences;
import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import unnamed.ContextUtils;
import unnamed.DialogUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.OtpModel;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class OtpRegisterFragment extends BaseGuidedStepFragment {

    /**
     * Ids of the three editable fields; they are positive, so they never clash with the negative
     * button ids (-4, -5, -7) that onGuidedActionClicked dispatches on.
     */
    private final static int ACTION_1_ID = 1;
    private final static int ACTION_2_ID = 2;
    private final static int ACTION_3_ID = 3;

    /**
     * Account name from the arguments; login and resend use this value, never the text typed into
     * the first field.
     */
    private String username;
    /**
     * Pending registration from the arguments, replaced by each successful resend, so the next
     * doRegisterOtp call works on the latest one.
     */
    private OtpModel otpModel;
    /**
     * Overlay shown while a request runs and reassigned per request; every failure or non-zero
     * result pops it, while a full success leaves it under the success dialog.
     */
    private GuidedProcessingFragment processingFragment;


    /**
     * Builds a one-button dialog whose single item has id 0 and the OK label; pressing it always
     * ends in restartApp.
     */
    private void showSuccessMessage(CharSequence message) {
        List mCustomButtonList = new ArrayList();
        mCustomButtonList.add(new DialogLeanback.Item(0L, getString(R.string.btn_ok)));
        ehpShowSuccess(message, mCustomButtonList);
    }

    private void ehpShowSuccess(CharSequence message, List mCustomButtonList) {
        // The server text is parsed as HTML, so markup in the OTP reply renders as formatted text;
        // the click lambda hands which to restartApp, which ignores it.
        DialogLeanback.showMessageStyleLeanback(getActivity(), getString(R.string.title_done), Html.fromHtml(message.toString()),
                mCustomButtonList, (which, dialog) -> restartApp(this, which, dialog));
    }

    /**
     * Both extra parameters are ignored; the restart depends only on the fragment's getActivity(),
     * which returns null once the fragment is detached.
     */
    public static void restartApp(OtpRegisterFragment fragment, int requestCode, EnhancedGuidedStepFragment guidedFragment) {
        MainApp.restartApplication(fragment.getActivity());
    }

    /**
     * The two argument keys must match those read in onViewCreated, and OtpModel must be
     * Serializable for putSerializable to accept it.
     */
    public static OtpRegisterFragment build(OtpModel otpModel, String username) {
        OtpRegisterFragment fragment = new OtpRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseGuidedStepFragment:OtpModel", otpModel);
        bundle.putString("BaseGuidedStepFragment:Username", username);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Field 1 opens a phone-style keypad; whatever its labels say, its text is what the Create
        // handler sends as the OTP.
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .id(ACTION_1_ID)
                        .title(getString(R.string.pref_title_username))
                        .editTitle("")
                        .description(R.string.desc_pref_username)
                        .editDescription(R.string.pref_title_username)
                        .editInputType(InputType.TYPE_CLASS_PHONE)
                        .editable(true)
                        .build()
        );

        // Fields 2 and 3 hold the password and its confirmation; both handlers require each to be
        // at least 6 characters and the two to match.
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .id(ACTION_2_ID)
                        .title(R.string.pref_title_current_password)
                        .editTitle("")
                        .description(R.string.desc_pref_password)
                        .editDescription(R.string.pref_title_current_password)
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .editable(true)
                        .build());
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .id(ACTION_3_ID)
                        .title(R.string.pref_title_confirm_password)
                        .editTitle("")
                        .description(R.string.desc_pref_confirmPassword)
                        .editDescription(R.string.pref_title_confirm_password)
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .editable(true)
                        .build());
    }

    /**
     * -4, -7 and -5 are leanback's ACTION_ID_OK, ACTION_ID_CONTINUE and ACTION_ID_CANCEL;
     * clickAction sets the id the click handler tests, and the titles here replace the preset
     * labels.
     */
    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // "Create" button
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .clickAction(-4L)
                        .title(getString(R.string.btn_create))
                        .build());

        // "Resend OTP" button
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .clickAction(-7L)
                        .title(getString(R.string.btn_resend_otp))
                        .build());


        // "Back" button
        actions.add(
                new GuidedAction.Builder(getActivity())
                        .clickAction(-5L)
                        .title(getString(R.string.btn_back))
                        .build());

        // Index 0 is Create; it starts disabled and the edit callbacks later pass their combined
        // check to updateOkButton.
        actions.get(0).setEnabled(false);

    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = "OTP";
        String breadcrumb = getString(R.string.step_regis_3);
        return new EnhancedGuidanceStylist.Guidance(
                title,
                breadcrumb);
    }

    @Override
    public void onDestroy() {
        // Registration happens in onViewCreated but release only here, which is why the request
        // callbacks clear shouldRegisterEvents so a rebuilt view does not register twice.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Checks run in order and stop at the first failure; for example password "abc12" (5
        // characters) shows the six-character hint before the confirmation is looked at.
        if (action.getId() == -4L) {
            GuidedAction action1 = findActionById(ACTION_1_ID);
            GuidedAction action2 = findActionById(ACTION_2_ID);
            GuidedAction action3 = findActionById(ACTION_3_ID);

            final String strUsername = action1.getEditTitle().toString();
            final String strPassword = action2.getEditTitle().toString();
            final String strPassword2 = action3.getEditTitle().toString();

            if (TextUtils.isEmpty(strUsername)) {
                showMessage(R.string.desc_pref_username);
            } else if (TextUtils.isEmpty(strPassword)) {
                showMessage(R.string.desc_pref_password);
            } else if (strPassword.length() < 6) {
                showMessage(R.string.pref_title_password6);
            } else if (TextUtils.isEmpty(strPassword2)) {
                showMessage(R.string.desc_pref_password);
            } else if (strPassword2.length() < 6) {
                showMessage(R.string.pref_title_password6);
            } else if (!strPassword.equals(strPassword2)) {
                showMessage(R.string.pref_title_password_error);
            } else {
                /* Display Processing Fragment */
                processingFragment = new GuidedProcessingFragment();
                add(getFragmentManager(), processingFragment);
                /*
                 * Confirm the OTP, then log in with the new password
                 */
                final String password = findActionById(ACTION_2_ID).getEditTitle().toString();
                final String otp = findActionById(ACTION_1_ID).getEditTitle().toString();
                // Only a zero result in the reply counts as success; anything else shows the
                // server message.
                otpModel.doRegisterOtp(otp, password, new ResultCallback<ApiResponse<OtpModel>>() {
                    @Override
                    public void onFailure(ApiError error) {
                        processingFragment.popItSelf();
                        showError(error);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OtpModel> response) {
                        // Cleared on every reply, so a later rebuild of the view neither registers
                        // with EventBus again nor reloads username and otpModel from the
                        // arguments.
                        shouldRegisterEvents = false;
                        if (response.getResult() == 0) {
                            // Kept for the final dialog, so the user sees the OTP confirmation
                            // text, not the login reply.
                            final String message = response.getMessage();
                            // Logs in with the new password at once; the overlay stays up across
                            // both calls.
                            AuthApi.doLogin(username, password, new ResultCallback<ApiResponse<UserInfo>>() {
                                @Override
                                public void onFailure(ApiError error) {
                                    shouldRegisterEvents = false;
                                    processingFragment.popItSelf();
                                    showError(error);
                                }

                                @Override
                                public void onSuccess(ApiResponse<UserInfo> response) {
                                    shouldRegisterEvents = false;
                                    if (response.getResult() == 0) {
                                        // Stores the username with an MD5 hash of the password
                                        // from ContextUtils.md5, then clears the new-device flag
                                        // before the success dialog.
                                        HashMap<String, String> basicValues = new HashMap<>();
                                        basicValues.put("username", username);
                                        basicValues.put("password", ContextUtils.md5(password));
                                        UserPreferences.storageUser(basicValues);
                                        UserPreferences.clearIsNewDevice();
                                        // No popItSelf on this path; the dialog's only way out is
                                        // restartApp.
                                        showSuccessMessage(message);
                                    } else {
                                        processingFragment.popItSelf();
                                        DialogUtils.showMessage(getActivity(), response.getMessage(), false);
                                    }
                                }
                            });
                        } else {
                            processingFragment.popItSelf();
                            DialogUtils.showMessage(getActivity(), response.getMessage(), false);
                        }

                    }
                });
            }
        } else if (action.getId() == -7L) {
            // Resend asks the server to register the same username again; a zero result supplies
            // the new otpModel.
            processingFragment = GuidedProcessingFragment.newInstance();
            processingFragment.show(getFragmentManager());
            AuthApi.doRegister(username, new ResultCallback<ApiResponse<OtpModel>>() {
                @Override
                public void onFailure(ApiError error) {
                    processingFragment.popItSelf();
                    showError(error);
                }

                @Override
                public void onSuccess(ApiResponse<OtpModel> response) {
                    shouldRegisterEvents = false;
                    processingFragment.popItSelf();
                    // Zero stores the new model so the next Create uses it; code 6 and every other
                    // non-zero code show the server's own message.
                    if (response.getResult() == 0) {
                        otpModel = response.getData();
                        DialogUtils.showMessage(getActivity(), getString(R.string.title_re_send_otp), false);
                    } else if (response.getResult() == 6) {
                        DialogUtils.showMessage(getActivity(), response.getMessage(), false);
                    } else {
                        DialogUtils.showMessage(getActivity(), response.getMessage(), false);
                    }
                }
            });
        } else if (action.getId() == -5L) {
            // Back removes this step through popItSelf without any request.
            popItSelf();
        }
    }

    /**
     * Runs when editing ends without confirming, for example closing the keyboard with Back; it
     * restyles the edited row and recomputes all three checks from the current texts.
     */
    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        boolean isUserOk = false, isPass1Ok = false, isPass2Ok = false;
        GuidedAction action1, action2, action3;

        if (action.getId() == ACTION_1_ID) {
            // An empty entry restores the username prompt as the title, so the row never shows
            // blank.
            action.setTitle(action.getEditTitle().length() > 0 ? action.getEditTitle() : getString(R.string.pref_title_username));
            isUserOk = isEmptyValid(action.getEditTitle());

            action2 = findActionById(ACTION_2_ID);
            action3 = findActionById(ACTION_3_ID);
            // length() > 5 means at least 6 characters; the confirmation must also pass
            // isEmptyValid and equal the password text exactly.
            isPass1Ok = (isEmptyValid(action2.getEditTitle()) && action2.getEditTitle().length() > 5);
            isPass2Ok = isEmptyValid(action3.getEditTitle())
                    && action3.getEditTitle().toString().equals(action2.getEditTitle().toString())
                    && action3.getEditTitle().length() > 5;

            if (!isUserOk) {
                action.setDescription(getString(R.string.desc_pref_username));
            } else {
                action.setDescription(getString(R.string.pref_title_username));
            }
        } else if (action.getId() == ACTION_2_ID) {
            action.setTitle(action.getEditTitle());
            isPass1Ok = isEmptyValid(action.getEditTitle()) && action.getEditTitle().length() > 5;

            action1 = findActionById(ACTION_1_ID);
            action3 = findActionById(ACTION_3_ID);
            isUserOk = isEmptyValid(action1.getEditTitle());
            isPass2Ok = isEmptyValid(action3.getEditTitle())
                    && action3.getEditTitle().toString().equals(action.getEditTitle().toString())
                    && action3.getEditTitle().length() > 5;

            // Empty restores the prompt title and hidden-password hint, 1 to 5 characters shows
            // the six-character rule, otherwise the normal label.
            if (action.getEditTitle().length() == 0) {
                action.setTitle(getString(R.string.pref_title_password));
                action.setDescription(getString(R.string.pref_title_password_hide));
            } else if (action.getEditTitle().length() < 6) {
                action.setDescription(getString(R.string.pref_title_password6));
            } else {
                action.setDescription(getString(R.string.pref_title_current_password));
            }

        } else if (action.getId() == ACTION_3_ID) {
            action.setTitle(action.getEditTitle());
            action1 = findActionById(ACTION_1_ID);
            action2 = findActionById(ACTION_2_ID);
            isPass2Ok = isEmptyValid(action.getEditTitle())
                    && action.getEditTitle().toString().equals(action2.getEditTitle().toString())
                    && action.getEditTitle().length() > 5;
            isUserOk = isEmptyValid(action1.getEditTitle());
            isPass1Ok = isEmptyValid(action2.getEditTitle()) && action2.getEditTitle().length() > 5;

            if (action.getEditTitle().length() == 0) {
                action.setTitle(getString(R.string.pref_title_password));
                action.setDescription(getString(R.string.pref_title_password_hide_confirm));
            } else if (!isPass2Ok) {
                action.setDescription(getString(R.string.pref_title_password_error));
            } else {
                action.setDescription(getString(R.string.pref_title_confirm_password));
            }
        }
        // Create is offered only when all three pass; for example a username with "secret1" twice
        // gives true, while "secret1" and "secret2" give false.
        updateOkButton(isUserOk && (isPass1Ok && isPass2Ok));
    }

    /**
     * Same checks as onGuidedActionEditCanceled, run when the user confirms an edit; the hint
     * strings differ slightly.
     */
    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        boolean isUserOk = false, isPass1Ok = false, isPass2Ok = false;
        if (action.getId() == ACTION_1_ID) {
            isUserOk = isEmptyValid(action.getEditTitle());
            if (!isUserOk) {
                action.setDescription(getString(R.string.desc_pref_username));
            } else {
                action.setDescription(getString(R.string.pref_title_username));
            }

            GuidedAction action1 = findActionById(ACTION_2_ID);
            GuidedAction action2 = findActionById(ACTION_3_ID);
            isPass1Ok = (isEmptyValid(action1.getEditTitle()) && action1.getEditTitle().length() > 5);
            isPass2Ok = isEmptyValid(action2.getEditTitle())
                    && action2.getEditTitle().toString().equals(action1.getEditTitle().toString())
                    && action2.getEditTitle().length() > 5;
            action.setTitle(action.getEditTitle().length() > 0 ? action.getEditTitle() : getString(R.string.pref_title_username));
        } else if (action.getId() == ACTION_2_ID) {
            isPass1Ok = isEmptyValid(action.getEditTitle()) && action.getEditTitle().length() > 5;

            if (action.getEditTitle().length() == 0) {
                action.setDescription(getString(R.string.desc_pref_password));
            } else if (action.getEditTitle().length() < 6) {
                action.setDescription(getString(R.string.pref_title_password6));
            } else {
                action.setDescription(getString(R.string.pref_title_current_password));
            }

            GuidedAction action1 = findActionById(ACTION_1_ID);
            GuidedAction action2 = findActionById(ACTION_3_ID);

            isUserOk = isEmptyValid(action1.getEditTitle());
            isPass2Ok = isEmptyValid(action2.getEditTitle())
                    && action2.getEditTitle().toString().equals(action.getEditTitle().toString())
                    && action2.getEditTitle().length() > 5;

            action.setTitle(action.getEditTitle());

        } else if (action.getId() == ACTION_3_ID) {
            GuidedAction action1 = findActionById(ACTION_1_ID);
            GuidedAction action2 = findActionById(ACTION_2_ID);

            isPass2Ok = isEmptyValid(action.getEditTitle())
                    && action.getEditTitle().toString().equals(action2.getEditTitle().toString())
                    && action.getEditTitle().length() > 5;

            if (action.getEditTitle().length() == 0) {
                action.setDescription(getString(R.string.desc_pref_confirmPassword));
            } else if (action.getEditTitle().length() < 6) {
                // Order matters: a 4-character confirmation gets the length hint even if it also
                // differs from the password.
                action.setDescription(getString(R.string.pref_title_password6_new));
            } else if (!isPass2Ok) {
                action.setDescription(getString(R.string.pref_title_password_error));
            } else {
                action.setDescription(getString(R.string.pref_title_confirm_password));
            }

            isUserOk = isEmptyValid(action1.getEditTitle());
            isPass1Ok = isEmptyValid(action2.getEditTitle()) && action2.getEditTitle().length() > 5;
            action.setTitle(action.getEditTitle());
        }
        updateOkButton(isUserOk && (isPass1Ok && isPass2Ok));
        // -2 is GuidedAction.ACTION_ID_NEXT, so leanback moves focus to the next action after the
        // edit.
        return -2L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only runs while the flag is true; once any reply has cleared it, a rebuilt view keeps
        // the in-memory username and otpModel.
        if (shouldRegisterEvents) {
            EventBus.getDefault().register(this);
            username = getArguments().getString("BaseGuidedStepFragment:Username");
            otpModel = (OtpModel) getArguments().getSerializable("BaseGuidedStepFragment:OtpModel");
        }
    }

    /**
     * Forwards unchanged to the base class, so enabling Create follows the base behaviour.
     */
    @Override
    public void updateOkButton(boolean enable) {
        super.updateOkButton(enable);
    }
}
