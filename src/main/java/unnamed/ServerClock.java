package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * The B2C session: the server's clock and the signed-in account's fields (username_mytv, mobile,
 * area_code, product_plugin, ...) as the user-info answer names them. Until the server's time is
 * known, the device clock is used.
 */
public final class ServerClock {
    public static final ServerClock instance = new ServerClock();
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /** The account fields; also read as the settings answer. */
    public final Map<String, Object> settingResponse = new HashMap<>();
    private long offsetMs;

    private ServerClock() {
    }

    public static ServerClock getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public ServerClock getInstance() {
            return instance;
        }
    }

    /** Keeps the fields of the user-info answer (any object Gson writes as a JSON object). */
    public void setUserInfo(Object userInfo) {
        Gson gson = new Gson();
        Map<String, Object> fields = gson.fromJson(gson.toJsonTree(userInfo), new TypeToken<Map<String, Object>>() { }.getType());
        settingResponse.clear();
        if (fields != null) settingResponse.putAll(fields);
    }

    public Map<String, Object> getUserInfo() {
        return settingResponse;
    }

    public Map<String, Object> getAccountInfo() {
        return settingResponse;
    }

    public Map<String, Object> getData() {
        return settingResponse;
    }

    public Map<String, Object> getParams() {
        return settingResponse;
    }

    /** Sets the clock from a server time in ms. */
    public void setServerTime(long serverTimeMs) {
        offsetMs = serverTimeMs - System.currentTimeMillis();
    }

    public long getCurrentTime() {
        return System.currentTimeMillis() + offsetMs;
    }

    public long getCurrentTimeMillis() {
        return getCurrentTime();
    }

    public long getServerTime() {
        return getCurrentTime();
    }
}
