/*
 * Lifecycle-bound view contract for submitting a verification code and updating a phone.
 */
package unnamed

interface VerifyView : LifecycleView {
    fun verify(code: String)
    fun update(phone: String)

}
