package vn.brivinia.mytv.player.tvod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import unnamed.CopyRightChecker
import unnamed.FlowPlayer
import unnamed.Logger
import unnamed.Logger2
import unnamed.PlaybackSource
import vn.brivinia.mytv.player.base.BasePlayer2Activity
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.ChannelCopyright
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.ChannelUrlModel
import brivinia.mytv.data.model.response.LogoConfigModel

class TvodPlayerActivity: BasePlayer2Activity() {

    companion object {
        private val mHandler = Handler()
        /**
         * Arguments are positional and at least fourteen are required, or indexing throws. The
         * order differs from the extras: index 11 is the product plugin, 12 the content type and
         * 13 the channel name. Indexes 7 and 8 are numeric strings in the same unit as
         * mCurrentPosition, which advances 1000 per second, so milliseconds.
         */
        fun launchTVOD(context: Context,vararg args: String) {
            val starter = Intent(context, TvodPlayerActivity::class.java)
            starter.putExtra("TvodPlayerActivity:Title", args[0])
            starter.putExtra("TvodPlayerActivity:ContentId", args[1])
            starter.putExtra("TvodPlayerActivity:ProductPlugin", args[11])
            starter.putExtra("TvodPlayerActivity:ContentTypeId", args[12])
            starter.putExtra("TvodPlayerActivity:Url", args[2])
            starter.putExtra("TvodPlayerActivity:AdsTag", args[3])
            starter.putExtra("TvodPlayerActivity:Thumb", args[4])
            starter.putExtra("TvodPlayerActivity:MfCode", args[5])
            starter.putExtra("TvodPlayerActivity:ChannelCopyRight", args[6])
            starter.putExtra("TvodPlayerActivity:TvodStartTime", args[7])
            starter.putExtra("TvodPlayerActivity:TvodEndTime", args[8])
            starter.putExtra("TvodPlayerActivity:CdnUrl", args[9])
            starter.putExtra("TvodPlayerActivity:LogoConfig", args[10])
            starter.putExtra("TvodPlayerActivity:ChannelName", args[13])

            context.startActivity(starter)
        }
    }

    private var player: FlowPlayer? = null
    private var controller: TvodPlayerController? = null

    private var copyRights: List<ChannelCopyright> = ArrayList()
    var mStartTime: Long = 0
        private set
    var mEndTime: Long = 0
        private set
    /**
     * duration is computed once, at its first read, so nothing may read it before readIntentArgs
     * sets both times; an earlier read would lock in 0. For example, start 1,000,000 and end
     * 4,600,000 give 3,600,000 ms, one hour.
     */
    private val durationLazy = lazy { mEndTime - mStartTime }
    val duration by durationLazy
    var mThumbUrl: String = ""
        private set
    var mContentId: String = ""
        private set
    var mProductPluginId: String = ""
        private set
    var mContentTypeId: String = ""
        private set
    private var cdnUrl: String = ""
    private var contentUrl : String = ""
    var mContentTitle: String = ""
        private set
    var mChannelName: String = ""
        private set
    private var adsTag : String = ""
    private var loadStartTime: Long = 0
    private var loadDuration:Long = 0
    private var errorCount: Int = 0

    private var countDownTimer: CountDownTimer? = null
    private var firstLoad: Boolean = false

    /**
     * A missing extra becomes an empty string. The two times go through toLong, so an empty or
     * non-numeric value throws NumberFormatException here.
     */
    private fun readIntentArgs() {
        val intent = intent
        intent.extras?.apply {
            mContentTitle = getString("TvodPlayerActivity:Title", "")
            mChannelName = getString("TvodPlayerActivity:ChannelName", "")

            contentUrl = getString("TvodPlayerActivity:Url", "")
            mThumbUrl = getString("TvodPlayerActivity:Thumb", "")
            mContentId = getString("TvodPlayerActivity:ContentId", "")
            mProductPluginId = getString("TvodPlayerActivity:ProductPlugin", "")
            mContentTypeId = getString("TvodPlayerActivity:ContentTypeId", "")
            adsTag = getString("TvodPlayerActivity:AdsTag", "")
            val mfCode = getString("TvodPlayerActivity:MfCode", "")
            cdnUrl = getString("TvodPlayerActivity:CdnUrl", "")

            getString("TvodPlayerActivity:ChannelCopyRight", "").apply {
                if(!TextUtils.isEmpty(this)) {
                    val listType = object : TypeToken<List<ChannelCopyright>>(){}.type
                    copyRights = Gson().fromJson(this, listType)
                }
            }

            getString("TvodPlayerActivity:TvodStartTime", "").apply {
                mStartTime = this.toLong()
            }
            getString("TvodPlayerActivity:TvodEndTime", "").apply {
                mEndTime = this.toLong()
            }
            helper = CopyRightChecker(copyRights)
            getString("TvodPlayerActivity:LogoConfig", "").apply {
                if(!TextUtils.isEmpty(this)) {
                    val listType = object : TypeToken<List<LogoConfigModel>>(){}.type
                    setupLogoConfig(contentTypeId = "3",
                            listLogo = Gson().fromJson(this, listType))
                }
            }
        }
    }

