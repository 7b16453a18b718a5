/*
 * Signs a user in on a leanback guided-step screen with a username field, a masked password field,
 * and Sign in, Back and Forgot buttons. Sign in starts disabled, and every edit or cancel on any
 * field rechecks both fields and passes the combined result to updateOkButton. A click on Sign in
 * runs two network steps in order: doLogin checks the credentials, and on success the credentials
 * are stored and authenticate() fetches session data into the AuthenModel singleton and restarts
 * the application. The progress fragment opened on the click stays up across both steps and is
 * dismissed by whichever step finishes the flow. The base class's shouldRegisterEvents flag
 * decides whether onViewCreated registers with EventBus.
 */
package vn.brivinia.mytv.views.support.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.AppConfig;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserPreferences;
import unnamed.UsernameValidator;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.AuthenModel;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class LoginFragment extends BaseGuidedStepFragment {
    /**
     * Opened on the Sign in click and dismissed either in doLogin's callbacks or, after a
     * successful login, in authenticate()'s callbacks.
     */
    private GuidedProcessingFragment progressFragment;
    /**
     * Kept as fields so doLogin's callback can store them after the request returns.
     */
    private String username, password;

    /**
     * Runs only after doLogin returns result 0, and closes the progress fragment opened by the
     * Sign in click.
     */
    private void authenticate() {
        ApiClient.requestAuthentication(new ResultCallback<AuthenModel>() {
            @Override
            public void onFailure(ApiError error) {
                // Clearing shouldRegisterEvents keeps onViewCreated from registering with EventBus
                // if the view is created again.
                shouldRegisterEvents = false;
                progressFragment.popItSelf();
                showError(error);
            }

            @Override
            public void onSuccess(AuthenModel authenModel) {
                progressFragment.popItSelf();
                if (authenModel.getResult() == 0) {

                    // Copies the fresh response into the shared AuthenModel singleton so the rest
                    // of the app reads the new session from there.
                    AuthenModel mAuthenModel = AuthenModel.getInstance();
                    HashMap<String, String> response = authenModel.getResponse();

                    UserPreferences.saveMemberType(response.get("member_type"));
                    mAuthenModel.setEpgServer(authenModel.getEpgServer());
                    mAuthenModel.setMessage(authenModel.getMessage());
                    mAuthenModel.setResponse(authenModel.getResponse());
                    mAuthenModel.setServerTime(authenModel.getServerTime());
                    String epgServer = authenModel.getEpgServer();
                    // Forces a trailing slash so paths can be appended to AppConfig.epgBaseUrl
                    // directly; for example, a server value ending "epg" becomes "epg/".
                    if (!epgServer.endsWith("/")) {
                        epgServer = epgServer + "/";
                    }
                    AppConfig.epgBaseUrl = epgServer;


                    try {
                        if (mAuthenModel.getResponse() != null) {
                            String sMemberId = response.get("member_id");
                            // A member_id of "12" marks the session logged in. "0" or an empty
                            // value leaves the flag as it was, and a non-numeric value throws,
                            // which is caught and logged. The flag is only ever set to true here.
                            if (!TextUtils.isEmpty(sMemberId) && Integer.parseInt(sMemberId.trim()) > 0) {
                                mAuthenModel.setLogin(true);
                            }
                        }
                    } catch (Exception ex) {
                        LogUtils.e(ex.getMessage());
                    }
                    if (mAuthenModel.isLogin()) {

                        // User info is requested without waiting for it, and its failure handler
                        // is empty. restartApplication below runs right away, before this answer
                        // arrives.
                        ApiClient.getUserInfo(new ResultCallback<ApiResponse<UserInfo>>() {
                            @Override
                            public void onFailure(ApiError error) {

                            }

                            @Override
                            public void onSuccess(ApiResponse<UserInfo> userInfoApiResponse) {
                                if (userInfoApiResponse.getResult() == 0) {
                                    MainApp.updateUserInfo(userInfoApiResponse.getData());
                                }

                            }
                        });
                    }

                    MainApp.restartApplication(LoginFragment.this.getActivity());

                    ToastUtils.showToast(getActivity(), R.string.messete_login_success);


                } else {
                    // A non-zero authentication result shows the server message in a dialog
                    // instead of restarting.
                    DialogUtils.showMessage(LoginFragment.this.getActivity(), authenModel.getMessage(), true);
                }
            }
        });
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Align the title of the guidance stylist to the right
        getGuidanceStylist().alignRightCenterTitleView();
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {


        // Ids 1 (username) and 2 (password) are what findActionById and the edit callbacks use to
        // find these fields.
        actions.add(new GuidedAction.Builder(getActivity()).id(1).title(R.string.label_username).editTitle("").description(R.string.guide_email).editDescription(R.string.label_username).editable(true).build());

        actions.add(new GuidedAction.Builder(getActivity())
                .id(2)
                .title(R.string.label_password)
                .editTitle("")
                .description(R.string.guide_password)
                .editDescription(R.string.label_password)
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)
                .editable(true)
                .build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Add the ok button
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4)
                .title(getString(R.string.label_sign_in))
                .build());
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5)
                .title(getString(R.string.label_back))
                .build());
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-7)
                .title(getString(R.string.dialog_forgot_btn_forgot))
                .build());
        // Sign in is the first button, so it starts disabled; after that only updateOkButton
        // changes it, from the edit callbacks.
        actions.get(0).setEnabled(false);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(getString(R.string.label_login), "", "", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering is wrapped in try because registration happens only when
            // shouldRegisterEvents was true.
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {

        }

    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == -4) {
            progressFragment = GuidedProcessingFragment.newInstance();
            progressFragment.setTitle(getString(R.string.label_login));
            progressFragment.show(getFragmentManager());
            GuidedAction guidedAction = findActionById(1);
            GuidedAction guidedActionPass = findActionById(2);

            // Reads getTitle, not getEditTitle: the edit callbacks copy the typed username and
            // password into each action's title.
            username = guidedAction.getTitle().toString();
            password = guidedActionPass.getTitle().toString();
            ApiClient.doLogin(username, password, new ResultCallback<ApiResponse<UserInfo>>() {
                @Override
                public void onFailure(ApiError error) {
                    progressFragment.popItSelf();
                    showError(error);
                }

                @Override
                public void onSuccess(ApiResponse<UserInfo> apiResponse) {
                    // The flag is cleared on any server answer, whatever its result.
                    shouldRegisterEvents = false;
                    if (apiResponse.getResult() == 0) {

                        try {


                            HashMap<String, String> params = new HashMap<>();
                            params.put("username", username);
                            // Only the MD5 hash of the password is kept in preferences, next to
                            // the plain username.
                            params.put("password", StringUtils.md5(password));
                            UserPreferences.storageUser(params);
                            UserPreferences.clearIsNewDevice();

                            // The progress fragment stays open here; authenticate()'s callbacks
                            // close it.
                            authenticate();


                        } catch (Exception ex) {

                        }


                    } else if (apiResponse.getResult() == 2 || apiResponse.getResult() == 1) {

                        progressFragment.popItSelf();
                        DialogUtils.showMessage(LoginFragment.this.getActivity(), apiResponse.getMessage(), getString(R.string.label_cancel), getString(R.string.label_accept), new DialogUtils.OnDialogClickListener() {
                            @Override
                            public void onNegativeButtonClick(DialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }

                            @Override
                            public void onPositiveButtonClick(DialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                                popItSelf();
                            }
                        });
                    }
                    else {
                        progressFragment.popItSelf();
                        DialogUtils.showMessage(LoginFragment.this.getActivity(), apiResponse.getMessage(), false);
                    }
                }
            });


        } else if (action.getId() == -5) {
            popItSelf();
        } else if (action.getId() == -7) {
            // Forgot password opens the reset flow on top of this screen without closing it.
            ResetPasswordEnterMobileEmailFragment resetPasswordFragment = ResetPasswordEnterMobileEmailFragment.newInstance();
            resetPasswordFragment.show(getFragmentManager());
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // isValidEmail tracks the username field and isValidEmailOrPass the password field; both
        // must be true for Sign in to be enabled.
        boolean isValidEmail = false;
        boolean isValidEmailOrPass = false;

        if (action.getId() == 1) {

            GuidedAction action2 = findActionById(2);

            String sEmail = action.getEditTitle().toString();

            if (TextUtils.isEmpty(sEmail)) {
                isValidEmail = false;
                // An empty username restores the label, hint and edit hint so the field looks as
                // it did at first.
                action.setEditDescription(getString(R.string.label_username));
                action.setDescription(getString(R.string.guide_email));
                action.setTitle(getString(R.string.label_username));
            } else {

                action.setTitle(sEmail);

                // A username is accepted if it is an email address or if UsernameValidator accepts
                // it; for example, a value that is not an email and fails the validator shows
                // error_msg_username_invalid.
                if (StringUtils.isEmail(sEmail)) {

                    isValidEmail = true;
                    action.setDescription(getString(R.string.label_username));
                } else {


                    if (!UsernameValidator.isValid(sEmail)) {
                        action.setDescription(getString(R.string.error_msg_username_invalid));
                        isValidEmail = false;
                    } else {
                        action.setDescription(getString(R.string.label_username));
                        isValidEmail = true;
                    }


                }
            }
            // The password's validity is rechecked from its current edit text, even though only
            // the username was edited.
            isValidEmailOrPass = isEmptyValid(action2.getEditTitle());


        } else if (action.getId() == 2) {


            GuidedAction action2 = findActionById(1);

            if (TextUtils.isEmpty(action2.getEditTitle())) {
                isValidEmail = false;
            } else {

                if (StringUtils.isEmail(action2.getEditTitle().toString())) {
                    isValidEmail = true;
                } else {

                    isValidEmail = UsernameValidator.isValid(action2.getEditTitle().toString());

                }
            }

            // An empty password shows the label_enter_password text as its title, so the click
            // handler would read that text as the password.
            String title = action.getEditTitle().length() > 0 ? action.getEditTitle() + "" : getString(R.string.label_enter_password);
            action.setTitle(title);

            isValidEmailOrPass = isEmptyValid(action.getEditTitle());

            if (!isValidEmailOrPass) {
                action.setDescription(getString(R.string.guide_password));
            } else {
                action.setDescription(getString(R.string.label_enter_password));
            }


        } else {

            GuidedAction action2 = findActionById(1);

            if (TextUtils.isEmpty(action2.getEditTitle())) {
                isValidEmail = false;
            } else {

                if (StringUtils.isEmail(action2.getEditTitle().toString())) {
                    isValidEmail = true;
                } else {

                    isValidEmail = UsernameValidator.isValid(action2.getEditTitle().toString());

                }
            }

            GuidedAction action3 = findActionById(2);
            isValidEmailOrPass = isEmptyValid(action3.getEditTitle());

        }


        // Every cancel, on any action, recomputes the Sign in button's enabled state from both
        // fields.
        updateOkButton(isValidEmailOrPass && isValidEmail);
    }

    /**
     * Applies the same checks as onGuidedActionEditCanceled, so finishing an edit and cancelling
     * it leave the same enabled state.
     */
    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        boolean isValidEmail = false;
        boolean isValidEmailOrPass = false;

        if (action.getId() == 1) {

            GuidedAction action2 = findActionById(2);

            String sEmail = action.getEditTitle().toString();

            if (TextUtils.isEmpty(sEmail)) {
                isValidEmail = false;
                action.setDescription(getString(R.string.guide_email));
                action.setTitle(getString(R.string.label_username));
                action.setEditDescription(getString(R.string.label_username));
            } else {
                action.setTitle(sEmail);

                if (StringUtils.isEmail(sEmail)) {

                    isValidEmail = true;
                    action.setDescription(getString(R.string.label_username));
                } else {


                    if (!UsernameValidator.isValid(sEmail)) {
                        action.setDescription(getString(R.string.error_msg_username_invalid));
                        isValidEmail = false;
                    } else {
                        action.setDescription(getString(R.string.label_username));
                        isValidEmail = true;
                    }


                }
            }
            isValidEmailOrPass = isEmptyValid(action2.getEditTitle());


        } else if (action.getId() == 2) {


            GuidedAction action2 = findActionById(1);


            if (TextUtils.isEmpty(action2.getEditTitle())) {
                isValidEmail = false;
            } else {
                // This title is overwritten a few lines below by the password text or the
                // enter-password label.
                action.setTitle(action2.getEditTitle().toString());

                if (StringUtils.isEmail(action2.getEditTitle().toString())) {
                    isValidEmail = true;
                } else {

                    isValidEmail = UsernameValidator.isValid(action2.getEditTitle().toString());

                }
            }

            isValidEmailOrPass = isEmptyValid(action.getEditTitle());

            if (!isValidEmailOrPass) {
                action.setDescription(getString(R.string.guide_password));
            } else {
                action.setDescription(getString(R.string.label_enter_password));
            }

            String newPass = action.getEditTitle().length() > 0 ? action.getEditTitle() + "" : getString(R.string.label_enter_password);
            action.setTitle(newPass);


        } else {

            GuidedAction action2 = findActionById(1);

            if (TextUtils.isEmpty(action2.getEditTitle())) {
                isValidEmail = false;
            } else {

                if (StringUtils.isEmail(action2.getEditTitle().toString())) {
                    isValidEmail = true;
                } else {

                    isValidEmail = UsernameValidator.isValid(action2.getEditTitle().toString());

                }
            }

            GuidedAction action3 = findActionById(2);
            isValidEmailOrPass = isEmptyValid(action3.getEditTitle());

        }


        updateOkButton(isValidEmailOrPass && isValidEmail);
        // -2 is leanback's ACTION_ID_NEXT, so focus always moves to the next action whatever the
        // validation result.
        return -2;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

	@Override
	public boolean onSubGuidedActionClicked(GuidedAction action) {
		CharSequence title = action.getTitle();
		// The title is only logged; the default handling decides the return value.
		LogUtils.print(title.toString());
		return super.onSubGuidedActionClicked(action);
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers only while the base-class flag is still true; both request callbacks clear it.
        if (shouldRegisterEvents) {
            EventBus.getDefault().register(this);
        }

    }
}
