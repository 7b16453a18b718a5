package vn.brivinia.mytv.player.helper

import vn.brivinia.mytv.R
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import unnamed.CopyRightChecker
import unnamed.Logger
import unnamed.ThumbItem
import unnamed.ThumbPresenter
import unnamed.TimeUtils
import brivinia.mytv.data.model.response.ChannelCopyright

/**
 * Shows video thumbnails in a row
 */
class TvodThumbListFragment : RowsSupportFragment() {

    /**
     * whether we have thumbnails before current position
     */
    private var hasMoreBefore = false

    /**
     * whether we have thumbnails after current position
     */
    private var hasMoreAfter = true
    /**
     * Playback offset in milliseconds from startTime; below one step it makes loadThumbnails start
     * from the first step instead of centring on the position.
     */
    private var currentPosition: Long = 0
    /**
     * Seconds between neighbouring thumbnails; defaults to 20 when the argument is absent and is
     * rescaled by updateSpeed.
     */
    private var stepSeconds: Int = 0
    /**
     * Programme length in milliseconds; the start-up branch and appendThumbs build no thumbnail at
     * or past this offset.
     */
    private var duration: Long = 0
    private var startTime: Long = 0
    /**
     * Filled from JSON in onCreate and must be set before the lazy checker below is first read,
     * because the checker is built from whatever list is here at that moment.
     */
    private var copyRights: List<ChannelCopyright> = ArrayList()
    private val mCopyRightHelper: CopyRightChecker by lazy { CopyRightChecker(copyRights) }

    /**
     * number of thumbnails attached
     */
    private var thumbCount: Int = 0

    /**
     * Prefix to which each unlocked thumbnail's compact timestamp is appended.
     */
    private var thumbUrl: String? = null

    private val fullTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * playback speed, 2 stands for x1
     */
    private var speed = 2

    /**
     * Receives the offset in milliseconds of the clicked thumbnail.
     */
    interface ThumbClickListener {
        fun onItemClicked(position: Long)
    }

    private var rowsAdapter: ArrayObjectAdapter? = null
    private lateinit var formatBuilder: StringBuilder

    /**
     * [ThumbClickListener] to handle click on thumbnail
     */
    var listener: ThumbClickListener? = null

    /**
     * Gson type token that lets fromJson produce a List<ChannelCopyright> rather than raw maps.
     */
    class CopyRightListToken : TypeToken<List<ChannelCopyright?>?>()