    // Not mHandler, which BasePlayer2Activity.onPause clears: the first prepare must survive a
    // pause. onDestroy clears this one.
    private val prepareHandler = Handler()

    /**
     * Arguments are read before initPlayer because the player callbacks use the fields. The first
     * prepare waits 150 ms on prepareHandler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentArgs()
        initPlayer()
        prepareHandler.postDelayed(this::prepareContent, 150)
    }

    override fun onDestroy() {
        prepareHandler.removeCallbacksAndMessages(null)
        player?.destroyPlayer()
        countDownTimer?.cancel()
        cancelUpdatePosition()
        super.onDestroy()
    }

    /**
     * Records whether the clock was ticking, so onResume restarts it only in that case. The Timer
     * thread would otherwise keep advancing the position while the activity is paused.
     */
    override fun onPause() {
        resumePositionOnResume = positionTimer != null
        cancelUpdatePosition()
        player?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player?.onResume()
        if (resumePositionOnResume) {
            resumePositionOnResume = false
            resumeUpdatePosition()
        }
    }

    /**
     * false closes the player instead of pausing it.
     */
    override fun onPlayPause(isPlay: Boolean) {
        if (isPlay) {
            controller?.togglePlayPause()
        } else {
            finish()
        }
    }

    override fun playChannel(channelModel: ChannelModel, channelUrlModel: ChannelUrlModel) {
        super.playChannel(channelModel, channelUrlModel)
        controller?.hideRelated()
        finish()
    }

    /**
     * controller is assigned in initPlayer during onCreate, and a null event throws at the
     * assertion.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(controller!!.processKeyDown(keyCode, event!!))
            return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if(controller!!.processKeyUp(keyCode, event!!))
            return true
        return super.onKeyUp(keyCode, event)
    }

    private lateinit var helper: CopyRightChecker

    /**
     * Offset in ms from mStartTime. The Timer thread advances it and seekToPosition overwrites it;
     * both writes lock on the activity.
     */
    @Volatile
    var mCurrentPosition:Long  = 0
    val currentPosition: Long
        get() = mCurrentPosition
    private var positionTimer: Timer? = null
    private var resumePositionOnResume = false

    fun cancelUpdatePosition() {
        positionTimer?.let {
            it.cancel()
            positionTimer = null
        }
    }

