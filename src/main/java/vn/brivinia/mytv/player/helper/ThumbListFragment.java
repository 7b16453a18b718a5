/*
 * Shows a single leanback row of thumbnail images along a playback timeline and lets the user jump
 * to the time a thumbnail marks. The arguments set by a newInstance factory are read in two
 * places. onViewCreated reads the mode and channel data, and onActivityCreated then reads the
 * position, step, URL and duration and builds the first batch of thumbnails with one of three
 * loaders chosen by type. Selecting the second item from either end adds more thumbnails, but only
 * while the matching hasMoreBefore or hasMoreAfter flag is set. A click either asks the presenter
 * for a stream URL (types 1 and 4) or hands the position straight to the PlaybackListener (types 2
 * and 3).
 */
package vn.brivinia.mytv.player.helper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.leanback.app.RowsSupportFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import dagger.android.support.AndroidSupportInjection;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import unnamed.ErrorDialogs;
import unnamed.Logger;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import unnamed.TimeUtils;
import unnamed.UrlBuilder;
import com.google.gson.reflect.TypeToken;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import unnamed.TimeShiftView;
import unnamed.DebugLog;
import unnamed.ThumbItem;
import androidx.leanback.widget.Presenter;
import unnamed.ThumbPresenter;
import com.google.gson.Gson;
import androidx.leanback.widget.ArrayObjectAdapter;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.activity.BaseActivity;
import vn.brivinia.mytv.dialog.TwoButtonDialog;

import brivinia.mytv.data.model.common.SystemConfig;
import brivinia.mytv.data.model.response.ChannelCopyright;
import brivinia.mytv.data.model.response.ChannelUrlModel;
import brivinia.mytv.data.model.response.LiveStreamModel;
import brivinia.mytv.data.model.response.LogoConfigModel;

/**
 * Acts as the TimeShiftView for its injected presenter, whose success callbacks pass the clicked
 * position back through to the listener.
 */
public class ThumbListFragment extends RowsSupportFragment implements OnItemViewClickedListener, OnItemViewSelectedListener, TimeShiftView {

    /**
     * Supplies the second-precise timestamp that is appended to thumbUrl in TVOD mode (type 3).
     */
    public static final DateFormat fullDateFormat = new SimpleDateFormat("yyMMddHHmmss");
    /**
     * Supplies the day part of the thumbnail URL in types 1 and 4, placed before the HHmmss
     * time-of-day taken from the thumb title.
     */
    public static final DateFormat dayDateFormat = new SimpleDateFormat("yyMMdd");

    static {
        new SimpleDateFormat("HHmmss");
    }

    /**
     * Parses the start and end strings of each ChannelCopyright window in isCopyrightLocked.
     */
    public static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * In types 1 and 4 this is an offset in milliseconds from the live edge (0 at live, negative
     * further back). In types 2 and 3 it is milliseconds from the start.
     */
    public long currentPosition = 0;
    /**
     * In types 1 and 4 this is used as an absolute epoch time for the live edge (it is formatted
     * as a Date), and thumb positions are stored relative to it. In types 2 and 3 it is the media
     * length in milliseconds.
     */
    public long duration = 0;
    /**
     * Epoch milliseconds of the TVOD programme start. It is only read from the arguments for type
     * 3.
     */
    public long startTime = 0;
    /**
     * Seconds between neighbouring thumbnails, already multiplied for the current speed.
     */
    public int stepSeconds = 0;
    public String thumbUrl;
    public ArrayObjectAdapter adapter;
    public ThumbListPresenter presenter;
    public PlaybackListener listener;
    /**
     * Gates prependByType in onItemSelected. The loaders set it when there is room before the
     * first thumbnail.
     */
    public boolean hasMoreBefore = false;
    /**
     * Gates appendByType in onItemSelected. Because it starts true, a loader that never clears it
     * leaves appending enabled.
     */
    public boolean hasMoreAfter = true;
    /**
     * Maximum number of thumbnails built per batch. It is set to 7 in onActivityCreated before any
     * loader runs.
     */
    public int itemCount = 0;
    /**
     * Playback speed factor, where 2 means normal. stepSeconds is scaled by speed / 2 relative to
     * the step passed in.
     */
    public int speed = 2;

    /**
     * Truyền vào kiểu cho fragment
     * 1: xem lại truyền hình
     * 2: xem bù livetv
     * 3: xem tvod
     * 4: livetv -> livetv
     **/
    public byte type;

    /**
     * Length of the timeshift window in minutes. Types 1 and 4 use it to stop adding thumbnails
     * further back than the window reaches.
     */
    public int tstvMinutes;
    public String channelId;
    public String mfCode;
    public String channelHd;
    public List<ChannelCopyright> copyrights;
    public StringBuilder formatBuilder;


