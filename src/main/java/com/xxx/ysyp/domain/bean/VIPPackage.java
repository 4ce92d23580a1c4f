package com.xxx.ysyp.domain.bean;

/**
 * The VIP package offered for purchase.
 */
public class VIPPackage {
    private long id;
    private float priceAfterDiscount;

    public long getId() {
        return id;
    }

    public float getPriceAfterDiscount() {
        return priceAfterDiscount;
    }
}
