package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The top-ups of a B2C account in one month. */
public class TopupResponse {
    @SerializedName("data")
    public List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    /** One top-up: when, how much and by which means. */
    public static class Data {
        @SerializedName("date")
        public String date;
        @SerializedName("amount")
        public String amount;
        @SerializedName("method")
        public String method;

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }

        public String getMethod() {
            return method;
        }
    }
}
