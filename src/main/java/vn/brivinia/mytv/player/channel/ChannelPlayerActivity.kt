package vn.brivinia.mytv.player.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.exoplayer2.Player

import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import unnamed.AppUtils
import unnamed.ContextUtils
import unnamed.DecryptUrlUtils
import unnamed.FlowPlayer
import com.google.gson.Gson
import com.google.gson.JsonElement
import unnamed.Logger2

import vn.brivinia.mytv.R
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog
import vn.brivinia.mytv.player.base.BasePlayer2Activity
import vn.brivinia.mytv.widget.CustomTextView

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.ChannelCopyright
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.FingerPrintModel
import brivinia.mytv.data.model.response.LogoConfigModel

class ChannelPlayerActivity : BasePlayer2Activity() {
    private var player: FlowPlayer? = null
    private var controller: ChannelPlayerController? = null
    /**
     * Public read-only state of the current channel; these fields are written only by playChannel,
     * updateChannel and readIntentExtras.
     */
    var mThumbUrl = ""
        private set
    var mContentId = ""
        private set
    var mProductPluginIdNew: String? = ""
        private set
    private var playUrl = ""
    private var channelName = ""
    var mFavStatus = ""
        private set
    var mMfCode = ""
        private set
    var mChannelHD = ""
        private set
    private var copyRights: MutableList<ChannelCopyright> = ArrayList()
    /**
     * Target captured by startCopyRightCheck for its countdown to play; the index stays -1 until a
     * future window is found.
     */
    private var copyRightVideoUrl = ""
    private var copyRightIndex = -1
    private var adUrl = ""
    /**
     * Parsed from channel.tstv, falling back to 0 on any parse failure; 0 makes canTimeShift
     * return false.
     */
    var mTstv = 0
        private set
    var mLastTimeShift: Long = 0 // time shift offset in milliseconds
        private set
    private var fingerPrintLayout: LinearLayout? = null
    /**
     * Counts player errors for the retry ladder in the error listener: the first two errors
     * replay, the third fetches a new URL, later ones only write the CDN log.
     */
    private var errorRetryCount = 0
    private var watchTime: Long = 0
    private var playStartTime: Long = 0
    /**
     * Becomes true once the pre-roll ad completes or errors; playVideo then clears adUrl so a
     * replay does not show the ad again.
     */
    private var adFinished = false
    /**
     * Set by kplusValidate2 before validation. While it is true, playVideo skips the kplusCheck
     * gate, which is how the validated callback gets through to the player build.
     */
    private var kplusPending = false
    private var countDownTimer: CountDownTimer? = null

    private var linkToCdn = ""
    private var channelType = ""
    private var isVtvCab = false
    private var isKPlus = false
    /**
     * Passed to the presenter's kplusValidate and checked in kplusValidateSuccess so the play
     * callback runs once per cycle; playVideo sets it after each player build.
     */
    private var kplusValidated = false
    /**
     * True after playVideo has started a QNet ping for a drmProvider 3 stream; the second pass
     * through playAfterPingQnet sees it and builds the player.
     */
    private var qnetPinged = false
    /**
     * Delay handed to postDelayed for updateRunnable, taken from SystemConfig by channel kind; -1
     * when neither flag is set.
     */
    private var validateTimeOut = -1

    /**
     * onCreate already schedules the first play, so the first onResume must not reload or resume
     * the player.
     */
    private var firstResume = true

    fun getFavStatus(): String {
        return mFavStatus
    }

    fun getLiveLink(channel: ChannelModel) {
        Logger2.debug("Flow Player - getChannel - Channel Player Live Link")
        getChannel(channel)
    }

    fun onGetChannelDialogChannel(function: (model: List<ChannelModel>) -> Unit) {
        iPresenter.getChannel(function)
    }

    fun favHandle(
        isFavorite: Boolean,
        mContentId: String
    ) {
        iPresenter.favHandle(isFavorite, mContentId)
    }


    fun hasFavButton(): Boolean {
        // The favorite button needs a logged-in user and is hidden for any DRM stream.
        return iPref.isLogin() && iPresenter.drmInfo == null
    }

