package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment

import android.support.v4.R
import android.text.Html
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.InputCodeClickListener
import unnamed.PackageType
import unnamed.ResendCodeClickListener
import unnamed.SecurityCodeGenerator
import unnamed.VerifyCodeClickListener
import unnamed.VerifyCodeError
import unnamed.VerifyCodeSuccess
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity.FafilmRegisterActivity

class FafilmInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): FafilmInputVerifyCodeFragment {
            return FafilmInputVerifyCodeFragment()
        }
    }

    var inputCode = ""

    private var generatedCode = ""

    override fun initRoot(root: View) {
        // The base setup runs first, and the views below then override it.
        super.initRoot(root)

        // A new code is made each time the view is built, so a rebuilt view shows a different code
        // from before. With bounds 1000 and 999_999, the code has four to six digits as long as
        // random stays within its bounds.
        generatedCode = SecurityCodeGenerator.random(1000, 999_999).toString()

        root.findViewById<TextView>(R.id.title).apply {
            // The code is put into the string through String.format, and Html.fromHtml renders any
            // markup in that string.
            text = Html.fromHtml(String.format(getString(2131624271), generatedCode))
        }

        root.findViewById<TextView>(2131296629).apply {
            text = getString(2131624275)
            setOnClickListener(InputCodeClickListener(this@FafilmInputVerifyCodeFragment, this))
        }

        root.findViewById<TextView>(2131296419).apply {
            setOnClickListener(ResendCodeClickListener(this@FafilmInputVerifyCodeFragment))
        }

        root.findViewById<TextView>(2131296425).apply {
            setOnClickListener(VerifyCodeClickListener(this@FafilmInputVerifyCodeFragment))
        }
    }

    private fun verifyCode() {
        // The host activity must be a FafilmRegisterActivity. Any other host throws
        // ClassCastException.
        val dialog = (activity as FafilmRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(extraRepository.verifyCode(PackageType.FAFILM.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerifyCodeSuccess(this, dialog), VerifyCodeError(this, dialog)))
    }

}
