/*
 * Pairs a story's play info with its payment reply, parsed by Gson from the info and payment keys;
 * either is null when its key is absent.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryPlayModel {
    @Expose
    @SerializedName("info")
    private StoryPlayInfoModel info;

    @Expose
    @SerializedName("payment")
    private StoryPaymentModel payment;

    public StoryPlayInfoModel getInfo() {
        return info;
    }

    public StoryPaymentModel getPayment() {
        return payment;
    }
}