    fun canPause(): Boolean {
        return iPresenter.drmInfo == null
    }

    /**
     * Tears down playback when the concurrent-viewer limit is reached; with endSession the QNet
     * session is closed as well. The dialog's only button finishes the activity.
     */
    override fun errorMaxCCU(endSession: Boolean) {
        dismissLoading()
        player?.destroyPlayer()
        if (endSession) {
            iPresenter.endQnet()
        }
        val singleButtonDialog: SingleButtonFullScreenDialog =
            SingleButtonFullScreenDialog.newInstance(
                "Tài khoản của Quý khách không được phép xem các kênh thuộc chùm kênh QNet  một thời điểm trên quá 2 thiết bị. Xin cảm ơn."
            )
        singleButtonDialog.callback = object :
            SingleButtonFullScreenDialog.Callback {
            override fun onCallback() {
                finish()
            }

        }
        singleButtonDialog.show(
            this.supportFragmentManager,
            "SingleButtonFullScreenDialog"
        )
    }

    fun canTimeShift(): Boolean {
        // Time shift needs a non-DRM stream and a positive tstv value from the channel.
        return iPresenter.drmInfo == null && mTstv > 0
    }

    fun getCopyRightsAsString(): String {
        return Gson().toJson(copyRights)
    }

    fun showController(): Boolean {
        return true
    }

    fun showTitle(): Boolean {
        return false
    }

    public override fun playChannel(channel: ChannelModel, channelUrlModel: ChannelUrlModel) {
        Logger2.debug("Vtv Cab - channelUrlModel " + channelUrlModel)
        controller?.hide()
        Logger2.debug("Flow Player - playChannel")

        val mChannelType =
            if (channel.vtvCab.toInt() == 1) "23" else if (channel?.productPluginIdNew != null && channel?.productPluginIdNew!!.contains(
                    "41"
                )
            ) "24" else "1"

        // A pending K+ validation survives the switch only when the new channel is also of type
        // "24"; otherwise playVideo will start a fresh kplusCheck.
        kplusPending = kplusPending && mChannelType == "24"

        kplusValidated = false

        if (!kplusPending) {
            // The scheduled revalidation is kept while a K+ validation is still pending so that
            // its cycle continues on the new channel.
            removePostDelayed(playVideoRunnable)
        }

        // Ends the previous channel's QNet ping loop and session; clearing the flag lets playVideo
        // ping again for the new channel.
        if (qnetPinged) {
            iPresenter.removeDisposePingQnet()
            iPresenter.endQnet()
            qnetPinged = false
        }

        removePostDelayed(updateRunnable)

        Logger2.debug("Vtv Cab - playChannel")
        iPref.saveLastChannel(channel, channelUrlModel.isKPlus, channelUrlModel.isVtvCab)

        player?.destroyPlayer()
        setupLogoConfig(channelUrlModel.logoConfigs, mChannelType)

        val urlEncrypt = DecryptUrlUtils.buildUrl(channelUrlModel.url, channelUrlModel.encrypt)

        // Set Screen
        channelName = channel.channelName
        playUrl = urlEncrypt
        mThumbUrl = channelUrlModel.thumbnailUrl ?: ""
        mContentId = channel.channelId
        mProductPluginIdNew = channel.productPluginIdNew
        adUrl = channelUrlModel.adUrl ?: ""
        linkToCdn = channelUrlModel.linkToCDN ?: ""
        channelType = mChannelType

        isVtvCab = channelUrlModel.isVtvCab == "1"
        isKPlus = channelUrlModel.isKPlus == "1"

        Logger2.debug("Vtv Cab - isValidatedVtvCab " + isVtvCab)
        Logger2.debug("Vtv Cab - isValidatedKPlus " + isKPlus)

        // The K+ timeout wins here when both flags are set.
        validateTimeOut = if (isKPlus) SystemConfig.kplusTimeOut else if (isVtvCab) SystemConfig.vtvCabTimeOut else -1

        iPresenter.drmInfo = channelUrlModel.drmModel
        mMfCode = channel.mfCode
        mFavStatus = channel.favorite.toString()
        mChannelHD = channel?.hd.toString()
        copyRights.clear()
        copyRights.addAll(channelUrlModel.channelCopyRights)
        // A non-numeric tstv falls back to 0, which disables time shift for this channel.
        mTstv =
            try {
                channel.tstv.toInt()
            } catch (e: Exception) {
                0
            }
        mLastTimeShift = 0

        // Update Screen
        controller?.reset()


        adFinished = false
        // adFinished is reset first so the new channel's ad, if any, can play.
        playVideo()
    }

