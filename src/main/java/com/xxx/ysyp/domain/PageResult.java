/*
 * Getter-only holder for one page: the item list, null if never filled, and the total page count,
 * 0 by default.
 */
package com.xxx.ysyp.domain;

import java.util.List;

/**
 * One page of a paged list; pages is the total number of pages.
 */
public class PageResult<T> {
    private List<T> list;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
