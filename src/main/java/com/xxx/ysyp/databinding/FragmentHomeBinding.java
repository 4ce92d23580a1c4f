/*
 * Holds typed references to the fourteen views of the fragment_home layout, whose root is a
 * LinearLayout. Both inflate methods build that view tree and pass it to bind, and a caller that
 * already has the tree can call bind directly. bind looks up each child by ID in a fixed order. If
 * every lookup succeeds, it constructs the object. Otherwise it throws a NullPointerException
 * naming the first ID it could not find. Every field is final and set once, so a binding keeps
 * pointing at the tree it was built from.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyNow;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView ivMessage;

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
  public final TextView tvBlack;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRadio;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyNow,
      @NonNull Button btnMore, @NonNull ImageView ivMessage, @NonNull TextView productName,
      @NonNull TextView productQuota, @NonNull TextView productQuotaLabel,
      @NonNull TextView productSlogan, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvBlack,
      @NonNull TextView tvHistory, @NonNull TextView tvMore, @NonNull TextView tvNew,
      @NonNull TextView tvRadio) {
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.btnMore = btnMore;
    this.ivMessage = ivMessage;
    this.productName = productName;
    this.productQuota = productQuota;
    this.productQuotaLabel = productQuotaLabel;
    this.productSlogan = productSlogan;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvBlack = tvBlack;
    this.tvHistory = tvHistory;
    this.tvMore = tvMore;
    this.tvNew = tvNew;
    this.tvRadio = tvRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The inflater then has no parent from which to build
   * layout parameters for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent.
    // When parent is given, it still lets the inflater create matching layout parameters for root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with every listed ID somewhere beneath it. The cast
   * runs only after all lookups succeed, so a missing view is reported before a wrong root type
   * would raise a ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the ID that failed. The block cannot
    // complete normally because it ends in a return.
    missingId: {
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

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Example: if btn_apply_now through product_name are found but product_quota is not, the
      // break leaves id equal to R.id.product_quota, and the exception message ends with
      // id/product_quota.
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

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentHomeBinding((LinearLayout) rootView, btnApplyNow, btnMore, ivMessage,
          productName, productQuota, productQuotaLabel, productSlogan, recyclerView, smartRefresh,
          tvBlack, tvHistory, tvMore, tvNew, tvRadio);
    }
    // Turns the numeric ID into its package:type/entry name, so the exception text shows which
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
