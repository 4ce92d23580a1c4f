/*
 * Getter-only confirmation result; success defaults to false, while tradeNO and message stay null
 * when not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Answer to the SMS confirmation of a payment.
 */
public class PayConfirmResponse {
    private boolean success;
    private String tradeNO;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getTradeNO() {
        return tradeNO;
    }

    public String getMessage() {
        return message;
    }
}