    /**
     * Splits milliseconds into H:M:S without wrapping hours. For example, 3725000 ms is 3725 s,
     * which gives "01:02:05", and 90000000 ms gives "25:00:00".
     */
    public static String convertMilisecToStringTime(long pos) {
        int totalSeconds = (int) (pos / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Inverse of convertMilisecToStringTime. "01:02:05" gives 5*1000 + 2*60000 + 1*3600000 =
     * 3725000. A malformed string or one with fewer than three parts is logged and yields 0.
     */
    public static int convertStringTimeToMiliSec(String time) {
        String[] tokens = time.split(":");
        int secondsToMs = 0;
        try {
            int hours = Integer.parseInt(tokens[0].trim());
            int minutes = Integer.parseInt(tokens[1].trim());
            int seconds = Integer.parseInt(tokens[2].trim());
            secondsToMs = seconds * 1000 + minutes * 60 * 1000 + hours * 60 * 60 * 1000;
        } catch (Exception e) {
            DebugLog.debug(e);
        }
        return secondsToMs;
    }

    /**
     * Bundle keys must match the ones read in onViewCreated and onActivityCreated. This variant
     * carries no channel data, so for types 1 and 4 channelId, mfCode and tstvMinutes are read as
     * null or 0.
     */
    public static ThumbListFragment newInstance(byte anySclae, long currentPosition, long duration, int stepSeconds, String thumbUrl) {
        Bundle args = new Bundle();
        args.putByte("ThumbListFragment:Type", anySclae);
        args.putLong("ThumbListFragment:CurrentPosition", currentPosition);
        args.putLong("ThumbListFragment:Duration", duration);
        args.putInt("ThumbListFragment:Step", stepSeconds);
        args.putString("ThumbListFragment:ThumbUrl", thumbUrl);
        ThumbListFragment fragment = new ThumbListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ThumbListFragment newInstanceLiveLiveTV(byte anySclae, long currentPosition, long duration, int stepSeconds, String thumbUrl, String channelId, String mfCode, int tstvMinutes) {
        Bundle args = new Bundle();
        args.putByte("ThumbListFragment:Type", anySclae);
        args.putLong("ThumbListFragment:CurrentPosition", currentPosition);
        args.putLong("ThumbListFragment:Duration", duration);
        args.putInt("ThumbListFragment:Step", stepSeconds);
        args.putInt("ThumbListFragment:TSTV", tstvMinutes);
        args.putString("ThumbListFragment:ThumbUrl", thumbUrl);
        args.putString("ThumbListFragment:ChannelId", channelId);
        args.putString("ThumbListFragment:MfCode", mfCode);
        ThumbListFragment fragment = new ThumbListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ThumbListFragment newInstanceLiveTV(byte anySclae, long currentPosition, long duration, int stepSeconds, String thumbUrl, String channelId, String mfCode, String channelHd, int tstvMinutes, String copyright) {
        Bundle args = new Bundle();
        args.putByte("ThumbListFragment:Type", anySclae);
        args.putLong("ThumbListFragment:CurrentPosition", currentPosition);
        args.putLong("ThumbListFragment:Duration", duration);
        args.putInt("ThumbListFragment:Step", stepSeconds);
        args.putInt("ThumbListFragment:TSTV", tstvMinutes);
        args.putString("ThumbListFragment:ThumbUrl", thumbUrl);
        args.putString("ThumbListFragment:ChannelId", channelId);
        args.putString("ThumbListFragment:MfCode", mfCode);
        args.putString("ThumbListFragment:ChannelHD", channelHd);
        args.putString("ThumbListFragment:CopyRight", copyright);
        ThumbListFragment fragment = new ThumbListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The StartTime key is read only by loadInitialThumbs for type 3.
     */
    public static ThumbListFragment newInstanceTVOD(byte anySclae, long startTime, long currentPosition, long duration, int stepSeconds, String thumbUrl) {
        Bundle args = new Bundle();
        args.putByte("ThumbListFragment:Type", anySclae);
        args.putLong("ThumbListFragment:CurrentPosition", currentPosition);
        args.putLong("ThumbListFragment:Duration", duration);
        args.putInt("ThumbListFragment:Step", stepSeconds);
        args.putLong("ThumbListFragment:StartTime", startTime);
        args.putString("ThumbListFragment:ThumbUrl", thumbUrl);
        ThumbListFragment fragment = new ThumbListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Phương thức chọn phương thức tải thumbnail ban đầu theo từng loại.
     * 1: xem lại truyền hình
     * 2: xem bù livetv
     * 3: xem tvod
     * 4: livetv -> livetv
     * */
    @SuppressWarnings("DuplicatedCode")
    public final void loadInitialThumbs() {
        // A type outside 1 to 4 builds no row at all. Type 3 re-reads startTime on every call,
        // including the reload after updateSpeed.
        switch (type) {
            case 1:
            case 4:
                loadThumbsAroundPosition();
                break;
            case 2:
                loadTimeshiftFromStart();
                break;
            case 3:
                Bundle args = getArguments();
                startTime = args.getLong("ThumbListFragment:StartTime");
                loadVodThumbs();
                break;
        }
    }

    /** Load ảnh xung quanh vị trí con trỏ trên progress bar.
     * Logic : Nếu thời điểm không phải đang live và còn từ một bước nhảy thumb trở lên so với vị trí live thì sẽ
     * load ảnh xung quanh vị trí hiện tại.
     * Nếu thời điểm đang live thì sẽ load ảnh từ vị trí live lùi về trước.
     * Load the image around the position data.
     * If this isn't the live moment, then load the image at the position around the position
     * which is chosen on the progress bar.
     * If this is the live moment (less than one step from the live edge), then load the images backwards from it.
     * */
    public final void loadThumbsAroundPosition() {
        // Each call builds a fresh row and adds it to the outer adapter, so callers must clear the
        // adapter first to keep a single row at index 0.
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new ThumbPresenter(getActivity(), itemCount));
        List<ThumbItem> tList = new ArrayList<>();

        try {
            // Taken when the cursor is at live or less than one step behind it. For example, with
            // a 60 s step, an offset of -30000 satisfies 30000 < 60000.
            if (currentPosition == 0 || (0 - currentPosition) < stepSeconds * 1000) {
                // Walks backwards from the live edge. The first thumb gets position 0, the next
                // -stepSeconds*1000, and so on, so index 0 is always the newest.
                long pos = duration;
                for (int i = 0; i < itemCount; i++) {
                    ThumbItem thumb = new ThumbItem();
                    // The title is the time of day of the moment half a second before the thumb
                    // position, and the URL below reuses it with colons removed as HHmmss.
                    thumb.setTitle(convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(pos - 500)));
                    // The day part comes from the live-edge time for every thumb in this batch.
                    String dayTime = dayDateFormat.format(new Date(duration));
                    String time = thumb.getTitle().replaceAll(":", "");
                    if (isCopyrightLocked(pos)) {
                        thumb.setLockThumbRes(R.drawable.img_lock_grey_copy_right);
                    } else {
                        thumb.setUrl(thumbUrl + dayTime + time);
                    }

                    thumb.setPosition(pos - duration);
                    tList.add(thumb);
                    pos = pos - stepSeconds * 1000;
                }

                // Example: 7 items at 60 s end at duration - 420000. With tstvMinutes 120, 420000
                // is below 7200000, so older thumbnails can still be appended.
                if ((duration - pos) < tstvMinutes * 60 * 1000) {
                    hasMoreAfter = true;
                }
            } else {
                // Integer division turns the offset into whole minutes, so -630000 ms gives -10,
                // and adding tstvMinutes gives the minutes left between the window start and the
                // cursor.
                long currentMinutes = currentPosition / 1000 / 60;
                long currentSeconds = (tstvMinutes + currentMinutes) * 60;
                long position = currentSeconds / stepSeconds;
                if (position > itemCount / 2) {
                    hasMoreAfter = true;
                }

                // Selects the middle item (index 3 of 7), which the start value below makes the
                // cursor's own thumbnail.
                selectPosition(itemCount / 2);
                // Newest first: the row starts half a row after the cursor, so the selected middle
                // thumb is the cursor itself.
                long pos = duration + currentPosition + (itemCount / 2) * stepSeconds * 1000L;
                for (int i = 0; i < itemCount; ++i) {
                    ThumbItem thumb = new ThumbItem();
                    thumb.setTitle(convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(pos)));
                    // Unlike the live-edge branch, the day part here comes from the system
                    // config's current time.
                    String dayTime = dayDateFormat.format(new Date((SystemConfig.INSTANCE.getCurrentTime())));
                    String time = thumb.getTitle().replaceAll(":", "");
                    if (isCopyrightLocked(pos)) {
                        thumb.setLockThumbRes(R.drawable.img_lock_grey_copy_right);
                    } else {
                        thumb.setUrl(thumbUrl + dayTime + time);
                    }

                    thumb.setPosition(pos - duration);
                    tList.add(thumb);
                    pos = pos - stepSeconds * 1000;
                }
                // The cursor is more than a step behind live, so newer thumbnails exist between it
                // and the live edge and can be prepended.
                if ((0 - currentPosition) > stepSeconds * 1000) {
                    hasMoreBefore = true;
                }
            }
        } catch (Exception ex) {
            // Any exception stops the batch early, but the thumbs built so far are still shown.
            Logger.e(ex.getMessage());
        }

        // Publishes the batch as row 0. Every append and prepend method reads row 0 back from this
        // adapter.
        rowAdapter.addAll(0, tList);
        adapter.add(new ListRow(rowAdapter));
        setAdapter(adapter);
    }

    /**
     * Thêm ảnh kế tiếp.
     * Add the next image
     * **/
    public final void appendForward() {
        // Appends older thumbnails to the end of the row for types 1 and 4. With the RTL layout
        // they appear on the left.
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
        List<ThumbItem> tList = new ArrayList<>();
        ThumbItem thumb = (ThumbItem) rowAdapter.get(rowAdapter.size() - 1);
        // Converts the last thumb's relative position back to absolute epoch seconds.
        long pos = (duration + thumb.getPosition()) / 1000;
        // Because pos is absolute epoch seconds, this quotient is very large, so the cap below
        // almost always sets the batch to itemCount.
        int items = (int) (pos / stepSeconds);
        if (items > itemCount) {
            items = itemCount;
        }

        if (items > 0) {
            for (int i = 0; i < items; ++i) {
                pos -= stepSeconds;
                long currentPosition = pos * 1000;
                // Stops as soon as the next thumb would fall outside the tstvMinutes window behind
                // the live edge.
                if (duration - currentPosition > tstvMinutes * 60 * 1000) {
                    break;
                }

                thumb = new ThumbItem();
                thumb.setTitle(convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(currentPosition)));
                // Unlike the initial load, the day part here comes from each thumb's own time, so
                // thumbs before midnight get the earlier day.
                String dayTime = dayDateFormat.format(new Date(currentPosition));
                String time = thumb.getTitle().replaceAll(":", "");
                if (isCopyrightLocked(currentPosition)) {
                    thumb.setLockThumbRes(R.drawable.img_lock_grey_copy_right);
                } else {
                    thumb.setUrl(thumbUrl + dayTime + time);
                }

                thumb.setPosition(currentPosition - duration);
                tList.add(thumb);
            }

            // new Handler() binds to the current thread's looper, so the insertion runs on a later
            // pass of that looper, after this selection callback has returned.
            new Handler().post(() -> {
                rowAdapter.addAll(rowAdapter.size(), tList);
                rowAdapter.notifyArrayItemRangeChanged(rowAdapter.size(), tList.size() - 1);
            });

            // After the loop, pos holds the last step reached, including one that broke the loop.
            // Appending stays enabled only while that point is still inside the window.
            if ((duration - pos * 1000) < tstvMinutes * 60 * 1000) {
                hasMoreAfter = true;
            } else {
                hasMoreAfter = false;
            }
        }
    }

    /**
     * Thêm ảnh phía sau.
     * Add the back image on the 1st timeline.
     * */
    @SuppressWarnings("DuplicatedCode")
    public final void prependBackward() {
        // Prepends newer thumbnails, closer to the live edge, before the first item for types 1
        // and 4.
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
        ThumbItem thumb = (ThumbItem) rowAdapter.get(0);
        // Counts whole steps between the first thumb and the live edge. Example: position -300000
        // with a 60 s step gives 5.
        int items = (int) ((0 - thumb.getPosition()) / 1000 / stepSeconds);

        if (items > itemCount) {
            items = itemCount;
        }
        if (items > 0) {
            // pos is the seconds-behind-live value for the thumb one step newer than the current
            // first item.
            long pos = ((0 - thumb.getPosition()) / 1000 - stepSeconds);
            for (int i = 0; i < items; ++i) {
                thumb = new ThumbItem();
                long currentPosition = pos * 1000;
                // duration - currentPosition turns the seconds-behind-live value back into an
                // absolute time for the title and the lock check.
                thumb.setTitle(convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(duration - currentPosition)));
                String dayTime = dayDateFormat.format(new Date(SystemConfig.INSTANCE.getCurrentTime()));
                String time = thumb.getTitle().replaceAll(":", "");
                if (isCopyrightLocked(duration - currentPosition)) {
                    thumb.setLockThumbRes(R.drawable.img_lock_grey_copy_right);
                } else {
                    thumb.setUrl(thumbUrl + dayTime + time);
                }

                // Continuing the example, the five new thumbs get positions -240000, -180000,
                // -120000, -60000 and 0, which reaches the live edge.
                thumb.setPosition(0 - currentPosition);
                ThumbItem newThumb = thumb;
                // Each insertion is posted separately at index 0. They run in order, so the
                // last-built and newest thumb ends up first.
                new Handler().post(() -> {
                    rowAdapter.add(0, newThumb);
                });
                pos -= stepSeconds;
            }
            int finalItems = items;
            new Handler().post(() -> {
                rowAdapter.notifyArrayItemRangeChanged(0, finalItems);
            });
        }
    }

    /**
     * Forwards to the hosting activity only when it is a BaseActivity, and otherwise does nothing.
     * showLoading follows the same rule.
     */
    @Override
    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    /** Thêm ảnh trong chế độ xem lại phim.
     * Add the image in the replay mode.
     * */
    @SuppressWarnings("DuplicatedCode")
    public final void prependVodBackward() {
        // TVOD counterpart of prependBackward. Positions here are milliseconds from the start of
        // the programme.
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
        ThumbItem thumb = (ThumbItem) rowAdapter.get(0);
        // pos is the first thumb's offset in seconds, and dividing by the step gives how many
        // earlier thumbs can fit.
        long pos = thumb.getPosition() / 1000;

        int items = (int) (pos / stepSeconds);
        // The time of day of the programme start. Each title adds the thumb offset to it.
        String itemTitle = convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(startTime));
        if (items > itemCount) {
            items = itemCount;
        }
        if (items > 0) {
            // This local duration is a seconds counter that shadows the field. It starts one step
            // before the first thumb.
            long duration = ((thumb.getPosition() / 1000) - stepSeconds);
            for (int i = 0; i < items; ++i) {
                long currentPosition = duration * 1000;
                // Stops at offset 0, so the start itself never gets a thumb. Example: first thumb
                // 300000 with a 60 s step gives 5 iterations, which add 240, 180, 120 and 60 s and
                // then break.
                if (currentPosition <= 0) {
                    break;
                }
                thumb = new ThumbItem();
                // Converts the start time of day to milliseconds, adds the offset, and formats the
                // sum as a wall-clock title.
                String startTimes = convertMilisecToStringTime(convertStringTimeToMiliSec(itemTitle) + currentPosition);
                thumb.setTitle(startTimes);

                // The URL uses the absolute capture time, startTime plus offset, formatted as
                // yyMMddHHmmss.
                Date date = new Date(startTime + currentPosition);
                String time = fullDateFormat.format(date);
                thumb.setUrl(thumbUrl + time);

                thumb.setPosition(currentPosition);
                // This runs synchronously at index 0 each time, so the earlier thumbs keep
                // ascending order.
                rowAdapter.add(0, thumb);
                duration -= stepSeconds;
            }
            rowAdapter.notifyArrayItemRangeChanged(0, items);
        }
    }

