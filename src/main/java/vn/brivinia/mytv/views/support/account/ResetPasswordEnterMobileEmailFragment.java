/*
 * Asks for a phone number or an email address and starts a password reset through AuthApi. The
 * continue button is enabled only when committed text passes the phone or email check, and a click
 * tests phone first. A phone requests an OTP and hands the mobile number and OTP id to
 * ResetPasswordOtpFragment. An email asks the server for a reset and may open a choice dialog
 * whose answer comes back through handleDialogResult. A new GuidedProcessingFragment is shown for
 * each request and popped in both callbacks.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultCallback;
import unnamed.ApiResponse;
import unnamed.AuthApi;
import unnamed.ApiError;
import java.util.ArrayList;
import unnamed.PhoneValidator;
import unnamed.ContextUtils;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.OtpModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class ResetPasswordEnterMobileEmailFragment extends BaseGuidedStepFragment {
	/**
	 * Replaced on each continue click and passed into requestOtp or resetByEmail, whose callbacks
	 * use that passed reference.
	 */
	private GuidedProcessingFragment processingFragment;

	public ResetPasswordEnterMobileEmailFragment() {
	}

	/**
	 * Only result 0 moves on to the OTP step, with the mobile string carried over unchanged. Any
	 * other result shows the server message, and the user stays on this step.
	 */
	private void requestOtp(GuidedProcessingFragment processingFragment, final String mobile) {
		processingFragment.show(getFragmentManager());

		AuthApi.resetPasswordRequestOtp(mobile, new ResultCallback<ApiResponse<OtpModel>>() {
			@Override
			public void onFailure(ApiError error) {
				processingFragment.popItSelf();
				showError(error);
			}

			@Override
			public void onSuccess(ApiResponse<OtpModel> response) {
				processingFragment.popItSelf();

				if (response.getResult() == 0) {
					ResetPasswordOtpFragment fragment = ResetPasswordOtpFragment.newInstance();
					fragment.setMobile(mobile);
					fragment.setOtpId(String.valueOf(response.getData().getId()));
					fragment.show(getFragmentManager());
				}
				else {
					DialogUtils.showMessage(getActivity(), response.getMessage(), false);
				}
			}
		});
	}

	/**
	 * Static so the dialog listener can route its choice back here, and the case numbers match the
	 * item ids 0, 1 and 2 built in showResultDialog. Cases 0 and 1 pass flag 1, which is
	 * FragmentManager.POP_BACK_STACK_INCLUSIVE, so the DialogLeanback step is removed as well.
	 */
	public static void handleDialogResult(ResetPasswordEnterMobileEmailFragment fragment, int result, EnhancedGuidedStepFragment dialog) {
		switch (result) {
			case 0:
				fragment.popBackStackToGuidedStepFragment(DialogLeanback.class, 1);
				break;

			case 1:
				fragment.popBackStackToGuidedStepFragment(DialogLeanback.class, 1);
				// Replays the continue click, which re-reads the field and runs the same
				// validation and request path on its current text.
				GuidedAction action = fragment.findButtonActionById(-7L);
				if (action != null) {
					fragment.onGuidedActionClicked(action);
				}
				break;

			case 2:
				MainApp.restartApplication(fragment.getActivity());
				break;

			default:
				break;
		}
	}

	/**
	 * Result 17 goes to showMessage, result 0 opens the choice dialog, and any other result shows
	 * a titled leanback message.
	 */
	private void resetByEmail(GuidedProcessingFragment processingFragment, final String email) {
		processingFragment.show(getFragmentManager());

		AuthApi.resetPasswordByEmail(email, new ResultCallback<ApiResponse>() {
			@Override
			public void onFailure(ApiError error) {
				processingFragment.popItSelf();
				showError(error);
			}

			@Override
			public void onSuccess(ApiResponse response) {
				processingFragment.popItSelf();

				if (response.getResult() == 17) {
					showMessage(response.getMessage());
				}
				else if (response.getResult() == 0) {
					showResultDialog(response.getMessage());
				}
				else {
					DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.title_reset_password), response.getMessage());
				}
			}
		});
	}

	/**
	 * An empty or null message shows no dialog at all.
	 */
	private void showResultDialog(String message) {
		if (!TextUtils.isEmpty(message)) {
			// Markup is reduced to plain text here, before it is passed to setHtmlDescription.
			String messageTmp = Html.fromHtml(message).toString();

			ArrayList<DialogLeanback.Item> items = new ArrayList<>();
			Collections.addAll(items, new DialogLeanback.Item[]{
					new DialogLeanback.Item(0L, getString(R.string.action_edit_email)),
					new DialogLeanback.Item(1L, getString(R.string.i_do_not_receive_content)),
					new DialogLeanback.Item(2L, getString(R.string.restart))});

			DialogLeanback dialog = DialogLeanback.newInstance();
			dialog.setTitle(getString(R.string.title_reset_password));
			dialog.setHtmlDescription(messageTmp);
			dialog.setActions(items);
			// The lambda holds this fragment so handleDialogResult can pop back to it or replay
			// its continue button.
			dialog.setClickListener((result, step) -> handleDialogResult(this, result, step));
			dialog.show(getFragmentManager());
		}
	}

	public static ResetPasswordEnterMobileEmailFragment newInstance() {
		Bundle args = new Bundle();

		ResetPasswordEnterMobileEmailFragment fragment = new ResetPasswordEnterMobileEmailFragment();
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
		GuidedAction action = new GuidedAction.Builder(getActivity())
				.id(0L)
				.title(R.string.msg_input_phone)
				.editTitle("")
				.description(R.string.guided_step_editable_description)
				.editDescription(getString(R.string.msg_input_phone))
				.editable(true)
				.build();
		actions.add(action);
	}

	@Override
	public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
		GuidedAction actionContinue = new GuidedAction.Builder(getActivity())
				.clickAction(-7L)
				.title(getString(R.string.continue_action))
				.build();
		// Starts disabled; only the edit callbacks below enable it, after a phone or email check
		// passes.
		actionContinue.setEnabled(false);

		GuidedAction actionCancel = new GuidedAction.Builder(getActivity())
				.clickAction(-5L)
				.title(getString(R.string.cancel))
				.build();

		actions.add(actionContinue);
		actions.add(actionCancel);
	}

	@Override
	public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
		String title = getString(R.string.title_input_enter_phone_number);
		return new GuidanceStylist.Guidance(title, "", "", null);
	}

	@Override
	public void onGuidedActionClicked(GuidedAction action) {
		// Ids are cast to int for the switch; -7 and -5 are the click-action ids given to the
		// continue and cancel buttons.
		switch ((int) action.getId()) {
			case -7:
				GuidedAction actionPhone = findActionById(0L);
				String phone = actionPhone.getEditTitle().toString();
				processingFragment = GuidedProcessingFragment.newInstance();

				// Phone is tested before email, so text that passes both checks takes the OTP
				// route; the text is checked again here even though the button was enabled only
				// after a passing check.
				if (PhoneValidator.isValid(phone)) {
					requestOtp(processingFragment, phone);
				}
				else if (ContextUtils.isEmail(phone)) {
					resetByEmail(processingFragment, phone);
				}
				else {
					DialogUtils.showMessage(getActivity(), R.string.msg_not_phone_or_email, false);
				}
				break;

			case -5:
				popItSelf();
				break;

			default:
				break;
		}
	}

	@Override
	public void onGuidedActionEditCanceled(GuidedAction action) {
		// Same rules as onGuidedActionEditedAndProceed, so keep the two in step. Empty text
		// restores the prompts and disables continue. Text that fails both checks shows the error
		// description and disables continue. Phone or email text becomes the title and enables
		// continue.
		if (action.getId() == 0L) {
			String phone = action.getEditTitle().toString();

			if (TextUtils.isEmpty(phone)) {
				action.setTitle(getString(R.string.msg_input_phone));
				action.setDescription(getString(R.string.guided_step_editable_description));
				action.setEditDescription(getString(R.string.msg_input_phone));
				setActionStatus(-7L, false);
			}
			else if (!PhoneValidator.isValid(phone)) {
				action.setTitle(phone);

				if (!ContextUtils.isEmail(phone)) {
					action.setDescription(getString(R.string.msg_not_phone_or_email));
					setActionStatus(-7L, false);
				}
				else {
					action.setDescription(getString(R.string.msg_input_phone));
					enableActionButton(-7L);
				}
			}
			else {
				action.setTitle(phone);
				action.setDescription(getString(R.string.msg_input_phone));
				enableActionButton(-7L);
			}
		}
	}

	@Override
	public long onGuidedActionEditedAndProceed(GuidedAction action) {
		String phone = action.getEditTitle().toString();

		if (TextUtils.isEmpty(phone)) {
			action.setTitle(getString(R.string.msg_input_phone));
			action.setDescription(getString(R.string.guided_step_editable_description));
			action.setEditDescription(getString(R.string.msg_input_phone));
			setActionStatus(-7L, false);
		}
		else if (!PhoneValidator.isValid(phone)) {
			action.setTitle(phone);

			if (!ContextUtils.isEmail(phone)) {
				action.setDescription(getString(R.string.msg_not_phone_or_email));
				setActionStatus(-7L, false);
			}
			else {
				action.setDescription(getString(R.string.msg_input_phone));
				enableActionButton(-7L);
			}
		}
		else {
			action.setTitle(phone);
			action.setDescription(getString(R.string.msg_input_phone));
			enableActionButton(-7L);
		}

		// -1 is not the id of any action built here, so no other action is chosen for focus.
		return -1L;
	}

	@Override
	public void onPause() {
		// EventBus registration lasts only while the step is resumed, so keep it paired with
		// onResume.
		EventBus.getDefault().unregister(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}
}
