/*
 * Declares the Retrofit endpoints for account, login, password reset, payment, package, voucher
 * and key calls, each sent as a form-encoded POST. Every method takes its fields as a
 * ConcurrentHashMap, which @FieldMap writes out as form pairs, and returns an RxJava Observable of
 * the parsed body. Most replies come wrapped in ResponseModel with a typed payload. Several paths
 * are shared by two methods, so the fields the caller puts in the map are what set those calls
 * apart.
 */
package unnamed

import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.AuthenKeyModel
import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel
import brivinia.mytv.data.model.response.UserInfo
import java.util.concurrent.ConcurrentHashMap
import io.reactivex.Observable

interface AccountApi {
    /**
     * This is the only endpoint here whose reply is not wrapped in ResponseModel, so callers read
     * the result straight from AuthenModel.
     */
    @POST("authen")
    @FormUrlEncoded
    fun authenV8(@FieldMap param: ConcurrentHashMap<String, String>): Observable<AuthenModel>

    @POST("account/info")
    @FormUrlEncoded
    fun getInfo(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<UserInfo>>

    /**
     * The payload stays a raw JsonObject, so the caller picks out the balance fields itself; note
     * the path sits under member/ rather than account/.
     */
    @POST("member/get_info")
    @FormUrlEncoded
    fun getBalance(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<JsonObject>>

    /**
     * Posts to the same path with the same map type as verifyInfo, so the two calls differ only by
     * the fields the caller supplies.
     */
    @POST("account/update")
    @FormUrlEncoded
    fun updateInfo(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    /**
     * Shares its path with verifyInfoOtp in the same way updateInfo shares one with verifyInfo.
     */
    @POST("account/update-check-otp")
    @FormUrlEncoded
    fun updateInfoOTP(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("account/change-password")
    @FormUrlEncoded
    fun changePassword(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("account/register")
    @FormUrlEncoded
    fun register(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<OtpModel>>

    @POST("account/forgot-password")
    @FormUrlEncoded
    fun resetByEmail(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    /**
     * Phone-based reset spans three paths in order of their names: reset-password-send-otp here,
     * then reset-password-check-otp, then reset-password.
     */
    @POST("account/reset-password-send-otp")
    @FormUrlEncoded
    fun resetByPhone(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("account/reset-password-check-otp")
    @FormUrlEncoded
    fun forgotPassCheckOtp(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("account/reset-password")
    @FormUrlEncoded
    fun forgotPassNewPass(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("account/update")
    @FormUrlEncoded
    fun verifyInfo(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("account/update-check-otp")
    @FormUrlEncoded
    fun verifyInfoOtp(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("package/check-verify-email")
    @FormUrlEncoded
    fun sendInvitationEmail(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    /**
     * Both this and checkPayment return their payload as a plain String, left for the caller to
     * interpret.
     */
    @POST("payment/get-qrcode")
    @FormUrlEncoded
    fun getQRCode(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<String>>

    @POST("payment/check")
    @FormUrlEncoded
    fun checkPayment(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<String>>

    @POST("account/product-list")
    @FormUrlEncoded
    fun getListPackage(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<ProductModel>>>

    @POST("product/package_list")
    @FormUrlEncoded
    fun getListTariffOption(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<TariffOptionModel>>>

    @POST("package/buy_package")
    @FormUrlEncoded
    fun buyPackage(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("transaction/get_transaction")
    @FormUrlEncoded
    fun getTransaction(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("account/device-delete")
    @FormUrlEncoded
    fun deleteDevice(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("package/voucher-v3")
    @FormUrlEncoded
    fun sendVoucher(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("package/check-bonus")
    @FormUrlEncoded
    fun checkBonusVNPT(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<Any>>

    @POST("security/get-key")
    @FormUrlEncoded
    fun getAuthenticateKey(@FieldMap param: ConcurrentHashMap<String, String>): Observable<ResponseModel<AuthenKeyModel>>
}
