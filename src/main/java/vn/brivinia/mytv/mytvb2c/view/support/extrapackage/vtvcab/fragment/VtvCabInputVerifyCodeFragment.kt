package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.fragment

import android.support.v4.R
import android.text.Html
import android.view.View
import android.widget.TextView
import unnamed.AndroidSchedulers
import unnamed.ObserveScheduler
import unnamed.RandomNumbers
import unnamed.VtvCabEnteredCodeFieldClickListener
import unnamed.VtvCabVerifyErrorConsumer
import unnamed.VtvCabVerifyPrimaryClickListener
import unnamed.VtvCabVerifySecondaryClickListener
import unnamed.VtvCabVerifySuccessConsumer
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity.VtvCabRegisterActivity

/**
 * Verification step for vtvCab registration. It shows a random code in the title and takes an
 * entered code through the field listener before registerVtvCab is sent.
 */
class VtvCabInputVerifyCodeFragment : ExtraPackageBaseInputFragment() {


    private var generatedCode = ""
    private var enteredCode = ""

    companion object {
        fun newInstance(): VtvCabInputVerifyCodeFragment {
            return VtvCabInputVerifyCodeFragment()
        }
    }

    /**
     * The host must be VtvCabRegisterActivity, or the cast throws. The request subscribes on io,
     * and both consumers run on the main thread with the progress dialog.
     */
    private fun sendVerifyRequest() {

        val progressDialog = (activity as VtvCabRegisterActivity).createProgressDialog(activity)

        compositeDisposable.add(
            extraRepository.registerVtvCab()
                .subscribeOn(ObserveScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VtvCabVerifySuccessConsumer(this, progressDialog), VtvCabVerifyErrorConsumer(this, progressDialog))
        )
    }

    override fun initRoot(root: View) {
        super.initRoot(root)

        // Random code, shown in the title text
        generatedCode = RandomNumbers.Default.nextInt(1000, 999999).toString()

        // The bounds are 1000 and 999999, so the code can be four to six digits long, for example
        // 1000 or 523817. The hint format has to fit any of those lengths.
        root.findViewById<TextView>(R.id.title).let {
            it.text = Html.fromHtml(String.format(getString(R.string.extra_package_input_code_hint), generatedCode))
        }

        root.findViewById<TextView>(R.id.field_input).let {
            // The prompt is set as text rather than as a hint, so the field is not empty at the
            // start.
            it.text = getString(R.string.extra_package_verify_code_enter)
            it.setOnClickListener(VtvCabEnteredCodeFieldClickListener(this, it))
        }

        root.findViewById<TextView>(R.id.button_primary).setOnClickListener(VtvCabVerifyPrimaryClickListener(this))
        root.findViewById<TextView>(R.id.button_secondary).setOnClickListener(VtvCabVerifySecondaryClickListener(this))
    }//end initRoot

}
