/*
 * Represents one notification message that is parsed by Gson and passed between Android components
 * as a Parcelable. The parcel constructor and writeToParcel move the six string fields in the same
 * fixed order, so the two must change together or values land in the wrong fields. The read flag
 * is held only in memory.
 */
package vn.brivinia.mytv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.NotifyModelCreator;

public class NotifyModel implements Parcelable {

    /**
     * Android looks up this public static CREATOR by name when unparcelling, and object creation
     * is handed to NotifyModelCreator.
     */
    public static final Parcelable.Creator<NotifyModel> CREATOR = new NotifyModelCreator();
    @Expose
    @SerializedName("createdate")
    public String createdate;
    @Expose
    @SerializedName("isactive")
    public String isactive;
    @Expose
    @SerializedName("message_content")
    public String messageContent;
    @Expose
    @SerializedName("message_full_content")
    public String messageFullContent;
    @Expose
    @SerializedName("message_id")
    public String messageId;
    @Expose
    @SerializedName("message_type")
    public String messageType;
    //flag read
    public boolean statusRead = false;

    /**
     * statusRead is not in the parcel, so a copy rebuilt here always starts unread, even if the
     * original was marked read.
     */
    public NotifyModel(Parcel parcel) {
        this.messageId = parcel.readString();
        this.messageContent = parcel.readString();
        this.messageFullContent = parcel.readString();
        this.messageType = parcel.readString();
        this.createdate = parcel.readString();
        this.isactive = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public String getCreatedate() {
        return this.createdate;
    }

    public String getIsactive() {
        return this.isactive;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getMessageFullContent() {
        return this.messageFullContent;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public boolean isRead() {
        return this.statusRead;
    }

    public void setStatusRead(boolean isRead) {
        this.statusRead = isRead;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.messageId);
        parcel.writeString(this.messageContent);
        parcel.writeString(this.messageFullContent);
        parcel.writeString(this.messageType);
        parcel.writeString(this.createdate);
        parcel.writeString(this.isactive);
    }
}
