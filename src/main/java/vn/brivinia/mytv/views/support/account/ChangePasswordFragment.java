/*
 * Lets a signed-in user change their password on a leanback guided-step screen with three masked
 * text fields (current, new, confirm) and OK/Back buttons. The edit callbacks check each field as
 * it is typed and move focus along the fields, while the OK click validates all three again before
 * sending anything. A valid submit shows a progress fragment, sends MD5 hashes of the current and
 * new passwords through ApiClient, and either confirms success and closes the screen or shows the
 * error. onResume fills the header from the UserInfo singleton through the custom stylist that
 * onCreateGuidanceStylist supplies.
 */
package vn.brivinia.mytv.views.support.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import java.util.List;

import vn.brivinia.mytv.widget.leanback.UserGuidanceStylist;
import unnamed.ResultCallback;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.ApiResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.StringUtils;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class ChangePasswordFragment extends BaseGuidedStepFragment {
    /**
     * Created fresh on each valid OK click; both request callbacks dismiss it before doing
     * anything else.
     */
    GuidedProcessingFragment progressFragment;

    public ChangePasswordFragment() {
    }

    /**
     * The arguments Bundle is empty; nothing in this class reads it.
     */
    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Fields are identified only by ids 1, 2 and 3; findActionById and the edit callbacks
        // depend on these numbers. Combining TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD
        // masks what the user types.
        actions.add(new GuidedAction.Builder(getActivity()).id(1).title(R.string.label_current_password).editTitle("").description(getString(R.string.guide_current_password)).editDescription(getString(R.string.label_current_password)).inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)        .editable(true).build());

        actions.add(new GuidedAction.Builder(getActivity()).id(2).title(getString(R.string.label_new_password)).editTitle("").description(getString(R.string.guide_new_password)).editDescription(getString(R.string.label_new_password)).editable(true)       .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)        .build());


        actions.add(new GuidedAction.Builder(getActivity()).id(3).title(getString(R.string.label_confirm)).editTitle("").description(getString(R.string.guide_confirm)).editDescription(getString(R.string.label_confirm)).editable(true)      .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)        .build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Add the ok button
        actions.add(new GuidedAction.Builder(getActivity())
                .id(-4)
                .title(getString(R.string.label_ok))
                .build());


        actions.add(new GuidedAction.Builder(getActivity())
                .id(-5)
                .title(R.string.label_back)
                .editTitle("")
                .description("")
                .editDescription("")
                .editable(false)
                .build());
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // The guidance texts are left empty because onResume fills the header through the stylist
        // instead.
        return new GuidanceStylist.Guidance("", "", "", null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        // onResume casts getGuidanceStylist() to UserGuidanceStylist, so this must keep returning
        // that type.
        return new UserGuidanceStylist();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {

        if (action.getId() == -4) {
            final GuidedAction guidedActionOldPassword = findActionById(1);
            final GuidedAction guidedActionNewPassword = findActionById(2);
            final GuidedAction guidedActionConfirm = findActionById(3);

            // Returns quietly if any of the three fields is missing.
            if (guidedActionNewPassword == null || guidedActionConfirm == null || guidedActionOldPassword == null)
                return;

            String currentPass = guidedActionOldPassword.getEditTitle().toString();
            String newPass = guidedActionNewPassword.getEditTitle().toString();
            String confirm = guidedActionConfirm.getEditTitle().toString();


            // The checks run in order and the first one that fails wins. For example, new "abc12"
            // (5 characters) with confirm "abc12" stops at message_password_invalid, and the
            // mismatch check is never reached.
            if (TextUtils.isEmpty(currentPass)) {
                showMessage(getString(R.string.message_current_password_empty));
                return;
            } else if (TextUtils.isEmpty(newPass)) {
                showMessage(getString(R.string.message_password_empty));
                return;
            } else if (newPass.length() < 6) {
                showMessage(getString(R.string.message_password_invalid));
                return;
            } else if (TextUtils.isEmpty(confirm)) {
                showMessage(getString(R.string.message_confirm_password_empty));
                return;
            } else if (confirm.length() < 6) {
                showMessage(getString(R.string.message_password_invalid));
                return;
            } else if (!newPass.equals(confirm)) {
                showMessage(R.string.message_confirm_password_not_match);
                return;
            } else {

                // The progress fragment is shown before the request starts so the user cannot
                // submit twice while it runs.
                progressFragment = GuidedProcessingFragment.newInstance();
                progressFragment.show(getFragmentManager());

                // Only MD5 hashes of the current and new password are sent; the confirm value is
                // used only for the local match check.
                ApiClient.changePassword(StringUtils.md5(currentPass),StringUtils.md5(newPass), new ResultCallback<ApiResponse>() {
                    @Override
                    public void onFailure(ApiError error) {
                        progressFragment.popItSelf();
                        // The screen may have been left before the answer came.
                        if (getActivity() == null) return;
                        showError(error);
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        progressFragment.popItSelf();
                        if (getActivity() == null) return;
                        // A result of 0 means success. Any other result shows the server's message
                        // and leaves the form open so the user can retry.
                        if (response.getResult() == 0) {
                            new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.message_change_password_success)).setPositiveButton(R.string.label_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // After the user confirms the success dialog, this fragment
                                    // closes itself.
                                    popItSelf();
                                }
                            }).create().show();
                        } else {
                            showMessage(response.getMessage());
                        }
                    }
                });


            }

            return;
        }
        if (action.getId() == -5) {
            popItSelf();
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {

        // On cancel, an empty field gets its label back and an "empty" hint; a filled field shows
        // the typed text as its title.
        if (action.getId() == 1) {
            CharSequence title = action.getEditTitle();
            if (title == null || title.length() == 0) {//Khong nhap gi
                action.setTitle(getString(R.string.label_account_name));
                action.setDescription(getString(R.string.message_current_password_empty));
            } else {
                action.setDescription(getString(R.string.label_current_password));
                action.setTitle(title);
            }
        } else if (action.getId() == 2) {
            CharSequence title = action.getEditTitle();
            // A value of 1 to 5 characters keeps the previous title and only switches the
            // description to the invalid-password message, e.g. "abc".
            if (title == null || title.length() < 6) {
                if (title.length() == 0) {//Khong nhap gi
                    action.setTitle(getString(R.string.label_new_password));
                    action.setDescription(getString(R.string.message_password_empty));
                } else {
                    action.setDescription(getString(R.string.message_password_invalid));
                }
            } else {
                action.setDescription(getString(R.string.label_new_password));
                action.setTitle(title);
            }


        } else if (action.getId() == 3) {
            CharSequence title = action.getEditTitle();
            if (title == null || title.length() < 6) {
                if (title.length() == 0) {
                    action.setDescription(getString(R.string.message_confirm_password_empty));
                    action.setTitle(getString(R.string.label_confirm));
                } else {
                    action.setDescription(getString(R.string.message_password_invalid));
                }
            } else {
                action.setDescription(getString(R.string.label_confirm));
                action.setTitle(title);
            }


        }


    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // The returned id tells leanback which action to focus next. -1 matches no action here, so
        // focus does not advance to another field.
        long result = -1;
        switch (((int) action.getId())) {
            case 1: {
                CharSequence name = action.getEditTitle();
                action.setTitle(name);
                // The current password is not checked here; any input moves focus to the
                // new-password field (id 2).
                result = 2;
            }
            break;
            case 2: {
                CharSequence newPass = action.getEditTitle();
                if (newPass == null || newPass.length() < 6) {
                    action.setDescription(getString(R.string.message_password_invalid));
                    result = -1;
                    break;
                }
                // This only runs for values of 6 or more characters, so it is never empty at this
                // point.
                if (TextUtils.isEmpty(newPass)) {
                    result = -1;
                    break;
                } else {
                    action.setTitle(newPass);
                    result = 3;
                }

            }
            break;
            case 3: {
                CharSequence confirm = action.getEditTitle();
                // The confirm text is compared with equals against field 2's edit text, not
                // against its displayed title.
                CharSequence newPass = findActionById(2).getEditTitle();
                if(confirm==null||confirm.length()<6){
                    action.setDescription(getString(R.string.message_password_invalid));
                    result = -1;
                    break;
                }
                if (TextUtils.isEmpty(confirm) || !confirm.equals(newPass)) {

                    action.setDescription(getString(R.string.message_password_not_match));
                    result = -1;
                    break;
                } else {
                    action.setTitle(confirm);
                    enableActionButton(action.getId());
                    // Returning -4 moves focus to the OK button once confirm matches.
                    result = -4;
                }

            }
            break;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt on every resume from the UserInfo singleton; the device id is
        // turned into a String by concatenating it with "".
        UserInfo userInfo = UserInfo.getInstance();
        UserGuidanceStylist guidanceStylist = (UserGuidanceStylist) getGuidanceStylist();
        guidanceStylist.setTitle(getString(R.string.label_change_pass));
        guidanceStylist.setAccountId(userInfo.getId());
        guidanceStylist.setDeviceId("" + userInfo.getDeviceId());
        guidanceStylist.setName(userInfo.getFullName());
        guidanceStylist.setEmail(userInfo.getEmail());
        guidanceStylist.setPhone(userInfo.getMobile());
        guidanceStylist.setCurrentPackage(userInfo.getProductName());

        guidanceStylist.setTotalDevice(userInfo.getDeviceCount());

    }

}
