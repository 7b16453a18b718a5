package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.fragment

import android.support.v4.R
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CancelClickListener
import unnamed.ConfirmClickListener
import unnamed.InputFieldClickListener
import unnamed.PackageType
import unnamed.SubmitPasswordError
import unnamed.SubmitPasswordSuccess
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseInputFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity.FafilmCancelActivity
import vn.brivinia.mytv.widget.CustomButton

class FafilmInputPasswordFragment : ExtraPackageBaseInputFragment() {

    companion object {
        fun newInstance(): FafilmInputPasswordFragment {
            return FafilmInputPasswordFragment()
        }
    }

    var inputValue = ""
    var inputHint = ""
    var password = ""

    override fun initRoot(root: View) {
        // The shared title is hidden, so this screen shows only the input field and the two
        // buttons.
        root.findViewById<TextView>(R.id.title).visibility = View.GONE

        root.findViewById<TextView>(2131296629).apply {
            hint = getString(2131624258)
            setOnClickListener(InputFieldClickListener(this@FafilmInputPasswordFragment, this))
        }

        root.findViewById<CustomButton>(2131296419).apply {
            setOnClickListener(ConfirmClickListener(this@FafilmInputPasswordFragment))
        }

        root.findViewById<CustomButton>(2131296425).apply {
            setOnClickListener(CancelClickListener(this@FafilmInputPasswordFragment))
        }

        showMessage()
    }

    private fun submitPassword() {
        // The host activity must be a FafilmCancelActivity. Any other host throws
        // ClassCastException before the request starts.
        val dialog = (activity as FafilmCancelActivity).createProgressDialog(activity)
        // Keeping the subscription in compositeDisposable lets it be disposed together with the
        // fragment's other subscriptions. The result and the dialog are handled on the main
        // thread.
        compositeDisposable.add(extraRepository.checkPassword(PackageType.FAFILM.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubmitPasswordSuccess(this, dialog), SubmitPasswordError(this, dialog)))
    }
}
