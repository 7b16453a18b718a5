/*
 * Shows a leanback guided-step login form with a username field, a masked password field, and
 * login and sign-up buttons. The edit-cancel and edit-proceed callbacks copy what was typed into
 * each field's title and description. When login is pressed, each field is checked for emptiness.
 * The username and the encrypted password are then stored through UserPreferences with app type 1
 * and member type "2", and the last channel is deleted. WelcomeActivity then starts and this
 * activity finishes. The fragment registers with the default EventBus once its view exists and
 * unregisters in onDestroy.
 */
package vn.brivinia.mytv.views.support.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.Crypto;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import unnamed.UserPreferences;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.WelcomeActivity;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class LoginMyTVFragment extends BaseGuidedStepFragment {
    public static LoginMyTVFragment newInstance() {
        return new LoginMyTVFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getGuidanceStylist().alignRightCenterTitleView();
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Ids 1 and 2 are how onGuidedActionClicked finds these fields and how the edit callbacks
        // tell them apart. The edit title starts empty, so the login checks fail until the user
        // types.
        GuidedAction usernameAction = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(R.string.hint_username)
                .editTitle("")
                .description(R.string.hint_guild_username)
                .editDescription(R.string.hint_username)
                .editable(true)
                .build();
        // The password input type masks the characters as they are typed.
        GuidedAction passwordAction = new GuidedAction.Builder(getActivity())
                .id(2)
                .title(R.string.hint_password)
                .editTitle("")
                .description(R.string.hint_guild_password)
                .editDescription(R.string.hint_password)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .editable(true)
                .build();
        actions.add(usernameAction);
        actions.add(passwordAction);
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // onGuidedActionClicked branches on the button ids -4L and -5L. A change to either id must
        // be made in both places.
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-4L).title(getString(R.string.btn_login)).build());
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-5L).title(getString(R.string.action_sign_up)).build());
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // The guidance has only a title: the description and breadcrumb are empty and there is no
        // icon.
        return new GuidanceStylist.Guidance(getString(R.string.hint_guild_login), "", "", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onViewCreated, so the default bus drops this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == -4L) {
            GuidedAction usernameAction = findActionById(1);
            GuidedAction passwordAction = findActionById(2);
            // The typed value is read from the edit title, because the edit callbacks overwrite
            // the plain title for display.
            CharSequence username = usernameAction.getEditTitle();
            CharSequence password = passwordAction.getEditTitle();
            // The username is checked first, so with both fields empty only the missing-username
            // message appears.
            if (TextUtils.isEmpty(username)) {
                showMessage(R.string.hint_no_username);
            } else if (TextUtils.isEmpty(password)) {
                showMessage(R.string.hint_no_password);
            } else {
                // The static AppConfig.appType is set before it is saved, so the in-memory value
                // and the stored value agree.
                AppConfig.appType = 1;
                HashMap<String, String> storageMap = new HashMap<>();
                storageMap.put("username", username.toString());
                // The username is stored as typed. The password goes through Crypto.encrypt, keyed
                // with the jwt_secret string resource, before it is stored.
                storageMap.put("password", Crypto.encrypt(password.toString(), MainApp.getResource().getString(R.string.jwt_secret)));
                UserPreferences.storageUser(storageMap);
                UserPreferences.saveAppType(AppConfig.appType);
                UserPreferences.saveMemberType("2");
                UserPreferences.deleteLastChannel();
                Intent intent = new Intent(getActivity(), WelcomeActivity.class);
                // CLEAR_TOP removes any activities above an existing WelcomeActivity, and finish()
                // removes this one, so Back does not return to the login form.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (action.getId() == -5L) {
            // The sign-up button only closes this step.
            closeStep();
        } else if (action.getId() == -7L) {
            ResetPasswordEnterMobileEmailFragment.newInstance().show(getFragmentManager());
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // Id 1 is the username field, and every other id falls to the password branch.
        switch ((int) action.getId()) {
            case 1:
                CharSequence editUserName = action.getEditTitle();
                if (!TextUtils.isEmpty(editUserName)) {
                    // A non-empty entry becomes the visible title. An empty one restores the
                    // placeholder title and, on cancel, shows the not-null username warning.
                    action.setTitle(editUserName);
                    action.setDescription(getString(R.string.hint_username));
                } else {
                    action.setTitle(getString(R.string.hint_username));
                    action.setEditDescription(getString(R.string.hint_username));
                    action.setDescription(getString(R.string.hint_val_not_null_username));
                }
                break;
            default:
                CharSequence editPassWord = action.getEditTitle();
                if (!TextUtils.isEmpty(editPassWord)) {
                    action.setTitle(editPassWord);
                    action.setDescription(getString(R.string.hint_password));
                } else {
                    action.setTitle(getString(R.string.hint_password));
                    action.setDescription(getString(R.string.hint_guild_password));
                }
                break;
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        // nextId is never reassigned, so each edit in this fragment returns -1.
        long nextId = -1;
        switch ((int) action.getId()) {
            case 1:
                CharSequence editUserName = action.getEditTitle();
                if (!TextUtils.isEmpty(editUserName)) {
                    action.setTitle(editUserName);
                    action.setDescription(getString(R.string.hint_username));
                } else {
                    action.setTitle(getString(R.string.hint_username));
                    action.setEditDescription(getString(R.string.hint_username));
                    // Unlike the cancel path, an empty username here shows the guide text again
                    // instead of the not-null warning.
                    action.setDescription(getString(R.string.hint_guild_username));
                }
                break;
            default:
                CharSequence editPassWord = action.getEditTitle();
                if (!TextUtils.isEmpty(editPassWord)) {
                    action.setTitle(editPassWord);
                    action.setDescription(getString(R.string.hint_password));
                } else {
                    action.setTitle(getString(R.string.hint_password));
                    action.setDescription(getString(R.string.hint_guild_password));
                }
                break;
        }
        return nextId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This registration is undone in onDestroy.
        EventBus.getDefault().register(this);
    }
}
