/*
 * Getter-only apply entry: its own id, the product applied for, and the time, each 0 or null when
 * unfilled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * An entry of the user's apply history; time is in milliseconds.
 */
public class UserApply {
    private long id;
    private Product product;
    private long time;

    public long getId() {
        return id;
    }

    public Product getProduct() {
        return product;
    }

    public long getTime() {
        return time;
    }
}
