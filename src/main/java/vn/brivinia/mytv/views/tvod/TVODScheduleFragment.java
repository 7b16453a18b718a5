/*
 * Shows a channel's catch-up schedule as one leanback row per day, with one card per programme,
 * and starts playback of the programme the user picks. The channel comes from the fragment
 * arguments in onActivityCreated. The first onResume loads the schedule from the API, shows it
 * through showData and labels every programme's status. Later onResume calls, once a list is held,
 * only relabel statuses against the current server time. A click checks the status, works out the
 * day code and the start and end times, requests a play URL, and hands the built stream URL,
 * absolute start time and duration to the player.
 */
package vn.brivinia.mytv.views.tvod;

import vn.brivinia.mytv.R;
import android.os.Bundle;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.ApiService;
import org.greenrobot.eventbus.EventBus;
import unnamed.CardPresenter;
import unnamed.CommonUtils;
import unnamed.DateTimeUtils;
import unnamed.DialogUtils;
import unnamed.LogUtils;
import unnamed.PlayerUtils;
import unnamed.UrlBuilder;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.model.ScheduleContentModel;
import vn.brivinia.mytv.model.ScheduleModel;
import vn.brivinia.mytv.model.TvodUrlModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class TVODScheduleFragment extends BaseRowsFragment {

    /**
     * Six card backgrounds cycled by column index in createRowsItem, so the seventh programme of a
     * day reuses the first image.
     */
    private int[] resBackgrounds = {R.drawable.bg_tvod_16, R.drawable.bg_tvod_17, R.drawable.bg_tvod_22,
            R.drawable.bg_tvod_23, R.drawable.bg_tvod_25, R.drawable.bg_tvod_26};
    /**
     * Days of schedule, index-aligned with the row index passed to onClicked and with the day
     * index compared against tvodPlay; replaced wholesale by a successful schedule response.
     */
    private List<ScheduleModel> scheduleList = new ArrayList<>();

    private String logo;
    private String channelId;
    private String mfCode;
    private String title = "";
    private String dateCode = "";
    /**
     * Times of day parsed from HH:mm text in onClicked; their difference becomes durationMillis.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Playback length of the selected programme in milliseconds, set in onClicked before the URL
     * request and read in that request's success callback.
     */
    private int durationMillis;
    private ChannelModel channel;
    private ScheduleModel selectedSchedule;
    private ScheduleContentModel selectedContent;
    private String channelName = "";
    /**
     * Sent unchanged as day_count when the schedule is requested.
     */
    private String dayCount = "";
    /**
     * Count of leading days that can still be played; parsed as an integer for every programme in
     * updateScheduleStatus.
     */
    private String tvodPlay = "";
    private String message = "";

    /**
     * Converts "H:mm:ss" or "H:mm" into milliseconds since midnight, e.g. "14:30:15" gives
     * 14*3600000 + 30*60000 + 15*1000 = 52215000. Any other number of colon-separated parts, or a
     * part that is not an integer, yields 0; times within a day stay far below the int limit.
     */
    private int parseTimeToMillis(String time) {
        String[] splits = time.split(":");
        try {
            if (splits.length == 3) {
                int hours = Integer.parseInt(splits[0].trim());
                int minutes = Integer.parseInt(splits[1].trim());
                int seconds = Integer.parseInt(splits[2].trim());
                return hours * 60 * 60 * 1000 + minutes * 60 * 1000 + seconds * 1000;
            } else if (splits.length == 2) {
                int hours = Integer.parseInt(splits[0].trim());
                int minutes = Integer.parseInt(splits[1].trim());
                return hours * 60 * 60 * 1000 + minutes * 60 * 1000;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return 0;
        }
        return 0;
    }

    /**
     * Marks each programme LOCKED, PLAYED, PLAYING or PENDING against the server clock from
     * AuthenModel. Days at or after index tvodPlay are locked outright, and any day whose date
     * differs from today's is marked PLAYED as a whole. On today, a programme is PLAYING when its
     * start is before now and the next programme's start is after now, PLAYED when both are past,
     * and PENDING when it has not started. A parse failure ends the pass, so items not yet reached
     * keep their old status.
     */
    private void updateScheduleStatus() {
        try {
            String pattern = MainApp.getCurrentLanguage().getTimeFormat();
            String datePattern = MainApp.getCurrentLanguage().getDateFormat();
            long currentTimeLong = AuthenModel.getInstance().getCurrentTime();
            Locale locale = new Locale(MainApp.getCurrentLanguage().getLocaleValue());
            String currentTime = DateTimeUtils.convertMilisecToString(pattern, currentTimeLong, locale);
            // Today's date is formatted with the language's date pattern and parsed back with the
            // same pattern, giving a Date that can be compared directly with each schedule date.
            String currentDate = DateTimeUtils.convertMilisecToString(datePattern, currentTimeLong);
            int currentTimeInt = parseTimeToMillis(currentTime);
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            Date currentDateTime = sdf.parse(currentDate);

            for (int i = 0; i < scheduleList.size(); i++) {
                ScheduleModel schedule = scheduleList.get(i);
                String scheduleDate = schedule.getScheduleDate();
                List<ScheduleContentModel> scheduleContentModelList = schedule.getScheduleContentModelList();
                for (int j = 0; j < scheduleContentModelList.size(); j++) {
                    ScheduleContentModel scheduleContent = scheduleContentModelList.get(j);
                    // Day index, not date, decides locking: with tvodPlay "3", rows 0 to 2 are
                    // evaluated and row 3 onward is LOCKED.
                    if (i >= Integer.parseInt(tvodPlay.trim())) {
                        scheduleContent.setStatus(ScheduleContentModel.STATUS.LOCKED);
                        continue;
                    }
                    SimpleDateFormat scheduleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date scheduleDateInDate = scheduleDateFormat.parse(scheduleDate);
                    // Only an exact match with today's parsed date takes the per-programme branch;
                    // every other day falls through to PLAYED below.
                    int dateCompareResult = currentDateTime.compareTo(scheduleDateInDate);
                    if (dateCompareResult == 0) {
                        String startTime = scheduleDate + " " + scheduleContentModelList.get(j).getTimeText();
                        SimpleDateFormat startTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        Date startTimeDate = startTimeFormat.parse(startTime);
                        // Today's last programme has no successor, so it counts as PLAYING as soon
                        // as it starts. Example: with programmes at 20:00 and 21:00 and now 20:30,
                        // the 20:00 item has start before now and next start after now, so
                        // PLAYING; the 21:00 item is last and not started, so PENDING.
                        if (j == scheduleContentModelList.size() - 1) {
                            if (startTimeDate.getTime() < currentTimeLong) {
                                scheduleContent.setStatus(ScheduleContentModel.STATUS.PLAYING);
                            } else {
                                scheduleContent.setStatus(ScheduleContentModel.STATUS.PENDING);
                            }
                            continue;
                        }
                        String nextTime = scheduleDate + " " + scheduleContentModelList.get(j + 1).getTimeText();
                        Date nextTimeDate = startTimeFormat.parse(nextTime);
                        if (startTimeDate.getTime() < currentTimeLong) {
                            if (nextTimeDate.getTime() > currentTimeLong) {
                                scheduleContent.setStatus(ScheduleContentModel.STATUS.PLAYING);
                            } else {
                                scheduleContent.setStatus(ScheduleContentModel.STATUS.PLAYED);
                            }
                        } else {
                            scheduleContent.setStatus(ScheduleContentModel.STATUS.PENDING);
                        }
                    } else {
                        scheduleContent.setStatus(ScheduleContentModel.STATUS.PLAYED);
                    }
                }
            }
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * The channel travels as a Serializable argument under the key read back in onActivityCreated,
     * so both keys must match.
     */
    public static TVODScheduleFragment newInstance(ChannelModel data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TVODScheduleFragment:ChannelModel", data);
        TVODScheduleFragment fragment = new TVODScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //region override
    @Override
    protected List<ListRow> createRowsItem() {
        // One row per day, where the header id is the day index and the title joins the day title
        // with the date reformatted to the language's pattern. If the date cannot be parsed, the
        // header title stays empty rather than showing the raw date.
        List<ListRow> rows = new ArrayList<>();
        for (int i = 0; i < scheduleList.size(); i++) {
            ScheduleModel scheduleModel = scheduleList.get(i);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String scheduleDate = "";
            try {
                Date date = df.parse(scheduleModel.getScheduleDate());
                scheduleDate = new SimpleDateFormat(MainApp.getCurrentLanguage().getDateFormat()).format(date);
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }
            String title = "";
            if (!TextUtils.isEmpty(scheduleDate)) {
                title = scheduleModel.getScheduleTitle() + " - " + scheduleDate;
            }
            HeaderItem headerItem = new HeaderItem(i, title);
            CardPresenter movieCardPresenter = new CardPresenter(getActivity());
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(movieCardPresenter);
            for (int j = 0; j < scheduleModel.getScheduleContentModelList().size(); j++) {
                ScheduleContentModel scheduleContentModel = (ScheduleContentModel) scheduleModel.getScheduleContentModelList().get(j);
                // Column index modulo six picks the background, e.g. column 7 gets
                // resBackgrounds[1].
                scheduleContentModel.setResBackground(resBackgrounds[j % 6]);
                listRowAdapter.add(scheduleContentModel);
            }
            ListRow row = new ListRow(headerItem, listRowAdapter);
            rows.add(row);
        }
        return rows;
    }

    /**
     * Schedule loading is done in onResume; this override has no body.
     */
    @Override
    protected void getData() {
    }

    @Override
    protected boolean inHomePage() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Headers are disabled before the arguments are read, so the rows show without the
        // leanback header panel.
        setHeadersState(HEADERS_DISABLED);
        // Without arguments or a channel, the id fields stay null and only the screen title is
        // left unset.
        if (bundle != null) {
            channel = (ChannelModel) bundle.getSerializable("TVODScheduleFragment:ChannelModel");
            if (channel != null) {
                channelId = channel.getChannelId();
                mfCode = channel.getMfCode();
                logo = channel.getLogo();
                channelName = channel.getChannelName();
                dayCount = channel.getTvod();
                tvodPlay = channel.getTvodPlay();
                message = channel.getMessage();
                if (!TextUtils.isEmpty(channelName)) {
                    setTitle(channelName);
                }
            }
        }
    }

    @Override
    protected void onClicked(Object item, int rowIndex, int colIndex) {
        super.onClicked(item, rowIndex, colIndex);
        selectedSchedule = scheduleList.get(rowIndex);
        selectedContent = (ScheduleContentModel) item;
        if (PlayerUtils.canGetLink(getActivity(), selectedContent.getStatus(), message)) {
            title = selectedContent.getTitle();
            try {
                String currentDate = selectedSchedule.getScheduleDate();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date date = df.parse(currentDate);
                // The yyyy-MM-dd schedule day is reformatted to the six-digit yyMMdd code sent as
                // d.
                dateCode = DateTimeUtils.convertDateToString("yyMMdd", date);

                String currentStartTime = selectedContent.getTimeText();
                startDate = DateTimeUtils.convertDateTimeStringToDate("HH:mm", currentStartTime);
                // Start and end are sent as HHmm text, e.g. "20:30" becomes "2030".
                String startTime = currentStartTime.replace(":", "");
                String endTime;

                // The day's last programme has no successor, so its end is fixed at 23:59 of the
                // same day.
                if (colIndex == selectedSchedule.getScheduleContentModelList().size() - 1) {
                    endDate = DateTimeUtils.convertDateTimeStringToDate("HH:mm", "23:59");
                    endTime = "2359";
                } else {
                    String endDateStr = ((ScheduleContentModel) selectedSchedule.getScheduleContentModelList().get(colIndex + 1)).getTimeText();
                    endDate = DateTimeUtils.convertDateTimeStringToDate("HH:mm", endDateStr);
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                    // The device clock is used here, not the server time used by
                    // updateScheduleStatus; it is reduced to HH:mm text and parsed like the
                    // schedule times so the two compare as times of day.
                    String currentTime = timeFormat.format(Calendar.getInstance().getTime());
                    Date currentTimeDate = DateTimeUtils.convertDateTimeStringToDate("HH:mm", currentTime);
                    // a programme still running ends at the current time
                    if (selectedContent.getStatus() == ScheduleContentModel.STATUS.PLAYING
                            && currentTimeDate.getTime() <= endDate.getTime()) {
                        endDate = currentTimeDate;
                    }
                    // et stays the next programme's start even when endDate was cut to now; only
                    // durationMillis reflects the cut.
                    endTime = ((ScheduleContentModel) selectedSchedule.getScheduleContentModelList().get(colIndex + 1)).getTimeText().replace(":", "");
                }

                // Milliseconds between the two times of day, e.g. 20:30 to 21:15 gives 2700000,
                // and a PLAYING item cut at 20:50 gives 1200000.
                durationMillis = (int) (endDate.getTime() - startDate.getTime());
                HashMap<String, String> params = new HashMap<>();
                params.put("channel_id", channelId);
                params.put("mf_code", mfCode);
                params.put("d", dateCode);
                params.put("st", startTime);
                params.put("et", endTime);
                // The loading dialog is dismissed in both callbacks before any result is handled.
                DialogUtils.showLoadingTransparent(getActivity());
                ApiService.getTvodUrl(params, new ApiCallback<ApiResponse<TvodUrlModel>>() {
                    @Override
                    public void onFailure(ApiError error) {
                        DialogUtils.dismissLoading();
                        showError(error);
                    }

                    @Override
                    public void onSuccess(ApiResponse<TvodUrlModel> response) {
                        DialogUtils.dismissLoading();
                        if (response.getResult() == 0) {
                            // The absolute start is rebuilt from the day and the time text and
                            // passed to the player as epoch milliseconds, with the duration, both
                            // as strings.
                            String startDate = selectedSchedule.getScheduleDate() + " " + selectedContent.getTimeText();
                            Date dateResult = DateTimeUtils.convertDateTimeStringToDate("yyyy-MM-dd HH:mm", startDate);
                            // The playable URL is assembled by UrlBuilder from the returned url
                            // and its encryption model.
                            String hls = UrlBuilder.buildUrl(response.getData().getUrl(), response.getData().getEncryptUrlModel());
                            PlayerUtils.doPlay(getActivity(), title, channelId, hls, response.getData().getThumbnailUrl(), mfCode, dateResult.getTime() + "", durationMillis + "");
                        } else {
                            DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), false);
                        }
                    }
                });
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a return to the fragment with a loaded list, statuses are only relabelled because
        // time has moved on; the network request is made only while the list is empty.
        if (scheduleList != null && scheduleList.size() > 0) {
            updateScheduleStatus();
        } else if (CommonUtils.checkStringArrayNotEmpty(channelId, mfCode, dayCount)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("channel_id", channelId);
            params.put("mf_code", mfCode);
            params.put("day_count", dayCount);
            DialogUtils.showLoading(getActivity());
            ApiService.getScheduleList(params, new ApiCallback<ApiResponse<List<ScheduleModel>>>() {
                @Override
                public void onFailure(ApiError error) {
                    onErrorProcess(error);
                }

                @Override
                public void onSuccess(ApiResponse<List<ScheduleModel>> response) {
                    DialogUtils.dismissLoading();
                    // Data is marked as received before the result code is checked, so a non-zero
                    // result or an empty list also counts as a completed load.
                    setGetDataSuccess();
                    if (response.getResult() == 0) {
                        scheduleList = response.getData();
                        if (scheduleList != null && scheduleList.size() > 0) {
                            // Cards are built by showData first, and updateScheduleStatus then
                            // sets status on the same model objects.
                            showData();
                            updateScheduleStatus();
                        } else {
                            DialogUtils.showDataEmpty(getActivity(), true);
                        }
                    } else {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                    }
                }
            });
        }
    }
    //endregion

    //region register event
    @Override
    protected void registerEvent() {
        // This EventBus registration is paired with the unregister in unRegisterEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
    //endregion
}
