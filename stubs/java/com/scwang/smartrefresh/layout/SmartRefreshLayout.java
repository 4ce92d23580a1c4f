// Stand-in for SmartRefreshLayout 1.x, which no registry here serves: a layout around a list that
// starts a refresh on autoRefresh() or on a downward drag while its content is at the top, and a
// load-more on an upward drag while its content is at the bottom.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean dragged;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeader(ClassicsHeader header) {
        this.header = header;
        addIndicator(header, Gravity.TOP, refreshing);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
        addIndicator(footer, Gravity.BOTTOM, loading);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * Starts a refresh at once, even while one is running; a refresh allows load-more again.
     */
    public void autoRefresh() {
        refreshing = true;
        noMoreData = false;
        showIndicator(header, true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void finishRefresh() {
        refreshing = false;
        showIndicator(header, false);
    }

    public void finishLoadMore() {
        loading = false;
        showIndicator(footer, false);
    }

    /**
     * Ends the load-more and allows no further one until the next refresh.
     */
    public void finishLoadMoreWithNoMoreData() {
        // The footer is hidden here, whereas the library's footer stays and shows its no-more-data
        // text.
        finishLoadMore();
        noMoreData = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onDrag(ev);
        return true;
    }

    /**
     * Returns true when a drag starts a refresh or a load-more, so that the rest of the gesture
     * stays here. One gesture starts at most one.
     */
    private boolean onDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragged = false;
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || dragged || refreshing || loading) {
            return false;
        }
        float dy = ev.getY() - downY;
        // A drag past the touch slop starts the refresh at once, with no pulling of the header;
        // the library makes the content follow the finger and refreshes only on release past the
        // header's trigger height.
        if (dy > touchSlop && refreshListener != null && !contentCanScroll(-1)) {
            dragged = true;
            autoRefresh();
            return true;
        }
        // Load-more starts only from an upward drag here, whereas the library by default also
        // starts it when the list is scrolled to its end.
        if (dy < -touchSlop && enableLoadMore && !noMoreData && loadMoreListener != null
                && !contentCanScroll(1)) {
            dragged = true;
            loading = true;
            showIndicator(footer, true);
            loadMoreListener.onLoadMore(this);
            return true;
        }
        return false;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private void addIndicator(View indicator, int gravity, boolean visible) {
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        showIndicator(indicator, visible);
    }

    private static void showIndicator(View indicator, boolean visible) {
        if (indicator != null) {
            indicator.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
