package com.xxx.ysyp.ui.widget.bottomdialog;

import android.graphics.drawable.Drawable;

/**
 * 菜单中的单个Item
 */
public class Item {

    private int id;
    private String title;
    private Drawable icon;

    public Item(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
