/*
 * Binds the activity_pre_pay layout, whose root is a NestedScrollView, to fourteen typed view
 * references. inflate builds the tree from a LayoutInflater and hands its root to bind, which
 * looks up every required id in a fixed order and only then calls the private constructor. So any
 * instance holds all fourteen views, and getRoot returns the scroll view itself. If a view is
 * absent, bind throws NullPointerException naming the first id that failed, and no binding is
 * returned.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

public final class ActivityPrePayBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind fails with ClassCastException if the layout's root is any
   * other class.
   */
  private final NestedScrollView rootView;

  /**
   * Held as a plain View, so callers get only View methods here without a cast.
   */
  public final View bankcardLine;

  public final Button btnPay;

  public final CheckBox chbAgreement;

  public final ImageView ivClose;

  public final LinearLayout layoutBank;

  public final RelativeLayout layoutHeader;

  public final LinearLayout layoutTerm;

  public final LinearLayout layoutUsage;

  public final TextView payAgreement;

  public final TextView tvBank;

  public final TextView tvLoanTerm;

  public final TextView tvLoanUsage;

  public final TextView tvTarget;

  public final TextView vipAgreement;

  /**
   * Arguments are positional and several share a type (three LinearLayouts, six TextViews), so
   * swapping two in bind would still compile but wire the wrong views to the fields.
   */
  private ActivityPrePayBinding(NestedScrollView rootView, View bankcardLine, Button btnPay,
      CheckBox chbAgreement, ImageView ivClose, LinearLayout layoutBank,
      RelativeLayout layoutHeader, LinearLayout layoutTerm, LinearLayout layoutUsage,
      TextView payAgreement, TextView tvBank, TextView tvLoanTerm, TextView tvLoanUsage,
      TextView tvTarget, TextView vipAgreement) {
    this.rootView = rootView;
    this.bankcardLine = bankcardLine;
    this.btnPay = btnPay;
    this.chbAgreement = chbAgreement;
    this.ivClose = ivClose;
    this.layoutBank = layoutBank;
    this.layoutHeader = layoutHeader;
    this.layoutTerm = layoutTerm;
    this.layoutUsage = layoutUsage;
    this.payAgreement = payAgreement;
    this.tvBank = tvBank;
    this.tvLoanTerm = tvLoanTerm;
    this.tvLoanUsage = tvLoanUsage;
    this.tvTarget = tvTarget;
    this.vipAgreement = vipAgreement;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityPrePayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrePayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent then only supplies layout params, and
    // addView below attaches the root when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pre_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrePayBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides which id is reported: with tv_target, the thirteenth of fourteen lookups,
    // missing, the first twelve succeed, id is left at R.id.tv_target, and vip_agreement is never
    // searched, so a layout missing both reports only tv_target.
    missingId: {
      id = R.id.bankcard_line;
      // No cast is needed since the target type is View; any view carrying this id is accepted.
      View bankcardLine = ViewBindings.findChildViewById(rootView, id);
      if (bankcardLine == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      // The generic result is cast to the declared type at assignment, so a view with this id that
      // is not a Button throws ClassCastException instead of taking the break.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.chb_agreement;
      CheckBox chbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chbAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_bank;
      LinearLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_term;
      LinearLayout layoutTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerm == null) {
        break missingId;
      }

      id = R.id.layout_usage;
      LinearLayout layoutUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsage == null) {
        break missingId;
      }

      id = R.id.pay_agreement;
      TextView payAgreement = ViewBindings.findChildViewById(rootView, id);
      if (payAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_loan_term;
      TextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_loan_usage;
      TextView tvLoanUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanUsage == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      TextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups found a view.
      return new ActivityPrePayBinding((NestedScrollView) rootView, bankcardLine, btnPay,
          chbAgreement, ivClose, layoutBank, layoutHeader, layoutTerm, layoutUsage, payAgreement,
          tvBank, tvLoanTerm, tvLoanUsage, tvTarget, vipAgreement);
    }
    // getResourceName yields the full resource name of the id that failed, so the message points
    // to the exact entry to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
