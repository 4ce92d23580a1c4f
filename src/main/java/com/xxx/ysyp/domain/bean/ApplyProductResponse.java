/*
 * Getter-only holder; productUrl stays null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Answer to a product application: the product's own apply page.
 */
public class ApplyProductResponse {
    private String productUrl;

    public String getProductUrl() {
        return productUrl;
    }
}
