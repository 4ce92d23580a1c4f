/*
 * Holds typed references to the fourteen views of the fragment_pre_product layout, whose root is a
 * LinearLayout. inflate builds the view tree and forwards it to bind, which looks up each ID under
 * that root in a fixed order. bind either constructs the binding or throws a NullPointerException
 * naming the first ID it could not find. Several IDs and field names match FragmentHomeBinding,
 * but the two classes share no state, and each instance refers only to views of the tree it was
 * bound to.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxx.ysyp.R;

public final class FragmentPreProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyNow;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnRenewal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuota;

  @NonNull
  public final TextView productQuotaLabel;

  @NonNull
  public final TextView productSlogan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAnchor1;

  @NonNull
  public final TextView tvAnchor2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvValidationDate;

  /**
   * Private, so instances come only from bind, after every view has been found. That keeps the
   * NonNull fields truthful.
   */
  private FragmentPreProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyNow,
      @NonNull Button btnMore, @NonNull Button btnRenewal, @NonNull ImageView ivVip,
      @NonNull TextView productName, @NonNull TextView productQuota,
      @NonNull TextView productQuotaLabel, @NonNull TextView productSlogan,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAnchor1, @NonNull TextView tvAnchor2, @NonNull TextView tvMore,
      @NonNull TextView tvValidationDate) {
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.btnMore = btnMore;
    this.btnRenewal = btnRenewal;
    this.ivVip = ivVip;
    this.productName = productName;
    this.productQuota = productQuota;
    this.productQuotaLabel = productQuotaLabel;
    this.productSlogan = productSlogan;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvMore = tvMore;
    this.tvValidationDate = tvValidationDate;
  }

  /**
   * Returns the LinearLayout that bind received, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout parameters
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout's root rather than parent. parent is
    // still used only to create suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_pre_product, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing every listed ID. The cast runs only at the
   * end, after all lookups have passed.
   */
  @NonNull
  public static FragmentPreProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id still holding the ID that failed. The block itself
    // always ends in a return.
    missingId: {
      // R.id.btn_apply_now is also looked up by FragmentHomeBinding. The search is confined to
      // rootView's subtree, so identical IDs in the two layouts do not interfere.
      id = R.id.btn_apply_now;
      Button btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_renewal;
      Button btnRenewal = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_quota;
      TextView productQuota = ViewBindings.findChildViewById(rootView, id);
      if (productQuota == null) {
        break missingId;
      }

      id = R.id.product_quota_label;
      TextView productQuotaLabel = ViewBindings.findChildViewById(rootView, id);
      if (productQuotaLabel == null) {
        break missingId;
      }

      id = R.id.product_slogan;
      TextView productSlogan = ViewBindings.findChildViewById(rootView, id);
      if (productSlogan == null) {
        break missingId;
      }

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

      id = R.id.tv_anchor_1;
      TextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_2;
      TextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Example: if only tv_validation_date is absent, all thirteen earlier lookups succeed and
      // the break leaves id equal to R.id.tv_validation_date, giving a message that ends in
      // id/tv_validation_date.
      id = R.id.tv_validation_date;
      TextView tvValidationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationDate == null) {
        break missingId;
      }

      // Every argument is non-null here. Keep the order aligned with the constructor, because
      // several adjacent parameters share the type Button or TextView and a swap would still
      // compile.
      return new FragmentPreProductBinding((LinearLayout) rootView, btnApplyNow, btnMore,
          btnRenewal, ivVip, productName, productQuota, productQuotaLabel, productSlogan,
          recyclerView, smartRefresh, tvAnchor1, tvAnchor2, tvMore, tvValidationDate);
    }
    // Converts the numeric ID into its package:type/entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
