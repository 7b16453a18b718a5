package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import vn.brivinia.mytv.common.MainApp;

/**
 * The default mode's login: a dialog asking for the user name and password. OK saves them in the
 * app's user store (password as md5, as the account API sends it) and reports success; the next
 * authentication sends them and the server checks them. Cancel reports no login.
 */
public class LoginDialog {

    /** Told whether the user entered an account (true) or cancelled (false). */
    public interface Listener {
        void onLoginResult(boolean success);
    }

    private final Activity activity;
    private Listener listener;
    private AlertDialog dialog;

    public LoginDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void open() {
        if (activity == null || activity.isFinishing()) return;
        if (dialog != null && dialog.isShowing()) return;
        final EditText username = new EditText(activity);
        username.setHint("T\u00ean \u0111\u0103ng nh\u1eadp");
        username.setSingleLine(true);
        username.setText(AppVariant.getSavedAccount());
        final EditText password = new EditText(activity);
        password.setHint("M\u1eadt kh\u1ea9u");
        password.setSingleLine(true);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(username);
        form.addView(password);
        dialog = new AlertDialog.Builder(activity)
                .setTitle("\u0110\u0103ng nh\u1eadp")
                .setView(form)
                .setCancelable(false)
                .setPositiveButton("\u0110\u0103ng nh\u1eadp", (d, which) -> {
                    String name = username.getText().toString().trim();
                    String pass = password.getText().toString();
                    boolean entered = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(pass);
                    if (entered) {
                        MainApp.getInstance().dataManager.saveUserInfo(name, Utils.md5(pass));
                        MainApp.getInstance().dataManager.saveLoginStatus(true);
                    }
                    if (listener != null) listener.onLoginResult(entered);
                })
                .setNegativeButton("B\u1ecf qua", (d, which) -> {
                    if (listener != null) listener.onLoginResult(false);
                })
                .show();
    }
}