    /**
     * Tải thumbnail chế độ TVOD.
     * Logic:
     * Nếu đây là vị trí bắt đầu 0s hoặc thời gian con trỏ nhỏ hơn bước nhảy thumb -> load ảnh từ bắt đầu tới
     * vị trí hiện tại.
     * Nếu không thì load ảnh xung quanh vị trí hiện tại.
     * * Load TVOD
     * Logic:
     * If this is the start position (0) or the current is less than 1 image -> load the image from the start
     * until the current position
     * If not -> load the image around
     * **/
    @SuppressWarnings("DuplicatedCode")
    public final void loadVodThumbs() {
        // Positions in this mode are milliseconds from the programme start and titles are
        // wall-clock times. The URL carries the absolute time in fullDateFormat.
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new ThumbPresenter(getActivity(), itemCount));
        List<ThumbItem> tList = new ArrayList<>();
        try {
            String startTimes = convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(startTime));
            // Taken when the cursor is less than one step into the programme. The row then starts
            // at the first step, not at 0.
            if (currentPosition == 0 || currentPosition < stepSeconds * 1000) {
                // Despite its name, items is a running offset in seconds. It begins at one step
                // and grows by a step per thumb.
                int items = stepSeconds;

                for (int i = 0; i < itemCount; ++i) {
                    // Thumbs are built only strictly before duration. Example: a 10 s step gives
                    // 10 s, 20 s and so on up to 70 s for 7 items.
                    long currentPosition = items * 1000L;
                    if (currentPosition >= duration) {
                        break;
                    }

                    ThumbItem thumb = new ThumbItem();
                    String startTime = convertMilisecToStringTime(convertStringTimeToMiliSec(startTimes) + currentPosition);
                    thumb.setTitle(startTime);

                    Date date = new Date(this.startTime + currentPosition);
                    String time = fullDateFormat.format(date);
                    thumb.setUrl(thumbUrl + time);

                    thumb.setPosition(currentPosition);
                    tList.add(thumb);
                    items += stepSeconds;
                }

                // items now holds the offset after the last thumb built. More can be appended if
                // one further step still lands before the end.
                if ((items * 1000L) + (stepSeconds * 1000) < duration) {
                    hasMoreAfter = true;
                }
            } else {
                // This is the number of whole steps before the cursor, not seconds.
                int currentSeconds = (int) (currentPosition / 1000 / stepSeconds);
                // Cursor rounded to the nearest step, in seconds. Example: 125000 ms with a 10 s
                // step gives 120.
                long position = alignToStep(currentPosition, stepSeconds);
                int items;

                // More than half a row fits before the cursor, so earlier thumbs can later be
                // prepended.
                if (currentSeconds > itemCount / 2) {
                    items = itemCount;
                    hasMoreBefore = true;
                } else {
                    items = currentSeconds;
                }

                // First thumb offset in seconds, clamped at the start. With 120 s, 7 items and a
                // 10 s step this is 120 - 70 = 50.
                long position2 = Math.max(0, position - (items * stepSeconds));

                // Whole steps from the aligned cursor to the end of the media. This can be
                // negative when the aligned cursor lies past duration.
                int itemsRight = (int) ((duration / 1000 - position) / stepSeconds);
                items += itemsRight;
                if (items >= itemCount) {
                    items = itemCount;
                }

                // items is only zero when no step was counted before the cursor and none after it.
                // The row is then built so that it ends at the cursor.
                if (items == 0) {
                    items = itemCount;
                    // Example: cursor 30 s, step 10, 7 items gives 30 - 60 = -30. Three steps
                    // forward reach 0 with 4 items, so thumbs sit at 0, 10, 20 and 30 s and the
                    // last one is selected.
                    int startPos = (int) (currentPosition / 1000 - (itemCount - 1) * stepSeconds);
                    while (startPos < 0) {
                        startPos += stepSeconds;
                        items--;
                    }

                    for (int i = 0; i < items; ++i) {
                        ThumbItem thumb = new ThumbItem();
                        long currentPositionSeconds = startPos * 1000L;
                        Date date = new Date(startTime + currentPositionSeconds);
                        String time = fullDateFormat.format(date);
                        String startTimeStr = convertMilisecToStringTime(convertStringTimeToMiliSec(startTimes) + currentPositionSeconds);
                        thumb.setTitle(startTimeStr);
                        thumb.setUrl(thumbUrl + time);
                        thumb.setPosition(currentPositionSeconds);
                        tList.add(thumb);
                        startPos += stepSeconds;
                    }

                    selectPosition(items - 1);
                } else {
                    // Selects the middle of the row (index 3 of 7).
                    selectPosition(itemCount / 2);

                    for (int i = 0; i < items; ++i) {
                        ThumbItem thumb = new ThumbItem();
                        long currentPositionSeconds = position2 * 1000L;
                        Date date = new Date(startTime + currentPositionSeconds);
                        String time = fullDateFormat.format(date);
                        String startTimeStr = convertMilisecToStringTime(convertStringTimeToMiliSec(startTimes) + currentPositionSeconds);
                        thumb.setTitle(startTimeStr);
                        thumb.setUrl(thumbUrl + time);
                        thumb.setPosition(currentPositionSeconds);
                        tList.add(thumb);
                        position2 += stepSeconds;
                    }

                    // position2 now points one step past the last thumb. More can be appended if
                    // the step after it is still before duration.
                    if ((position2 * 1000) + (stepSeconds * 1000) < duration) {
                        hasMoreAfter = true;
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }

        // Publishes the batch as row 0, where the append and prepend methods expect to find it.
        rowAdapter.addAll(0, tList);
        adapter.add(new ListRow(rowAdapter));
        setAdapter(adapter);
    }

    /**
     * Add the next images in the TVOD mode.
     * **/
    public final void appendVodForward() {
        // Appends later thumbnails in TVOD mode. The titles are built from the programme start
        // time of day.
        String startTimes = convertMilisecToStringTime(TimeUtils.millisecSinceMidnight(startTime));
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
        List<ThumbItem> tList = new ArrayList<>();
        ThumbItem thumb = (ThumbItem) rowAdapter.get(rowAdapter.size() - 1);
        // Remaining whole steps from the last thumb to the end, capped at itemCount.
        int items = (int) ((duration - thumb.getPosition()) / 1000 / stepSeconds);
        if (items > itemCount) {
            items = itemCount;
        }

        if (items > 0) {
            long currentPositionSeconds = thumb.getPosition() / 1000;
            for (int i = 0; i < items; ++i) {
                currentPositionSeconds += stepSeconds;
                long currentPositionMilis = currentPositionSeconds * 1000;
                // Never adds a thumb at or beyond the media length.
                if (currentPositionMilis >= duration) {
                    break;
                }

                thumb = new ThumbItem();
                String startTime = convertMilisecToStringTime(convertStringTimeToMiliSec(startTimes) + currentPositionMilis);
                thumb.setTitle(startTime);

                Date date = new Date(this.startTime + currentPositionMilis);
                String time = fullDateFormat.format(date);
                thumb.setUrl(thumbUrl + time);

                thumb.setPosition(currentPositionMilis);
                tList.add(thumb);
            }

            // Runs after this selection callback returns, on the current thread's looper.
            new Handler().post(() -> {
                rowAdapter.addAll(rowAdapter.size(), tList);
                int currentItem = rowAdapter.size();
                rowAdapter.notifyArrayItemRangeChanged(currentItem, tList.size() - 1);
            });

            // currentPositionSeconds is the last step reached, including one that broke the loop.
            // Appending stays enabled only if the following step is still before duration.
            if (currentPositionSeconds * 1000 + (stepSeconds * 1000) < duration) {
                hasMoreAfter = true;
            } else {
                hasMoreAfter = false;
            }
        }
    }

    /**
     * Logic: Xác định vi trí thanh play bar đang chạy có khớp với step image hay không.
     * Nếu khớp thì thôi, nếu không khớp sẽ tính toán để khớp với vị trí thanh run.
     * Kế đó load ảnh lên theo nhiều phía.
     * Check if the position on the play bar matches with the step image or not.
     * If yes then mark as a start position to load the image. If no, it will then calculate the step to find the
     * start position.
     * Then load the image on the 2-side.
     * **/
    public final void loadTimeshiftFromStart() {
        // Loader for type 2. Titles are offsets from the start, formatted as H:M:S, and the URL is
        // thumbUrl followed by the offset in whole seconds.
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new ThumbPresenter(getActivity(), itemCount));
        List<ThumbItem> tList = new ArrayList<>();

        // Near the start the row begins at one step. With a 10 s step the URLs end in 10, 20, 30
        // and so on.
        if (currentPosition == 0 || currentPosition < stepSeconds * 1000) {
            long pos = stepSeconds;
            for (int i = 0; i < itemCount; i++) {
                long currentSeconds = pos * 1000;
                if (currentSeconds >= duration) {
                    break;
                }

                ThumbItem thumb = new ThumbItem();
                String timeTitle = convertMilisecToStringTime(currentSeconds);
                thumb.setTitle(timeTitle);
                // The offset in seconds is appended as plain digits, without padding.
                thumb.setUrl(thumbUrl + pos);
                thumb.setPosition(currentSeconds);
                tList.add(thumb);
                pos += stepSeconds;
            }
            if ((pos * 1000) + (stepSeconds * 1000) < duration) {
                hasMoreAfter = true;
            }
        } else {
            // Same planning as loadVodThumbs: count the steps before the cursor, align it, and
            // size the row around it.
            int currentSeconds = (int) (currentPosition / 1000 / stepSeconds);
            long position = alignToStep(currentPosition, stepSeconds);

            int items;
            if (currentSeconds > itemCount / 2) {
                items = itemCount;
                hasMoreBefore = true;
            } else {
                items = currentSeconds;
            }

            // First thumbnail in seconds, never before the start.
            long position2 = 0;
            // A negative start leaves position2 at 0, so the row never begins before the media
            // start.
            long startPosition = position - (items * stepSeconds);
            if (startPosition >= 0) {
                position2 = startPosition;
            }
            // Steps from the aligned cursor to the end. This can be negative when the cursor lies
            // past duration.
            int itemsRight = (int) ((duration / 1000 - position) / stepSeconds);
            items += itemsRight;
            if (items >= itemCount) {
                items = itemCount;
            }

            // Fallback when no steps are counted: the row is built so that its last item sits at
            // the cursor, and that item is selected.
            if (items == 0) {
                items = itemCount;
                // The loop below moves a negative start forward one step at a time and drops one
                // item for each step.
                int startPos = (int) (currentPosition / 1000 - (itemCount - 1) * stepSeconds);
                while (startPos < 0) {
                    startPos = startPos + stepSeconds;
                    items--;
                }
                for (int i = 0; i < items; ++i) {
                    ThumbItem thumb = new ThumbItem();
                    long currentSec = startPos * 1000L;
                    String timeTitle = convertMilisecToStringTime(currentSec);
                    thumb.setTitle(timeTitle);
                    thumb.setUrl(thumbUrl + startPos);

                    thumb.setPosition(currentSec);
                    tList.add(thumb);
                    startPos += stepSeconds;
                }

                selectPosition(items - 1);
            } else {
                selectPosition(itemCount / 2);

                for (int i = 0; i < items; ++i) {
                    ThumbItem thumb = new ThumbItem();
                    long currentSec = position2 * 1000;
                    String timeTitle = convertMilisecToStringTime(currentSec);
                    thumb.setTitle(timeTitle);
                    thumb.setUrl(thumbUrl + position2);
                    thumb.setPosition(currentSec);
                    tList.add(thumb);
                    position2 += stepSeconds;
                }
            }

            // Checks whether one more step after the row still fits before duration.
            if ((position2 * 1000) + (stepSeconds * 1000) < duration) {
                hasMoreAfter = true;
            }
        }

        rowAdapter.addAll(0, tList);
        adapter.add(new ListRow(rowAdapter));
        setAdapter(adapter);
    }

