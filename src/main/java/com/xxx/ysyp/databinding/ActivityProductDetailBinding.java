/*
 * Holds typed references to the views of the activity_product_detail layout, so callers can reach
 * them without calling findViewById. Either inflate overload builds the view tree from that layout
 * and passes it to bind. bind looks up twenty-eight required views by id beneath the root and
 * stops at the first one that is absent. Otherwise it hands them all, with the root, to the
 * private constructor. Every field is final, and getRoot returns the outer LinearLayout, which the
 * caller attaches or sets as content.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * A view binding class for the layout named activity_product_detail.
 */
 
public final class ActivityProductDetailBinding implements ViewBinding {
  
  /**
   * The layout's outermost view, reachable only through getRoot. bind casts the root it is given
   * to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;
  
  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final ImageView ivCollect;
  
  @NonNull
  public final ImageView ivLogo;
  
  @NonNull
  public final LinearLayout layoutAgreement;
  
  @NonNull
  public final LinearLayout layoutDesc;
  
  @NonNull
  public final LinearLayout layoutTel;
  
  @NonNull
  public final LinearLayout llApplyLayout;
  
  /**
   * This class sets no adapter on rvRelated or rvSteps; both stay empty until the caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView rvRelated;
  
  @NonNull
  public final RecyclerView rvSteps;
  
  @NonNull
  public final RelativeLayout titleLayout;
  
  @NonNull
  public final TextView tvAgreement;
  
  @NonNull
  public final TextView tvApply;
  
  /**
   * Declared as a CheckBox even though its name uses the tv prefix of the TextViews. bind requires
   * the view with id tv_apply_text to be a CheckBox, so callers can read and set its checked
   * state.
   */
  @NonNull
  public final CheckBox tvApplyText;
  
  @NonNull
  public final TextView tvCalculatePayLabel;
  
  @NonNull
  public final TextView tvMonthlyPay;
  
  @NonNull
  public final TextView tvQuota;
  
  @NonNull
  public final TextView tvQuotaRange;
  
  @NonNull
  public final TextView tvRate;
  
  @NonNull
  public final TextView tvRateType;
  
  @NonNull
  public final TextView tvRequirement;
  
  @NonNull
  public final TextView tvReviewDesc;
  
  @NonNull
  public final TextView tvSlogan;
  
  @NonNull
  public final TextView tvTel;
  
  @NonNull
  public final TextView tvTerm;
  
  @NonNull
  public final TextView tvTermRange;
  
  @NonNull
  public final TextView tvTermUnit;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final TextView tvTotalPay;
  
