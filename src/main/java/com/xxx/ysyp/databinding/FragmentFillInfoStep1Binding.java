/*
 * Binds the fragment_fill_info_step1 layout to typed fields. The inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up 25 child views by id in a
 * fixed order and only then calls the private constructor, so every public field holds a view that
 * was actually found. The first id it cannot find stops the lookups and becomes a
 * NullPointerException naming that resource. The root must be a LinearLayoutCompat, because bind
 * casts it before returning.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Instances hold only final references set once in the constructor and never query the view tree
 * again, so later changes to the hierarchy are not reflected in these fields.
 */
public final class FragmentFillInfoStep1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it arrives already cast from the View that was
   * handed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and non-null: bind constructs an instance only after all
   * lookups returned a view, so callers can use these without null checks.
   */
  @NonNull
  public final AppCompatButton btnBorrowNow;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llEqualMoney;

  @NonNull
  public final LinearLayoutCompat llRateFirst;

  /**
   * The four quota and three term radio buttons are bound as separate fields from rgQuota and
   * rgTerm; nothing here checks which group a button sits in, since that comes only from the
   * layout.
   */
  @NonNull
  public final AppCompatRadioButton rbQuota1;

  @NonNull
  public final AppCompatRadioButton rbQuota2;

  @NonNull
  public final AppCompatRadioButton rbQuota3;

  @NonNull
  public final AppCompatRadioButton rbQuota4;

  @NonNull
  public final AppCompatRadioButton rbTerm1;

  @NonNull
  public final AppCompatRadioButton rbTerm2;

  @NonNull
  public final AppCompatRadioButton rbTerm3;

  @NonNull
  public final RadioGroup rgQuota;

  @NonNull
  public final RadioGroup rgTerm;

  @NonNull
  public final AppCompatTextView tvBorrowText;

  @NonNull
  public final TextView tvEqualMoney1;

  @NonNull
  public final TextView tvEqualMoney2;

  @NonNull
  public final AppCompatTextView tvGetMoneyWay;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvQuota;

  @NonNull
  public final TextView tvRateFirst1;

  @NonNull
  public final TextView tvRateFirst2;

  @NonNull
  public final AppCompatTextView tvRateText;

  /**
   * Private, so instances come only from bind or inflate, which supply views already checked for
   * null; the arguments follow the field order.
   */
  private FragmentFillInfoStep1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBorrowNow, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull AppCompatImageView ivBankLogo, @NonNull AppCompatImageView ivBg,
      @NonNull LinearLayoutCompat llEqualMoney, @NonNull LinearLayoutCompat llRateFirst,
      @NonNull AppCompatRadioButton rbQuota1, @NonNull AppCompatRadioButton rbQuota2,
      @NonNull AppCompatRadioButton rbQuota3, @NonNull AppCompatRadioButton rbQuota4,
      @NonNull AppCompatRadioButton rbTerm1, @NonNull AppCompatRadioButton rbTerm2,
      @NonNull AppCompatRadioButton rbTerm3, @NonNull RadioGroup rgQuota, @NonNull RadioGroup rgTerm,
      @NonNull AppCompatTextView tvBorrowText, @NonNull TextView tvEqualMoney1,
      @NonNull TextView tvEqualMoney2, @NonNull AppCompatTextView tvGetMoneyWay,
      @NonNull AppCompatTextView tvLine, @NonNull AppCompatTextView tvPrivacyAgreement,
      @NonNull AppCompatTextView tvQuota, @NonNull TextView tvRateFirst1,
      @NonNull TextView tvRateFirst2, @NonNull AppCompatTextView tvRateText) {
    this.rootView = rootView;
    this.btnBorrowNow = btnBorrowNow;
    this.cbAgreement = cbAgreement;
    this.ivBankLogo = ivBankLogo;
    this.ivBg = ivBg;
    this.llEqualMoney = llEqualMoney;
    this.llRateFirst = llRateFirst;
    this.rbQuota1 = rbQuota1;
    this.rbQuota2 = rbQuota2;
    this.rbQuota3 = rbQuota3;
    this.rbQuota4 = rbQuota4;
    this.rbTerm1 = rbTerm1;
    this.rbTerm2 = rbTerm2;
    this.rbTerm3 = rbTerm3;
    this.rgQuota = rgQuota;
    this.rgTerm = rgTerm;
    this.tvBorrowText = tvBorrowText;
    this.tvEqualMoney1 = tvEqualMoney1;
    this.tvEqualMoney2 = tvEqualMoney2;
    this.tvGetMoneyWay = tvGetMoneyWay;
    this.tvLine = tvLine;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvQuota = tvQuota;
    this.tvRateFirst1 = tvRateFirst1;
    this.tvRateFirst2 = tvRateFirst2;
    this.tvRateText = tvRateText;
  }

  /**
   * Returns the same root passed to bind, typed as LinearLayoutCompat rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the XML root are not resolved against any
   * container, and the caller must add the root itself.
   */
  @NonNull
  public static FragmentFillInfoStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillInfoStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the adding to the step below; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fill_info_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so if the layout lacks a
    // required id the failure surfaces here, after any attach has already happened.
    return bind(root);
  }

  /**
   * Precondition: rootView must contain every id looked up below. The lookups run in a fixed order
   * and stop at the first one that returns null.
   */
  @NonNull
  public static FragmentFillInfoStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after breaking out.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the constant that was just not found. For example, if rb_quota_1 and tv_line
    // are both absent, only rb_quota_1 is reported, because the search stops there.
    missingId: {
      id = R.id.btn_borrow_now;
      AppCompatButton btnBorrowNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrowNow == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_equal_money;
      LinearLayoutCompat llEqualMoney = ViewBindings.findChildViewById(rootView, id);
      if (llEqualMoney == null) {
        break missingId;
      }

      id = R.id.ll_rate_first;
      LinearLayoutCompat llRateFirst = ViewBindings.findChildViewById(rootView, id);
      if (llRateFirst == null) {
        break missingId;
      }

      id = R.id.rb_quota_1;
      AppCompatRadioButton rbQuota1 = ViewBindings.findChildViewById(rootView, id);
      if (rbQuota1 == null) {
        break missingId;
      }

      id = R.id.rb_quota_2;
      AppCompatRadioButton rbQuota2 = ViewBindings.findChildViewById(rootView, id);
      if (rbQuota2 == null) {
        break missingId;
      }

      id = R.id.rb_quota_3;
      AppCompatRadioButton rbQuota3 = ViewBindings.findChildViewById(rootView, id);
      if (rbQuota3 == null) {
        break missingId;
      }

      id = R.id.rb_quota_4;
      AppCompatRadioButton rbQuota4 = ViewBindings.findChildViewById(rootView, id);
      if (rbQuota4 == null) {
        break missingId;
      }

      id = R.id.rb_term_1;
      AppCompatRadioButton rbTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTerm1 == null) {
        break missingId;
      }

      id = R.id.rb_term_2;
      AppCompatRadioButton rbTerm2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTerm2 == null) {
        break missingId;
      }

      id = R.id.rb_term_3;
      AppCompatRadioButton rbTerm3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTerm3 == null) {
        break missingId;
      }

      id = R.id.rg_quota;
      RadioGroup rgQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgQuota == null) {
        break missingId;
      }

      id = R.id.rg_term;
      RadioGroup rgTerm = ViewBindings.findChildViewById(rootView, id);
      if (rgTerm == null) {
        break missingId;
      }

      id = R.id.tv_borrow_text;
      AppCompatTextView tvBorrowText = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowText == null) {
        break missingId;
      }

      id = R.id.tv_equal_money_1;
      TextView tvEqualMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_equal_money_2;
      TextView tvEqualMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_get_money_way;
      AppCompatTextView tvGetMoneyWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoneyWay == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Unlike its neighbours, this id constant is camelCase, so the layout must declare it with
      // exactly that spelling for the lookup to succeed.
      id = R.id.tvPrivacyAgreement;
      AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      AppCompatTextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_rate_first_1;
      TextView tvRateFirst1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateFirst1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_first_2;
      TextView tvRateFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateFirst2 == null) {
        break missingId;
      }

      id = R.id.tv_rate_text;
      AppCompatTextView tvRateText = ViewBindings.findChildViewById(rootView, id);
      if (tvRateText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast still throws ClassCastException if
      // the root is some other view type, even though every child was found.
      return new FragmentFillInfoStep1Binding((LinearLayoutCompat) rootView, btnBorrowNow,
          cbAgreement, ivBankLogo, ivBg, llEqualMoney, llRateFirst, rbQuota1, rbQuota2, rbQuota3,
          rbQuota4, rbTerm1, rbTerm2, rbTerm3, rgQuota, rgTerm, tvBorrowText, tvEqualMoney1,
          tvEqualMoney2, tvGetMoneyWay, tvLine, tvPrivacyAgreement, tvQuota, tvRateFirst1,
          tvRateFirst2, tvRateText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
