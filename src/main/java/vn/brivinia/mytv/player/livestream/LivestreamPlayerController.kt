/*
 * Shows a full-screen control overlay for the livestream player activity, which is attached to and
 * detached from an anchor view group. It holds play/pause, favorite, seek-thumbnail and speed
 * buttons, title text and a progress bar. Which of these appear is decided by asking the activity.
 * A handler keeps the progress bar updating while the overlay is showing and the player is
 * playing, and hides the overlay after a timeout. The thumbnail strip is a fragment tagged
 * "ThumbListFragment". Its click callbacks either store a time-shift position or seek the player,
 * then clear the strip and hide the overlay. Remote key-up events passed to processKeyUp open the
 * overlay, open the strip, or move the strip's selection.
 */
package vn.brivinia.mytv.player.livestream

import android.app.Activity
import android.app.AlertDialog
import android.app.Instrumentation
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
import java.lang.ref.WeakReference
import java.util.Formatter
import java.util.Locale
import unnamed.DateTimeUtils
import unnamed.FlowPlayer
import unnamed.Logger
import unnamed.VpPlayerControllerBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.player.helper.ThumbListFragment
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.LogoConfigModel

class LivestreamPlayerController(context:Context, private val player : FlowPlayer, anchorView: ViewGroup):RelativeLayout(context) {

    /**
     * The context passed to the constructor must be a LivestreamPlayerActivity; any other context
     * makes this cast throw when the object is built.
     */
    private var activity: LivestreamPlayerActivity = context as LivestreamPlayerActivity
    private lateinit var binding: VpPlayerControllerBinding
    private var formatBuilder: StringBuilder = StringBuilder()
    /**
     * The formatter appends into formatBuilder, so formatTime empties the builder before each use
     * to return only the latest string.
     */
    private var formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * Indexes both SPEED_SEEK and speedLabels in parallel, so it must stay within 0..3.
     */
    private var speedIndex = 0
    /**
     * Seconds derived from timeShiftPosition in clearThumbList; setProgress uses it to place the
     * live TV bar.
     */
    private var timeShiftOffset = 0L
    /**
     * -1 means no time-shift point has been chosen; otherwise it holds the timeShift value from
     * the thumb list's live callback.
     */
    private var timeShiftPosition : Long  = -1
    val SPEED_SEEK = intArrayOf(2, 4, 8, 16)

    private var anchorView: ViewGroup? = null
    var isShowing = false
    var isShowSeekThumb = false
    /**
     * Set from outside; while true, D-pad keys do not open the overlay and BACK is swallowed.
     */
    var mBrowsingBar = false

    /**
     * Lazy, so the handler is created on first use and binds to the looper of the thread that
     * first touches it.
     */
    private val mHandler: MessageHandler by lazy { MessageHandler(this) }

    /**
     * The constructor parameter shadows the field, so the field is only set inside setAnchorView,
     * which also inflates the views.
     */
    init {
        this.setAnchorView(anchorView)
    }

    private fun setAnchorView(view: ViewGroup) {
        this.anchorView = view
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Keeps a single child; createRootView returns the same root on later calls, so
        // re-anchoring does not inflate again.
        removeAllViews()
        addView(createRootView(), layoutParams)
    }

