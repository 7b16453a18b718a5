/*
 * Holds a payment reply read by Gson from "payment_result" and "payment_price". Both stay raw
 * Strings, so the price is text and any parsing falls to the caller.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class ClipPayment {

    @SerializedName(value = "payment_result")
    public String paymentResult;
    @SerializedName(value = "payment_price")
    public String paymentPrice;

    //region getter

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getPaymentResult() {
        return paymentResult;
    }

    //endregion
}
