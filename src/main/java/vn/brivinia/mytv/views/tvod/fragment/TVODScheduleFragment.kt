/*
 * Shows one channel's TV-on-demand schedule as rows of programs, one row per schedule day, and
 * turns a click on a past or airing program into a playback link request. The arguments written by
 * newInstance identify the channel. initialize binds a row adapter and subscribes the presenter.
 * onData refills schedules, marks each program's status, appends one TitleItem per day and shows
 * the data. A click checks the program's start against the device clock, works out the start and
 * end of the viewing window and passes them to presenter.getLink. The view callbacks then launch
 * the player through doPlayTVOD or show a dialog that leads to support or payment.
 */
package vn.brivinia.mytv.views.tvod.fragment

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.base.fragment.BaseRow2FragmentPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.player.tvod.TvodPlayerActivity
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.ProductModel
import brivinia.mytv.data.model.response.ScheduleContentModel
import brivinia.mytv.data.model.response.ScheduleModel
import brivinia.mytv.data.model.response.TvodScheduleModel
import unnamed.Logger
import unnamed.Logger2
import unnamed.DateTimeUtils
import unnamed.CdnLinkLoader
import unnamed.ScheduleContentAdapter
import unnamed.ScheduleContentCardPresenter
import unnamed.HomeTvodRowAdapter
import unnamed.HorizontalRowAdapter
import unnamed.TitleItem
import unnamed.TvodScheduleView

class TVODScheduleFragment : BaseRow2FragmentPresenter<CdnLinkLoader>(), TvodScheduleView {
    /**
     * Each day's cards take these backgrounds in turn by position, so index 6 wraps back to
     * bg_tvod_16 and index 7 gets bg_tvod_17.
     */
    private val backgroundResIds = intArrayOf(
        R.drawable.bg_tvod_16,
        R.drawable.bg_tvod_17,
        R.drawable.bg_tvod_22,
        R.drawable.bg_tvod_23,
        R.drawable.bg_tvod_25,
        R.drawable.bg_tvod_26,
    )
    /**
     * Holds the days from the last onData call with null entries removed; a row's index in
     * createRowsItem and onClicked is its position in this list.
     */
    private var schedules: MutableList<ScheduleModel> = mutableListOf()

    /**
     * Sets a status on every content item from SystemConfig.currentTime, changing the same
     * ScheduleContentModel objects that createRowsItem handed to the row adapters; it does nothing
     * while no data has arrived.
     */
    private fun updateStatuses() {
        try {
            if (schedules.isEmpty()) {
                return
            }
            val currentTimeInMillis = SystemConfig.currentTime
            val dateFormat = SimpleDateFormat(
                MainApp.getCurrentLanguage().dateFormat,
                Locale.getDefault()
            )
            // Formatting the current millis with the language's date pattern and parsing the text
            // back drops the time of day, so currentDate is a midnight value that can equal a
            // schedule day parsed from yyyy-MM-dd.
            val currentDate = dateFormat.parse(
                DateTimeUtils.convertMilisecToString(
                    MainApp.getCurrentLanguage().dateFormat,
                    currentTimeInMillis
                )
            )

            // Status: 1 = ended or not today, 2 = on air, 3 = later today
            for (schedule in schedules) {
                val scheduleDate = schedule.scheduleDate
                val scheduleContentModelList = schedule.scheduleContentModelList
                for ((index, scheduleContent) in scheduleContentModelList.withIndex()) {
                    val myFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    // Only items of today's schedule can get status 2 or 3; every other day's
                    // items get 1.
                    if (currentDate.compareTo(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(scheduleDate)) == 0) {
                        val startTime = "${scheduleDate} ${scheduleContent.timeText}"
                        val dStartTime = myFormat.parse(startTime)

                        // The last item has no successor to end it, so it counts as on air from
                        // its start until the day ends.
                        if (index == scheduleContentModelList.size - 1) {
                            if (dStartTime.time < currentTimeInMillis)
                                scheduleContent.status = 2
                            else scheduleContent.status = 3
                        } else {
                            // Any other item ends when the next one starts. For example, items at
                            // 08:00, 09:30 and 11:00 today, with now at 10:00, get 1, 2 and 3.
                            val endTime = "${scheduleDate} ${scheduleContentModelList[index + 1].timeText}"
                            val dEndTime = myFormat.parse(endTime)
                            if (dStartTime.time < currentTimeInMillis) {
                                if (dEndTime.time > currentTimeInMillis)
                                    scheduleContent.status = 2
                                else scheduleContent.status = 1
                            } else {
                                scheduleContent.status = 3
                            }
                        }
                    } else scheduleContent.status = 1
                }
            }
        } catch (e: ParseException) {
            // A ParseException ends the whole pass, so items after the failing one keep their
            // earlier status.
            e.printStackTrace()
        }
    }

