/*
 * Collects the OTP code for a phone change started by AccountUpdateInformationFragment and submits
 * it with the verify id from a VerifyModel. newInstance stores the model, the phone and an action
 * tag. onGuidedActionClicked reads them back, then routes Continue to doUpdateInfoOtp or
 * doVerifyInfoOtp depending on the tag. Resend repeats the original phone request and replaces the
 * stored model, so later submissions carry the new verify id. A successful submission shows a
 * one-choice dialog that restarts the application.
 */
package vn.brivinia.mytv.views.support.account;

import vn.brivinia.mytv.R;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiFailure;
import unnamed.ApiResponse;
import unnamed.ApiService;
import java.util.ArrayList;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.VerifyModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class AccountUpdateInformationOtpFragment extends BaseGuidedStepFragment {
    /**
     * Tag that selects the update or verify endpoints. It is read from the arguments on each
     * click, before resendOtp can run.
     */
    private String action;
    /**
     * Null until the first click, then taken from the arguments. A successful resend replaces it.
     */
    private VerifyModel verifyModel;
    /**
     * resendOtp depends on this field. It is only reached through the -4 button, after
     * onGuidedActionClicked has assigned it.
     */
    private String phone;
    private GuidedProcessingFragment progressFragment;

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Id 0 is the field whose edit text Continue reads as the code. It starts empty.
        GuidedAction action = new GuidedAction.Builder(getActivity())
                .id(0L)
                .title(R.string.msg_input_otp_code)
                .editTitle("")
                .description(R.string.msg_input_enter_otp)
                .editable(true).build();
        actions.add(action);
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {

        // Ids: -7 continue, -4 resend, -5 back, -6 edit phone. The order they are added in
        // (continue, edit phone, resend, back) is their order on screen.
        GuidedAction action1 = new GuidedAction.Builder(getActivity())
                .clickAction(-7L)
                .title(getString(R.string.action_continue)).build();
        GuidedAction action2 = new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .title(getString(R.string.btn_resend_otp)).build();
        GuidedAction action3 = new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(getString(R.string.action_back)).build();
        GuidedAction action4 = new GuidedAction.Builder(getActivity())
                .clickAction(-6L)
                .title(getString(R.string.action_edit_phone)).build();
        actions.add(action1);
        actions.add(action4);
        actions.add(action2);
        actions.add(action3);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.msg_input_enter_otp);
        String breadcrumb = getString(R.string.account_info);
        return new GuidanceStylist.Guidance(title, breadcrumb, "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        int id = (int) action.getId();
        this.action = getArguments().getString("AccountUpdateInformationOtpFragment:Action");
        // keep a model refreshed by a resend instead of the original argument
        if (verifyModel == null) {
            verifyModel = (VerifyModel) getArguments().getSerializable("AccountUpdateInformationOtpFragment:Data");
        }
        phone = getArguments().getString("AccountUpdateInformationOtpFragment:Phone");

        switch (id) {
            case -7:
                // An empty code only shows a prompt and sends nothing.
                String otp = findActionById(0L).getEditTitle().toString();
                if (TextUtils.isEmpty(otp)) {
                    DialogUtils.showMessage(getActivity(), R.string.msg_input_otp, false);
                } else {
                    if (!TextUtils.isEmpty(otp)) {
                        // Request body: the typed code and the verify id turned into a string. For
                        // example, verify id 42 becomes "42".
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("otp", otp);
                        hashMap.put("verify_id", verifyModel.getVerifyId() + "");
                        // AccountUpdateInformationFragment sets the tag: updatePhone passes
                        // ActionUpdate and verifyPhone passes ActionVerify. Any other tag sends
                        // nothing.
                        switch (this.action) {
                            case "AccountUpdateInformationOtpFragment:ActionUpdate":

                                progressFragment = GuidedProcessingFragment.newInstance();
                                progressFragment.show(getFragmentManager());
                                ApiService.doUpdateInfoOtp(hashMap, new ResultCallback<ApiResponse>() {
                                    @Override
                                    public void onSuccess(ApiResponse response) {
                                        progressFragment.popItSelf();
                                        // Result 0 leads to the restart dialog. Any other code
                                        // shows the server message, and the code field stays
                                        // editable for another try.
                                        if (response.getResult() == 0) {
                                            showResultDialog(response.getMessage());
                                        } else {
                                            DialogUtils.showMessage(getActivity(), response.getMessage(), false);
                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiError error) {
                                        progressFragment.popItSelf();
                                        showError(error);
                                    }
                                });
                                break;
                            case "AccountUpdateInformationOtpFragment:ActionVerify":

                                progressFragment = GuidedProcessingFragment.newInstance();
                                progressFragment.show(getFragmentManager());
                                ApiService.doVerifyInfoOtp(hashMap, new ResultCallback<ApiResponse>() {
                                    @Override
                                    public void onSuccess(ApiResponse response) {
                                        progressFragment.popItSelf();
                                        if (response.getResult() == 0) {
                                            showResultDialog(response.getMessage());
                                        } else {
                                            DialogUtils.showMessage(getActivity(), response.getMessage(), false);
                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiError error) {
                                        progressFragment.popItSelf();
                                        showError(error);
                                    }
                                });
                                break;
                        }
                    }

                }
                break;
            case -6:
                // Edit phone pops only this step, while back at -5 calls closeStep instead.
                popItSelf();
                break;
            case -5:
                closeStep();
                break;
            case -4:
                resendOtp();
                break;
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // An empty field restores the label and prompt. Otherwise the title shows the typed code,
        // for example "123456", under the code label.
        if (action.getId() == 0L) {
            String data = action.getEditTitle().toString();
            if (TextUtils.isEmpty(data)) {
                action.setTitle(getString(R.string.msg_input_otp_code));
                action.setDescription(getString(R.string.msg_input_enter_otp));
            } else {
                action.setTitle(data);
                action.setDescription(getString(R.string.msg_input_otp_code));
            }
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // Same title and description updates as an edit cancel, applied when the user confirms the
        // field.
        String data = action.getEditTitle().toString();
        if (TextUtils.isEmpty(data)) {
            action.setTitle(getString(R.string.msg_input_otp_code));
            action.setDescription(getString(R.string.msg_input_enter_otp));
        } else {
            action.setTitle(data);
            action.setDescription(getString(R.string.msg_input_otp_code));
        }
        return -1L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The single item has id 0. handleRestartChoice ignores the choice anyway, so closing the
     * dialog by choosing it always restarts.
     */
    private void showResultDialog(String message) {

        String content = Html.fromHtml(message).toString();
        List models = new ArrayList();

        models.add(new DialogLeanback.Item(0L, getString(R.string.action_continue)));

        DialogLeanback.showMessageStyleLeanback(getActivity(), getString(R.string.notification), content, models,
                (choice, guidedStepFragment) -> handleRestartChoice(this, choice, guidedStepFragment));
    }

    private void resendOtp() {
        // With no phone, resend does nothing. Each tag repeats the request that produced the first
        // code: doUpdateInfo with value first, or doVerifyInfo with mode "2" first. No processing
        // fragment is shown during a resend.
        if (!TextUtils.isEmpty(phone)) {
            switch (action) {
                case "AccountUpdateInformationOtpFragment:ActionUpdate":
                    ApiService.doUpdateInfo(phone, "2", new ResultCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            // The screen may have been left before the answer came.
                            if (getActivity() == null) return;
                            if (response.getResult() == 0) {
                                Gson gson = new Gson();
                                TypeToken<VerifyModel> typeToken = new TypeToken<VerifyModel>() {
                                };
                                verifyModel = gson.fromJson(gson.toJson(response.getData(), JsonElement.class), typeToken.getType());
                            } else {
                                DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            if (getActivity() == null) return;
                            showMessage(error.getApiError().getMessage());
                        }
                    });
                    break;
                case "AccountUpdateInformationOtpFragment:ActionVerify":
                    ApiService.doVerifyInfo("2", phone, new ResultCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse response) {
                            if (getActivity() == null) return;
                            if (response.getResult() == 0) {
                                // Only the verify path confirms a resend with a toast. The update
                                // path replaces the model silently.
                                Toast.makeText(getActivity(), getString(R.string.title_re_send_otp), Toast.LENGTH_SHORT).show();
                                Gson gson = new Gson();
                                TypeToken<VerifyModel> typeToken = new TypeToken<VerifyModel>() {
                                };
                                verifyModel = gson.fromJson(gson.toJson(response.getData(), JsonElement.class), typeToken.getType());
                            } else {
                                DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            if (getActivity() == null) return;
                            showMessage(error.getApiError().getMessage());
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Ignores the choice and the dialog fragment. It restarts the application from this fragment's
     * activity.
     */
    public static void handleRestartChoice(AccountUpdateInformationOtpFragment fragment, final int choice, final EnhancedGuidedStepFragment guidedStepFragment) {
        MainApp.restartApplication(fragment.getActivity());
    }

    public static AccountUpdateInformationOtpFragment newInstance(VerifyModel verifyModel, String phone, String action) {

        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so VerifyModel must implement it to be stored here
        // and cast back on click.
        args.putSerializable("AccountUpdateInformationOtpFragment:Data", verifyModel);
        args.putString("AccountUpdateInformationOtpFragment:Action", action);
        args.putString("AccountUpdateInformationOtpFragment:Phone", phone);

        AccountUpdateInformationOtpFragment fragment = new AccountUpdateInformationOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
