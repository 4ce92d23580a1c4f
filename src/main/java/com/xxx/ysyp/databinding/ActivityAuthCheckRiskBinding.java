/*
 * Binds the risk-check screen to typed fields. The screen holds a header with a close image, a
 * RecyclerView list, a state label and a next button, all under a LinearLayout root. inflate loads
 * the layout and hands its root to bind. bind resolves the five views in order and either returns
 * a binding holding them or throws NullPointerException with the missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

public final class ActivityAuthCheckRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvState;

  private ActivityAuthCheckRiskBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutHeader,
      @NonNull RecyclerView rvList, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    this.rvList = rvList;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthCheckRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCheckRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply, then attaches only if requested; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_check_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCheckRiskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first. If tv_state is the only missing view, the first four
    // lookups succeed, id ends as R.id.tv_state, and the exception names it.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAuthCheckRiskBinding((LinearLayout) rootView, btnNext, ivClose,
          layoutHeader, rvList, tvState);
    }
    // Resolves the failing ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
