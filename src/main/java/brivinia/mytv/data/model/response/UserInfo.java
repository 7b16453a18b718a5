/*
 * Holds a user account's profile as Gson reads it from a server answer, mostly one String field
 * per JSON key, plus the plugin products parsed into ProductModel objects. Two static references
 * sit beside the fields: a fixed instance returned by getInstance() and a replaceable current one
 * returned by get(), which setCurrent() and save() both overwrite. Gson skips static fields, so
 * parsing builds a new object that becomes current only after one of those calls. Short aliases
 * such as username() and area() read the same fields as their get-prefixed accessors.
 */
package brivinia.mytv.data.model.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * The class is final, but its implicit public constructor remains, so Gson and callers can create
 * instances other than _instance.
 */
public final class UserInfo {

    /**
     * Built once when the class loads and never reassigned, so getInstance() keeps returning this
     * object even after current is replaced; changes to it, such as reset(), affect only this
     * object.
     */
    public static final UserInfo _instance = new UserInfo();

    public static UserInfo getInstance() {
        return _instance;
    }

    /** The B2C account's info as last loaded from the server (the welcome screen) or edited; starts as getInstance(). */
    private static UserInfo current = _instance;

    /**
     * Returns whatever setCurrent() or save() stored last, or _instance before either call. It
     * returns null if null was stored, because neither setter checks its argument.
     */
    public static UserInfo get() {
        return current;
    }

    /**
     * This does the same assignment as save(). The caller's object is kept by reference, so later
     * edits to it show through get().
     */
    public static void setCurrent(UserInfo info) {
        current = info;
    }

    /** Keeps edited info as the current one. */
    public static void save(UserInfo info) {
        // Storing the same object again changes nothing, and fields edited after this call are
        // still visible through get().
        current = info;
    }

    /** What the B2C account screen shows: user name, area code, package name (tariff) and account id. */
    public String username() {
        return username;
    }

    /**
     * Returns areaCode only; streamingAreaCode and epgAreaCode are separate keys that this method
     * does not read.
     */
    public String area() {
        return areaCode;
    }

    /**
     * The tariff is productName from the key product_name; it has nothing to do with product_id or
     * listProduct.
     */
    public String tariff() {
        return productName;
    }

    /**
     * Returns the same string as getId(), which becomes an empty string after reset().
     */
    public String accountId() {
        return id;
    }

    /**
     * username, id and password are the only fields that reset() blanks; every other field keeps
     * its value.
     */
    @SerializedName("username")
    public String username;

    /** The MyTV account name of a B2C login (the top-up search asks by it). */
    @SerializedName("username_mytv")
    public String usernameMyTV;

    @SerializedName("id")
    public String id;

    /**
     * The password is held as plain text with the rest of the profile, so any reference to this
     * object also exposes it.
     */
    @SerializedName("password")
    public String password;

    @SerializedName("product_name")
    public String productName;

    @SerializedName("fullname")
    public String fullName;

    @SerializedName("package_id")
    public String packageId;

    @SerializedName("package_code")
    public String packageCode;

    @SerializedName("email")
    public String email;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("register_user_id")
    public String registerUserId;

    @SerializedName("user_team_id")
    public String userTeamId;

    @SerializedName("user_type")
    public String userType;

    /**
     * Money amounts are kept as text, so callers must parse accountMoney and subAccountMoney
     * before doing arithmetic; a missing key leaves null.
     */
    @SerializedName("account_money")
    public String accountMoney;

    @SerializedName("sub_account_money")
    public String subAccountMoney;

    @SerializedName("charge_type")
    public String chargeType;

    /**
     * The status here is a String, unlike the int status in ProductModel.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("active_date")
    public String activeDate;

    @SerializedName("update_user_id")
    public String updateUserId;

    @SerializedName("create_date")
    public String createDate;

    @SerializedName("area_code")
    public String areaCode;

    @SerializedName("streaming_area_code")
    public String streamingAreaCode;

    @SerializedName("epg_area_code")
    public String epgAreaCode;

    @SerializedName("manufacturer_id")
    public String manufacturerId;

    @SerializedName("template_id")
    public String templateId;

    @SerializedName("last_login_date")
    public String lastLoginDate;

    @SerializedName("mac_address")
    public String macAddress;

    /**
     * The debug, version and type values are kept as raw strings with no parsing.
     */
    @SerializedName("debug")
    public String debug;

