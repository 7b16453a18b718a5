/*
 * Shows the detail screen for one livestream item. It calls presenter.subscribe() when no model is
 * held, takes the model in onData, and showContent fills the name, view count, description,
 * posters, favorite label, status, duration, rating and, for upcoming items, a countdown to the
 * start. Play, favorite and rating actions go to the presenter; favorite and rating first require
 * login through a two-button dialog. The presenter answers through the play* callbacks, which open
 * the player activity. The countdown timer is shared state: onPause cancels it, onResume rebuilds
 * it, and when it finishes the fragment subscribes again.
 */
package vn.brivinia.mytv.views.livestream.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView

import java.text.ParseException
import java.text.SimpleDateFormat

import unnamed.ContentIdHolder
import androidx.core.content.ContextCompat
import unnamed.EventBus
import unnamed.ImageLoader
import vn.brivinia.mytv.views.livestream.presenter.LivestreamDetailPresenter
import unnamed.LiveStreamDetailView
import unnamed.Logger

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseDetailFragmentPresenter
import vn.brivinia.mytv.dialog.RatingSelectionPopup
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.livestream.LivestreamPlayerActivity
import vn.brivinia.mytv.views.livestream.activity.LiveStreamDetailActivity
import vn.brivinia.mytv.views.support.account.activity.LoginActivity

import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.LiveStreamModel

class LiveStreamDetailFragment : BaseDetailFragmentPresenter<LivestreamDetailPresenter, LiveStreamModel>(), LiveStreamDetailView {
  /**
   * Null means no countdown exists, which is the condition onResume checks before restarting one.
   */
  private var countDownTimer: CountDownTimer? = null

  /**
   * Taken from SystemConfig.currentTime when a countdown starts and compared in milliseconds
   * against the parsed start time.
   */
  private var currentTime: Long = 0

  /**
   * Current favorite state, passed unchanged to presenter.toggleFavStatus so the presenter knows
   * which way to switch.
   */
  private var favorite = false

  override fun bindView(view: View) {}

  /**
   * Clears the reference as well as stopping the timer, so onResume sees null and can start a
   * fresh one; does nothing when no timer exists.
   */
  fun cancelCountDown() {
    countDownTimer?.let {
      it.cancel()
      countDownTimer = null
    }
  }

  override fun getLayoutResource(): Int {
    return R.layout.fragment_lives_detail
  }

  /**
   * Returns an empty string when the fragment has no arguments or no "content_id" entry.
   */
  override fun getContentId(): String {
    arguments?.let {
      return it.getString("content_id") ?: ""
    }
    return ""
  }

  /**
   * "2" requests a TVOD URL and "1" a live URL; any other vodType does nothing. Requires data to
   * be loaded.
   */
  fun playContent(vodType: String) {
    when (vodType) {
      "2" -> {
        presenter.getTvodUrl(data!!)
      }
      "1" -> {
        presenter.getLiveUrl(data!!)
      }
    }
  }