    /**
     * Tải thumbnail chế độ xem livetv.
     * Logic: Chỉ load ảnh tới duration - Không vượt quá vị trí live.
     * Load the thumbnail in the Live mode.
     * The logic is to only load the image to the duration - Not exceed the live moment
     * **/
    public final void appendLiveForward() {
        // Type 2 counterpart of appendVodForward. Titles are offsets and URLs end in the offset in
        // seconds.
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
        List<ThumbItem> tList = new ArrayList<>();
        ThumbItem thumb = (ThumbItem) rowAdapter.get(rowAdapter.size() - 1);
        // Whole steps left before the media end, capped at itemCount.
        int items = (int) ((duration - thumb.getPosition()) / 1000 / stepSeconds);
        if (items > itemCount) {
            items = itemCount;
        }

        if (items > 0) {
            long currentPositionSeconds = thumb.getPosition() / 1000;
            for (int i = 0; i < items; ++i) {
                currentPositionSeconds += stepSeconds;
                long currentPositionMilis = currentPositionSeconds * 1000;
                if (currentPositionMilis >= duration) {
                    break;
                } else {
                    thumb = new ThumbItem();
                    String timeTitle = convertMilisecToStringTime(currentPositionMilis);
                    thumb.setTitle(timeTitle);
                    // Appends the offset in whole seconds, matching the URL form used by
                    // loadTimeshiftFromStart.
                    thumb.setUrl(thumbUrl + currentPositionSeconds);
                    thumb.setPosition(currentPositionMilis);
                    tList.add(thumb);
                }
            }

            // Insertion and range notification run on a later pass of the current looper.
            new Handler().post(() -> {
                rowAdapter.addAll(rowAdapter.size(), tList);
                int currentItem = rowAdapter.size();
                rowAdapter.notifyArrayItemRangeChanged(currentItem, tList.size() - 1);
            });

            if (currentPositionSeconds * 1000 + (stepSeconds * 1000) < duration) {
                hasMoreAfter = true;
            } else {
                hasMoreAfter = false;
            }
        }
    }

