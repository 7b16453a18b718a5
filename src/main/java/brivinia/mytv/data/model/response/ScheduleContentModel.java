/*
 * Describes one schedule entry for display. The title and time text come from the JSON keys named
 * in their annotations, while status and a background resource are plain fields with no key
 * annotation. Status values are the four int constants below.
 */
package brivinia.mytv.data.model.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

public class ScheduleContentModel {

    /**
     * The marker has source retention and no members, so nothing at compile or run time checks
     * that a stored status is one of the constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    public static final int STATUS_PLAYED = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PENDING = 3;
    public static final int STATUS_LOCKED = 4;

    /**
     * The default of 0 matches none of the four constants, and setStatus() accepts any int.
     */
    @Status
    public int status;

    @SerializedName("title")
    public String title;

    /**
     * Holds an int resource id, which stays 0 until setResBackground() is called.
     */
    public int resBackground;

    /**
     * The field name timeText differs from its key, time, and the text is kept exactly as sent.
     */
    @SerializedName("time")
    public String timeText;

    public int getResBackground() {
        return resBackground;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeText() {
        return timeText;
    }

    public String getTitle() {
        return title;
    }

    public void setResBackground(int resBackground) {
        this.resBackground = resBackground;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
