package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import brivinia.mytv.data.model.common.SystemConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the system config (settings-config) for the default mode: the default fields plus the
 * caller's, stores a successful answer (SystemConfig.saveConfig) and reports the result code and
 * message (a failed request reports -1 and the error's message).
 */
public final class ConfigLoader {

    public interface Listener {
        void onResult(int result, String message);
    }

    private ConfigLoader() {
    }

    @SuppressWarnings("CheckResult")
    public static void load(Map<String, String> extra, Listener listener) {
        RequestParams params = new RequestParams();
        params.addDefaults();
        params.putAll(extra);
        ApiClient.getService(SettingsApi.class)
                .getSystemConfig(new ConcurrentHashMap<String, String>(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    if (config.getResult() == 0) SystemConfig.INSTANCE.saveConfig(config);
                    listener.onResult(config.getResult(), config.getMessage());
                }, e -> listener.onResult(-1, new ServiceError(e).getMessage()));
    }
}
