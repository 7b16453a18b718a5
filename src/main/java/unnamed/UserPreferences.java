package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import vn.brivinia.mytv.common.MainApp;

/**
 * Account data the old account screens keep on the device: the saved login (user name and
 * password, in the app's preferences, see AppPreference), the member and app type of the account
 * and the new-device mark of the authenticate answer.
 */
public class UserPreferences {
    private static final String KEY_MEMBER_TYPE = "member_type";
    private static final String KEY_APP_TYPE = "app_type";
    private static final String KEY_NEW_DEVICE = "is_new_device";

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MainApp.getInstance());
    }

    /** Saves the "username" and "password" of the map as the account to sign in with. */
    public static void storageUser(Map<String, String> user) {
        MainApp.getInstance().dataManager.saveUserInfo(user.get("username"), user.get("password"));
    }

    /** The saved account ("username", "password"); empty when none is saved. */
    public static HashMap<String, String> getUser() {
        Map<String, String> saved = MainApp.getInstance().dataManager.getUserInfo();
        return saved != null ? new HashMap<>(saved) : new HashMap<>();
    }

    public static void saveMemberType(String memberType) {
        prefs().edit().putString(KEY_MEMBER_TYPE, memberType).apply();
    }

    public static void saveAppType(int appType) {
        prefs().edit().putInt(KEY_APP_TYPE, appType).apply();
    }

    public static void clearIsNewDevice() {
        prefs().edit().remove(KEY_NEW_DEVICE).apply();
    }

    public static boolean deleteLastChannel() {
        return MainApp.getInstance().dataManager.deleteLastChannel();
    }
}
