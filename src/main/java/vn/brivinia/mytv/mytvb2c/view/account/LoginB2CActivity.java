/*
 * Collects a username and password through the app's on-screen keyboard, prefilled from the
 * credentials stored in ChannelFavoriteStore. On confirmation it saves them back there and
 * finishes with RESULT_OK. The username and password fields hold the real values, while the
 * password view shows only one asterisk per character. attemptLogin checks that both values are
 * non-empty before saving, and the static helpers at the end read and write the same fields from
 * outside the instance.
 */
package vn.brivinia.mytv.mytvb2c.view.account;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

import unnamed.ChannelFavoriteStore;
import unnamed.DialogUtils;
import unnamed.LoginB2CBinding;
import androidx.databinding.DataBindingUtil;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.keyboard.KeyBoard;
import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class LoginB2CActivity extends BaseActivity {

   /**
    * These start as empty strings, not null, so the emptiness checks in attemptLogin and the
    * keyboard's default value both work before anything is loaded or typed.
    */
   public String username = "";
   public String password = "";

   public LoginB2CBinding binding;

   /**
    * This override is empty, so the back key does nothing on this screen; it closes only through
    * the login or cancel button.
    */
   @Override
   public void onBackPressed() {
   }

   /**
    * The username is checked first, so when both fields are empty only the username message shows.
    * Nothing is sent anywhere here: the pair is only stored and RESULT_OK is returned.
    */
   public final void attemptLogin() {
      if (TextUtils.isEmpty(username)) {
         DialogUtils.showMessage(this, 2131624240, false);
         return;
      } else if (TextUtils.isEmpty(password)) {
         DialogUtils.showMessage(this, 2131624259, false);
         return;
      } else {
         ChannelFavoriteStore.INSTANCE.saveCredentials(username, password);
         setResult(RESULT_OK);
         finish();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The null check makes the layout inflation and listener setup run only once per instance.
      if (binding == null) {
         binding = (LoginB2CBinding) DataBindingUtil.setContentView(this, 2131427365);

         Map<String,String> credentials = ChannelFavoriteStore.INSTANCE.loadCredentials();

         // A null map means nothing was saved, and both fields keep their empty defaults.
         if (credentials != null) {
            username = credentials.get("username");
            // If the stored map lacks either key, onCreate stops with a NullPointerException
            // rather than leaving a null field.
            if (username == null) {
               throw new NullPointerException();
            }

            password = credentials.get("password");
            if (password == null) {
               throw new NullPointerException();
            }

            if (!TextUtils.isEmpty(username)) {
               assert binding != null;
               binding.inputUsername.setText(username);
            }
            if (!TextUtils.isEmpty(password)) {
               // Example: a stored "abc12" is shown as "*****". The real text stays in password
               // and is what the keyboard later opens with.
               String pwHide = "";
               for (int i=0; i < password.length(); i++) {
                  pwHide += "*";
               }

               assert binding != null;
               binding.inputPassword.setText(pwHide);
            }
         }

         assert binding != null;
         // Each field opens the on-screen keyboard with its current value; the result goes back
         // into the field and the member (the password field shows asterisks).
         binding.inputUsername.setOnClickListener(v -> {
            KeyBoard.KeyBoardBuilder builder = new KeyBoard.KeyBoardBuilder();
            builder.setType("KeyBoard:TypeText");
            builder.setTitle(getString(R.string.prompt_username));
            builder.setDefaultVal(username);
            KeyBoard keyboard = builder.build();
            keyboard.setCallBack((result, type) -> {
               username = result;
               binding.inputUsername.setText(result);
            });
            keyboard.show(this);
         });
         binding.inputPassword.setOnClickListener(v -> {
            KeyBoard.KeyBoardBuilder builder = new KeyBoard.KeyBoardBuilder();
            builder.setType("KeyBoard:TypePasswordText");
            builder.setTitle(getString(R.string.prompt_password));
            // The keyboard starts from the real password, not the asterisks shown in the field.
            builder.setDefaultVal(password);
            KeyBoard keyboard = builder.build();
            keyboard.setCallBack((result, type) -> {
               password = result;
               String pwHide = "";
               for (int i = 0; i < result.length(); i++) {
                  pwHide += "*";
               }
               binding.inputPassword.setText(pwHide);
            });
            keyboard.show(this);
         });
         binding.loginButton.setOnClickListener(v -> attemptLogin());
         // Cancel leaves without a login: the welcome screen gets no RESULT_OK.
         binding.cancelButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
         });
      }
   }

   /**
    * These static helpers act on the given activity's fields. setUsername and setPassword change
    * only the fields, not the text on screen, but attemptLogin saves whatever the fields hold.
    */
   public static final void login(LoginB2CActivity activity) {
      activity.attemptLogin();
   }

   public static final LoginB2CBinding getBinding(LoginB2CActivity activity) {
      return activity.binding;
   }

   public static final String getPassword(LoginB2CActivity activity) {
      return activity.password;
   }

   public static final String getUsername(LoginB2CActivity activity) {
      return activity.username;
   }

   public static final void setPassword(LoginB2CActivity activity, String password) {
      activity.password = password;
   }

   public static final void setUsername(LoginB2CActivity activity, String username) {
      activity.username = username;
   }
}
