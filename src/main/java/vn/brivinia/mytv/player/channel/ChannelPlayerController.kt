/*
 * Draws a live-channel control overlay over an anchor view group and turns remote-control keys
 * into playback, channel-change, related-channel and time-shift actions. show attaches the
 * controller to the anchor and starts two handler messages: a repeating progress refresh and a
 * delayed fade-out that calls hide. hide detaches it and clears the visibility flags. The flags
 * isShowing, isShowSeekThumb, relatedShowing and adPlaying are shared by the key handlers. They
 * decide whether a key opens the overlay, the related-channel dialog or the thumbnail list, or is
 * left unhandled. Capability checks and channel data come from the owning ChannelPlayerActivity,
 * and seek selections from the thumbnail list go back to it through playTimeShift.
 */
package vn.brivinia.mytv.player.channel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.Fragment
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import java.lang.ref.WeakReference
import java.util.Formatter
import java.util.Locale
import unnamed.AppPreference
import unnamed.ChannelKeyEvent
import unnamed.ChannelPlayerBinding
import unnamed.EventBus
import unnamed.FlowPlayer
import unnamed.Logger2
import unnamed.TimeUtils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.ChannelRelatedDialog
import vn.brivinia.mytv.player.helper.ThumbListFragment
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.response.LogoConfigModel

/**
 * Overlay controller for live channel playback: play/pause, favourite,
 * related channels and the time-shift thumbnail list.
 */
class ChannelPlayerController : RelativeLayout {

    /**
     * Reused by formatTime; its length is reset to 0 before each format so the results do not pile
     * up.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    private var anchorView: ViewGroup? = null
    private var binding: ChannelPlayerBinding? = null
    /**
     * Indexes both SPEED_SEEK and SPEED_LABELS, which share order and length, so index 2 means 8
     * and "8x".
     */
    private var speedIndex = 0
    private var timeShiftOffset: Long = 0
    /**
     * -1 means no time-shift position has been chosen yet, and showSeekThumb then starts the list
     * at the current time.
     */
    var mLastTimeShift: Long = -1
    var isShowing = false
    var isShowSeekThumb = false
    var relatedShowing = false
    var mTimePause: Long = 0
    lateinit var iPref: AppPreference
    private var relatedDialog: ChannelRelatedDialog? = null
    val SPEED_SEEK = intArrayOf(2, 4, 8, 16)
    private var player: FlowPlayer? = null
    private var adPlaying = false
    private lateinit var mActivity: ChannelPlayerActivity

