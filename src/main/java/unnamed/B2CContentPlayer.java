package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared steps of the B2C film and clip players: a B2C request whose answer opens a player, and
 * the part picker with its favourite button.
 */
final class B2CContentPlayer {
    private B2CContentPlayer() {
    }

    /** Sends path with params behind the loading view; an error shows its message. */
    static void request(Activity activity, String path, Map<String, String> params, Consumer<JsonObject> onData) {
        request(activity, path, params, onData, true);
    }

    static void request(Activity activity, String path, Map<String, String> params, Consumer<JsonObject> onData, boolean showError) {
        DialogUtils.showLoading(activity);
        ApiConfig.INSTANCE.request(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    DialogUtils.dismissLoading();
                    onData.accept(data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
                }, error -> {
                    DialogUtils.dismissLoading();
                    if (!showError) return;
                    String message = error instanceof B2CError ? error.getMessage() : new ServiceError(error).getMessage();
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                });
    }

    static String text(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) return e.getAsString();
        }
        return "";
    }

    /**
     * Lists parts 1..count; picking one calls onPart with its number. The neutral button adds or
     * removes the favourite (favoritePath with favoriteParams and "favorite" 1/0) and reports the
     * new state to onFavorite.
     */
    static void showParts(Activity activity, String title, int count, boolean favorite,
                          Consumer<String> onPart, String favoritePath, Map<String, String> favoriteParams,
                          Function1<? super Boolean, Unit> onFavorite) {
        String[] parts = new String[count];
        for (int i = 0; i < count; i++) parts[i] = String.valueOf(i + 1);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(parts, (dialog, which) -> {
                    try {
                        onPart.accept(String.valueOf(which + 1));
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                    }
                })
                .setNeutralButton(favorite ? "♥ −" : "♥ +", (dialog, which) -> {
                    favoriteParams.put("favorite", favorite ? "0" : "1");
                    request(activity, favoritePath, favoriteParams, data -> onFavorite.invoke(!favorite));
                })
                .show();
    }
}
