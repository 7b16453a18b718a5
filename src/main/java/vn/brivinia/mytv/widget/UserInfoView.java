/*
 * Compound view that inflates the account settings layout into itself and fills its fields through
 * setters. Most setters ignore null or empty input and keep the previous text, while setEmail and
 * setPhone treat null as an empty string. Email and phone each have a text view plus update and
 * verify buttons. The plain setters show only the text, the enableUpdate methods show only the
 * update button, and the enableVerify methods show the text with the verify button. Each of these
 * calls sets all three views of its row, so the last call for a row decides what is visible.
 */
package vn.brivinia.mytv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.brivinia.mytv.R;
import android.view.LayoutInflater;

public final class UserInfoView extends LinearLayout {
    private final void initialize() {
        // With attachToRoot set to true, the inflated children are placed directly inside this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.account_settings_view, (ViewGroup)this, true);
    }

    /**
     * Switches email to update mode: the address and the verify button are hidden, and only the
     * update button, labelled with txt_update, is shown.
     */
    public final void enableUpdateEmail() {
        TextView email = (TextView)findViewById(R.id.email);
        email.setVisibility(View.GONE);
        Button emailVerifyBtn = (Button)findViewById(R.id.email_verify_btn);
        emailVerifyBtn.setVisibility(View.GONE);
        Button emailUpdateBtn = (Button)findViewById(R.id.email_update_btn);
        emailUpdateBtn.setVisibility(View.VISIBLE);
        emailUpdateBtn = (Button)findViewById(R.id.email_update_btn);
        emailUpdateBtn.setText(this.getContext().getString(R.string.txt_update));
    }

    /**
     * Phone counterpart of enableUpdateEmail.
     */
    public final void enableUpdateMobile() {
        TextView textView = (TextView)findViewById(R.id.user_phone);
        textView.setVisibility(View.GONE);
        Button button = (Button)findViewById(R.id.phone_verify_btn);
        button.setVisibility(View.GONE);
        button = (Button)findViewById(R.id.phone_update_btn);
        button.setVisibility(View.VISIBLE);
        button = (Button)findViewById(R.id.phone_update_btn);
        button.setText(this.getContext().getString(2131624462));
    }

    /**
     * Switches email to verify mode: the address and the verify button show, and the update button
     * hides.
     */
    public final void enableVerifyEmail() {
        TextView email = (TextView)findViewById(R.id.email);
        email.setVisibility(View.VISIBLE);
        Button emailUpdateBtn = (Button)findViewById(R.id.email_update_btn);
        emailUpdateBtn.setVisibility(View.GONE);
        emailUpdateBtn = (Button)findViewById(R.id.email_verify_btn);
        emailUpdateBtn.setVisibility(View.VISIBLE);
        emailUpdateBtn = (Button)findViewById(R.id.email_verify_btn);
        emailUpdateBtn.setText(this.getContext().getString(R.string.txt_verify));
    }

    public final void enableVerifyMobile() {
        TextView textView = (TextView)findViewById(R.id.user_phone);
        textView.setVisibility(View.VISIBLE);
        Button button = (Button)findViewById(R.id.phone_update_btn);
        button.setVisibility(View.GONE);
        button = (Button)findViewById(R.id.phone_verify_btn);
        button.setVisibility(View.VISIBLE);
        button = (Button)findViewById(R.id.phone_verify_btn);
        button.setText(this.getContext().getString(2131624463));
    }

    /**
     * Empty input keeps the old text, and the null check lets layouts without account_id ignore
     * the call.
     */
    public final void setAccountId(String accId) {
        if (TextUtils.isEmpty(accId))
            return;
        if ((TextView)findViewById(R.id.account_id) != null) {
            TextView accountId = (TextView)findViewById(R.id.account_id);
            accountId.setText(accId);
        }
    }

    /**
     * There is no null check on the view, so the layout must contain current_package.
     */
    public final void setCurrentPackage(String currentPackage) {
        if (TextUtils.isEmpty(currentPackage))
            return;
        TextView current_package = (TextView)findViewById(R.id.current_package);
        current_package.setText(currentPackage);
    }

    public final void setDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId))
            return;
        if ((TextView)findViewById(R.id.device_id) != null) {
            TextView deviceId1 = (TextView)findViewById(R.id.device_id);
            deviceId1.setText(deviceId);
        }
    }

    /**
     * Null becomes an empty string, so the text is always replaced; both email buttons are hidden,
     * leaving only the address.
     */
    public final void setEmail(String email) {
        String em;
        if (email == null) {
            em = "";
        } else {
            em = email;
        }
        TextView textView = (TextView)findViewById(R.id.email);
        textView.setText(em);
        textView = (TextView)findViewById(R.id.email);
        textView.setVisibility(View.VISIBLE);
        Button button = (Button)findViewById(R.id.email_update_btn);
        button.setVisibility(View.GONE);
        button = (Button)findViewById(R.id.email_verify_btn);
        button.setVisibility(View.GONE);
    }

    public final void setName(String name) {
        if (TextUtils.isEmpty(name))
            return;
        if ((TextView)findViewById(R.id.username) != null) {
            TextView username = (TextView)findViewById(R.id.username);
            username.setText(name);
        }
    }

    /**
     * Same as setEmail, for the phone row.
     */
    public final void setPhone(String phone) {
        String ph;
        if (phone == null) {
            ph = "";
        } else {
            ph = phone;
        }
        TextView userPhone = (TextView)findViewById(R.id.user_phone);
        userPhone.setVisibility(View.VISIBLE);
        Button phoneUpdateBtn = (Button)findViewById(R.id.phone_update_btn);
        phoneUpdateBtn.setVisibility(View.GONE);
        Button phoneVerifyBtn = (Button)findViewById(R.id.phone_verify_btn);
        phoneVerifyBtn.setVisibility(View.GONE);
        userPhone = (TextView)findViewById(R.id.user_phone);
        userPhone.setText(ph);
    }

    public final void setTitle(String title) {
        if (TextUtils.isEmpty(title))
            return;
        if ((TextView)findViewById(R.id.guidance_title) != null) {
            TextView guidanceTitle = (TextView)findViewById(R.id.guidance_title);
            guidanceTitle.setText(title);
        }
    }

    /**
     * Like setCurrentPackage, this requires user_total_device in the layout.
     */
    public final void setTotalDevice(String totalDevice) {
        if (TextUtils.isEmpty(totalDevice))
            return;
        TextView userTotalDevice = (TextView)findViewById(R.id.user_total_device);
        userTotalDevice.setText(totalDevice);
    }

    public UserInfoView(Context context) {
        this(context, (AttributeSet)null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation is skipped in the layout editor, so the view stays empty there.
        if (!this.isInEditMode()) {
            this.initialize();
        }
    }
}
