/*
 * Base activity for player screens that sets up a data-bound layout, schedules delayed actions in
 * whole seconds on a Handler, overlays logo images on the content frame and holds an optional
 * Timer for subclasses. Pausing clears every pending Handler action. Logo views are tracked in a
 * list so each setupLogoConfig call replaces the previous overlays instead of stacking them. The
 * binding is only assigned in initLayout, so reading it before then throws.
 */
package vn.brivinia.mytv.player.base

import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import java.util.Timer
import unnamed.ActivityBasePlayer2Binding
import unnamed.AppPreference
import unnamed.ImageLoader
import unnamed.getDisplayMetrics
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import brivinia.mytv.data.model.response.LogoConfigModel

abstract class BasePlayer2Activity : BaseActivityPresenter() {
    var timer: Timer? = null
    lateinit var binding: ActivityBasePlayer2Binding
    private val logoViews = mutableListOf<ImageView>()
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the activity.
     */
    val mHandler = Handler()
    /** The app preference BaseActivity has injected (its remoteSession field). */
    val iPref: AppPreference
        get() = remoteSession

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_player2)
    }

    override fun onPause() {
        super.onPause()
        // Pending actions from postDelayed are dropped here and are not re-posted on resume.
        mHandler.removeCallbacksAndMessages(null)
    }

    open fun onPlayPause(isPlaying: Boolean) {}

    fun postDelayed(action: Runnable, timeSecond:Int){
        // A zero or negative delay schedules nothing.
        if (timeSecond <= 0) return
        // Seconds become milliseconds as a Long, so 5 becomes 5000 ms without Int overflow.
        mHandler.postDelayed(action, timeSecond * 1000L)
    }

    fun removePostDelayed(action: Runnable){
        mHandler.removeCallbacks(action)
    }

    fun setupLogoConfig(
        listLogo: List<LogoConfigModel>?,
        contentTypeId: String
    ) {
        // Old logos are removed first, even when the new list is null or empty, which clears every
        // overlay.
        logoViews.forEach {
            findViewById<FrameLayout>(R.id.fl_content)!!.removeView(it)
        }
        logoViews.clear()
        if (listLogo.isNullOrEmpty())
            return
        val display = getDisplayMetrics()
        listLogo.forEach { logoConfig ->
            val rightMargin = display.widthPixels * (logoConfig.x) / 100
            val topMargin = display.heightPixels * (logoConfig.y) / 100
            // The logo width is ratio percent of the screen width, and its height wraps the image.
            val logoSize = (display.widthPixels * logoConfig.ratio) / 100
            val layoutParams = FrameLayout.LayoutParams(
                logoSize,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
           layoutParams.leftMargin = rightMargin
            layoutParams.topMargin = topMargin
            val logoImage = ImageView(this)
            logoImage.setAdjustViewBounds(false)
            ImageLoader.loadImage(this, logoConfig.logo, logoImage, contentTypeId)

            logoImage.layoutParams = layoutParams
            findViewById<FrameLayout>(R.id.fl_content)!!.addView(logoImage, layoutParams)
            logoViews.add(logoImage)
        }
    }

    fun cancelTimer(){
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so it is nulled to allow a fresh one.
            timer?.cancel()
            timer = null
        }
    }
}
