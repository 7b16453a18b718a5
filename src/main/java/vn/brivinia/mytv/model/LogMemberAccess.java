/*
 * Carries one access record of four strings (member id, log date, watched content and device id),
 * which Gson reads and writes under snake_case keys. The constructor and every setter run
 * Intrinsics.checkParameterIsNotNull first, which throws on null, so a value built through them
 * holds four non-null strings. Getters return the fields unchanged.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LogMemberAccess {
  /**
   * The fields are public, so a direct assignment skips the null checks. When Gson builds an
   * instance without a registered creator, it also skips the constructor and leaves absent keys
   * null.
   */
  @SerializedName(value = "member_id")
  public String memberId;

  @SerializedName(value = "log_date")
  public String logDate;

  @SerializedName(value = "watch_content")
  public String watchContent;

  @SerializedName(value = "device_id")
  public String deviceId;

  public LogMemberAccess(String memberId, String logDate, String watchContent, String deviceId) {
    // Each argument is passed to Intrinsics.checkParameterIsNotNull with its parameter name before any field is assigned.
    Intrinsics.checkParameterIsNotNull(memberId, "memberId");
    Intrinsics.checkParameterIsNotNull(logDate, "logDate");
    Intrinsics.checkParameterIsNotNull(watchContent, "watchContent");
    Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");

    this.memberId = memberId;
    this.logDate = logDate;
    this.watchContent = watchContent;
    this.deviceId = deviceId;
  }

  public final String getDeviceId() {
    return deviceId;
  }

  public final String getLogDate() {
    return logDate;
  }

  public final String getMemberId() {
    return memberId;
  }

  public final String getWatchContent() {
    return watchContent;
  }

  public final void setDeviceId(String deviceId) {
    // The field is replaced only after Intrinsics.checkParameterIsNotNull returns for the new value.
    Intrinsics.checkParameterIsNotNull(deviceId, "<set-?>");
    this.deviceId = deviceId;
  }

  public final void setLogDate(String logDate) {
    // The check labels the value <set-?> rather than logDate, so a null here is reported under
    // that label.
    Intrinsics.checkParameterIsNotNull(logDate, "<set-?>");
    this.logDate = logDate;
  }

  public final void setMemberId(String memberId) {
    Intrinsics.checkParameterIsNotNull(memberId, "<set-?>");
    this.memberId = memberId;
  }

  public final void setWatchContent(String watchContent) {
    Intrinsics.checkParameterIsNotNull(watchContent, "<set-?>");
    this.watchContent = watchContent;
  }
}
