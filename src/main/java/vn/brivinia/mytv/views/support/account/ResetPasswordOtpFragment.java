/*
 * Second step of the phone reset. The user types the OTP code, which AuthApi checks against the
 * OTP id from the previous step, and a pass opens NewPassFragment with the same mobile number.
 * setMobile and setOtpId must be called before the step is shown, as requestOtp does. The continue
 * button starts disabled and is enabled by the edit callbacks once a code has been typed.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultCallback;
import unnamed.ApiResponse;
import unnamed.AuthApi;
import unnamed.ApiError;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class ResetPasswordOtpFragment extends BaseGuidedStepFragment {
	/**
	 * Held only in fields, not in the arguments bundle, and set by the caller after newInstance.
	 */
	private String mobile;
	private String otpId;
	private GuidedProcessingFragment processingFragment;

	public static ResetPasswordOtpFragment newInstance() {
		Bundle args = new Bundle();

		ResetPasswordOtpFragment fragment = new ResetPasswordOtpFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
		GuidedAction action = new GuidedAction.Builder(getActivity())
				.id(0L)
				.title(R.string.msg_input_otp_code)
				.editTitle("")
				.description(R.string.msg_input_otp_code_desc)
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
		// Stays disabled until an edit commit or cancel leaves non-empty text in the code field.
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
		String title = getString(R.string.msg_input_otp_code_desc);
		String desc = getString(R.string.msg_input_enter_otp);
		return new GuidanceStylist.Guidance(title, desc, "", null);
	}

	@Override
	public void onGuidedActionClicked(GuidedAction action) {
		switch ((int) action.getId()) {
			case -7:
				GuidedAction actionContinue = findActionById(0L);
				String code = actionContinue.getEditTitle().toString();

				// An empty code shows a prompt. A non-empty code with an empty or null otpId does
				// nothing, sending no request and showing no message.
				if (!TextUtils.isEmpty(code)) {
					if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(otpId)) {
						processingFragment = GuidedProcessingFragment.newInstance();
						processingFragment.show(getFragmentManager());

						AuthApi.resetPasswordCheckOtp(otpId, code,
								new ResultCallback<ApiResponse>() {
									@Override
									public void onFailure(ApiError error) {
										processingFragment.popItSelf();
										showError(error);
									}

									@Override
									public void onSuccess(ApiResponse response) {
										processingFragment.popItSelf();

										// Only result 0 moves on; any other result shows the
										// server message and leaves the user here to retry.
										if (response.getResult() == 0) {
											NewPassFragment fragment = NewPassFragment.newInstance();
											fragment.setMobile(mobile);
											fragment.show(getFragmentManager());
										}
										else {
											DialogUtils.showMessage(getActivity(), response.getMessage(), false);
										}
									}
								});
					}
				}
				else {
					DialogUtils.showMessage(getActivity(), R.string.msg_input_otp, false);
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
		if (action.getId() == 0L) {
			String code = action.getEditTitle().toString();

			// Empty text restores the prompt title and description and disables continue;
			// otherwise the code becomes the title and continue is enabled.
			if (TextUtils.isEmpty(code)) {
				action.setTitle(getString(R.string.msg_input_otp_code));
				action.setDescription(getString(R.string.msg_input_otp_code_desc));
				setActionStatus(-7L, false);
			}
			else {
				action.setTitle(code);
				action.setDescription(getString(R.string.msg_input_otp_code));
				enableActionButton(-7L);
			}
		}
	}

	@Override
	public long onGuidedActionEditedAndProceed(GuidedAction action) {
		String otp = action.getEditTitle().toString();

		// Non-empty code sets the title, enables continue and returns -7 so focus moves to the
		// continue button. Empty text returns -1, which names no action, and leaves the title and
		// button unchanged.
		if (!TextUtils.isEmpty(otp)) {
			action.setTitle(otp);
			enableActionButton(-7L);
			return -7L;
		}

		return -1L;
	}

	@Override
	public void onPause() {
		// Registration is held only between onResume and onPause.
		EventBus.getDefault().unregister(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOtpId(String otpId) {
		this.otpId = otpId;
	}
}
