/*
 * Shows a TVOD channel's schedule as Leanback rows, one row per schedule day, with a card for each
 * programme slot. Arguments from newInstance are read in onCreate. On the first resume the
 * presenter loads schedules and hands them back through showSchedules, which fills scheduleList,
 * builds the rows and sets each slot's status from the server clock; later resumes only recompute
 * those statuses. A click on a playable card turns the slot's times into request parameters and a
 * validity window, then passes them to TvodB2CPlayUtils.
 */
package vn.brivinia.mytv.mytvb2c.view.tvod.fragment

import android.app.ProgressDialog
import android.os.Bundle
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import android.text.TextUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

import unnamed.BackgroundTaskRunner
import unnamed.ContentCardPresenter
import unnamed.DateTimeUtils
import unnamed.Logger
import unnamed.ScheduleItem
import unnamed.ServerClock
import unnamed.TvodB2CPlayUtils
import unnamed.TvodScheduleContract

import vn.brivinia.mytv.R
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.TwoButtonDialog
import brivinia.mytv.data.model.response.ScheduleContentModel
import vn.brivinia.mytv.model.ScheduleModel
import vn.brivinia.mytv.mytvb2c.player.ThumbListB2CFragment
import vn.brivinia.mytv.mytvb2c.view.base.BaseRowsFragment
import vn.brivinia.mytv.mytvb2c.view.tvod.activity.TVODB2CScheduleActivity

class TVODB2CScheduleFragment : BaseRowsFragment<Any, ScheduleContentModel>(), TvodScheduleContract.View {

    /**
     * The presenter.
     */
    override lateinit var presenter: TvodScheduleContract.Presenter

    /**
     * Card backgrounds used in rotation: with six drawables, the seventh card in a row (j = 6)
     * gets bg_tvod_app_1 again.
     */
    private val backgroundResIds = intArrayOf(R.drawable.bg_tvod_app_1, R.drawable.bg_tvod_app_2, R.drawable
            .bg_tvod_app_3, R.drawable.bg_tvod_app_4, R.drawable.bg_tvod_app_5, R.drawable.bg_tvod_app_6)
    
    private var channelId = ""
    private var mfCode = ""
    /**
     * Kept as text and parsed to an integer row index in updateContentStatuses.
     */
    private var tvodPlay = ""
    /**
     * Passed to canPlay together with the clicked card's status.
     */
    private var message = ""

    override fun getInitialQuery(): String {
        // Returns the "title" argument, or an empty string when it is absent.
        return arguments.getString("title", "")
    }

    /**
     * Row index in the view equals the index here, which lets onSpecialItemClicked look up the day
     * by rowPosition. Each entry is cast to ScheduleModel wherever it is read.
     */
    private val scheduleList = mutableListOf<ScheduleItem>()

    /**
     * Sets a status on each slot: 4 from the tvod_play row onward, 1 for slots on days other than
     * today, and for today's slots 1 if finished, 2 if running and 3 if not started. The models
     * are changed in place, so the existing cards keep the same objects.
     */
    private fun updateContentStatuses() {
        try {
            val now = ServerClock.getInstance().getServerTime()

            val curServerTimeString = DateTimeUtils.formatMillisWithLocale(MainApp.getCurrentLanguage().getTimeFormat(), now,
                    Locale(MainApp.getCurrentLanguage().getLocaleValue()))

            val curServerTime = DateTimeUtils.formatMillis(MainApp.getCurrentLanguage().getDateFormat(), now)

            ThumbListB2CFragment.parseTime(curServerTimeString)
            
            // Formatting and then re-parsing with the language date format drops the time of day,
            // so this Date stands for today at the start of the day.
            val date = SimpleDateFormat(MainApp.getCurrentLanguage().getDateFormat()).parse(curServerTime)
            
            for (scheduleIndex in scheduleList.indices) {
                val scheduleModel = scheduleList[scheduleIndex] as ScheduleModel
                val scheduleDate = scheduleModel.scheduleDate
                val models = scheduleModel.scheduleContentModelList
                for (modelIndex in models.indices) {
                    val model = models[modelIndex]

                    // schedule days from the tvod_play index onward get status 4
                    val minTvodIndexRequired = Integer.parseInt(tvodPlay.trim({ it <= ' ' }))
                    // For example, a tvod_play value of "2" leaves rows 0 and 1 to the time checks
                    // below. Every slot in row 2 and later gets status 4. The trim strips
                    // whitespace and control characters before parsing.
                    if (scheduleIndex >= minTvodIndexRequired) {
                        model.status = 4
                        continue
                    }
                    
                    // d1 is 0 only when the schedule day parses to the same instant as today's
                    // date, meaning the slot falls on the current server day.
                    val d1 = date.compareTo(SimpleDateFormat("yyyy-MM-dd").parse(scheduleDate))
                    if (d1 == 0) {
                        val contentTime = scheduleModel.scheduleContentModelList[modelIndex].timeText
                        val contentDate = scheduleDate + " " + contentTime
                        val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(contentDate)
                        // The last slot has no next start time, so once it has started it counts
                        // as running until the day ends.
                        if (modelIndex == models.size - 1) {
                            if (startTime.time < now) {
                                model.status = 2
                            } else {
                                model.status = 3
                            }
                        } else {
                            val nextTimeString = scheduleDate + " " + models[modelIndex + 1].timeText
                            val nextTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(nextTimeString)
                            // Example: slots at 08:00 and 10:00 with the server time at 09:30. The
                            // 08:00 slot has started and its next slot has not, so it gets 2. The
                            // 10:00 slot has not started, so it gets 3.
                            if (startTime.time < now) {
                                if (nextTime.time > now) {
                                    model.status = 2
                                } else {
                                    model.status = 1
                                }
                            } else {
                                model.status = 3
                            }
                        }
                    } else {
                        model.status = 1
                    }
                }
            }
        } catch (e: ParseException) {
            Logger.error(e.message)
        }

    }

