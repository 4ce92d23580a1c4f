/*
 * Getter-only result flag; success is false unless filled with true.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Answer to adding or removing a collection entry.
 */
public class UpdateCollectionResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