    /**
     * Load my wanted thumbnail on the 1st item of the timeline.
     * */
    public final void prependLiveBackward() {
        // Type 2 counterpart of prependVodBackward. It inserts earlier offsets synchronously at
        // index 0.
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
        ThumbItem thumb = (ThumbItem) rowAdapter.get(0);
        long pos = thumb.getPosition();
        // Example: first thumb 300000 with a 60 s step gives 5. The loop then adds 240, 180, 120
        // and 60 s and stops at 0.
        int items = (int) (pos / 1000 / stepSeconds);
        if (items > itemCount) {
            items = itemCount;
        }

        if (items > 0) {
            // This local duration is an int seconds counter that shadows the field, starting one
            // step before the first thumb.
            int duration = (int) ((thumb.getPosition() / 1000) - stepSeconds);
            for (int i = 0; i < items; ++i) {
                int currentPosition = duration * 1000;
                if (currentPosition <= 0) {
                    break;
                }
                thumb = new ThumbItem();
                String time = convertMilisecToStringTime(currentPosition);
                thumb.setTitle(time);
                // The URL uses the seconds counter, the same form as the other type 2 loaders.
                thumb.setUrl(thumbUrl + duration);

                thumb.setPosition(currentPosition);
                rowAdapter.add(0, thumb);
                duration -= stepSeconds;
            }
            rowAdapter.notifyArrayItemRangeChanged(0, items);
        }
    }

