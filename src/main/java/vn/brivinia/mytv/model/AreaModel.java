/*
 * Holds one area's server and streaming settings, read from JSON keys through Gson's
 * SerializedName annotations, with every value kept as a String. One shared instance is created
 * when the class loads and handed out by getInstance. The private constructor stops other code
 * from calling new, and the setters write into that shared object, so a value set by one caller is
 * seen by every caller of getInstance. Gson and Java serialization build their own separate
 * instances, which stay apart from the shared one until their values are copied over.
 */
package vn.brivinia.mytv.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AreaModel implements Serializable {
    /**
     * Created eagerly at class load, so getInstance never returns null, but its fields stay null
     * until a setter runs.
     */
    private static final AreaModel _instance = new AreaModel();

    public static AreaModel getInstance() {
        return _instance;
    }

    /**
     * Private so only this class constructs through new; Gson can still reach it by reflection
     * when parsing.
     */
    private AreaModel() {
    }

    @SerializedName("area_code")
    private String areaCode;

    @SerializedName("area_url")
    private String areaUrl;

    @SerializedName("epg_server_code")
    private String epgServerCode;

    @SerializedName("epg_server_ip")
    private String epgServerIp;

    @SerializedName("id")
    private String id;

    /**
     * The flag arrives and is stored as a String, so callers compare text rather than a boolean.
     */
    @SerializedName("is_test")
    private String isTest;

    @SerializedName("location_id")
    private String locationId;

    @SerializedName("name")
    private String name;

    @SerializedName("server_id")
    private String serverId;

    @SerializedName("status")
    private String status;

    @SerializedName("streaming_server_code")
    private String streamingServerCode;

    /**
     * Streaming and EPG addresses are stored exactly as received; nothing here checks or combines
     * them.
     */
    @SerializedName("streaming_url")
    private String streamingUrl;

    @SerializedName("template_id")
    private String templateId;


    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaUrl() {
        return areaUrl;
    }

    public String getEpgServerCode() {
        return epgServerCode;
    }

    public String getEpgServerIp() {
        return epgServerIp;
    }

    public String getId() {
        return id;
    }

    public String getIsTest() {
        return isTest;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public String getServerId() {
        return serverId;
    }

    public String getStatus() {
        return status;
    }

    public String getStreamingServerCode() {
        return streamingServerCode;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;
    }

    public void setEpgServerCode(String epgServerCode) {
        this.epgServerCode = epgServerCode;
    }

    public void setEpgServerIp(String epgServerIp) {
        this.epgServerIp = epgServerIp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreamingServerCode(String streamingServerCode) {
        this.streamingServerCode = streamingServerCode;
    }

    public void setStreamingUrl(String streamingUrl) {
        this.streamingUrl = streamingUrl;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
