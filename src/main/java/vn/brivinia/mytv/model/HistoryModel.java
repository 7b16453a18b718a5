/*
 * Decodes one page of a history response: paging counters, a result code and message, month and
 * year as text, and a list of nested Data entries read from the "data" key. Gson fills the public
 * fields directly, and the class offers only getters.
 */
package vn.brivinia.mytv.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HistoryModel {
    /**
     * A missing numeric key leaves 0; Gson also accepts a numeric string like "3" for an int field
     * but fails on non-numeric text.
     */
    @SerializedName("cur_page")
    public int cur_page;
    /**
     * Stays null when the response has no "data" key, so callers of getDatas must check for null
     * as well as an empty list.
     */
    @SerializedName("data")
    public List<Data> datas;
    @SerializedName("desc")
    public String desc;
    @SerializedName("end")
    public int end;
    @SerializedName("message")
    public String message;
    @SerializedName("month")
    public String month;
    /**
     * The JSON key is "paging", so the field and getPage can be renamed as long as this annotation
     * keeps that key.
     */
    @SerializedName("paging")
    public int page;
    @SerializedName("result")
    public int result;
    @SerializedName("show_per_page")
    public int showPerPage;
    @SerializedName("start")
    public int start;
    @SerializedName("total")
    public int total;
    @SerializedName("year")
    public String year;

    public int getCur_page() {
        return cur_page;
    }

    public List<Data> getDatas() {
        return datas;
    }

    public String getDesc() {
        return desc;
    }

    public int getEnd() {
        return end;
    }

    public String getMessage() {
        return message;
    }

    public String getMonth() {
        return month;
    }

    public int getPage() {
        return page;
    }

    public int getResult() {
        return result;
    }

    public int getShowPerPage() {
        return showPerPage;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public String getYear() {
        return year;
    }

    /**
     * Each entry keeps all values as Strings, so SUMFEE must be parsed before any arithmetic.
     */
    public static class Data{
        @SerializedName("CLICKTIME")
        public String clickTime;
        @SerializedName("CONTENTNAME")
        public String contentName;
        @SerializedName("SRVNAME")
        public String srvname;
        @SerializedName("SUMFEE")
        public String sumFee;
        @SerializedName("USERNAME")
        public String username;

        public String getClickTime() {
            return clickTime;
        }

        public String getContentName() {
            return contentName;
        }

        public String getSrvname() {
            return srvname;
        }

        public String getSumFee() {
            return sumFee;
        }

        public String getUsername() {
            return username;
        }
    }
}
