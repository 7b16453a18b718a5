/*
 * Holds one account and device profile as public string fields, plus one int for the device id.
 * Each field is tied by a Gson SerializedName annotation to a JSON key, and each has a plain
 * getter and setter. A single static instance is kept for shared use. Gson parsing of a response
 * builds a separate object, so values reach the shared instance only through setters or direct
 * field writes. Fields never set read as null, or 0 for the device id, and reset blanks only the
 * id, username and password.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

/**
 * Declared final, so no subclass can change how these fields are read or written; the fields are
 * also public, so callers can bypass the accessors entirely.
 */
public final class UserInfo {
    /**
     * Created eagerly when the class loads, so getInstance never returns null; Gson skips static
     * fields by default, so serializing a UserInfo does not nest this reference.
     */
    public static final UserInfo _instance = new UserInfo();
    /**
     * Account balances arrive as text, so any arithmetic on them must parse the string first; this
     * class does not check for null or non-numeric values.
     */
    @SerializedName(value = "account_money")
    public String accountMoney;
    @SerializedName(value = "active_date")
    public String activeDate;
    @SerializedName(value = "area_code")
    public String areaCode;
    @SerializedName(value = "b2b")
    public String b2b;
    @SerializedName(value = "channel_lock_list")
    public String channelLockList;
    @SerializedName(value = "charge_type")
    public String chargeType;
    @SerializedName(value = "create_date")
    public String createDate;
    @SerializedName(value = "debug")
    public String debug;
    @SerializedName(value = "device_count")
    public String deviceCount;
    /**
     * The only non-string field: an absent key leaves it at 0, which callers cannot tell apart
     * from a real id of 0.
     */
    @SerializedName(value = "device_id")
    public int deviceId;
    @SerializedName(value = "device_name")
    public String deviceName;
    @SerializedName(value = "email")
    public String email;
    @SerializedName(value = "email_verify")
    public String emailVerify;
    @SerializedName(value = "epg_area_code")
    public String epgAreaCode;
    @SerializedName(value = "epg_version")
    public String epgVersion;
    @SerializedName(value = "fullname")
    public String fullName;
    @SerializedName(value = "fw_version")
    public String fwVersion;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "identify")
    public String identify;
    @SerializedName(value = "ip_address")
    public String ipAddress;
    @SerializedName(value = "language")
    public String language;
    @SerializedName(value = "last_change_product_date")
    public String lastChangeProductDate;
    @SerializedName(value = "last_login_date")
    public String lastLoginDate;
    @SerializedName(value = "lock_level")
    public String lockLevel;
    @SerializedName(value = "lock_password")
    public String lockPassword;
    @SerializedName(value = "mac_address")
    public String macAddress;
    @SerializedName(value = "manufacturer_id")
    public String manufacturerId;
    @SerializedName(value = "member_b2b_id")
    public String memberB2bId;
    @SerializedName(value = "mobile")
    public String mobile;
    @SerializedName(value = "mobile_verify")
    public String mobileVerify;
    @SerializedName(value = "mytv_create_date")
    public String mytvCreateDate;
    @SerializedName(value = "mytvnet_member_id")
    public String mytvnetMemberId;
    @SerializedName(value = "package_code")
    public String packageCode;
    @SerializedName(value = "package_id")
    public String packageId;
    /**
     * Kept as a plain string exactly as received or set; reset replaces it with an empty string
     * rather than null.
     */
    @SerializedName(value = "password")
    public String password;
    @SerializedName(value = "product_name")
    public String productName;
    /**
     * Unlike its neighbours, the JSON key here is camelCase productId while the Java field is
     * snake_case; renaming either side changes which key Gson reads.
     */
    @SerializedName(value = "productId")
    public String product_id;
    @SerializedName(value = "register_user_id")
    public String registerUserId;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "streaming_area_code")
    public String streamingAreaCode;
    @SerializedName(value = "sub_account_money")
    public String subAccountMoney;
    @SerializedName(value = "template_id")
    public String templateId;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "type_device_id")
    public String typeDeviceId;
    @SerializedName(value = "update_user_id")
    public String updateUserId;
    @SerializedName(value = "user_team_id")
    public String userTeamId;
    @SerializedName(value = "user_type")
    public String userType;
    @SerializedName(value = "username")
    public String username;

    /**
     * Returns the same eagerly created object on every call; nothing here synchronizes access, so
     * any use across threads needs outside synchronization for writes to its public fields to be
     * seen.
     */
    public static UserInfo getInstance() {
        return _instance;
    }

    public String getAccountMoney() {
        return this.accountMoney;
    }

    public String getActiveDate() {
        return this.activeDate;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getB2b() {
        return this.b2b;
    }

    public String getChannelLockList() {
        return this.channelLockList;
    }

    public String getChargeType() {
        return this.chargeType;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDebug() {
        return this.debug;
    }

    /**
     * The device count is text, so callers comparing counts must parse it; null means the key was
     * absent or never set.
     */
    public String getDeviceCount() {
        return this.deviceCount;
    }

    /**
     * Returns 0 when no device id was ever parsed or set, since int fields start at zero.
     */
    public int getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEmailVerify() {
        return this.emailVerify;
    }

    public String getEpgAreaCode() {
        return this.epgAreaCode;
    }

    public String getEpgVersion() {
        return this.epgVersion;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getFwVersion() {
        return this.fwVersion;
    }

    public String getId() {
        return this.id;
    }

    public String getIdentify() {
        return this.identify;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLastChangeProductDate() {
        return this.lastChangeProductDate;
    }

    public String getLastLoginDate() {
        return this.lastLoginDate;
    }

    /**
     * The lock level is stored as text, not a number; null means it was never received or set.
     */
    public String getLockLevel() {
        return this.lockLevel;
    }

    public String getLockPassword() {
        return this.lockPassword;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getManufacturerId() {
        return this.manufacturerId;
    }

    public String getMemberB2bId() {
        return this.memberB2bId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMobileVerify() {
        return this.mobileVerify;
    }

    public String getMytvCreateDate() {
        return this.mytvCreateDate;
    }

    public String getMytvnetMemberId() {
        return this.mytvnetMemberId;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public String getPackageId() {
        return this.packageId;
    }

    /**
     * Returns null before any login data is stored, and an empty string after reset.
     */
    public String getPassword() {
        return this.password;
    }

    public String getProductName() {
        return this.productName;
    }

    /**
     * Returns the value Gson read from the productId key, not from a product_id key.
     */
    public String getProduct_id() {
        return this.product_id;
    }

    public String getRegisterUserId() {
        return this.registerUserId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStreamingAreaCode() {
        return this.streamingAreaCode;
    }

    public String getSubAccountMoney() {
        return this.subAccountMoney;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeDeviceId() {
        return this.typeDeviceId;
    }

    public String getUpdateUserId() {
        return this.updateUserId;
    }

    public String getUserTeamId() {
        return this.userTeamId;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Blanks only the three identity fields; every other field, including the device id and
     * package data, keeps its previous value. For example, after a profile with a username and a
     * packageCode is stored, reset makes getUsername return an empty string, while getPackageCode
     * still returns the old code.
     */
    public void reset() {
        // Empty strings, not null, so code that calls string methods on these after reset does not
        // hit a null reference.
        this.id = "";
        this.username = "";
        this.password = "";
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setB2b(String b2b) {
        this.b2b = b2b;
    }

    public void setChannelLockList(String channelLockList) {
        this.channelLockList = channelLockList;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    /**
     * The only setter taking an int; every other setter in this class takes a String.
     */
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerify(String emailVerify) {
        this.emailVerify = emailVerify;
    }

    public void setEpgAreaCode(String epgAreaCode) {
        this.epgAreaCode = epgAreaCode;
    }

    public void setEpgVersion(String epgVersion) {
        this.epgVersion = epgVersion;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    /**
     * Accepts null or any text without checks; reset later overwrites it with an empty string.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastChangeProductDate(String lastChangeProductDate) {
        this.lastChangeProductDate = lastChangeProductDate;
    }

    /**
     * Stores the date text as given; no format is checked, so any later parsing depends on what
     * the caller passed.
     */
    public void setLastLoginDate(String date) {
        this.lastLoginDate = date;
    }

    public void setLockLevel(String lockLevel) {
        this.lockLevel = lockLevel;
    }

    public void setLockPassword(String lockPassword) {
        this.lockPassword = lockPassword;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setMemberB2bId(String memberB2bId) {
        this.memberB2bId = memberB2bId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileVerify(String mobileVerify) {
        this.mobileVerify = mobileVerify;
    }

    public void setMytvCreateDate(String mytvCreateDate) {
        this.mytvCreateDate = mytvCreateDate;
    }

    public void setMytvnetMemberId(String mytvnetMemberId) {
        this.mytvnetMemberId = mytvnetMemberId;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Replaces the stored password as given, with no trimming or checks.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Writes the field that Gson maps to the productId key.
     */
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRegisterUserId(String registerUserId) {
        this.registerUserId = registerUserId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreamingAreaCode(String streamingAreaCode) {
        this.streamingAreaCode = streamingAreaCode;
    }

    public void setSubAccountMoney(String subAccountMoney) {
        this.subAccountMoney = subAccountMoney;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDeviceId(String typeDeviceId) {
        this.typeDeviceId = typeDeviceId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserTeamId(String userTeamId) {
        this.userTeamId = userTeamId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * No validation; an empty string here looks the same as the state reset leaves behind.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
