package vn.brivinia.mytv.model;

import unnamed.Exposed;
import unnamed.SerializedName;

/**
 * Pairs story info with its payment details. Either is null if deserialization did not fill it.
 */
public class StoryPlayModel {
    @Exposed
    @SerializedName("info")
    private StoryPlayInfoModel info;

    @Exposed
    @SerializedName("payment")
    private StoryPaymentModel payment;

    public StoryPlayInfoModel getInfo() {
        return info;
    }

    public StoryPaymentModel getPayment() {
        return payment;
    }
}
