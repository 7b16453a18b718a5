/*
 * Turns remote-control key presses into a channel choice from a list fetched through a
 * ChannelRepository. The list is held twice: mChannelList in fetched order and sortedChannelList
 * ordered by sortOrder. currentIndex, currentChannel and currentSortOrder describe the candidate
 * on screen. Channel up/down steps through the sorted list with wrap-around, and digit keys build
 * a number that is looked up by sortOrder. Both pass the candidate to the caller's popup callback
 * and restart a 2.5-second timer. When the timer fires with no further key, the selection state is
 * cleared and the candidate is published on EventBus.
 */
package unnamed

import android.os.Handler
import android.view.KeyEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import brivinia.mytv.data.model.response.ChannelModel
import brivinia.mytv.data.model.type.ResponseCode

class ChannelController {
    /**
     * Set only after onChannelQueried's own fetch succeeds, and while true onChannelQueried
     * returns mChannelList without fetching. Fetches started by key presses and saveListChannel
     * leave it false.
     */
    var hasData: Boolean = false
    /**
     * Number of the candidate channel. The popup callback shows it as text, and a non-digit key
     * reaching handleDigitKey starts from it.
     */
    private var currentSortOrder: Int = 0
    private var currentChannel: ChannelModel? = null
    /**
     * Position of the candidate in sortedChannelList, not in mChannelList. A value of -1 means
     * there is no position yet, so the next up/down key starts from the channel named in the key
     * event.
     */
    private var currentIndex: Int = -1

    /**
     * Quiet time after the last selection before resetRunnable commits it.
     */
    private val delayMillis: Long = 2500
    val mChannelList = mutableListOf<ChannelModel>()
    /**
     * Copy of mChannelList ordered by sortOrder. Index and number lookups read only this copy, so
     * it is rebuilt by sortChannelList after every change to mChannelList.
     */
    private val sortedChannelList = mutableListOf<ChannelModel>()
    /**
     * Number being typed. A value of -1 means no entry is in progress, so the next digit starts a
     * new number instead of appending.
     */
    private var typedNumber: Int = -1

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the controller
     * must be created on a Looper thread, and resetRunnable runs there.
     */
    private val handler = Handler()
    /**
     * Ends a burst of key presses: it clears the typed number and index so the next key starts
     * fresh, then publishes the candidate. currentChannel is not cleared here, and it is null when
     * the last selection matched nothing, so in that case nothing is published.
     */
    private val resetRunnable = Runnable {
        resetState()
        currentChannel?.let { EventBus.publish(ChannelHolder(it)) }
    }

    private fun sortChannelList() {
        sortedChannelList.clear()
        sortedChannelList.addAll(this.mChannelList)
        if (sortedChannelList.size > 1)
            this.sortedChannelList.sortWith(ChannelSortComparator())
    }

    /**
     * Removing the pending callback first restarts the delay on every selection, so only the last
     * of several quick presses is committed, 2500 ms after it.
     */
    private fun scheduleReset() {
        handler.removeCallbacks(resetRunnable)
        handler.postDelayed(resetRunnable, delayMillis)
    }

    private fun resetState() {
        currentSortOrder = 0
        typedNumber = -1
        currentIndex = -1
    }

    /**
     * Searches the unsorted list by id and returns null when no channel has that id, which leaves
     * currentIndex unchanged in syncIndexTo.
     */
    fun findChannelById(channelId: String) =
        mChannelList.firstOrNull() {
            it.channelId == channelId
        }

    /**
     * Returns the first match in sorted order, and the sort is stable, so with duplicate sortOrder
     * values the earlier channel in mChannelList wins.
     */
    private fun findChannelBySortOrder(sortOrder: Int) =
        sortedChannelList.firstOrNull {
            it.sortOrder == sortOrder
        }

