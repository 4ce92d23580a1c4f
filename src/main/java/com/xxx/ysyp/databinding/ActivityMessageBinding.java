/*
 * Binds the activity_message layout, a LinearLayout root with a RecyclerView, a SmartRefreshLayout
 * and a TitleView. bind uses the same three IDs and order as ActivityHistoryBinding, but against
 * activity_message. It returns a binding with every field set or throws a NullPointerException
 * that names the first child not found. The inflate overloads only create the tree, optionally
 * attach it, and delegate to bind.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.TitleView;

/**
 * Message查看绑定类
 */
public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TitleView tvTitle;

    private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The inflater is told never to attach; parent, if any, only determines the root layout
        // params, and the attach happens in the next step.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        // parent must be non-null whenever attachToRoot is true, since addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id ahead of each lookup means the value left at the break is the ID whose view
        // was null, for example smart_refresh when only that one is missing.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ActivityMessageBinding((LinearLayout) rootView, recyclerView, smartRefresh, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
