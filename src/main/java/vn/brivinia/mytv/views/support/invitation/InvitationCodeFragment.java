/*
 * Runs a leanback guided step that asks for an invitation code and submits it to VoucherApi. The
 * code is typed into one editable action with id 0. The continue button reads that text and, if it
 * is not empty, sends it while a progress step is shown. A result code of 0 opens a notification
 * dialog whose action restarts the app; any other result, or a failure, is shown as a message. The
 * edit callbacks keep the row's title and description in step with what was typed, and the
 * fragment is registered with the default EventBus only while it is resumed.
 */
package vn.brivinia.mytv.views.support.invitation;

import vn.brivinia.mytv.R;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;
import unnamed.VoucherApi;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class InvitationCodeFragment extends BaseGuidedStepFragment {
    /**
     * Created on each submitVoucher call and popped by whichever callback answers that request.
     */
    private GuidedProcessingFragment progressFragment;

    /**
     * A null or empty message shows no dialog. The server text is parsed as HTML and turned back
     * into a plain string, so markup such as "<b>Done</b>" reaches the dialog as "Done".
     */
    private void showHtmlDialog(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            String html = Html.fromHtml(msg.toString()).toString();
            ArrayList<DialogLeanback.Item> actionList = new ArrayList<>();
            actionList.add(new DialogLeanback.Item(0L, getString(R.string.action_continue)));
            DialogLeanback dialog = DialogLeanback.newInstance();
            dialog.setTitle(getString(R.string.notification));
            dialog.setHtmlDescription(html);
            dialog.setActions(actionList);
            // The listener ignores which item was pressed and always restarts the application.
            dialog.setClickListener((which, step) -> restartApp(this, which, step));
            dialog.show(getFragmentManager());
        }
    }

    /**
     * Passes the fragment's host activity to MainApp.restartApplication.
     */
    public static void restartApp(InvitationCodeFragment f, int at, EnhancedGuidedStepFragment action) {
        MainApp.restartApplication(f.getActivity());
    }

    /**
     * The progress step is shown before the request, and both callbacks pop it first, so it is
     * gone before any dialog or message appears.
     */
    private void submitVoucher(final String voucher) {
        progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());
        VoucherApi.sendVoucher(voucher, new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                progressFragment.popItSelf();
                // Only result code 0 counts as success. Any other code shows the server message
                // through DialogUtils instead of the restart dialog.
                if (result.getResult() == 0) {
                    showHtmlDialog(result.getMessage());
                } else {
                    DialogUtils.showMessage(getActivity(), result.getMessage(), false);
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
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The row's id 0 is what onGuidedActionClicked and both edit callbacks look for. Because
        // the edit title starts empty, pressing continue without typing anything gives the
        // empty-input message.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(0)
                .title(R.string.invitation_code)
                .editTitle("")
                .description(R.string.invitation_code_description)
                .editDescription(getString(R.string.invitation_code))
                .editable(true)
                .build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // clickAction sets the action id, so the click handler matches on -7 here and -5 for back.
        GuidedAction next = new GuidedAction.Builder(getActivity())
                .clickAction(-7L)
                .title(getString(R.string.action_continue))
                .build();

        GuidedAction back = new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(getString(R.string.action_back))
                .build();

        actions.add(next);
        actions.add(back);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.invitation_code);
        String desc = "";
        return new GuidanceStylist.Guidance(title, desc, "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // If no action with id 0 is found, pressing continue does nothing.
        if (action.getId() == -7L) {
            GuidedAction action1 = findActionById(0);
            if (action1 != null) {
                String voucher = action1.getEditTitle().toString();
                if (!TextUtils.isEmpty(voucher)) {
                    submitVoucher(voucher);
                } else {
                    showMessage(R.string.invitation_code_input_empty);
                }
            }
        } else if (action.getId() == -5L) {
            closeStep();
        }
    }

    /**
     * If the user typed "AB12" and then cancelled, the title becomes "AB12" and the description
     * becomes the invitation-code label. If the field is empty, the title, description and edit
     * description go back to their defaults.
     */
    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        if (action.getId() == 0) {
            String editing = action.getEditTitle().toString();
            if (TextUtils.isEmpty(editing)) {
                action.setTitle(getString(R.string.invitation_code));
                action.setDescription(getString(R.string.invitation_code_description));
                action.setEditDescription(getString(R.string.invitation_code));
            } else {
                action.setTitle(editing);
                action.setDescription(getString(R.string.invitation_code));
            }
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        if (action.getId() == 0) {
            String editing = action.getEditTitle().toString();
            if (TextUtils.isEmpty(editing)) {
                action.setTitle(getString(R.string.invitation_code));
                action.setDescription(getString(R.string.invitation_code_description));
                action.setEditDescription(getString(R.string.invitation_code));
            } else {
                action.setTitle(editing);
                action.setDescription(getString(R.string.invitation_code));
            }
        }
        return -1L;
    }

    @Override
    public void onPause() {
        // Unregistering in onPause and registering in onResume limits EventBus delivery to the
        // time the fragment is resumed.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
