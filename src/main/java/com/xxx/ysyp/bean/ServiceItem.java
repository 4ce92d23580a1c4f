/*
 * Immutable tile model whose icon resource id and label are set once in the constructor and only
 * read afterwards.
 */
package com.xxx.ysyp.bean;

/**
 * One tile of the profile service grid: an icon resource and its label.
 */
public class ServiceItem {
    private int icon;
    private String name;

    public ServiceItem(int icon, String name) {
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
