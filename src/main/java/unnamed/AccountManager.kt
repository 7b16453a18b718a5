/*
 * Fronts the account features: most methods hand their arguments straight to the account
 * repository and return its Observable. Authenticate, login, logout and OTP register instead run a
 * two-step handshake. In it, fetchAuthenticateKey requests a key, and on success the caller's
 * appHash turns that key into a hash for authenticateWithKey. A retry counter kept on the manager
 * is zeroed by those four entry points and by each successful key fetch, and it caps retries after
 * authentication errors on the key request.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.AuthenKeyModel
import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel
import brivinia.mytv.data.model.response.UserInfo
import brivinia.mytv.data.model.type.AuthenType
import brivinia.mytv.data.model.type.ResponseCode
import io.reactivex.Observable
import com.google.gson.JsonObject

/**
 * requestParam is read only to build the login, logout and OTP register parameter maps, and
 * preference only for login.
 */
class AccountManager(private val accountRepository: AccountRepository, private val requestParam: RequestParam, private val preference: AppPreference) {
    /**
     * Lives on the manager rather than in the stream, so each handshake entry point must zero it;
     * otherwise failures from an earlier run would cut the next run's retries short.
     */
    private var retryCount: Int = 0

    /**
     * Resets the shared UserInfo singleton before fetching, then runs the handshake with no auth
     * type and an empty parameter map. appHash gets the fetched key and may return null, which is
     * passed on as the hash.
     */
    fun authenticate(appHash: (authenKey: AuthenKeyModel) -> String?): Observable<*> {
        retryCount = 0
        UserInfo.getInstance().reset()
        return fetchAuthenticateKey(appHash, null, ConcurrentHashMap())
    }

    fun buyPackage(key: String?, packageDays: String, packagePrice: String, packageId: String, packageId1: String, new_product_id: String, product_type: String): Observable<ResponseModel<Any>> {
        return accountRepository.buyPackage(key, packageDays, packagePrice, packageId, packageId1, new_product_id, product_type)
    }

    fun changePassword(plainCurrentPass: String, plainNewPass: String): Observable<ResponseModel<Any>> {
        return accountRepository.changePassword(plainCurrentPass, plainNewPass)
    }

    fun checkBonusVNPT(): Observable<ResponseModel<Any>> {
        return accountRepository.checkBonusVNPT()
    }

    fun checkPayment(tariffOptionModel: TariffOptionModel, productModel: ProductModel, billNumber: String): Observable<ResponseModel<String>> {
        return accountRepository.checkPayment(tariffOptionModel, productModel, billNumber)
    }

    fun deleteDevice(deviceId: String): Observable<ResponseModel<Any>> {
        return accountRepository.deleteDevice(deviceId)
    }

    fun forgotPassCheckOtp(otp: String, otpId: String): Observable<ResponseModel<Any>> {
        return accountRepository.forgotPassCheckOtp(otp, otpId)
    }

    fun forgotPassNewPass(phone: String, newPass: String): Observable<ResponseModel<Any>> {
        return accountRepository.forgotPassNewPass(phone, newPass)
    }

    fun getBalance(): Observable<ResponseModel<JsonObject>> {
        return accountRepository.getBalance()
    }

    fun getInfo(): Observable<ResponseModel<UserInfo>> {
        return accountRepository.getInfo()
    }

    fun getListPackage(type: String?): Observable<ResponseModel<List<ProductModel>>> {
        return accountRepository.getListPackage(type)
    }

    fun getListTariffOption(productId: String, plugin: Byte): Observable<ResponseModel<List<TariffOptionModel>>> {
        return accountRepository.getListTariffOption(productId, plugin)
    }

    fun getQRCode(package_id: String, package_week_id: String, number_day_use: String, price: String, paymentType: String?): Observable<ResponseModel<String>> {
        return accountRepository.getQRCode(package_id, package_week_id, number_day_use, price, paymentType)
    }

    fun getTransaction(): Observable<ResponseModel<Any>> {
        return accountRepository.getTransaction()
    }

    fun initRequest(device_type: String, stb_id: String, manufacturer_id: String, language: String, device_name: String, device_model: String) {
        accountRepository.initRequest(device_type, stb_id, manufacturer_id, language, device_name, device_model)
    }

    /**
     * The parameter map is built once here and reused unchanged for every retry and for the final
     * authentication call.
     */
    fun login(username: String, password: String, appHash: (authenKey: AuthenKeyModel) -> String?): Observable<*> {
        retryCount = 0
        return fetchAuthenticateKey(appHash, AuthenType.LOGIN.value, requestParam.login(username, password, preference))
    }

    fun logout(appHash: (authenKey: AuthenKeyModel) -> String?): Observable<*> {
        retryCount = 0
        return fetchAuthenticateKey(appHash, AuthenType.LOGOUT.value, requestParam.logout())
    }

