package vn.brivinia.mytv.model;

import java.util.List;

import unnamed.Fqa;

/**
 * Schedule of one channel for one date, with channelId mapped from SHORTCUT_TYPE_CHANNEL. The
 * getter returns the stored list itself, so edits by callers change this model.
 */
public class ScheduleModel {

    @Fqa("SHORTCUT_TYPE_CHANNEL")
    public String channelId;
    @Fqa("SCHEDULE_CONTENT")
    public List<ScheduleContentModel> scheduleContentModelList;
    @Fqa("SCHEDULE_DATE")
    public String scheduleDate;
    @Fqa("SCHEDULE_TITLE")
    public String scheduleTitle;

    public String getChannelId() {
        return this.channelId;
    }

    public List<ScheduleContentModel> getScheduleContentModelList() {
        return this.scheduleContentModelList;
    }

    public String getScheduleDate() {
        return this.scheduleDate;
    }

    public String getScheduleTitle() {
        return this.scheduleTitle;
    }
}
