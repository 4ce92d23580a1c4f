/*
 * Gives typed access to the views of the activity_auth_live layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up eight
 * required children in a fixed order and constructs the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Each field is final and non-null once built, because bind's lookups guarantee it.
 */
public final class ActivityAuthLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivCaptured;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final LinearLayout layoutCapture;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutHeaderParent;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private ActivityAuthLiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivCaptured, @NonNull ImageView ivClose, @NonNull TextView labelId,
      @NonNull LinearLayout layoutCapture, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutHeaderParent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivCaptured = ivCaptured;
    this.ivClose = ivClose;
    this.labelId = labelId;
    this.layoutCapture = layoutCapture;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderParent = layoutHeaderParent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Leaving this block early by break skips the constructor call and falls through to the throw
    // below it.
    missingId: {
      // The current id is stored before each lookup so that a break reports exactly the one that
      // failed.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_captured;
      ImageView ivCaptured = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptured == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_id;
      TextView labelId = ViewBindings.findChildViewById(rootView, id);
      if (labelId == null) {
        break missingId;
      }

      id = R.id.layout_capture;
      LinearLayout layoutCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapture == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_header_parent;
      RelativeLayout layoutHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderParent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is only cast here, after every lookup, so a root that is not a RelativeLayout
      // still fails with ClassCastException at this point.
      return new ActivityAuthLiveBinding((RelativeLayout) rootView, btnNext, ivCaptured, ivClose,
          labelId, layoutCapture, layoutHeader, layoutHeaderParent, tvTips);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
