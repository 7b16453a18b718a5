/*
 * Declares the account-side backend operations: device setup, OTP registration and password
 * recovery, package and tariff listings, payment and purchase, profile verification and update,
 * and two-step authentication. Every method but initRequest returns an Observable. All of those
 * but authenticateV8 wrap their payload in ResponseModel, using ResponseModel<Any> where no typed
 * payload is declared. Authentication has a fixed order: the AuthenKeyModel from
 * getAuthenticateKey is an argument to authenticateV8, and both calls take the same kind of
 * requestDefault map.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.AuthenKeyModel
import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel
import brivinia.mytv.data.model.response.UserInfo
import io.reactivex.Observable
import com.google.gson.JsonObject

/**
 * Account, payment and login calls. Most return an Observable whose ResponseModel is typed by its
 * payload.
 */
interface AccountRepository {
    /**
     * Returns nothing; the extra of getQRCode may be null.
     */
    fun initRequest(device_type: String, stb_id: String, manufacturer_id: String, language: String, device_name: String, device_model: String)
    /**
     * Amounts and day counts travel as strings here, as in checkPayment and buyPackage, and extra
     * is the only nullable argument.
     */
    fun getQRCode(package_id: String, package_week_id: String, number_day_use: String, price: String, extra: String?): Observable<ResponseModel<String>>

    fun register(phone: String): Observable<ResponseModel<OtpModel>>
    /**
     * network is an Int here, while OtpRegistrationView.sendOtp takes a network as a String.
     */
    fun reset(msisdn: String, network: Int): Observable<ResponseModel<Any>>
    /**
     * type is a Byte, so only values from -128 to 127 can be passed.
     */
    fun getListTariffOption(productId: String, type: Byte): Observable<ResponseModel<List<TariffOptionModel>>>
    /**
     * pluginId may be null.
     */
    fun getListPackage(pluginId: String?): Observable<ResponseModel<List<ProductModel>>>
    fun getInfo(): Observable<ResponseModel<UserInfo>>
    /**
     * Takes the whole TariffOptionModel and ProductModel objects rather than their ids, with the
     * amount as a string.
     */
    fun checkPayment(tariffOption: TariffOptionModel, product: ProductModel, amount: String): Observable<ResponseModel<String>>
    fun changePassword(currentPass: String, newPass: String): Observable<ResponseModel<Any>>
    /**
     * phone is an Int here, unlike register's String phone. verifyInfo and updateInfo each pair
     * with an ...Otp call that takes the value and the OTP.
     */
    fun verifyInfo(email: String, phone: Int): Observable<ResponseModel<Any>>
    fun verifyInfoOtp(value: String, otp: String): Observable<ResponseModel<Any>>
    fun updateInfo(value: String, isEmail: Int): Observable<ResponseModel<Any>>
    fun updateInfoOtp(value: String, otp: String): Observable<ResponseModel<Any>>
    fun sendInvitationMail(email: String): Observable<ResponseModel<Any>>
    fun sendInvitationCode(phone: String): Observable<ResponseModel<Any>>
    /**
     * The balance comes back as a raw Gson JsonObject, not a typed model.
     */
    fun getBalance(): Observable<ResponseModel<JsonObject>>
    fun deleteDevice(deviceName: String): Observable<ResponseModel<Any>>
    fun checkBonusVNPT(): Observable<ResponseModel<Any>>
    /**
     * Only token may be null; all the package fields are strings.
     */
    fun buyPackage(token: String?, packageDays: String, packagePrice: String, packageId: String, packageCode: String, new_product_id: String, product_type: String): Observable<ResponseModel<Any>>
    fun getTransaction(): Observable<ResponseModel<Any>>
    /**
     * The key comes typed; authenticateV8 returns an untyped Observable. The default request
     * fields are passed as a ConcurrentHashMap.
     */
    fun getAuthenticateKey(token: String?, requestDefault: ConcurrentHashMap<String, String>): Observable<ResponseModel<AuthenKeyModel>>
    /**
     * The password and the imei are passed in by the caller and may be null.
     */
    fun authenticateV8(authenKeyModel: AuthenKeyModel, plainPass: String?, imei: String?, requestDefault: ConcurrentHashMap<String, String>): Observable<*>
    /**
     * forgotPassCheckOtp and forgotPassNewPass both key on the msisdn.
     */
    fun forgotPassCheckOtp(msisdn: String, otp: String): Observable<ResponseModel<Any>>
    fun forgotPassNewPass(msisdn: String, newPass: String): Observable<ResponseModel<Any>>
}
