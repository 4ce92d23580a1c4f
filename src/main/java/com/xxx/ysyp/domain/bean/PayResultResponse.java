/*
 * Getter-only order result; success is false by default and message null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Result of a payment order; success means paid.
 */
public class PayResultResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
