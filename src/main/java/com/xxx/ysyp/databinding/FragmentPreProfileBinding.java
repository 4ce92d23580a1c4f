/*
 * Inflates fragment_pre_profile, finds its menu list and the mobile and tips texts by id, and
 * exposes them as final fields beside the LinearLayout root. Both inflate overloads end in bind,
 * which checks the ids in order and throws on the first missing one, so it never returns a binding
 * with a null view.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Holds the views of fragment_pre_profile, under a LinearLayout root. Every field is non-null once
 * bind returns.
 */
public final class FragmentPreProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTips;

  private FragmentPreProfileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvMobile, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.tvMobile = tvMobile;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view; attaching is done afterwards,
    // and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pre_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this block leaves id on the missing view.
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentPreProfileBinding((LinearLayout) rootView, rvMenu, tvMobile, tvTips);
    }
    // For example, with only tv_tips absent, the first two lookups pass and the message names the
    // tv_tips resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
