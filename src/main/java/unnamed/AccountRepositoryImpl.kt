/*
 * Wraps AccountApi so that each account call builds its request map through RequestParam, together
 * with the shared AppPreference, and returns the API's RxJava Observable. Most methods return that
 * Observable directly; only authenticateV8 inspects the response. The requestParam instance is
 * shared, mutable state: initRequest fills its device, language, profile and session fields, and a
 * successful authenticateV8 overwrites its session. Every other method then builds its request
 * from that same instance.
 */
package unnamed

import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.AuthenKeyModel
import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel
import brivinia.mytv.data.model.response.UserInfo
import brivinia.mytv.data.model.type.ResponseCode
import io.reactivex.Observable
import com.google.gson.JsonObject

class AccountRepositoryImpl(
    private val accountApi: AccountApi,
    private val requestParam: RequestParam,
    private val preference: AppPreference
) : AccountRepository {

    override fun authenticateV8(
        authenKeyModel: AuthenKeyModel,
        plainPass: String?,
        imei: String?,
        requestDefault: ConcurrentHashMap<String, String>
    ): Observable<*> {
        // The built map is kept in a local because the success branch reads authen_type, username
        // and password back out of it after the response arrives.
        val requestV8 = requestParam.authenticateV8(authenKeyModel, plainPass, imei, preference, requestDefault)
        return accountApi.authenV8(requestV8)
            .flatMap {
                // Only a result equal to ResponseCode.SUCCESS.value stores anything. Any other
                // result emits a new AuthenModel that carries just the result and message, so a
                // session in a failed response is never stored or passed on.
                if (it.result == ResponseCode.SUCCESS.value) {
                    // The session is written to three places: the global SystemConfig, the
                    // persisted preference store, and the shared requestParam that later calls
                    // build their requests from.
                    SystemConfig.session = it.session
                    preference.saveSession(it.session)
                    requestParam.session = it.session

                    // Credentials and login status are saved only for authen_type "2" or "3". Any
                    // other type, or a missing key, leaves stored user info unchanged. A missing
                    // username is saved as an empty string. A missing password makes the !! throw
                    // inside flatMap, and RxJava delivers that as onError.
                    if (requestV8.containsKey("authen_type") && (requestV8["authen_type"] == "2" || requestV8["authen_type"] == "3")) {
                        val user = requestV8["username"] ?: ""
                        val password = requestV8["password"]!!
                        preference.saveUserInfo(user, password)
                        preference.saveLoginStatus(true)
                    }
                    // On success the original response is emitted unchanged, session included.
                    Observable.just(it)
                } else {
                    Observable.just(AuthenModel(it.result, it.message))
                }
            }
    }

    override fun checkBonusVNPT(): Observable<ResponseModel<Any>> {
        return accountApi.checkBonusVNPT(requestParam.addDefaultParam(preference))
    }

    override fun sendInvitationCode(code: String): Observable<ResponseModel<Any>> {
        return accountApi.sendVoucher(requestParam.invitationCode(code, preference))
    }

    override fun getTransaction(): Observable<ResponseModel<Any>> {
        return accountApi.getTransaction(requestParam.getTransaction(preference))

    }

    override fun getBalance(): Observable<ResponseModel<JsonObject>> {
        return accountApi.getBalance(requestParam.addDefaultParam(preference))
    }

    override fun getListPackage(pluginId: String?): Observable<ResponseModel<List<ProductModel>>> {
        val request = requestParam.addDefaultParam(preference)
        // product_plugin_id is added only for a non-null pluginId; a null id sends only the
        // default parameters.
        pluginId?.let {
            request.put("product_plugin_id", it)
        }
        return accountApi.getListPackage(request)
    }

    override fun getListTariffOption(
        productId: String,
        type: Byte
    ): Observable<ResponseModel<List<TariffOptionModel>>> {
        return accountApi.getListTariffOption(
            requestParam.listTariffOption(
                productId,
                type,
                preference
            )
        )
    }

    override fun buyPackage(
        token: String?,
        packageDays: String,
        packagePrice: String,
        packageId: String,
        packageCode: String,
        new_product_id: String,
        product_type: String
    ): Observable<ResponseModel<Any>> {
        return accountApi.buyPackage(
            requestParam.buyPackage(
                token,
                packageDays,
                packagePrice,
                packageId,
                packageCode,
                new_product_id,
                product_type,
                preference
            )
        )
    }

    override fun changePassword(
        plainCurrentPass: String,
        plainNewPass: String
    ): Observable<ResponseModel<Any>> {
        return accountApi.changePassword(
            requestParam.changePassword(
                plainCurrentPass,
                plainNewPass,
                preference
            )
        )
    }

    override fun deleteDevice(deviceId: String): Observable<ResponseModel<Any>> {
        return accountApi.deleteDevice(requestParam.deleteDevice(deviceId, preference))
    }

    override fun forgotPassCheckOtp(otp: String, otpId: String): Observable<ResponseModel<Any>> {
        return accountApi.forgotPassCheckOtp(requestParam.forgotPassCheckOtp(otp, otpId, preference))
    }

    override fun forgotPassNewPass(phone: String, newPass: String): Observable<ResponseModel<Any>> {
        return accountApi.forgotPassNewPass(
            requestParam.forgotPassNewPass(
                phone,
                newPass,
                preference
            )
        )
    }

    override fun getAuthenticateKey(
        token: String?,
        requestDefault: ConcurrentHashMap<String, String>
    ): Observable<ResponseModel<AuthenKeyModel>> {
        return accountApi.getAuthenticateKey(
            requestParam.authenticateKey(
                token,
                preference,
                requestDefault
            )
        )
    }

    override fun getInfo(): Observable<ResponseModel<UserInfo>> {
        return accountApi.getInfo(requestParam.addDefaultParam(preference))
    }

    override fun getQRCode(
        package_id: String,
        package_week_id: String,
        number_day_use: String,
        price: String,
        extra: String?
    ): Observable<ResponseModel<String>> {
        return accountApi.getQRCode(
            requestParam.getQr(
                package_id,
                package_week_id,
                number_day_use,
                price,
                extra,
                preference
            )
        )
    }

    override fun updateInfo(data: String, type: Int): Observable<ResponseModel<Any>> {
        return accountApi.updateInfo(requestParam.updateInfo(data, type, preference))
    }

    override fun updateInfoOtp(otp: String, verifyId: String): Observable<ResponseModel<Any>> {
        return accountApi.updateInfoOTP(
            requestParam.verifyInfoInputOtp(
                otp,
                verifyId,
                preference
            )
        )
    }

    override fun verifyInfoOtp(otp: String, verifyId: String): Observable<ResponseModel<Any>> {
        return accountApi.verifyInfoOtp(requestParam.verify(otp, verifyId, preference))
    }

    override fun checkPayment(
        tariffOptionModel: TariffOptionModel,
        productModel: ProductModel,
        billNumber: String
    ): Observable<ResponseModel<String>> {
        // The product supplies its name and id, and the tariff option supplies the package id,
        // days and price. Together with billNumber they form the payment check.
        return accountApi.checkPayment(
            requestParam.checkPayment(
                productModel.name,
                productModel.id,
                tariffOptionModel.packageId,
                tariffOptionModel.packageDays,
                tariffOptionModel.packagePrice,
                billNumber,
                preference
            )
        )
    }

    override fun initRequest(
        device_type: String,
        stb_id: String,
        manufacturer_id: String,
        language: String,
        device_name: String,
        device_model: String
    ) {
        requestParam.device_type = device_type
        requestParam.stb_id = stb_id
        requestParam.manufacturer_id = manufacturer_id
        requestParam.language = language
        // The stored video quality replaces user_profile only when it is non-empty.
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the field keeps
        // its existing value.
        val videoQualityId = preference.getVideoQualityId()
        if (!TextUtils.isEmpty(videoQualityId)) requestParam.user_profile = videoQualityId
        requestParam.device_name = device_name
        requestParam.device_model = device_model
        // Reloading the persisted session restores one saved by an earlier successful
        // authenticateV8.
        requestParam.session = preference.getSession()
    }

    override fun register(phone: String): Observable<ResponseModel<OtpModel>> {
        return accountApi.register(requestParam.register(phone, preference))
    }

    override fun reset(input: String, resetType: Int): Observable<ResponseModel<Any>> {
        // This local shadows the requestParam field. The map is built once, with the same
        // arguments, for whichever endpoint is chosen below.
        val requestParam = requestParam.reset(resetType, input, preference)
        // Only resetType 1 uses the phone endpoint. Every other value, such as 0 or 2, goes to the
        // email endpoint.
        return when (resetType) {
            1 -> accountApi.resetByPhone(requestParam)
            else -> accountApi.resetByEmail(requestParam)
        }
    }

    override fun sendInvitationMail(mail: String): Observable<ResponseModel<Any>> {
        return accountApi.sendInvitationEmail(
            requestParam.invitationMail(
                mail,
                preference
            )
        )
    }

    override fun verifyInfo(data: String, type: Int): Observable<ResponseModel<Any>> {
        return accountApi.verifyInfo(requestParam.verifyInfo(data, type, preference))
    }
}
