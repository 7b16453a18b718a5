/*
 * Runs an on-screen playback controller for a TvodPlayerActivity. The controller is itself a
 * RelativeLayout: show() adds it to the anchor view, hide() removes it, and isShowing tracks which
 * state it is in. A Handler repeats MSG_UPDATE_PROGRESS to refresh the progress bar and time
 * labels while the controller is attached and the player is playing, and a delayed MSG_HIDE
 * removes the controller after hideTimeoutMs. Remote keys reach processKeyDown and processKeyUp,
 * which open the controller, a paused seek-thumbnail fragment or a related-channels dialog, or
 * publish channel key events on the EventBus.
 */
package vn.brivinia.mytv.player.tvod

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
import java.lang.ref.WeakReference
import java.util.Formatter
import java.util.Locale
import androidx.databinding.DataBindingUtil
import unnamed.ChannelKeyEvent
import unnamed.ChannelPlayerBinding
import unnamed.DebugLogger
import unnamed.EventBus
import unnamed.FlowPlayer
import unnamed.Logger
import unnamed.TimeUtils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.ChannelRelatedDialog
import vn.brivinia.mytv.player.helper.TvodThumbListFragment
import brivinia.mytv.data.model.response.ChannelModel

/**
 * The context must be a TvodPlayerActivity because init casts it. The anchor is the parent that
 * show() adds this view to.
 */
