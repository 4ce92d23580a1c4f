/*
 * Callback invoked with the Item that was clicked.
 */
package com.xxx.ysyp.ui.widget.bottomdialog;

/**
 * 单个Item点击回调
 */
public interface OnItemClickListener {
    void click(Item item);
}
