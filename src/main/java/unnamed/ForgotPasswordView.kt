/*
 * Screen contract for the password reset steps: request, OTP check, new password.
 */
package unnamed

interface ForgotPasswordView : LifecycleView {
    fun reset(account: String, flag: Int)
    fun sendOtp(account: String, otp: String)
    fun newPass(account: String, newPass: String)
}
