package vn.brivinia.mytv.model;

import unnamed.Fqa;
import unnamed.jDa;

/**
 * The class and its accessors are final, so none of them can be overridden.
 */
public final class LogMemberAccess {
  @Fqa(value = "member_id")
  public String memberId;

  @Fqa(value = "log_date")
  public String logDate;

  @Fqa(value = "watch_content")
  public String watchContent;

  @Fqa(value = "device_id")
  public String deviceId;

  public LogMemberAccess(String memberId, String logDate, String watchContent, String deviceId) {
    // Each argument is passed to jDa.b with its parameter name before any field is assigned.
    jDa.b(memberId, "memberId");
    jDa.b(logDate, "logDate");
    jDa.b(watchContent, "watchContent");
    jDa.b(deviceId, "deviceId");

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
    // The field is replaced only after jDa.b returns for the new value.
    jDa.b(deviceId, "<set-?>");
    this.deviceId = deviceId;
  }

  public final void setLogDate(String logDate) {
    jDa.b(logDate, "<set-?>");
    this.logDate = logDate;
  }

  public final void setMemberId(String memberId) {
    jDa.b(memberId, "<set-?>");
    this.memberId = memberId;
  }

  public final void setWatchContent(String watchContent) {
    jDa.b(watchContent, "<set-?>");
    this.watchContent = watchContent;
  }
}
