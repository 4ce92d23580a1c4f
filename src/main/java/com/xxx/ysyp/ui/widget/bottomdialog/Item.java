package com.xxx.ysyp.ui.widget.bottomdialog;

/**
 * 菜单中的单个Item
 */
public class Item {

    private int id;

    public Item(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
