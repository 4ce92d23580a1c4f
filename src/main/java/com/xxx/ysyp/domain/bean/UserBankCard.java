/*
 * Mutable holder for one bound card: a long id, five Strings and a long bindTime. Each setter
 * overwrites only its own field and each getter returns it unchanged, with no validation. The long
 * fields read 0 and the Strings read null until their setters run, so a caller cannot tell an
 * unset id from an id of 0.
 */
package com.xxx.ysyp.domain.bean;

public class UserBankCard {
    /**
     * Stored as given. Nothing here generates or checks it for uniqueness.
     */
    private long id;
    private String cardRealName;
    private String userMobile; //用户手机号
    private String cardBankName; //银行名称
    /**
     * Keeping the number as a String preserves leading zeros and the exact digit count, which a
     * numeric type would drop.
     */
    private String cardNO;       //银行卡号
    private String cardMobile;   //银行预留的手机号
    /**
     * A raw long with no unit fixed in this class.
     */
    private long bindTime;   //绑卡时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCardRealName() {
        return cardRealName;
    }

    public void setCardRealName(String cardRealName) {
        this.cardRealName = cardRealName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setCardBankName(String cardBankName) {
        this.cardBankName = cardBankName;
    }

    public String getCardBankName() {
        return cardBankName;
    }

    public String getCardNO() {
        return cardNO;
    }

    public void setCardNO(String cardNO) {
        this.cardNO = cardNO;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

}
