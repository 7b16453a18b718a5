/*
 * Builds the key-value parameter maps the app sends with its network requests, one method per
 * request kind. Most builders start from addDefaultParam, which gathers device and build fields,
 * the session and the stored user info, and then add request-specific keys on top. The
 * authentication builders start from the smaller addDefaultParamAuthen, while login,
 * registerAuthenKey and logout start from an empty map. Each call returns a fresh
 * ConcurrentHashMap, and later puts replace earlier ones, so the order of steps decides which
 * value wins on a shared key. Reads of the AppPreference user info run inside a synchronized block
 * on that AppPreference instance.
 */
package brivinia.mytv.data.model.request

import android.os.Build
import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppPreference
import unnamed.ContextUtils
import unnamed.Logger
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.AuthenKeyModel
import brivinia.mytv.data.model.type.AuthenType

/**
 * Device and client values live in mutable properties and are read on every build call, so a
 * change made after construction shows up in every map built afterwards.
 */
class RequestParam {


    /**
     * Sent under the key store_id by both default builders and by redisAction; it is kept as text
     * because every map value is a String.
     */
    var store_id: String = "2"
    /**
     * Sent as version_number in every default map. versionCode holds the same number but is sent
     * only by authenticateKey, under the key ver_code.
     */
    var version_number:String = 289.toString()
    /**
     * None of the nullable properties is assigned inside this class. Each one is added to a map
     * only while it is non-null, because ConcurrentHashMap throws on null values.
     */
    var language:String? = null
    /**
     * os_version, os_sdk and firmware are read from android.os.Build once, when the instance is
     * created. For example, SDK_INT 30 is stored as the string "30".
     */
    var os_version:String = Build.VERSION.RELEASE
    var os_sdk:String = Build.VERSION.SDK_INT.toString()
    var platform:String = "Android TV"
    var stb_id:String? = null
    var device_type:String? = null
    var device_model:String? = null
    var firmware:String = Build.DISPLAY
    var device_name:String? = null
    var manufacturer_id:String? = null
    /**
     * Holds Build.MANUFACTURER and is sent under the key device_manu by addDefaultParam,
     * addDefaultParamAuthen and redisAction.
     */
    var deviceManu = Build.MANUFACTURER
    var user_profile:String? = null
    /**
     * When this is null or empty, addDefaultParam and redisAction use SystemConfig.session
     * instead.
     */
    var session:String? = null
    var versionCode: String = 289.toString()

    /**
     * Copies every entry of the stored user info into map while holding the iPref monitor, so the
     * read and the copy cannot interleave with other blocks synchronized on the same instance.
     * Entries overwrite keys already in map. It returns false and adds nothing when no user info
     * is stored, and the callers in this class ignore that result.
     */
    private fun userParam(iPref: AppPreference, map: ConcurrentHashMap<String, String>): Boolean {
        synchronized(iPref) {
            val userMap = iPref.getUserInfo() ?: return false
            userMap.forEach { entry ->
                map.put(entry.key, entry.value)
            }
        }
        return true
    }

    /**
     * Builds the common base map in three steps: device and build fields, then the session, then
     * the user info. User info is merged last, so any user-info key that matches one set earlier
     * replaces that value.
     */
    fun addDefaultParam(iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = ConcurrentHashMap<String, String>()
        map["device_manu"] = deviceManu
        device_type?.let { map["device_type"] = it }
        stb_id?.let { map["stb_id"] = it }
        manufacturer_id?.let { map["manufacturer_id"] = it }
        language?.let { map["language"] = it }
        map["version_number"] = version_number
        user_profile?.let { map["user_profile"] = it }
        device_name?.let { map["device_name"] = it }
        device_model?.let { map["device_model"] = it }
        map["firmware"] = firmware
        map["os_version"] = os_version
        map["store_id"] = store_id
        map["os_sdk"] = os_sdk
        map["platform"] = platform
        // session.orEmpty() turns null into an empty string, and an empty result falls back to
        // SystemConfig.session. Example: session null and SystemConfig.session "abc" gives session
        // "abc". If both are empty, an empty string is still stored and only a debug line is
        // logged.
        session.orEmpty().also {
            var ss = it
            if (TextUtils.isEmpty(session)) {
                ss = SystemConfig.session
            }

            if (TextUtils.isEmpty(ss)) Logger.debug("Error")
            map["session"] = ss
        }


        // This merge runs after every other put, so stored user entries take precedence. When no
        // user record exists, the user keys are simply left out.
        userParam(iPref, map)

        return map
    }