    /**
     * Append the thumbnail image by the type of the video loaded.
     * **/
    public final void appendByType() {
        // For types 1 and 4 appending means adding older thumbnails, further back from live. For
        // type 2 or 3 it means later offsets. Other types are ignored.
        switch (type) {
            case 1:
            case 4:
                appendForward();
                break;
            case 2:
                appendLiveForward();
                break;
            case 3:
                appendVodForward();
                break;
        }
    }

    /**
     * Prepend left image by the type of the video loaded.
     * **/
    public final void prependByType() {
        // For types 1 and 4 prepending means adding newer thumbnails toward the live edge. For
        // type 2 or 3 it means earlier offsets.
        switch (type) {
            case 1:
            case 4:
                prependBackward();
                break;
            case 2:
                prependLiveBackward();
                break;
            case 3:
                prependVodBackward();
                break;
        }
    }

    /** Lays out the thumbnail row right to left.
     * */
    public final void setRtlLayout() {
        // The grid must exist, so this can only be called once the view has been created. In RTL,
        // index 0, which is the newest thumb for types 1 and 4, sits at the right edge.
        findGridViewFromRoot(getView()).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();

        // The outer adapter that holds the single ListRow. The presenter argument is the focus
        // zoom factor.
        adapter = new ArrayObjectAdapter(new ListRowPresenter(3));
        // Must be set before loadInitialThumbs, because every loader sizes its batch and its
        // middle selection from it.
        itemCount = 7;

        if (args != null) {
            currentPosition = args.getLong("ThumbListFragment:CurrentPosition");
            stepSeconds = args.getInt("ThumbListFragment:Step");
            thumbUrl = getArguments().getString("ThumbListFragment:ThumbUrl");
            duration = getArguments().getLong("ThumbListFragment:Duration");

            // Applies a speed stored by an earlier updateSpeed call. Example: speed 8 with a 10 s
            // step gives 10 * (8 / 2) = 40 s.
            if (speed != 2) {
                stepSeconds = stepSeconds * (speed / 2);
            }
            // Without arguments no row is built, but the click and selection listeners are still
            // installed.
            loadInitialThumbs();
        }
        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first, so presenter is set before create() is called on it below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.debug("Flow PlayerThumb - Create ThumbList");
        formatBuilder = new StringBuilder();
        new Formatter(formatBuilder, Locale.getDefault());
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter's work once the view goes away. The success callbacks use listener
        // and getActivity, which belong to a live view.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.requestFocus();
        Bundle args = getArguments();
        if (args != null) {
            // Types 1 and 4 switch to the RTL layout and read the channel and timeshift extras.
            // Only type 1 also reads the HD flag that its URL request passes on.
            type = args.getByte("ThumbListFragment:Type");
            if (type == 1 || type == 4) {
                setRtlLayout();
                channelId = args.getString("ThumbListFragment:ChannelId");
                mfCode = args.getString("ThumbListFragment:MfCode");
                tstvMinutes = args.getInt("ThumbListFragment:TSTV");
                if (type == 1) {
                    channelHd = args.getString("ThumbListFragment:ChannelHD");
                }
            }

            String copyrightJson = args.getString("ThumbListFragment:CopyRight", "");
            if (!TextUtils.isEmpty(copyrightJson)) {
                TypeToken<List<ChannelCopyright>> tokenEpisodes = new TypeToken<List<ChannelCopyright>>() {};
                copyrights = new Gson().fromJson(copyrightJson, tokenEpisodes.getType());
            }
        }
    }