    /**
     * Each visibility toggle follows an activity query, and a favStatus of "1" selects the filled
     * favorite icon.
     */
    fun updateControls() {
        if (!activity.showController()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        if(!activity.hasFavButton()) {
            binding.btnFav.visibility = View.GONE
        } else {
            binding.btnFav.visibility = View.VISIBLE
            binding.btnFav.setImageDrawable(ContextCompat.getDrawable(context, if (activity.favStatus == "1") R.drawable.ic_player_fav_on else R.drawable.ic_player_fav))
        }

        if(!activity.showTitle()) {
            binding.vpTextTitle.visibility = View.GONE
        } else {
            binding.vpTextTitle.visibility = View.VISIBLE
        }

        if(!activity.canShowSeekThumb()) {
            binding.btnSeek.visibility = View.GONE
        } else {
            binding.btnSeek.visibility = View.VISIBLE
        }

        // disable quality, caption, speed button
        binding.btnCaption.visibility = View.GONE
        binding.btnQuality.visibility = View.GONE
        // showThumbList makes the speed button visible again while the strip is open.
        binding.btnSpeed.visibility = View.GONE

    }

    fun createRootView(): View {
        // Inflation and listener binding happen only on the first call.
        if (!(::binding.isInitialized)) {
            binding = VpPlayerControllerBinding.inflate(LayoutInflater.from(context), null, false)
            val routeButton = LayoutInflater.from(context).inflate(R.layout.vp_route_button, null) as RelativeLayout
            initialize()
        }
        return binding.root
    }

    fun pausePlayback() {
        player.pause()
        binding.btnPlayPause.setImageResource(R.drawable.ic_player_play)
    }

    /**
     * Removes the strip fragment if present and recomputes timeShiftOffset. For example, a
     * timeShiftPosition of 120000 gives 120, while the -1 default gives 0 through integer
     * division. When the activity cannot time-shift, the offset stays 0.
     */
    fun clearThumbList() {
        val fragment = (context as LivestreamPlayerActivity).supportFragmentManager
            .findFragmentByTag("ThumbListFragment")
        if (fragment != null) {
            binding.vpSeekThumbList.visibility = View.GONE
            (context as LivestreamPlayerActivity).supportFragmentManager.beginTransaction().remove(fragment).commit();
        }
        timeShiftOffset = 0L
        if(activity.canTimeShift()) {
            timeShiftOffset = timeShiftPosition / 1000
        }

    }

    fun resumePlayback() {
        player.resume()
        binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
    }

    fun bindListeners() {
        binding.btnPlayPause.setOnClickListener(
            object :OnClickListener{
                override fun onClick(v: View?) {
                    togglePlayPause()
                }
            }
        )
        // The favorite button gets a listener that does nothing.
        binding.btnFav.setOnClickListener(NoOpClickListener)
        binding.btnSeek.setOnClickListener(
            object :OnClickListener{
                override fun onClick(v: View?) {
                    // Prevents rebuilding the strip while it is already open.
                    if(!isShowSeekThumb)
                        showThumbList()
                }
            }
        )
        binding.btnSpeed.setOnClickListener(
            object :OnClickListener{
                override fun onClick(v: View?) {
                    showSpeedDialog(speedIndex)
                }
            }
        )
    }

    /**
     * Returns early when the activity disallows thumbnails. Otherwise it pauses playback and
     * builds a fragment whose range depends on the content type, then commits it into the thumb
     * list container under the tag that clearThumbList and applySpeed look up.
     */
    fun showThumbList() {
        if(!activity.canShowSeekThumb())
            return

        pausePlayback()
        isShowSeekThumb = true
        var fragment:ThumbListFragment? = null

        when (activity.mContentType) {
            "PlayerActivity:PlayLiveTypeLiveTV" -> {
                // With no time shift chosen, both ends of the range equal
                // SystemConfig.currentTime.
                var minTime = if(timeShiftPosition == -1L) SystemConfig.currentTime else timeShiftPosition
                var maxTime = SystemConfig.currentTime
                var thumbUrl = activity.mThumbUrl
                val contentId = activity.mContentId
                val mfCode = activity.mMfCode

                fragment = ThumbListFragment.newInstanceLiveLiveTV(
                    4,
                    minTime,
                    maxTime,
                    60,
                    thumbUrl,
                    contentId,
                    mfCode,
                    activity.mTstv)
            }
            "PlayerActivity:PlayLiveTypeVOD" -> {
                // For VOD, the range runs from the current position to the duration.
                val minTime = player.getCurrentPosition()
                val maxTime = player.getDuration()
                val thumbUrl = activity.mThumbUrl
                fragment = ThumbListFragment.newInstance(2, minTime, maxTime, 20, thumbUrl)

            }
            "PlayerActivity:PlayLiveTypeVODIntro" -> {

            }
            "PlayerActivity:PlayLiveTypeTvod" -> {
                // For TVOD, the range comes from the parsed programme start and end times, with
                // the player position passed as the current point.
                var minTime = DateTimeUtils.convertToDate(activity.mStartTime).getTime()
                var maxTime = DateTimeUtils.convertToDate(activity.mEndTime).getTime()
                val currentTime = player.getCurrentPosition()
                val interval = 20
                val thumbUrl = activity.mThumbUrl
                fragment = ThumbListFragment.newInstanceTVOD(
                    3,
                    minTime,
                    currentTime,
                    maxTime,
                    interval,
                    thumbUrl
                )
            }
        }


        fragment?.setmListener(object :ThumbListFragment.PlaybackListener{
            override fun onItemLiveClick(
                url: String,
                adTag: String,
                timeShift: Long,
                mLogoCfgData: List<LogoConfigModel>?
            ) {
                // Must be stored before clearThumbList, which derives timeShiftOffset from it.
                timeShiftPosition = timeShift
                activity.playTimeShift(url, adTag)
                clearThumbList()
                hide()
            }

            override fun onItemVODClicked(timePosition: Long) {
                clearThumbList()
                // The strip is removed before seeking, and hide then detaches the overlay.
                player.seek(timePosition)
                hide()
            }

        })
        // The new strip starts at the currently selected speed.
        fragment?.updateSpeed(SPEED_SEEK[speedIndex])
        val ft = activity.supportFragmentManager.beginTransaction()
        ft.replace(R.id.player_controller_thumb_list, fragment!!, "ThumbListFragment")
        ft.commit()
        // Cancels the pending auto-hide so the overlay stays up while the strip is being browsed.
        mHandler.removeMessages(MSG_HIDE_CONTROLLER)
        binding.btnSpeed.visibility = View.VISIBLE
        binding.btnSpeed.setText(speedLabels[speedIndex])
        binding.vpSeekThumbList.visibility = View.VISIBLE
    }

    /**
     * Detaches the overlay and stops the progress loop. Any IllegalArgumentException from the
     * removal is only logged, and the strip and flags are reset either way.
     */
    fun hide() {
        if (anchorView == null) {
            return
        }

        try {
            anchorView!!.removeView(this)
            mHandler.removeMessages(MSG_UPDATE_PROGRESS)
        } catch (ex: IllegalArgumentException) {
            Logger.w("MediaController", "already removed")
        }
        binding.vpSeekThumbList.visibility = View.GONE
        isShowing = false
        isShowSeekThumb = false
    }

    fun initialize() {
        // Progress is measured in per-mille, so setProgress clamps its value to 0..1000.
        binding.progressBar.setMax(1000)
        bindListeners()
        updateControls()
    }

    fun isPlaying(): Boolean{
        return player.isPlaying()
    }

    /**
     * Returns true when the key is consumed. A first UP press shows the overlay, and a second
     * opens the strip. REWIND and FAST_FORWARD go through three stages: show plus strip, then
     * strip, then an injected D-pad key. BACK returns false when nothing is shown, so the caller
     * can handle it.
     */
    fun processKeyUp(keyCode: Int, keyEvent: KeyEvent): Boolean {

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (!isShowing  && !mBrowsingBar) {
                    show()
                    return true
                }
                if (isShowing && !isShowSeekThumb) {
                    showThumbList()
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (!isShowing  && !mBrowsingBar) {
                    show()
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (!isShowing && !mBrowsingBar) {
                    show()
                    return true
                }

            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (!isShowing) {
                    show()
                    showThumbList()
                } else if (!isShowSeekThumb) {
                    showThumbList()
                } else {
                    RewindKeyThread().start()
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!isShowing && !mBrowsingBar) {
                    show()
                    return true
                }
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                if (!isShowing) {
                    show()
                    showThumbList()
                } else if (!isShowSeekThumb) {
                    showThumbList()
                } else {
                    ForwardKeyThread().start()
                }
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                if (mBrowsingBar) return true
                if (isShowing) {
                    hide()
                    // Leaving the overlay with BACK resumes playback if it was paused.
                    if (!player.isPlaying()) player.resume()
                    return true
                }
                return false
            }
        }
        return false
    }

    // Moves the thumb list selection by injecting a D-pad key
    private class RewindKeyThread : Thread() {
        override fun run() {
            // Instrumentation's synchronous key injection refuses to run on the main thread, so
            // this runs on its own thread.
            val inst: Instrumentation = Instrumentation()
            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_LEFT)
        }
    }

