/*
 * Immutable row model: all three fields are set once in the constructor and only read afterwards,
 * and nothing here checks the value text for null.
 */
package com.xxx.ysyp.bean;

/**
 * One row of the pre-profile menu: an icon resource, its label and a status text (may be empty).
 */
public class PreProfileMenuItem {
    private int icon;
    private String name;
    private String value;

    public PreProfileMenuItem(int icon, String name, String value) {
        this.icon = icon;
        this.name = name;
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
