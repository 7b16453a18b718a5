package vn.brivinia.mytv.views.support.packages;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.ArrayItemList;
import unnamed.CryptoUtils;
import unnamed.ItemList;
import unnamed.PackageApi;
import unnamed.StepAction;
import unnamed.StepGuidanceStylist;
import unnamed.UserStore;

import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.views.WelcomeActivity;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class ChangePackageMyTVFStepFragment extends BaseGuidedStepFragment {

    static final String BUNDLE_PACKAGE_ID = "ChangePackageMyTVFStepFragment:ProductId";
    static final String BUNDLE_PACKAGE_NAME = "ChangePackageMyTVFStepFragment:ProductName";

    private String productId;
    private String productName;

    private void upgradePackage(CharSequence s) {
        GuidedProcessingFragment progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());

        PackageApi.doUpGradePackage(s.toString(), productId, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                if (result.getResult() == 0) {
                    CharSequence message = Html.fromHtml(
                            String.format(getString(2131362094), productName));
                    showSuccessDialog(message);
                } else {
                    showMessage(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiError e) {
                progressFragment.popItSelf();
                showError(e);
            }
        });
    }

    public static void goToWelcome(ChangePackageMyTVFStepFragment context, int it, EnhancedGuidedStepFragment action) {
        action.finishGuidedStepFragments();
        Intent intent = new Intent(context.getActivity(), WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void showSuccessDialog(CharSequence message) {
        DialogLeanback dialogLeanback = new DialogLeanback();
        ItemList actionList = new ArrayItemList();
        actionList.add(new DialogLeanback.Item(0L, getString(2131361887)));
        dialogLeanback.setItems(actionList);
        dialogLeanback.setListener((which, step) -> goToWelcome(this, which, step));
        dialogLeanback.setTitle(getString(2131362047));
        dialogLeanback.setDescInHtml(message);
        dialogLeanback.show(getActivity().getFragmentManager());
    }

    public static ChangePackageMyTVFStepFragment newInstance(String productId, String productName) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PACKAGE_ID, productId);
        bundle.putString(BUNDLE_PACKAGE_NAME, productName);
        ChangePackageMyTVFStepFragment step = new ChangePackageMyTVFStepFragment();
        step.setArguments(bundle);
        return step;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getString(BUNDLE_PACKAGE_ID, "");
            productName = bundle.getString(BUNDLE_PACKAGE_NAME, "");
        }
    }

    @Override
    public void onCreateActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity())
                .id(0)
                .title(2131362080)
                .editTitle("")
                .description(2131362078)
                .editDescription(2131362080)
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)
                .editable(true)
                .build());
    }

    @Override
    public void onCreateButtonActions(List<StepAction> actions, Bundle savedInstanceState) {
        StepAction next = new StepAction.Builder(getActivity())
                .id(-2L)
                .title(getString(2131361887))
                .build();

        StepAction back = new StepAction.Builder(getActivity())
                .id(-5L)
                .title(getString(2131361882))
                .build();

        actions.add(next);
        actions.add(back);
    }

    @Override
    public StepGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(2131362095);
        String desc = getString(2131362093);
        return new StepGuidanceStylist.Guidance(title, desc);
    }

    @Override
    public void onGuidedActionClicked(StepAction action) {
        if (action.getId() == -2L) {
            StepAction action1 = findActionById(0);
            CharSequence editTitle = action1.getEditTitle();
            if (TextUtils.isEmpty(editTitle)) {
                showMessage(2131362079);
            } else {
                HashMap<String, String> user = UserStore.getUser();

                String password = "";
                if (user.containsKey("password")) {
                    password = user.get("password");
                }

                if (!editTitle.toString().equals(CryptoUtils.decrypt(password, getString(2131362278)))) {
                    showMessage(2131362081);
                } else {
                    upgradePackage(editTitle);
                }
            }
        } else if (action.getId() == -5L) {
            popItSelf();
        }
    }

    @Override
    public void onGuidedActionEditCanceled(StepAction action) {
        int id = (int) action.getId();
        CharSequence title = action.getEditTitle();
        if (!TextUtils.isEmpty(title)) {
            action.setTitle(title);
            action.setDescription(getString(2131362080));
        } else {
            action.setTitle(getString(2131362080));
            action.setDescription(getString(2131362078));
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(StepAction action) {
        int id = (int) action.getId();
        CharSequence title = action.getEditTitle();
        if (!TextUtils.isEmpty(title)) {
            action.setTitle(title);
            action.setDescription(getString(2131362080));
        } else {
            action.setTitle(getString(2131362080));
            action.setDescription(getString(2131362078));
        }
        return -1L;
    }
}