  /**
   * Private, so instances come only from bind, after every lookup has succeeded. That is why none
   * of the fields can hold null. Each parameter is stored unchanged in the field of the same name.
   */
  private ActivityProductDetailBinding(
      @NonNull LinearLayout rootView,
        
        @NonNull
        ImageView ivBack
        , @NonNull
        ImageView ivCollect
        , @NonNull
        ImageView ivLogo
        , @NonNull
        LinearLayout layoutAgreement
        , @NonNull
        LinearLayout layoutDesc
        , @NonNull
        LinearLayout layoutTel
        , @NonNull
        LinearLayout llApplyLayout
        , @NonNull
        RecyclerView rvRelated
        , @NonNull
        RecyclerView rvSteps
        , @NonNull
        RelativeLayout titleLayout
        , @NonNull
        TextView tvAgreement
        , @NonNull
        TextView tvApply
        , @NonNull
        CheckBox tvApplyText
        , @NonNull
        TextView tvCalculatePayLabel
        , @NonNull
        TextView tvMonthlyPay
        , @NonNull
        TextView tvQuota
        , @NonNull
        TextView tvQuotaRange
        , @NonNull
        TextView tvRate
        , @NonNull
        TextView tvRateType
        , @NonNull
        TextView tvRequirement
        , @NonNull
        TextView tvReviewDesc
        , @NonNull
        TextView tvSlogan
        , @NonNull
        TextView tvTel
        , @NonNull
        TextView tvTerm
        , @NonNull
        TextView tvTermRange
        , @NonNull
        TextView tvTermUnit
        , @NonNull
        TextView tvTitle
        , @NonNull
        TextView tvTotalPay
      ) {
    this.rootView = rootView;
    
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLogo = ivLogo;
    this.layoutAgreement = layoutAgreement;
    this.layoutDesc = layoutDesc;
    this.layoutTel = layoutTel;
    this.llApplyLayout = llApplyLayout;
    this.rvRelated = rvRelated;
    this.rvSteps = rvSteps;
    this.titleLayout = titleLayout;
    this.tvAgreement = tvAgreement;
    this.tvApply = tvApply;
    this.tvApplyText = tvApplyText;
    this.tvCalculatePayLabel = tvCalculatePayLabel;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvQuota = tvQuota;
    this.tvQuotaRange = tvQuotaRange;
    this.tvRate = tvRate;
    this.tvRateType = tvRateType;
    this.tvRequirement = tvRequirement;
    this.tvReviewDesc = tvReviewDesc;
    this.tvSlogan = tvSlogan;
    this.tvTel = tvTel;
    this.tvTerm = tvTerm;
    this.tvTermRange = tvTermRange;
    this.tvTermUnit = tvTermUnit;
    this.tvTitle = tvTitle;
    this.tvTotalPay = tvTotalPay;
  }
  
  /**
   * Returns the root instance bind received, which is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  /**
   * Inflates with no parent and without attaching, so the root's layout_width and layout_height
   * from the XML are not applied here. The caller must add the root to a view tree itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root gets layout params of that
   * parent's type; attaching happens separately below.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then search under the parent and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids one at a time in a fixed order and reports only the first one missing. For example,
   * if both iv_logo and tv_total_pay are absent, the error names iv_logo.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id of the view that
    // was not found. The error message below depends on this order.
    int id;
    // A labeled block replaces nested ifs: any break skips the constructor call and lands on the
    // throwing code after the block, while the success path returns from inside it.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views beneath rootView and yields null when no view has
      // this id. Its result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException instead of breaking.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_tel;
      LinearLayout layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.ll_apply_layout;
      LinearLayout llApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llApplyLayout == null) {
        break missingId;
      }

      id = R.id.rv_related;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.rv_steps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_text;
      CheckBox tvApplyText = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyText == null) {
        break missingId;
      }

      id = R.id.tv_calculate_pay_label;
      TextView tvCalculatePayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatePayLabel == null) {
        break missingId;
      }

      id = R.id.tv_monthly_pay;
      TextView tvMonthlyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_quota_range;
      TextView tvQuotaRange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaRange == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_type;
      TextView tvRateType = ViewBindings.findChildViewById(rootView, id);
      if (tvRateType == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tv_review_desc;
      TextView tvReviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_term_range;
      TextView tvTermRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTermRange == null) {
        break missingId;
      }

      id = R.id.tv_term_unit;
      TextView tvTermUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTermUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly. Seventeen of them are TextViews, so swapping two
      // would still compile but would wire the wrong views.
      return new ActivityProductDetailBinding((LinearLayout) rootView, ivBack, ivCollect, ivLogo,
          layoutAgreement, layoutDesc, layoutTel, llApplyLayout, rvRelated, rvSteps, titleLayout,
          tvAgreement, tvApply, tvApplyText, tvCalculatePayLabel, tvMonthlyPay, tvQuota,
          tvQuotaRange, tvRate, tvRateType, tvRequirement, tvReviewDesc, tvSlogan, tvTel, tvTerm,
          tvTermRange, tvTermUnit, tvTitle, tvTotalPay);
    }
    // getResourceName turns the numeric id into its readable resource name, for example one ending
    // in id/tv_rate, so the exception names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
