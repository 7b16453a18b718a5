/*
 * Shows a payment QR code for the tariff option and product held by the hosting
 * MyTvNetPaymentActivity and lets the user ask for a payment check. Creating the view wires the
 * buttons and asks the presenter for the QR image at once. The presenter answers through onData
 * with a Base64 image, through onPaymentSuccess after a successful check, or through showError.
 * setupListeners casts the activity to MyTvNetPaymentActivity, so the fragment only works inside
 * that activity.
 */
package vn.brivinia.mytv.views.payment.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.concurrent.Callable

import androidx.databinding.DataBindingUtil
import unnamed.showMessage
import unnamed.Logger2
import unnamed.PaymentContract
import unnamed.QRCodeView
import unnamed.AppPreference
import unnamed.QrFragmentBinding

import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseStepFragmentPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog
import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity

class QRCodeFragment : BaseStepFragmentPresenter<PaymentContract>(), QRCodeView {
    companion object {
        fun newInstance() = QRCodeFragment()
    }

    private lateinit var binding: QrFragmentBinding

    /**
     * Must be assigned before a success message is dismissed, because that callback clears its
     * session.
     */
    lateinit var iPreference: AppPreference

    private fun setupListeners() {
        // Both values are read once, when the view is created, and the check-payment click reuses
        // these captured values.
        val tariffOption = (activity as MyTvNetPaymentActivity).tariffOptionModel
        val category = (activity as MyTvNetPaymentActivity).productModel
        Logger2.debug(tariffOption)
        Logger2.debug(category)

        // Back uses performBackWithRemoveItem rather than performBack, unlike the method-selection
        // step.
        binding.btnBack.setOnClickListener {
            (activity as MyTvNetPaymentActivity).performBackWithRemoveItem()
        }
        binding.btnCheckPayment.setOnClickListener {
            presenter.checkPayment(tariffOption, category)
        }
        // The QR request is sent while the view is being set up, so binding must already be
        // assigned, which onCreateView ensures.
        presenter.getQR(tariffOption, category)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // QR code payment layout
        binding = DataBindingUtil.inflate(inflater, 2131427434, container, false)
        // Must follow the inflate, because the listeners and the presenter's replies all write
        // through binding.
        setupListeners()
        return binding.root
    }

    override fun onData(data: String) {
        // data is the QR image encoded as Base64
        val imageBytes = Base64.decode(data, 0)
        // decodeByteArray returns null for bytes that are not a valid image, and
        // setImageBitmap(null) then leaves the view empty.
        val encodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        binding.imageQrCode.setImageBitmap(encodedImage)

        binding.text.text = Html.fromHtml(getString(2131624428))

    }

    override fun onPaymentSuccess(message:String){

        // When the message is dismissed, the stored session is cleared and then the whole
        // application is restarted.
        showMessage(message) {
            iPreference.clearSession()
            MainApp.restartApplication(activity)
        }


    }

    /**
     * Shows msg in a single-button full-screen dialog, tagged with the dialog's class name. The
     * context must be a BaseActivity.
     */
    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, flag: Boolean) {
        SingleButtonFullScreenDialog.newInstance(msg.toString())
                .show(
                        (context as BaseActivity).supportFragmentManager,
                        SingleButtonFullScreenDialog::class.java.simpleName
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
