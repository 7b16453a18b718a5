/*
 * Shows a product's name and its HTML description, both parsed from JSON in the intent's "data"
 * extra. The user can close the screen or continue to the tariff payment step, which receives the
 * same product serialized again.
 */
package vn.brivinia.mytv.views.payment.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import vn.brivinia.mytv.R

import com.google.gson.Gson
import unnamed.Logger

import vn.brivinia.mytv.base.activity.BaseActivity

import brivinia.mytv.data.model.response.ProductModel

class IntroPaymentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = intent.getStringExtra("data")
        findViewById<Button>(2131296474).setOnClickListener {
            finish()
        }
        // With an empty or missing "data" extra, only the close handler is set, so the title,
        // description and continue button are left as laid out.
        if (!TextUtils.isEmpty(value)) {
            val model = Gson().fromJson(value, ProductModel::class.java)
            Logger.debug("Product : $model")
            findViewById<TextView>(R.id.title).text = "Thông tin gói " + model.name
            val webview: WebView = findViewById(R.id.web_view)
            // A zero colour makes the web view background transparent, and the layer type makes it
            // render in software.
            webview.setBackgroundColor(0)
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            webview.loadDataWithBaseURL(null, model.description, "text/html", "UTF-8", null)
            // The product is serialized back to JSON under the same "data" key that
            // MyTvNetPaymentActivity reads. This screen then finishes, so going back from the
            // payment flow does not return here.
            findViewById<Button>(2131296478).setOnClickListener {
                val intent = Intent(this, MyTvNetPaymentActivity::class.java)
                intent.putExtra("data", Gson().toJson(model))
                this.startActivity(intent)
                finish()
            }
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_intro_payment)
    }


}
