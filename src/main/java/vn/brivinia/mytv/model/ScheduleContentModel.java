/*
 * Holds one schedule line: a time text and a title parsed by Gson, plus a status and a background
 * resource that are set by code.
 */
package vn.brivinia.mytv.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

public class ScheduleContentModel {

    /**
     * Status codes run from 1 to 4, and the default 0 of a new object matches none of them.
     */
    public static final int STATUS_LOCKED = 4;
    public static final int STATUS_PENDING = 3;
    public static final int STATUS_PLAYED = 1;
    public static final int STATUS_PLAYING = 2;
    public int resBackground;
    @Status
    public int status;
    @SerializedName("time")
    public String timeText;
    @SerializedName("title")
    public String title;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    public int getResBackground() {
        return this.resBackground;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimeText() {
        return this.timeText;
    }

    public String getTitle() {
        return this.title;
    }

    public void setResBackground(int resBackground) {
        this.resBackground = resBackground;
    }

    public void setStatus(@Status int status) {
        this.status = status;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
