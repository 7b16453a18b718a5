/*
 * Confirms a package change by asking for the account password and then calling
 * PackageApi.doUpGradePackage. The target product id and name come in the arguments bundle built
 * by newInstance and are read back in onActivityCreated. On continue, the typed password must
 * exactly equal the stored user password after it is decrypted with the app's key resource. Only
 * then is the upgrade request sent, carrying that password and the product id. On success, a
 * dialog shows a formatted message, and its action clears the guided steps and starts
 * WelcomeActivity with a new, cleared task. API errors and failures are shown as messages.
 */
package vn.brivinia.mytv.views.support.packages;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import java.util.ArrayList;
import unnamed.Crypto;
import unnamed.PackageApi;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;
import unnamed.UserPreferences;

import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.views.WelcomeActivity;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class ChangePackageMyTVFStepFragment extends BaseGuidedStepFragment {

    /**
     * Keys are prefixed with the class name. newInstance writes them and onActivityCreated reads
     * them.
     */
    static final String BUNDLE_PACKAGE_ID = "ChangePackageMyTVFStepFragment:ProductId";
    static final String BUNDLE_PACKAGE_NAME = "ChangePackageMyTVFStepFragment:ProductName";

    /**
     * Set in onActivityCreated: a missing key gives "", and no arguments bundle leaves both null.
     */
    private String productId;
    private String productName;

    /**
     * s is the password the user typed. The progress step is a local captured by the callbacks, so
     * each call pops its own overlay.
     */
    private void upgradePackage(CharSequence s) {
        GuidedProcessingFragment progressFragment = GuidedProcessingFragment.newInstance();
        progressFragment.show(getFragmentManager());

        PackageApi.doUpGradePackage(s.toString(), productId, new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                progressFragment.popItSelf();
                if (result.getResult() == 0) {
                    // The product name is put into the success format string first, and the result
                    // is then parsed as HTML for the dialog.
                    CharSequence message = Html.fromHtml(
                            String.format(getString(R.string.mytv_upgrade_package_success), productName));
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

    /**
     * Finishes the guided steps through the dialog's step, then starts WelcomeActivity. CLEAR_TOP
     * removes any activities above an existing WelcomeActivity in its task.
     */
    public static void goToWelcome(ChangePackageMyTVFStepFragment context, int it, EnhancedGuidedStepFragment action) {
        action.finishGuidedStepFragments();
        Intent intent = new Intent(context.getActivity(), WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void showSuccessDialog(CharSequence message) {
        DialogLeanback dialogLeanback = new DialogLeanback();
        ArrayList<DialogLeanback.Item> actionList = new ArrayList<>();
        actionList.add(new DialogLeanback.Item(0L, getString(R.string.action_continue)));
        dialogLeanback.setActions(actionList);
        dialogLeanback.setClickListener((which, step) -> goToWelcome(this, which, step));
        dialogLeanback.setTitle(getString(R.string.notification));
        dialogLeanback.setHtmlDescription(message);
        // This dialog is shown through the activity's support fragment manager, not the
        // getFragmentManager used for the progress step.
        dialogLeanback.show(getActivity().getSupportFragmentManager());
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
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The input type combines the text class with the password variation, so the typed text is
        // masked while editing.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(0)
                .title(R.string.label_enter_password)
                .editTitle("")
                .description(R.string.change_package_confirm_password_hint)
                .editDescription(R.string.label_enter_password)
                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)
                .editable(true)
                .build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // These buttons use plain ids -2 and -5, which are the ids onGuidedActionClicked matches.
        GuidedAction next = new GuidedAction.Builder(getActivity())
                .id(-2L)
                .title(getString(R.string.action_continue))
                .build();

        GuidedAction back = new GuidedAction.Builder(getActivity())
                .id(-5L)
                .title(getString(R.string.action_back))
                .build();

        actions.add(next);
        actions.add(back);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.mytv_upgrade_package_title);
        String desc = getString(R.string.mytv_upgrade_package_description);
        return new GuidanceStylist.Guidance(title, desc, "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == -2L) {
            GuidedAction action1 = findActionById(0);
            CharSequence editTitle = action1.getEditTitle();
            // Empty input stops here with a message, before the stored password is read.
            if (TextUtils.isEmpty(editTitle)) {
                showMessage(R.string.password_empty);
            } else {
                HashMap<String, String> user = UserPreferences.getUser();

                // If the stored user map has no "password" key, an empty string is passed to
                // Crypto.decrypt.
                String password = "";
                if (user.containsKey("password")) {
                    password = user.get("password");
                }

                // The comparison uses String.equals, so it is exact and case-sensitive. For
                // example, "abc" does not match a stored "ABC".
                if (!editTitle.toString().equals(Crypto.decrypt(password, getString(R.string.crypt_password)))) {
                    showMessage(R.string.pref_title_password_error);
                } else {
                    // The verified password is also sent to the upgrade request.
                    upgradePackage(editTitle);
                }
            }
        } else if (action.getId() == -5L) {
            // Pops only this step, which returns to the package list.
            popItSelf();
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        int id = (int) action.getId();
        CharSequence title = action.getEditTitle();
        // Typed text becomes the row title and the description shows the password label. An empty
        // field restores the default title and hint.
        if (!TextUtils.isEmpty(title)) {
            action.setTitle(title);
            action.setDescription(getString(R.string.label_enter_password));
        } else {
            action.setTitle(getString(R.string.label_enter_password));
            action.setDescription(getString(R.string.change_package_confirm_password_hint));
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        int id = (int) action.getId();
        CharSequence title = action.getEditTitle();
        if (!TextUtils.isEmpty(title)) {
            action.setTitle(title);
            action.setDescription(getString(R.string.label_enter_password));
        } else {
            action.setTitle(getString(R.string.label_enter_password));
            action.setDescription(getString(R.string.change_package_confirm_password_hint));
        }
        return -1L;
    }
}