    /**
     * A null argument is ignored and the previous listener is kept.
     */
    public void setmListener(PlaybackListener mListener) {
        if (mListener != null) {
            this.listener = mListener;
        }
    }

    /**
     * The left button finishes the host activity. The right button calls the retry callable, and
     * any exception it throws is only printed. showErrorApi below does the same.
     */
    @Override
    public <T> void showError(CharSequence message, int action, Callable<T> callable, boolean isError) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(message,
                getString(R.string.common_action_crash),
                getString(R.string.common_bt_cancel));

        twoButtonDialog.setCallback(new TwoButtonDialog.Callback() {
            @Override
            public void onLeftButton() {
                ThumbListFragment.this.getActivity().finish();
            }

            @Override
            public void onRightButton() {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        twoButtonDialog.show(getActivity().getSupportFragmentManager(), "TwoButtonDialog");
    }

    @Override
    public <T> void showErrorApi(CharSequence message, Callable<T> callable, boolean isError) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(message,
                getString(R.string.common_action_crash),
                getString(R.string.common_bt_cancel));

        twoButtonDialog.setCallback(new TwoButtonDialog.Callback() {
            @Override
            public void onLeftButton() {
                ThumbListFragment.this.getActivity().finish();
            }

            @Override
            public void onRightButton() {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        twoButtonDialog.show(getActivity().getSupportFragmentManager(), "TwoButtonDialog");
    }

    /**
     * Delegates to the shared authentication error handler, passing the presenter's preferences.
     */
    @Override
    public void showErrorAuthenticate(CharSequence message, int error) {
        ErrorDialogs.onErrorAuthenticate(this, message, error, presenter.getIPreference());
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    /**
     * Phương thức cho phép update tốc độ.
     * Update speed of the row.
     * **/
    @SuppressWarnings("DuplicatedCode")
    public void updateSpeed(int cSpeed) {
        // Rescales the current step rather than the original one, so successive calls compound.
        if (speed != cSpeed) {
            if (speed == 2) {
                // From normal speed the step is multiplied by cSpeed / 2 using integer division,
                // so 2 to 8 turns a 10 s step into 40 s.
                stepSeconds = stepSeconds * (cSpeed / speed);
                speed = cSpeed;
            } else {
                // Between non-normal speeds the step is scaled by the ratio of the speeds.
                // Example: 40 s at speed 8 moved to speed 4 gives 40 * 4 / 8 = 20 s.
                stepSeconds = (stepSeconds * cSpeed) / speed;
                speed = cSpeed;
            }
            // Before onActivityCreated the adapter is null, so only step and speed are stored
            // here. The row is then rebuilt around the unchanged currentPosition field.
            if (adapter != null) {
                adapter.clear();
                loadInitialThumbs();
                getView().requestFocus();
            }
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // The thumbnail's stored position decides what happens, and its meaning depends on type.
        switch (type) {
            case 1:
                ThumbItem thumbPick = (ThumbItem) item;
                // Positions in type 1 are zero or negative offsets from live. The absolute value
                // divided down to whole minutes becomes the timeshift string, for example -600000
                // gives "10".
                long position = Math.abs(thumbPick.getPosition());
                // The presenter answers through getTimeshiftUrlSuccess, which passes the original
                // signed position on to the listener.
                requestTimeshiftUrl(channelId, mfCode, "" + position / 1000 / 60, channelHd, thumbPick.getPosition());
                break;
            case 4:
                ThumbItem thumbPickLive = (ThumbItem) item;
                long positionLive = Math.abs(thumbPickLive.getPosition());
                requestLiveTimeShiftUrl(thumbPickLive.getPosition(), channelId, mfCode, "" + positionLive / 1000 / 60);
                break;
            // In these modes the position is already milliseconds from the start and goes directly
            // to the listener, which must have been set through setmListener.
            case 2:
            case 3:
                ThumbItem thumbPickTvod = (ThumbItem) item;
                listener.onItemVODClicked(thumbPickTvod.getPosition());
                break;
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Landing on the second item from either end triggers loading. Focus therefore has to move
        // one more item before the edge is reached.
        if (adapter != null && adapter.size() != 0) {
            ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) adapter.get(0)).getAdapter();
            int index = rowAdapter.indexOf(item);
            // Index 1 prepends and size - 2 appends. With 7 items, selecting index 5 calls
            // appendByType.
            if (index == 1 && hasMoreBefore) {
                prependByType();
            } else if (index == ((ListRow) adapter.get(0)).getAdapter().size() - 2 && hasMoreAfter) {
                appendByType();
            }
        }
    }

    /**
     * Chọn item tại vị trí cho hàng đầu tiên.
     * Select the given position in the first row.
     **/
    public final void selectPosition(int position) {
        // Targets row 0 with a smooth scroll and selects the given item inside that row once it is
        // bound.
        setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(position));
    }

    /** Kiểm tra hãng sỡ hữu quyền có bị lock hay không.
     * Check publisher is locked or not.
     * */
    public final boolean isCopyrightLocked(Long position) {
        // position is an absolute epoch time in milliseconds. Each window from the JSON is parsed
        // with df and tested inclusively at both ends.
        if (copyrights != null && !copyrights.isEmpty()) {
            try {
                Calendar epCalendar = Calendar.getInstance();
                epCalendar.setTimeInMillis(position);
                for (int i = 0; i < copyrights.size(); ++i) {
                    ChannelCopyright copyright = copyrights.get(i);
                    // A ParseException on any entry ends the scan and the method returns false,
                    // even if a later window would have matched.
                    long lockTimeStart = df.parse(copyright.getStartTime()).getTime();
                    long lockTimeEnd = df.parse(copyright.getEndTime()).getTime();
                    if (position >= lockTimeStart && position <= lockTimeEnd) {
                        return true;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Asks the presenter for a timeshift stream URL. The result comes back in
     * getTimeshiftUrlSuccess along with the same position.
     */
    public final void requestTimeshiftUrl(String idChannel, String mfChannel, String startTime, String channelHd, long position) {
        presenter.getTimeshiftUrl(idChannel, mfChannel, startTime, channelHd, position);
    }

    /**
     * The presenter reports back through getLiveTimeShiftSuccess, again with the clicked position.
     */
    public final void requestLiveTimeShiftUrl(long position, String channelId, String mfChannel, String timeShift) {
        presenter.getLiveTimeShift(position, channelId, mfChannel, timeShift);
    }

    /** Tính toán vị trí target.
     * Calculate the rough position of the current's timeline, in seconds.
     * **/
    public final long alignToStep(long currentPositionMillis, int stepSeconds) {
        // Rounds to the nearest step boundary and returns the result in seconds. The stepSeconds
        // parameter shadows the field.
        long currentSeconds = currentPositionMillis / 1000;
        long stepsBefore = currentSeconds / stepSeconds;
        long before = stepsBefore * stepSeconds;
        long after = (stepsBefore + 1) * stepSeconds;
        // Ties go to the earlier boundary. Example: 125000 ms with 10 s steps is 5000 ms from both
        // 120 and 130, so 120 is returned.
        if ((currentPositionMillis - (before * 1000)) <= ((after * 1000) - currentPositionMillis)) {
            return before;
        } else {
            return after;
        }
    }

    /** Tải URL về cho loại video xem lại có thời gian.
     * Load the url for the live video replay with the longer time.
     * */
    @Override
    public void getLiveTimeShiftSuccess(LiveStreamModel response, long position) {
        // Combines the response URL with its encryption data into a playable URL before handing it
        // to the listener.
        String newURL = UrlBuilder.buildUrl(response.getUrl(), response.getEncryptUrlModel());
        Logger.d("URL: " + newURL);
        listener.onItemLiveClick(newURL, response.getAdUrl(), position, response.getLogoConfigModels());
    }

    /** Tải URL về cho loại video xem lại.
     * Load url for the timeshift video.
     * */
    @Override
    public void getTimeshiftUrlSuccess(ChannelUrlModel response, long position) {
        // Same hand-off as the live-timeshift callback, but built from a ChannelUrlModel.
        String newURL = UrlBuilder.buildUrl(response.getUrl(), response.getEncrypt());
        listener.onItemLiveClick(newURL, response.getAdUrl(), position, response.getLogoConfigs());
    }

    /**
     * Implemented by the host to start playback. The fragment only calls it and never plays
     * anything itself.
     */
    public interface PlaybackListener {
        /**
         * Receives a ready-to-play URL, the ad URL, the clicked thumbnail's position (relative to
         * the live edge) and the logo overlay configs.
         */
        void onItemLiveClick(String url, String adUrl, long currentPosition, List<LogoConfigModel> logoConfigModels);

        /**
         * Receives the clicked thumbnail's position in milliseconds from the start of the media,
         * for type 2 or 3.
         */
        void onItemVODClicked(long startTime);
    }
}