    private fun playCopyRightVideo(url: String, index: Int) {
        player?.prepareLoop(url)
        scheduleCopyRightEnd(index)
    }

    private fun checkCopyRight(time: Long): Boolean {
        Logger2.debug("Flow Player - checkCopyRight")
        try {
            var cal = Calendar.getInstance()
            cal.timeInMillis = time

            copyRights.forEachIndexed { index, copyright ->
                val sTime = SDF.parse(copyright.startTime).time
                val eTime = SDF.parse(copyright.endTime).time
                if (sTime <= time && eTime > time) {
                    playCopyRightVideo(copyright.videoUrl!!, index)
                    return false
                }
            }


        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Arms one countdown for the first window, in list order, whose start lies after time. For
     * example, time 09:55:00 and a start of 10:00:00 give a delay of 300000 ms. An empty list
     * keeps delay at -1, and if no start is in the future delay stays non-positive, so no timer is
     * set.
     */
    private fun startCopyRightCheck(time: Long) {
        Logger2.debug("Flow Player - startCheckCopyRight")
        var delay: Long = -1
        try {
            for ((index, copyRight) in copyRights.withIndex()) {
                val sTime = SDF.parse(copyRight.startTime).time
                delay = sTime - time
                if (delay > 0) {
                    copyRightIndex = index
                    copyRightVideoUrl = copyRight.videoUrl!!
                    break
                }
            }
        } catch (e: ParseException) {
            delay = -1
        }

        // countDownTimer is shared with scheduleCopyRightEnd, so any earlier countdown is
        // cancelled and only one is ever pending.
        stopCountDown()
        if (delay > 0) {
            countDownTimer = object : CountDownTimer(delay, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    playCopyRightVideo(copyRightVideoUrl, copyRightIndex)
                }
            }.apply {
                start()
            }
        }
    }

    /**
     * Counts down to the end of window index, measured from the shifted current time. When it
     * fires, playback is rebuilt from the time-shift endpoint if the viewer is behind live, or
     * from a fresh live URL otherwise; both paths lead back to playVideo.
     */
    private fun scheduleCopyRightEnd(index: Int) {
        val currentTime = SystemConfig.currentTime + mLastTimeShift
        val copyRight = copyRights[index]
        var delay: Long = -1
        try {
            val eTime = SDF.parse(copyRight.endTime).time
            delay = eTime - currentTime
        } catch (e: ParseException) {
            delay = -1
        }

        stopCountDown()
        if (delay > 0) {
            countDownTimer = object : CountDownTimer(delay, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if (mLastTimeShift != 0L) {
                        loadTimeShift()
                    } else {
                        getNewLiveUrl()
                    }
                }
            }.apply {
                start()
            }
        }
    }

    fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Builds the single FlowPlayer and wires its listeners, then the controller that drives it;
     * onCreate calls this before the first playVideo.
     */
    private fun createPlayer() {
        Logger2.debug("Flow Player - createPlayer")
        player = FlowPlayer(this, binding.playerView).apply {
            addStateChangeListener(object : FlowPlayer.PlayerStateListener {
                override fun onLog(duration: Long) {
                    // Zero-length sessions are not logged; the duration is sent in whole seconds,
                    // so 65400 becomes "65".
                    if (duration == 0L) {
                        return
                    }
                    val type = if (iPresenter.drmInfo != null) "1" else "0"
                    iPresenter.logDutation(
                        (duration / 1000).toString(),
                        mContentId,
                        channelName,
                        mProductPluginIdNew ?: "",
                        channelType,
                        type
                    )
                }

                override fun onStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        binding.posterView.visibility = View.GONE
                        // For QNet streams, reaching READY restarts the presenter's ping.
                        if (qnetPinged) {
                            iPresenter.pingQnet()
                        }

                        Logger2.debug("Vtv Cab - isValidatedVtvCab " + isVtvCab)

                        if (isVtvCab) {
                            // The VtvCab update loop starts only once the stream is actually
                            // playing.
                            sendActionWithDelay("update", validateTimeOut)
                        }
                    } else if (state == Player.STATE_ENDED) {
                        finish()
                    }
                }
            })

