package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import vn.brivinia.mytv.common.MainApp;

/** Keeps the push-message (Firebase instance id) token of this device in the app's preferences. */
public class TokenStore {
    private static final String KEY_TOKEN = "notification_token";
    private static TokenStore instance;

    public static synchronized TokenStore getInstance() {
        if (instance == null) {
            instance = new TokenStore();
        }
        return instance;
    }

    public void saveToken(String token) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApp.getInstance());
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }
}
