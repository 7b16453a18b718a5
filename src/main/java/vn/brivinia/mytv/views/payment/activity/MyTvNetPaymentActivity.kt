/*
 * Hosts a step-by-step purchase flow for one product. It parses the product from the intent's
 * "data" JSON, puts its name in the screen title and opens the tariff selection fragment as the
 * first step. Later fragments read productModel and tariffOptionModel back from this activity, so
 * each must be assigned before a fragment uses it. Without the "data" extra, no step is opened.
 */
package vn.brivinia.mytv.views.payment.activity

import android.os.Bundle
import android.text.TextUtils

import com.google.gson.Gson
import unnamed.MenuItem

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseStepActivity
import vn.brivinia.mytv.views.payment.fragment.SelectTariffFragment

import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.TariffOptionModel

class MyTvNetPaymentActivity : BaseStepActivity() {
    lateinit var productModel: ProductModel
    lateinit var tariffOptionModel: TariffOptionModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = intent.getStringExtra("data")
        if (!TextUtils.isEmpty(value)) {
            productModel = Gson().fromJson(value, ProductModel::class.java)
            setupTitle(String.format(getString(R.string.mytv_register_plugin_title), productModel.name))
            val fragment = SelectTariffFragment.newInstance()
            val bundle = Bundle()
            // The id goes in as a string and isPlugin as a byte, under these keys, for
            // SelectTariffFragment to read.
            bundle.putString("productModel.id", productModel.id.toString())
            bundle.putByte("productModel.isPlugin", productModel.isPlugin)
            fragment.arguments = bundle
            performNext(fragment, "SelectTariffFragment")
        }

    }

    /**
     * Adds the step menu entries with indexes 0 for tariff selection and 1 for payment method; the
     * last flag is true only for the first entry.
     */
    override fun setData(data: MutableList<MenuItem>) {
        data.add(MenuItem(0, R.drawable.bg_cell_payment_host, R.drawable.bg_cell_payment, getString(R.string.title_select_tariff), true))
        data.add(MenuItem(1, R.drawable.bg_cell_buy_package_host, R.drawable.bg_cell_buy_package, getString(R.string.title_select_payment_method), false))
    }
}
