/*
 * Confirms a plugin registration by having the user retype a four-digit code, then calls the
 * registration service for the plugin type, re-authenticates and restarts the app. newInstance
 * stores the type in the arguments, and onViewCreated reads it back, derives cateId and creates
 * both the code and the single editable action with id 1. On continue, a matching entry shows a
 * processing fragment and calls MyPlusApi for types 20, 22 and 25, or VtvCabApi for type 1000. A
 * zero result leads into authenticate, which refreshes the shared AuthenModel and
 * ApiConfig.epgBaseUrl before showInfoDialog offers the restart. Every failure path pops the
 * processing fragment before reporting.
 */
package vn.brivinia.mytv.views.support.plugin;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiConfig;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.AuthApi;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidedAction;
import unnamed.Logger;
import unnamed.MyPlusApi;
import unnamed.VtvCabApi;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.AuthenModel;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class PluginRegisterEnterCodeFragment extends BaseGuidedStepFragment {

    /**
     * Four-digit code generated in onViewCreated; the continue check compares the entry against it
     * as a string.
     */
    private String code;
    /**
     * Category id sent to registerPluginMyPlus: 6 for type 20, 5 for 22 and 7 for 25. It stays 0
     * for type 1000, whose registration call takes no category.
     */
    private int cateId = 0;
    /**
     * Plugin type read from the arguments key PluginHomeFragment:Type; stays 0 when the fragment
     * has no arguments.
     */
    private int type;

    public PluginRegisterEnterCodeFragment() {
    }

    /**
     * Builds the success notice by putting the plugin's display name into both placeholders of
     * text_plugin_register_success. A type outside 20, 22, 25 and 1000 leaves the text empty, but
     * the dialog is still shown.
     */
    private void showInfoDialog(int type) {
        CharSequence text = "";

        switch (type) {
            case 20:
                text = Html.fromHtml(String.format(getString(R.string.text_plugin_register_success), getString(R.string.text_fpt), getString(R.string.text_fpt)));
                break;
            case 22:
                text = Html.fromHtml(String.format(getString(R.string.text_plugin_register_success), getString(R.string.text_fpt_play), getString(R.string.text_fpt_play)));
                break;
            case 25:
                text = Html.fromHtml(String.format(getString(R.string.text_plugin_register_success), getString(R.string.text_k_plus), getString(R.string.text_k_plus)));
                break;
            case 1000:
                text = Html.fromHtml(String.format(getString(R.string.text_plugin_register_success), getString(R.string.text_vtv_cab), getString(R.string.text_vtv_cab)));
        }

        DialogLeanback dialog = new DialogLeanback();
        ArrayList<DialogLeanback.Item> buttons = new ArrayList<>();
        buttons.add(new DialogLeanback.Item(0L, getString(R.string.text_ok)));
        dialog.setActions(buttons);
        // The only button is OK, and pressing it finishes the dialog's guided steps and restarts
        // the application through restartAfterRegister.
        dialog.setClickListener((result, sender) -> restartAfterRegister(this, result, sender));
        dialog.setTitle(getString(R.string.text_title_notice));
        dialog.setHtmlDescription(text);
        dialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Re-runs authentication after a successful registration and copies the returned server,
     * message, response and time into the AuthenModel singleton. The processing fragment is popped
     * as soon as either callback arrives, before any dialog appears.
     */
    private void authenticate(final GuidedProcessingFragment processing, final int type) {
        AuthApi.requestAuthentication(new ResultCallback<AuthenModel>() {
            @Override
            public void onFailure(ApiError error) {
                processing.popItSelf();
                showError(error);
            }

            @Override
            public void onSuccess(AuthenModel result) {
                processing.popItSelf();

                if (result.getResult() == 0) {
                    AuthenModel authenModel = AuthenModel.getInstance();
                    authenModel.setEpgServer(result.getEpgServer());
                    authenModel.setMessage(result.getMessage());
                    authenModel.setResponse(result.getResponse());
                    authenModel.setServerTime(result.getServerTime());

                    String server = result.getEpgServer();
                    // Ensures the base URL ends in exactly one slash: for example, a value ending
                    // in "host/epg" becomes "host/epg/", while one already ending in "/" is left
                    // unchanged.
                    if (!server.endsWith("/"))
                        server = server + "/";

                    ApiConfig.epgBaseUrl = server;

                    // Login is marked only when member_id parses to a number above zero. For
                    // example, " 42 " trims to 42 and counts, while "0" does not; a non-numeric
                    // value throws, is logged, and leaves the login flag as it was.
                    try {
                        HashMap<String, String> response = authenModel.getResponse();
                        if (response != null) {
                            String member_id = response.get("member_id");
                            if (!TextUtils.isEmpty(member_id) && Integer.parseInt(member_id.trim()) > 0) {
                                authenModel.setLogin(true);
                            }
                        }
                    } catch (Exception ex) {
                        Logger.e(ex.getMessage());
                    }

                    // User info is fetched without waiting: the notice dialog below opens at once,
                    // and a failed fetch is ignored.
                    if (authenModel.isLogin()) {
                        AuthApi.getUserInfo(new ResultCallback<ApiResponse<UserInfo>>() {
                            @Override
                            public void onFailure(ApiError error) {

                            }

                            @Override
                            public void onSuccess(ApiResponse<UserInfo> result) {
                                if (result.getResult() == 0) {
                                    MainApp.updateUserInfo(result.getData());
                                }
                            }
                        });
                    }

                    showInfoDialog(type);
                } else {
                    // A non-zero authentication result shows the server's message instead of the
                    // restart notice.
                    DialogUtils.showMessage(getActivity(), result.getMessage(), true);
                }
            }
        });
    }

    /**
     * Static so the dialog listener can pass in the fragment; the result code is ignored. It
     * closes the dialog's guided steps and then restarts using the fragment's activity, so the
     * fragment must still be attached at that point.
     */
    public static void restartAfterRegister(PluginRegisterEnterCodeFragment sender, int result, EnhancedGuidedStepFragment dialog) {
        dialog.finishGuidedStepFragments();
        MainApp.restartApplication(sender.getActivity());
    }

    /**
     * The type is the only argument, and onViewCreated reads it under the same key; without
     * arguments, the screen builds no title, description or input row.
     */
    public static PluginRegisterEnterCodeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("PluginHomeFragment:Type", type);
        PluginRegisterEnterCodeFragment fragment = new PluginRegisterEnterCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -4, -5 and -6 are Leanback's predefined OK, cancel and finish ids; clickAction assigns them,
     * and title then sets the visible text.
     */
    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // continue button
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .title(R.string.text_continue)
                .build());

        // resend captcha button
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-6L)
                .title(R.string.text_resend_captcha)
                .build());

        // cancel button
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(R.string.text_cancel)
                .build());
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == -4L) {
            GuidedAction nameAction = findActionById(1L);
            CharSequence name = nameAction.getEditTitle();
            if (name == null || name.length() == 0) {
                showMessage(R.string.msg_captcha_empty);
            } else if (!code.equals(name.toString())) {
                showMessage(R.string.msg_captcha_wrong);
            } else {
                // The processing fragment stays on screen until one of the callbacks below pops
                // it; after a successful registration it stays until authenticate gets its answer.
                final GuidedProcessingFragment processing = GuidedProcessingFragment.newInstance();
                processing.show(getFragmentManager());

                // Types 20, 22 and 25 share one service call that differs only by cateId, while
                // type 1000 uses its own service.
                switch (type) {
                    case 25:
                    case 20:
                    case 22:
                        MyPlusApi.registerPluginMyPlus(cateId, new ResultCallback<ApiResponse>() {
                            @Override
                            public void onFailure(ApiError error) {
                                processing.popItSelf();
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse result) {
                                if (result.getResult() == 0) {
                                    authenticate(processing, type);
                                } else {
                                    processing.popItSelf();
                                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.text_title_notice), result.getMessage());
                                }
                            }
                        });
                        break;
                    case 1000:
                        VtvCabApi.registerVTVCab(new ResultCallback<ApiResponse>() {
                            @Override
                            public void onFailure(ApiError error) {
                                processing.popItSelf();
                                showError(error);
                            }

                            @Override
                            public void onSuccess(ApiResponse result) {
                                if (result.getResult() == 0) {
                                    authenticate(processing, type);
                                } else {
                                    processing.popItSelf();
                                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.text_title_notice), result.getMessage());
                                }
                            }
                        });
                        break;
                }
            }
        } else if (action.getId() == -6L) {
            // Clears the entry and restores the placeholder texts, then rebuilds the action list
            // with just this row. The code field is not regenerated, so the same code stays valid.
            GuidedAction nameAction = findActionById(1L);

            if (nameAction != null) {
                nameAction.setTitle(getString(R.string.text_captcha_empty));
                nameAction.setEditTitle("");
                nameAction.setDescription(getString(R.string.text_type_captcha));
                nameAction.setEditDescription(getString(R.string.text_captcha_empty));

                List<GuidedAction> actions = new ArrayList<>();
                actions.add(nameAction);

                getActions().clear();
                setActions(actions);
            }
        } else if (action.getId() == -5L) {
            // Cancel pops this step without calling any service.
            popItSelf();
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // Uses the same display rule as after a confirmed edit: a non-empty entry becomes the
        // title, otherwise the placeholder returns.
        if (action.getId() == 1L) {
            CharSequence name = action.getEditTitle();
            if (!TextUtils.isEmpty(name)) {
                action.setTitle(name);
                action.setDescription(getString(R.string.text_captcha_empty));
            } else {
                action.setTitle(getString(R.string.text_captcha_empty));
                action.setDescription(getString(R.string.text_empty));
            }
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        if (action.getId() == 1L) {
            CharSequence name = action.getEditTitle();
            if (!TextUtils.isEmpty(name)) {
                action.setTitle(name);
                action.setDescription(getString(R.string.text_captcha_empty));
            } else {
                action.setTitle(getString(R.string.text_captcha_empty));
                action.setDescription(getString(R.string.text_empty));
            }
        }
        // Returns -1 for every action, including the input row.
        return -1L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Math.random() is in [0,1), so the code runs from 1000 to 9999 and always has four
        // digits; for example, 0.25 gives 2250 + 1000 = 3250.
        code = ((int) ((Math.random() * 9000) + 1000)) + "";

        // Everything below depends on the arguments set by newInstance; without them, the title,
        // description and input row are never set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("PluginHomeFragment:Type");

            // Type 1000 gets a display name but keeps cateId 0, and any other unlisted type leaves
            // the name empty in the title.
            String plugin = "";
            switch (type) {
                case 20:
                    plugin = getString(R.string.text_fpt);
                    cateId = 6;
                    break;
                case 22:
                    plugin = getString(R.string.text_fpt_play);
                    cateId = 5;
                    break;
                case 25:
                    plugin = getString(R.string.text_k_plus);
                    cateId = 7;
                    break;
                case 1000:
                    plugin = getString(R.string.text_vtv_cab);
                    break;
            }

            // The title is parsed as HTML and then flattened with toString, so markup in the
            // format is stripped rather than styled, unlike the description below.
            String titleString = Html.fromHtml(String.format(getString(R.string.text_enter_code), plugin)).toString();
            getGuidanceStylist().getTitleView().setText(titleString);
            Spanned description = Html.fromHtml(String.format(getString(R.string.text_instruction_code), code));
            getGuidanceStylist().getDescriptionView().setText(description);

            // editable code input field (id 1)
            List<GuidedAction> actions = new ArrayList<>();
            actions.add(new GuidedAction.Builder(getActivity())
                    .id(1L)
                    .title(R.string.text_captcha_empty)
                    .editTitle("")
                    .description(R.string.text_type_captcha)
                    .editDescription(R.string.text_captcha_empty)
                    .editable(true)
                    .build());

            // The input row is created here rather than in onCreateActions, so it exists only
            // after the arguments are read; the continue and resend handlers both look it up by id
            // 1.
            setActions(actions);
        }
    }
}