    /**
     * Puts the same device and build fields as addDefaultParam but adds no session, no
     * user_profile and no stored user info, and it never locks AppPreference.
     */
    fun addDefaultParamAuthen(): ConcurrentHashMap<String, String> {
        val map = ConcurrentHashMap<String, String>()

        device_type?.let { map["device_type"] = it }
        stb_id?.let { map["stb_id"] = it }
        manufacturer_id?.let { map["manufacturer_id"] = it }
        language?.let { map["language"] = it }
        map["version_number"] = version_number
        device_name?.let { map["device_name"] = it }
        device_model?.let { map["device_model"] = it }
        map["firmware"] = firmware
        map["os_version"] = os_version
        map["store_id"] = store_id
        map["os_sdk"] = os_sdk
        map["platform"] = platform
        map["device_manu"] = deviceManu

        return map
    }

    /**
     * Starts from the authentication base and overlays every requestDefault entry, so caller
     * values beat the device fields. It then sets ver_code and authen_type last, so requestDefault
     * cannot override those two.
     */
    fun authenticateKey(type: String?, iPref: AppPreference, requestDefault: ConcurrentHashMap<String, String>): ConcurrentHashMap<String, String> {
        val map = addDefaultParamAuthen()
        requestDefault.forEach { entry ->
            map[entry.key] = entry.value
        }
        map["ver_code"] = versionCode
        // An explicit type is sent as given. When type is null, authen_type is RE_LOGIN if user
        // info is stored and AUTHEN if not, and that check runs under the iPref lock.
        synchronized(iPref) {
            if (type == null) {
                val userInfo = iPref.getUserInfo()
                if (userInfo != null) {
                    map["authen_type"] = AuthenType.RE_LOGIN.value
                } else {
                    map["authen_type"] = AuthenType.AUTHEN.value
                }
            } else {
                map["authen_type"] = type
            }
        }

        return map
    }

    /**
     * Works like authenticateKey but adds the key, round and hashId from authenKeyModel, a fixed
     * ver of "2" and app_hash. It sends no ver_code.
     */
    fun authenticateV8(
        authenKeyModel: AuthenKeyModel,
        appHash: String?,
        type: String?,
        iPref: AppPreference,
        requestDefault: ConcurrentHashMap<String, String>,
    ): ConcurrentHashMap<String, String> {
        Logger.debug(authenKeyModel)
        val map = addDefaultParamAuthen()
        requestDefault.forEach { entry ->
            map[entry.key] = entry.value
        }
        map["key"] = authenKeyModel.key
        map["round"] = authenKeyModel.round.toString()
        map["hashId"] = authenKeyModel.hashId.toString()
        map["ver"] = "2"
        // A null appHash is sent as an empty string, because the map cannot hold null.
        map["app_hash"] = appHash ?: ""
        // Only the RE_LOGIN branch merges the stored user entries. Because that merge comes after
        // key, round and hashId, a user entry with one of those names would replace it. userParam
        // locks iPref again, and JVM monitors are reentrant, so the nested synchronized does not
        // block.
        synchronized(iPref) {
            if (type == null) {
                val userInfo = iPref.getUserInfo()
                if (userInfo != null) {
                    map["authen_type"] = AuthenType.RE_LOGIN.value
                    userParam(iPref, map)
                } else {
                    map["authen_type"] = AuthenType.AUTHEN.value
                }
            } else {
                map["authen_type"] = type
            }
        }

        return map
    }

