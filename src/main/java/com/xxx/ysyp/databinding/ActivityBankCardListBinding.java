/*
 * Gives typed access to the views of the activity_bank_card_list layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind finds four required
 * children in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * All four child fields are non-null once constructed, because bind only calls the constructor
 * after every lookup succeeds.
 */
public final class ActivityBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView titleViewLeftIcon;

  @NonNull
  public final TextView titleViewTitle;

  @NonNull
  public final TextView tvAdd;

  private ActivityBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView titleViewLeftIcon,
      @NonNull TextView titleViewTitle, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleViewLeftIcon = titleViewLeftIcon;
    this.titleViewTitle = titleViewTitle;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked, so parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order root_layout, title_view_left_icon, title_view_title, tv_add, and
   * the first absent one is the one reported.
   */
  @NonNull
  public static ActivityBankCardListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_view_left_icon;
      ImageView titleViewLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleViewLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_view_title;
      TextView titleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups have passed.
      return new ActivityBankCardListBinding((LinearLayout) rootView, rootLayout, titleViewLeftIcon,
          titleViewTitle, tvAdd);
    }
    // Turns the failing id into its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
