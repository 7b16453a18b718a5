package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import unnamed.AccountApi;
import unnamed.AccountStorage;
import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.AppEventBus;
import unnamed.DialogButtonArrayList;
import unnamed.DialogButtonList;
import unnamed.EnhancedGuidanceStylist;
import unnamed.GuidedStepAction;
import unnamed.HashUtil;
import unnamed.MessageHelper;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.OtpModel;
import vn.brivinia.mytv.model.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class OtpRegisterFragment extends BaseGuidedStepFragment {

    private final static int ACTION_1_ID = 1;
    private final static int ACTION_2_ID = 2;
    private final static int ACTION_3_ID = 3;

    private String username;
    private OtpModel otpModel;
    private GuidedProcessingFragment processingFragment;


    private void showSuccessMessage(CharSequence message) {
        DialogButtonList mCustomButtonList = new DialogButtonArrayList();
        mCustomButtonList.add(new DialogLeanback.ButtonItem(0L, getString(R.string.btn_ok)));
        ehpShowSuccess(message, mCustomButtonList);
    }

    private void ehpShowSuccess(CharSequence message, DialogButtonList mCustomButtonList) {
        MessageHelper.showMessageStyleLeanback(getActivity(), getString(R.string.title_done), Html.fromHtml(message.toString()),
                mCustomButtonList, (which, dialog) -> restartApp(this, which, dialog));
    }

    public static void restartApp(OtpRegisterFragment fragment, int requestCode, EnhancedGuidedStepFragment guidedFragment) {
        MainApp.restartApplication(fragment.getActivity());
    }

    public static OtpRegisterFragment build(OtpModel otpModel, String username) {
        OtpRegisterFragment fragment = new OtpRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseGuidedStepFragment:OtpModel", otpModel);
        bundle.putString("BaseGuidedStepFragment:Username", username);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateActions(List<GuidedStepAction> actions, Bundle savedInstanceState) {
        actions.add(
                new GuidedStepAction.Builder(getActivity())
                        .id(ACTION_1_ID)
                        .title(getString(R.string.pref_title_username))
                        .editTitle("")
                        .description(R.string.desc_pref_username)
                        .editDescription(R.string.pref_title_username)
                        .editInputType(InputType.TYPE_CLASS_PHONE)
                        .editable(true)
                        .build()
        );

        actions.add(
                new GuidedStepAction.Builder(getActivity())
                        .id(ACTION_2_ID)
                        .title(R.string.pref_title_current_password)
                        .editTitle("")
                        .description(R.string.desc_pref_password)
                        .editDescription(R.string.pref_title_current_password)
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .editable(true)
                        .build());
        actions.add(
                new GuidedStepAction.Builder(getActivity())
                        .id(ACTION_3_ID)
                        .title(R.string.pref_title_confirm_password)
                        .editTitle("")
                        .description(R.string.desc_pref_confirmPassword)
                        .editDescription(R.string.pref_title_confirm_password)
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .editable(true)
                        .build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedStepAction> actions, Bundle savedInstanceState) {
        // "Create" button
        actions.add(
                new GuidedStepAction.Builder(getActivity())
                        .clickAction(-4L)
                        .title(getString(R.string.btn_create))
                        .build());

        // "Resend OTP" button
        actions.add(
                new GuidedStepAction.Builder(getActivity())
                        .clickAction(-7L)
                        .title(getString(R.string.btn_resend_otp))
                        .build());


        // "Back" button
        actions.add(
                new GuidedStepAction.Builder(getActivity())
                        .clickAction(-5L)
                        .title(getString(R.string.btn_back))
                        .build());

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
        AppEventBus.getInstance().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onGuidedActionClicked(GuidedStepAction action) {
        if (action.getId() == -4L) {
            GuidedStepAction action1 = findActionById(ACTION_1_ID);
            GuidedStepAction action2 = findActionById(ACTION_2_ID);
            GuidedStepAction action3 = findActionById(ACTION_3_ID);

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
                otpModel.doRegisterOtp(otp, password, new ApiCallback<ApiResponse<OtpModel>>() {
                    @Override
                    public void onFailure(ApiError error) {
                        processingFragment.popItSelf();
                        showError(error);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OtpModel> response) {
                        isFirstLoad = false;
                        if (response.getResult() == 0) {
                            final String message = response.getMessage();
                            AccountApi.doLogin(username, password, new ApiCallback<ApiResponse<UserInfo>>() {
                                @Override
                                public void onFailure(ApiError error) {
                                    isFirstLoad = false;
                                    processingFragment.popItSelf();
                                    showError(error);
                                }

                                @Override
                                public void onSuccess(ApiResponse<UserInfo> response) {
                                    isFirstLoad = false;
                                    if (response.getResult() == 0) {
                                        HashMap<String, String> basicValues = new HashMap<>();
                                        basicValues.put("username", username);
                                        basicValues.put("password", HashUtil.md5(password));
                                        AccountStorage.storageUser(basicValues);
                                        AccountStorage.clearIsNewDevice();
                                        showSuccessMessage(message);
                                    } else {
                                        processingFragment.popItSelf();
                                        MessageHelper.showMessage(getActivity(), response.getMessage(), false);
                                    }
                                }
                            });
                        } else {
                            processingFragment.popItSelf();
                            MessageHelper.showMessage(getActivity(), response.getMessage(), false);
                        }

                    }
                });
            }
        } else if (action.getId() == -7L) {
            processingFragment = GuidedProcessingFragment.newInstance();
            processingFragment.show(getFragmentManager());
            AccountApi.doRegister(username, new ApiCallback<ApiResponse<OtpModel>>() {
                @Override
                public void onFailure(ApiError error) {
                    processingFragment.popItSelf();
                    showError(error);
                }

                @Override
                public void onSuccess(ApiResponse<OtpModel> response) {
                    isFirstLoad = false;
                    processingFragment.popItSelf();
                    if (response.getResult() == 0) {
                        otpModel = response.getData();
                        MessageHelper.showMessage(getActivity(), getString(R.string.title_re_send_otp), false);
                    } else if (response.getResult() == 6) {
                        MessageHelper.showMessage(getActivity(), response.getMessage(), false);
                    } else {
                        MessageHelper.showMessage(getActivity(), response.getMessage(), false);
                    }
                }
            });
        } else if (action.getId() == -5L) {
            popItSelf();
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedStepAction action) {
        boolean isUserOk = false, isPass1Ok = false, isPass2Ok = false;
        GuidedStepAction action1, action2, action3;

        if (action.getId() == ACTION_1_ID) {
            action.setTitle(action.getEditTitle().length() > 0 ? action.getEditTitle() : getString(R.string.pref_title_username));
            isUserOk = isEmptyValid(action.getEditTitle());

            action2 = findActionById(ACTION_2_ID);
            action3 = findActionById(ACTION_3_ID);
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
        updateOkButton(isUserOk && (isPass1Ok && isPass2Ok));
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedStepAction action) {
        boolean isUserOk = false, isPass1Ok = false, isPass2Ok = false;
        if (action.getId() == ACTION_1_ID) {
            isUserOk = isEmptyValid(action.getEditTitle());
            if (!isUserOk) {
                action.setDescription(getString(R.string.desc_pref_username));
            } else {
                action.setDescription(getString(R.string.pref_title_username));
            }

            GuidedStepAction action1 = findActionById(ACTION_2_ID);
            GuidedStepAction action2 = findActionById(ACTION_3_ID);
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

            GuidedStepAction action1 = findActionById(ACTION_1_ID);
            GuidedStepAction action2 = findActionById(ACTION_3_ID);

            isUserOk = isEmptyValid(action1.getEditTitle());
            isPass2Ok = isEmptyValid(action2.getEditTitle())
                    && action2.getEditTitle().toString().equals(action.getEditTitle().toString())
                    && action2.getEditTitle().length() > 5;

            action.setTitle(action.getEditTitle());

        } else if (action.getId() == ACTION_3_ID) {
            GuidedStepAction action1 = findActionById(ACTION_1_ID);
            GuidedStepAction action2 = findActionById(ACTION_2_ID);

            isPass2Ok = isEmptyValid(action.getEditTitle())
                    && action.getEditTitle().toString().equals(action2.getEditTitle().toString())
                    && action.getEditTitle().length() > 5;

            if (action.getEditTitle().length() == 0) {
                action.setDescription(getString(R.string.desc_pref_confirmPassword));
            } else if (action.getEditTitle().length() < 6) {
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
        return -2L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFirstLoad) {
            AppEventBus.getInstance().register(this);
            username = getArguments().getString("BaseGuidedStepFragment:Username");
            otpModel = (OtpModel) getArguments().getSerializable("BaseGuidedStepFragment:OtpModel");
        }
    }

    @Override
    protected void updateOkButton(boolean enable) {
        super.updateOkButton(enable);
    }
}
