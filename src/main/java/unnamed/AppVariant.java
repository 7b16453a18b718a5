package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import vn.brivinia.mytv.common.MainApp;
import brivinia.mytv.data.model.response.ChannelModel;

/**
 * The app's stored settings of the default mode, in SharedPreferences: the variant (1 = default
 * mode, any other value = B2C mode; the app sets 1 when a B2C account signs out), the environment
 * options (index -> {name, base URL}, from the properties asset) and the selected one, and read
 * notification ids. The account, quality, homepage, start-up and last channel are read from and
 * written to the app's user store (MainApp.dataManager), which the home screen shares.
 */
public final class AppVariant {
    public static final String PREFS = "app_variant";
    public static final int DEFAULT_VARIANT = 0;
    public static final String[][] DEFAULT_OPTIONS = {
            {"Online", "mytv.url.online"},
            {"Online 56", "mytv.url.online56"},
            {"Staging", "mytv.url.staging"},
            {"Custom", "mytv.url.custom"}};

    private AppVariant() {
    }

    private static SharedPreferences prefs() {
        return MainApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getVariant() {
        return prefs().getInt("variant", DEFAULT_VARIANT);
    }

    public static void setVariant(int variant) {
        prefs().edit().putInt("variant", variant).apply();
    }

    public static int getSelectedIndex() {
        return prefs().getInt("selected_index", 0);
    }

    public static void setSelectedIndex(int index) {
        prefs().edit().putInt("selected_index", index).apply();
    }

    public static void clearSelection() {
        prefs().edit().remove("selected_index").apply();
    }

    public static HashMap<Integer, String[]> getOptions() {
        String json = prefs().getString("options", null);
        if (json != null) {
            HashMap<Integer, String[]> saved = new Gson().fromJson(json, new TypeToken<HashMap<Integer, String[]>>() {
            }.getType());
            if (saved != null) return saved;
        }
        HashMap<Integer, String[]> options = new HashMap<>();
        for (int i = 0; i < DEFAULT_OPTIONS.length; i++) {
            String url = PropertyHelper.getInstance().getPropStringByKey(DEFAULT_OPTIONS[i][1]);
            options.put(i, new String[]{DEFAULT_OPTIONS[i][0], url});
        }
        return options;
    }

    public static void saveOptions(HashMap<Integer, String[]> options) {
        prefs().edit().putString("options", new Gson().toJson(options)).apply();
    }

    public static void resetOptions() {
        prefs().edit().remove("options").apply();
    }

    public static ArrayList<String> loadReadIds() {
        String json = prefs().getString("read_ids", null);
        if (json == null) return new ArrayList<>();
        ArrayList<String> ids = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return ids == null ? new ArrayList<>() : ids;
    }

    public static void saveReadIds(ArrayList<String> ids) {
        prefs().edit().putString("read_ids", new Gson().toJson(ids)).apply();
    }

    private static AppPreference store() {
        return MainApp.getInstance().dataManager;
    }

    /** The user name the login saved (the app's user store), or "" when none is saved. */
    public static String getSavedAccount() {
        java.util.Map<String, String> info = store().getUserInfo();
        String username = info == null ? null : info.get("username");
        return username == null ? "" : username;
    }

    /** The server saw this device for the first time: the read notifications and last channel start over. */
    public static void handleNewDevice() {
        prefs().edit().remove("read_ids").apply();
        store().deleteLastChannel();
    }

    public static boolean isLoggedIn() {
        return store().isLogin();
    }

    /** 1 while signed in, 0 otherwise. */
    public static int readUserState() {
        return isLoggedIn() ? 1 : 0;
    }

    public static String getQualityId() {
        return store().getVideoQualityId();
    }

    public static void setQualityId(String id) {
        store().saveVideoQualityId(id);
    }

    public static boolean isStartupEnabled() {
        return store().isAutoStartApp();
    }

    public static void setStartupEnabled(boolean enabled) {
        store().saveConfigAutoStartApp(enabled);
    }

    public static int getHomepage() {
        return store().loadConfigHomePage();
    }

    public static void setHomepage(int homepage) {
        store().saveConfigHomePage(homepage);
    }

    /** The channel last played (the app's user store), or null. */
    public static ChannelModel getCurrentChannel() {
        return store().getLastChannel();
    }
}
