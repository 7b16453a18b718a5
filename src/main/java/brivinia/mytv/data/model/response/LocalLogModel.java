/*
 * Holds one log entry made of an id, a creation time, an API name, a type and a data string, all
 * public and settable. The constructors differ in whether an id is given and whether the time is
 * passed in or taken from the clock.
 */
package brivinia.mytv.data.model.response;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocalLogModel extends BaseModel {
  public int id;
  public String createDate;
  public String apiName;
  public String type;
  public String data;

  public LocalLogModel() {
  }

  public String getApiName() {
    return apiName;
  }

  public String getCreateDate() {
    return createDate;
  }

  public String getData() {
    return data;
  }

  public int getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public void setApiName(String apiName) {
    this.apiName = apiName;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setType(String type) {
    this.type = type;
  }

  public LocalLogModel(int id, String createDate, String apiName, String type, String data) {
    this.id = id;
    this.createDate = createDate;
    this.apiName = apiName;
    this.type = type;
    this.data = data;
  }

  /**
   * Leaves id at 0, so an entry built this way carries no id until setId is called.
   */
  public LocalLogModel(String createDate, String apiName, String type, String data) {
    this.createDate = createDate;
    this.apiName = apiName;
    this.type = type;
    this.data = data;
  }

  /**
   * Stamps createDate with the current time in the default time zone. HH is a 24-hour clock,
   * so 13:05:09 is written as 13:05:09.
   */
  public LocalLogModel(String apiName, String type, String data) {
    // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe. The
    // pattern puts the time before the day, month and four-digit year.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy");
    this.createDate = simpleDateFormat.format(new Date());
    this.apiName = apiName;
    this.type = type;
    this.data = data;
  }

  /**
   * Sets only id; the four string fields stay null.
   */
  public LocalLogModel(int id) {
    this.id = id;
  }
}
