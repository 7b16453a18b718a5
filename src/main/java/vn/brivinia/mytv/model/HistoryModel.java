package vn.brivinia.mytv.model;

import java.util.List;

import unnamed.Fqa;

/**
 * Paged history response with public fields and getters only; it has no setters.
 */
public class HistoryModel {
    @Fqa("cur_page")
    public int cur_page;
    /**
     * Key "data" fills datas. If it is never assigned, the list stays null rather than empty.
     */
    @Fqa("data")
    public List<Data> datas;
    @Fqa("desc")
    public String desc;
    @Fqa("end")
    public int end;
    @Fqa("message")
    public String message;
    @Fqa("month")
    public String month;
    /**
     * The key is "paging", but the field and getter are named page.
     */
    @Fqa("paging")
    public int page;
    @Fqa("result")
    public int result;
    @Fqa("show_per_page")
    public int showPerPage;
    @Fqa("start")
    public int start;
    @Fqa("total")
    public int total;
    @Fqa("year")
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
     * The class is static, so rows can be built without an outer HistoryModel. SUMFEE is kept as
     * text, so parse it before adding fees.
     */
    public static class Data{
        @Fqa("CLICKTIME")
        public String clickTime;
        @Fqa("CONTENTNAME")
        public String contentName;
        @Fqa("SRVNAME")
        public String srvname;
        @Fqa("SUMFEE")
        public String sumFee;
        @Fqa("USERNAME")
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
