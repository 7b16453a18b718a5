/*
 * Base activity that ties a lifecycle-driven ActivityPresenter to the ChannelView callbacks,
 * giving subclasses shared channel playback, error dialogs and a channel-number popup. The
 * presenter is created in onCreate, subscribed on each onResume and unsubscribed in onDestroy. The
 * popup view is inflated once in onCreate and reused by every showPopupNum call. Error callbacks
 * either delegate to the imported onError helpers or show SingleButtonDialog or TwoButtonDialog
 * instances. Those dialogs' buttons open support, open payment, or run a return action and finish
 * the activity, and several ChannelView methods have empty bodies here.
 */
package vn.brivinia.mytv.base.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import java.util.concurrent.Callable
import com.google.gson.JsonObject
import unnamed.ChannelView
import unnamed.DebugLogger
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import unnamed.Logger2
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.presenter.ActivityPresenter
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.type.ResponseCode

abstract class BaseActivityPresenter : BaseActivity(), ChannelView {
    /**
     * Popup layout and its thumbnail and number views are inflated once by initPopupChannel, then
     * reused as the content of every toast.
     */
    private lateinit var mPopupChannel: View
    private lateinit var mPopupChannelThumb: ImageView
    private lateinit var mPopupChannelNum: TextView
    /**
     * Holds the last popup toast, so the next showPopupNum can cancel it before showing a new one.
     */
    private var toast: Toast? = null
    /**
     * Must be assigned by the subclass before this class's onCreate runs, because reading an
     * unassigned lateinit property there throws UninitializedPropertyAccessException.
     */
    lateinit var iPresenter: ActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created after the base activity setup and before the popup is inflated.
        this.iPresenter.create()
        initPopupChannel()
    }

    override fun onDestroy() {
        // Unsubscribing happens only here, while subscribe runs on every onResume, so a
        // subscription stays active through onPause until the activity is destroyed.
        this.iPresenter.unsubscribe()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        this.iPresenter.subscribe()
    }




    ////////////////////////////////////////////////////////// channel interface ////////////////////////////////////////////////////////

    override fun playChannel(channelModel: ChannelModel, channelUrlModel: ChannelUrlModel) {
        Logger2.debug("playChannel")
        DebugLogger.debug("Auto Play : " + channelModel)
        ChannelPlayerActivity.launch(this, channelModel, channelUrlModel)
    }

    override fun updateChannel(channelUrl: ChannelUrlModel) {

    }

    override fun <T> showError(msg: CharSequence, type: Int, func: Callable<T>, isNoInternet: Boolean) {
        onError(msg, type, func, isNoInternet)
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, isNoInternet: Boolean) {
        onErrorApi(msg, func, isNoInternet)
    }

    override fun showErrorAuthenticate(msg: CharSequence, code: Int) {
        onErrorAuthenticate(msg, code, remoteSession)
    }

    override fun errorRedis2Device(message: String) {
        val dialog = SingleButtonDialog.newInstance(message)
        // EmptyCallback does nothing when the single button is pressed.
        dialog.callback = EmptyCallback()
        dialog.show(supportFragmentManager, "SingleButtonDialog")
    }

    override fun errorMaxCCU(isRegister: Boolean) {
    }

    override fun errorChannelLogin(message: String) {
        val dialog = TwoButtonDialog.newInstance(message, getString(R.string.action_continue), getString(R.string.action_cancel))
        // The left button does nothing, and the right button opens the support home screen.
        dialog.callback = object : TwoButtonDialog.Callback {
            override fun onLeftButton() {}

            override fun onRightButton() {
                val intent = Intent(this@BaseActivityPresenter, SupportHomeNewActivity::class.java)
                this@BaseActivityPresenter.startActivity(intent)
            }
        }
        dialog.show(supportFragmentManager, "TwoButtonDialog")
    }

    override fun errorChannelRegister(message: String, serviceId: Int, require_product_name: String, flagPlugin: Byte) {
        val dialog = TwoButtonDialog.newInstance(message, getString(R.string.action_continue), getString(R.string.action_cancel))
        dialog.callback = object : TwoButtonDialog.Callback {
            override fun onLeftButton() {}

            override fun onRightButton() {
                // Builds a minimal ProductModel from the error's service id, product name and
                // plugin flag. It is passed to the payment intro screen as JSON in the "data"
                // extra.
                val serviceModel = ProductModel()
                serviceModel.id = serviceId
                serviceModel.name = require_product_name
                serviceModel.isPlugin = flagPlugin

                val intent = Intent(this@BaseActivityPresenter, IntroPaymentActivity::class.java)
                intent.putExtra("data", Gson().toJson(serviceModel))
                this@BaseActivityPresenter.startActivity(intent)
            }
        }
        dialog.show(supportFragmentManager, "TwoButtonDialog")
    }

    fun getChannel(channel: ChannelModel) {
        iPresenter.getChannelUrl(channel)
    }

    fun initPopupChannel() {
        // Inflated with no parent because the view becomes a toast's content rather than part of
        // the activity layout.
        mPopupChannel = LayoutInflater.from(this).inflate(R.layout.popup_channel, null)
        mPopupChannelThumb = mPopupChannel.findViewById(R.id.img_channel_thumb)
        mPopupChannelNum = mPopupChannel.findViewById(R.id.txt_channel_num)
    }

    override fun playAfterPingQnet() {

    }

    override fun updateFavStatusSuccess(isAdded: Boolean) {

    }

    override fun showPopupNum(model: ChannelModel?, mNumChannel: String) {
        // Cancelling first means rapid number input replaces the popup instead of queuing several
        // toasts.
        toast?.cancel()
        toast = Toast(this)
        toast?.view = mPopupChannel
        // The dimension is already in pixels and is used directly as the pixel
        // offset.
        val topOffset = resources.getDimension(R.dimen.margin_xlarge)
        toast?.setGravity(Gravity.TOP, 0, topOffset.toInt())
        toast?.duration = Toast.LENGTH_SHORT
        toast?.show()

        // Text and thumbnail are set after show, but the toast shows the shared popup view, so
        // these updates appear in it.
        mPopupChannelNum.text = mNumChannel
        // A null model or an empty logo loads the default drawable; otherwise the logo URL loads,
        // so a model whose logo is "" still shows the default.
        if (model == null) {
            Glide.with(this).load(R.drawable.default_vod_port).into(mPopupChannelThumb)
        }
        else if (!TextUtils.isEmpty(model.logo)) {
            Glide.with(this).load(model.logo).into(mPopupChannelThumb)
        }
        else {
            Glide.with(this).load(R.drawable.default_vod_port).into(mPopupChannelThumb)
        }
    }

    override fun sendRedisActionEmpty(message: String) {
    }

    override fun sendLogSuccess(it: ResponseModel<JsonObject>, existError: Boolean, backPreActivity: (() -> Unit)?) {
        // A true existError selects a fixed inline message. Otherwise a SUCCESS result appends the
        // data's "id" in parentheses when present, e.g. id 42 gives "<playback error> (42)", and
        // any other result uses the plain playback error text.
        val msg = when {
            existError -> "L\u1ed7i - kh\u00f4ng l\u1ea5y \u0111\u01b0\u1ee3c n\u1ed9i dung (-30)"
            it.result == ResponseCode.SUCCESS.value -> {
                val hasId = it.data.has("id")
                "${getString(R.string.error_during_playback)}${if (hasId) " (${it.data["id"].asString})" else ""}"
            }
            else -> getString(R.string.error_during_playback)
        }

        val dialog = SingleButtonDialog.newInstance(msg)
        dialog.callback = object : SingleButtonDialog.SingleButtonCallback {

            override fun onCallback() {
                // Runs the caller's return action, if any, before finishing this activity.
                backPreActivity?.invoke()
                finish()
            }
        }
        dialog.show(supportFragmentManager, "SingleButtonDialog")
    }

    override fun sendLogError(backPreActivity: (() -> Unit)?) {
        // Same dialog and closing behaviour as sendLogSuccess, but always with the plain playback
        // error text.
        val dialog = SingleButtonDialog.newInstance(getString(R.string.error_during_playback))
        dialog.callback = object : SingleButtonDialog.SingleButtonCallback {

            override fun onCallback() {
                backPreActivity?.invoke()
                finish()
            }
        }
        dialog.show(supportFragmentManager, "SingleButtonDialog")
    }

    override fun kplusValidateSuccess(func: () -> Unit, model: ResponseModel<JsonElement>?) {

    }

    override fun kplusValidateFail(message: String) {

    }
}
