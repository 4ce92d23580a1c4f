/*
 * Binds the bank-card authorization form to typed fields. The form is a ScrollView-rooted layout
 * with text inputs, an agreement checkbox, two buttons, and image and label views. inflate builds
 * the tree and passes its root to bind. bind casts the root, looks up fourteen descendants by ID
 * in a fixed order, and returns a fully populated binding or throws on the first missing view.
 * Every field is final and non-null once construction succeeds, so callers can read them without
 * checks.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

public final class ActivityAuthBankCardBinding implements ViewBinding {
  /**
   * Same object as activityIdcard; bind sets both from the root it was given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not found by an ID lookup: bind takes it from the root view itself, so it is the outer
   * ScrollView.
   */
  @NonNull
  public final ScrollView activityIdcard;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSms;

  @NonNull
  public final CheckBox chbAgreement;

  @NonNull
  public final EditText etBankMobile;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIDCard;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPicImage;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityAuthBankCardBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityIdcard, @NonNull Button btnNext, @NonNull Button btnSms,
      @NonNull CheckBox chbAgreement, @NonNull EditText etBankMobile, @NonNull EditText etBankName,
      @NonNull EditText etNo, @NonNull EditText etUserName, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivIDCard, @NonNull TextView labelId,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutPicImage,
      @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.activityIdcard = activityIdcard;
    this.btnNext = btnNext;
    this.btnSms = btnSms;
    this.chbAgreement = chbAgreement;
    this.etBankMobile = etBankMobile;
    this.etBankName = etBankName;
    this.etNo = etNo;
    this.etUserName = etUserName;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.ivIDCard = ivIDCard;
    this.labelId = labelId;
    this.layoutHeader = layoutHeader;
    this.layoutPicImage = layoutPicImage;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the root is added to parent afterward only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_auth_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBankCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup fails and the block is left, id
    // identifies exactly that view for the error message.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollView throws
      // ClassCastException before any missing-ID check.
      ScrollView activityIdcard = (ScrollView) rootView;

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      Button btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.chb_agreement;
      CheckBox chbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chbAgreement == null) {
        break missingId;
      }

      id = R.id.et_bank_mobile;
      EditText etBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBankMobile == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookup uses the resource name exactly as declared; if the layout spells it
      // differently, bind fails and the message names this ID.
      id = R.id.ivIDCard;
      ImageView ivIDCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCard == null) {
        break missingId;
      }

      id = R.id.label_id;
      TextView labelId = ViewBindings.findChildViewById(rootView, id);
      if (labelId == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_pic_image;
      LinearLayout layoutPicImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicImage == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and activityIdcard.
      return new ActivityAuthBankCardBinding((ScrollView) rootView, activityIdcard, btnNext,
          btnSms, chbAgreement, etBankMobile, etBankName, etNo, etUserName, etVerifyCode, ivClose,
          ivIDCard, labelId, layoutHeader, layoutPicImage, tvVipAgreement);
    }
    // getResourceName gives the full resource name of the failed ID, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
