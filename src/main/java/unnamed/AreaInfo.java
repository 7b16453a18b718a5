package unnamed;

import com.google.gson.annotations.SerializedName;

/** The area the B2C home is in (area code and name, its weather line and the server clock). */
public class AreaInfo {
    @SerializedName("area_code")
    public String areaCode;
    @SerializedName("area_name")
    public String areaName;
    @SerializedName("weather")
    public String weather;
    /** The server's clock in milliseconds when it answered (0 when not given). */
    @SerializedName("server_time")
    public long serverTime;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getWeather() {
        return weather;
    }

    public long getServerTime() {
        return serverTime;
    }
}
