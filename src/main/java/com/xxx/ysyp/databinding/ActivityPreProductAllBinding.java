/*
 * Binds the activity_pre_product_all layout to a RecyclerView, a SmartRefreshLayout and the
 * project's TitleView, held in public final fields. inflate produces the tree and passes its root
 * to bind, which finds each view in a fixed order before calling the private constructor, so every
 * binding holds all three. A missing view makes bind throw NullPointerException naming the first
 * absent id.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.TitleView;

public final class ActivityPreProductAllBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  public final TitleView tvTitle;

  private ActivityPreProductAllBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TitleView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPreProductAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreProductAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, which runs only when attachToParent is true and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_product_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreProductAllBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If smart_refresh is absent, recycler_view is found, id is left at R.id.smart_refresh,
    // tv_title is never searched, and the message names smart_refresh.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The result is cast to SmartRefreshLayout at assignment, so a view with this id of another
      // class throws ClassCastException instead of taking the break.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new ActivityPreProductAllBinding((LinearLayout) rootView, recyclerView, smartRefresh,
          tvTitle);
    }
    // getResourceName turns the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
