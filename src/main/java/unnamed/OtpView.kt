/*
 * Presenter contract for OTP verify and update, each with a resend call taking msisdn.
 */
package unnamed

interface OtpView: LifecycleView {
    fun verify(otp: String, msisdn: String)
    fun update(otp: String, msisdn: String)
    fun resendOtpVerify(msisdn: String)
    fun resendOtpUpdate(msisdn: String)
}