    fun register(phone: String): Observable<ResponseModel<OtpModel>> {
        return accountRepository.register(phone)
    }

    fun reset(input: String, type: Int): Observable<ResponseModel<Any>> {
        return accountRepository.reset(input, type)
    }

    fun sendInvitationCode(code: String): Observable<ResponseModel<Any>> {
        return accountRepository.sendInvitationCode(code)
    }

    fun sendInvitationMail(mail: String): Observable<ResponseModel<Any>> {
        return accountRepository.sendInvitationMail(mail)
    }

    /**
     * Same handshake with the REGISTER type; the OTP id, code and password form the parameter map.
     */
    fun sentOtpRegister(otpId: String, otp: String, password: String, appHash: (authenKey: AuthenKeyModel) -> String?): Observable<*> {
        retryCount = 0
        return fetchAuthenticateKey(appHash, AuthenType.REGISTER.value, requestParam.registerAuthenKey(otpId, otp, password))
    }

    fun updateInfo(data: String, type: Int): Observable<ResponseModel<Any>> {
        return accountRepository.updateInfo(data, type)
    }

    fun updateInfoOtp(otp: String, verifyId: String): Observable<ResponseModel<Any>> {
        return accountRepository.updateInfoOtp(otp, verifyId)
    }

    fun verifyInfo(data: String, type: Int): Observable<ResponseModel<Any>> {
        return accountRepository.verifyInfo(data, type)
    }

    fun verifyInfoOtp(otp: String, verifyId: String): Observable<ResponseModel<Any>> {
        return accountRepository.verifyInfoOtp(otp, verifyId)
    }

    /**
     * [appHash] Hàm tạo hash từ key xác thực
     * [authType] Loại xác thực, có thể null
     * [params] Tham số xác thực
     * */
    private fun fetchAuthenticateKey(appHash: (authenKey: AuthenKeyModel) -> String?, authType: String?, params: ConcurrentHashMap<String, String>): Observable<*> {
        // Each key response is mapped to a new Observable, so the stream emits what the chosen
        // branch yields: the final authentication result, an AuthenModel carrying a failure code
        // and message, or an error when the response is not a ResponseModel.
        return accountRepository.getAuthenticateKey(authType, params).flatMap { apiResponse ->
            when (apiResponse) {
                is ResponseModel<*> -> {
                    val result: Int = apiResponse.result

                    when (result) {
                        ResponseCode.SUCCESS.value -> {
                            retryCount = 0
                            // The data field is cast twice to AuthenKeyModel; if it holds anything
                            // else the cast throws inside flatMap and RxJava delivers it as an
                            // error.
                            return@flatMap authenticateWithKey(apiResponse.data as AuthenKeyModel, appHash.invoke(apiResponse.data as AuthenKeyModel), authType, params)
                        }
                        // Trace: the first failure sees retryCount 0 and retries at 1, then 2,
                        // then 3; the fourth failure finds 3 > 2 and stops, so at most four key
                        // requests go out.
                        ResponseCode.ERROR_AUTHEN_1.value,
                        ResponseCode.ERROR_AUTHEN_2.value,
                        ResponseCode.ERROR_AUTHEN_3.value,
                        ResponseCode.ERROR_AUTHEN_4.value -> {  //Lỗi xác thực khi lấy key
                            if (retryCount > 2) //Đã retry 3 lần
                                // Giving up emits a normal AuthenModel value, not an error, so
                                // subscribers must check its result code.
                                return@flatMap Observable.just(
                                    AuthenModel(
                                        apiResponse.result,
                                        apiResponse.message
                                ))
                            // The retry reuses the same appHash, auth type and parameter map and
                            // is chained into this stream.
                            retryCount++
                            return@flatMap fetchAuthenticateKey(appHash, authType, params)
                        }
                        else -> {
                            // Any other failure code ends the handshake at once with no retry.
                            return@flatMap Observable.just(AuthenModel(apiResponse.result, apiResponse.message))
                        }
                    }
                }
                else ->
                    return@flatMap Observable.error(Throwable("Invalid response"))
            }
        }
    }

    /**
     * [model] data xác thực key khi lấy thành công
     * [hash] chuỗi hash tạo từ key xác thực
     * [authType] Loại xác thực, có thể null
     * [params] Tham số xác thực
     * */
    private fun authenticateWithKey(model: AuthenKeyModel, hash: String?, authType: String?, params: ConcurrentHashMap<String, String>): Observable<*> {
        // Sends the key, its hash and the original auth type and parameters in one repository
        // call; whatever that call emits becomes the handshake's result.
        return accountRepository.authenticateV8(model, hash, authType, params)
    }
}
