/*
 * Holds typed references to the twenty-five views of the fragment_pre_home layout, rooted at a
 * RelativeLayout. Both inflate methods inflate that layout and hand the result to bind, and
 * callers holding an inflated tree can call bind themselves. bind searches for each child by ID in
 * a fixed order. It stops at the first one that is absent and throws a NullPointerException
 * carrying that ID's resource name. Otherwise it passes all the views to the private constructor.
 * Apart from getRoot, the object has no behaviour; it only exposes final fields that are set once.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.xxx.ysyp.R;

public final class FragmentPreHomeBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, the ViewBinding accessor. It is the same view
   * that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final AppCompatImageView ivBigAmount;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatImageView ivRefuse;

  @NonNull
  public final LinearLayoutCompat layoutMarquee;

  @NonNull
  public final RelativeLayout layoutQuota;

  @NonNull
  public final LinearLayout layoutTop1;

  @NonNull
  public final LinearLayout llMenuImage;

  @NonNull
  public final LinearLayout llMenuText;

  @NonNull
  public final LinearLayoutCompat llTarget;

  /**
   * Typed as VerticalTextview from the autoscrolltextview library, so the layout entry with this
   * ID must be that class or a subclass of it.
   */
  @NonNull
  public final VerticalTextview marqueeText;

  @NonNull
  public final TextView tvAnchor1;

  @NonNull
  public final TextView tvAnchor3;

  @NonNull
  public final TextView tvAnchor4;

  @NonNull
  public final TextView tvAnchor5;

  @NonNull
  public final TextView tvBigAmount;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetTerm;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations hold.
   */
  private FragmentPreHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull AppCompatImageView ivBigAmount, @NonNull AppCompatImageView ivInvite,
      @NonNull AppCompatImageView ivOnline, @NonNull AppCompatImageView ivRefuse,
      @NonNull LinearLayoutCompat layoutMarquee, @NonNull RelativeLayout layoutQuota,
      @NonNull LinearLayout layoutTop1, @NonNull LinearLayout llMenuImage,
      @NonNull LinearLayout llMenuText, @NonNull LinearLayoutCompat llTarget,
      @NonNull VerticalTextview marqueeText, @NonNull TextView tvAnchor1,
      @NonNull TextView tvAnchor3, @NonNull TextView tvAnchor4, @NonNull TextView tvAnchor5,
      @NonNull TextView tvBigAmount, @NonNull TextView tvInvite, @NonNull TextView tvOnline,
      @NonNull TextView tvRefuse, @NonNull TextView tvTarget, @NonNull TextView tvTargetTerm,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivBigAmount = ivBigAmount;
    this.ivInvite = ivInvite;
    this.ivOnline = ivOnline;
    this.ivRefuse = ivRefuse;
    this.layoutMarquee = layoutMarquee;
    this.layoutQuota = layoutQuota;
    this.layoutTop1 = layoutTop1;
    this.llMenuImage = llMenuImage;
    this.llMenuText = llMenuText;
    this.llTarget = llTarget;
    this.marqueeText = marqueeText;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor3 = tvAnchor3;
    this.tvAnchor4 = tvAnchor4;
    this.tvAnchor5 = tvAnchor5;
    this.tvBigAmount = tvBigAmount;
    this.tvInvite = tvInvite;
    this.tvOnline = tvOnline;
    this.tvRefuse = tvRefuse;
    this.tvTarget = tvTarget;
    this.tvTargetTerm = tvTargetTerm;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The returned root is unattached, and the
   * inflater has no parent to turn the root's layout attributes into layout parameters.
   */
  @NonNull
  public static FragmentPreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. A non-null
    // parent still lets the inflater build fitting layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_pre_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. Because root was inflated without being attached, it has no parent yet, so addView
    // accepts it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind immediately means a layout lacking any required ID fails here, at inflation,
    // instead of when a field is first used.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout with all twenty-five IDs beneath it. The cast happens
   * only after every lookup succeeds, so a missing ID is reported ahead of a wrong root type.
   */
  @NonNull
  public static FragmentPreHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break exits this block with id set to the ID just searched. The block cannot end
    // normally because its last statement returns.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Field names follow the IDs in camel case. R.id.ivBigAmount keeps its name, while a
      // snake-case ID such as R.id.tv_anchor_1 becomes tvAnchor1.
      id = R.id.ivBigAmount;
      AppCompatImageView ivBigAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivBigAmount == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      AppCompatImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ivRefuse;
      AppCompatImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.layout_marquee;
      LinearLayoutCompat layoutMarquee = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarquee == null) {
        break missingId;
      }

      id = R.id.layout_quota;
      RelativeLayout layoutQuota = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuota == null) {
        break missingId;
      }

      id = R.id.layout_top1;
      LinearLayout layoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.ll_menu_image;
      LinearLayout llMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (llMenuImage == null) {
        break missingId;
      }

      id = R.id.ll_menu_text;
      LinearLayout llMenuText = ViewBindings.findChildViewById(rootView, id);
      if (llMenuText == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayoutCompat llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. An ID bound to a different view class in the layout fails here with a
      // ClassCastException, not with a null.
      VerticalTextview marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      // The lookup order decides which name is reported. If both tv_anchor_1 and tv_tips_3 were
      // absent, the break happens at tv_anchor_1 first, so only tv_anchor_1 appears in the
      // exception.
      id = R.id.tv_anchor_1;
      TextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_3;
      TextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_4;
      TextView tvAnchor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor4 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_5;
      TextView tvAnchor5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor5 == null) {
        break missingId;
      }

      id = R.id.tvBigAmount;
      TextView tvBigAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBigAmount == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_term;
      TextView tvTargetTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTerm == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Most parameters
      // share the type TextView, so swapping two of them would still compile but would bind the
      // wrong views.
      return new FragmentPreHomeBinding((RelativeLayout) rootView, btnApply, ivBigAmount, ivInvite,
          ivOnline, ivRefuse, layoutMarquee, layoutQuota, layoutTop1, llMenuImage, llMenuText,
          llTarget, marqueeText, tvAnchor1, tvAnchor3, tvAnchor4, tvAnchor5, tvBigAmount, tvInvite,
          tvOnline, tvRefuse, tvTarget, tvTargetTerm, tvTips1, tvTips2, tvTips3);
    }
    // Resolves the numeric ID to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a caller that wants to recover from a layout
    // without these IDs must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
