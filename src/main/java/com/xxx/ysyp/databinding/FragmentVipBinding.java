/*
 * Inflates fragment_vip and resolves its pay button, agreement check box, the two VIP block
 * containers, the name, money and intro texts of each block, and the agreement text, keeping them
 * as final fields next to the LinearLayout root. Both inflate overloads lead to bind, which looks
 * the eleven ids up in a fixed order and throws NullPointerException naming the first one not
 * found, so no binding is returned with a null view.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Holds the views of fragment_vip, under a LinearLayout root. Every field is non-null once bind
 * returns.
 */
public final class FragmentVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox chbAgreement;

  /**
   * The two VIP blocks are bound as containers, while the texts inside them are bound separately
   * in the normalVip and superVip fields below.
   */
  @NonNull
  public final LinearLayout layoutNormalVip;

  @NonNull
  public final LinearLayout layoutSuperVip;

  @NonNull
  public final TextView normalVipIntro;

  @NonNull
  public final TextView normalVipMoney;

  @NonNull
  public final TextView normalVipName;

  @NonNull
  public final TextView superVipIntro;

  @NonNull
  public final TextView superVipMoney;

  @NonNull
  public final TextView superVipName;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Private; only bind creates instances, and only after every view has been found.
   */
  private FragmentVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox chbAgreement, @NonNull LinearLayout layoutNormalVip,
      @NonNull LinearLayout layoutSuperVip, @NonNull TextView normalVipIntro,
      @NonNull TextView normalVipMoney, @NonNull TextView normalVipName,
      @NonNull TextView superVipIntro, @NonNull TextView superVipMoney,
      @NonNull TextView superVipName, @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.chbAgreement = chbAgreement;
    this.layoutNormalVip = layoutNormalVip;
    this.layoutSuperVip = layoutSuperVip;
    this.normalVipIntro = normalVipIntro;
    this.normalVipMoney = normalVipMoney;
    this.normalVipName = normalVipName;
    this.superVipIntro = superVipIntro;
    this.superVipMoney = superVipMoney;
    this.superVipName = superVipName;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps root as the layout's own view; attaching happens afterwards,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eleven lookups one exit: each sets id before searching, so a
    // break leaves id on the missing view.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.chb_agreement;
      CheckBox chbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chbAgreement == null) {
        break missingId;
      }

      id = R.id.layout_normal_vip;
      LinearLayout layoutNormalVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalVip == null) {
        break missingId;
      }

      id = R.id.layout_super_vip;
      LinearLayout layoutSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperVip == null) {
        break missingId;
      }

      id = R.id.normal_vip_intro;
      TextView normalVipIntro = ViewBindings.findChildViewById(rootView, id);
      if (normalVipIntro == null) {
        break missingId;
      }

      id = R.id.normal_vip_money;
      TextView normalVipMoney = ViewBindings.findChildViewById(rootView, id);
      if (normalVipMoney == null) {
        break missingId;
      }

      id = R.id.normal_vip_name;
      TextView normalVipName = ViewBindings.findChildViewById(rootView, id);
      if (normalVipName == null) {
        break missingId;
      }

      id = R.id.super_vip_intro;
      TextView superVipIntro = ViewBindings.findChildViewById(rootView, id);
      if (superVipIntro == null) {
        break missingId;
      }

      id = R.id.super_vip_money;
      TextView superVipMoney = ViewBindings.findChildViewById(rootView, id);
      if (superVipMoney == null) {
        break missingId;
      }

      id = R.id.super_vip_name;
      TextView superVipName = ViewBindings.findChildViewById(rootView, id);
      if (superVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentVipBinding((LinearLayout) rootView, btnPay, chbAgreement, layoutNormalVip,
          layoutSuperVip, normalVipIntro, normalVipMoney, normalVipName, superVipIntro,
          superVipMoney, superVipName, tvVipAgreement);
    }
    // For example, if only super_vip_money is missing, the first eight lookups pass and the
    // message names the super_vip_money resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
