package unnamed

import java.util.concurrent.ConcurrentHashMap
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.AuthenKeyModel
import brivinia.mytv.data.model.response.OtpModel
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel
import brivinia.mytv.data.model.response.UserInfo

/**
 * Account, payment and login calls. Most return an ApiCall whose ResponseModel is typed by its
 * payload.
 */
interface AccountRepository {
    /**
     * Returns nothing; deviceId may be null here and in getQRCode.
     */
    fun initRequest(appId: String, appVersion: String, deviceId: String?, platform: String, osVersion: String, language: String)
    fun getQRCode(type: String, login: String, password: String, deviceId: String?, content: String): ApiCall<ResponseModel<String>>

    fun register(phone: String): ApiCall<ResponseModel<OtpModel>>
    fun reset(msisdn: String, network: Int): ApiCall<ResponseModel<Any?>>
    /**
     * type is passed as a Byte.
     */
    fun getListTariffOption(productId: String, type: Byte): ApiCall<ResponseModel<List<TariffOptionModel>>>
    fun getListPackage(deviceId: String): ApiCall<ResponseModel<List<ProductModel>>>
    fun getInfo(): ApiCall<ResponseModel<UserInfo>>
    fun checkPayment(tariffOption: TariffOptionModel, product: ProductModel, amount: String): ApiCall<ResponseModel<String>>
    fun changePassword(currentPass: String, newPass: String): ApiCall<ResponseModel<Any?>>
    /**
     * phone is an Int here, while register and sendInvitationCode take a String.
     */
    fun verifyInfo(email: String, phone: Int): ApiCall<ResponseModel<Any?>>
    fun verifyInfoOtp(value: String, otp: String): ApiCall<ResponseModel<Any?>>
    /**
     * isEmail is an Int, not a Boolean.
     */
    fun updateInfo(value: String, isEmail: Int): ApiCall<ResponseModel<Any?>>
    fun updateInfoOtp(value: String, otp: String): ApiCall<ResponseModel<Any?>>
    fun sendInvitationMail(email: String): ApiCall<ResponseModel<Any?>>
    fun sendInvitationCode(phone: String): ApiCall<ResponseModel<Any?>>
    fun getBalance(): ApiCall<ResponseModel<BalanceModel>>
    fun deleteDevice(deviceName: String): ApiCall<ResponseModel<Any?>>
    fun checkBonusVNPT(): ApiCall<ResponseModel<Any?>>
    fun buyPackage(productId: String, tariffOptionId: String, promotionProgramId: String, invitationCode: String, cardCode: String, invitationPhone: String, broadbandCode: String): ApiCall<ResponseModel<Any?>>
    fun getTransaction(): ApiCall<ResponseModel<Any?>>
    /**
     * This and authenticateV8 return an untyped ApiCall; the headers are passed as a
     * ConcurrentHashMap.
     */
    fun getAuthenticateKey(baseUrl: String, headers: ConcurrentHashMap<String, String>): ApiCall<*>
    /**
     * The authentication URL and the network are passed in by the caller.
     */
    fun authenticateV8(model: AuthenKeyModel, currentAuthenUrl: String, network: String, headers: ConcurrentHashMap<String, String>): ApiCall<*>
    fun forgotPassCheckOtp(msisdn: String, otp: String): ApiCall<ResponseModel<Any?>>
    fun forgotPassNewPass(msisdn: String, newPass: String): ApiCall<ResponseModel<Any?>>
}
