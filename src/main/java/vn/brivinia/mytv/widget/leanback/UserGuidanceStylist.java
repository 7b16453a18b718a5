/*
 * Builds an account-info guidance panel for a leanback guided step. onCreateView inflates a layout
 * and stores its text views and four buttons in fields, and the setters then fill or toggle those
 * fields. The plain text setters ignore empty input and unbound views, so the earlier text stays.
 * Email and phone each use one slot with three states: the value alone, an update button in place
 * of the value, or the value with a verify button. Each state call hides the other views in that
 * slot. These calls use the fields directly, so onCreateView must have run first.
 */
package vn.brivinia.mytv.widget.leanback;

import vn.brivinia.mytv.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class UserGuidanceStylist extends vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist {

	public TextView _title;
	public TextView _idAcc;
	public TextView _idDevice;
	public TextView _name;
	public TextView _phone;
	public TextView _email;
	public TextView _currentPackage;
	public TextView _totalDevice;

	public Button _emailVerifyBtn;
	public Button _emailUpdateBtn;
	public Button _mobileVerifyBtn;
	public Button _mobileUpdateBtn;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Guidance guidance) {
		// attachToRoot is false, so the container only supplies layout params and the host adds
		// the returned view.
		final View root = inflater.inflate(2131427510, container, false);
		_title = (TextView) root.findViewById(R.id.guidance_title);
		_idAcc = (TextView) root.findViewById(2131296267);
		_idDevice = (TextView) root.findViewById(2131296504);
		_name = (TextView) root.findViewById(2131296884);
		_email = (TextView) root.findViewById(2131296515);
		_phone = (TextView) root.findViewById(2131296882);
		_currentPackage = (TextView) root.findViewById(2131296474);
		_totalDevice = (TextView) root.findViewById(2131296883);
		_emailUpdateBtn = (Button) root.findViewById(2131296516);
		_emailVerifyBtn = (Button) root.findViewById(2131296517);
		_mobileUpdateBtn = (Button) root.findViewById(2131296737);
		_mobileVerifyBtn = (Button) root.findViewById(2131296738);

		return root;
	}

	public void setTitle(final String title) {
		// TextUtils.isEmpty treats null and "" alike, so this setter cannot blank the title; the
		// old text stays.
		if (!TextUtils.isEmpty(title) && _title != null) {
			_title.setText(title);
		}
	}

	public void setAccountId(final String idAcc) {
		if (!TextUtils.isEmpty(idAcc) && _idAcc != null) {
			_idAcc.setText(idAcc);
		}
	}

	public void setDeviceId(final String idDevice) {
		if (!TextUtils.isEmpty(idDevice) && _idDevice != null) {
			_idDevice.setText(idDevice);
		}
	}

	public void setName(final String name) {
		if (!TextUtils.isEmpty(name) && _name != null) {
			_name.setText(name);
		}
	}

	public void setEmail(String email) {
		// Unlike the plain setters, a null or empty email is still written and shown, which leaves
		// a blank but visible field.
		if (email == null) {
			email = "";
		}
		_email.setText(email);
		_email.setVisibility(View.VISIBLE);
		// Hiding both buttons returns the email slot to its plain display state, undoing either
		// enable call.
		_emailUpdateBtn.setVisibility(View.GONE);
		_emailVerifyBtn.setVisibility(View.GONE);
	}

	public void enableUpdateEmail() {
		// In the update state the button replaces the value, so the email text is hidden.
		_email.setVisibility(View.GONE);
		_emailVerifyBtn.setVisibility(View.GONE);
		_emailUpdateBtn.setVisibility(View.VISIBLE);
		_emailUpdateBtn.setText(_emailUpdateBtn.getContext().getString(2131624460));
	}

	public void enableVerifyEmail() {
		// In the verify state the value stays visible next to the verify button.
		_email.setVisibility(View.VISIBLE);
		_emailUpdateBtn.setVisibility(View.GONE);
		_emailVerifyBtn.setVisibility(View.VISIBLE);
		_emailVerifyBtn.setText(_emailVerifyBtn.getContext().getString(2131624461));
	}

	public void enableUpdateMobile() {
		_phone.setVisibility(View.GONE);
		_mobileVerifyBtn.setVisibility(View.GONE);
		_mobileUpdateBtn.setVisibility(View.VISIBLE);
		_mobileUpdateBtn.setText(_emailUpdateBtn.getContext().getString(2131624462));
	}

	public void enableVerifyMobile() {
		_phone.setVisibility(View.VISIBLE);
		_mobileUpdateBtn.setVisibility(View.GONE);
		_mobileVerifyBtn.setVisibility(View.VISIBLE);
		_mobileVerifyBtn.setText(_emailVerifyBtn.getContext().getString(2131624463));
	}

	/**
	 * The button getters let callers attach click listeners to the views bound in onCreateView.
	 */
	public Button getEmailVerifyBtn() {
		return _emailVerifyBtn;
	}

	public Button getEmailUpdateBtn() {
		return _emailUpdateBtn;
	}

	public Button getMobileVerifyBtn() {
		return _mobileVerifyBtn;
	}

	public Button getMobileUpdateBtn() {
		return _mobileUpdateBtn;
	}

	public TextView getEmailView() {
		return _email;
	}

	public void setPhone(String phone) {
		// As with setEmail, null becomes blank text and the phone slot returns to plain display
		// with both buttons hidden.
		if (phone == null)
			phone = "";

		_phone.setVisibility(TextView.VISIBLE);
		_mobileUpdateBtn.setVisibility(TextView.GONE);
		_mobileVerifyBtn.setVisibility(TextView.GONE);
		_phone.setText(phone);
	}

	public void setTotalDevice(final String totalDevice) {
		if (!TextUtils.isEmpty(totalDevice) && _totalDevice != null) {
			_totalDevice.setText(totalDevice);
		}
	}

	public void setCurrentPackage(final String currentPackage) {
		if (!TextUtils.isEmpty(currentPackage) && _currentPackage != null) {
			_currentPackage.setText(currentPackage);
		}
	}
}