    /**
     * Asks the checker for the next window after realPosition. If there is one, it replaces any
     * running countdown. For example, with timeToStart 30,000 the loop URL starts 30 s later and
     * plays for timeToCancel ms before the main stream is prepared again.
     */
    private fun scheduleCopyRight(realPosition: Long) {
        helper.checkInNextCopyRight(realPosition)?.apply {
            val timeToStart: Long = get("timeToStart").asLong
            val timeToCancel: Long = get("timeToCancel").asLong
            val copyrightUrl: String = get("url").asString

            countDownTimer?.apply {
                cancel()
                countDownTimer = null
            }
            countDownTimer = object : CountDownTimer(timeToStart, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    Logger.d("On Tick Start: $millisUntilFinished milliSecond")
                }

                override fun onFinish() {
                    playLoopUrl(copyrightUrl)
                    startCancelTimer(timeToCancel)
                }
            }.start()
        }
    }

    private fun playLoopUrl(copyrightUrl: String) {
        val source = PlaybackSource(copyrightUrl)
        player?.prepareLoop(copyrightUrl)
    }

    /**
     * Replaces the start countdown. Its finish calls prepareContent, which rechecks the position.
     * When the loop stream reaches READY the clock restarts and keeps advancing, so the later seek
     * lands past the window.
     */
    private fun startCancelTimer(timeToCancel: Long) {
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(timeToCancel, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.d("On Tick Cancel: $millisUntilFinished milliSecond")
            }
            override fun onFinish() {
                prepareContent()
            }
        }.start()
    }

    private fun initPlayer() {
        player =  FlowPlayer(this, binding.playerView)
        // READY arrives for any prepared stream, the loop included. resumeUpdatePosition cancels
        // the old Timer first, so ticks never run twice.
        player!!.addStateChangeListener(object : FlowPlayer.PlayerStateListener {
            override fun onStateChanged(state: Int) {
                when(state) {
                    Player.STATE_READY -> {
                        binding.posterView.visibility = View.GONE
                        resumeUpdatePosition()
                    }

                    Player.STATE_ENDED -> {
                        finish()
                    }
                }
            }

            // time is in ms and is sent as whole seconds, so 45,500 is logged as "45"; a zero time
            // is not logged.
            override fun onLog(time: Long) {
                if(time ==0L) return
                Logger2.debug(mChannelName)
                iPresenter.logDutation(
                    (time / 1000).toString(),
                    mContentId,
                    mChannelName,
                    mProductPluginId,
                    mContentTypeId,
                    "0")
            }

        })

        // errorCount is never reset. The first three errors in the activity's lifetime each retry
        // prepareContent after 300 ms, and every error after that is logged as a CDN error
        // instead.
        player!!.addErrorListener(object: FlowPlayer.PlayerErrorListener{
            override fun onError(error: Exception) {
                if (errorCount < 3) {
                    errorCount++
                    mHandler.postDelayed({
                        prepareContent()
                    }, 300)
                } else {
                    logCdnError()
                }
            }
        })

        player!!.initPlayer()

        // Needs the initialized player and attaches to the activity's content root.
        controller = TvodPlayerController(this, player!!, findViewById<ViewGroup>(android.R.id.content)!!)
    }

    private fun prepareContent() {
        var loadContentUrl = contentUrl

        if(firstLoad)
            adsTag = ""

        // Absolute time for the checker. For example, start 1,000,000 plus position 60,000 gives
        // 1,060,000.
        val realPosition = mStartTime + mCurrentPosition

        val checkObject = helper.checkCopyRightTvod(realPosition, mEndTime)
        when(checkObject) {
            null -> {
                player?.prepare(loadContentUrl, adsTag)
                firstLoad = true
                // The seek uses the offset, not realPosition, and happens only when resuming
                // mid-programme.
                if(mCurrentPosition>0) player?.seek(mCurrentPosition)

                // Base for the load duration reported by logCdnError.
                loadStartTime = SystemConfig.currentTime
                scheduleCopyRight(realPosition)

            }
            else -> {
                // Inside a copyright period: loop its stream until the period ends
                val timeToCancel: Long = checkObject.get("timeToCancel").asLong
                val copyrightUrl: String = checkObject.get("url").asString

                playLoopUrl(copyrightUrl)
                // A timeToCancel of -1 starts no cancel timer, so the loop keeps playing with
                // nothing scheduled to return to the main stream.
                if(timeToCancel!=-1L) startCancelTimer(timeToCancel)
            }
        }
    }

    fun onSubscribeDialogChannel(function: (List<ChannelModel>?) -> Unit) {
        iPresenter.getChannel(function)
    }

    /**
     * Restarts the clock on a background Timer thread. The task first runs at once, so each
     * restart adds 1000 ms immediately, then 1000 more every second.
     */
    fun resumeUpdatePosition() {
        cancelUpdatePosition()
        positionTimer = Timer()
        positionTimer?.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@TvodPlayerActivity) {
                    mCurrentPosition += 1000
                }
                // Closes the activity from the Timer thread once the offset reaches duration.
                if(mCurrentPosition >= duration) finish()
            }
        }, 0, 1000)
    }

    val copyRightsAsString: String
        get() = Gson().toJson(copyRights)

    /**
     * newPosition is an offset in ms from mStartTime.
     */
    fun seekToPosition(newPosition: Long) {
        synchronized(this) {
            mCurrentPosition = newPosition
        }
        Logger.d("TVOD: new position ${mCurrentPosition/1000}")
        if(mCurrentPosition >= duration) finish()

        val realPosition = mStartTime + newPosition

        // Same branching as prepareContent. On the null path, prepareContent recomputes
        // realPosition from the offset just stored.
        val checkObject = helper.checkCopyRightTvod(realPosition, mEndTime)
        when(checkObject) {
            null -> {
                prepareContent()
            }
            else -> {
                val timeToCancel: Long = checkObject.get("timeToCancel").asLong
                val copyrightUrl: String = checkObject.get("url").asString
                playLoopUrl(copyrightUrl)
                if(timeToCancel!=-1L) startCancelTimer(timeToCancel)
            }
        }
    }

    fun showRelative(channel: ChannelModel) {
        Logger2.debug("Flow Player - getChannel - Tvod Player")
        getChannel(channel)
    }
    private fun logCdnError() {
        // Seconds since the last main-stream prepare; for example, 12,000 ms elapsed gives 12.
        loadDuration = (SystemConfig.currentTime - loadStartTime) / 1000
        iPresenter.writeLogCdn(
            (289).toString(),
            contentUrl,
            cdnUrl,
            loadDuration,
            "18"
        )
    }

}
