/*
 * Plays a live or on-demand stream in a full-screen activity. One of four companion launchers
 * packs positional strings into intent extras, and readArguments copies them into fields in
 * onCreate. initPlayer then builds the FlowPlayer with state and error listeners, plus a
 * LivestreamPlayerController that gets the first look at key-up events. Playback starts when
 * preparePlayer hands mUrl and mAdTag to the player, 150 ms after onCreate or after a reload. When
 * live TV ends, or any error occurs, checkStatus asks the presenter about the content and either
 * exits or offers a retry that fetches a fresh URL through loadLiveUrl or loadVodUrl, which
 * restart playback via startPlayback.
 */
package vn.brivinia.mytv.player.livestream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.Player

import unnamed.showMessage
import unnamed.FlowPlayer
import com.google.gson.Gson
import unnamed.Logger
import unnamed.TimeUtils
import com.google.gson.reflect.TypeToken
import unnamed.UrlBuilder

import vn.brivinia.mytv.R
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.base.BasePlayer2Activity

import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.LogoConfigModel

class LivestreamPlayerActivity : BasePlayer2Activity() {

    private var player: FlowPlayer? = null
    private var controller: LivestreamPlayerController? = null

    var mThumbUrl: String = ""
        private set
    /**
     * Holds one of the four PLAY_LIVE_TYPE constants and defaults to live TV; it picks the
     * reaction to end of playback, the retry path in checkStatus and the seek-thumbnail rule, and
     * startPlayback can change it after a reload.
     */
    var mContentType: String = PLAY_LIVE_TYPE_LIVE_TV
        private set
    var mContentId: String = ""
        private set
    /**
     * Together with mAdTag, this is what preparePlayer hands to prepare; both are set from the
     * extras, then replaced by startPlayback and playTimeShift.
     */
    private var mUrl: String = ""
    var mContentTitle: String = ""
        private set
    var mTypeId: String = ""
        private set
    var favStatus: String = ""
        private set
    var mStartTime: String = ""
        private set
    var mEndTime: String = ""
        private set
    private var mAdTag: String = ""
    // Not mHandler: BasePlayer2Activity.onPause drops its callbacks and nothing posts the prepare
    // again on resume. This one is cleared in onDestroy.
    private val prepareHandler = Handler()
    var mMfCode: String = ""
        private set

