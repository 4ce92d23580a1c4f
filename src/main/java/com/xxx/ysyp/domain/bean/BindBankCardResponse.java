/*
 * Getter-only result; success defaults to false and message to null when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Answer to binding a bank card; message explains a failure.
 */
public class BindBankCardResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