    /**
     * Only appends to rows, one TitleItem per day, after the null entry that onCreate puts there.
     */
    private fun createRowsItem() {
        for (index in schedules.indices) {
            val schedule = schedules[index]
            val cardPresenter = ScheduleContentCardPresenter(
                activity!!
            ) {
                // The click passes the day index captured here and the item's position found by
                // indexOf, which is the first equal item in that day's list.
                onClicked(it, index, schedule.scheduleContentModelList.indexOf(it))
            }
            val loadedData = schedules[index].scheduleContentModelList
            loadedData.forEachIndexed { itemIndex, item ->
                item.resBackground = backgroundResIds[itemIndex % backgroundResIds.size]
            }
            val listRowAdapter = ScheduleContentAdapter(activity!!, cardPresenter, loadedData)

            val inputPattern = "yyyy-MM-dd"
            val outputPattern = MainApp.getCurrentLanguage().dateFormat
            val inputFormat: DateFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            // If the day cannot be parsed, outputText stays empty and the header is the title
            // followed by " - ".
            var outputText = ""

            val date: Date
            try {
                date = inputFormat.parse(schedules[index].scheduleDate)
                val outputFormat: DateFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
                outputText = outputFormat.format(date)
            } catch (e: ParseException) {
                Logger.e(e.message)
            }
            val headerItem = TitleItem(index, "${schedules[index].scheduleTitle} - $outputText", listRowAdapter)
            rows.add(headerItem)
        }
    }

    /**
     * Forwards every value to the player unchanged, moving channelName to the last argument of
     * launchTVOD.
     */
    override fun doPlayTVOD(
        channelName: String,
        title: String,
        channelId: String,
        url: String,
        adTag: String,
        thumbUrl: String,
        mfCode: String,
        channelCopyRight: String,
        startTime: String,
        endTime: String,
        cdnUrl: String,
        logoConfig: String,
        productPluginId: String,
        contentTypeId :String
    ) {
        TvodPlayerActivity.launchTVOD(
            requireContext(),
            title,
            channelId,
            url,
            adTag,
            thumbUrl,
            mfCode,
            channelCopyRight,
            startTime,
            endTime,
            cdnUrl,
            logoConfig,
            productPluginId,
            contentTypeId,
            channelName
        )
    }