    companion object {

        /**
         * None of the launchers below put PARAM_FAVORITE_STATUS, so favStatus is empty when the
         * activity is started through them.
         */
        private const val PARAM_CONTENT_TYPE = "PlayerActivity:PlayLiveType"
        private const val PARAM_CONTENT_ID = "PlayerActivity:ContentId"
        private const val PARAM_THUMB_URL = "PlayerActivity:Thumb"
        private const val PARAM_URL = "PlayerActivity:Url"
        private const val PARAM_CONTENT_TITLE = "PlayerActivity:Title"
        private const val PARAM_CONTENT_TYPE_ID = "PlayerActivity:TypeId"
        private const val PARAM_FAVORITE_STATUS = "PlayerActivity:FavStatus"
        private const val PARAM_START_TIME = "PlayerActivity:LiveStartTime"
        private const val PARAM_END_TIME = "PlayerActivity:LiveEndTime"
        private const val PARAM_ADS_TAG = "PlayerActivity:AdsTag"
        private const val PARAM_MFCODE = "PlayerActivity:MfCode"
        private const val PARAM_CDN = "PlayerActivity:CdnUrl"
        private const val PARAM_LOGO_CONFIG = "PlayerActivity:LogoConfig"

        private const val PLAY_LIVE_TYPE_LIVE_TV = "PlayerActivity:PlayLiveTypeLiveTV"
        private const val PLAY_LIVE_TYPE_VOD = "PlayerActivity:PlayLiveTypeVOD"
        private const val PLAY_LIVE_TYPE_VODINTRO = "PlayerActivity:PlayLiveTypeVODIntro"
        private const val PLAY_LIVE_TYPE_TVOD = "PlayerActivity:PlayLiveTypeTvod"

        // args: title, url, adsTag, startTime, endTime, thumb, mfCode, contentId, cdnUrl, logoConfig, typeId
        fun playLiveLiveTV(context: Context, vararg args: String) {
            // Arguments are read by position, so at least eleven strings are needed; fewer throws
            // ArrayIndexOutOfBoundsException. This is the only launcher that stores a content id
            // and mfCode, which checkStatus, the reload calls and the duration log use.
            val intent = Intent(context, LivestreamPlayerActivity::class.java)
            val bundle = Bundle()
            bundle.putString(PARAM_CONTENT_TYPE, PLAY_LIVE_TYPE_LIVE_TV)
            bundle.putString(PARAM_CONTENT_TITLE, args[0])
            bundle.putString(PARAM_URL, args[1])
            bundle.putString(PARAM_ADS_TAG, args[2])
            bundle.putString(PARAM_START_TIME, args[3])
            bundle.putString(PARAM_END_TIME, args[4])
            bundle.putString(PARAM_THUMB_URL, args[5])
            bundle.putString(PARAM_MFCODE, args[6])
            bundle.putString(PARAM_CONTENT_ID, args[7])
            bundle.putString(PARAM_CDN, args[8])
            bundle.putString(PARAM_LOGO_CONFIG, args[9])
            bundle.putString(PARAM_CONTENT_TYPE_ID, args[10])
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // args: title, url, adsTag, thumb, startTime, endTime, cdnUrl, logoConfig, typeId
        fun playLiveTvod(context: Context, vararg args: String) {
            // Unlike playLiveLiveTV, thumb comes before the start and end times here; nine strings
            // are required and no content id is stored.
            val intent = Intent(context, LivestreamPlayerActivity::class.java)
            val bundle = Bundle()
            bundle.putString(PARAM_CONTENT_TYPE, PLAY_LIVE_TYPE_TVOD)
            bundle.putString(PARAM_CONTENT_TITLE, args[0])
            bundle.putString(PARAM_URL, args[1])
            bundle.putString(PARAM_ADS_TAG, args[2])
            bundle.putString(PARAM_THUMB_URL, args[3])
            bundle.putString(PARAM_START_TIME, args[4])
            bundle.putString(PARAM_END_TIME, args[5])
            bundle.putString(PARAM_CDN, args[6])
            bundle.putString(PARAM_LOGO_CONFIG, args[7])
            bundle.putString(PARAM_CONTENT_TYPE_ID, args[8])
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // args: title, url, adsTag, thumb, cdnUrl, logoConfig, typeId
        fun playLiveVOD(context: Context, vararg args: String) {
            // Needs seven strings; no start or end time is stored, so mStartTime stays empty for
            // this type.
            val intent = Intent(context, LivestreamPlayerActivity::class.java)
            val bundle = Bundle()
            bundle.putString(PARAM_CONTENT_TYPE, PLAY_LIVE_TYPE_VOD)
            bundle.putString(PARAM_CONTENT_TITLE, args[0])
            bundle.putString(PARAM_URL, args[1])
            bundle.putString(PARAM_ADS_TAG, args[2])
            bundle.putString(PARAM_THUMB_URL, args[3])
            bundle.putString(PARAM_CDN, args[4])
            bundle.putString(PARAM_LOGO_CONFIG, args[5])
            bundle.putString(PARAM_CONTENT_TYPE_ID, args[6])
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // args: title, url, adsTag, thumb, cdnUrl, logoConfig, typeId
        fun playLiveVODIntro(context: Context, vararg args: String) {
            // Same argument layout as playLiveVOD; only the content type differs, and that type
            // turns off the seek thumbnail in canShowSeekThumb.
            val intent = Intent(context, LivestreamPlayerActivity::class.java)
            val bundle = Bundle()
            bundle.putString(PARAM_CONTENT_TYPE, PLAY_LIVE_TYPE_VODINTRO)
            bundle.putString(PARAM_CONTENT_TITLE, args[0])
            bundle.putString(PARAM_URL, args[1])
            bundle.putString(PARAM_ADS_TAG, args[2])
            bundle.putString(PARAM_THUMB_URL, args[3])
            bundle.putString(PARAM_CDN, args[4])
            bundle.putString(PARAM_LOGO_CONFIG, args[5])
            bundle.putString(PARAM_CONTENT_TYPE_ID, args[6])
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * readArguments runs first so mUrl and mAdTag are set before the delayed preparePlayer reads
     * them; prepare is called 150 ms later rather than inside onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        initPlayer()

        prepareHandler.postDelayed({
            preparePlayer()
        }, 150)
    }

    /**
     * Clearing prepareHandler drops a pending preparePlayer from onCreate or startPlayback, so it
     * cannot run against the destroyed player.
     */
    override fun onDestroy() {
        player?.destroyPlayer()
        prepareHandler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The controller sees each key-up first; only when it returns false does the base activity
     * handle the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val delegateHandleKey = controller?.processKeyUp(keyCode, event!!)

        return when {
            delegateHandleKey!! -> true
            else -> super.onKeyUp(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.onPause()
    }

    /**
     * true toggles play and pause through the controller; false closes the activity instead of
     * pausing.
     */
    override fun onPlayPause(play: Boolean) {
        when {
            play -> {
                controller?.togglePlayPause()
            }
            else -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        player?.onResume()
    }

    /**
     * A response whose data has a non-null "status" of "0" shows its message and exits when
     * dismissed. Any other response, including a missing or null status, opens a two-button dialog
     * with that message. A failed request shows the unavailable error and exits.
     */
    private fun checkStatus() {
        iPresenter.getStatus(mContentId, { status ->
            when {
                status.data.has("status") && !status.data.get("status").isJsonNull && status.data.get("status").asString == "0" -> {
                    showMessage(status.data.get("message").asString
                    ) {
                        finish()
                    }
                }
                else -> {
                    TwoButtonDialog.newInstance(
                        status.data.get("message").asString,
                        getString(R.string.action_retry),
                        getString(R.string.action_exit)
                    ).apply {
                        callback = object : TwoButtonDialog.Callback {
                            override fun onLeftButton() {
                                finish()
                            }

                            // Retry fetches a fresh URL: VOD goes through loadVodUrl, while every
                            // other type resets the controller and goes through loadLiveUrl, which
                            // may switch the content type.
                            override fun onRightButton() {
                                if (mContentType == PLAY_LIVE_TYPE_VOD) {
                                    loadVodUrl()
                                } else {
                                    controller?.reset()
                                    loadLiveUrl()
                                }
                            }
                        }
                    }.show(supportFragmentManager, "TwoButtonDialog")
                }
            }
        }, {
            showMessage(getString(R.string.error_video_unavailable)) {
                finish()
            }
        })
    }

    private fun initPlayer() {
        // Listeners are attached before the player's own initPlayer call, and the controller is
        // built afterwards from the same player and the content root, so player!! is non-null
        // there.
        player = FlowPlayer(this, binding.playerView)
        player?.apply {
            addStateChangeListener(object : FlowPlayer.PlayerStateListener {
                override fun onStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            binding.posterView.visibility = View.GONE
                        }
                        // Only live TV checks whether the channel is still available when the
                        // stream ends; TVOD, VOD and intro content close the activity.
                        Player.STATE_ENDED -> {
                            if (mContentType == PLAY_LIVE_TYPE_LIVE_TV) {
                                checkStatus()
                            } else {
                                finish()
                            }
                        }
                        else -> return
                    }
                }

                override fun onLog(firstPlay: Long) {
                    // A zero value is not logged; otherwise it is divided by 1000 with integer
                    // division, so 4500 is sent as "4".
                    if (firstPlay == 0L) return
                    iPresenter.logDutation((firstPlay / 1000).toString(), mContentId, mContentTitle, "", mTypeId)
                }
            })
            addErrorListener(object : FlowPlayer.PlayerErrorListener {
                // Every playback error goes through the availability check; the exception message
                // is logged only when an exception is given.
                override fun onError(e: Exception?) {
                    checkStatus()
                    e?.let { Logger.e(it.message) }
                }
            })
            initPlayer()
        }

        controller = LivestreamPlayerController(
            this,
            player!!,
            findViewById<ViewGroup>(android.R.id.content)!!
        )
    }

    private fun preparePlayer() {
        // Does nothing while the player is null; mUrl and mAdTag are read at call time, so the
        // values stored last are played.
        player?.apply {
            prepare(mUrl, mAdTag)
        }
    }

    private fun readArguments() {
        // With no extras, every field keeps its initial value: live TV type and empty strings.
        intent.extras?.let { args ->
            mContentTitle = args.getString(PARAM_CONTENT_TITLE, "")
            mTypeId = args.getString(PARAM_CONTENT_TYPE_ID, "")
            mUrl = args.getString(PARAM_URL, "")
            mThumbUrl = args.getString(PARAM_THUMB_URL, "")
            mContentId = args.getString(PARAM_CONTENT_ID, "")
            mContentType = args.getString(PARAM_CONTENT_TYPE, PLAY_LIVE_TYPE_LIVE_TV)
            favStatus = args.getString(PARAM_FAVORITE_STATUS, "")
            mMfCode = args.getString(PARAM_MFCODE, "")
            mAdTag = args.getString(PARAM_ADS_TAG, "")
            val cdnUrl = args.getString(PARAM_CDN, "")

            // The start time is read whether or not an ad tag was passed.
            mStartTime = args.getString(PARAM_START_TIME, "")

            TextUtils.isEmpty(mStartTime)

            val hour = (SystemConfig.currentTime - TimeUtils.convertToDate(mStartTime).time).toInt() / 1000 / 60

            mEndTime = args.getString(PARAM_END_TIME, "")

            val streamLogo = args.getString(PARAM_LOGO_CONFIG, "")
            // The logo extra is a JSON list of LogoConfigModel; an empty string skips parsing, and
            // setupLogoConfig is not called.
            if (!TextUtils.isEmpty(streamLogo)) {
                val listType = object : TypeToken<List<LogoConfigModel?>?>() {}.type
                setupLogoConfig(Gson().fromJson(streamLogo, listType), "33")
            }
        }
    }

    fun canTimeShift(): Boolean {
        return true
    }

    fun hasFavButton() = false

    /**
     * Live TV follows canTimeShift, which always returns true; intro content never shows the seek
     * thumbnail, while TVOD and VOD always do.
     */
    fun canShowSeekThumb() = when (mContentType) {
        PLAY_LIVE_TYPE_LIVE_TV -> canTimeShift()
        PLAY_LIVE_TYPE_VODINTRO -> false
        else -> true
    }

    /**
     * Minutes since mStartTime: the millisecond difference is narrowed to Int, then divided by
     * 1000 and by 60, so 5,400,000 ms gives 90. The result holds only while the difference fits in
     * an Int, about 24.8 days, and is negative when the start lies in the future.
     */
    val mTstv: Int
        get() {
            val minutes = (SystemConfig.currentTime - TimeUtils.convertToDate(mStartTime).time).toInt() / 1000 / 60
            return minutes
        }

    /**
     * Switches the stream at once, without the 150 ms delay that startPlayback uses, and leaves
     * mContentType unchanged.
     */
    fun playTimeShift(url: String, adTag: String) {
        mUrl = url
        mAdTag = adTag
        preparePlayer()
    }

    fun showTitle() = false

    fun showController(): Boolean {
        return true
    }

    private fun loadLiveUrl() {
        iPresenter.getUrlVod(mContentId) { response ->
            val url = UrlBuilder.buildUrl(response.data.url, response.data.encryptUrlModel)
            // isLive picks the new content type: 1 gives live TV, 2 intro and 0 TVOD. A value of 3
            // only shows the response message without playing, and any other value does nothing.
            when (response.data.isLive.toInt()) {
                1 -> startPlayback(
                    PLAY_LIVE_TYPE_LIVE_TV,
                    url,
                    response.data.thumbnailUrl,
                    response.data.adUrl
                )
                2 -> startPlayback(
                    PLAY_LIVE_TYPE_VODINTRO,
                    url,
                    response.data.thumbnailUrl,
                    response.data.adUrl
                )
                3 -> showMessage(response.message)
                0 -> startPlayback(
                    PLAY_LIVE_TYPE_TVOD,
                    url,
                    response.data.thumbnailUrl,
                    response.data.adUrl
                )
            }
        }
    }

    private fun loadVodUrl() {
        // Always restarts as VOD, whatever isLive the response carries.
        iPresenter.getUrlVod(mContentId) { response ->
            val url = UrlBuilder.buildUrl(response.data.url, response.data.encryptUrlModel)

            startPlayback(
                PLAY_LIVE_TYPE_VOD,
                url,
                response.data.thumbnailUrl,
                response.data.adUrl
            )
        }
    }

    /**
     * Updates the fields read by preparePlayer and the public getters, then prepares on
     * prepareHandler after 150 ms, so onDestroy can still cancel it.
     */
    private fun startPlayback(contentType: String, url: String, thumbUrl: String, adTag: String) {
        mContentType = contentType
        mUrl = url
        mThumbUrl = thumbUrl
        mAdTag = adTag

        prepareHandler.postDelayed({
            preparePlayer()
        }, 150)
    }
}
