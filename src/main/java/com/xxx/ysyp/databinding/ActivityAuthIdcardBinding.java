/*
 * Gives typed access to the views of the activity_auth_idcard layout. Either inflate overload
 * inflates the layout and passes its root to bind, which looks up twenty child views by id in a
 * fixed order. It builds the object only when every lookup succeeds. The first absent id ends the
 * search, and bind throws a NullPointerException naming that resource, so no partly filled binding
 * is ever returned. Every field is final and set once in the private constructor, so a binding
 * always refers to the single view tree it was built from.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Each public field refers to one view in the bound tree, and getRoot exposes the top of that tree
 * through the ViewBinding contract.
 */
public final class ActivityAuthIdcardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root and passes that one reference
   * for both parameters.
   */
  @NonNull
  public final NestedScrollView activityIdcard;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etIdName;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutBackParent;

  @NonNull
  public final LinearLayout layoutCreditCard;

  @NonNull
  public final LinearLayout layoutFront;

  @NonNull
  public final RelativeLayout layoutFrontParent;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHouseFound;

  @NonNull
  public final LinearLayout layoutInsurance;

  @NonNull
  public final LinearLayout layoutJob;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvHouseFound;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvJob;

  /**
   * Private, so bind is the only way to get an instance, and its lookups guarantee that none of
   * the references passed here is null.
   */
  private ActivityAuthIdcardBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView activityIdcard, @NonNull Button btnNext,
      @NonNull EditText etIdName, @NonNull EditText etIdNo, @NonNull ImageView ivBack,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront, @NonNull TextView labelId,
      @NonNull LinearLayout layoutBack, @NonNull RelativeLayout layoutBackParent,
      @NonNull LinearLayout layoutCreditCard, @NonNull LinearLayout layoutFront,
      @NonNull RelativeLayout layoutFrontParent, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutHouseFound, @NonNull LinearLayout layoutInsurance,
      @NonNull LinearLayout layoutJob, @NonNull TextView tvCreditCard,
      @NonNull TextView tvHouseFound, @NonNull TextView tvInsurance, @NonNull TextView tvJob) {
    this.rootView = rootView;
    this.activityIdcard = activityIdcard;
    this.btnNext = btnNext;
    this.etIdName = etIdName;
    this.etIdNo = etIdNo;
    this.ivBack = ivBack;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.labelId = labelId;
    this.layoutBack = layoutBack;
    this.layoutBackParent = layoutBackParent;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutFront = layoutFront;
    this.layoutFrontParent = layoutFrontParent;
    this.layoutHeader = layoutHeader;
    this.layoutHouseFound = layoutHouseFound;
    this.layoutInsurance = layoutInsurance;
    this.layoutJob = layoutJob;
    this.tvCreditCard = tvCreditCard;
    this.tvHouseFound = tvHouseFound;
    this.tvInsurance = tvInsurance;
    this.tvJob = tvJob;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without a parent and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. This
    // keeps the parent's layout params while leaving the choice to attachToParent. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_auth_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws after the root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthIdcardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The label and the String declared after the block share the name missingId, but labels and
    // variables live in separate Java namespaces, so they do not clash.
    missingId: {
      // This cast runs before any lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException rather than the missing-id error.
      NestedScrollView activityIdcard = (NestedScrollView) rootView;

      // id is assigned before each lookup so that, on a break, it still holds the id that was not
      // found. For example, if both et_id_no and tv_job are absent, et_id_no is reported because
      // it is looked up earlier.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id_name;
      EditText etIdName = ViewBindings.findChildViewById(rootView, id);
      if (etIdName == null) {
        break missingId;
      }

      id = R.id.et_id_no;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_front;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.label_id;
      TextView labelId = ViewBindings.findChildViewById(rootView, id);
      if (labelId == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_back_parent;
      RelativeLayout layoutBackParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackParent == null) {
        break missingId;
      }

      id = R.id.layout_credit_card;
      LinearLayout layoutCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCard == null) {
        break missingId;
      }

      id = R.id.layout_front;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.layout_front_parent;
      RelativeLayout layoutFrontParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontParent == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_house_found;
      LinearLayout layoutHouseFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseFound == null) {
        break missingId;
      }

      id = R.id.layout_insurance;
      LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      id = R.id.layout_job;
      LinearLayout layoutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.tv_credit_card;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_house_found;
      TextView tvHouseFound = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseFound == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      // rootView is cast again to fill both the private root and activityIdcard with the same
      // view.
      return new ActivityAuthIdcardBinding((NestedScrollView) rootView, activityIdcard, btnNext,
          etIdName, etIdNo, ivBack, ivIdBack, ivIdFront, labelId, layoutBack, layoutBackParent,
          layoutCreditCard, layoutFront, layoutFrontParent, layoutHeader, layoutHouseFound,
          layoutInsurance, layoutJob, tvCreditCard, tvHouseFound, tvInsurance, tvJob);
    }
    // getResourceName turns the numeric id into the readable package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
