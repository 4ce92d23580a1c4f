/*
 * Carries the five values of one apply request. The fields are assigned only in the constructor
 * and there are no setters, so an instance keeps the values it was built with.
 */
package com.xxx.ysyp.domain.entity;

public class SaveUserApply {
    private long productId;
    private int quota;
    private int term;
    private int paymentWay;
    private String rateType;

    /**
     * Takes the arguments in the order productId, quota, term, paymentWay, rateType and stores
     * them without checks. rateType may be null.
     */
    public SaveUserApply(long productId, int quota, int term, int paymentWay, String rateType) {
        this.productId = productId;
        this.quota = quota;
        this.term = term;
        this.paymentWay = paymentWay;
        this.rateType = rateType;
    }

    public long getProductId() {
        return productId;
    }

    public int getQuota() {
        return quota;
    }

    public int getTerm() {
        return term;
    }

    public int getPaymentWay() {
        return paymentWay;
    }

    public String getRateType() {
        return rateType;
    }

}
