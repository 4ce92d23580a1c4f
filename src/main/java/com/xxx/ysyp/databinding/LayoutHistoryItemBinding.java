/*
 * Binds one list row whose root is a SwipeItemLayout and exposes twelve public view fields, so
 * callers reach each child without repeated findViewById calls. Both inflate overloads read the
 * row layout and pass the root to bind. bind resolves eleven children by id and casts the root,
 * and only then runs the private constructor, so every instance holds non-null references. A
 * missing id stops bind with a NullPointerException that names the id, and a root of another type
 * fails the cast with a ClassCastException.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.SwipeItemLayout;

public final class LayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout main;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final SwipeItemLayout rootLayout;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvQuotaLabel;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTerm;

  private LayoutHistoryItemBinding(@NonNull SwipeItemLayout rootView, @NonNull Button btnApply,
      @NonNull Button delete, @NonNull ImageView ivLogo, @NonNull RelativeLayout main,
      @NonNull SwipeItemLayout rootLayout, @NonNull TextView tvApplyDate, @NonNull TextView tvName,
      @NonNull TextView tvQuota, @NonNull TextView tvQuotaLabel, @NonNull TextView tvRate,
      @NonNull TextView tvSlogan, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.delete = delete;
    this.ivLogo = ivLogo;
    this.main = main;
    this.rootLayout = rootLayout;
    this.tvApplyDate = tvApplyDate;
    this.tvName = tvName;
    this.tvQuota = tvQuota;
    this.tvQuotaLabel = tvQuotaLabel;
    this.tvRate = tvRate;
    this.tvSlogan = tvSlogan;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is always declined here and done
    // below. With attachment on, the inflater would return the parent instead of the row.
    View root = inflater.inflate(R.layout.layout_history_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the id left behind is the first
    // missing one in this order. For example, if both tv_name and tv_term are absent, the error
    // names tv_name.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it adds no missing-id case. A root of another class throws
      // ClassCastException here, but only after the four lookups above have succeeded.
      SwipeItemLayout rootLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_quota_label;
      TextView tvQuotaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaLabel == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new LayoutHistoryItemBinding((SwipeItemLayout) rootView, btnApply, delete, ivLogo,
          main, rootLayout, tvApplyDate, tvName, tvQuota, tvQuotaLabel, tvRate, tvSlogan, tvTerm);
    }
    // Reached only by a break. getResourceName turns the int id into its full name, such as
    // package:id/tv_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