    @SuppressLint("HandlerLeak")
    inner class MessageHandler(view: ChannelPlayerController) : Handler() {
        /**
         * Holds the controller weakly, so queued messages do not keep it reachable on their own.
         */
        private val controllerRef: WeakReference<ChannelPlayerController> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            val view: ChannelPlayerController? = controllerRef.get()
            when (msg!!.what) {
                FADE_OUT -> if (view != null) {
                    view.hide()
                }
                // The refresh runs only while the overlay is attached and the player is playing.
                // Pausing or hiding ends the loop because no further message is queued.
                SHOW_PROGRESS -> if (view!!.isShowing && view.isPlaying) {
                    val pos: Int = view.setProgress()
                    val next: Message = obtainMessage(SHOW_PROGRESS)
                    // pos is a 0..1000 bar value. pos 250 schedules the next refresh in 750 ms,
                    // and pos 1000 schedules it in 1000 ms.
                    sendMessageDelayed(next, (1000 - pos % 1000).toLong())
                }
            }
        }
    }

    /**
     * Lazy, so the handler is built on first use rather than while the constructor runs.
     */
    private val mHandler: MessageHandler by lazy {
        MessageHandler(this)
    }

    /** Formats a time in milliseconds as h:mm:ss or 00:mm:ss. */
    fun formatTime(timeMs: Long): String {
        // Example: 3,725,000 ms is 3725 s, which gives 1:02:05. 125,000 ms has 0 hours and gives
        // 00:02:05.
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        formatBuilder.setLength(0)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else if (hours == 0L) {
            formatter.format("00:%02d:%02d", minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    constructor(context: Context, player: FlowPlayer, anchor: ViewGroup, iPref: AppPreference) : super(context) {
        // The context must be a ChannelPlayerActivity; any other context makes this cast throw
        // ClassCastException.
        this.mActivity = context as ChannelPlayerActivity
        this.player = player
        this.iPref = iPref
        setAnchorView(anchor)
    }

    private fun setAnchorView(anchor: ViewGroup?) {
        anchorView = anchor
        val frameParams: LayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Clears earlier children so the overlay layout is added exactly once.
        removeAllViews()
        addView(inflateView(), frameParams)
    }

    /***
     * Shows or hides the controls depending on what the current channel supports
     */
    fun disableUnsupportedViews() {
        Logger2.debug("Flow PlayerThumb - disableUnSupportView()")
        // Each control follows an activity capability, and this runs again every time show newly
        // attaches the overlay, so changes between channels are picked up.
        if (!mActivity.showController()) binding!!.root.visibility = GONE else binding!!.root.visibility = VISIBLE

        if (!mActivity.canPause()) binding!!.btnPlay.visibility = GONE else binding!!.btnPlay.visibility = VISIBLE
        if (!mActivity.hasFavButton()) binding!!.btnFav.visibility = GONE else {
            binding!!.btnFav.visibility = VISIBLE
            binding!!.btnFav.setImageDrawable(
                    ContextCompat.getDrawable(context, if (mActivity.getFavStatus() == "1") R.drawable.channel_player_ic_remove_highlight else R.drawable.channel_player_ic_add_highlight)
            )
        }
        if (!mActivity.showTitle()) binding!!.vpTextTitle.visibility = GONE else binding!!.vpTextTitle.visibility = VISIBLE
        if (!mActivity.canTimeShift()) binding!!.btnSeek.visibility = GONE else binding!!.btnSeek.visibility = VISIBLE

        // Caption, quality and speed are always hidden here. showSeekThumb makes the speed button
        // visible again while the thumbnail list is open.
        binding!!.btnCaption.visibility = View.GONE
        binding!!.btnQuality.visibility = View.GONE
        binding!!.btnSpeed.visibility = View.GONE
    }

    fun toggleFavorite() {
        // Does nothing for guests. Otherwise it passes the current status so the activity can act
        // on it.
        if (!iPref.isLogin()) return
        val favorite = mActivity.mFavStatus == "1"
        mActivity.favHandle(favorite, mActivity.mContentId)
    }

    fun inflateView(): View {
        // The binding and initialize run only on the first call; later calls return the same root
        // view.
        if (binding == null) {
            binding = DataBindingUtil.inflate<ChannelPlayerBinding>(LayoutInflater.from(context), R.layout.channel_player, null, false) as ChannelPlayerBinding
            val root: View? = LayoutInflater.from(context).inflate(R.layout.channel_player_btn_caption, null)
            val flowBtnContainerLeft: RelativeLayout = root as RelativeLayout
            initialize()
        }
        return binding!!.root
    }

    fun pausePlayback() {
        player?.pause()
        // Records the pause moment from SystemConfig's clock.
        mTimePause = SystemConfig.currentTime
        binding!!.btnPlay.setImageResource(R.drawable.channel_player_btn_player_play)
    }

    fun removeThumbList() {
        // The lookup uses the tag that showSeekThumb gives the fragment, so this only finds a list
        // that showSeekThumb added.
        val fragment: Fragment? = mActivity.supportFragmentManager.findFragmentByTag("ThumbListFragment")
        if (fragment != null) {
            binding!!.vpSeekThumbList.visibility = GONE
            mActivity.supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        if (mActivity.canTimeShift()) { // this is live tv
            // Keeps the chosen time-shift point as the offset that setProgress uses for the bar
            // position.
            timeShiftOffset = mLastTimeShift / 1000
        }
    }

    fun resumePlayback() {
        player?.resume()
        binding!!.btnPlay.setImageResource(R.drawable.channel_player_btn_player_pause)
    }

    fun bindClickListeners() {
        binding!!.btnPlay.setOnClickListener { v: View? -> togglePlayPause() }
        binding!!.btnSeek.setOnClickListener { v: View? ->
            if (!isShowSeekThumb) {
                showSeekThumb()
            }
        }
        binding!!.btnSpeed.setOnClickListener { v: View? -> showSpeedDialog(speedIndex) }
        binding!!.btnFav.setOnClickListener { v: View? -> toggleFavorite() }
    }

    fun showRelatedDialog() {
        // Hides the overlay first, because the ENTER path only opens this dialog while the overlay
        // is hidden.
        hide()
        relatedShowing = true
        relatedDialog = ChannelRelatedDialog.newInstance(mActivity.mContentId)
        relatedDialog?.listener = object : ChannelRelatedDialog.Listener {
            override fun onClose() {
                relatedShowing = false
            }

            override fun onItemClicked(channel: ChannelModel) {
                // Choosing the channel already playing is ignored, so only a different channel
                // triggers getLiveLink.
                if (channel.channelId != mActivity.mContentId) {
                    mActivity.getLiveLink(channel)
                }

            }

            override fun getChannel(function: (MutableList<ChannelModel>) -> Unit) {
                // Copies the activity's list into a mutable list before handing it to the dialog.
                mActivity.onGetChannelDialogChannel { function(it.toMutableList()) }
            }
        }
        relatedDialog?.show(mActivity.supportFragmentManager, "ChannelRelatedDialog")
    }

    fun hide() {
        // Does nothing until an anchor has been set.
        val anchor: ViewGroup = anchorView ?: return
        try {
            // Removing a view that is not attached can throw IllegalArgumentException; this is
            // logged and hiding continues. A pending FADE_OUT is not removed here.
            anchor.removeView(this)
            mHandler.removeMessages(SHOW_PROGRESS)
        } catch (e: IllegalArgumentException) {
            Logger2.debug(e)
        }
        if(binding?.vpSeekThumbList != null) binding!!.vpSeekThumbList.visibility = GONE
        isShowing = false
        isShowSeekThumb = false
    }

    fun hideRelated() {
        relatedShowing = false
        // Clears the reference so a later showRelatedDialog builds a new dialog.
        relatedDialog?.dismiss()
        relatedDialog = null
    }

    /*** pause playback and show the time-shift thumbnail list  */
    fun showSeekThumb() {
        Logger2.debug("Flow PlayerThumb - canTimeShift : ${mActivity.canTimeShift()} ")
        // Channels without time-shift get nothing. On the rest, playback pauses while the list is
        // open.
        if (!mActivity.canTimeShift()) return
        pausePlayback()
        isShowSeekThumb = true
        var startTime = mLastTimeShift
        if (startTime == -1L) {
            startTime = SystemConfig.currentTime
        }
        val endTime: Long = SystemConfig.currentTime

        val thumbFragment: ThumbListFragment? = ThumbListFragment.newInstanceLiveTV(
            1.toByte(), startTime, endTime, 20, mActivity.mThumbUrl, mActivity.mContentId,
            mActivity.mMfCode, mActivity.mChannelHD, mActivity.mTstv, mActivity.getCopyRightsAsString()
        )
        thumbFragment?.setmListener(object : ThumbListFragment.PlaybackListener{
            override fun onItemLiveClick(
                url: String,
                adTag: String,
                startTime: Long,
                logoConfigs: List<LogoConfigModel>?
            ) {
                // Remembers the chosen start so the next list opens at that point. removeThumbList
                // then converts it into the bar offset.
                mLastTimeShift = startTime
                mActivity.playTimeShift(url, adTag, startTime, logoConfigs)
                removeThumbList()
                hide()
            }

            override fun onItemVODClicked(vodModel: Long) {}
        })
        thumbFragment?.updateSpeed(SPEED_SEEK[speedIndex])
        val fragTrans = mActivity.supportFragmentManager.beginTransaction()
        // replace with the same tag ensures repeated calls leave only one list fragment in the
        // container.
        fragTrans.replace(R.id.vpSeekThumbList, thumbFragment!!, "ThumbListFragment")
        fragTrans.commit()

        // Cancels auto-hide so the overlay stays up while the user browses thumbnails.
        mHandler.removeMessages(FADE_OUT)
        binding!!.btnSpeed.visibility = VISIBLE
        binding!!.btnSpeed.setText(SPEED_LABELS[speedIndex])
        binding!!.vpSeekThumbList.visibility = VISIBLE
        Logger2.debug("Flow PlayerThumb - showSeekThumb")
    }

    fun initialize() {
        Logger2.debug("Flow PlayerThumb - initialize()")
        // The bar works on a 0..1000 scale; setProgress clamps its value to that range.
        binding!!.progressBar.setMax(1000)
        bindClickListeners()
        disableUnsupportedViews()
    }

    val isPlaying: Boolean
        get() = player!!.isPlaying()

    /***
     * *************************BUTTON EVENTS*************************
     */
    fun processKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Recomputed on every key down and also read by processKeyUp, so ENTER checks the ad state
        // from the last key down.
        adPlaying = player!!.getAdState() === FlowPlayer.AdState.Playing
        when (keyCode) {
            // while the thumbnail list is open, seek keys are turned into DPAD presses
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                // The first seek key opens the overlay and the list together. After that, each
                // press is sent into the list as a DPAD step.
                if (!isShowing) {
                    show()
                    showSeekThumb()
                } else {
                    if (!isShowSeekThumb) {
                        showSeekThumb()
                    } else {
                        // The key is injected on its own thread, because Instrumentation's
                        // synchronous key injection cannot run on the main thread.
                        FastForwardKeyThread().start()
                    }
                }
                return true
            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (!isShowing) {
                    show()
                    showSeekThumb()
                } else {
                    if (!isShowSeekThumb) {
                        showSeekThumb()
                    } else {
                        RewindKeyThread().start()
                    }
                }
                return true
            }
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                // The key is consumed during ads even though no event is published.
                if (!adPlaying) {
                    Logger2.debug("Channel-Play : RxBus.publish(new EventChannelKeyPressed(keyCode))")
                    val contentId = (context as ChannelPlayerActivity).mContentId
                    // The current content id is sent with channel up/down. Digit keys below are
                    // published without it and even while an ad plays.
                    EventBus.publish(ChannelKeyEvent(keyCode, contentId))
                }
                return true
            }

            KeyEvent.KEYCODE_0,
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9,
            KeyEvent.KEYCODE_NUMPAD_0,
            KeyEvent.KEYCODE_NUMPAD_1,
            KeyEvent.KEYCODE_NUMPAD_2,
            KeyEvent.KEYCODE_NUMPAD_3,
            KeyEvent.KEYCODE_NUMPAD_4,
            KeyEvent.KEYCODE_NUMPAD_5,
            KeyEvent.KEYCODE_NUMPAD_6,
            KeyEvent.KEYCODE_NUMPAD_7,
            KeyEvent.KEYCODE_NUMPAD_8,
            KeyEvent.KEYCODE_NUMPAD_9  ->{
                Logger2.debug("Channel-Play : RxBus.publish(new EventChannelKeyPressed(keyCode))")
                EventBus.publish(ChannelKeyEvent(keyCode))
                return true
            }
            else -> return false
        }
    }

    fun processKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        var handled = false

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                Logger2.debug("Flow PlayerThumb - processKeyUp : KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isShowing - $isShowing")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isRelatedShowing - $relatedShowing")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isAdPlaying - $adPlaying")
                // ENTER opens the related-channel list only when no overlay, no related dialog and
                // no ad is active. Otherwise it is left unhandled.
                if (!isShowing && !relatedShowing && !adPlaying) {
                    showRelatedDialog()
                    handled = true
                }
            }

            KeyEvent.KEYCODE_BACK -> {
                Logger2.debug("Flow PlayerThumb - processKeyUp : KeyEvent.KEYCODE_BACK")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isShowing - $isShowing")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isRelatedShowing - $relatedShowing")
                // BACK closes the innermost layer first: the related dialog, then the overlay.
                // When the overlay closes, playback resumes if it was paused.
                if (relatedShowing) {
                    hideRelated()
                    handled = true
                }else{
                    if (isShowing) {
                        hide()
                        if (!player!!.isPlaying()) resumePlayback()
                        handled = true
                    }
                }

            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                Logger2.debug("Flow PlayerThumb - processKeyUp : KeyEvent.KEYCODE_DPAD_UP")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isShowing - $isShowing")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isRelatedShowing - $relatedShowing")
                if (!isShowing && !relatedShowing) {
                    show()
                    handled = true
                }else{
                    // A second UP while the overlay is showing opens the thumbnail list. Once the
                    // list is open, UP is unhandled so normal focus movement can use it.
                    if(isShowing && !isShowSeekThumb){
                        showSeekThumb()
                        handled = true
                    }else{
                        handled = false
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                Logger2.debug("Flow PlayerThumb - processKeyUp : KeyEvent.KEYCODE_DPAD_DOWN")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isShowing - $isShowing")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isRelatedShowing - $relatedShowing")
                // DOWN, LEFT and RIGHT only wake the overlay. While anything is shown they stay
                // unhandled and go on to focus navigation.
                if (!isShowing && !relatedShowing) {
                    show()
                    handled = true
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                Logger2.debug("Flow PlayerThumb - processKeyUp : KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isShowing - $isShowing")
                Logger2.debug("Flow PlayerThumb - processKeyUp : isRelatedShowing - $relatedShowing")
                if (!isShowing && !relatedShowing) {
                    show()
                    handled = true
                }
            }
        }

        return handled
    }

    fun reset() {
        // Returns time-shift state to its starting values: speed 2x, no chosen point and no bar
        // offset.
        speedIndex = 0
        mLastTimeShift = -1
        timeShiftOffset = 0
    }

    fun setProgress(): Int {
        if (player == null) return 0
        // The end label shows the current time of day, taken as milliseconds since midnight.
        val position: Long = TimeUtils.millisecSinceMidnight(SystemConfig.currentTime).toLong()
        // Without time-shift the bar stays full at 1000.
        var value: Long = 1000L

        if (mActivity.canTimeShift()) { // live
            val shiftedPosition = (mActivity.mTstv * 60 + timeShiftOffset) * 1000L
            val getDuration = mActivity.mTstv * 60
            // Example: mTstv 60 gives a window of 3600. Offset 0 gives 3,600,000 / 3600 = 1000,
            // and offset -1800 gives 1,800,000 / 3600 = 500. The result is clamped to 0..1000.
            value = shiftedPosition / getDuration
            value = Math.max(0L, value)
            value = Math.min(value, 1000L)
        }

        val progress = value.toInt()
        binding!!.progressBar.progress = progress
        binding!!.vpTextTotalTime?.text = formatTime(position)
        if (mActivity.canTimeShift()) {
            // The start label shows the time of day at the start of the window, mTstv minutes
            // before now.
            val liveMoment: Long = SystemConfig.currentTime - mActivity.mTstv * 60 * 1000
            binding!!.vpTextElapsedTime.text = formatTime(
                    TimeUtils.millisecSinceMidnight(liveMoment).toLong()
            )
        } else {
            binding!!.vpTextElapsedTime.visibility = View.INVISIBLE
        }
        return progress
    }

    fun show() {
        updateView()
        // Uses the default 5000 ms auto-hide.
        show(DEFAULT_TIME_OUT)
    }

    fun togglePlayPause() {
        show()
        if (player!!.isPlaying()) {
            // When pausing, fade-out is cancelled so the overlay stays visible. When resuming, the
            // progress loop restarts and a new 5000 ms fade-out is queued.
            pausePlayback()
            mActivity.stopCountDown()
            mHandler.removeMessages(FADE_OUT)
        } else {
            resumePlayback()
            setProgress()
            mHandler.sendEmptyMessage(SHOW_PROGRESS)
            val msg = mHandler.obtainMessage(FADE_OUT)
            mHandler.removeMessages(FADE_OUT)
            mHandler.sendMessageDelayed(msg, DEFAULT_TIME_OUT.toLong())
        }
    }

    fun updateFav(favStatus: Boolean) {
        binding!!.btnFav.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        if (favStatus == true) R.drawable.channel_player_ic_add_highlight else R.drawable.channel_player_ic_remove_highlight
                )
        )
    }

    /*** update the play/pause icon to match the player state  */
    fun updateView() {
        if (player == null) return
        if (player!!.isPlaying()) binding!!.btnPlay.setImageResource(R.drawable.channel_player_btn_player_pause) else binding!!.btnPlay.setImageResource(
                R.drawable.channel_player_btn_player_play)
    }

    /*** attach the controller to the anchor; it hides after timeout ms unless timeout is 0  */
    fun show(timeout: Int) {
        val anchor = anchorView
        // The isShowing guard stops the same view from being added to the anchor twice. Later
        // calls only refresh the timers and the progress.
        if (!isShowing && anchor != null) {
            disableUnsupportedViews()
            val frameParams: LayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            anchor.addView(this, frameParams)
            isShowing = true
        }
        mHandler.sendEmptyMessage(SHOW_PROGRESS)
        val msg = mHandler.obtainMessage(FADE_OUT)
        // A timeout of 0 leaves any already queued FADE_OUT in place and adds no new one.
        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT)
            mHandler.sendMessageDelayed(msg, timeout.toLong())
        }
        // Focus goes to play so D-pad navigation starts there.
        binding!!.btnPlay.requestFocus()
        setProgress()
    }

    fun setSpeed(index: Int) {
        val speed = SPEED_SEEK[index]
        try {
            // If no list fragment is attached, the cast of null throws NullPointerException, which
            // is caught, so speedIndex stays unchanged.
            val fragment = mActivity.supportFragmentManager.findFragmentByTag("ThumbListFragment") as ThumbListFragment
            // Choosing the current speed again changes nothing.
            if (index != speedIndex) {
                speedIndex = index
                binding!!.btnSpeed.setText(SPEED_LABELS[speedIndex])
                fragment.updateSpeed(speed)
            }
        } catch (npe: NullPointerException) {
            // binding not inflated; nothing to update
        }
    }

    /*** dialog for choosing the thumbnail seek speed  */
    fun showSpeedDialog(selectedIndex: Int) {
        val adb: AlertDialog.Builder = AlertDialog.Builder(context)
        // Picking an entry closes the dialog and applies that index through setSpeed.
        adb.setSingleChoiceItems(SPEED_LABELS, selectedIndex,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog!!.dismiss()
                        setSpeed(which)
                    }

                })
        // The dialog can only be closed by picking a speed or pressing cancel, not by back or an
        // outside tap.
        adb.setCancelable(false)
        adb.setNegativeButton(getContext().getString(R.string.cancel), DismissClickListener)
        adb.show()
    }

    companion object {
        /**
         * what codes for MessageHandler: FADE_OUT hides the overlay, and SHOW_PROGRESS refreshes
         * the bar and reschedules itself.
         */
        private const val FADE_OUT = 2
        private const val SHOW_PROGRESS = 1
        /**
         * Auto-hide delay in milliseconds.
         */
        private const val DEFAULT_TIME_OUT = 5000
        private val SPEED_LABELS = arrayOf("2x", "4x", "8x", "16x")
    }
}
