/*
 * Holds one promotion record parsed by Gson and exposes each field through a read-only getter.
 * Every field of this class is a String marked @Expose, so these fields are mapped the same way
 * whether or not the Gson instance filters on that annotation.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionModel extends BaseModel {

    @Expose
    @SerializedName("PRODUCT_ID")
    public String productId;
    @Expose
    @SerializedName("PRODUCT_TYPE")
    public String productType;
    @Expose
    @SerializedName("PROMOTION_DESC")
    public String promotionDesc;
    @Expose
    @SerializedName("PROMOTION_DURATION")
    public String promotionDuration;
    /**
     * promotionEnDate is read from PROMOTION_ENDDATE. The start and end dates stay as server text,
     * and nothing here compares them or checks their order.
     */
    @Expose
    @SerializedName("PROMOTION_ENDDATE")
    public String promotionEnDate;
    @Expose
    @SerializedName("PROMOTION_ID")
    public String promotionId;
    @Expose
    @SerializedName("PROMOTION_STARTDATE")
    public String promotionStartDate;
    @Expose
    @SerializedName("PROMOTION_STATUS")
    public String promotionStatus;
    @Expose
    @SerializedName("PROMOTION_TYPE")
    public String promotionType;

    public String getProductId() {
        return this.productId;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getPromotionDesc() {
        return this.promotionDesc;
    }

    public String getPromotionDuration() {
        return this.promotionDuration;
    }

    public String getPromotionEnDate() {
        return this.promotionEnDate;
    }

    public String getPromotionId() {
        return this.promotionId;
    }

    public String getPromotionStartDate() {
        return this.promotionStartDate;
    }

    public String getPromotionStatus() {
        return this.promotionStatus;
    }

    public String getPromotionType() {
        return this.promotionType;
    }
}