    /**
     * Adds the partner fields, the token (null becomes empty) and the package fields to the base
     * map. Some key names differ from the parameter names: packageDays goes to day_of_use and
     * packagePrice goes to price.
     */
    fun buyPackage(
        token: String?,
        packageDays: String,
        packagePrice: String,
        packageId: String,
        packageId1: String,
        new_product_id: String,
        product_type: String,
        iPref: AppPreference
    ): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["partner_id"] = "2"
        map["partner_key"] = "YOUR_PARTNER_KEY"
        map["token"] = token ?: ""
        map["day_of_use"] = packageDays
        map["price"] = packagePrice
        map["package_id"] = packageId
        map["new_product_id"] = new_product_id
        map["product_type"] = product_type
        return map
    }

    /**
     * Both passwords go into the map as ContextUtils.md5 results, never as the plain arguments,
     * and ver is fixed at "1".
     */
    fun changePassword(plainCurrentPass: String, plainNewPass: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["old_password"] = ContextUtils.md5(plainCurrentPass)
        map["new_password"] = ContextUtils.md5(plainNewPass)
        map["ver"] = "1"
        return map
    }

    /**
     * newProductId is the only Int here and is turned into text, so 12 becomes "12". A null
     * productName is sent as empty. The package key is spelled packageId here, unlike package_id
     * in buyPackage and getQr.
     */
    fun checkPayment(
        productName: String?,
        newProductId: Int,
        packageId: String,
        packageDays: String,
        packagePrice: String,
        billNumber: String,
        iPref: AppPreference
    ): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["product_name"] = productName ?: ""
        map["new_product_id"] = newProductId.toString()
        map["packageId"] = packageId
        map["number_day_use"] = packageDays
        map["price"] = packagePrice
        map["bill_number"] = billNumber
        return map
    }

    /**
     * A null dValue is sent as an empty d value, while st and et are passed through unchanged.
     */
    fun clickTvod(channelId: String, mfCode: String, dValue: String?, st: String, et: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId
        map["mf_code"] = mfCode
        map["d"] = dValue ?: ""
        map["st"] = st
        map["et"] = et
        return map
    }

    fun clipFavHandle(contentId: String, contentTypeId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["type_id"] = contentTypeId
        return map
    }

    fun deleteDevice(deviceId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["device_id_del"] = deviceId
        map["ver"] = "1"
        return map
    }

    /**
     * Sends username and password as given, with a null password sent as empty. Unlike login, the
     * password does not pass through ContextUtils.md5.
     */
    fun deleteLastItem(username: String, password: String?, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["username"] = username
        map["password"] = password ?: ""
        return map
    }

    fun doSearch(keyword: String, page: String, numClip: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["keyword"] = keyword
        map["page"] = page
        map["num"] = numClip
        return map
    }

    /**
     * Builds the doSearch keys plus category_id, with type_id pinned to "7", the same value
     * getListKaraoke sends.
     */
    fun doSearchKaraoke(keyword: String, page: String, numClip: String, cateId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["keyword"] = keyword
        map["page"] = page
        map["num"] = numClip
        map["category_id"] = cateId
        map["type_id"] = "7"
        return map
    }

    fun doSearchMovie(keyword: String, page: String, num: String, category_id: String, type_id: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["keyword"] = keyword
        map["page"] = page
        map["num"] = num
        map["category_id"] = category_id
        map["type_id"] = type_id
        return map
    }

    fun forgotPassCheckOtp(otp: String, otpId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["otp_id"] = otpId
        map["otp"] = otp
        map["ver"] = "1"
        return map
    }

    /**
     * Rewrites a leading country prefix to a local 0, so "84912345678" and "+84912345678" both
     * become "0912345678". The "84" test runs first, and a "+84" number fails it and takes the
     * second branch. replaceFirst only touches index 0 here because startsWith has already matched
     * there.
     */
    fun forgotPassNewPass(phone: String, newPass: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        var phoneFormat = phone
        if (phoneFormat.startsWith("84")) {
            phoneFormat = phoneFormat.replaceFirst("84".toRegex(), "0")
        } else if (phoneFormat.startsWith("+84")) {
            phoneFormat = phoneFormat.replaceFirst("\\+84".toRegex(), "0")
        }
        map["mobile"] = phoneFormat
        // newPass is stored unchanged and does not pass through ContextUtils.md5, unlike in
        // changePassword.
        map["new_password"] = newPass
        map["ver"] = "1"
        return map
    }

    fun getCateList(cateId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["cate_id"] = cateId
        return map
    }

    /**
     * Sends the base map with ver "2"; getListChannel sends ver "1".
     */
    fun getChannelHome(iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["ver"] = "2"
        return map
    }

    fun getChannelLiveTv(channelId: String?, mfCode: String?, hd: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId ?: ""
        map["mf_code"] = mfCode ?: ""
        map["hd"] = hd
        return map
    }

    /**
     * Builds the same keys as getChannelLiveTv, getChannelUrl and getLink: a null channelId or
     * mfCode becomes empty, and hd is passed through.
     */
    fun getChannelTvodUrl(channelId: String?, mfCode: String?, hd: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId ?: ""
        map["mf_code"] = mfCode ?: ""
        map["hd"] = hd
        return map
    }

    fun getChannelUrl(channelId: String?, mfCode: String?, hd: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId ?: ""
        map["mf_code"] = mfCode ?: ""
        map["hd"] = hd
        return map
    }

    /**
     * content_type is fixed at "33", the same value sendRatingLiveStream sends.
     */
    fun getCurrentRatingLiveStream(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["content_type"] = "33"
        return map
    }

    /**
     * A cate_id of exactly "-1" leaves the cate_id key out entirely. Any other value, including an
     * empty string, is sent.
     */
    fun getDataClipList(cate_id: String, type_id: String, num: String, page: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        if (cate_id != "-1") {
            map["cate_id"] = cate_id
        }
        map["type_id"] = type_id
        map["num"] = num
        map["page"] = page
        return map
    }

    fun getDataLiveStream(page: String, num: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["page"] = page
        map["num"] = num
        return map
    }

    fun getDetail(contentId: String, typeId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["type_id"] = typeId
        return map
    }

    fun getDetailClip(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        return map
    }

    fun getDetailLiveStream(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        return map
    }

    fun getDetailVideo4k(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = contentId
        return map
    }

    fun getFingerPrint(channelId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId
        return map
    }

    /**
     * Sends category_id, type_id, num and page unchanged on top of the base map.
     */
    fun getFreeMovie(category_id: String, type_id: String, num: String, page: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["category_id"] = category_id
        map["type_id"] = type_id
        map["num"] = num
        map["page"] = page
        return map
    }

    fun getHomePage(iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["ver"] = "1"
        return map
    }

    fun getLink(channelId: String?, mfCode: String?, hd: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId ?: ""
        map["mf_code"] = mfCode ?: ""
        map["hd"] = hd
        return map
    }

    /**
     * payment is always "0" here, and a null contentId becomes empty.
     */
    fun getLinkClipPlay(type_id: String, contentId: String?, partition: String, quality: String, profile: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type_id"] = type_id
        map["content_id"] = contentId ?: ""
        map["partition"] = partition
        map["quality"] = quality
        map["profile"] = profile
        map["payment"] = "0"
        return map
    }

    /**
     * Passes every argument straight through under snake_case keys on top of the base map.
     */
    fun getLinkMovie(
        movie_id: String,
        partition: String,
        quality: String,
        profile: String,
        service_id: String,
        type_id: String,
        price: String,
        iPref: AppPreference
    ): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = movie_id
        map["partition"] = partition
        map["quality"] = quality
        map["profile"] = profile
        map["service_id"] = service_id
        map["type_id"] = type_id
        map["price"] = price
        return map
    }

    fun getLinkVideo4k(movie_id: String, quality: String, profile: String, serviceId: String, typeId: String, moviePrice: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = movie_id
        // partition is fixed at "1" rather than taken from a parameter.
        map["partition"] = "1"
        map["quality"] = quality
        map["profile"] = profile
        map["service_id"] = serviceId
        map["type_id"] = typeId
        map["price"] = moviePrice
        map["type_id"] = "36"
        return map
    }

    /**
     * cateId is sent twice, under both cate_id and category_id.
     */
    fun getList(cateId: String, page: String, num: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["cate_id"] = cateId
        map["page"] = page
        map["num"] = num
        map["category_id"] = cateId
        return map
    }

    fun getListChannel(iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["ver"] = "1"
        return map
    }

    /**
     * A cateId of exactly "favorite" omits category_id. Any other value is sent as category_id,
     * and type_id is pinned to "7".
     */
    fun getListKaraoke(numClip: String, page: String, cateId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type_id"] = "7"
        map["num"] = numClip
        map["page"] = page
        if (cateId != "favorite") {
            map["category_id"] = cateId
        }
        return map
    }

    fun getListNetNew(typeId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type_id"] = typeId
        return map
    }

    /**
     * Uses ver "0" and a fixed num of "10" per page, so only page varies between calls.
     */
    fun getListNotification(page: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["ver"] = "0"
        map["num"] = "10"
        map["page"] = page
        return map
    }

    // Video 4K
    fun getListVideo4k(page: String, num: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        // Adds only the paging keys, page and num, to the base map.
        val map = addDefaultParam(iPref)
        map["page"] = page
        map["num"] = num
        return map
    }

    /**
     * channelId is sent under content_id, not channel_id as in getNewLiveUrl. getTimeShift builds
     * the same keys plus hd.
     */
    fun getLiveTimeShift(channelId: String, mfCode: String, duration: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = channelId
        map["mf_code"] = mfCode
        map["duration"] = duration
        return map
    }

    fun getMovieDetail(movieId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = movieId
        return map
    }

    /**
     * Builds the same keys as getLink, but every parameter is non-null, so no empty-string
     * fallback is needed.
     */
    fun getNewLiveUrl(mContentId: String, mMfCode: String, mChannelHD: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = mContentId
        map["mf_code"] = mMfCode
        map["hd"] = mChannelHD
        return map
    }

    /**
     * package_id is sent twice, as package_id and as new_product_id, and a null packageName
     * becomes empty.
     */
    fun getQr(package_id: String, package_week_id: String, number_day_use: String, price: String, packageName: String?, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["package_id"] = package_id
        map["new_product_id"] = package_id
        map["package_week_id"] = package_week_id
        map["number_day_use"] = number_day_use
        map["price"] = price
        map["package_name"] = packageName ?: ""
        return map
    }

    fun getQuality(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        return map
    }

    /**
     * content_type is "35" only when typeId is exactly "16"; any other value, for example "1",
     * gives "34". sendRating uses the same rule.
     */
    fun getRating(contentId: String, typeId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        if (typeId != "16") {
            map["content_type"] = "34"
        } else {
            map["content_type"] = "35"
        }
        return map
    }

    fun getStatusLiveStream(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        return map
    }

    fun getTimeShift(mContentId: String, mMfCode: String, duration: String, mChannelHD: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = mContentId
        map["mf_code"] = mMfCode
        map["duration"] = duration
        map["hd"] = mChannelHD
        return map
    }

    /**
     * Adds the same partner_id and partner_key pair that buyPackage sends.
     */
    fun getTransaction(iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["partner_id"] = "2"
        map["partner_key"] = "YOUR_PARTNER_KEY"
        return map
    }

    fun getUrl(contentId: String, price: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["price"] = price
        return map
    }

    /**
     * partition is fixed at "1", and serviceId and profiles go under service_id and profile.
     */
    fun getUrlKaraoke(contentId: String, qualityId: String, serviceId: String, profiles: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["partition"] = "1"
        map["quality"] = qualityId
        map["service_id"] = serviceId
        map["profile"] = profiles
        return map
    }

    fun getUrlLive(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["quality_id"] = "3"
        return map
    }

    /**
     * Builds the same map as getUrlLive: content_id plus quality_id "3".
     */
    fun getUrlVod(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["quality_id"] = "3"
        return map
    }

    fun invitationCode(code: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["voucher"] = code
        return map
    }

    fun invitationMail(mail: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["email"] = mail
        return map
    }

    /**
     * The Byte isPlugin is sent as decimal text, so 1 becomes "1".
     */
    fun listTariffOption(productId: String, isPlugin: Byte, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["new_product_id"] = productId
        map["is_plugin"] = isPlugin.toString()
        return map
    }

    /**
     * Starts from an empty map, so no device fields, session or user info are sent. The password
     * goes in as its ContextUtils.md5 result.
     */
    fun login(username: String, password: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = ConcurrentHashMap<String, String>()
        map["password"] = ContextUtils.md5(password)
        map["username"] = username
        return map
    }

    /**
     * Returns a new empty map on each call, so callers may fill it without affecting other
     * requests.
     */
    fun logout(): ConcurrentHashMap<String, String> {
        return ConcurrentHashMap()
    }

    fun moviePlayClicked(movie_id: String, partition: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = movie_id
        map["partition"] = partition
        return map
    }

    /**
     * Sends the getFreeMovie keys plus cate_code and cate_node_type.
     */
    fun normalMovie(category_id: String, type_id: String, num: String, page: String, cate_code: String, cate_node_type: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["category_id"] = category_id
        map["type_id"] = type_id
        map["num"] = num
        map["page"] = page
        map["cate_code"] = cate_code
        map["cate_node_type"] = cate_node_type
        return map
    }

    /**
     * A null contentId is sent as an empty content_id.
     */
    fun onClickItemClipPlay(type_id: String, partition: String, contentId: String?, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type_id"] = type_id
        map["partition"] = partition
        map["content_id"] = contentId ?: ""
        return map
    }

    /**
     * Khi xem Video 4K
     */
    fun playClick4k(movie_id: String, partition: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        // type_id is fixed at "36", the same value toggleFavStatusVideo4k uses and sendBreakPoint
        // takes as its default.
        val map = addDefaultParam(iPref)
        map["type_id"] = "36"
        map["movie_id"] = movie_id
        map["partition"] = partition
        return map
    }

    /**
     * Bắt đầu/kết thúc xem kênh
     */
    fun redisAction(action: String, channel_id: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        // Repeats the steps of addDefaultParam inline: the same fields, the same session fallback
        // and the user-info merge at the end. The two builders produce the same base keys only
        // while these steps match.
        val map = ConcurrentHashMap<String, String>()
        map["device_manu"] = deviceManu
        device_type?.let { map["device_type"] = it }
        stb_id?.let { map["stb_id"] = it }
        manufacturer_id?.let { map["manufacturer_id"] = it }
        language?.let { map["language"] = it }
        map["version_number"] = version_number
        user_profile?.let { map["user_profile"] = it }
        device_name?.let { map["device_name"] = it }
        device_model?.let { map["device_model"] = it }
        map["firmware"] = firmware
        map["os_version"] = os_version
        map["store_id"] = store_id
        map["os_sdk"] = os_sdk
        map["platform"] = platform
        session.orEmpty().also {
            var ss = it
            if (TextUtils.isEmpty(session)) {
                ss = SystemConfig.session
            }

            if (TextUtils.isEmpty(ss)) Logger.debug("Error")
            map["session"] = ss
        }

        userParam(iPref, map)


        // action and channel_id are put after the user-info merge, so they win over any user entry
        // with the same key.
        map["action"] = action
        map["channel_id"] = channel_id
        return map
    }

    /**
     * Applies the same 84 / +84 to 0 rewrite as forgotPassNewPass, then trims, and sends the
     * result as mobile with ver "2".
     */
    fun register(phone: String, iPref: AppPreference): ConcurrentHashMap<String, String> {

        val map = addDefaultParam(iPref)
        var phoneFormat = phone
        if (phoneFormat.startsWith("84")) {
            phoneFormat = phoneFormat.replaceFirst("84".toRegex(), "0")
        } else if (phoneFormat.startsWith("+84")) {
            phoneFormat = phoneFormat.replaceFirst("\\+84".toRegex(), "0")
        }
        // The trim removes leading and trailing characters at or below the space character, such
        // as spaces, tabs and line breaks, from the rewritten number.
        phoneFormat = phoneFormat.trim { it <= ' ' }
        map["mobile"] = phoneFormat
        map["ver"] = "2"
        return map
    }

    /**
     * Starts from an empty map, like login: it holds only otp_id, otp, the ContextUtils.md5 result
     * of password, and ver "2".
     */
    fun registerAuthenKey(otpId: String, otp: String, password: String): ConcurrentHashMap<String, String> {
        val map = ConcurrentHashMap<String, String>()
        map["otp_id"] = otpId
        map["otp"] = otp
        map["password"] = ContextUtils.md5(password)
        map["ver"] = "2"
        return map
    }

    /**
     * A resetType of 1 takes the phone branch: prefix rewrite, mobile key and ver "1". Any other
     * value, for example 2, sends input unchanged as email with no ver key.
     */
    fun reset(resetType: Int, input: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        if (resetType == 1) {
            var phone = input
            if (phone.startsWith("84")) {
                phone = phone.replaceFirst("84".toRegex(), "0")
            } else if (phone.startsWith("+84")) {
                phone = phone.replaceFirst("\\+84".toRegex(), "0")
            }
            map["mobile"] = phone
            map["ver"] = "1"
        } else {
            map["email"] = input
        }
        return map
    }

    /**
     * contentId is sent under movie_id, and a null typeId becomes empty, unlike sendBreakPoint,
     * which defaults it to "36".
     */
    fun saveBreakPointMovie(contentId: String, partition: String, quality: String, break_point: String, typeId: String?, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = contentId
        map["partition"] = partition
        map["quality"] = quality
        map["break_point"] = break_point
        map["type_id"] = typeId ?: ""
        return map
    }

    /**
     * num is fixed at "16", so only typeId, keyword and page vary.
     */
    fun search(typeId: String, keyword: String, page: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type_id"] = typeId
        map["keyword"] = keyword
        map["page"] = page
        map["num"] = "16"
        return map
    }

    fun searchVideo4k(keyword: String, page: String, num: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["keyword"] = keyword
        map["page"] = page
        map["num"] = num
        return map
    }

    /**
     * typeId and useContentId have defaults but iPref, which comes after them, does not. A caller
     * that skips either default must therefore pass iPref by name.
     */
    fun sendBreakPoint(
        movie_id: String,
        partition: String,
        quality: String,
        break_point: String,
        typeId: String? = null,
        useContentId: Boolean = false,
        iPref: AppPreference
    ): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type_id"] = typeId ?: "36"
        // useContentId chooses the key for movie_id: true sends it as content_id, and false, the
        // default, sends it as movie_id. Only one of the two keys is ever present.
        if (useContentId) {
            map["content_id"] = movie_id
        } else {
            map["movie_id"] = movie_id
        }
        map["partition"] = partition
        map["quality"] = quality
        map["break_point"] = break_point
        return map
    }

    /**
     * Applies the same content_type rule as getRating and adds rating_value.
     */
    fun sendRating(contentId: String, typeId: String, value: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        if (typeId != "16") {
            map["content_type"] = "34"
        } else {
            map["content_type"] = "35"
        }
        map["rating_value"] = value
        return map
    }

    /**
     * content_type is fixed at "33", as in getCurrentRatingLiveStream.
     */
    fun sendRatingLiveStream(contentId: String, rating_value: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["content_type"] = "33"
        map["rating_value"] = rating_value
        return map
    }

    /**
     * cate_id is added only when cateId is non-null; an empty string is still sent.
     */
    fun subscribeClipCatePresenter(typeId: String, productIdContent: String, cateId: String?, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type_id"] = typeId
        map["product_id_content"] = productIdContent
        if (cateId != null) {
            map["cate_id"] = cateId
        }
        return map
    }

    fun toggleFavStatus(contentId: String, typeId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        map["type_id"] = typeId
        return map
    }

    fun toggleFavStatusChannel(channelId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId
        return map
    }

    fun toggleFavStatusKaraoke(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        return map
    }

    fun toggleFavStatusLiveStream(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["content_id"] = contentId
        return map
    }

    /**
     * The movie toggles use the key movie_id, while the clip, karaoke and live-stream toggles use
     * content_id.
     */
    fun toggleFavStatusMovie(movieId: String, typeId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = movieId
        map["type_id"] = typeId
        return map
    }

    /**
     * contentId is sent under movie_id with type_id pinned to "36".
     */
    fun toggleFavStatusVideo4k(contentId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["movie_id"] = contentId
        map["type_id"] = "36"
        return map
    }

    fun tvodHome(iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["ver"] = "1"
        return map
    }

    /**
     * The tvod argument is sent under the key day_count.
     */
    fun tvodSchedule(channelId: String, mfCode: String, tvod: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["channel_id"] = channelId
        map["mf_code"] = mfCode
        map["day_count"] = tvod
        return map
    }

    /**
     * Sends type "2". A verifyType of 1 sends data unchanged as email_verify. Any other value
     * rewrites an 84 or +84 prefix to 0 and sends the result as mobile_verify. verifyType itself
     * is also sent as text.
     */
    fun updateInfo(data: String, verifyType: Int, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type"] = "2"
        map["verify_type"] = verifyType.toString()
        if (verifyType == 1) {
            map["email_verify"] = data
        } else {
            var phone = data
            if (phone.startsWith("84")) {
                phone = phone.replaceFirst("84".toRegex(), "0")
            } else if (phone.startsWith("+84")) {
                phone = phone.replaceFirst("\\+84".toRegex(), "0")
            }
            map["mobile_verify"] = phone
        }
        return map
    }

    /**
     * Sends the base map with type "2" only, with no verify fields.
     */
    fun updateInfoOtp(iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type"] = "2"
        return map
    }

    /**
     * Fixes verify_type at "2" and type at "1". verifyInfoInputOtp sends the same otp fields with
     * type "2" and no verify_type.
     */
    fun verify(otp: String, verifyId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["otp"] = otp
        map["verify_id"] = verifyId
        map["verify_type"] = "2"
        map["type"] = "1"
        return map
    }

    /**
     * Uses the same branching as updateInfo, but type is "1".
     */
    fun verifyInfo(data: String, verifyType: Int, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["type"] = "1"
        map["verify_type"] = verifyType.toString()
        if (verifyType == 1) {
            map["email_verify"] = data
        } else {
            var phone = data
            if (phone.startsWith("84")) {
                phone = phone.replaceFirst("84".toRegex(), "0")
            } else if (phone.startsWith("+84")) {
                phone = phone.replaceFirst("\\+84".toRegex(), "0")
            }
            map["mobile_verify"] = phone
        }
        return map
    }

    fun verifyInfoInputOtp(otp: String, verifyId: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["otp"] = otp
        map["verify_id"] = verifyId
        map["type"] = "2"
        return map
    }

    /**
     * Passes app_version, url_img and type_id straight through on top of the base map.
     */
    fun writeLogImage(app_version: String, url_img: String, type_id: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["app_version"] = app_version
        map["url_img"] = url_img
        map["type_id"] = type_id
        return map
    }

    /**
     * Passes the CDN log fields straight through, including duration as given.
     */
    fun wroteLogCdn(app_version: String, content_url: String, cdn_url: String, duration: String, type_id: String, iPref: AppPreference): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["app_version"] = app_version
        map["content_url"] = content_url
        map["cdn_url"] = cdn_url
        map["duration"] = duration
        map["type_id"] = type_id
        return map
    }

    /**
     * drm, partition and providerId are each added only when non-null; empty strings are still
     * sent.
     */
    fun wroteLogDuration(
        duration: String,
        contentId: String,
        contentName: String,
        productPlugin: String,
        typeId: String,
        drm: String?,
        partition: String?,
        providerId: String?,
        iPref: AppPreference
    ): ConcurrentHashMap<String, String> {
        val map = addDefaultParam(iPref)
        map["duration"] = duration
        map["content_id"] = contentId
        map["content_name"] = contentName
        map["product_plugin"] = productPlugin
        map["type_id"] = typeId
        if (drm != null) {
            map["drm"] = drm
        }
        if (partition != null) {
            map["partition"] = partition
        }
        if (providerId != null) {
            map["provider_id"] = providerId
        }
        return map
    }
}