            addErrorListener(object : FlowPlayer.PlayerErrorListener {
                override fun onError(error: Exception) {
                    // A QNet stream does not retry: the session is closed, the flag is cleared and
                    // the CDN log is written with qnetError set.
                    iPresenter.endQnet()
                    if (qnetPinged) {
                        qnetPinged = false
                        writeCdnLog(true)
                        return
                    }

                    // Retry ladder by count: 0 and 1 replay after 300 ms, 2 fetches a new live
                    // URL, and 3 or more write the CDN log.
                    if (errorRetryCount < 3) {
                        if (errorRetryCount < 2) {
                            errorRetryCount++
                            // First errors: just retry playback
                            mHandler.postDelayed(object : Runnable {
                                override fun run() {
                                    playVideo()
                                }
                            }, 300)
                        } else {
                            errorRetryCount++
                            getNewLiveUrl()
                        }
                    } else {
                        writeCdnLog()
                    }
                }
            })

            addAdStateListener(object : FlowPlayer.AdStateListener {
                override fun onAdState(state: FlowPlayer.AdState) {
                    if (state == FlowPlayer.AdState.Completed || state == FlowPlayer.AdState.Error) {
                        adFinished = true
                        // Fingerprint checks start only after the ad, when one was prepared; see
                        // the matching condition in playVideo.
                        iPresenter.checkFingerPrint(mContentId) { setupFingerPrint(it) }
                    }
                }
            })

