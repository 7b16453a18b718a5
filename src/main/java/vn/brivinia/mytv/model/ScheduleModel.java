/*
 * Holds a dated, titled schedule for a channel parsed by Gson, with read-only getters.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import brivinia.mytv.data.model.response.ScheduleContentModel;

public class ScheduleModel {

    @SerializedName("SHORTCUT_TYPE_CHANNEL")
    public String channelId;
    /**
     * The single-type import makes this list hold
     * brivinia.mytv.data.model.response.ScheduleContentModel, which shadows the same-named class
     * in this package.
     */
    @SerializedName("SCHEDULE_CONTENT")
    public List<ScheduleContentModel> scheduleContentModelList;
    @SerializedName("SCHEDULE_DATE")
    public String scheduleDate;
    @SerializedName("SCHEDULE_TITLE")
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
