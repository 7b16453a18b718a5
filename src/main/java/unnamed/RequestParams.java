package unnamed;

import java.util.HashMap;
import java.util.Map;

import brivinia.mytv.data.model.request.RequestParam;
import vn.brivinia.mytv.common.MainApp;

/**
 * Form fields of an old-API request; addDefaults() adds the fields every request carries (device,
 * version, session and the saved user info, as RequestParam.addDefaultParam builds them).
 */
public class RequestParams extends HashMap<String, String> {
    public RequestParams() {
    }

    public RequestParams addDefaults() {
        addCommonParams(this);
        return this;
    }

    public static void addCommonParams(Map<String, String> map) {
        map.putAll(new RequestParam().addDefaultParam(MainApp.getInstance().dataManager));
    }
}
