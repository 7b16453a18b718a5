package vn.brivinia.mytv.model;

import unnamed.Dqa;
import unnamed.Fqa;

public class PromotionModel extends BaseModel {

    @Dqa
    @Fqa("PRODUCT_ID")
    public String productId;
    @Dqa
    @Fqa("PRODUCT_TYPE")
    public String productType;
    @Dqa
    @Fqa("PROMOTION_DESC")
    public String promotionDesc;
    @Dqa
    @Fqa("PROMOTION_DURATION")
    public String promotionDuration;
    /**
     * Mapped from PROMOTION_ENDDATE. The "EnDate" spelling is also in getPromotionEnDate, so
     * renaming it changes that getter.
     */
    @Dqa
    @Fqa("PROMOTION_ENDDATE")
    public String promotionEnDate;
    @Dqa
    @Fqa("PROMOTION_ID")
    public String promotionId;
    @Dqa
    @Fqa("PROMOTION_STARTDATE")
    public String promotionStartDate;
    @Dqa
    @Fqa("PROMOTION_STATUS")
    public String promotionStatus;
    @Dqa
    @Fqa("PROMOTION_TYPE")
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
