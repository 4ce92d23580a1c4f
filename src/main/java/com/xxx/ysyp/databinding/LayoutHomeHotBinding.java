/*
 * Binds a RelativeLayout-rooted row holding a logo, an apply button and six text views, and
 * exposes each as a final field. Either inflate overload ends in bind, which looks up eight
 * children by id and casts the root. bind constructs the binding only when every lookup succeeded.
 * The first id found missing is reported in a NullPointerException, and a root that is not a
 * RelativeLayout raises ClassCastException.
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

public final class LayoutHomeHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Filled by casting the root view in bind, not by a lookup.
   */
  @NonNull
  public final RelativeLayout root;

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

  private LayoutHomeHotBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout root, @NonNull TextView tvName,
      @NonNull TextView tvQuota, @NonNull TextView tvQuotaLabel, @NonNull TextView tvRate,
      @NonNull TextView tvSlogan, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvName = tvName;
    this.tvQuota = tvQuota;
    this.tvQuotaLabel = tvQuotaLabel;
    this.tvRate = tvRate;
    this.tvSlogan = tvSlogan;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params cannot be resolved against a
    // parent, and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row's own root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_home_hot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so the first null result breaks out with that view's
    // id still held. If iv_logo and tv_rate are both missing, only iv_logo is reported.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only after btn_apply and iv_logo were found; a root of another type fails this
      // cast with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // Runs only once all eight lookups have produced views.
      return new LayoutHomeHotBinding((RelativeLayout) rootView, btnApply, ivLogo, root, tvName,
          tvQuota, tvQuotaLabel, tvRate, tvSlogan, tvTerm);
    }
    // The resource name, for example package:id/tv_quota, makes the failure message readable
    // instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
