/*
 * Registration steps: register a phone number, then send the OTP with its network.
 */
package unnamed

interface OtpRegistrationView: LifecycleView {
    fun register(phone: String)
    fun sendOtp(network: String, otp: String, phone: String)
}