class TvodPlayerController(context: Context, player: FlowPlayer, anchor: ViewGroup, )
    : RelativeLayout(context) {
    private lateinit var activity: TvodPlayerActivity
    private var player: FlowPlayer? = null
    private var anchorView:ViewGroup? = null
    private var binding : ChannelPlayerBinding?= null

    /**
     * formatTime reuses this buffer through formatter, which appends to it, so formatTime clears
     * it before each call.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * speedIndex indexes both SPEED_SEEK and SPEED_SEEK_SHOW, so it must stay 0 or 1. For example,
     * 1 means a step of 4 and the label "4x".
     */
    private var speedIndex = 0
    var isShowing  = false
    /**
     * This flag is set when the thumbnail list opens and cleared only by hide(). It decides
     * whether seek keys open the list or move within it.
     */
    var isShowSeekThumb = false
    /**
     * While this is true, DPAD and center keys do not reopen the controller. hideRelated() or the
     * dialog's onClose resets it.
     */
    private var relatedShowing = false

    private var relatedDialog: ChannelRelatedDialog? = null
    private val SPEED_SEEK = intArrayOf(2, 4)
    private val SPEED_SEEK_SHOW = arrayOf("2x", "4x")


    private val hideTimeoutMs : Int = 5_000 /** Given 5 seconds */
    /**
     * The handler is created lazily on first use, so it is bound to the looper of whichever thread
     * first sends to it.
     */
    private val messageHandler : MessageHandler by lazy { MessageHandler(this)  }


    init {
         this.activity = context as TvodPlayerActivity
         this.player  = player
         // This inflates the layout once during construction. The controller stays detached from
         // the anchor until show() runs.
         this.setAnchorView(anchor)

    }

    private fun setAnchorView(img: ViewGroup?) {
        this.anchorView = img
        val frameParams =
            RelativeLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
        // Clearing the children first leaves exactly one root child, even if this is called again.
        removeAllViews()
        val v: View = inflateRootView()
        addView(v, frameParams)
    }

    fun resetControlVisibility() {
        // show() calls this every time it attaches the controller. The speed button stays hidden
        // until showSeekThumbList makes it visible.
        binding!!.root.visibility = View.VISIBLE
        binding!!.btnFav.visibility = View.GONE
        binding!!.vpTextTitle.visibility = View.VISIBLE

        binding!!.btnSeek.visibility = View.VISIBLE
        binding!!.btnCaption.visibility = View.GONE
        binding!!.btnQuality.visibility = View.GONE
        binding!!.btnSpeed.visibility = View.GONE
    }

    fun inflateRootView(): View {
        // The null check means inflation and listener setup happen only once. Later calls return
        // the same root.
        if(binding == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.channel_player, null, false)
            val liveControl = LayoutInflater.from(context).inflate(R.layout.control_rule_disable, null) as RelativeLayout
            // initialize() dereferences binding, so it must run after binding is assigned above.
            initialize()
        }
        return binding!!.root
    }

    fun pausePlayback() {
        player?.pause() /** Pause the actual player */
        // resumePlayback restarts these updates, so pause and resume keep the activity's updates
        // in step with the player.
        activity.cancelUpdatePosition() /** Also cancel auto-updates */
        binding!!.btnPlayPause.setImageResource(R.drawable.exo_ext_media2_play)
    }

    fun resumePlayback() {
        player?.resume()
        activity.resumeUpdatePosition()
        binding!!.btnPlayPause.setImageResource(R.drawable.exo_ext_media2_pause)
    }

    fun setupClickListeners() {
        binding!!.btnPlayPause.setOnClickListener { _: View? -> togglePlayPause() }

        binding!!.btnSeek.setOnClickListener(View.OnClickListener {
            // When the list is already open, the press is ignored so the fragment is not replaced
            // again.
            if(!isShowSeekThumb)
            {
                showSeekThumbList()
            }
        })

        binding!!.btnSpeed.setOnClickListener(View.OnClickListener {
            // The dialog opens with the current speedIndex preselected.
            showSpeedDialog(speedIndex)
        })
    }

    fun showRelatedDialog() {
        // The controller is removed first, so it is not left behind the dialog.
        hide()
        relatedShowing = true
        relatedShowing = true
        relatedDialog = ChannelRelatedDialog.newInstance()
        relatedDialog?.listener = object : ChannelRelatedDialog.Listener{
            override fun onItemClicked(channel: ChannelModel) {
               // Picking the content that is already playing does nothing.
               if (channel.channelId != activity.mContentId){
                   activity.showRelative(channel)
               }
            }

            override fun getChannel(function: (MutableList<ChannelModel>) -> Unit){
                // A null list from the activity is passed on as an empty mutable list.
                activity.onSubscribeDialogChannel { function(it.orEmpty().toMutableList()) }
            }

            override fun onClose() {
                setRelatedShowing(false)
            }

        }
        relatedDialog?.show(activity.supportFragmentManager,"ChannelRelatedDialog");
    }

    fun showSeekThumbList() {
        // Playback is paused first, so the position handed to the fragment stays fixed while the
        // user browses. BACK in processKeyUp resumes playback.
        pausePlayback()
        isShowSeekThumb = true
        val vodModel = activity

        val previewFragment = TvodThumbListFragment.newInstanceTVOD(
            vodModel.mStartTime,
            vodModel.currentPosition,
            vodModel.duration,
            20,
            vodModel.mThumbUrl,
            vodModel.copyRightsAsString
        )
        previewFragment.listener = object : TvodThumbListFragment.ThumbClickListener {
            override fun onItemClicked(position: Long) {
                // hide() runs after the seek, which hides the list and clears isShowSeekThumb.
                activity.seekToPosition(position)
                hide()
            }
        }

        // The fragment starts with the current step. For example, speedIndex 1 passes 4.
        previewFragment.updateSpeed(SPEED_SEEK[speedIndex])
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.vpSeekThumbList,
            previewFragment,
            "ThumbListFragment"
        )
        transaction.commit()
        messageHandler.removeMessages(MSG_HIDE) // keep the controller visible while the thumbnail list is open
        // The speed button is shown only while the list is open. The next show() hides it again
        // through resetControlVisibility.
        binding!!.btnSpeed.visibility = VISIBLE
        binding!!.btnSpeed.text = SPEED_SEEK_SHOW[speedIndex]
        binding!!.vpSeekThumbList.visibility = VISIBLE
    }

    fun getSPEED_SEEK(): IntArray {
        return SPEED_SEEK
    }


    fun updatePlayPauseIcon() {
        // With no player, the icon is left as it is.
        if (player == null) return
        if (player!!.isPlaying) {
            binding!!.btnPlayPause!!.setImageResource(R.drawable.exo_ext_media2_pause)
        } else {
            binding!!.btnPlayPause!!.setImageResource(R.drawable.exo_ext_media2_play)
        }
    }

    fun hide() {
        // Without an anchor there is nothing to detach, and the flags keep their values.
        if (anchorView == null  ) return
        try {
            anchorView?.removeView(this)
            // A pending MSG_HIDE is not cleared here.
            messageHandler.removeMessages(MSG_UPDATE_PROGRESS) /** Remove ProgressBar updater */
        } catch (exp: IllegalArgumentException) {
            Logger.w("MediaController", "already removed")
        }
        binding?.vpSeekThumbList?.visibility = GONE
        isShowing = false
        isShowSeekThumb = false
    }

    fun hideRelated() {
        relatedShowing = false
        relatedDialog?.dismiss()
        relatedDialog = null
    }


    fun initialize() {
        // The scale of 1000 matches the per-mille value that setProgress computes.
        binding!!.progressBar.max = 1000
        binding!!.vpTextTitle.text = activity.mContentTitle
        setupClickListeners()
        resetControlVisibility()
    }

    /**
     * This getter dereferences player without a null check.
     */
    val isPlaying: Boolean
        get() = player!!.isPlaying

    fun processKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Fast-forward and rewind share this helper. The first press shows the controller and
        // opens the list. Later presses, while the list is open, step through it.
        fun keyCodeDirectional(keyCode: Int): Boolean {
            if (!isShowing) {  /** neu chua hien hanh dong gi  */
                show() /**thi show thanh dieu khien  len*/
                showSeekThumbList()

            } else { //co hien hanh dong
                if (!isShowSeekThumb) {  //ko hien thuo van
                    showSeekThumbList() //hien thuo van
                } else { //co hien hanh dong seek thuo van
                    when (keyCode) {
                        KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {   //right
                            // Instrumentation.sendKeyDownUpSync cannot run on the main thread, so
                            // a new thread sends a DPAD_RIGHT down/up pair into the app.
                            val th = DpadRightThread()
                            th.start()
                        }
                        KeyEvent.KEYCODE_MEDIA_REWIND -> {  //left
                            // This works the same way as fast-forward but sends DPAD_LEFT.
                            val th = DpadLeftThread()
                            th.start()
                        }
                    }
                }
            }
            return true

        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {  //left
            keyCodeDirectional(keyCode)
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {  //right
            keyCodeDirectional(keyCode)
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {  //len / xuong kenh
            DebugLogger.debug("Error HDMI - KeyEvent.KEYCODE_CHANNEL_DOWN, KeyEvent.KEYCODE_CHANNEL_UP")
            DebugLogger.debug("Channel-Play : RxBus.publish(new EventChannelKeyPressed(keyCode))")
            // The current content id goes with the event so subscribers know which channel the
            // up/down press is relative to.
            val mCurChannelId = (context as TvodPlayerActivity).mContentId
            val e = ChannelKeyEvent(keyCode, mCurChannelId) //tao su kien
            EventBus.publish(e)
            return true
        }
        // Digits from both the top row and the numeric keypad qualify. These events carry an empty
        // content id.
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 ||
            keyCode in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9
        ) {  //number 0 -> 9
            DebugLogger.debug("Error HDMI - KeyEvent. NUMBER")
            DebugLogger.debug("Channel-Play : RxBus.publish(new EventChannelKeyPressed(keyCode))")
            val e = ChannelKeyEvent(keyCode, "") //tao su kien
            EventBus.publish(e)
            return true
        }

        // Returning false leaves every other key to the caller's default handling.
        return false
    }

    fun processKeyUp(keyCode: Int, keyEvent: KeyEvent): Boolean {
        val isKeyCodeSupported =
            keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                    keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                    keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                    keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
                    keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                    keyCode == KeyEvent.KEYCODE_ENTER ||
                    keyCode == KeyEvent.KEYCODE_BACK
        // Keys outside the list above are not consumed.
        if (!isKeyCodeSupported) {
            return false
        }
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // If the controller is already showing, these keys fall through to return false,
                // so focused views handle them normally.
                if (!isShowing &&   !relatedShowing) { /** neu chua hien hanh dong gi */
                    show() /**thi show len thanh dieu khien  */
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (!isShowing &&   !relatedShowing) { /** neu chua hien hanh dong gi */
                    show() /**thi show len thanh dieu khien  */
                    return true
                } else if (isShowing && !isShowSeekThumb) {  //ko hien thuo van
                    showSeekThumbList() //hien thuo van
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_ENTER -> {
                //trung tâm
                if (!isShowing && !relatedShowing) {
                    // CENTER or ENTER while the controller is hidden opens the related dialog.
                    // While the controller is showing, it falls through so the focused button
                    // receives the click.
                    showRelatedDialog()
                    return true
                }
            }

            KeyEvent.KEYCODE_BACK -> {
                // BACK closes the top layer first: the related dialog, then the controller.
                if (relatedShowing) {
                    hideRelated()
                    return true
                }

                if (isShowing) {
                    hide()
                    // If playback is still paused, for example by the thumbnail list, it restarts
                    // along with the activity's position updates.
                    if(!player!!.isPlaying){
                        player?.resume()
                        activity.resumeUpdatePosition()
                    }
                    return true
                }

            }
        }
        return false;
    }

    fun setProgress(): Int {
        if (player == null)
            return 0
        // setProgress reads the position from the activity, not from the player.
        val duration = activity.duration
        val position = activity.currentPosition

        // Progress is in thousandths of the duration. For example, a position of 30000 with a
        // duration of 120000 gives 250.
        val pos = 1000 * position / duration
        val seekBar = binding!!.progressBar
        val intPos = pos.toInt()
        seekBar.progress = intPos
        // The total label shows mEndTime after conversion by TimeUtils.millisecSinceMidnight.
        binding!!.vpTextTotalTime.text = formatTime(TimeUtils.millisecSinceMidnight(activity.mEndTime).toLong())
        // The elapsed label adds the position to the converted mStartTime, so it advances from the
        // start value rather than from zero.
        binding!!.vpTextElapsedTime.text =
            formatTime(position + TimeUtils.millisecSinceMidnight(activity.mStartTime))

        return intPos
    }

    private class DpadLeftThread : Thread() {
        override fun run() {
            Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_LEFT)
        }
    }

    private class DpadRightThread : Thread() {
        override fun run() {
            Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_RIGHT)
        }
    }

    fun setRelatedShowing(relatedShowing: Boolean) {
        this.relatedShowing = relatedShowing
    }

    fun show() {
        updatePlayPauseIcon() // refresh play/pause icon
        // This uses the default 5-second auto-hide.
        show(this.hideTimeoutMs)
    }

    fun togglePlayPause() {
        // show() schedules an auto-hide. The pause branch then cancels it, so a paused controller
        // stays on screen.
        show()
        if (player!!.isPlaying) {
            pausePlayback()
            messageHandler.removeMessages(MSG_HIDE) /** Don’t auto-hide while paused */
        } else {
            resumePlayback()
            setProgress()
            // The progress loop stops while playback is paused, so it is restarted explicitly
            // after resuming.
            messageHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS)
            val msg = messageHandler.obtainMessage(MSG_HIDE)
            // Pending hides are removed before the new one is sent, so only one hide is ever
            // queued.
            messageHandler.removeMessages(MSG_HIDE)
            messageHandler.sendMessageDelayed(msg, this.hideTimeoutMs.toLong())
        }
    }

    fun show(timeout: Int) {
        // The controller is attached at most once. Repeated calls only refresh the timers, focus
        // and progress.
        if (!isShowing && anchorView != null) {
            resetControlVisibility()
            val tableParams = RelativeLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )

                anchorView?.addView(this, tableParams)
            isShowing = true
        }

        /** Start updating ProgressBar */
        messageHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS)


        /** Setup a timer to auto-hide if timeout is non-zero */
        val msg = messageHandler.obtainMessage(MSG_HIDE)
        // A timeout of 0 schedules nothing and leaves any hide that is already queued in place.
        if (timeout != 0) {
            messageHandler.removeMessages(MSG_HIDE)
            messageHandler.sendMessageDelayed(msg, timeout.toLong())
        }

        // Focus goes to play/pause, so CENTER on the remote toggles playback.
        binding!!.btnPlayPause.requestFocus()
        setProgress() /** Update progress right now */
    }

    fun applySpeed(index: Int) {
        // The index must be 0 or 1, because it is read before the try block.
        val speedSeek = SPEED_SEEK[index]
        try {
            val myFrag =
                activity.supportFragmentManager.findFragmentByTag("ThumbListFragment") as TvodThumbListFragment?
            if (myFrag != null) {
                // Nothing changes unless the thumbnail fragment exists and the index differs from
                // the current one.
                if (index != speedIndex) {
                    speedIndex = index
                    binding!!.btnSpeed.text = SPEED_SEEK_SHOW[speedIndex]
                    myFrag.updateSpeed(speedSeek)

                }
            }
        } catch (ex: NullPointerException) {
        }
    }

    fun formatTime(timeMs: Long): String {
        // For example, 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as "1:02:05".
        // 125000 ms gives "00:02:05".
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        formatBuilder.setLength(0)
        // Hours are not zero-padded. Zero hours gives the "00:" prefix. Only a negative input
        // reaches the MM:SS branch.
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else if(hours ==0L ) {
            formatter.format("00:%02d:%02d", minutes, seconds).toString()
        }else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    fun showSpeedDialog (speedIndex : Int) {
        val builder = AlertDialog.Builder(context)
        builder.setSingleChoiceItems(
            SPEED_SEEK_SHOW,
            speedIndex
        ) { di: DialogInterface, which: Int ->
            di.dismiss()
            // which is the chosen row. For example, 1 selects "4x".
            applySpeed(which)
        }
        builder.setCancelable(false)
        // A single shared listener is used, and the cancel button only dismisses the dialog.
        builder.setNegativeButton(context.getString(R.string.action_cancel), DismissClickListener.DISMISS)
        builder.show()
    }


    private class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.dismiss()
        }

        companion object {
            val DISMISS = DismissClickListener()
        }
    }
    companion object {
        private const val MSG_UPDATE_PROGRESS = 1
        private const val MSG_HIDE = 2

        /**
         * The controller is held by WeakReference, so queued messages do not keep it reachable
         * once it is otherwise unused.
         */
        class MessageHandler(view: TvodPlayerController) : Handler() {
            var viewRef: WeakReference<TvodPlayerController>
            override fun handleMessage(msg: Message) {
                val view = viewRef.get()
                val pos: Int
                when (msg.what) {
                    MSG_HIDE -> view?.hide()
                    MSG_UPDATE_PROGRESS -> {
                        // The loop ends once the controller is hidden or playback pauses. show()
                        // or togglePlayPause starts it again.
                        if (view?.isShowing == true && view.isPlaying) {
                            pos = view.setProgress()
                            val msgTime = obtainMessage(MSG_UPDATE_PROGRESS)
                            // The next tick is scheduled 1000 - pos % 1000 ms later. For example,
                            // pos 250 gives 750 ms, and pos 1000 gives 1000 ms.
                            sendMessageDelayed(msgTime, (1000 - pos % 1000).toLong())
                        }
                    }
                }
            }
            init {
                viewRef = WeakReference(view)
            }
        }
    }}
