/*
 * Asks the user to confirm cancelling a subscribed add-on by typing their password, then cancels
 * it through the API and, once that succeeds, re-authenticates and offers an app restart.
 * newInstance puts the product type into the arguments, and onActivityCreated turns it into a
 * display name and a plan code. Both are kept in fields that the click handler and its callbacks
 * read later. The typed password lives in the edit title of action 1 and is compared with the
 * decrypted password from user preferences before any network call. A successful cancel leads to
 * authenticateAndCancel, which updates the shared authentication singleton and shows the closing
 * dialog.
 */
package vn.brivinia.mytv.views.support.plugin;

import vn.brivinia.mytv.R;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.GuidedAction;
import unnamed.ResultCallback;
import unnamed.AppLog;
import unnamed.ApiResponse;
import unnamed.ApiConfig;
import unnamed.PluginSubscriptionApi;
import unnamed.AuthApi;
import unnamed.ApiError;
import unnamed.Crypto;
import unnamed.DialogUtils;
import unnamed.UserPreferences;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.AuthenModel;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class PluginCancelEnterPasswordFragment extends BaseGuidedStepFragment
{
    /**
     * Product type read from the arguments in onActivityCreated. Both the click handler and the
     * success dialog switch on it, so it is 0 until that method has run.
     */
    private int productType;
    private String titleText = "";
    private String descriptionText = "";
    /**
     * Plan code sent to the add-on cancel endpoint. It stays 0 for a type with no mapping. Type
     * 1000 sets 1, but that type is cancelled through an endpoint that takes no code.
     */
    private int planCode = 0;

    /**
     * Stores the type under the argument key that the other plugin steps also use, so
     * onActivityCreated reads it back the same way.
     */
    public static PluginCancelEnterPasswordFragment newInstance(int type)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("PluginHomeFragment:Type", type);
        PluginCancelEnterPasswordFragment pluginCancelEnterPasswordFragment = new PluginCancelEnterPasswordFragment();
        pluginCancelEnterPasswordFragment.setArguments(bundle);
        return pluginCancelEnterPasswordFragment;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            productType = arg.getInt("PluginHomeFragment:Type");
            String name = "";
            // Maps the type to a display name and a plan code. For example, 22 gives the second
            // name string and plan code 5. Any other type, and any type of 0 or below, keeps an
            // empty name and plan code 0.
            if (productType > 0) {
                switch (productType) {
                    case 20:
                        name = getString(R.string.text_fpt);
                        planCode = 6;
                        break;
                    case 22:
                        name = getString(R.string.text_fpt_play);
                        planCode = 5;
                        break;
                    case 25:
                        name = getString(R.string.text_k_plus);
                        planCode = 7;
                        break;
                    case 1000:
                        name = getString(R.string.text_vtv_cab);
                        planCode = 1;
                        break;
                    case 1001:
                        name = getString(R.string.text_plugin_by_phone);
                        planCode = 3;
                        break;
                }
            }
            // The formatted resource strings pass through Html.fromHtml and are flattened with
            // toString, so markup in them is stripped rather than styled. An unmatched type fills
            // the placeholder with an empty string.
            titleText = Html.fromHtml(String.format(getString(R.string.mytv_cancel_plugin_title), name)).toString();
            descriptionText = Html.fromHtml(String.format(getString(R.string.mytv_cancel_plugin_description), name)).toString();
            getGuidanceStylist().getTitleView().setText(titleText);
            getGuidanceStylist().getDescriptionView().setText(descriptionText);
        }

    }

    /**
     * The single editable password field has id 1. The click handler finds it by that id to read
     * or reset the typed text, so the id has to stay in step with findActionById(1).
     */
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity()).id(1)
                .title(R.string.label_enter_password)
                .editTitle("")
                .description(R.string.change_package_confirm_password_hint)
                .editDescription(R.string.label_enter_password)
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)
                .editable(true)
                .build());
    }
    /**
     * clickAction sets each button's id, and onGuidedActionClicked matches on that id: -4
     * confirms, -6 clears the field, -5 closes the step.
     */
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-4).title(R.string.action_continue).build());
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-6).title(R.string.action_re_type).build());
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-5).title(R.string.action_cancel).build());
    }
    public void onGuidedActionClicked(GuidedAction action) {
        // Confirm proceeds only when user preferences hold a non-empty stored password. Otherwise
        // the click ends with no message and no request.
        if (action.getId() == -4) {
            HashMap<String, String> loc_user = UserPreferences.getUser();
            String loc_passwrd = "";
            if(loc_user.containsKey("password")) {
                loc_passwrd = loc_user.get("password").toString();
            }
            if(!TextUtils.isEmpty(loc_passwrd)) {
                // The stored value is decrypted with a key taken from resources, and the typed
                // text is compared with the plain result. An empty field and a mismatch each get
                // their own message, and neither sends a request.
                loc_passwrd = Crypto.decrypt(loc_passwrd, getString(R.string.crypt_password));
                GuidedAction inputAction = findActionById(1);
                CharSequence txt_default_password = inputAction.getEditTitle();
                if(txt_default_password == null || txt_default_password.length() == 0) {
                    showMessage(R.string.password_empty);
                } else if(!loc_passwrd.equals(txt_default_password.toString())) {
                    showMessage(R.string.pref_title_password_error);
                } else {
                    // The processing overlay stays up while the request runs. Each callback path
                    // either pops it or hands it to authenticateAndCancel, which pops it when
                    // authentication answers.
                    final GuidedProcessingFragment processingFragment = GuidedProcessingFragment.newInstance();
                    processingFragment.show(getFragmentManager());
                    // Types 20, 22 and 25 share the add-on endpoint and pass the plan code from
                    // onActivityCreated. Type 1000 uses its own endpoint.
                    switch (productType) {
                        case 20:
                        case 22:
                        case 25:
                            PluginSubscriptionApi.cancelPluginMyPlus(planCode, new ResultCallback<ApiResponse>() {
                                @Override
                                public void onFailure(ApiError error) {
                                    processingFragment.popItSelf();
                                    showError(error);
                                }

                                @Override
                                public void onSuccess(ApiResponse response) {
                                    // Result 0 means the cancel went through, and only then does
                                    // re-authentication start. Any other result closes the overlay
                                    // and shows the server's message.
                                    if (response.getResult() == 0) {
                                        authenticateAndCancel(processingFragment, productType);
                                    } else {
                                        processingFragment.popItSelf();
                                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), response.getMessage());
                                    }
                                }
                            });
                            break;
                        case 1000:
                            PluginSubscriptionApi.cancelVtvCab(new ResultCallback<ApiResponse>() {
                                @Override
                                public void onFailure(ApiError error) {
                                    processingFragment.popItSelf();
                                    showError(error);
                                }

                                @Override
                                public void onSuccess(ApiResponse response) {
                                    if (response.getResult() == 0) {
                                        authenticateAndCancel(processingFragment, productType);
                                    } else {
                                        processingFragment.popItSelf();
                                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), response.getMessage());
                                    }
                                }
                            });
                            break;
                    }
                }
            }
        } else if(action.getId() == -6) {
            // Retype resets the field's title, edit title and descriptions. It then replaces the
            // action list with just that field, and setActions rebinds the view so the cleared
            // edit title shows.
            GuidedAction inputAction = findActionById(1);
            if(inputAction != null) {
                inputAction.setTitle(getString(R.string.label_enter_password));
                inputAction.setEditTitle("");
                inputAction.setDescription(getString(R.string.change_package_confirm_password_hint));
                inputAction.setEditDescription(getString(R.string.label_enter_password));
                List<GuidedAction> actions = new ArrayList<>();
                actions.add(inputAction);
                getActions().clear();
                setActions(actions);
            }
        } else if (action.getId() == -5) {
            popItSelf();
        }
    }
    /**
     * Same rule as onGuidedActionEditedAndProceed: a non-empty edit title becomes the shown title
     * with the prompt as description, and an empty one restores the original prompt and hint.
     */
    public void onGuidedActionEditCanceled(GuidedAction action) {
        CharSequence editTitle = action.getEditTitle();
        if (!TextUtils.isEmpty(editTitle)) {
            action.setTitle(editTitle);
            action.setDescription(getString(R.string.label_enter_password));
        } else {
            action.setTitle(getString(R.string.label_enter_password));
            action.setDescription(getString(R.string.change_package_confirm_password_hint));

        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        CharSequence editTitle = action.getEditTitle();
        if (!TextUtils.isEmpty(editTitle)) {
            action.setTitle(editTitle);
            action.setDescription(getString(R.string.label_enter_password));
        } else {
            action.setTitle(getString(R.string.label_enter_password));
            action.setDescription(getString(R.string.change_package_confirm_password_hint));
        }
        return -1L;
    }

    /**
     * Runs only after a successful cancel. It requests a fresh authentication and copies the EPG
     * server, message, response map and server time into the shared AuthenModel instance. On
     * failure it pops the overlay and shows the error.
     */
    private void authenticateAndCancel(final GuidedProcessingFragment processingFragment, final int type) {
        AuthApi.requestAuthentication(new ResultCallback<AuthenModel>() {

            @Override
            public void onSuccess(AuthenModel response) {
                processingFragment.popItSelf();
                if (response.getResult() == 0) {
                    AuthenModel instance = AuthenModel.getInstance();
                    instance.setEpgServer(response.getEpgServer());
                    instance.setMessage(response.getMessage());
                    instance.setResponse(response.getResponse());
                    instance.setServerTime(response.getServerTime());
                    String epgServer = response.getEpgServer();
                    // Makes the EPG base URL end with exactly one added slash when one is missing;
                    // for example, "abc" becomes "abc/" and "abc/" is kept.
                    ApiConfig.epgBaseUrl = epgServer.endsWith("/") ? epgServer : epgServer+"/";
                    try {
                        HashMap<String, String> map = instance.getResponse();
                        // Login is set only when the response map has a member_id that parses to a
                        // number above 0; for example, " 42 " trims to 42. A non-numeric id is
                        // caught and logged, and the login flag is left as it was.
                        if (map != null && !TextUtils.isEmpty(map.get("member_id"))) {
                            int member_id = Integer.parseInt(map.get("member_id").trim());
                            if (member_id > 0)
                                instance.setLogin(true);
                        }
                    } catch (Exception ex) {
                        AppLog.e(ex.getMessage());
                    }
                    // The user info refresh is not awaited. Its failure callback does nothing, and
                    // the success dialog below shows in either case.
                    if (instance.isLogin()) {
                        AuthApi.getUserInfo(new ResultCallback<ApiResponse<UserInfo>>() {
                            @Override
                            public void onFailure(ApiError error) {
                            }

                            @Override
                            public void onSuccess(ApiResponse<UserInfo> response) {
                                if (response.getResult() == 0) {
                                    UserInfo user = response.getData();
                                    MainApp.updateUserInfo(user);
                                }
                            }
                        });
                    }

                    // So bao da huy thanh cong dich vu
                    showCancelDialog(type);
                } else {
                    // A non-zero authentication result shows only the server's message. This
                    // branch is reached after the cancel request itself returned result 0.
                    DialogUtils.showMessage(getActivity(), response.getMessage(), true);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                processingFragment.popItSelf();
                showError(error);
            }
        });
    }

    /**
     * Looks up the service name with the same type codes as onActivityCreated, except type 1001.
     * An unmatched type leaves the name empty in the success text.
     */
    private void showCancelDialog(int type) {
        String serviceName = "";
        switch (type) {
            case 20:
                serviceName = getString(R.string.text_fpt);
                break;
            case 22:
                serviceName = getString(R.string.text_fpt_play);
                break;
            case 25:
                serviceName = getString(R.string.text_k_plus);
                break;
            case 1000:
                serviceName = getString(R.string.text_vtv_cab);
                break;
        }
        Spanned description = Html.fromHtml(String.format(getString(R.string.mytv_cancel_plugin_success), serviceName));

        // The dialog has one button, with id 0. Its listener hands the click to finishAndRestart,
        // passing this fragment so the restart has an activity.
        DialogLeanback alertDialog = new DialogLeanback();
        ArrayList<DialogLeanback.Item> actions = new ArrayList<>();
        actions.add(new DialogLeanback.Item(0, getString(R.string.action_continue)));
        alertDialog.setActions(actions);
        // Closing the dialog finishes the guided steps and restarts the app
        alertDialog.setClickListener((opt, command) -> finishAndRestart(this, opt, command));
        alertDialog.setTitle(getString(R.string.notification));
        alertDialog.setHtmlDescription(description);
        alertDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * opt and fragmentCancel are the dialog listener's arguments. fragmentCancel finishes all
     * guided steps first, and then the restart uses the activity of the fragment passed in.
     */
    public static void finishAndRestart(PluginCancelEnterPasswordFragment fragment, int opt, final EnhancedGuidedStepFragment fragmentCancel) {
        fragmentCancel.finishGuidedStepFragments();
        MainApp.restartApplication(fragment.getActivity());
    }
}
