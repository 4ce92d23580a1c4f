/*
 * Binds the activity_product_by_feature layout to a RecyclerView, a SmartRefreshLayout and the
 * project's TitleView, exposed as public final fields. inflate builds the tree and passes its root
 * to bind, which resolves the three ids in order and only then constructs the instance, so any
 * binding holds all of them. If one is missing, bind throws NullPointerException naming the first
 * absent id, and the root must be a LinearLayout.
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

public final class ActivityProductByFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  public final TitleView tvTitle;

  private ActivityProductByFeatureBinding(LinearLayout rootView, RecyclerView recyclerView,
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

  public static ActivityProductByFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductByFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent only supplies layout
    // params, and addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_by_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductByFeatureBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If recycler_view is absent, id is left at R.id.recycler_view on the first lookup,
    // smart_refresh and tv_title are never searched, and the message names recycler_view.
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
      // Matched by id only; a view with this id that is not a TitleView throws ClassCastException
      // at this assignment.
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityProductByFeatureBinding((LinearLayout) rootView, recyclerView,
          smartRefresh, tvTitle);
    }
    // getResourceName maps the failing int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
