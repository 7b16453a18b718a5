package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.fragment

import android.support.v4.R
import android.text.Html
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CodeGenerator
import unnamed.ObserveScheduler
import unnamed.PackageType
import unnamed.VerifyCodeErrorConsumer
import unnamed.VerifyCodeFieldClickListener
import unnamed.VerifyCodePrimaryClickListener
import unnamed.VerifyCodeSecondaryClickListener
import unnamed.VerifyCodeSuccessConsumer
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetRegisterActivity

class DanetInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): DanetInputVerifyCodeFragment = DanetInputVerifyCodeFragment()
    }

    var verificationCode = ""

    var inputCode = ""

    fun submitCode() {
        // The host must be a DanetRegisterActivity, or this cast throws.
        val dialog = (activity as DanetRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(extraRepository.verifyCode(PackageType.DANET.code).subscribeOn(ObserveScheduler.background()).observeOn(AndroidSchedulers.mainThread()).subscribe(VerifyCodeSuccessConsumer(this, dialog), VerifyCodeErrorConsumer(this, dialog)))
    }

    /** Base **/

    override fun initRoot(root: View) {
        // The base setup runs first, so the fields changed below override it.
        super.initRoot(root)

        // A new code is drawn each time initRoot runs, so a rebuilt view replaces the code shown
        // before. The arguments passed are 1000 and 999999.
        verificationCode = CodeGenerator.nextCode(1000, 999999).toString()

        val title = root.findViewById<TextView>(R.id.title)
        // The code is substituted with String.format before Html.fromHtml parses the result.
        // message_input_code must take exactly one argument. For example, a code of 123456 fills
        // that placeholder and is then rendered with the resource's markup.
        title.text = Html.fromHtml(String.format(getString(vn.brivinia.mytv.R.string.message_input_code), verificationCode))

        val inputField = root.findViewById<TextView>(vn.brivinia.mytv.R.id.passwordEdittext)
        // The prompt is set as text, not a hint. The typed value is held separately in inputCode.
        inputField.text = getString(vn.brivinia.mytv.R.string.verify_hint)
        inputField.setOnClickListener(VerifyCodeFieldClickListener(this, inputField))

        root.findViewById<TextView>(vn.brivinia.mytv.R.id.primaryButton).setOnClickListener(VerifyCodePrimaryClickListener(this))
        root.findViewById<TextView>(vn.brivinia.mytv.R.id.secondaryButton).setOnClickListener(VerifyCodeSecondaryClickListener(this))
    }

    /** View cache **/

    private var viewCache: HashMap<Int, View>? = null

    override fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
