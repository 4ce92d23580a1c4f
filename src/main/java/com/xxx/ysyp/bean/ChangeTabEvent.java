/*
 * Immutable event whose index is fixed at construction; nothing here checks its range.
 */
package com.xxx.ysyp.bean;

/**
 * Asks the main screen to switch to the tab at index.
 */
public class ChangeTabEvent {
    private int index;

    public ChangeTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
