/*
 * Getter-only SMS step result; success defaults to false, and tokenId and message stay null when
 * not filled.
 */
package com.xxx.ysyp.domain.bean;

/**
 * Answer to the bind-card SMS request; tokenId must be sent back with the code.
 */
public class BindBankCardSMSResponse {
    private String tokenId;
    private boolean success;
    private String message;

    public String getTokenId() {
        return tokenId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
