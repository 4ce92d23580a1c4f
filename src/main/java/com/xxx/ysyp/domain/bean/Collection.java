/*
 * Getter-only collection entry: its own id, 0 by default, and the Product, null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * An entry of the user's collection; id is the entry's own id, not the product's.
 */
public class Collection {
    private long id;
    private Product product;

    public long getId() {
        return id;
    }

    public Product getProduct() {
        return product;
    }
}
