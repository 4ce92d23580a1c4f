/*
 * Immutable value holding an icon resource id and a label; both are set only through the
 * constructor and never change.
 */
package com.xxx.ysyp.bean;

/**
 * One row of the risk-check list: an icon resource and its label.
 */
public class AuthCheckRiskItem {
    private int icon;
    private String name;

    public AuthCheckRiskItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
