/*
 * Shows one horizontal Leanback row of timed thumbnails, built in a mode set by the type argument.
 * Types 1 and 4 step back from duration inside a TSTV window, type 2 steps forward from zero, and
 * type 3 steps forward from startTime, each with its own URL scheme. onViewCreated reads the type
 * and channel arguments, then onActivityCreated reads position, duration, step and URL and calls
 * loadInitial, which fills the row and sets hasMoreNext and hasMorePrevious. onItemSelected grows
 * the row at either end through prependMore or appendMore. A click requests a shift URL (type 1)
 * or reports a position (types 2 and 3) to the Interface listener.
 */
package vn.brivinia.mytv.mytvb2c.player;

import android.os.Bundle;
import androidx.leanback.app.RowsFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridView;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ThumbnailPresenter;
import unnamed.ShiftRequest;
import unnamed.ServerClock;
import unnamed.DateTimeUtils;
import unnamed.UrlBuilder;
import unnamed.Logger;
import unnamed.ShiftResponse;
import unnamed.ThumbnailData.ThumbnailItem;

/**
 * Acts as its own click and selection listener; both are registered at the end of
 * onActivityCreated, after the first load.
 */
public class ThumbListB2CFragment
        extends RowsFragment
        implements OnItemViewClickedListener, OnItemViewSelectedListener {

    /** Format yyMMddHHmmss */
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyMMddHHmmss");

    /** Format yyMMdd */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyMMdd");

    /** Format HHmmss */
    public static final DateFormat timeFormat = new SimpleDateFormat("HHmmss");

    /**
     * Items per initial load and the most any single append or prepend adds; onActivityCreated
     * fixes it at 7, so half a row is 3.
     */
    public int thumbCount = 0;
    /**
     * All three are milliseconds. For types 1 and 4 item positions are offsets from duration, zero
     * for the newest and negative going back; for types 2 and 3 they count up from zero.
     */
    public long currentPosition = 0, duration = 0, startTime = 0;
    /**
     * Seconds between neighbouring thumbnails; every loader multiplies it by 1000 before mixing it
     * with the millisecond fields.
     */
    public int step = 0;
    /**
     * Selects the mode: 1 and 4 build a backward TSTV row, 2 a forward row with offset URLs, 3 a
     * forward row stamped from startTime; other values build and extend nothing.
     */
    public byte type;
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Set by the loaders and read by onItemSelected to decide whether reaching the second or
     * second-to-last item should extend the row.
     */
    public boolean hasMoreNext = true, hasMorePrevious = false;
    public Interface listener;
    public String channelId, mfCode, thumbUrl, channelHd;
    // min
    public int tstv;
    /**
     * Zoom relative to a base of 2: step is multiplied by scale / 2 when the arguments are read,
     * and rescaled by setScale afterwards.
     */
    public int scale = 2;
    public StringBuilder stringBuilder;
    public Formatter formatter;
    public int pageIndex = 0;

    /**
     * Arguments for type 2, which needs no start time or channel data; a type 3 fragment made here
     * reads a start time of 0 in loadInitial, since the key is absent.
     */
    public static ThumbListB2CFragment newInstance(byte type, long currentPosition, long duration, int step, String thumbUrl) {
        Bundle args = new Bundle();
        args.putByte("ThumbListB2CFragment:Type", type);
        args.putLong("ThumbListB2CFragment:CurrentPosition", currentPosition);
        args.putLong("ThumbListB2CFragment:Duration", duration);
        args.putInt("ThumbListB2CFragment:Step", step);
        args.putString("ThumbListB2CFragment:ThumbUrl", thumbUrl);

        ThumbListB2CFragment fragment = new ThumbListB2CFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Adds the start time that loadInitial reads for type 3, where URLs and labels are computed
     * from startTime plus each offset.
     */
    public static ThumbListB2CFragment newInstance(byte type, long startTime, long currentPosition, long duration, int step, String thumbUrl) {
        Bundle args = new Bundle();
        args.putByte("ThumbListB2CFragment:Type", type);
        args.putLong("ThumbListB2CFragment:CurrentPosition", currentPosition);
        args.putLong("ThumbListB2CFragment:Duration", duration);
        args.putInt("ThumbListB2CFragment:Step", step);
        args.putLong("ThumbListB2CFragment:StartTime", startTime);
        args.putString("ThumbListB2CFragment:ThumbUrl", thumbUrl);

        ThumbListB2CFragment fragment = new ThumbListB2CFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Adds the channel id, mf code, HD flag and TSTV window in minutes that onViewCreated reads
     * for types 1 and 4; the HD flag uses its own key, matched in onViewCreated.
     */
    public static ThumbListB2CFragment newInstance(byte type, long currentPosition, long duration, int step, String thumbUrl, String channelId, String mfCode, String hd, int tstv) {
        Bundle args = new Bundle();
        args.putByte("ThumbListB2CFragment:Type", type);
        args.putLong("ThumbListB2CFragment:CurrentPosition", currentPosition);
        args.putLong("ThumbListB2CFragment:Duration", duration);
        args.putInt("ThumbListB2CFragment:Step", step);
        args.putInt("ThumbListB2CFragment:TSTV", tstv);
        args.putString("ThumbListB2CFragment:ThumbUrl", thumbUrl);
        args.putString("ThumbListB2CFragment:ChannelId", channelId);
        args.putString("ThumbListB2CFragment:MfCode", mfCode);
        args.putString("ARG_CHANNEL_HD:", hd);


        ThumbListB2CFragment fragment = new ThumbListB2CFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Each call adds one more ListRow to rowsAdapter, and every extension reads row 0, so setScale
     * clears the adapter before calling it again.
     */
    public final void loadInitial() {
        switch (type) {
            case 1:
            case 4:

                loadChannelThumbs();
                break;

            case 2:

                loadInitialDefault();
                break;
            case 3:
                // startTime comes from the arguments only here, so type 3 loads always use the
                // value given to newInstance.
                startTime = getArguments().getLong("ThumbListB2CFragment:StartTime");
                loadInitialByPosition();
                break;
        }
    }

    /**
     * Changes the zoom by rescaling step in proportion to the new scale, then, once the row
     * exists, rebuilds it around the same currentPosition and returns focus to the view.
     */
    public void setScale(int scale) {
        if (this.scale != scale) {
            if (this.scale == 2) {
                // Multiplying before dividing keeps the step whole in common cases: step 10 at
                // scale 2 becomes 10 * 4 / 2 = 20 at scale 4, and 20 * 2 / 4 = 10 on the way back.
                this.step = this.step * scale / this.scale;
                this.scale = scale;
            } else {
                this.step = this.step * scale / this.scale;
                this.scale = scale;
            }

            // Before onActivityCreated there is no adapter, so only step and scale change, and
            // onActivityCreated then overwrites step from the arguments.
            if (rowsAdapter != null) {
                rowsAdapter.clear();
                loadInitial();
                getView().requestFocus();
            }
        }
    }

    /**
     * For types 1 and 4 the row runs newest first, so appending extends further into the past. The
     * last item's offset becomes an absolute second count, and new items step back from it while
     * the distance back from duration stays within the tstv window.
     */
    public final void appendNextThumbs () {
        ArrayObjectAdapter listAdapter = (ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter();
        List<ThumbnailItem> thumbnails = new ArrayList<>();
        ThumbnailItem lastItem = (ThumbnailItem) listAdapter.get(listAdapter.size() - 1);

        // Example: with step 10 and a last item at -60,000, new items get offsets -70,000, -80,000
        // and so on, up to thumbCount of them.
        long nextEdgePosition = (duration +  lastItem.getPosition()) / 1000;

        int itemCount = (int) ((nextEdgePosition) / step);
        if (itemCount > thumbCount) itemCount = thumbCount;

        if (itemCount > 0) {
                long position = nextEdgePosition;
                for (int counter = 0; counter < itemCount && (duration - position * 1000) <= tstv * 60 * 1000; counter++) {
                    position -= step;
                    ThumbnailItem item = new ThumbnailItem();

                    long pos = position * 1000;
                    item.setTime(formatTime(DateTimeUtils.toDayMillis(pos)));
                    // The URL uses today's date from the server clock, not a date derived from the
                    // item's offset, followed by the label's HHmmss digits.
                    String date = dateFormat.format(new Date(ServerClock.Companion.getInstance().getCurrentTimeMillis()));
                    String time = item.getTime().replaceAll(":", "");
                    item.setUrl(thumbUrl + date + time);
                    item.setPosition(pos - duration);
                    thumbnails.add(item);
                }


            listAdapter.addAll(listAdapter.size(), thumbnails);
            listAdapter.notifyArrayItemRangeChanged(listAdapter.size(), thumbnails.size() - 1);

            // position now holds the last new item's absolute second, so more is available only
            // while that item lies less than tstv minutes before duration.
            if ((duration - position * 1000) < tstv * 60 * 1000) this.hasMoreNext = true;
            else this.hasMoreNext = false;
        }
    }


    /**
     * Moves toward the newest end, inserting at index 0 from one step after the first item down to
     * offset 0. Example: a first item at -70,000 with step 10 gives itemCount 7 and inserts
     * -60,000 through 0, leaving 0 at index 0.
     */
    public final void prependPreviousThumbs () {
        ArrayObjectAdapter listAdapter = (ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter();

        ThumbnailItem firstItem = (ThumbnailItem) listAdapter.get(0);

        int itemCount = (int) (( 0 - firstItem.getPosition()) / 1000 / step);
        if (itemCount > thumbCount) itemCount = thumbCount;

        if (itemCount > 0) {
            long position = (0 - firstItem.getPosition()) / 1000 - step;

            for (int counter = 0; counter < itemCount; counter++) {
                ThumbnailItem item = new ThumbnailItem();

                // position counts seconds back from duration here, so the label is taken from
                // duration minus that amount.
                item.setTime(formatTime(DateTimeUtils.toDayMillis(duration - position * 1000)));
                String date = dateFormat.format(new Date(ServerClock.Companion.getInstance().getCurrentTimeMillis()));
                String time = item.getTime().replaceAll(":", "");
                item.setUrl(thumbUrl + date + time);
                item.setPosition(0 - position * 1000);
                listAdapter.add(0, item);

                position -= step;
            }
            listAdapter.notifyArrayItemRangeChanged(0, itemCount);
        }
    }

    /**
     * For type 3, inserts earlier offsets before the first item, each labelled with startTime's
     * time of day plus the offset and stamped with startTime plus the offset in yyMMddHHmmss.
     */
    public final void prependByStartTime() {
        ArrayObjectAdapter listAdapter = (ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter();

        ThumbnailItem firstItem = (ThumbnailItem) listAdapter.get(0);

        int itemCount = (int) (firstItem.getPosition() / 1000 / step);
        if (itemCount > thumbCount) itemCount = thumbCount;

        if (itemCount > 0) {
            long position = firstItem.getPosition() / 1000 - step;

            String startPosition = formatTime(DateTimeUtils.toDayMillis(startTime));

            for (int counter = 0; counter < itemCount; counter++) {
                // position switches units within each pass: it is scaled to milliseconds here for
                // the item and scaled back to seconds before the next step is subtracted.
                position *= 1000;

                // Offset 0 is never added; with a first item at 30,000 and step 10, only 20,000
                // and 10,000 are inserted before the loop stops.
                if (position > 0) {
                    ThumbnailItem item = new ThumbnailItem();
                    item.setTime(formatTime(parseTime(startPosition) + position));

                    Date thumbDate = new Date(startTime + position);
                    String date = dateTimeFormat.format(thumbDate);

                    item.setUrl(thumbUrl + date + "");
                    item.setPosition(position);
                    listAdapter.add(0, item);
                } else break;

                position /= 1000;
                position -= step;
            }
            listAdapter.notifyArrayItemRangeChanged(0, itemCount);
        }
    }

    /**
     * Adds later type 3 items after the last one until thumbCount are added or the next offset
     * would reach duration.
     */
    public final void appendByStartTime() {
        ArrayObjectAdapter listAdapter = (ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter();
        List<ThumbnailItem> thumbnails = new ArrayList<>();

        ThumbnailItem lastItem = (ThumbnailItem) listAdapter.get(listAdapter.size() - 1);

        int itemCount = (int) ((duration - lastItem.getPosition()) / 1000 / step);
        if (itemCount > thumbCount) itemCount = thumbCount;

        if (itemCount > 0) {
            String startPosition = formatTime(DateTimeUtils.toDayMillis(startTime));
            long position = lastItem.getPosition() / 1000;
            // The step is added inside the condition, after the counter test, so when the counter
            // runs out position stays at the last added item; when duration stops the loop it is
            // one step past it.
            for (int counter = 0; counter < itemCount && ((position += step) * 1000 < duration); counter++) {
                position *= 1000;

                ThumbnailItem item = new ThumbnailItem();
                item.setTime(formatTime(parseTime(startPosition) + position));

                Date thumbDate = new Date(startTime + position);
                String date = dateTimeFormat.format(thumbDate);

                item.setUrl(thumbUrl + date + "");
                item.setPosition(position);
                thumbnails.add(item);

                position /= 1000;
            }

            listAdapter.addAll(listAdapter.size(), thumbnails);
            listAdapter.notifyArrayItemRangeChanged(listAdapter.size(), thumbnails.size() - 1);

            // Example: duration 600,000, step 10 and a last item at 550,000 give itemCount 5, but
            // 590,000 is the last item added; position ends at 600, so hasMoreNext becomes false.
            if (position * 1000 + step * 1000 < duration) {
                this.hasMoreNext = true;
            } else this.hasMoreNext = false;
        }
    }

    /**
     * Load initial frames for case TSTV
     */
    public final void loadChannelThumbs() {
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new ThumbnailPresenter(getActivity(), thumbCount));
        List<ThumbnailItem> thumbnails = new ArrayList<>();

        try {
            // When the position is at duration or less than one step before it, the row starts at
            // the newest edge; with step 10 and thumbCount 7 it holds offsets 0 to -60,000.
            if (currentPosition == duration || (duration - currentPosition) < step * 1000) {
                long eventDuration = duration;

                for (int i = 0; i < thumbCount; i++) {
                    ThumbnailItem item = new ThumbnailItem();

                    item.setTime(formatTime(DateTimeUtils.toDayMillis(eventDuration)));
                    String date = dateFormat.format(new Date(ServerClock.Companion.getInstance().getCurrentTimeMillis()));
                    String time = item.getTime().replaceAll(":", "");
                    item.setUrl(thumbUrl + date + time);
                    item.setPosition(eventDuration - duration);
                    thumbnails.add(item);

                    eventDuration -= step * 1000;
                }

                // eventDuration has moved 70,000 back by then in that example, so more items are
                // flagged only when tstv is at least 2 minutes.
                if (duration - eventDuration < tstv * 60 * 1000) {
                    this.hasMoreNext = true;
                }
            } else {
                // Converts the position to whole minutes, adds the tstv window and turns the
                // result into a count of steps; -600,000 with tstv 60 and step 10 gives (-10 + 60)
                // * 60 / 10 = 300.
                long currentPositionCount = ((currentPosition / 1000 /60) + tstv)*60 / step;
                if (currentPositionCount > thumbCount/2) this.hasMoreNext = true;
                // Selects the middle item, index 3 of 7.
                selectPosition(thumbCount / 2);
                long eventDuration = duration + currentPosition - (thumbCount - currentPositionCount) * step;
                for (int i = 0; i < thumbCount; i++) {
                    ThumbnailItem item = new ThumbnailItem();

                    item.setTime(formatTime(DateTimeUtils.toDayMillis(eventDuration)));
                    String date = dateFormat.format(new Date(ServerClock.Companion.getInstance().getCurrentTimeMillis()));
                    String time = item.getTime().replaceAll(":", "");
                    item.setUrl(thumbUrl + date + time);
                    item.setPosition(eventDuration - duration);
                    thumbnails.add(item);

                    eventDuration -= step * 1000;
                }
                // Newer items exist only when the position lies more than one step back from the
                // newest edge.
                if ((0 - currentPosition) > step * 1000) this.hasMorePrevious = true;
            }
        } catch (Exception ex) {
            // Items built before a failure stay in the list and are still attached below, so the
            // row can be shorter than thumbCount.
            Logger.error(ex.getMessage());
        }

        listRowAdapter.addAll(0, thumbnails);
        rowsAdapter.add(new ListRow(listRowAdapter));
        setAdapter(rowsAdapter);
    }

    /**
     * Load initial frames counted from the start time
     */
    public final void loadInitialByPosition() {
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new ThumbnailPresenter(getActivity(), thumbCount));
        List<ThumbnailItem> thumbnails = new ArrayList<>();

        try {
            // startTime's time of day as HH:mm:ss; each label parses it back to milliseconds and
            // adds the item's offset.
            String startPosition = formatTime(DateTimeUtils.toDayMillis(startTime));

            // Near the start, items begin one step in and run forward until thumbCount items or
            // duration is reached; offset 0 itself gets no item.
            if (currentPosition == 0 || currentPosition < step * 1000) {
                int position = step;
                for (int i = 0; i < thumbCount; i++) {
                    int positionMs = position * 1000;
                    if (positionMs >= duration) break;

                    ThumbnailItem item = new ThumbnailItem();
                    item.setTime(formatTime(parseTime(startPosition) + positionMs));

                    Date thumbDate = new Date(startTime + positionMs);
                    String date = dateTimeFormat.format(thumbDate);

                    item.setUrl(thumbUrl + date);
                    item.setPosition(positionMs);
                    thumbnails.add(item);

                    position += step;
                }

                if (position + step * 1000 < duration) {
                    this.hasMoreNext = true;
                }
            } else {
                // itemCount is the number of whole steps before the current position. If this
                // exceeds half the row, the row is filled back half a row and older items
                // can be prepended later.
                int itemCount = (int) (currentPosition / 1000 / step);
                long position = snapToStep(currentPosition, step);
                if (itemCount > thumbCount / 2) {
                    hasMorePrevious = true;
                    itemCount = thumbCount / 2;
                }

                // Example: currentPosition 125,000 and step 10 give itemCount 12, capped to 3, and
                // a snapped position of 120. startSecond is then 120 - 30 = 90.
                int startSecond = (int) (position - step * itemCount);
                // Continuing the example with duration 600,000: 3 + (600 - 120) / 10 = 51, capped
                // to 7, so items run from 90 to 150 seconds and the selected index 3 is 120.
                int totalCount = itemCount + (int) ((duration / 1000 - position) / step);
                if (totalCount >= thumbCount) totalCount = thumbCount;

                if (totalCount == 0) {
                    // nothing ahead: fill backwards from the current position
                    int count = thumbCount;
                    // Example: with currentPosition 25,000 and step 10, firstSecond starts at 25 -
                    // 60 = -35 and moves forward to 5, dropping four items, so the row holds 5, 15
                    // and 25 seconds and the last one is selected.
                    int firstSecond = (int) (currentPosition / 1000 - (count - 1) * step);
                    while (firstSecond < 0) {
                        firstSecond += step;
                        count--;
                    }

                    for (int counter = 0; counter < count; counter++) {
                        ThumbnailItem item = new ThumbnailItem();
                        int positionMs = firstSecond * 1000;

                        Date thumbDate = new Date(startTime + positionMs);
                        String date = dateTimeFormat.format(thumbDate);

                        item.setTime(formatTime(parseTime(startPosition) + positionMs));
                        item.setUrl(thumbUrl + date);
                        item.setPosition(positionMs);
                        thumbnails.add(item);

                        firstSecond += step;
                    }
                    selectPosition(count - 1);
                } else {
                    selectPosition(thumbCount / 2);
                    for (int counter = 0; counter < totalCount; counter++) {
                        ThumbnailItem item = new ThumbnailItem();
                        int positionMs = startSecond * 1000;

                        Date thumbDate = new Date(startTime + positionMs);
                        String date = dateTimeFormat.format(thumbDate);

                        item.setTime(formatTime(parseTime(startPosition) + positionMs));
                        item.setUrl(thumbUrl + date);
                        item.setPosition(positionMs);
                        thumbnails.add(item);

                        startSecond += step;
                    }

                    // startSecond now sits one step past the last item, 160 in the example, so
                    // more is flagged only with room for a further step: 160,000 + 10,000 <
                    // 600,000.
                    if (startSecond * 1000 + step * 1000 < duration) {
                        this.hasMoreNext = true;
                    }
                }
            }
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }

        listRowAdapter.addAll(0, thumbnails);
        rowsAdapter.add(new ListRow(listRowAdapter));
        setAdapter(rowsAdapter);
    }

    /**
     * Load initial frames
     */
    public final void loadInitialDefault() {
        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new ThumbnailPresenter(getActivity(), thumbCount));
        List<ThumbnailItem> thumbnails = new ArrayList<>();

        // Type 2 works in plain offsets: labels are the offset itself and URLs end in the offset
        // in seconds. Near the start the row begins one step in and offset 0 gets no item.
        if ((currentPosition == 0 || currentPosition < step * 1000)) {
            long position = step;
            for (int i = 0; i < thumbCount; i++) {
                long positionMs = position * 1000;
                if (positionMs >= duration) break;

                ThumbnailItem item = new ThumbnailItem();
                item.setTime(formatTime(positionMs));
                item.setUrl(thumbUrl + position);
                item.setPosition(positionMs);
                thumbnails.add(item);

                position += step;
            }

            if (position + step * 1000 < duration) {
                this.hasMoreNext = true;
            }
        } else {
            // Example: currentPosition 45,000 with step 10 gives itemCount 4, above half of 7, so
            // previousCount stays 3; 45 lies 5 from both 40 and 50 and snaps down to 40, so
            // startPosition is 10 and the row runs 10 to 70 seconds with 40 at index 3.
            int itemCount = (int) (currentPosition / 1000 / step);
            long position = snapToStep(currentPosition, step);
            // The row keeps half a row of items behind the position when more than half a row lies
            // behind it; otherwise it keeps only the steps that exist.
            int previousCount = thumbCount / 2;
            if (itemCount > thumbCount / 2) {
                hasMorePrevious = true;
            } else {
                previousCount = itemCount;
            }

            long startPosition = position - previousCount * step;

            // Steps left to the end plus those kept behind, capped to the row size; with duration
            // 600,000 the example gives 56 + 3 = 59, capped to 7.
            int totalCount = (int) ((duration / 1000 - position) / step) + previousCount;
            if (totalCount >= thumbCount) totalCount = thumbCount;

            if (totalCount == 0) {
                // nothing ahead: fill backwards from the current position
                int count = thumbCount;
                int firstSecond = (int) (currentPosition / 1000 - (count - 1) * step);
                while (firstSecond < 0) {
                    firstSecond += step;
                    count--;
                }

                for (int counter = 0; counter < count; counter++) {
                    ThumbnailItem item = new ThumbnailItem();
                    long positionMs = firstSecond * 1000;

                    item.setTime(formatTime(positionMs));
                    item.setUrl(thumbUrl + firstSecond);
                    item.setPosition(positionMs);
                    thumbnails.add(item);

                    firstSecond += step;
                }
                selectPosition(count - 1);
            } else {
                selectPosition(thumbCount / 2);
                for (int counter = 0; counter < totalCount; counter++) {
                    ThumbnailItem item = new ThumbnailItem();

                    item.setTime(formatTime(startPosition * 1000));
                    item.setUrl(thumbUrl + startPosition);
                    item.setPosition(startPosition * 1000);
                    thumbnails.add(item);

                    startPosition += step;
                }
            }

            // In the normal branch startPosition has advanced to one step past the last item, 80
            // in the example; after the backward fill it still holds its starting value.
            if (startPosition * 1000 + step * 1000 < duration) {
                this.hasMoreNext = true;
            }
        }

        listRowAdapter.addAll(0, thumbnails);
        rowsAdapter.add(new ListRow(listRowAdapter));
        setAdapter(rowsAdapter);
    }


    /**
     * Extends type 2 forward from the last item with the same loop shape as appendByStartTime: the
     * step is added in the condition, and items stop before duration.
     */
    public final void appendNextDefault () {
        ArrayObjectAdapter listAdapter = (ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter();
        List<ThumbnailItem> thumbnails = new ArrayList<>();

        ThumbnailItem lastItem = (ThumbnailItem) listAdapter.get(listAdapter.size() - 1);

        // Example: duration 300,000, step 20 and a last item at 200,000 allow 5 items, but only
        // 220 to 280 seconds are added; position ends at 300 and hasMoreNext turns false.
        int itemCount = (int) ((duration - lastItem.getPosition()) / 1000 / step);
        if (itemCount > thumbCount) itemCount = thumbCount;

        if (itemCount > 0) {
            long position = lastItem.getPosition() / 1000;
            for (int counter = 0; counter < itemCount && ((position += step) * 1000 < duration); counter++) {
                ThumbnailItem item = new ThumbnailItem();
                item.setTime(formatTime(position * 1000));
                item.setUrl(thumbUrl + position);
                item.setPosition(position * 1000);
                thumbnails.add(item);
            }

            listAdapter.addAll(listAdapter.size(), thumbnails);
            listAdapter.notifyArrayItemRangeChanged(listAdapter.size(), thumbnails.size() - 1);
            if (position * 1000 + step * 1000 < duration) {
                this.hasMoreNext = true;
            } else this.hasMoreNext = false;
        }
    }

    /**
     * Snap main position to grid.
     */
    public final long snapToStep(long position, int step) {
        // Works in seconds and returns seconds: the position falls between the multiples of step
        // below and above it, and the nearer one wins, ties going down. Example: 127,000 with step
        // 10 lies 7 above 120 and 3 below 130, so 130 is returned. A step of 0 makes the division
        // throw ArithmeticException.
        long positionSeconds = position / 1000;

        long ratio = positionSeconds / step;

        long lowerEdge = ratio * step;
        long higherEdge = (ratio + 1) * step;

        return ((positionSeconds - lowerEdge) <= (higherEdge - positionSeconds)) ? lowerEdge : higherEdge;
    }

    /**
     * Inserts earlier type 2 items before the first one, stopping before offset 0; with a first
     * item at 40,000 and step 10, 30,000, 20,000 and 10,000 are inserted and 10,000 ends at index
     * 0.
     */
    public final void prependPreviousDefault() {
        ArrayObjectAdapter listAdapter = (ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter();

        ThumbnailItem firstItem = (ThumbnailItem) listAdapter.get(0);

        int itemCount = (int) (firstItem.getPosition() / 1000 / step);
        if (itemCount > thumbCount) itemCount = thumbCount;

        if (itemCount > 0) {
            int position = (int) (firstItem.getPosition() / 1000 - step);

            for (int counter = 0; counter < itemCount; counter++) {
                int positionMs = position * 1000;
                if (positionMs <= 0) {
                    break;
                }

                ThumbnailItem item = new ThumbnailItem();
                item.setTime(formatTime(positionMs * 1L));
                item.setUrl(thumbUrl + position);
                item.setPosition(positionMs * 1L);
                listAdapter.add(0, item);

                position -= step;
            }

            listAdapter.notifyArrayItemRangeChanged(0, itemCount);
        }
    }

    /**
     * Routes a forward extension to the loader matching type, with the same grouping loadInitial
     * uses.
     */
    public final void appendMore() {
        switch (type) {
            case 3:
                appendByStartTime();
                break;

            case 2:
                appendNextDefault();
                break;

            case 1:
            case 4:
                appendNextThumbs();
                break;
        }
    }

    /**
     * Types 1 and 4 grow toward the newest item here, the other types toward offset zero.
     */
    public final void prependMore() {
        switch (type) {
            case 3:
                prependByStartTime();
                break;

            case 2:
                prependPreviousDefault();
                break;
            case 1:
            case 4:
                prependPreviousThumbs();
                break;
        }
    }

    /**
     * Selects row 0, the only row, with smooth scrolling and has leanback move the selection
     * inside that row to index.
     */
    public final void selectPosition(int index) {
        setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(index));
    }

    /**
     * Lays the grid out right to left so that for types 1 and 4, whose items run newest first, the
     * newest thumbnail sits at the right and time runs leftward into the past.
     */
    public final void reverseGridLayout() {
        VerticalGridView gridView = findGridViewFromRoot(getView());
        gridView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        // A zoom factor of 3 is leanback's large focus zoom.
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter(3));

        thumbCount = 7;

        if (args != null) {
            currentPosition = args.getLong("ThumbListB2CFragment:CurrentPosition");
            step = args.getInt("ThumbListB2CFragment:Step");
            thumbUrl = getArguments().getString("ThumbListB2CFragment:ThumbUrl");
            duration = getArguments().getLong("ThumbListB2CFragment:Duration");
            // Applies a scale set before this point, since setScale could then only change step,
            // which was just overwritten; scale 4 doubles the step read from the arguments.
            if (this.scale != 2) this.step *= this.scale / 2;
            // Relies on onViewCreated having already read type and, for types 1 and 4, tstv; the
            // fragment lifecycle calls onViewCreated before onActivityCreated.
            loadInitial();
        }

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stringBuilder = new StringBuilder();
        formatter = new Formatter(stringBuilder, Locale.getDefault());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Takes focus so the row receives D-pad input as soon as it is shown.
        getView().requestFocus();

        Bundle args = getArguments();
        if (args != null) {
            type = args.getByte("ThumbListB2CFragment:Type");

            // Only the TSTV types read channel data and reverse the layout; the channel fields
            // stay null for types 2 and 3, which never use them.
            if (type == 1 || type == 4) {
                reverseGridLayout();
                channelId = args.getString("ThumbListB2CFragment:ChannelId");
                mfCode = args.getString("ThumbListB2CFragment:MfCode");
                tstv = args.getInt("ThumbListB2CFragment:TSTV");
                channelHd = args.getString("ARG_CHANNEL_HD:");
            }
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Requests more items one step before each end, at index 1 or size - 2, so the new items
        // are in place before the user reaches the edge. Only one end is extended per selection.
        if (rowsAdapter != null && rowsAdapter.size() != 0) {
            ArrayObjectAdapter listAdapter = (ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter();
            int selectedIndex = listAdapter.indexOf(item);

            if (selectedIndex == 1 && hasMorePrevious) {
                prependMore();
            } else if (selectedIndex == ((ListRow) rowsAdapter.get(0)).getAdapter().size() - 2 && hasMoreNext) {
                appendMore();
            }
        }

        // Logs the URL of each selected thumbnail at debug level.
        if (item != null && item instanceof ThumbnailItem) {
            Logger.debug(((ThumbnailItem) item).getUrl());
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder viewHolder, Object row, RowPresenter.ViewHolder viewHolder1, Row row1) {
        switch (type) {
            case 1:
                ShiftRequest shiftRequest = new ShiftRequest();
                // The item's offset from the newest edge becomes whole minutes for the request:
                // -1,250,000 gives 1,250,000 / 1000 / 60 = 20, dropping the remaining 50 seconds.
                long time = Math.abs(((ThumbnailItem) row).getPosition());
                Map<String,String> params = new HashMap<>();
                params.put("channel_id",channelId);
                params.put("mf_code",mfCode);
                params.put("duration",""+time/1000/60);
                params.put("hd",channelHd);
                // The request runs on the io scheduler and its result is handled on the main
                // thread, where the listener is called.
                shiftRequest.request(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Only a response code of 0 reaches the listener; other codes are
                            // ignored and errors are only printed.
                            if (response.getCode() == 0) {
                                String url = UrlBuilder.build(((ShiftResponse) response.getData()).getHost(), ((ShiftResponse) response.getData()).getPath());
                                Logger.debug("URL: " + url);
                                listener.onThumbnailSelected(url, ((ThumbnailItem) row).getPosition());
                            }
                        }, e -> e.printStackTrace());

                break;

            case 2:
            case 3:
                // Types 2 and 3 report the item's millisecond offset directly; type 4 clicks do
                // nothing.
                listener.onPositionSelected(((ThumbnailItem) row).getPosition());
                break;

        }
    }


    /**
     * Splits milliseconds into hours, minutes and seconds with no wrap at 24 hours: 3,725,000
     * gives 01:02:05 and 90,000,000 gives 25:00:00.
     */
    public static String formatTime(long millis) {
        int sec = (int) (millis / 1000);

        int seconds = sec % 60;
        int minutes = sec / 60 % 60;
        int hours = sec / 60 / 60;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Inverse of formatTime for HH:mm:ss text: 01:02:05 gives 3,725,000. Text with fewer than
     * three parts or a non-numeric part yields 0, since the exception is swallowed.
     */
    public static int parseTime(String time) {
        String[] outputs = time.split(":");

        int output = 0;
        try {
            int hours = Integer.parseInt(outputs[0].trim());
            int minutes = Integer.parseInt(outputs[1].trim());
            int seconds = Integer.parseInt(outputs[2].trim());

            output = hours * 60 * 60 * 1000 + minutes * 60 * 1000 + seconds * 1000;
        } catch (Exception ignore) {
        }

        return output;
    }

    public void setListener(Interface listener) {
        // A null argument leaves the current listener in place.
        if (listener != null) this.listener = listener;
    }

    /**
     * Callbacks for clicks: onThumbnailSelected gets the shift stream URL and the item's offset,
     * onPositionSelected the offset in milliseconds.
     */
    public interface Interface {
        void onThumbnailSelected(String url, long startTime);

        void onPositionSelected(long position);
    }
}
