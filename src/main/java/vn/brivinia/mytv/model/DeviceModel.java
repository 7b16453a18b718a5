/*
 * Represents one device on a user account, filled by Gson from snake_case keys, and can send
 * changes for that device to the server. updateDevice and deleteDevice build a parameter map from
 * the current fields and hand it to send, which posts it through ApiClient. The outcome is
 * reported only as a success or error event on the default EventBus, so callers learn the result
 * by subscribing to the bus. Implementing Serializable lets the object be written with Java
 * serialization.
 */
package vn.brivinia.mytv.model;

import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.ApiErrorEvent;
import unnamed.ApiResponse;
import unnamed.ApiSuccessEvent;
import unnamed.ResultCallback;

import com.google.gson.annotations.SerializedName;

public class DeviceModel implements Serializable {
    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "member_id")
    public String memberId;

    @SerializedName(value = "type_device_id")
    public String typeDeviceId;

    @SerializedName(value = "manufacturer_id")
    public String manufacturerId;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "model")
    public String model;

    @SerializedName(value = "productId")
    public String productId;

    @SerializedName(value = "status")
    public int status;

    @SerializedName(value = "status_login")
    public String statusLogin;

    @SerializedName(value = "max_money")
    public String maxMoney;

    @SerializedName(value = "user_team_id")
    public String userTeamId;

    @SerializedName(value = "password_changed")
    public String passwordChanged;

    @SerializedName(value = "language")
    public String language;

    @SerializedName(value = "volume")
    public String volume;

    @SerializedName(value = "create_date")
    public String createDate;

    @SerializedName(value = "last_login_date")
    public String lastLoginDate;

    public DeviceModel() {
    }

    //region getter

    public int getId() {
        return id;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    //endregion

    //region setter

    /** Renames this device on the server; the answer is posted on the bus tagged "/account/device-update". */
    public void updateDevice() {
        // Sends the name currently held, so call setName before this. An unset id goes out as "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("device_id", String.valueOf(id));
        params.put("device_name", name);
        send("account/device-update", params);
    }

    /** Removes this device from the account; the answer is posted tagged "/account/device-delete". */
    public void deleteDevice() {
        HashMap<String, String> params = new HashMap<>();
        // The server key here is "device_id_del", not "device_id", and "ver" is always "1".
        params.put("device_id_del", String.valueOf(id));
        params.put("ver", "1");
        send("account/device-delete", params);
    }

    /**
     * Both update and delete go through this static method. The path is posted as given, but the
     * event tag gets a leading slash, so subscribers must match "/account/...". Each call creates
     * a new callback and returns at once, giving nothing back to the caller.
     */
    private static void send(final String path, HashMap<String, String> params) {
        ApiClient.post(path, params, new ResultCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(ApiResponse<Object> result) {
                EventBus.getDefault().post(new ApiSuccessEvent("/" + path, result));
            }

            @Override
            public void onFailure(ApiError error) {
                // The third ApiErrorEvent argument is always null on this path.
                EventBus.getDefault().post(new ApiErrorEvent("/" + path, error, null));
            }
        });
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    //endregion
}