  /**
   * Parses both times as "yyyy-MM-dd HH:mm:ss" and shows hours and minutes between them. Example:
   * 10:00:00 to 11:30:00 gives 5,400,000 ms, 5400 s, h = 1, m = 30. Minutes wrap at 60 but hours
   * do not, and seconds are dropped. An end time at or before the start leaves the text unchanged;
   * a parse failure is only printed.
   */
  @SuppressLint("SimpleDateFormat")
  fun showDuration() {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    try {
      val startTime = simpleDateFormat.parse(data!!.startTime).time
      val endTime = simpleDateFormat.parse(data!!.endTime).time

      val interval = (endTime - startTime)
      if (interval <= 0) {
        return
      }
      val time = (interval / 1000).toInt()
      val m = (time / 60) % 60
      val h = (time / 3600)
      view!!.findViewById<TextView>(R.id.duration_value).text = String.format(getString(R.string.livestream_duration_value), h, m)
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * The row string is handed to the popup, and the rating the user picks there is forwarded to
   * presenter.sendRating.
   */
  fun showRatingPopup(row: String) {
    val popup = RatingSelectionPopup.newInstance(row)
    popup.listener = object : RatingSelectionPopup.RatingListener {
      override fun updateRating(rating: Float) {
        presenter.sendRating(rating)
      }
    }
    popup.show(this)
  }

  fun showContent() {
    view!!.findViewById<TextView>(R.id.name_view).text = data!!.contentName
    view!!.findViewById<TextView>(R.id.count_view).text = data!!.viewcount

    // An empty or null description hides the whole scroll area instead of showing blank text.
    if (data!!.contentdesc.isNullOrEmpty()){
      view!!.findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
    }else{
      view!!.findViewById<TextView>(R.id.desc_view).text = data!!.contentdesc
    }
    // Throws if the fragment is not attached to an activity.
    ImageLoader.loadImage(activity ?: throw NullPointerException(), data!!.contenthorposter, view!!.findViewById(R.id.main_poster), "33")
    ImageLoader.loadImage(activity ?: throw NullPointerException(), data!!.contentverposter, view!!.findViewById(R.id.poster_view), "33")
    // isFav equal to 1 counts as favorite; every other value counts as not favorite.
    favorite = data!!.isFav == 1.toByte()
    toggleFavText(favorite)

    // These run after the basic fields and each reads the same data; updateCountDownVisibility may
    // start the timer.
    updateStatus()
    updateCountDownVisibility()
    showDuration()
    showRating()
  }

  /**
   * Counts down from SystemConfig.currentTime to the start time, ticking every second. Example: a
   * start 93,784,000 ms away gives time = 93784 s on the first tick, so d = 1, h = 2, m = 3, s =
   * 4. If the start has already passed, it returns without a timer and the group stays visible
   * with its previous text.
   */
  @SuppressLint("SimpleDateFormat")
  fun startCountDown() {
    view!!.findViewById<LinearLayout>(R.id.group_count_down).visibility = View.VISIBLE
    currentTime = SystemConfig.currentTime
    @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    try {
      val startTime = simpleDateFormat.parse(data!!.startTime).time
      val interval = startTime - currentTime
      if (interval <= 0) {
        return
      }

      countDownTimer = object : CountDownTimer(interval, 1000) {
        override fun onTick(millisUntilFinished: Long) {
          val time = (millisUntilFinished / 1000).toInt()
          val s = time % 60
          val m = (time / 60) % 60
          val h = (time / 3600) % 24
          val d = (time / 3600) / 24
          Logger.d("$d\t$h\t$m\t$s")

          view!!.findViewById<TextView>(R.id.count_down).text = String.format(getString(R.string.livestream_start_time_count_down), d, h, m, s)
        }

        // When the countdown reaches the start, the presenter is asked to subscribe again.
        override fun onFinish() {
          presenter.subscribe()
        }
      }
      countDownTimer?.start() ?: throw NullPointerException()
    } catch (e: ParseException) {
      e.printStackTrace()
    }
  }

  /**
   * isLive 2 marks an upcoming item, the only case that shows the countdown group and starts the
   * timer.
   */
  fun updateCountDownVisibility() {
    if (data!!.isLive == 2.toByte()) {
      view!!.findViewById<LinearLayout>(R.id.group_count_down).visibility = View.VISIBLE
      startCountDown()
    } else {
      view!!.findViewById<LinearLayout>(R.id.group_count_down).visibility = View.GONE
    }
  }

  fun showRating() {
    try {
      // An empty ratingValue means 0; a non-numeric value throws, and the empty catch below then
      // leaves the bar and label unchanged.
      val rating = if (TextUtils.isEmpty(data!!.ratingValue)) 0f else data!!.ratingValue.toFloat()
      val ratingBar: RatingBar = view!!.findViewById(R.id.rating)
      ratingBar.rating = rating

      // The numeric label is only written for a positive rating, so an unrated item keeps the
      // layout's default text.
      if (rating > 0) {
        view!!.findViewById<TextView>(R.id.rating_value).text = Html.fromHtml(String.format(getString(R.string.rating_value), data!!.ratingValue, data!!.ratingCount))
      }
    } catch (e: Exception) {

    }
  }

  /**
   * vodType "2" is always labelled VOD whatever isLive holds. Otherwise isLive 0, 1 and 2 map to
   * VOD, live and coming; any other value hides the status group.
   */
  fun updateStatus() {
    if (data!!.vodType == "2") {
      view!!.findViewById<LinearLayout>(R.id.group_status).visibility = View.VISIBLE
      view!!.findViewById<TextView>(R.id.status_value).text = getString(R.string.vod)
    } else {
      when (data!!.isLive) {
        0.toByte() -> {
          view!!.findViewById<LinearLayout>(R.id.group_status).visibility = View.VISIBLE
          view!!.findViewById<TextView>(R.id.status_value).text = getString(R.string.vod)
        }
        1.toByte() -> {
          view!!.findViewById<LinearLayout>(R.id.group_status).visibility = View.VISIBLE
          view!!.findViewById<TextView>(R.id.status_value).text = getString(R.string.live)
        }
        2.toByte() -> {
          view!!.findViewById<LinearLayout>(R.id.group_status).visibility = View.VISIBLE
          view!!.findViewById<TextView>(R.id.status_value).text = getString(R.string.comming_status)
        }
        else -> {
          view!!.findViewById<LinearLayout>(R.id.group_status).visibility = View.GONE
        }
      }
    }
  }

  /**
   * Sets up the shared detail buttons; a request is made only when no data is already held.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setPlayButtonText(getString(R.string.play_now))
    setActionBarColor(R.color.ep_color)
    disableEpButton()
    enableRatingButton()
    if (data == null) {
      presenter.subscribe()
    }
  }

  override fun onData(liveStreamModel: LiveStreamModel) {
    data = liveStreamModel
    showContent()
  }

  /**
   * Only removal from favorites is broadcast on the EventBus; adding publishes nothing.
   */
  override fun onFavChange(isFavorite: Boolean) {
    favorite = isFavorite
    toggleFavText(favorite)

    if (!favorite) {
      EventBus.publish(ContentIdHolder(data!!.contentId, false))
    }
  }

  /**
   * Without login, a dialog offers LoginActivity on the right button while the left button does
   * nothing. The cast throws unless the host is LiveStreamDetailActivity.
   */
  override fun onFavClicked() {
    if (!iPref.isLogin()) {
      val twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.require_login), getString(R.string.btn_login), getString(R.string.action_ignore))
      twoButtonDialog.callback = object : TwoButtonDialog.Callback {
        override fun onLeftButton() {

        }

        override fun onRightButton() {
          startActivity(Intent(activity, LoginActivity::class.java))
        }
      }
      twoButtonDialog.show((activity as LiveStreamDetailActivity).supportFragmentManager, "TwoButtonDialog")
    }
    else{
      presenter.toggleFavStatus(favorite)
    }
  }

