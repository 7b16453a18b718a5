package vn.brivinia.mytv.player.karaoke

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import org.greenrobot.eventbus.Subscribe
import unnamed.Logger
import unnamed.PlayerControl
import unnamed.RemoteEvent

/**
 * Inflating with a null parent drops the root layout params, so the inflated view is added below
 * with explicit fill-parent params.
 */
@SuppressLint("InflateParams")
class KaraokePlayerControllerView(context: Context) : RelativeLayout(context) {

    //------------------------------------------------------------------------------------
    // Member Variables
    //------------------------------------------------------------------------------------

    /** the player being controlled */
    var mPlayer: PlayerControl? = null

    /** view containing the controller */
    lateinit var mRootView: View
    /**
     * Set only by the three-argument constructor; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAnchor: ViewGroup

    /** flag indicating that the controller is showing */
    private var showing: Boolean = false

    /** message handler */
    lateinit var mHandler: MsgHandler

    //------------------------------------------------------------------------------------
    // Static Variables
    //------------------------------------------------------------------------------------
    companion object {
        /**
         * Codes matched against Message.what in MsgHandler; other classes may read them but only
         * this class can change them.
         */
        var fadeOutMessage = 1
            private set
        var showProgressMessage = 2
            private set

        /**
         * Five seconds, in milliseconds.
         */
        const val defaultTimeout = 5000L
    }

    /**
     * Create the controller
     *
     * @param context
     * context
     */
    constructor(context: Context, player: PlayerControl, anchor: ViewGroup) : this(context) {
        // The one-argument constructor has already built the RelativeLayout before these fields
        // are assigned.
        this.mPlayer = player
        this.mAnchor = anchor

        // set the controller handler
        this.mHandler = MsgHandler(this)

        // inflate the controls
        this.inflateControls()
    }

    /** inflate the controls */
    @SuppressLint("InflateParams")
    fun inflateControls() {

        // start from an empty layout
        removeAllViews()

        // inflate the view (karaoke player control layout)
        mRootView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131427456, null)

        // add the root view to the controller
        this.addView(mRootView, LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT))
    }//inflateControls

    /** hide the controller */
    fun hide() {

        if (!this::mAnchor.isInitialized)
            return

        // An IllegalArgumentException from either call is only logged, and showing is cleared
        // whether or not removal succeeded.
        try {
            // remove the view
            mAnchor.removeView(this)

            // stop handling events
            mHandler.removeMessages(fadeOutMessage)
        } catch (e: IllegalArgumentException) {
            Logger.warn("MediaController", "already removed")
        }//try

        // note that the controller is hidden
        showing = false
    }

    /**
     * Test if the player is currently playing
     *
     * @return true if the player is playing
     */
    val isPlaying: Boolean
        get() = mPlayer?.isPlaying!!

    /**
     * Check if the controller is being displayed
     *
     * @return true if the controller is visible
     */
    val isShowing: Boolean
        get() = showing

    /**
     * Get the current position; always 0
     */
    val position: Long
        get() = 0L


    /**
     * Observe remote events
     *
     * @param event
     * event being observed
     */
    @Subscribe
    fun onEventRemote(event: RemoteEvent) {

        // process the event
        event.dispatch()
    }

    /** local message handler */
    inner class MsgHandler
    /**
     * Create the message handlers
     *
     * @param controller
     * controller view
     */
    (private val controller: KaraokePlayerControllerView) : Handler() {

        override fun handleMessage(msg: Message) {

            // check that the player is valid
            if (controller == null && controller.mPlayer == null)
                return

            // A null message matches no branch and is ignored.
            when (msg?.what) {
            // -----------------------------------------------------------------------------------
            // handle a show progress event
            // -----------------------------------------------------------------------------------
                showProgressMessage -> if (controller.isShowing && controller.isPlaying) {
                    val showProgressMessage1 = obtainMessage(showProgressMessage)
                    // Re-posts itself while showing and playing. Because position is always 0, the
                    // delay is 1000 - 0 % 1000 = 1000 ms.
                    sendMessageDelayed(showProgressMessage1, 1000 - controller.position % 1000)
                }

            // -----------------------------------------------------------------------------------
            // handle a fade out event
            // -----------------------------------------------------------------------------------
                fadeOutMessage -> controller.hide()
            }//switch
        }//handleMessage
    }//MsgHandler
}