    @SerializedName("epg_version")
    public String epgVersion;

    @SerializedName("fw_version")
    public String fwVersion;

    @SerializedName("type")
    public String type;

    @SerializedName("ip_address")
    public String ipAddress;

    @SerializedName("device_count")
    public String deviceCount;

    @SerializedName("identify")
    public String identify;

    @SerializedName("last_change_product_date")
    public String lastChangeProductDate;

    @SerializedName("mytvnet_member_id")
    public String mytvnetMemberId;

    @SerializedName("lock_level")
    public String lockLevel;

    /**
     * deviceId is the only plain int among the profile fields, so a missing key gives 0 instead of
     * null.
     */
    @SerializedName("device_id")
    public int deviceId;

    @SerializedName("type_device_id")
    public String typeDeviceId;

    @SerializedName("device_name")
    public String deviceName;

    @SerializedName("b2b")
    public String b2b;

    @SerializedName("member_b2b_id")
    public String memberB2bId;

    @SerializedName("language")
    public String language;

    /**
     * The lock password and lock level come straight from the answer and are not checked here.
     */
    @SerializedName("lock_password")
    public String lockPassword;

    @SerializedName("email_verify")
    public String emailVerify;

    @SerializedName("mobile_verify")
    public String mobileVerify;

    @SerializedName("mytv_create_date")
    public String mytvCreateDate;

    /**
     * The channel lock list is a single string; nothing here splits it into separate channels.
     */
    @SerializedName("channel_lock_list")
    public String channelLockList;

    /**
     * The field uses an underscore while its key is camel case, which is the reverse of
     * productName and product_name; getProduct_id() and setProduct_id() follow the field name.
     */
    @SerializedName("productId")
    public String product_id;

    /**
     * Filled from product_plugin_list. There is a setter but no get-prefixed accessor, so readers
     * use this public field, which is null when the key is absent.
     */
    @SerializedName("product_plugin_list")
    public ArrayList<ProductModel> listProduct;

    /** The codes of the FimPlus packages the account holds, comma-separated (read as the session's product_plugin). */
    @SerializedName("product_plugin")
    public String productPlugin;

    /**
     * Like the accessors below, this returns the field unchanged, which is null when the answer
     * lacked the key.
     */
    public String getAccountMoney() {
        return accountMoney;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getB2b() {
        return b2b;
    }

    public String getChannelLockList() {
        return channelLockList;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDebug() {
        return debug;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailVerify() {
        return emailVerify;
    }

    public String getEpgAreaCode() {
        return epgAreaCode;
    }

    public String getEpgVersion() {
        return epgVersion;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getId() {
        return id;
    }

    public String getIdentify() {
        return identify;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastChangeProductDate() {
        return lastChangeProductDate;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getLockLevel() {
        return lockLevel;
    }

    public String getLockPassword() {
        return lockPassword;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getMemberB2bId() {
        return memberB2bId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileVerify() {
        return mobileVerify;
    }

    public String getMytvCreateDate() {
        return mytvCreateDate;
    }

    public String getMytvnetMemberId() {
        return mytvnetMemberId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPassword() {
        return password;
    }

    public String getProductName() {
        return productName;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRegisterUserId() {
        return registerUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getStreamingAreaCode() {
        return streamingAreaCode;
    }

    public String getSubAccountMoney() {
        return subAccountMoney;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getType() {
        return type;
    }

    public String getTypeDeviceId() {
        return typeDeviceId;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUserTeamId() {
        return userTeamId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Sets id, username and password to empty strings, not null, on the object it is called on. It
     * does not replace current, so after UserInfo.get().reset() the method get() returns the same
     * object with those three fields blank. Every other field, including listProduct, keeps its
     * old value.
     */
    public void reset() {
        id = "";
        username = "";
        password = "";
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

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    /**
     * Stores the given list reference as it is, and accepts null.
     */
    public void setListProduct(ArrayList<ProductModel> listProduct) {
        this.listProduct = listProduct;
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
     * This setter replaces the stored password text directly, with no checks.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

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

    public void setUsername(String username) {
        this.username = username;
    }
}
