/*
 * Immutable event whose card number and holder name are fixed at construction; receivers read both
 * through getters, and nothing here checks them.
 */
package com.xxx.ysyp.bean;

/**
 * Posted after a bank card was bound: its number and the card holder's name.
 */
public class BankCardChangedEvent {
    private String cardNo;
    private String cardName;

    public BankCardChangedEvent(String cardNo, String cardName) {
        this.cardNo = cardNo;
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardName() {
        return cardName;
    }
}
