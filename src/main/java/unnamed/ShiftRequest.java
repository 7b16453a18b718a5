package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Time-shift requests of the B2C player (params channel_id, mf_code, duration in minutes behind
 * live, hd). A result other than 0 arrives as a B2CError.
 */
public class ShiftRequest {

    /** The thumbnail list's jump: the shifted stream as host and path. */
    public Observable<ApiResponse<ShiftResponse>> request(Map<String, String> params) {
        return post("b2c/time-shift", params, ShiftResponse.class);
    }

    /** The player's seek behind live: the shifted stream as url and stream info. */
    public Observable<ApiResponse<ChannelLinkData>> getTimeShiftUrl(Map<String, String> params) {
        return post("b2c/time-shift-link", params, ChannelLinkData.class);
    }

    private static <T> Observable<ApiResponse<T>> post(String path, Map<String, String> params, Class<T> type) {
        return ApiConfig.INSTANCE.request(path, params).map((JsonElement data) -> {
            ApiResponse<T> response = new ApiResponse<>();
            response.result = 0;
            response.data = new Gson().fromJson(data, type);
            return response;
        });
    }
}
