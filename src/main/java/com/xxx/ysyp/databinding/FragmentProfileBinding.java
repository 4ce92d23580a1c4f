/*
 * Inflates fragment_profile and resolves seven child views by id: banner and settings images,
 * history and service lists, and three text views, held as final fields next to the
 * NestedScrollView root. Both inflate overloads end in bind, which checks the ids one after
 * another and throws NullPointerException naming the first one not found, so a partly built
 * binding is never returned.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Holds the views of fragment_profile, under a NestedScrollView root. Every field is non-null once
 * bind returns.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as NestedScrollView because bind casts the root view to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMore;

  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivSetting, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvService, @NonNull TextView tvHistory, @NonNull TextView tvMobile,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivSetting = ivSetting;
    this.rvHistory = rvHistory;
    this.rvService = rvService;
    this.tvHistory = tvHistory;
    this.tvMobile = tvMobile;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params come back unresolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to inflate, so the returned view is always the layout's root; it
    // is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first; a failed lookup breaks out with id set to that view, for
    // example R.id.rv_service when only the service list is missing.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a NestedScrollView.
      return new FragmentProfileBinding((NestedScrollView) rootView, ivBanner, ivSetting, rvHistory,
          rvService, tvHistory, tvMobile, tvMore);
    }
    // Only reached through a break, so id is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
