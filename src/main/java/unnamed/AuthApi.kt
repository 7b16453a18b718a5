package unnamed

/**
 * Account calls of the old default-mode screens (register, password reset, devices), sent
 * through ApiClient.post with the paths the newer AccountApi/DeviceApi use; sign-in calls go to
 * ApiClient's.
 */
object AuthApi {
    /** Register a mobile number: the answer holds the otp_id of the OTP sent to it. */
    @JvmStatic
    fun doRegister(mobile: String, callback: ResultCallback<*>) =
        ApiClient.post("account/register", mapOf("mobile" to mobile, "ver" to "2"), callback)

    @JvmStatic
    fun doLogin(username: String, password: String, callback: ResultCallback<*>) = ApiClient.doLogin(username, password, callback)

    @JvmStatic
    fun requestAuthentication(callback: ResultCallback<*>) = ApiClient.requestAuthentication(callback)

    @JvmStatic
    fun getUserInfo(callback: ResultCallback<*>) = ApiClient.getUserInfo(callback)

    /** Signs the session out (AuthenModel answer: result 0 on success). */
    @JvmStatic
    fun doLogout(callback: ResultCallback<*>) = ApiClient.post("account/logout", emptyMap(), callback)

    @JvmStatic
    fun getListDevice(callback: ResultCallback<*>) = ApiClient.post("account/device-list", emptyMap(), callback)

    /** Sends an OTP to the mobile number for a password reset. */
    @JvmStatic
    fun resetPasswordRequestOtp(mobile: String, callback: ResultCallback<*>) =
        ApiClient.post("account/reset-password-send-otp", mapOf("mobile" to mobile, "ver" to "1"), callback)

    @JvmStatic
    fun resetPasswordByEmail(email: String, callback: ResultCallback<*>) =
        ApiClient.post("account/forgot-password", mapOf("email" to email), callback)

    @JvmStatic
    fun resetPasswordCheckOtp(otpId: String, otp: String, callback: ResultCallback<*>) =
        ApiClient.post("account/reset-password-check-otp", mapOf("otp_id" to otpId, "otp" to otp, "ver" to "1"), callback)

    @JvmStatic
    fun resetPasswordNewPassword(mobile: String, newPassword: String, callback: ResultCallback<*>) =
        ApiClient.post("account/reset-password", mapOf("mobile" to mobile, "new_password" to newPassword, "ver" to "1"), callback)
}
