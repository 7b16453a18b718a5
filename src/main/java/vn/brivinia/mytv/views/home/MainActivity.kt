/*
 * Hosts the home screen: it shows a clock, may auto-play the last-watched channel and confirms
 * exiting the app. onCreate reads date and time formats and the locale, onResume draws the clock
 * and registers a minute-tick receiver that redraws it, and onPause unregisters it and cancels
 * pending auto-play. Every key event cancels the auto-play countdown and reruns loadConfig, which
 * either plays the last channel once (mode 0) or restarts a delayed play (mode 1). Back with an
 * empty back stack opens DialogExit, whose confirm button ends the process, and onDestroy reports
 * a disconnect through the socket service.
 */
package vn.brivinia.mytv.views.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment

import java.util.Locale

import kotlin.system.exitProcess

import unnamed.ConnectionState
import androidx.core.content.ContextCompat
import unnamed.DebugLogger
import unnamed.TimeUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity

import vnpt.mytvnet.remote.BaseSocketReceiverActivity

import brivinia.mytv.data.model.common.Config
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.ChannelModel

class MainActivity : BaseActivityPresenter() {
    /**
     * Last channel from remoteSession, refreshed on every loadConfig call; it may be null and is
     * passed as is to getChannelUrl.
     */
    private var channel: ChannelModel? = null
    private lateinit var locale: Locale
    private lateinit var dateFormat: String
    private lateinit var timeFormat: String
    /**
     * Set true in onPause and cleared by the getChannelUrl callback; autoPlayChannel combines it
     * with its autoPlay argument.
     */
    private var autoPlayPaused: Boolean = false

    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("MainActivity", "On Time tick")
            // Takes the time from SystemConfig rather than the device clock.
            currentTime = SystemConfig.currentTime
            updateClock()
        }
    }

    /**
     * In milliseconds: with mode 1, fifteen seconds without key input before the last channel
     * plays.
     */
    private val autoPlayDelay: Long = 15_000
    private val handler = Handler()
    /**
     * Passes false, so playback started by the timer always sends false to getChannelUrl.
     */
    private val autoPlayRunnable = Runnable { autoPlayChannel(false) }
    private var isBlocked: Boolean = false
    private var currentTime: Long = 0

    override fun isEnablePressToPlayInMytvNet(): Boolean {
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Removing first and letting loadConfig repost means each key press restarts the 15-second
        // countdown instead of stacking runnables.
        handler.removeCallbacks(autoPlayRunnable)
        loadConfig()
        // When isBlocked is true the event is not forwarded to super and false is returned.
        return if (isBlocked) {
            false
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    private fun loadLastChannel() {
        channel = remoteSession.getLastChannel()
    }

    private fun updateClock() {
        val customFont = Typeface.createFromAsset(assets, "frutigel.ttf")
        val clockLayout = findViewById<TextView>(R.id.clockView)
        clockLayout.typeface = customFont
        val dateLayout = findViewById<TextView>(R.id.dateView)
        dateLayout.typeface = customFont
        // Needs timeFormat, dateFormat and locale from onCreate; these lateinit fields throw if
        // read earlier.
        clockLayout.text = TimeUtils.convertMilisecToString(timeFormat, currentTime, locale)
        dateLayout.text = TimeUtils.convertMilisecToString(dateFormat, currentTime, locale)
    }

    fun loadConfig() {
        loadLastChannel()
        // Mode 0 uses MainApp.isReady as a one-shot flag, cleared before playing, so later key
        // presses do not replay the channel while it stays false.
        if (Config.CONFIG_HOMEPAGE == 0) {
            if (MainApp.isReady) {
                MainApp.isReady = false
                autoPlayChannel(true)
            }
        } else if (Config.CONFIG_HOMEPAGE == 1) {
            handler.postDelayed(autoPlayRunnable, autoPlayDelay)
        }
    }

    override fun onResume() {
        super.onResume()
        currentTime = SystemConfig.currentTime
        updateClock()
        // TIME_TICK arrives once a minute and only to receivers registered in code; unregistering
        // in onPause keeps one registration per resume.
        registerReceiver(timeTickReceiver, IntentFilter("android.intent.action.TIME_TICK"))
    }

    override fun onPause() {
        unregisterReceiver(timeTickReceiver)
        // Marks that the screen was left, so the next autoPlayChannel(true) sends true to
        // getChannelUrl.
        autoPlayPaused = true
        handler.removeCallbacks(autoPlayRunnable)
        super.onPause()
    }

    private fun autoPlayChannel(autoPlay: Boolean) {
        DebugLogger.debug("Auto Play : $autoPlay")
        // The flag is true only when both inputs are true: autoPlay true after a pause gives true,
        // while the timer path always gives false.
        DebugLogger.debug("Auto Play : " + (autoPlay && autoPlayPaused))
        iPresenter.getChannelUrl(channel, autoPlay && autoPlayPaused, {
            // When getChannelUrl invokes this callback the paused flag resets, so later plays send
            // false until the next onPause.
            autoPlayPaused = false
        }, true)
    }

    override fun onBackPressed() {
        // isExitBlocked returns false, so back always goes through the dialog logic below.
        if (isExitBlocked()) {
            super.onBackPressed()
        } else {
            val supportFragmentManager = fragmentManager
            // Only with no fragment back-stack entries does back ask to exit; otherwise it pops
            // normally.
            if (supportFragmentManager.backStackEntryCount == 0) {
                val dialogExit = DialogExit.newInstance(
                    getString(R.string.exit_app_msg), getString(R.string.action_yes),
                    getString(R.string.action_no)
                )
                dialogExit.setOnClickInterface(object : DialogExit.OnClickInterface {
                    // Declared Nothing: finishAffinity closes the task's activities, then the
                    // process is killed and exitProcess ends it, so this never returns.
                    override fun onPositiveClick(dialog: DialogExit): Nothing {
                        dialog.dismiss()
                        finishAffinity()
                        Process.killProcess(Process.myPid())
                        exitProcess(1)
                    }

                    override fun onNegativeClick(dialog: DialogExit) {
                        dialog.dismiss()
                    }
                })
                dialogExit.show(fragmentManager, "DialogClassic")
            } else super.onBackPressed()
        }
    }

    private fun isExitBlocked(): Boolean {
        return false
    }

    override fun onSearchRequested(): Boolean {
        val intent = Intent(this, MovieSearchActivity::class.java)
        intent.putExtra("cate_id", "0")
        intent.putExtra("type_id", "2")
        startActivity(intent)
        return true
    }

    /**
     * Exit confirmation with a blurred background; its texts come from the arguments Bundle built
     * by newInstance.
     */
    class DialogExit : BlurDialogFragment() {
        private var clickListener: OnClickInterface? = null

        /**
         * Blur settings read by BlurDialogFragment: radius 2 over a background scaled down by a
         * factor of 4.
         */
        override fun getBlurRadius(): Int {
            return 2
        }

        override fun getDownScaleFactor(): Float {
            return 4.0f
        }

        override fun isDebugEnable(): Boolean {
            return false
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // A window feature must be requested before content is added, hence before inflation.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            return inflater!!.inflate(R.layout.dialog_classic, container, false)
        }

        override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view!!.findViewById<TextView>(R.id.btnOk).setOnClickListener {
                // The listener call yields a non-null value, so dismiss runs only when no listener
                // has been set.
                clickListener?.onPositiveClick(this) ?: dismiss()
            }
            view!!.findViewById<TextView>(R.id.btnOk)
                .onFocusChangeListener = View.OnFocusChangeListener { _: View?, b: Boolean ->
                if (b) {
                    view!!.findViewById<TextView>(R.id.btnOk).typeface = Typeface.DEFAULT_BOLD
                } else {
                    view!!.findViewById<TextView>(R.id.btnOk).typeface = Typeface.DEFAULT
                }
            }
            view!!.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
                clickListener?.onNegativeClick(this) ?: dismiss()
            }
            view!!.findViewById<TextView>(R.id.btnCancel)
                .onFocusChangeListener = View.OnFocusChangeListener { _: View?, b: Boolean ->
                if (b) {
                    view!!.findViewById<TextView>(R.id.btnCancel).typeface = Typeface.DEFAULT_BOLD
                } else {
                    view!!.findViewById<TextView>(R.id.btnCancel).typeface = Typeface.DEFAULT
                }
            }
            val bundle = arguments
            view!!.findViewById<TextView>(R.id.message)!!.text =
                bundle.getString("DialogClassic:Message", "")
            val positive = bundle.getString("DialogClassic:Positive")
            val negative = bundle.getString("DialogClassic:Negative")
            // An empty positive text keeps the layout's default label, but an empty negative text
            // hides the Cancel button entirely.
            if (!TextUtils.isEmpty(positive)) {
                view!!.findViewById<TextView>(R.id.btnOk).text = positive
            }
            if (!TextUtils.isEmpty(negative)) {
                view!!.findViewById<TextView>(R.id.btnCancel).text = negative
            } else {
                view!!.findViewById<TextView>(R.id.btnCancel).visibility = View.GONE
            }
        }

        interface OnClickInterface {
            /**
             * Returning Nothing means implementations may never return normally, as the exit
             * handler does by ending the process.
             */
            fun onPositiveClick(dialog: DialogExit): Nothing
            fun onNegativeClick(dialog: DialogExit)
        }

        fun setOnClickInterface(onClickInterface: OnClickInterface) {
            clickListener = onClickInterface
        }

        companion object {
            /**
             * These keys must match the ones read in onViewCreated; a missing message shows as
             * empty text.
             */
            fun newInstance(message: String, positive: String, negative: String): DialogExit {
                val frag = DialogExit()
                val args = Bundle()
                args.putString("DialogClassic:Message", message)
                args.putString("DialogClassic:Positive", positive)
                args.putString("DialogClassic:Negative", negative)
                frag.arguments = args
                return frag
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_main_2)
        enablePressToPlayChannel()
        // Formats and locale come from the current language and must be set here, before onResume
        // first calls updateClock.
        dateFormat = MainApp.getCurrentLanguage().getDateTimeFormat()
        timeFormat = MainApp.getCurrentLanguage().getTimeFormat()
        locale = Locale(MainApp.getCurrentLanguage().localeValue)
        val clockLayout = findViewById<View>(R.id.logo) as ImageView
        clockLayout.background = ContextCompat.getDrawable(this, R.drawable.ic_background)
        // Adds HomeFragment without a back-stack entry, keeping the count at zero so back shows
        // the exit dialog.
        changeFragmentNotAddBackStack(HomeFragment.newInstance())
    }

    override fun onDestroy() {
        // Reports DISCONNECT with the device's Android id and name through the socket service
        // before the activity is destroyed.
        startServiceSocket(
            ConnectionState.DISCONNECT.value,
            manufacturerId = MainApp.getAndroidId(),
            deviceName = MainApp.getDeviceName()
        )
        super.onDestroy()
    }
}
