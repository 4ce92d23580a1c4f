/*
 * Binds the agreement-list layout: four RelativeLayout rows and a TitleView under a LinearLayout
 * root. inflate creates the view tree from the layout resource, and bind collects the views from
 * it. bind either returns a binding with every field set or throws NullPointerException naming the
 * missing ID, so code that reads the fields never sees null.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.TitleView;

public final class ActivityAgreementListBinding implements ViewBinding {
  /**
   * Returned by getRoot; ViewBindings.findChildViewById searches below this view for each of the
   * other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutPay;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout layoutRegister;

  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final TitleView tvTitle;

  private ActivityAgreementListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutPay, @NonNull RelativeLayout layoutPrivacy,
      @NonNull RelativeLayout layoutRegister, @NonNull RelativeLayout layoutVip,
      @NonNull TitleView tvTitle) {
    this.rootView = rootView;
    this.layoutPay = layoutPay;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRegister = layoutRegister;
    this.layoutVip = layoutVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement_list, parent, false);
    // The root is added to parent only after detached inflation; attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view. For example, with
    // layout_privacy missing, layout_register and the views after it are never looked up, and the
    // message names layout_privacy.
    missingId: {
      id = R.id.layout_pay;
      RelativeLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      RelativeLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_register;
      RelativeLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      RelativeLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ActivityAgreementListBinding((LinearLayout) rootView, layoutPay, layoutPrivacy,
          layoutRegister, layoutVip, tvTitle);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
