package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.brivinia.mytv.common.MainApp;

/**
 * What the B2C mode keeps on the device (SharedPreferences): the login (user name and password),
 * the last user info, the detected network type, the current/last channel, the channel list last loaded (for the
 * favourites), the chosen area, the homepage mode (0 play the last channel, 1 play it after 15 s,
 * 2 show the home page) and start-up on boot.
 */
public final class ChannelFavoriteStore {
    public static final ChannelFavoriteStore INSTANCE = new ChannelFavoriteStore();
    public static final ChannelFavoriteStore instance = INSTANCE;
    public static final int DEFAULT_HOMEPAGE_MODE = 2;

    private final Gson gson = new Gson();

    private ChannelFavoriteStore() {
    }

    private SharedPreferences prefs() {
        return MainApp.getInstance().getSharedPreferences("b2c_store", Context.MODE_PRIVATE);
    }

    public void saveCredentials(String username, String password) {
        prefs().edit().putString("username", username).putString("password", password).apply();
    }

    /** {username, password} of the saved login, or null when none is saved. */
    public Map<String, String> loadCredentials() {
        String username = prefs().getString("username", null);
        if (username == null || username.isEmpty()) return null;
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", prefs().getString("password", ""));
        return map;
    }

    /** The saved login as request fields, or null. */
    public Map<String, String> getLoginInfo() {
        return loadCredentials();
    }

    public Map<String, String> getLoginProfile() {
        return loadCredentials();
    }

    /** The last user-info answer of the B2C backend (JSON), or null. */
    public String getUserInfoJson() {
        return prefs().getString("user_info", null);
    }

    public void saveUserInfoJson(String json) {
        prefs().edit().putString("user_info", json).apply();
    }

    public String getNetworkType() {
        return prefs().getString("network_type", "");
    }

    public void saveNetworkType(String networkType) {
        prefs().edit().putString("network_type", networkType).apply();
    }

    public ChannelInfo getCurrentChannel() {
        String json = prefs().getString("current_channel", null);
        return json == null ? null : gson.fromJson(json, ChannelInfo.class);
    }

    public void setCurrentChannel(ChannelInfo channel) {
        prefs().edit().putString("current_channel", channel == null ? null : gson.toJson(channel)).apply();
    }

    /** The channel played last: the same record as the current channel. */
    public ChannelInfo getLastChannel() {
        return getCurrentChannel();
    }

    public void setLastChannel(ChannelInfo channel) {
        setCurrentChannel(channel);
    }

    public void saveChannels(List<ChannelInfo> channels) {
        prefs().edit().putString("channels", gson.toJson(channels)).apply();
    }

    /** Ids of the favourite channels of the channel list last loaded. */
    public List<String> getFavorites() {
        List<String> ids = new ArrayList<>();
        String json = prefs().getString("channels", null);
        if (json == null) return ids;
        List<ChannelInfo> channels = gson.fromJson(json, new TypeToken<List<ChannelInfo>>() {
        }.getType());
        if (channels == null) return ids;
        for (ChannelInfo channel : channels) {
            if (channel.getFavorite() == 1) ids.add(channel.getChannelId());
        }
        return ids;
    }

    public Area getArea() {
        String json = prefs().getString("area", null);
        return json == null ? null : gson.fromJson(json, Area.class);
    }

    public void setArea(Area area) {
        prefs().edit().putString("area", gson.toJson(area)).apply();
    }

    /** The area chosen in the settings, or null when none was chosen. */
    public AreaInfo getAreaInfo() {
        Area area = getArea();
        if (area == null) return null;
        AreaInfo info = new AreaInfo();
        info.areaCode = area.getCode();
        info.areaName = area.getName();
        return info;
    }

    public int getHomepageMode() {
        return prefs().getInt("homepage_mode", DEFAULT_HOMEPAGE_MODE);
    }

    public void setHomepageMode(int mode) {
        prefs().edit().putInt("homepage_mode", mode).apply();
    }

    public boolean isStartupEnabled() {
        return prefs().getBoolean("startup", false);
    }

    public void setStartupEnabled(boolean enabled) {
        prefs().edit().putBoolean("startup", enabled).apply();
    }

    /** Sign-out: everything stored is removed. */
    public void clear() {
        prefs().edit().clear().apply();
    }
}