    /**
     * Shows h with currentSortOrder as its number, so callers set currentSortOrder first. Passing
     * null still shows the popup and restarts the timer, and the later reset then publishes
     * nothing.
     */
    private fun selectChannel(h: ChannelModel?, hv: (ChannelModel?, String) -> Unit) {
        currentChannel = h
        hv(currentChannel, currentSortOrder.toString())
        scheduleReset()
    }

    /**
     * Builds a channel number from digits pressed within the reset window and selects the channel
     * with that sortOrder.
     */
    private fun handleDigitKey(keyCode: Int, hv: (ChannelModel?, String) -> Unit) {
        val digit = when (keyCode) {
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_NUMPAD_0 -> 0
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_NUMPAD_1 -> 1
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_NUMPAD_2 -> 2
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_NUMPAD_3 -> 3
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_NUMPAD_4 -> 4
            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_NUMPAD_5 -> 5
            KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_NUMPAD_6 -> 6
            KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_NUMPAD_7 -> 7
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_NUMPAD_8 -> 8
            KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_9 -> 9
            else -> null
        }
        // A digit key clears the current sort order; any other key appends 0 to it
        if (digit != null) currentSortOrder = 0
        // Example with keys 1 then 2 inside 2.5 s. On the first press typedNumber goes from -1 to
        // 0, then 0*10+1 = 1. On the second it stays 1, then 1*10+2 = 12, and sortOrder 12 is
        // looked up. A non-digit key with currentSortOrder 7 and no entry in progress gives 70.
        if (typedNumber == -1) typedNumber = currentSortOrder
        typedNumber = typedNumber * 10 + (digit ?: 0)
        Logger.d("DDDDD",  " So kenh " + typedNumber)
        // Numbers past three digits are dropped. For example, 999 then 5 gives 9995, so entry
        // restarts and nothing is selected or rescheduled, and currentSortOrder keeps 999.
        if (typedNumber > 999) {
            typedNumber = -1
            return
        }
        currentSortOrder = typedNumber
        // No match gives null, which keeps currentIndex and shows the typed number with no
        // channel.
        val channel = findChannelBySortOrder(currentSortOrder)
        syncIndexTo(channel)
        selectChannel(channel, hv)
    }

    /**
     * Points currentIndex at target's position in sortedChannelList by id. A null target, or an id
     * missing from the sorted list, leaves currentIndex as it was, which is how up/down see "not
     * found" when it was -1.
     */
    private fun syncIndexTo(target: ChannelModel?) {
        if (target == null) return
        if (mChannelList.isEmpty()) {
            currentIndex = -1
            return
        }
        for (i in 0 until sortedChannelList.size) {
            if (sortedChannelList[i].channelId == target.channelId) {
                currentIndex = i
                break
            }
        }
    }

    /**
     * Orders channels by ascending sortOrder for sortChannelList.
     */
    class ChannelSortComparator : Comparator<ChannelModel> {
        override fun compare(o1: ChannelModel, o2: ChannelModel) = compareValues(o1.sortOrder, o2.sortOrder)
    }