    companion object {
        private const val ARG_CURRENT_POSITION = "ThumbListFragment:CurrentPosition"
        private const val ARG_DURATION = "ThumbListFragment:Duration"
        private const val ARG_STEP = "ThumbListFragment:Step"
        private const val ARG_START_TIME = "ThumbListFragment:StartTime"
        private const val ARG_THUMB_URL = "ThumbListFragment:ThumbUrl"
        private const val ARG_COPYRIGHT = "ThumbListFragment:CopyRight"

        /**
         * format of the time stamp appended to the thumbnail url
         */
        private const val START_DATE_STR = "yyMMddHHmmss"

        /**
         * Shared by every instance and uses the default time zone, so the URL timestamp is the
         * device-local wall time of startTime plus the offset.
         */
        private val compactTime = SimpleDateFormat(START_DATE_STR)

        private val compactDate = SimpleDateFormat("yyMMdd")

        fun newInstanceTVOD(
            startTime: Long,
            position: Long,
            duration: Long,
            step: Int,
            thumbUrl: String,
            copyRights: String
        ) = TvodThumbListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CURRENT_POSITION, position)
                    putLong(ARG_DURATION, duration)
                    putInt(ARG_STEP, step)
                    putLong(ARG_START_TIME, startTime)
                    putString(ARG_THUMB_URL, thumbUrl)
                    putString(ARG_COPYRIGHT, copyRights)
                }
            }
    }

    /**
     * Snaps the position to the nearest multiple of the step
     */
    private fun snapToStep(ms: Long, stepSeconds: Int): Long {
        // Worked example: ms 45000 with step 20 gives left 40 and right 60; 5000 ms to the left
        // beats 15000 ms to the right, so 40 is returned.
        val step = stepSeconds.toLong()
        val left  = ((ms / 1000L) / step) * step
        val right = ((ms / 1000L) / step + 1L) * step
        // The result is in seconds, not milliseconds, and a tie goes to the left value.
        return if ((ms - left * 1000L) <= (right * 1000L - ms)) left else right
    }

    private fun loadThumbnails() {
        val thumbnailPoster = ArrayObjectAdapter(ThumbPresenter(activity, thumbCount))
        var thumbItem: ThumbItem
        val thumbList = mutableListOf<ThumbItem>()
        var position: Long
        var thumbPlayedTime: Int
        try {
            // Titles show the time of day: startTime's milliseconds since midnight are turned into
            // HH:mm:ss and back, and each thumbnail's offset is added to that base.
            val dayStartMs = TimeUtils.millisecSinceMidnight(startTime)
            val dayStartStrTime = convertMilisecToStringTime(dayStartMs.toLong())
            // Positions before the first step get a list starting at stepSeconds, e.g. step 20
            // gives offsets 20, 40, ... 140 s, and no item is selected explicitly.
            if (currentPosition == 0L || currentPosition < stepSeconds * 1000) {
                // auto create thumbnails (load fixed amount thumbnails instead)
                var seconds = stepSeconds
                repeat(thumbCount) {
                    position = (seconds * 1000).toLong()
                    // return@repeat only skips this pass, but seconds then stops advancing, so
                    // every later pass skips too and the list ends at the last offset under
                    // duration.
                    if (position >= duration) {
                        return@repeat
                    }
                    thumbPlayedTime = (convertStringTimeToMiliSec(dayStartStrTime) + seconds * 1000)
                    thumbItem = ThumbItem()
                    thumbItem.title = convertMilisecToStringTime(thumbPlayedTime.toLong())
                    val localTime = Date(startTime + position)
                    val thumbTime = compactTime.format(localTime)

                    // A non-null result marks this absolute time as restricted, so the item shows
                    // the lock drawable and gets no URL.
                    val copyRight = mCopyRightHelper.checkInCopyRight(startTime + position)

                    if (copyRight != null) {
                        thumbItem.lockThumbRes = R.drawable.timeline_thumbs_locked
                    } else {
                        thumbItem.url = "$thumbUrl$thumbTime"
                    }
                    thumbItem.position = position

                    thumbList.add(thumbItem)
                    seconds += stepSeconds
                }
                if (seconds + stepSeconds * 1000 < duration) {
                    hasMoreAfter = true
                }
            } else {
                // Worked example: position 300000 ms with step 20 gives stepCount 15, which
                // exceeds thumbCount/2 = 3, so it is clamped to 3 and hasMoreBefore is set.
                var stepCount = ((currentPosition / 1000) / stepSeconds).toInt()
                // snapped is in seconds, so beginTime below is in seconds too; for 300000 ms it is
                // 300, making beginTime 300 - 3*20 = 240.
                val snapped = snapToStep(currentPosition, stepSeconds)

                if (stepCount > thumbCount / 2) {
                    // show 7 images: 3 images ahead, current time in center and 3 image after
                    hasMoreBefore = true
                    stepCount = thumbCount / 2
                }
                var beginTime: Int = (snapped - stepCount * stepSeconds).toInt()

                // Whole steps left between the snapped position and the end; with duration 600000
                // ms this is (600-300)/20 = 15, so countAfter 18 is capped to 7 and offsets
                // 240..360 s are built.
                val remaining = ((duration / 1000) - snapped) / stepSeconds
                var countAfter = stepCount + remaining.toInt()

                if (countAfter >= thumbCount) {
                    //show full
                    countAfter = thumbCount
                }
                // Reached when remaining is negative enough to cancel stepCount, such as a
                // position beyond duration; the window then ends at the current position instead
                // of centring on it.
                if (countAfter == 0) {
                    countAfter = thumbCount
                    beginTime = ((currentPosition / 1000) - (countAfter - 1) * stepSeconds).toInt()
                    // Drops leading steps that would fall before the programme start, shrinking
                    // the count so the last item stays at the current position.
                    while (beginTime < 0) {
                        beginTime += stepSeconds
                        countAfter--
                    }

                    repeat(countAfter) {
                        thumbPlayedTime = convertStringTimeToMiliSec(dayStartStrTime) + beginTime * 1000
                        val localTime = Date(startTime + beginTime * 1000)
                        val thumbTime = compactTime.format(localTime)

                        thumbItem = ThumbItem()
                        thumbItem.title = convertMilisecToStringTime(thumbPlayedTime.toLong())
                        val copyRight = mCopyRightHelper.checkInCopyRight(startTime + beginTime * 1000)
                        if (copyRight != null) {
                            thumbItem.lockThumbRes = R.drawable.timeline_thumbs_locked
                        } else {
                            thumbItem.url = "$thumbUrl$thumbTime"
                        }
                        thumbItem.position = (beginTime * 1000).toLong()

                        thumbList.add(thumbItem)
                        beginTime += stepSeconds
                    }
                    // Selects the last item, which is the one nearest the current position.
                    selectThumb(countAfter - 1)
                } else {
                    // Selects the centre slot, where the snapped position sits when stepCount was
                    // clamped to thumbCount/2.
                    selectThumb(thumbCount / 2)
                    repeat(countAfter) {
                        thumbPlayedTime =
                            convertStringTimeToMiliSec(dayStartStrTime) + beginTime * 1000

                        val localTime = Date(startTime + beginTime * 1000)
                        val thumbTime = compactTime.format(localTime)

                        thumbItem = ThumbItem()
                        thumbItem.title = convertMilisecToStringTime(thumbPlayedTime.toLong())
                        val copyRight = mCopyRightHelper.checkInCopyRight(startTime + beginTime * 1000)
                        if (copyRight != null) {
                            thumbItem.lockThumbRes = R.drawable.timeline_thumbs_locked
                        } else {
                            thumbItem.url = "$thumbUrl$thumbTime"
                        }

                        thumbItem.position = (beginTime * 1000).toLong()

                        thumbList.add(thumbItem)
                        beginTime += stepSeconds
                    }
                    if (beginTime * 1000 + stepSeconds * 1000 < duration) {
                        hasMoreAfter = true
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a zero stepSeconds in a division, is only logged, and
            // whatever items were built before it are still shown.
            Logger.e(e.message)
        }
        thumbnailPoster.addAll(0, thumbList)
        // rowsAdapter is created in onCreate, so this must run after it; the row always lands at
        // index 0, which the append, prepend and selection code rely on.
        rowsAdapter!!.add(ListRow(thumbnailPoster))
        adapter = rowsAdapter
    }

    /**
     * Append thumbnails to the end of list in [ListRow]
     */
    private fun appendThumbs() {
        // Assumes the row built by loadThumbnails is at index 0 and is non-empty.
        val rowAdapter = rowsAdapter!![0] as ListRow
        val thumbAdapter = rowAdapter.adapter as ArrayObjectAdapter
        val thumbToAppendList = ArrayList<ThumbItem>()
        val lastImage = thumbAdapter[thumbAdapter.size() - 1] as ThumbItem
        // Steps remaining after the last item, capped at thumbCount; e.g. duration 600000, last
        // item 360000 and step 20 give 12, capped to 7, producing offsets 380..500 s.
        val count: Int = ((duration - lastImage.position) / 1000 / stepSeconds).toInt()
        val beginTime: Int = count.coerceAtMost(thumbCount)
        if (beginTime > 0) {
            // get last image position to plan for the next images
            val beginPlayedTime: String = convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(startTime).toLong())
            // Titles use the same time-of-day base as loadThumbnails; seconds starts at the last
            // item's offset and advances one step before each new item is built.
            var seconds = lastImage.position / 1000
            for (i in 0 until beginTime) {
                seconds += stepSeconds
                // Stops at the first offset at or past the end, so seconds keeps that value for
                // the hasMoreAfter check below.
                if (seconds * 1000 >= duration) {
                    break
                }
                // playedTime
                val thumbPlayedTime =
                    (convertStringTimeToMiliSec(beginPlayedTime) + seconds * 1000).toLong()
                val thumbItem = ThumbItem()
                thumbItem.title = convertMilisecToStringTime(thumbPlayedTime)
                val localTime = Date(startTime + seconds * 1000L)
                val thumbTime = compactTime.format(localTime)
                val copyRight = mCopyRightHelper.checkInCopyRight(startTime + seconds * 1000L)
                if (copyRight != null) {
                    thumbItem.lockThumbRes = R.drawable.timeline_thumbs_locked
                } else {
                    thumbItem.url = "$thumbUrl$thumbTime"
                }

                thumbItem.position = seconds * 1000

                thumbToAppendList.add(thumbItem)
            }
            // The new items are added on a later pass of this thread's message loop rather than
            // inside the selection callback that triggered this method.
            Handler().post(AppendThumbsTask(thumbAdapter, thumbToAppendList))
            // More thumbnails remain only if one more step after the last offset reached still
            // falls before duration.
            hasMoreAfter = seconds * 1000 + stepSeconds * 1000 < duration
        }
    }

    /**
     * Appends the prepared items after the adapter's current last item when the posted task runs.
     */
    class AppendThumbsTask(private val thumbs: ArrayObjectAdapter, private val items: ArrayList<ThumbItem>) :
        Runnable {
        override fun run() {
            // add thumbnails to the end of thumb list
            thumbs.addAll(thumbs.size(), items)
            thumbs.notifyArrayItemRangeChanged(thumbs.size(), items.size - 1)
        }
    }

    /**
     * Convert millisecond to string time
     *
     * @param milisec - playedTime in millisecond
     * @return - string represent time which has HH:MM:ss format
     */
    fun convertMilisecToStringTime(milisec: Long): String {
        // first convert to seconds
        val seconds = (milisec / 1000).toInt()
        // Example: 3723000 ms gives 3723 s, formatted as 01:02:03; hours are not reduced modulo
        // 24.
        val s = seconds % 60 // second
        val m = seconds / 60 % 60 // minute
        val h = seconds / 3600 // hour
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    /**
     * Convert string represented in HH:mm:ss format to milli-seconds
     *
     * @param strTime - playedTime in HH:mm:ss format
     * @return - millisecond
     */
    fun convertStringTimeToMiliSec(strTime: String): Int {
        // Empty trailing parts are dropped; fewer than three parts or a non-numeric part throws,
        // is caught, and the method returns 0.
        val listParts = strTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        try {
            val hr = listParts[0].trim().toInt()
            val min = listParts[1].trim().toInt()
            val sec = listParts[2].trim().toInt()
            // Example: "01:02:03" gives 3600000 + 120000 + 3000 = 3723000.
            return (hr * 60 * 60 * 1000) + (60 * min * 1000) + sec * 1000
        } catch (ignored: Exception) {
        }
        return 0
    }

    /**
     * Append thumbnails to the beginning of list in [ListRow]
     */
    private fun prependThumbs() {
        val rowAdapter = rowsAdapter!![0] as ListRow
        val thumbAdapter = rowAdapter.adapter as ArrayObjectAdapter

        val firstImage = thumbAdapter[0] as ThumbItem
        // Steps that fit before the first item, capped at thumbCount; e.g. a first item at 240000
        // ms with step 20 gives 12, capped to 7.
        val beginTime: Int = ((firstImage.position / 1000) / stepSeconds).toInt().coerceAtMost(thumbCount)
        if (beginTime > 0) {
            // get first image position to plan for the previous images
            val beginPlayedTime: String =
                convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(startTime).toLong())

            // Starts one step before the first item, so with the example above the inserted
            // offsets are 220, 200, ... 100 s, each placed at index 0 so the row stays in
            // ascending order.
            var seconds = firstImage.position / 1000 - stepSeconds
            repeat(beginTime) {
                // playedTime
                if (seconds * 1000 <= 0) {
                    // Offsets at or below zero are never inserted; because seconds is not
                    // decreased on this path, all later passes insert nothing either.
                    return@repeat
                }
                val thumbPlayedTime =
                    (convertStringTimeToMiliSec(beginPlayedTime) + seconds * 1000).toLong()
                val thumbItem = ThumbItem()
                thumbItem.title = convertMilisecToStringTime(thumbPlayedTime)
                val localTime = Date(startTime + seconds * 1000L)
                val thumbTime = compactTime.format(localTime)
                val copyRight = mCopyRightHelper.checkInCopyRight(startTime + seconds * 1000L)
                if (copyRight != null) {
                    thumbItem.lockThumbRes = R.drawable.timeline_thumbs_locked
                } else {
                    thumbItem.url = "$thumbUrl$thumbTime"
                }
                thumbItem.position = seconds * 1000

                // add thumbnails to the front of thumb list
                thumbAdapter.add(0, thumbItem)
                // decrease position
                seconds -= stepSeconds
            }
            thumbAdapter.notifyArrayItemRangeChanged(0, beginTime)
        }
    }

    /**
     * loadThumbnails runs here, after onCreate has read the arguments and created rowsAdapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadThumbnails()
        // requestFocus for display
        this.view?.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())

        val copyrightStr = arguments!!.getString(ARG_COPYRIGHT, "")
        if (!TextUtils.isEmpty(copyrightStr)) {
            copyRights = Gson().fromJson(copyrightStr, CopyRightListToken().type)
        }

        // The argument 3 is the focus zoom factor for the row's items.
        rowsAdapter = ArrayObjectAdapter(ListRowPresenter(3))
        // Fixed window size; the centring code places thumbCount/2 = 3 items on each side of the
        // selected one.
        thumbCount = 7

        // current played time in milis seconds
        currentPosition = arguments!!.getLong(ARG_CURRENT_POSITION, 0)
        // step to create thumbnail
        stepSeconds = arguments!!.getInt(ARG_STEP, 20)

        thumbUrl = arguments!!.getString(ARG_THUMB_URL)
        duration = arguments!!.getLong(ARG_DURATION)
        startTime = arguments!!.getLong(ARG_START_TIME)

        // stepSeconds is scaled by speed/2, so a speed of 4 would double the step.
        if (speed != 2) {
            // speed is available and != x1
            stepSeconds *= (speed / 2)
        }

        // The item is cast to ThumbItem, so every item in the row must be one.
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            if (listener != null) {
                listener!!.onItemClicked((item as ThumbItem).position)
            }
        }
        // this listener will help mange thumb loading
        onItemViewSelectedListener = OnItemViewSelectedListener() { _ , item , _ , _ ->
            // check for  first image and last image in current rows, if we have more thumbnails load them
            if (rowsAdapter != null && rowsAdapter!!.size() != 0) {
                val rowAdapter = rowsAdapter!![0] as ListRow
                val thumbAdapter = rowAdapter.adapter as ArrayObjectAdapter
                // Index 1 and size-2 act as look-ahead triggers, so the list grows one item before
                // the user reaches either end.
                val position = thumbAdapter.indexOf(item)
                if (position == 1 && hasMoreBefore) {
                    // thumbs before
                    prependThumbs()
                } else if (position == (rowsAdapter!![0] as ListRow).adapter.size() - 2 && hasMoreAfter) {
                    // load thumbs after
                    appendThumbs()
                }
            }
        }
    }

    /**
     * Rescales the step by newSpeed/speed in integer arithmetic: 20 at speed 2 becomes 40 at speed
     * 4, and 40 at speed 4 becomes 30 at speed 3. The whole row is then rebuilt from
     * currentPosition.
     */
    fun updateSpeed(newSpeed: Int) {
        if (speed != newSpeed) {
            if (speed == 2) {
                // init stepSeconds is X1 speed
                stepSeconds = stepSeconds * newSpeed / speed

                speed = newSpeed
            } else {
                stepSeconds = stepSeconds * newSpeed / speed

                speed = newSpeed
            }
            if (rowsAdapter != null) {
                // Clearing first is needed because the append, prepend and selection code always
                // read row index 0.
                rowsAdapter!!.clear()
                loadThumbnails()
                // view is non-null-asserted here, so this path requires the fragment's view to
                // exist.
                this.view!!.requestFocus()
            }
        }
    }

    /**
     * Selects an item inside row 0 with smooth scrolling.
     */
    fun selectThumb(position: Int) {
        setSelectedPosition(0, true, ListRowPresenter.SelectItemViewHolderTask(position))
    }
}
