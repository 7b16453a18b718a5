/*
 * Follows tariff selection: the user picks payment by QR code or by MyTV account, then moves on. A
 * click on a method title stores its number in selectedMethod, and updateSelection swaps the two
 * status icons. Next reads selectedMethod and, for a chosen method, adds a menu item to
 * MyTvNetPaymentActivity and opens the matching fragment. With nothing chosen it shows a message
 * instead. The account title and its icon are hidden when listeners are set up, so the QR title is
 * the only visible option.
 */
package vn.brivinia.mytv.views.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import unnamed.showMessage
import unnamed.MenuItem
import unnamed.SelectMethodBinding
import unnamed.SelectMethodView
import unnamed.SelectMethodContract

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseStepFragmentPresenter
import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity

class SelectMethodFragment : BaseStepFragmentPresenter<SelectMethodContract>(), SelectMethodView {
    companion object {
        fun newInstance() = SelectMethodFragment()
    }

    private lateinit var binding: SelectMethodBinding

    // -1: none chosen, 1: QR code, 2: MyTV account
    private var selectedMethod = -1

    /**
     * Runs from onCreateView each time the view is created, after binding is inflated.
     */
    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            (activity as MyTvNetPaymentActivity).performBack()
        }
        binding.titlePaymentByAccount.visibility = View.GONE
        binding.iconStatusAccount.visibility = View.GONE

        // Picking a title only records the choice; nothing is shown or sent until Next is pressed.
        binding.titleQrCode.setOnClickListener {
            selectedMethod = 1
            updateSelection()
        }
        binding.titlePaymentByAccount.setOnClickListener {
            selectedMethod = 2
            updateSelection()
        }
        // selectedMethod is only ever -1, 1 or 2, so these three branches cover every case. For
        // example, tapping the QR title sets 1, and Next then adds the QR menu item and opens
        // QRCodeFragment.
        binding.btnNext.setOnClickListener {
            when (selectedMethod) {
                // The menu item is added before performNext, so it exists by the time the next
                // step is shown.
                1 -> {
                    (activity as MyTvNetPaymentActivity).addItem(
                            MenuItem(
                                    -1,
                                    2131165413,
                                    2131165414,
                                    getString(R.string.title_qr_code),
                                    true
                            )
                    )
                    (activity as MyTvNetPaymentActivity).performNext(
                            QRCodeFragment.newInstance(), QRCodeFragment::class.java.simpleName
                    )
                }
                2 -> {
                    (activity as MyTvNetPaymentActivity).addItem(
                            MenuItem(
                                    -1,
                                    2131165413,
                                    2131165414,
                                    getString(R.string.title_payment_by_account),
                                    true
                            )
                    )
                    (activity as MyTvNetPaymentActivity).performNext(
                            PaymentByMyTVNetFragment.newInstance(), PaymentByMyTVNetFragment::class.java.simpleName
                    )
                }
                -1 -> {
                    // Reached while no title has been clicked; the fragment stays on this step.
                    showMessage(2131624253)
                }
            }
        }
        binding.btnBack.setOnClickListener {
            (activity as MyTvNetPaymentActivity).performBack()
        }
    }

    // marks the chosen method's radio icon and clears the other one
    private fun updateSelection() {
        // For -1 neither icon changes, but focus still moves to Next.
        when (selectedMethod) {
            1 -> {
                binding.iconStatusQrCode.setImageResource(2131165335)
                binding.iconStatusAccount.setImageResource(2131165424)
            }
            2 -> {
                binding.iconStatusAccount.setImageResource(2131165335)
                binding.iconStatusQrCode.setImageResource(2131165424)
            }
        }
        // Moves focus to Next after every pick, so the next confirm press goes to that button.
        binding.btnNext.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned before setupListeners, which reads it at once.
        binding = DataBindingUtil.inflate(inflater, 2131427439, container, false)
        setupListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
