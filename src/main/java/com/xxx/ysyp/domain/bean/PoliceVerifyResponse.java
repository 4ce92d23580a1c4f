/*
 * Getter-only match result; match is false by default, so an unfilled result reads as a mismatch.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Result of the face/ID match; message explains a mismatch.
 */
public class PoliceVerifyResponse {
    private boolean match;
    private String message;

    public boolean isMatch() {
        return match;
    }

    public String getMessage() {
        return message;
    }
}