    /**
     * Same as RewindKeyThread but injects D-pad right to move the selection forward.
     */
    private class ForwardKeyThread : Thread() {
        override fun run() {
            val inst: Instrumentation = Instrumentation()
            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_RIGHT)
        }
    }

    /**
     * Returns to the 2x speed and clears any chosen time-shift point.
     */
    fun reset() {
        speedIndex = 0
        timeShiftPosition = -1
        timeShiftOffset = 0L
    }

    inner class MessageHandler (view: LivestreamPlayerController): Handler() {

        /**
         * A weak reference lets the controller be collected even while messages are still queued.
         */
        var controllerRef : WeakReference<LivestreamPlayerController>
        init {
            controllerRef =  WeakReference(view)
        }

        override fun handleMessage(msg: Message) {
            val controller = controllerRef.get()
            when (msg.what) {
                MSG_HIDE_CONTROLLER -> {
                    controller?.hide()
                }
                MSG_UPDATE_PROGRESS -> {
                    // The loop continues only while the overlay is showing and the player is
                    // playing. show or togglePlayPause restarts it.
                    if (controller!!.isShowing && controller.isPlaying()) {
                        val pos: Int = controller.setProgress()
                        val message = obtainMessage(MSG_UPDATE_PROGRESS)
                        // Reschedules by the distance to the next multiple of 1000 of the returned
                        // progress. A progress of 250 waits 750 ms, and a progress of 1000 waits
                        // 1000 ms.
                        sendMessageDelayed(message, (1000 - pos % 1000).toLong())
                    }
                }
            }
        }
    }

    fun setPlaying(status:Boolean) {

    }

    /**
     * Computes per-mille progress from position and duration. For example, 30000 of 120000 ms
     * gives 250. It then overrides the value for live TV, updates the bar and the time labels, and
     * returns the clamped progress for the handler loop.
     */
    fun setProgress() : Int {

        var duration = player.getDuration();
        val position = player.getCurrentPosition()
        var progress: Long = if (duration > 0) 1000 * position / duration else 0L

        // For any content type other than live TV, a position past the duration finishes the
        // activity.
        if(activity.mContentType != "PlayerActivity:PlayLiveTypeLiveTV" && position > duration) {
            activity.finish()
        }

        if(activity.mContentType == "PlayerActivity:PlayLiveTypeLiveTV") {
            duration = DateTimeUtils.millisecSinceMidnight(SystemConfig.currentTime).toLong()
            // The bar spans mTstv minutes ending now. With mTstv 60 the window is 3600 s: an
            // offset of 0 gives 1000 (full bar), and an offset of -1800 gives 500.
            progress = (timeShiftOffset + activity.mTstv * 60) * 1000 / (activity.mTstv * 60)
        } else if(activity.mContentType == "PlayerActivity:PlayLiveTypeTvod") {
            val endTime = DateTimeUtils.convertToDate(activity.mEndTime)
            duration = DateTimeUtils.millisecSinceMidnight(endTime.getTime()).toLong()
        }

        progress = Math.min(Math.max(0, progress), 1000)
        // The buffer percentage is scaled to the 0..1000 range, so 45 becomes 450.
        val percent = player.getBufferPercent() * 10

        binding.progressBar.setSecondaryProgress(percent.toInt())
        binding.progressBar.setProgress(progress.toInt())
        if (binding.vpTextTotalTime != null) {
            binding.vpTextTotalTime.setText(formatTime(duration))
        }
        // Live TV shows the programme start as a time of day, TVOD shows start time of day plus
        // position, and other types show the raw position.
        if(activity.mContentType == "PlayerActivity:PlayLiveTypeLiveTV") {
            val startTime = DateTimeUtils.convertToDate(activity.mStartTime)
            binding.vpTextElapsedTime.setText(formatTime(DateTimeUtils.millisecSinceMidnight(startTime.getTime()).toLong()))
        } else if(activity.mContentType == "PlayerActivity:PlayLiveTypeTvod") {
            val startTime = DateTimeUtils.convertToDate(activity.mStartTime)
            binding.vpTextElapsedTime.setText(formatTime(position + DateTimeUtils.millisecSinceMidnight(startTime.getTime())))
        } else {
            binding.vpTextElapsedTime.setText(formatTime(position))
        }
        return progress.toInt()
    }

    /**
     * Refreshes the play/pause icon, then shows the overlay with the 15-second default timeout.
     */
    fun show() {
        updateView();
        show(sDefaultTimeout);
    }

    /**
     * Pausing cancels auto-hide so the overlay stays visible. Resuming restarts the progress loop
     * and re-arms the 15-second hide.
     */
    fun togglePlayPause() {
        show();
        if (player.isPlaying()) {
            pausePlayback();
            mHandler.removeMessages(MSG_HIDE_CONTROLLER);
        } else {
            resumePlayback();
            setProgress()
            mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            val msg: Message = mHandler.obtainMessage(MSG_HIDE_CONTROLLER);
            mHandler.removeMessages(MSG_HIDE_CONTROLLER);
            mHandler.sendMessageDelayed(msg, sDefaultTimeout.toLong());
        }
    }

    fun updateView() {
        if (player.isPlaying()) {
            binding.btnPlayPause.setImageResource(R.drawable.ic_pause);
        } else {
            binding.btnPlayPause.setImageResource(R.drawable.ic_player_play);
        }
    }

    /**
     * Attaches the overlay only if it is not already showing. Every call kicks the progress loop
     * and refreshes the bar. A timeout of 0 schedules no new hide and leaves any pending one in
     * place.
     */
    fun show(timeout: Int) {
        if (!isShowing && (anchorView != null)) {
            updateControls();

            val tParams = LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)
            anchorView?.addView(this, tParams);
            isShowing = true;
        }
        mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        val msg: Message = mHandler.obtainMessage(MSG_HIDE_CONTROLLER);
        if (timeout != 0) {
            mHandler.removeMessages(MSG_HIDE_CONTROLLER);
            mHandler.sendMessageDelayed(msg, timeout.toLong());
        }
        // Focus goes to play/pause so D-pad navigation starts there.
        binding.btnPlayPause.requestFocus();
        setProgress()
    }

    /**
     * Acts only when the index changes, updating the stored index, the button label and the open
     * strip's speed together.
     */
    fun applySpeed (index : Int) {
        val newSpeed = SPEED_SEEK[index]

        try {
            val fragment = activity.supportFragmentManager.findFragmentByTag("ThumbListFragment") as ThumbListFragment
            if (index != speedIndex) {
                speedIndex = index
                binding.btnSpeed.setText(speedLabels[speedIndex])
                fragment.updateSpeed (newSpeed)
            }
        } catch (e : NullPointerException) {
        }
    }

    /**
     * Preselects the current speed. Picking an item dismisses the dialog before applying it.
     * Because the dialog is not cancelable, only a choice or the cancel button closes it.
     */
    fun showSpeedDialog(index: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setSingleChoiceItems(speedLabels, index, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            applySpeed(which)
        });
        builder.setCancelable(false)
        builder.setNegativeButton(context.getString(R.string.vp_cancel_button), DismissDialogListener)
        builder.show()
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3725000 gives "1:02:05"
     * and 125000 gives "00:02:05".
     */
    fun formatTime(timeMs: Long): String {
        val totalSeconds = (timeMs / 1000)
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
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

    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    object NoOpClickListener: View.OnClickListener {
        override fun onClick(v: View) { }
    }
    companion object {
        /**
         * Message codes shared by the handler loop and the callers that schedule or cancel it.
         */
        private const val MSG_HIDE_CONTROLLER = 2
        private const val MSG_UPDATE_PROGRESS = 1
        /**
         * Labels parallel SPEED_SEEK, one per speedIndex value.
         */
        private val speedLabels = arrayOf("2x", "4x", "8x","16x")
        /**
         * Auto-hide delay in milliseconds.
         */
        private const val sDefaultTimeout = 15000
    }
}
