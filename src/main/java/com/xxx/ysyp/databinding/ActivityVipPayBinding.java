/*
 * Holds typed references to the ten views of the activity_vip_pay layout. inflate creates the tree
 * from that layout and passes its root to bind. bind finds each view by id beneath the
 * RelativeLayout root in a fixed order and throws at the first one missing. On success the private
 * constructor stores all ten together with the root, which getRoot returns.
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

/**
 * A view binding class for the layout named activity_vip_pay.
 */
 
public final class ActivityVipPayBinding implements ViewBinding {
  
  /**
   * bind casts the root it receives to RelativeLayout, so a layout with any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;
  
  
  @NonNull
  public final Button btnLogin;
  
  @NonNull
  public final ImageView ivBankArrow;
  
  @NonNull
  public final ImageView ivBankLogo;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final RelativeLayout layoutChangeCard;
  
  @NonNull
  public final TextView tvAfter;
  
  @NonNull
  public final TextView tvBankChange;
  
  @NonNull
  public final TextView tvBankName;
  
  @NonNull
  public final TextView tvDiscount;
  
  @NonNull
  public final TextView tvPrice;
  
  /**
   * Private, and only bind calls it after every view was found, so all ten public fields are
   * non-null once a binding exists.
   */
  private ActivityVipPayBinding(
      @NonNull RelativeLayout rootView,
        
        @NonNull
        Button btnLogin
        , @NonNull
        ImageView ivBankArrow
        , @NonNull
        ImageView ivBankLogo
        , @NonNull
        ImageView ivClose
        , @NonNull
        RelativeLayout layoutChangeCard
        , @NonNull
        TextView tvAfter
        , @NonNull
        TextView tvBankChange
        , @NonNull
        TextView tvBankName
        , @NonNull
        TextView tvDiscount
        , @NonNull
        TextView tvPrice
      ) {
    this.rootView = rootView;
    
    this.btnLogin = btnLogin;
    this.ivBankArrow = ivBankArrow;
    this.ivBankLogo = ivBankLogo;
    this.ivClose = ivClose;
    this.layoutChangeCard = layoutChangeCard;
    this.tvAfter = tvAfter;
    this.tvBankChange = tvBankChange;
    this.tvBankName = tvBankName;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  
  /**
   * Passes no parent, so the root's layout_width and layout_height from the XML are not applied
   * until the caller attaches the view itself.
   */
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; with true, the
    // inflater would return the parent and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the first view that was not found; lookups after it are never tried.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_bank_arrow;
      ImageView ivBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBankArrow == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_change_card;
      RelativeLayout layoutChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCard == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_bank_change;
      TextView tvBankChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBankChange == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The arguments include three ImageViews and five TextViews in runs, so their order must
      // match the constructor's; swapping two views of the same type compiles but binds the wrong
      // views.
      return new ActivityVipPayBinding((RelativeLayout) rootView, btnLogin, ivBankArrow, ivBankLogo,
          ivClose, layoutChangeCard, tvAfter, tvBankChange, tvBankName, tvDiscount, tvPrice);
    }
    // Turns the failing numeric id into a readable resource name, such as one ending in
    // id/tv_price, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
