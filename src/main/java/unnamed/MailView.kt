/*
 * Lifecycle-bound screen contract for sending mail text and checking bonus mail.
 */
package unnamed

interface MailView :LifecycleView {

    fun sendMail(content:String)

    fun checkVNPTBonusMail()

}
