/*
 * Lets the user enter a username and password, prefilled from UserPreferences, and saves them to
 * switch the app into an account mode before relaunching WelcomeActivity. The Type argument only
 * decides whether a wrong-credentials message replaces the guidance description. Entered values
 * stay in the edit titles of actions 1 and 2 until OK reads them. The password is decrypted for
 * display and encrypted again on save with the same resource key. A re-type button clears both
 * fields.
 */
package vn.brivinia.mytv.views.support.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppConfig;
import unnamed.Crypto;
import unnamed.UserPreferences;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.WelcomeActivity;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class SettingAccountMyTVNetFragment extends BaseGuidedStepFragment {
	/**
	 * Read from the arguments in onActivityCreated; no other method in this class reads it.
	 */
	private String type;

	public static SettingAccountMyTVNetFragment newInstance(String type) {
		SettingAccountMyTVNetFragment fragment = new SettingAccountMyTVNetFragment();

		Bundle args = new Bundle();
		args.putString("SettingAccountMyTVNetFragment:Type", type);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// The two-argument getString returns "" both when the key is absent and when null was
			// stored, as happens when the launching intent lacks the Type extra.
			type = bundle.getString("SettingAccountMyTVNetFragment:Type", "");

			if (!TextUtils.isEmpty(type)) {
				if (type.equals("SettingAccountMyTVNetFragment:WrongPass")) {
					String desc = getString(R.string.msg_wrong_user_pass);
					// Runs after super.onActivityCreated, so the guidance view already exists; the
					// text replaces the empty description from onCreateGuidance.
					getGuidanceStylist().getDescriptionView().setText(desc);
				}
			}
		}
	}

	@Override
	public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
		GuidedAction actionUser = new GuidedAction.Builder(getActivity())
				.id(1L)
				.title(R.string.account_user)
				.editTitle("")
				.description(R.string.guided_step_editable_description_user)
				.editDescription(R.string.account_user)
				.editable(true)
				.build();

		GuidedAction actionPass = new GuidedAction.Builder(getActivity())
				.id(2L)
				.title(R.string.account_password)
				.editTitle("")
				.description(R.string.guided_step_editable_description_pass)
				.editDescription(R.string.account_password)
				.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
				.editable(true)
				.build();

		// Stored values prefill the fields; a missing or empty entry keeps the prompt strings from
		// the builders.
		HashMap<String, String> user = UserPreferences.getUser();
		String username = "";
		String password = "";

		if (user.containsKey("username")) {
			username = user.get("username").toString();
		}

		if (user.containsKey("password")) {
			password = user.get("password").toString();
		}

		if (!TextUtils.isEmpty(username)) {
			actionUser.setTitle(username);
			actionUser.setEditTitle(username);
			actionUser.setDescription(getString(R.string.account_user));
		}

		if (!TextUtils.isEmpty(password)) {
			// The stored password is encrypted, so it is decrypted with the resource key string
			// before it is shown as both title and edit text. The save in onGuidedActionClicked
			// uses the same key string, so the two calls must keep using one key.
			actionPass.setTitle(Crypto.decrypt(password, MainApp.getResource().getString(R.string.crypt_password)));
			actionPass.setEditTitle(Crypto.decrypt(password, MainApp.getResource().getString(R.string.crypt_password)));
			actionPass.setDescription(getString(R.string.account_password));
		}

		actions.add(actionUser);
		actions.add(actionPass);
	}

	@Override
	public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
		// -4 is the OK button handled first in onGuidedActionClicked; -7 here is labelled re-type
		// and clears the fields instead of continuing.
		GuidedAction btnOk =
				new GuidedAction.Builder(getActivity())
						.clickAction(-4L)
						.title(getString(R.string.ok_action))
						.build();

		GuidedAction btnCancel =
				new GuidedAction.Builder(getActivity())
						.clickAction(-7L)
						.title(getString(R.string.action_re_type))
						.build();

		actions.add(btnOk);
		actions.add(btnCancel);
	}

	@Override
	public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
		String title = getString(R.string.account_setting);
		return new GuidanceStylist.Guidance(title, "", "", null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onGuidedActionClicked(GuidedAction action) {
		// Username is checked before password, so with both empty only the username message
		// appears.
		if (action.getId() == -4L) {
			GuidedAction actionUser = findActionById(1L);
			GuidedAction actionPass = findActionById(2L);

			CharSequence user = actionUser.getEditTitle();
			CharSequence pass = actionPass.getEditTitle();

			if (TextUtils.isEmpty(user)) {
				showMessage(R.string.vms69);
				return;
			}

			if (TextUtils.isEmpty(pass)) {
				showMessage(R.string.vms70);
				return;
			}

			// Sets app type 1 both in AppConfig and in preferences, stores member type "2", and
			// writes only the encrypted password.
			AppConfig.appType = 1;

			HashMap<String, String> userStorage = new HashMap<>();
			userStorage.put("username", user.toString());

			userStorage.put("password", Crypto.encrypt(pass.toString(), MainApp.getResource().getString(R.string.crypt_password)).toString());

			UserPreferences.storageUser(userStorage);
			UserPreferences.saveAppType(AppConfig.appType);
			UserPreferences.saveMemberType("2");

			Intent intent = new Intent(getActivity(), WelcomeActivity.class);
			// The new-task and clear-top flags, plus finishing this activity, start over at
			// WelcomeActivity with this screen gone.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			getActivity().finish();
		}
		else if (action.getId() == -5L) {
			closeStep();
		}
		else if (action.getId() == -7L) {
			// Re-type resets both inputs to their initial prompt strings and empty edit text.
			GuidedAction actionU = findActionById(1L);
			GuidedAction actionP = findActionById(2L);

			if (actionU != null) {
				actionU.setTitle(getString(R.string.account_user));
				actionU.setEditTitle("");
				actionU.setDescription(getString(R.string.guided_step_editable_description_user));
				actionU.setEditDescription(getString(R.string.account_user));
			}

			if (actionP != null) {
				actionP.setTitle(getString(R.string.account_password));
				actionP.setEditTitle("");
				actionP.setDescription(getString(R.string.guided_step_editable_description_pass));
				actionP.setEditDescription(getString(R.string.account_password));
			}

			List<GuidedAction> action2 = new ArrayList<>();
			action2.add(actionU);
			action2.add(actionP);

			// Only the input list is replaced with the two reset actions; button actions are a
			// separate list in Leanback and are left unchanged.
			getActions().clear();
			setActions(action2);
		}
	}

	@Override
	public void onGuidedActionEditCanceled(GuidedAction action) {
		// Id 1 is the username; every other id, here only the password action 2, takes the default
		// branch. Non-empty text becomes the title, and empty text restores the prompt.
		// onGuidedActionEditedAndProceed repeats this, so keep the two in step.
		switch ((int) action.getId()) {
			case 1:
				CharSequence user = action.getEditTitle();
				if (!TextUtils.isEmpty(user)) {
					action.setTitle(user);
					action.setDescription(getString(R.string.account_user));
				}
				else {
					action.setTitle(getString(R.string.account_user));
					action.setDescription(getString(R.string.guided_step_editable_description_user));
				}
				break;

			default:
				CharSequence pass = action.getEditTitle();
				if (!TextUtils.isEmpty(pass)) {
					action.setTitle(pass);
					action.setDescription(getString(R.string.account_password));
				}
				else {
					action.setTitle(getString(R.string.account_password));
					action.setDescription(getString(R.string.guided_step_editable_description_pass));
				}
				break;
		}
	}

	@Override
	public long onGuidedActionEditedAndProceed(GuidedAction action) {
		switch ((int) action.getId()) {
			case 1:
				CharSequence user = action.getEditTitle();
				if (!TextUtils.isEmpty(user)) {
					action.setTitle(user);
					action.setDescription(getString(R.string.account_user));
				}
				else {
					action.setTitle(getString(R.string.account_user));
					action.setDescription(getString(R.string.guided_step_editable_description_user));
				}
				break;

			default:
				CharSequence pass = action.getEditTitle();
				if (!TextUtils.isEmpty(pass)) {
					action.setTitle(pass);
					action.setDescription(getString(R.string.account_password));
				}
				else {
					action.setTitle(getString(R.string.account_password));
					action.setDescription(getString(R.string.guided_step_editable_description_pass));
				}
				break;
		}
		// -1 is not the id of any action here, so no other action is chosen for focus.
		return -1;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registered when the view is created and unregistered only in onDestroy.
		EventBus.getDefault().register(this);
	}
}