    override fun createRows(): List<ListRow> {
        val scheduleRowList = mutableListOf<ListRow>()
        
        for (i in 0 until scheduleList.size) {
            val scheduleModel = scheduleList[i] as ScheduleModel
            var scheduleDate = ""
            val



                    simpleDateFormat = java.text.SimpleDateFormat("yyyy-MM-dd")
            try {
                // Shows the day's yyyy-MM-dd date in the current language's date format. If it
                // cannot be parsed, scheduleDate stays empty.
                scheduleDate = SimpleDateFormat(MainApp.getCurrentLanguage().getDateFormat()).format(simpleDateFormat.parse(scheduleModel.getScheduleDate()))
            } catch (e: ParseException) {
                Logger.error(e.message)
            }
            var titleText = ""
            // With no readable date the header text is left empty, rather than showing the title
            // alone.
            if (!TextUtils.isEmpty(scheduleDate)) titleText = scheduleModel.getScheduleTitle() + " - " + scheduleDate
            // The header id is the row index, which matches the index in scheduleList.
            val headerItem = HeaderItem(i.toLong(), titleText)
            val presenterSelector = run {
                ContentCardPresenter(activity)
            }

            val adapter = ArrayObjectAdapter(presenterSelector)
            for (j in 0 until scheduleModel.getScheduleContentModelList().size) {
                val scheduleContentModel = scheduleModel.getScheduleContentModelList()[j]
                //cycle the background res id by position in the row
                scheduleContentModel.setResBackground(backgroundResIds[j % backgroundResIds.size])
                adapter.add(scheduleContentModel)
            }
            
            scheduleRowList.add(ListRow(headerItem, adapter))
        }
        
        return scheduleRowList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelId = arguments.getString("channel_id", "")
        mfCode = arguments.getString("mf_code", "")
        tvodPlay = arguments.getString("tvod_play", "")
        message = arguments.getString("message", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment the system restored is replaced at once and never gets a presenter.
        if (::presenter.isInitialized) presenter.destroy()
    }

    override fun createProgressDialog(): ProgressDialog {
        var tvodb2CScheduleActivity = activity as TVODB2CScheduleActivity;
        // Requires the host to be TVODB2CScheduleActivity, because the cast fails for any other
        // activity.
        return tvodb2CScheduleActivity.createProgressDialog(activity)
    }

    override fun dismissProgressDialog(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume loads data. After that the rows already exist, and only the
        // statuses are recomputed against the current server time.
        if (scheduleList.isEmpty()) {
            presenter.loadSchedules()
        } else {
            updateContentStatuses()
        }
    }

    override fun showSchedules(data: List<ScheduleItem>) {
        // Replaces, rather than appends, so a retry or reload does not duplicate days.
        scheduleList.clear()
        scheduleList.addAll(data)
        
        if (scheduleList.isNotEmpty()) {
            // Rows are built before the statuses are set, and both use the same model objects.
            setupRows()
            updateContentStatuses()
        } else {
            // With no data, the user can go back (left button finishes the activity) or retry
            // (right button calls loadSchedules again, which lands back here).
            val scheduleRetryDialog = TwoButtonDialog
                    .newInstance(getString(R.string.no_data),
                            getString(R.string.action_retry),
                            getString(R.string.action_back))
            scheduleRetryDialog.callback = object : TwoButtonDialog.Callback {
                override fun onLeftButton() {
                    activity.finish()
                }

                override fun onRightButton() {
                    presenter.loadSchedules()
                }
            }
            scheduleRetryDialog.show((activity as vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity)
                    .supportFragmentManager, "TwoButtonDialog")
        }
    }

    override fun <T> runWithLoading(msg: CharSequence, func: Callable<T>) {
        // Runs func through BackgroundTaskRunner with this fragment and the message text.
        BackgroundTaskRunner.execute(this, msg.toString(), func)
    }

    override fun <T> runWithLoadingCode(msg: CharSequence,  loadingCode: Int, func: Callable<T>) {
        // The task and message are handled the same way as in runWithLoading.
        BackgroundTaskRunner.execute(this, msg.toString(), func)
    }

    override fun onSpecialItemClicked(itemViewHolder: Any?, rowPosition: Int, itemPosition: Int) {
        val scheduleModel = scheduleList[rowPosition] as ScheduleModel
        val contentItem = itemViewHolder as ScheduleContentModel

        // Nothing happens when canPlay rejects the slot's status for the given message.
        if (tvodB2CPlayUtils.canPlay(contentItem.status, message)) {
            val title = contentItem.title
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            // The day is sent as yyMMdd, built from the stored yyyy-MM-dd date.
            val datePublish = DateTimeUtils.formatDate("yyMMdd", simpleDateFormat.parse(scheduleModel.scheduleDate))
            val startTimeString = contentItem.timeText
            val startTime = DateTimeUtils.convertDateStringToDate("HH:mm", startTimeString)
            var endTimeString: String
            val endTime: Date
            // The last slot of a day ends at 23:59. Any other slot ends at the next slot's start.
            if (itemPosition == scheduleModel.scheduleContentModelList.size - 1) {
                endTime = DateTimeUtils.convertDateStringToDate("HH:mm", "23:59")
                endTimeString = "23:59"
            } else {
                endTimeString = scheduleModel.scheduleContentModelList[itemPosition + 1].timeText
                var sampleEndTime = DateTimeUtils.convertDateStringToDate("HH:mm", scheduleModel.scheduleContentModelList[itemPosition + 1].timeText)
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val sampleSameTime = Calendar.getInstance()
                sampleSameTime.timeInMillis = ServerClock.getInstance().getServerTime()
                // This is the server clock from ServerClock, cut to whole minutes by the format
                // and parse round trip.
                val now = DateTimeUtils.convertDateStringToDate("yyyy-MM-dd HH:mm", formatter.format(sampleSameTime.time))!!
                val sampleNextTime = DateTimeUtils.convertDateStringToDate("yyyy-MM-dd HH:mm", scheduleModel.getScheduleDate() + " " + scheduleModel.getScheduleContentModelList()[itemPosition + 1].getTimeText())!!
                // When the server time has not passed the next slot's start, the slot is still
                // running and its end is moved back to now. Example: slot 08:00, next slot 10:00,
                // now 09:30 gives endTime 09:30, while endTimeString stays "10:00".
                if (now.time <= sampleNextTime.time) {
                    sampleEndTime = now
                }
                endTime = sampleEndTime
            }
            // validFrom and validTo join the schedule day with the HH:mm of startTime and endTime.
            // In the running-slot example the window is 08:00 to 09:30 on that day.
            val validFrom = DateTimeUtils.convertDateStringToDate("yyyy-MM-dd HH:mm", scheduleModel.scheduleDate + " " + DateTimeUtils.formatDate("HH:mm", startTime))
            val validTo = DateTimeUtils.convertDateStringToDate("yyyy-MM-dd HH:mm", scheduleModel.scheduleDate + " " + DateTimeUtils.formatDate("HH:mm", endTime))
            val param = HashMap<String, String>()
            param["channel_id"] = channelId
            param["mf_code"] = mfCode
            param["d"] = datePublish
            // Colons are removed, so "08:30" is sent as "0830". st and et come from the slot
            // texts, not from the shortened endTime.
            param["st"] = startTimeString.replace(":", "")
            param["et"] = endTimeString.replace(":", "")
            tvodB2CPlayUtils.play(param, title, channelId, mfCode, validFrom, validTo)
        }
        
    }

    override fun isSelectionMode(): Boolean {
        return true
    }

    /**
     * Created on first use, which here is the first click, with the activity attached at that
     * moment.
     */
    private val tvodB2CPlayUtils by lazy { TvodB2CPlayUtils(activity) }

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate and getInitialQuery.
         */
        fun newInstance(title: String, channelId: String, mfCode: String, tvodPlay: String, message: String): TVODB2CScheduleFragment {
            val fragment = TVODB2CScheduleFragment()
            val bundle = Bundle()
            
            bundle.putString("title", title)
            bundle.putString("channel_id", channelId)
            bundle.putString("mf_code", mfCode)
            bundle.putString("tvod_play", tvodPlay)
            bundle.putString("message", message)
            
            fragment.arguments = bundle
            return fragment
        }
    }
}