            enableTimerCountDown()
        }

        val rootView = findViewById<ViewGroup>(android.R.id.content)!!
        controller = ChannelPlayerController(this, player!!, rootView, iPref)
    }

    /**
     * The presenter answers with the URL through updateChannel, which replays.
     */
    private fun getNewLiveUrl() {
        Logger2.debug("Flow Player - getNewLiveUrl")
        iPresenter.getChannelUrl(mContentId, mMfCode, mChannelHD)
    }

    public override fun onPlayPause(isPlaying: Boolean) {
        if (isPlaying) {
            controller?.togglePlayPause()
        } else {
            finish()
        }
    }

    /**
     * mLastTimeShift is a negative or positive millisecond offset; its absolute value is sent in
     * whole minutes, so -300000 becomes "5". The reply replays at the same offset.
     */
    private fun loadTimeShift() {
        val time = Math.abs(mLastTimeShift)

        iPresenter.getTimeShift(mContentId, mMfCode, (time / 1000 / 60).toString(), mChannelHD, {
            val url = DecryptUrlUtils.buildUrl(it.url, it.encrypt)
            playTimeShift(url, it.adUrl ?: "", mLastTimeShift, it.logoConfigs)
        })
    }

    fun playTimeShift(url: String, adTag: String, timeShift: Long, logoConfigs: List<LogoConfigModel>?) {
        setupLogoConfig(logoConfigs, channelType)
        playUrl = url
        adUrl = adTag
        mLastTimeShift = timeShift
        playVideo()
    }

    /**
     * Draws a text watermark at a random horizontal position when the model asks for one,
     * replacing any previous overlay, then schedules its removal and the next check. The type
     * selects the text: "0" Android ID, "1" username, "2" both, "3" ipClient, "4" Base64 username.
     * Any exception, such as a non-numeric size or a missing username, is swallowed and no overlay
     * or next check is scheduled.
     */
    private fun setupFingerPrint(model: FingerPrintModel?) {
        Logger2.debug("Flow Player - setupFingerPrint")
        if (model != null && model.isShow == "1") {
            try {
                val rootView = findViewById<FrameLayout>(R.id.rootView)!!
                rootView.removeView(fingerPrintLayout)

                val dm: DisplayMetrics = ContextUtils.getDisplayMetrics(this)
                val top = model.topNormal.toInt()
                val left = AppUtils.getRandom(
                    resources.getDimension(R.dimen.margin_default).toInt(),
                    dm.widthPixels - resources.getDimension(R.dimen.margin_default).toInt()
                )

                fingerPrintLayout = LinearLayout(this)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val padding = resources.getDimension(R.dimen.padding_small).toInt()
                fingerPrintLayout!!.setPadding(padding, padding, padding, padding)
                val textView = CustomTextView(this)
                val textViewLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                var msg = ""
                val textSize = model.textSize.toFloat()

                // textSize is divided by the screen density, so 30 at density 2 becomes 15 sp.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    textSize / resources.displayMetrics.density
                )
                when (model.type) {
                    "0" -> {
                        msg = MainApp.getAndroidId()
                    }
                    "1" -> {
                        msg = iPref.getUserInfo()!!["username"]!!
                    }
                    "2" -> {
                        val username = iPref.getUserInfo()!!["username"]!!
                        msg = "$username - ${MainApp.getAndroidId()}"
                    }
                    "3" -> {
                        msg = model.ipClient
                    }
                    "4" -> {
                        val username = iPref.getUserInfo()!!["username"]!!
                        msg = Base64.encodeToString(username.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT).toString()
                    }
                }
                textView.text = msg
                fingerPrintLayout!!.addView(textView, textViewLayoutParams)
                layoutParams.topMargin = top
                layoutParams.marginStart = left
                val rootView2 = findViewById<FrameLayout>(R.id.rootView)!!
                rootView2.addView(fingerPrintLayout, layoutParams)

                scheduleFingerPrint(model.showTime.toInt(), model.timeOut.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * showTime and timeOut are both multiplied by 1000 before posting. The overlay is removed
     * after showTime, and after timeOut more the presenter is asked again, so the watermark cycles
     * for as long as the model says to show it.
     */
    private fun scheduleFingerPrint(delay: Int, timeOut: Long) {
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                val rootView = findViewById<FrameLayout>(R.id.rootView)!!
                rootView.removeView(fingerPrintLayout)
                requestFingerPrint(timeOut)
            }
        }, delay.toLong() * 1000)
    }

    private fun requestFingerPrint(delay: Long) {
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                iPresenter.checkFingerPrint(mContentId) { setupFingerPrint(it) }
            }
        }, delay * 1000)
    }

    /**
     * Schedules the next K+ revalidation through playVideoRunnable.
     */
    fun schedulePlayVideo(delay: Int) {
        Logger2.debug(delay)
        postDelayed(playVideoRunnable, delay)
    }

    private fun writeCdnLog(qnetError: Boolean = false) {
        // Seconds since the last playVideo; for example, a difference of 90500 gives 90. The
        // callback stops both the revalidation and update loops.
        watchTime = (SystemConfig.currentTime - playStartTime) / 1000
        iPresenter.writeLogCdn(
            289.toString(),
            playUrl,
            linkToCdn,
            watchTime,
            channelType,
            qnetError,
            { removePostDelayed(playVideoRunnable); removePostDelayed(updateRunnable) }
        )
    }

    /**
     * Revalidates K+; the callback replays only when kplusValidateSuccess finds the cycle not yet
     * validated.
     */
    private var playVideoRunnable: Runnable = object : Runnable {
        override fun run() {
            kplusValidate2 {
                playVideo()
            }
        }
    }

    /**
     * One tick of the update loop; sendActionWithDelay reposts this runnable after every answered
     * action, so it repeats until removePostDelayed is called.
     */
    private var updateRunnable: Runnable = object : Runnable {
        override fun run() {
            sendActionWithDelay("update", validateTimeOut)
        }
    }

    private fun sendActionWithDelay(action: String, time: Int) {
        Logger2.debug("Vtv Cab - action " + action)
        Logger2.debug("Vtv Cab - time " + time)
        sendRedisAction2(action) {
            Logger2.debug("Vtv Cab - delayRenewRedis")
            postDelayed(updateRunnable, time)
        }
    }

    private fun sendRedisAction2(action: String, fv: () -> Unit) {
        Logger2.debug("Vtv Cab - action " + action)
        Logger2.debug("Vtv Cab - mContentId " + mContentId)
        iPresenter.sendRedisAction(action, mContentId, fv)
    }

    private fun playVideo() {
        Logger2.debug("Flow Player - playVideo")
        playStartTime = System.currentTimeMillis()

        Logger2.debug(channelType)
        Logger2.debug(kplusPending)
        // kplusCheck calls back into playVideo with kplusPending set, so this branch runs once per
        // cycle.
        if ((isKPlus && !kplusPending)) {
            kplusCheck()
            return
        }

        Logger2.debug("Qnettttttttttttttt - " + qnetPinged)
        if (iPresenter.drmInfo?.drmProvider == 3 && !qnetPinged) {
            qnetPinged = true

            Logger2.debug("okhttp ------------------------------------------------------- iPresenter.pingQnet()")
            showLoading()

            // The ping uses the session from the current DRM info with a cleared token.
            iPresenter.mSessionQnet = iPresenter.drmInfo?.drmSession

            iPresenter.tokenPingQnet = null
            iPresenter.pingQnet()

        } else {
            if (adFinished) {
                adUrl = ""
            }

            val currentTime = SystemConfig.currentTime + mLastTimeShift
            val checkRes = checkCopyRight(currentTime)
            if (checkRes) {
                player!!.destroyPlayer()
                if (iPresenter.drmInfo != null) {
                    player!!.initPlayerV2(iPresenter.drmInfo)
                } else {
                    player!!.initPlayerV2(null)
                }
                Logger2.debug(playUrl)
                player?.prepare(playUrl, adUrl)
                startCopyRightCheck(currentTime)
                // Without a pending ad the fingerprint check starts now; otherwise the ad listener
                // starts it.
                if (TextUtils.isEmpty(adUrl) || (!TextUtils.isEmpty(adUrl) && adFinished)) {
                    iPresenter.checkFingerPrint(mContentId) { setupFingerPrint(it) }
                }

                kplusValidated = true
            }
        }
    }

    override fun playAfterPingQnet() {
        playVideo()
    }

    /**
     * Marks the cycle pending before the presenter is asked, so a replay from fv passes the K+
     * gate in playVideo.
     */
    private fun kplusValidate2(fv: () -> Unit) {
        kplusPending = true
        iPresenter.kplusValidate(fv, kplusValidated)
    }

    private fun kplusCheck() {
        Logger2.debug("Flow Player - kplusCheck")
        kplusValidate2 {
            playVideo()
        }
        // Also starts the update loop on the validation interval.
        postDelayed(updateRunnable, validateTimeOut)
    }

    override fun updateFavStatusSuccess(isFavorite: Boolean) {
        // Toggles the stored flag: "0" becomes "1" and any other value becomes "0". The saved
        // last-channel model returned by iPref gets the same value.
        mFavStatus = if (mFavStatus == "0") "1" else "0"
        iPref.getLastChannel()?.let { model ->
            try {
                model.favorite = mFavStatus.toInt()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        controller?.updateFav(isFavorite)
    }

    /**
     * Runs func only on the first success of a cycle, then schedules the next revalidation with
     * time_validate from the response, or 3600 when data is null.
     */
    override fun kplusValidateSuccess(func: () -> Unit, data: ResponseModel<JsonElement>?) {
        Logger2.debug(data)
        if (!kplusValidated) {
            kplusValidated = true
            func()
        }

        if (data == null) {
            schedulePlayVideo(3600)
        } else {
            val json = data.data.asJsonObject
            val timeValidate = json["time_validate"].asInt

            schedulePlayVideo(timeValidate)
        }
    }

    /**
     * Stops every loop and playback before the dialog; its button finishes the activity.
     */
    override fun kplusValidateFail(message: String) {
        removePostDelayed(playVideoRunnable)
        removePostDelayed(updateRunnable)
        cancelTimer()

        player?.destroyPlayer()

        val singleButtonDialog: SingleButtonFullScreenDialog =
            SingleButtonFullScreenDialog.newInstance(
                message
            )
        singleButtonDialog.callback = object :
            SingleButtonFullScreenDialog.Callback {
            override fun onCallback() {
                finish()
            }

        }
        singleButtonDialog.show(
            this.supportFragmentManager,
            "SingleButtonFullScreenDialog"
        )
    }

    /**
     * Extras must be read before createPlayer. The first play is posted 150 ms later through
     * startHandler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        createPlayer()

        startHandler.postDelayed(object : Runnable {
            override fun run() {
                playVideo()
            }
        }, 150)
    }

    // Not mHandler, which BasePlayer2Activity.onPause clears: the first play must survive a
    // pause. onDestroy clears this one.
    private val startHandler = Handler()

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }

        // Plain streams just resume. K+, VtvCab and drmProvider 3 streams were torn down or had
        // their session ended in onPause, so a fresh live URL is fetched instead.
        if (!isKPlus && !isVtvCab && (iPresenter.drmInfo == null || iPresenter.drmInfo?.drmProvider != 3)) {
            player?.onResume()
        } else {
            // The K+ update loop, whose callbacks BasePlayer2Activity.onPause dropped, starts
            // again; VtvCab's starts on READY.
            if (isKPlus) postDelayed(updateRunnable, validateTimeOut)
            getNewLiveUrl()
        }
    }

    override fun onPause() {
        // K+ and VtvCab send a "reset" action and drop the player; drmProvider 3 only ends its
        // QNet session; anything else just pauses.
        if (isKPlus || isVtvCab) {
            sendRedisAction2("reset") {}

            player?.destroyPlayer()
        } else if (iPresenter.drmInfo == null || iPresenter.drmInfo?.drmProvider != 3) {
            player?.onPause()
        } else {
            iPresenter.endQnet()
        }
        super.onPause()
    }


    override fun onDestroy() {
        player?.destroyPlayer()
        iPresenter.endQnet()
        stopCountDown()
        startHandler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Refreshes the stream of the current channel, for example after getNewLiveUrl. channelType
     * and validateTimeOut stay as they were, while the offset returns to live.
     */
    override fun updateChannel(channelUrl: ChannelUrlModel) {
        Logger2.debug("Vtv Cab - playChannel")
        val urlEncrypt = DecryptUrlUtils.buildUrl(channelUrl.url, channelUrl.encrypt)

        // Update Player
        setupLogoConfig(channelUrl.logoConfigs, channelType)
        playUrl = urlEncrypt
        mThumbUrl = channelUrl.thumbnailUrl ?: ""
        adUrl = channelUrl.adUrl ?: ""
        linkToCdn = channelUrl.linkToCDN ?: ""
        iPresenter.drmInfo = channelUrl.drmModel
        copyRights.clear()
        copyRights.addAll(channelUrl.channelCopyRights)
        mLastTimeShift = 0

        // Update Screen
        controller?.reset()

        adFinished = false

        isVtvCab = channelUrl.isVtvCab == "1"
        isKPlus = channelUrl.isKPlus == "1"

        if (channelUrl.isKPlus == "1") {
            // Records 1 for a K+ stream and 2 for a VtvCab stream; neither flag leaves the stored
            // value unchanged.
            iPref.saveLastPlay(1)
        } else if (channelUrl.isVtvCab == "1") {
            iPref.saveLastPlay(2)
        }

        playVideo()
    }

    /**
     * showController always returns true, so keys go to the controller first; createPlayer must
     * have run because the controller is dereferenced with !!.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!showController()) {
            return super.onKeyDown(keyCode, event)
        }
        val processed = controller!!.processKeyDown(keyCode, event!!)
        if (processed) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (!showController()) {
            return super.onKeyUp(keyCode, event)
        }
        val processed = controller!!.processKeyUp(keyCode, event!!)
        if (processed) {
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    companion object {
        private val SDF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        private val handler = Handler()

        /**
         * Does nothing unless both models are present; they travel as Gson JSON under the keys
         * readIntentExtras reads back.
         */
        fun launch(
            context: Context,
            channel: ChannelModel?,
            channelUrl: ChannelUrlModel?
        ) {
            Logger2.debug(channel)
            Logger2.debug(channelUrl)
            if (channel != null && channelUrl != null) {
                val intent = Intent(context, ChannelPlayerActivity::class.java)
                intent.putExtra("ChannelPlayerActivity:ChannelModel", Gson().toJson(channel))
                intent.putExtra("ChannelPlayerActivity:ChannelUrlModel", Gson().toJson(channelUrl))
                context.startActivity(intent)
            }
        }
    }

    /**
     * Stops the loops and shows a dialog that finishes the activity; the player is destroyed only
     * if it is currently playing.
     */
    override fun sendRedisActionEmpty(message: String) {
        removePostDelayed(playVideoRunnable)
        removePostDelayed(updateRunnable)
        cancelTimer()

        player?.let {
            if (it.isPlaying) {
                it.destroyPlayer()
            }
        }

        val singleButtonDialog: SingleButtonDialog =
            SingleButtonDialog.newInstance(
                message
            )
        singleButtonDialog.callback = object :
            SingleButtonDialog.SingleButtonCallback {
            override fun onCallback() {
                finish()
            }

        }
        singleButtonDialog.show(
            this.supportFragmentManager,
            "SingleButtonDialog"
        )
    }

    /**
     * Fills the same fields as playChannel from the launch extras; intent.extras must be present.
     * The channel block runs first because setupLogoConfig at the end needs the derived
     * channelType.
     */
    private fun readIntentExtras() {
        val channelStr = intent.extras!!.getString("ChannelPlayerActivity:ChannelModel")
        val channelUrlStr = intent.extras!!.getString("ChannelPlayerActivity:ChannelUrlModel")

        Logger2.debug(channelStr)
        Logger2.debug(channelUrlStr)

        if (!TextUtils.isEmpty(channelStr)) {
            val channelModel = Gson().fromJson(channelStr, ChannelModel::class.java)
            channelName = channelModel.channelName
            mMfCode = channelModel.mfCode
            mFavStatus = channelModel.favorite.toString()
            mChannelHD = channelModel?.hd.toString()
            mContentId = channelModel.channelId
            mProductPluginIdNew = channelModel.productPluginIdNew
            mTstv =
                try {
                    channelModel.tstv.toInt()
                } catch (e: Exception) {
                    0
                }

            channelType =
                if (channelModel.vtvCab.toInt() == 1) "23" else if (channelModel?.productPluginIdNew != null && channelModel?.productPluginIdNew!!.contains(
                        "41"
                    )
                ) "24" else "1"
        }

        if (!TextUtils.isEmpty(channelUrlStr)) {
            val channelUrlModel = Gson().fromJson(channelUrlStr, ChannelUrlModel::class.java)
            Logger2.debug("Vtv Cab - channelUrlModel " + channelUrlModel)
            val encryptUrlModel = channelUrlModel.encrypt
            copyRights = channelUrlModel.channelCopyRights.toMutableList()

            adUrl = channelUrlModel.adUrl ?: ""

            isVtvCab = channelUrlModel.isVtvCab == "1"
            isKPlus = channelUrlModel.isKPlus == "1"

            Logger2.debug("Vtv Cab - isValidatedVtvCab " + isVtvCab)
            Logger2.debug("Vtv Cab - isValidatedKPlus " + isKPlus)

            // Here the VtvCab timeout takes precedence when both flags are set.
            validateTimeOut = if (isVtvCab) SystemConfig.vtvCabTimeOut else if (isKPlus) SystemConfig.kplusTimeOut else -1

            mThumbUrl = channelUrlModel.thumbnailUrl ?: ""
            playUrl = DecryptUrlUtils.buildUrl(
                channelUrlModel.url,
                encryptUrlModel
            )
            iPresenter.drmInfo = channelUrlModel.drmModel
            val fingerPrint = channelUrlModel.fingerPrint

            setupLogoConfig(channelUrlModel.logoConfigs, channelType)
        }
    }
}
