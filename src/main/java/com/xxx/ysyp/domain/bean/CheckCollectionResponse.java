/*
 * Getter-only flag; collected defaults to false when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Whether the product is in the user's collection.
 */
public class CheckCollectionResponse {
    private boolean collected;

    public boolean isCollected() {
        return collected;
    }
}
