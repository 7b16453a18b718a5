/*
 * Holds one local record: an integer id, a creation-time string, an API name, a type and a data
 * payload, all public and mutable. The constructors fill different subsets. Only the
 * three-argument one stamps the time itself, the four- and five-argument ones store the caller's
 * string in whatever format it uses, and the id-only and empty ones leave every string null. id
 * stays 0 unless it is passed in or set.
 */
package vn.brivinia.mytv.model;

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

    public LocalLogModel(String createDate, String apiName, String type, String data) {
        this.createDate = createDate;
        this.apiName = apiName;
        this.type = type;
        this.data = data;
    }

    public LocalLogModel(String apiName, String type, String data) {
        // Stamps the current time in the default time zone. HH is the 0-23 hour, so 13:05:09 and
        // 01:05:09 give different time parts. Time comes before the
        // date, so these strings do not sort chronologically.
        this.createDate = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy").format(new Date());
        this.apiName = apiName;
        this.type = type;
        this.data = data;
    }

    /**
     * Builds a record that carries only an id; for example, new LocalLogModel(7) gives id 7 with a
     * null date, name, type and data.
     */
    public LocalLogModel(int id) {
        this.id = id;
    }
}
