/*
 * Carries one notification message parsed from JSON and passed between Android components as a
 * Parcelable. writeToParcel writes six strings, and the Parcel constructor reads them back in the
 * same order. statusRead, a local read flag, is left out of the parcel and comes back false.
 */
package brivinia.mytv.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifyModel implements Parcelable {
  @Expose
  @SerializedName("message_id")
  public String messageId;
  @Expose
  @SerializedName("message_content")
  public String messageContent;
  @Expose
  @SerializedName("message_full_content")
  public String messageFullContent;
  @Expose
  @SerializedName("message_type")
  public String messageType;
  @Expose
  @SerializedName("createdate")
  public String createdate;
  @Expose
  @SerializedName("isactive")
  public String isactive;
  public boolean statusRead = false;

  /**
   * Reads must keep writeToParcel's order. Swapping two lines would silently move values between
   * fields, e.g. content into messageId.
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
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(messageId);
    dest.writeString(messageContent);
    dest.writeString(messageFullContent);
    dest.writeString(messageType);
    dest.writeString(createdate);
    dest.writeString(isactive);
  }

  /**
   * Android looks up this static CREATOR to rebuild NotifyModel objects and arrays from a Parcel.
   */
  public static final Parcelable.Creator<NotifyModel> CREATOR =
    new Parcelable.Creator<NotifyModel>() {
      @Override
      public NotifyModel createFromParcel(Parcel in) {
        return new NotifyModel(in);
      }

      @Override
      public NotifyModel[] newArray(int size) {
        return new NotifyModel[size];
      }
    };

  public String getCreatedate() {
    return createdate;
  }

  public String getIsactive() {
    return isactive;
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public String getMessageContent() {
    return messageContent;
  }

  public String getMessageFullContent() {
    return messageFullContent;
  }

  public String getMessageId() {
    return messageId;
  }

  public String getMessageType() {
    return messageType;
  }

  public boolean isRead() {
    return statusRead;
  }

  public void setStatusRead(boolean isRead) {
    this.statusRead = isRead;
  }
}
