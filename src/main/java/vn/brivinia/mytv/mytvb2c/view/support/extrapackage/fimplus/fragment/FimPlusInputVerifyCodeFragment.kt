package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

import android.text.Html
import android.support.v4.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.InputClick
import unnamed.RandomUtils
import unnamed.RegisterError
import unnamed.RegisterSuccess
import unnamed.VerifyCodeFirstButtonClick
import unnamed.VerifyCodeSecondButtonClick
import unnamed.VerifyRequestError
import unnamed.VerifyRequestSuccess
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusRegisterActivity

class FimPlusInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {
    var generatedCode = ""
    var enteredCode = ""
    /**
     * Lazy, so the activity is read on first use after the fragment is attached; throws if the
     * host is not FimPlusRegisterActivity.
     */
    val item by lazy {
        (this.activity as FimPlusRegisterActivity).packageModel
    }
    private val productId by lazy { "FIMPLUS" }

    companion object {
        fun create(): FimPlusInputVerifyCodeFragment {
            return FimPlusInputVerifyCodeFragment()
        }
    }

    override fun initRoot(root: View) {
        super.initRoot(root)

        //- Tạo mã xác thực
        generatedCode = RandomUtils.nextInt(1000, 999999).toString()
        // The code fills the placeholder in the resource text, and the result is parsed as HTML.
        root.findViewById<TextView>(R.id.title).text = Html.fromHtml(String.format(getString(R.string.extra_package_enter_verification_code), generatedCode))

        //- Nút nhập mã xác thực
        val inputField = root.findViewById<TextView>(R.id.item_input_hint_txt)
        inputField.text = getString(R.string.extra_package_input_verification_code)
        inputField.setOnClickListener(InputClick(this, inputField))

        //- Các nút bấm
        root.findViewById<TextView>(R.id.base_first_btn).setOnClickListener(VerifyCodeFirstButtonClick(this))
        root.findViewById<TextView>(R.id.base_second_btn).setOnClickListener(VerifyCodeSecondButtonClick(this))

    }

    /**
     * Packages of type 1 go through registerFreePackage; every other type registers directly.
     */
    fun verifyCode() {
        if (item.type == 1) {
            requestVerifyCode()
        }
        else {
            submitRegistration()
        }

    }

    fun submitRegistration() {
        val progressDialog = (activity as FimPlusRegisterActivity).createProgressDialog(activity)
        // Sends "upgrade" when the activity is in upgrade mode, otherwise an empty string.
        compositeDisposable.add(extraRepository2.registerPackage(item.id.toString(), if ((this.activity as FimPlusRegisterActivity).isUpgrade()) "upgrade" else "")
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RegisterSuccess(this, progressDialog), RegisterError(this, progressDialog)))
    }

    fun requestVerifyCode() {
        val progressDialog = (activity as FimPlusRegisterActivity).createProgressDialog(activity)
        compositeDisposable.add(this.extraRepository2.registerFreePackage(item.id.toString())
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerifyRequestSuccess(this, progressDialog), VerifyRequestError(this, progressDialog)))
    }

}
