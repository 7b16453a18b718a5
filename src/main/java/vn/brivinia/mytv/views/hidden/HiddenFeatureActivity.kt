/*
 * Puts a security dialog in front of the hidden-features screen. Closing the dialog finishes the
 * activity, and passing it replaces the content with HiddenFeatureFragment without adding a back
 * stack entry.
 */
package vn.brivinia.mytv.views.hidden

import android.os.Bundle
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.dialog.SecurityDialog

class HiddenFeatureActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLogo()
        // The dialog is built from a string resource, and its callback is set before show so that
        // both outcomes are handled.
        val securityDialog = SecurityDialog.newInstance(getString(R.string.key_encrypt_decrypt))
        securityDialog.callback = object : SecurityDialog.SecurityCallback {
            override fun onClose() {
                this@HiddenFeatureActivity.finish()
            }

            override fun onNext() {
                changeFragmentNotAddBackStack(HiddenFeatureFragment.newInstance())
            }
        }
        securityDialog.show(supportFragmentManager, SecurityDialog::class.java.simpleName)
    }
}
