/*
 * Getter-only pair of a product and its related list; related is null, not empty, when unfilled.
 */
package com.xxx.ysyp.domain.bean;

import java.util.List;

/**
 * A product's details together with related products.
 */
public class ProductDetailResponse {
    private Product product;
    private List<Product> related;

    public Product getProduct() {
        return product;
    }

    public List<Product> getRelated() {
        return related;
    }
}
