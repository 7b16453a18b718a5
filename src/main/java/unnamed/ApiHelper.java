package unnamed;

import java.util.Map;

/**
 * Clip list call of the old entertainment screen (type_id, category_id, page, num), on the clip
 * list path the old ApiService uses.
 */
public final class ApiHelper {
    private ApiHelper() {
    }

    public static void getClipList(Map<String, String> params, ResultCallback<?> callback) {
        ApiClient.post("clip/list", params, callback);
    }
}
