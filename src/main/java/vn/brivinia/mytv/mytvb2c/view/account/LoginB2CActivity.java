package vn.brivinia.mytv.mytvb2c.view.account;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

import unnamed.ChannelFavoriteStore;
import unnamed.CancelClickListener;
import unnamed.DialogUtils;
import unnamed.LoginB2CBinding;
import unnamed.LoginClickListener;
import unnamed.PasswordClickListener;
import unnamed.UsernameClickListener;
import unnamed.ViewFinder;

import vn.brivinia.mytv.views.base.activity.BaseActivity;

/**
 * Login screen that collects a username and password, stores them through ChannelFavoriteStore and
 * closes with RESULT_OK.
 */
public final class LoginB2CActivity extends BaseActivity {

   public String username = "";
   public String password = "";

   public LoginB2CBinding binding;

   /**
    * The back key is swallowed, so this screen closes only through finish() in attemptLogin or
    * through the button listeners.
    */
   @Override
   public void onBackPressed() {
   }

   /**
    * The username is checked first, so when both fields are empty only the username message shows.
    * Credentials are saved only when both are non-empty.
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

      // The setup below runs only while binding is still null, so it happens once per instance.
      if (binding == null) {
         binding = (LoginB2CBinding) ViewFinder.find(this, 2131427365);

         Map<String,String> credentials = ChannelFavoriteStore.INSTANCE.loadCredentials();

         // With no stored credentials, both fields keep their "" defaults. A stored map missing
         // either key throws instead.
         if (credentials != null) {
            username = credentials.get("username");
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
            // The password view shows one asterisk per character, so "abc" becomes "***". The real
            // value stays in the password field.
            if (!TextUtils.isEmpty(password)) {
               String pwHide = "";
               for (int i=0; i < password.length(); i++) {
                  pwHide += "*";
               }

               assert binding != null;
               binding.inputPassword.setText(pwHide);
            }
         }

         assert binding != null;
         binding.inputUsername.setOnClickListener(new UsernameClickListener(this));
         binding.inputPassword.setOnClickListener(new PasswordClickListener(this));
         binding.loginButton.setOnClickListener(new LoginClickListener(this));
         binding.cancelButton.setOnClickListener(new CancelClickListener(this));
      }
   }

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