    /**
     * Passes the channel list to [listChannel], loading it from the repository when it is not loaded yet.
     * */
    fun onChannelQueried(
        iChannelRepo: ChannelRepository,
        mCompositeDisposable: CompositeDisposable,
        listChannel: (List<ChannelModel>) -> Unit
    ) {
        Logger2.debug("${ChannelController::class.java.name}")
        // Cached path: once hasData is set, the stored list is returned with no new request.
        if (hasData) {
            Logger2.debug("onChannelQueried")
            listChannel(mChannelList)
            return
        }
        // Empty list: fetch it. On a non-success code the callback still gets the empty list. On
        // an error only ErrorLogger runs and listChannel is never called.
        if (mChannelList.isEmpty()) {
            mCompositeDisposable.add(
                iChannelRepo
                    .getList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (response.result == ResponseCode.SUCCESS.value) {
                                hasData = true
                                mChannelList.clear()
                                mChannelList.addAll(response.data)
                                sortChannelList()
                                listChannel(mChannelList)
                            } else {
                                listChannel(mChannelList)
                            }
                        }, ErrorLogger
                    )
            )
        } else {
            // The list is non-empty but hasData is false, as after saveListChannel or a
            // key-triggered fetch, so it is re-sorted and returned without fetching.
            sortChannelList()
            listChannel(mChannelList)
        }
    }

    /**
     * Drops the list and selection state so the next query or key press fetches again.
     * currentChannel is kept, so a reset already posted still publishes the last candidate.
     */
    fun onEventChannelClear() {
        Logger2.debug("onEventChannelClear")
        hasData = false
        mChannelList.clear()
        sortedChannelList.clear()
        currentSortOrder = 0

        typedNumber = -1
        currentIndex = -1
    }

    /**
     * event.channelId names the playing channel and is read only when currentIndex is -1, at the
     * start of a burst. Within the reset window each key moves from the previous candidate
     * instead. With an empty list, each branch shows loading, fetches, then runs the same step,
     * and it calls hideLoading after success, a failure code or an error.
     */
    fun onKeyPressed(
        event: ChannelKeyEvent,
        iChannelRepo: ChannelRepository,
        showPopUp: (ChannelModel?, String) -> Unit,
        mCompositeDisposable: CompositeDisposable,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        Logger2.debug("Channel-Play : onKeyPressed")
        when (event.keyCode) {
            KeyEvent.KEYCODE_CHANNEL_UP -> {
                Logger2.debug("Channel-Play : KEYCODE_CHANNEL_UP : ${mChannelList.isEmpty()}")
                if (mChannelList.isEmpty()) {
                    showLoading()
                    mCompositeDisposable.add(
                        iChannelRepo.getList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    if (response.result == ResponseCode.SUCCESS.value) {
                                        mChannelList.clear()
                                        mChannelList.addAll(response.data)
                                        sortChannelList()
                                        // First key of a burst: find the playing channel, then
                                        // move one past it.
                                        if (currentIndex == -1) {
                                            syncIndexTo(findChannelById(event.channelId))
                                            // Up wraps: the last index goes to 0, an unknown
                                            // playing channel (-1) starts at 0, and any other
                                            // index adds 1. For example, with 5 channels index 4
                                            // gives 0.
                                            currentIndex = when (currentIndex) {
                                                sortedChannelList.size - 1 -> 0
                                                -1 -> 0
                                                else -> currentIndex + 1
                                            }
                                        } else {
                                            currentIndex = when (currentIndex) {
                                                sortedChannelList.size - 1 -> 0
                                                else -> currentIndex + 1
                                            }
                                        }
                                        // The candidate's own sortOrder becomes the current
                                        // number, so the popup shows it.
                                        currentChannel = sortedChannelList[currentIndex]
                                        currentSortOrder = currentChannel!!.sortOrder
                                        selectChannel(
                                            currentChannel,
                                            showPopUp
                                        )
                                    } else {
                                        // Non-success code: the popup shows no channel along with
                                        // the current number.
                                        selectChannel(null, showPopUp)
                                    }
                                    hideLoading()
                                },
                                {
                                    Logger2.debug(it)
                                    hideLoading()
                                })
                    )
                } else {
                    // Same stepping as the fetched path above, applied to the list already loaded.
                    if (currentIndex == -1) {
                        syncIndexTo(findChannelById(event.channelId))
                        currentIndex = when (currentIndex) {
                            sortedChannelList.size - 1 -> 0
                            -1 -> 0
                            else -> currentIndex + 1
                        }
                    } else {
                        currentIndex = when (currentIndex) {
                            sortedChannelList.size - 1 -> 0
                            else -> currentIndex + 1
                        }
                    }
                    currentChannel = sortedChannelList[currentIndex]
                    currentSortOrder = currentChannel!!.sortOrder
                    selectChannel(
                        currentChannel,
                        showPopUp
                    )
                }

            }

            KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                Logger2.debug("Channel-Play : KEYCODE_CHANNEL_DOWN : ${mChannelList.isEmpty()}")
                if (mChannelList.isEmpty()) {
                    showLoading()
                    mCompositeDisposable.add(
                        iChannelRepo.getList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    if (response.result == ResponseCode.SUCCESS.value) {
                                        mChannelList.clear()
                                        mChannelList.addAll(response.data)
                                        sortChannelList()
                                        if (currentIndex == -1) {
                                            syncIndexTo(findChannelById(event.channelId))
                                            // Down wraps the other way: 0 goes to the last index
                                            // (with 5 channels, 0 gives 4), -1 starts at the first
                                            // channel, and any other index subtracts 1.
                                            currentIndex = when (currentIndex) {
                                                -1 -> 0
                                                0 -> sortedChannelList.size - 1
                                                else -> currentIndex - 1

                                            }
                                        } else {
                                            currentIndex = when (currentIndex) {
                                                0 -> sortedChannelList.size - 1
                                                else -> currentIndex - 1
                                            }
                                        }
                                        currentChannel = sortedChannelList[currentIndex]
                                        currentSortOrder = currentChannel!!.sortOrder
                                        selectChannel(
                                            currentChannel,
                                            showPopUp
                                        )
                                    } else {
                                        selectChannel(null, showPopUp)
                                    }
                                    hideLoading()
                                },
                                {
                                    Logger2.debug(it)
                                    hideLoading()
                                }
                            )
                    )
                } else {
                    // Same stepping as the fetched path above, applied to the list already loaded.
                    if (currentIndex == -1) {
                        syncIndexTo(findChannelById(event.channelId))
                        currentIndex = when (currentIndex) {
                            -1 -> 0
                            0 -> sortedChannelList.size - 1
                            else -> currentIndex - 1
                        }
                    } else {
                        currentIndex = when (currentIndex) {
                            0 -> sortedChannelList.size - 1
                            else -> currentIndex - 1
                        }
                    }
                    currentChannel = sortedChannelList[currentIndex]
                    currentSortOrder = currentChannel!!.sortOrder
                    selectChannel(
                        currentChannel,
                        showPopUp
                    )
                }
            }

            else -> {
                Logger2.debug("onKeyPressed - mChannelList.isNotEmpty() : ${mChannelList.isNotEmpty()}")
                // Any other key code goes to handleDigitKey, where a non-digit key multiplies the
                // current number by ten.
                if (mChannelList.isNotEmpty()) {
                    handleDigitKey(event.keyCode, showPopUp)
                } else if (mChannelList.isEmpty()) {
                    showLoading()
                    mCompositeDisposable.add(
                        iChannelRepo
                            .getList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    if (response.result == ResponseCode.SUCCESS.value) {
                                        mChannelList.clear()
                                        mChannelList.addAll(response.data)
                                        sortChannelList()
                                        handleDigitKey(event.keyCode, showPopUp)
                                    } else {
                                        selectChannel(null, showPopUp)
                                    }
                                    hideLoading()
                                },
                                {
                                    // On an error the popup shows no channel, while the up/down
                                    // branches only hide loading.
                                    selectChannel(null, showPopUp)
                                    hideLoading()
                                })
                    )
                } else {
                    sortChannelList()
                    handleDigitKey(event.keyCode, showPopUp)
                }
            }
        }
    }

    /**
     * Replaces the list from outside without setting hasData, so a later onChannelQueried re-sorts
     * and returns it instead of fetching.
     */
    fun saveListChannel(list: List<ChannelModel>) {
        mChannelList.clear()
        mChannelList.addAll(list)
        sortChannelList()
    }

    /**
     * Error consumer for onChannelQueried's fetch. It only logs, so the caller gets no callback on
     * failure.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Logger2.debug(t)
        }
    }


}
