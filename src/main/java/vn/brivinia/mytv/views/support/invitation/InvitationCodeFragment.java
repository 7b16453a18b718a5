package vn.brivinia.mytv.views.support.invitation;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.ArrayItemList;
import unnamed.EventHub;
import unnamed.ItemList;
import unnamed.MessageUtils;
import unnamed.StepAction;
import unnamed.StepGuidanceStylist;
import unnamed.VoucherApi;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class InvitationCodeFragment extends BaseGuidedStepFragment {
    private GuidedProcessingFragment progressFragment;

    private void showHtmlDialog(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            String html = Html.fromHtml(msg.toString()).toString();
            ItemList actionList = new ArrayItemList();
            actionList.add(new DialogLeanback.Item(0L, getString(2131361887)));
            DialogLeanback dialog = DialogLeanback.newInstance();
            dialog.setTitle(getString(2131362047));
            dialog.setDescInHtml(html);
            dialog.setItems(actionList);
            dialog.setListener((which, step) -> restartApp(this, which, step));
            dialog.show(getFragmentManager());
        }
    }

    public static void restartApp(InvitationCodeFragment f, int at, EnhancedGuidedStepFragment action) {
        MainApp.restartApplication(f.getActivity());
    }

    private void submitVoucher(final String voucher) {
        progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());
        VoucherApi.sendVoucher(voucher, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                progressFragment.popItSelf();
                if (result.getResult() == 0) {
                    showHtmlDialog(result.getMessage());
                } else {
                    MessageUtils.showMessage(getActivity(), result.getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiError e) {
                progressFragment.popItSelf();
                showError(e);
            }
        });
    }

    public static InvitationCodeFragment newInstance() {
        Bundle args = new Bundle();
        InvitationCodeFragment fragment = new InvitationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getGuidanceStylist().alignRightCenterTitleView();
    }

    @Override
    public void onCreateActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity())
                .id(0)
                .title(2131362005)
                .editTitle("")
                .description(2131362006)
                .editDescription(getString(2131362005))
                .editable(true)
                .build());
    }

    @Override
    public void onCreateButtonActions(List<StepAction> actions, Bundle savedInstanceState) {
        StepAction next = new StepAction.Builder(getActivity())
                .clickAction(-7L)
                .title(getString(2131361887))
                .build();

        StepAction back = new StepAction.Builder(getActivity())
                .clickAction(-5L)
                .title(getString(2131361882))
                .build();

        actions.add(next);
        actions.add(back);
    }

    @Override
    public StepGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(2131362005);
        String desc = "";
        return new StepGuidanceStylist.Guidance(title, desc);
    }

    @Override
    public void onGuidedActionClicked(StepAction action) {
        if (action.getId() == -7L) {
            StepAction action1 = findActionById(0);
            if (action1 != null) {
                String voucher = action1.getEditTitle().toString();
                if (!TextUtils.isEmpty(voucher)) {
                    submitVoucher(voucher);
                } else {
                    showMessage(2131362007);
                }
            }
        } else if (action.getId() == -5L) {
            closeStep();
        }
    }

    @Override
    public void onGuidedActionEditCanceled(StepAction action) {
        if (action.getId() == 0) {
            String editing = action.getEditTitle().toString();
            if (TextUtils.isEmpty(editing)) {
                action.setTitle(getString(2131362005));
                action.setDescription(getString(2131362006));
                action.setEditDescription(getString(2131362005));
            } else {
                action.setTitle(editing);
                action.setDescription(getString(2131362005));
            }
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(StepAction action) {
        if (action.getId() == 0) {
            String editing = action.getEditTitle().toString();
            if (TextUtils.isEmpty(editing)) {
                action.setTitle(getString(2131362005));
                action.setDescription(getString(2131362006));
                action.setEditDescription(getString(2131362005));
            } else {
                action.setTitle(editing);
                action.setDescription(getString(2131362005));
            }
        }
        return -1L;
    }

    @Override
    public void onPause() {
        EventHub.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventHub.getInstance().register(this);
    }
}