    /**
     * Login-required case: onRightButton opens the support screen and onLeftButton is empty.
     */
    override fun errorChannelLogin(message: String) {
        TwoButtonDialog.newInstance(
            message,
            requireContext().getString(R.string.action_continue),
            requireContext().getString(R.string.action_cancel),
        ).apply {
            callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {

                }

                override fun onRightButton() {
                    val intent = Intent(this@TVODScheduleFragment.context, SupportHomeNewActivity::class.java)
                    this@TVODScheduleFragment.context?.startActivity(intent)
                }
            }
        }.show(activity?.supportFragmentManager, "TwoButtonDialog")
    }

    override fun errorChannelRegister(
        message: String,
        contentId: Int,
        require_product_name: String,
        idPlugin: Byte
    ) {
        TwoButtonDialog.newInstance(
            message, requireContext().getString(R.string.action_continue), requireContext().getString(R.string.action_cancel)
        ).apply {
            callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {

                }

                // Packs the content id, required product name and plugin flag into a ProductModel
                // and hands it to IntroPaymentActivity as JSON under the "data" extra.
                override fun onRightButton() {
                    val data = ProductModel().also {
                        it.id = contentId
                        it.name = require_product_name
                        it.isPlugin = idPlugin
                    }

                    val intent = Intent(this@TVODScheduleFragment.context, IntroPaymentActivity::class.java)
                    intent.putExtra("data", Gson().toJson(data))
                    this@TVODScheduleFragment.context?.startActivity(intent)
                }
            }
        }.show(activity?.supportFragmentManager, "TwoButtonDialog")
    }

    /**
     * Handles a card click. It blocks programs that have not started yet, then derives the
     * window's date, start and end and requests a link from the presenter.
     */
    private fun onClicked(`object`: Any?, index: Int, itemPosition: Int) {
        val schedule = schedules[index]
        val scheduleContent = `object` as ScheduleContentModel
        val channelName = scheduleContent.title
        val inputPatternDate = "yyyy-MM-dd"
        val outputPatternDate = "yyMMdd"

        val inputFormatDate: DateFormat = SimpleDateFormat(inputPatternDate, Locale.getDefault())
        // The schedule day, given as yyyy-MM-dd, is sent to getLink in the six-digit yyMMdd form.
        val formattedDate = DateTimeUtils.convertDateToString(outputPatternDate, inputFormatDate.parse(schedule.scheduleDate))

        val date = DateTimeUtils.convertDateTimeStringToDate("HH:mm", scheduleContent.timeText)
        try {
            val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val calendar = Calendar.getInstance()
            val currentDate = fullDateFormat.format(calendar.time)
            // Formatting the device time and parsing it back cuts it to whole minutes, so a
            // program starting this minute already counts as started.
            val currentDateParse = DateTimeUtils.convertDateTimeStringToDate("yyyy-MM-dd HH:mm", currentDate)
            // The item's day and time (scheduleDate and timeText) are compared with now, read from
            // the device clock rather than SystemConfig.currentTime: an item of an earlier day is
            // playable, one of a later day is not.
            val canPlay = currentDateParse.time >= DateTimeUtils.convertDateTimeStringToDate("yyyy-MM-dd HH:mm", "${schedule.scheduleDate} ${scheduleContent.timeText}").time
            if (!canPlay) {
                // The dialog and the return below stop the request for a program that has not
                // started yet.
                val dialog = SingleButtonFullScreenDialog.newInstance("Chương trình này chưa diễn ra")
                dialog.show(activity?.supportFragmentManager, "SingleButtonDialog")
                return
            }
        } catch (e: Exception) {
            // Any exception in this check is only logged, and the request goes on as if the
            // program were playable.
            Logger2.debug(e)
        }

        // A start of "08:30" becomes "0830"; the end text passed to getLink is built the same way.
        val startTime = scheduleContent.timeText.replace(":", "")
        val nextItemIndex = itemPosition + 1
        val lastItemIndex = schedule.scheduleContentModelList.size - 1
        var endScheduleTime = "23:59"
        var date2: Date
        // The day's last item runs to 23:59, which is used both as the end text and as the end
        // Date.
        if (itemPosition == lastItemIndex) {
            date2 = DateTimeUtils.convertDateTimeStringToDate("HH:mm", "23:59")
        } else {
            date2 = DateTimeUtils.convertDateTimeStringToDate("HH:mm", schedule.scheduleContentModelList[nextItemIndex].timeText)
            val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val calendar = Calendar.getInstance()
            val currentDate = fullDateFormat.format(calendar.time)
            val currentDateParse = DateTimeUtils.convertDateTimeStringToDate("yyyy-MM-dd HH:mm", currentDate)
            // endScheduleTime keeps the next item's start even when date2 is later moved to now,
            // so getLink gets the scheduled end as text and the current minute as the end Date.
            endScheduleTime = schedule.scheduleContentModelList[nextItemIndex].timeText
            val currentTimeInMillis = currentDateParse!!.time
            val nextDate = DateTimeUtils.convertDateTimeStringToDate("yyyy-MM-dd HH:mm", "${schedule.scheduleDate} $endScheduleTime")

            // While the program is still on air, it ends at the current time
            if (currentTimeInMillis <= nextDate!!.time) {
                date2 = currentDateParse
            }
        }

        // Example: items at 09:30 and 11:00 today, with the first clicked at 10:15, give start
        // "0930", end text "1100", and start and end Dates of 09:30 and 10:15 on the schedule day.
        val startScheduleTimeFormatted = "${schedule.scheduleDate} ${DateTimeUtils.convertDateToString("HH:mm", date)}"
        val endScheduleTimeFormatted = "${schedule.scheduleDate} ${DateTimeUtils.convertDateToString("HH:mm", date2)}"
        val startScheduleTimeParse = DateTimeUtils.convertDateTimeStringToDate("yyyy-MM-dd HH:mm", startScheduleTimeFormatted)
        val endScheduleTimeParse = DateTimeUtils.convertDateTimeStringToDate("yyyy-MM-dd HH:mm", endScheduleTimeFormatted)
        presenter.getLink(getChannelId(), getMfCode(), formattedDate, startTime, endScheduleTime.replace(":", ""),
            channelName, startScheduleTimeParse, endScheduleTimeParse, getProductPluginId(), getContentTypeId())
    }

    /**
     * Each getter reads a key that newInstance writes; arguments!! throws when the fragment has no
     * arguments, and a missing key gives "".
     */
    override fun getChannelName(): String = arguments!!.getString("title") ?: ""
    override fun getChannelId(): String = arguments!!.getString("channel_id") ?: ""
    override fun getMfCode(): String = arguments!!.getString("mf_code") ?: ""
    override fun getTvod(): String = arguments!!.getString("tvod") ?: ""
    private fun getProductPluginId(): String = arguments!!.getString("productPluginId") ?: ""
    private fun getContentTypeId(): String = arguments!!.getString("contentTypeId") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initHeader(arguments?.getString("title"))
        (rows as MutableList<TitleItem?>).add(null)
        arguments!!.getString("message", "")
    }

    override fun initialize() {
        val cardPresenter = HorizontalRowAdapter(activity!!)
        val listRowAdapter = HomeTvodRowAdapter(activity!!, cardPresenter, headerPresenter!!, rows)
        adapter = listRowAdapter

        // Subscribes only after the adapter over rows is set.
        presenter.subscribe()
    }

    /**
     * Replaces the previous days, dropping nulls. Statuses are set before the rows are built, so
     * the cards start with current statuses; focus and showing come last.
     */
    override fun onData(data: TvodScheduleModel) {
        schedules.clear()
        schedules.addAll(data.scheduleModes.filterNotNull())
        if (schedules.isNotEmpty()) {
            updateStatuses()
            createRowsItem()
            requestFirstFocus()
            showData()
        } else {
            // With no days, a dialog is shown instead: onRightButton subscribes again to retry and
            // onLeftButton finishes the host activity.
            TwoButtonDialog.newInstance(
                getString(R.string.no_data),
                getString(R.string.action_retry),
                getString(R.string.action_back)
            ).apply {
                callback = object : TwoButtonDialog.Callback {
                    override fun onLeftButton() {
                        this@TVODScheduleFragment.activity?.finish()
                    }

                    override fun onRightButton() {
                        presenter.subscribe()
                    }
                }
            }.show((activity as BaseActivity).supportFragmentManager, "TwoButtonDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Time moves on while the fragment is paused, so statuses are worked out again on each
        // resume; before data arrives the call returns at once.
        updateStatuses()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes all six values under the keys the getters read; onCreate also passes the title to
         * initHeader.
         */
        fun newInstance(title: String, channelId: String, mfCode: String, tvod: String,
                        productPluginId : String, contentTypeId:String) = TVODScheduleFragment().apply {
            arguments = Bundle()
            arguments?.putString("title", title)
            arguments?.putString("channel_id", channelId)
            arguments?.putString("mf_code", mfCode)
            arguments?.putString("tvod", tvod)
            arguments?.putString("productPluginId", productPluginId)
            arguments?.putString("contentTypeId", contentTypeId)
        }
    }
}
