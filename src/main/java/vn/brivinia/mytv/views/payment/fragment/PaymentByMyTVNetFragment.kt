/*
 * Handles the step that pays for a package from the account balance. Creating the view requests
 * the balance, which is shown with the chosen package's price and duration. Confirming requests a
 * transaction, and its token is used to buy the package. A purchase result above zero adds a
 * finish menu item and opens the success fragment with the server's message. Product and tariff
 * are read from the hosting MyTvNetPaymentActivity, so tariffOptionModel must already be set
 * there. Error code 587 shows only a plain message, and other codes go to onError.
 */
package vn.brivinia.mytv.views.payment.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.Objects
import java.util.concurrent.Callable

import unnamed.AppUtils
import androidx.databinding.DataBindingUtil
import unnamed.onError
import unnamed.showMessage
import com.google.gson.Gson
import unnamed.PaymentView
import unnamed.PaymentByMyTVNetView
import unnamed.MenuItem
import com.google.gson.JsonObject
import unnamed.PaymentByMyTVNetBinding

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseStepFragmentPresenter
import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity

class PaymentByMyTVNetFragment : BaseStepFragmentPresenter<PaymentView?>(), PaymentByMyTVNetView {
    lateinit var binding: PaymentByMyTVNetBinding

    /**
     * Runs after getTransaction. A null response or one without a "token" key does nothing;
     * otherwise the token is sent to buyPackage with the tariff's days, price and id and the
     * product's id and plugin flag.
     */
    override fun onGetTransactionSuccess(data: Any?) {
        if (data != null) {
            // A JSON round-trip converts the untyped response into a JsonObject.
            val transactionResponse: JsonObject? = Gson().fromJson(Gson().toJson(data), JsonObject::class.java)
            if (transactionResponse != null && transactionResponse.has("token")) {
                val token = Objects.requireNonNull(transactionResponse["token"]).asString
                val tariffOptionModel = (activity as MyTvNetPaymentActivity).tariffOptionModel
                val productModel = (activity as MyTvNetPaymentActivity).productModel
                presenter!!.buyPackage(token,
                    tariffOptionModel.packageDays,
                    tariffOptionModel.packagePrice,
                    tariffOptionModel.packageId,
                    tariffOptionModel.packageId,
                    productModel.id.toString(),
                    productModel.isPlugin.toString())
            }
        }
    }

    /**
     * Builds the title from a format resource with the product name, the package price in VND, the
     * package days and the account money in VND, then renders it as HTML. A balance without
     * "account_money" leaves the title unchanged.
     */
    override fun onBalance(balance: JsonObject) {
        if (balance.has("account_money")) {
            val money = Objects.requireNonNull(balance["account_money"]).asString
            val productModel = (activity as MyTvNetPaymentActivity).productModel
            val tariffOptionModel = (activity as MyTvNetPaymentActivity).tariffOptionModel
            binding.title.text = Html.fromHtml(String.format(getString(2131624427), productModel.name, AppUtils.getPriceWithVND(tariffOptionModel.packagePrice), tariffOptionModel.packageDays, AppUtils.getPriceWithVND(money)))
        }
    }

    override fun onBuyPackageSuccess(data: Any?, message: String) {
        if (data != null) {
            val balance: JsonObject? = Gson().fromJson(Gson().toJson(data), JsonObject::class.java)
            if (balance != null && balance.has("result") && balance.has("msg_success")) {
                val result = Objects.requireNonNull(balance["result"]).asString

                // parseInt throws on a non-numeric result, so "result" must be a numeric string.
                // For example, "1" moves on to the success step, while "0" or "-2" stays on this
                // step.
                val resultInt = Integer.parseInt(result)
                val messageSuccess = Objects.requireNonNull(balance["msg_success"]).asString
                if (resultInt > 0) {
                    (activity as MyTvNetPaymentActivity).addItem(MenuItem(-1, 2131165415, 2131165416, getString(R.string.title_finish_step), true))

                    (activity as MyTvNetPaymentActivity).performNext(PaymentByMyTVNetSuccessFragment.newInstance(messageSuccess), "PaymentByMyTVNetSuccessFragment")

                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131427432, container, false)
        setupListeners()
        return binding.root
    }

    fun setupListeners() {
        binding.buttonBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.buttonConfirm.setOnClickListener {
            presenter!!.getTransaction()
        }
        // The balance request starts as soon as the view is inflated, so onBalance can run before
        // the user presses anything. It relies on binding, which onCreateView assigns just before
        // calling this.
        presenter!!.getBalance()
    }

    companion object {
        fun newInstance(): PaymentByMyTVNetFragment {
            return PaymentByMyTVNetFragment()
        }
    }

    override fun <T> showError(msg: CharSequence, errorCode: Int, func: Callable<T>, retry: Boolean) {
        if (errorCode == 587) {
            this@PaymentByMyTVNetFragment.showMessage(msg.toString())
        } else {
            this@PaymentByMyTVNetFragment.onError(msg, errorCode, func, retry)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
