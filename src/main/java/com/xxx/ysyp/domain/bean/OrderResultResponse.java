/*
 * Mutable holder for one boolean and four Strings. Every field is false or null until its setter
 * runs, and each getter returns the stored value as is. Nothing here links the fields or checks
 * their contents, so they may be set in any order or left unset.
 */
package com.xxx.ysyp.domain.bean;

public class OrderResultResponse {
    private boolean hasSendSMS; //后台已经发短信
    private String tradeNO;//订单号
    private String tokenId; //token id
    private String payToken; //token
    private String payUrl;

    /**
     * The is-prefixed getter follows the JavaBean boolean pattern, so bean tools see the property
     * as hasSendSMS.
     */
    public boolean isHasSendSMS() {
        return hasSendSMS;
    }

    public void setHasSendSMS(boolean hasSendSMS) {
        this.hasSendSMS = hasSendSMS;
    }

    public String getTradeNO() {
        return tradeNO;
    }

    public void setTradeNO(String tradeNO) {
        this.tradeNO = tradeNO;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public String getPayToken() {
        return payToken;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

}