  /**
   * Stops the countdown so it does not tick while the screen is paused.
   */
  override fun onPause() {
    cancelCountDown()
    super.onPause()
  }

  /**
   * Restarts the countdown only when none exists, data is loaded and the view exists; the
   * remaining time is recomputed from SystemConfig.currentTime.
   */
  override fun onResume() {
    super.onResume()
    if (countDownTimer == null && data != null && view != null) {
      updateCountDownVisibility()
    }
  }

  override fun onPlayClicked() {
    playContent(data!!.vodType)
  }

  /**
   * The numeric rating becomes the string row that the popup receives.
   */
  override fun onRating(rating: Int) {
    showRatingPopup(rating.toString())
  }

  /**
   * Same login gate as the favorite action; a logged-in user triggers presenter.getRating.
   */
  override fun onRatingClicked(view: View) {
    if (!iPref.isLogin()) {
      val twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.require_login), getString(R.string.btn_login), getString(R.string.action_ignore))
      twoButtonDialog.callback = object : TwoButtonDialog.Callback {
        override fun onLeftButton() {

        }

        override fun onRightButton() {
          startActivity(Intent(activity, LoginActivity::class.java))
        }
      }
      twoButtonDialog.show((activity as LiveStreamDetailActivity).supportFragmentManager, "TwoButtonDialog")
    }
    else{
      presenter.getRating()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val ratingBar: RatingBar = view!!.findViewById(R.id.rating)
    // In a RatingBar's layer drawable, index 0 is the background, 1 the secondary progress and 2
    // the filled progress; the filled layers get the star color and the background gets grey.
    val stars = ratingBar.progressDrawable as LayerDrawable // get the stars
    stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity ?: throw NullPointerException(), R.color.rating_star_color),
        PorterDuff.Mode.SRC_ATOP)
    stars.getDrawable(1).setColorFilter(ContextCompat.getColor(activity ?: throw NullPointerException(), R.color.rating_star_color),
        PorterDuff.Mode.SRC_ATOP)
    stars.getDrawable(0).setColorFilter(Color.parseColor("#808080"), PorterDuff.Mode.SRC_ATOP)
  }

  override fun liveStreamEmpty(message: String) {
    val singleButtonDialog = SingleButtonDialog.newInstance(message)
    singleButtonDialog.show(activity?.supportFragmentManager, "SingleButtonDialog")
  }

  /**
   * The play methods pass the presenter's values straight to the player activity; requireContext
   * throws if the fragment is detached.
   */
  override fun playLiveTV(title: String, url: String, adTag: String, startTime: String, endTime: String, thumbnailUrl: String, mfCode: String, channelId: String, cdnUrl: String, logoConfigs: String, typeId: String) {
    LivestreamPlayerActivity.playLiveLiveTV(requireContext(), title, url, adTag, startTime, endTime, thumbnailUrl, mfCode, channelId, cdnUrl, logoConfigs, typeId)
  }

  override fun playTvod(title: String, url: String, adTag: String, thumbnailUrl: String, startTime: String, endTime: String, cdnUrl: String, logoConfigs: String, typeId: String) {
    LivestreamPlayerActivity.playLiveTvod(requireContext(), title, url, adTag, thumbnailUrl, startTime, endTime, cdnUrl, logoConfigs, typeId)
  }

  override fun playVod(title: String, url: String, adTag: String, thumbnailUrl: String, cdnUrl: String, logoConfigs: String, typeId: String) {
    LivestreamPlayerActivity.playLiveVOD(requireContext(), title, url, adTag, thumbnailUrl, cdnUrl, logoConfigs, typeId)
  }

  override fun playVodIntro(title: String, url: String, adTag: String, thumbnailUrl: String, cdnUrl: String, logoConfigs: String, typeId: String) {
    LivestreamPlayerActivity.playLiveVODIntro(requireContext(), title, url, adTag, thumbnailUrl, cdnUrl, logoConfigs, typeId)
  }

  companion object {
    /**
     * Creates the fragment with no arguments, so getContentId returns an empty string unless the
     * caller sets arguments.
     */
    fun newInstance(): LiveStreamDetailFragment {
      return LiveStreamDetailFragment()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
