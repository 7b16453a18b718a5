package vn.brivinia.mytv.model;

import unnamed.Fqa;

/**
 * Both values are kept as raw strings; the price is not parsed into a number here.
 */
public class ClipPayment {

    @Fqa(value = "payment_result")
    public String paymentResult;
    @Fqa(value = "payment_price")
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
