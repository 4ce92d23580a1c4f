/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up seven required descendants by ID and either
 * returns a binding holding all of them or throws. Fields are final and set once in the private
 * constructor, so a binding always holds the full set of views under the one root it was built
 * from.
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
import com.xxx.ysyp.ui.widget.TitleView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cooperationLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layoutAgreement;

  @NonNull
  public final RelativeLayout layoutCooperation;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TitleView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull View cooperationLine,
      @NonNull ImageView icon, @NonNull RelativeLayout layoutAgreement,
      @NonNull RelativeLayout layoutCooperation, @NonNull TextView tvMail,
      @NonNull TitleView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cooperationLine = cooperationLine;
    this.icon = icon;
    this.layoutAgreement = layoutAgreement;
    this.layoutCooperation = layoutCooperation;
    this.tvMail = tvMail;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterward only when asked, so the parent's layout params
    // still apply during inflation. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if icon is absent, the block exits with id equal to R.id.icon, and the earlier
    // cooperationLine match is discarded.
    int id;
    missingId: {
      id = R.id.cooperationLine;
      View cooperationLine = ViewBindings.findChildViewById(rootView, id);
      if (cooperationLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      RelativeLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_cooperation;
      RelativeLayout layoutCooperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCooperation == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAboutBinding((LinearLayout) rootView, cooperationLine, icon,
          layoutAgreement, layoutCooperation, tvMail, tvTitle, tvVersion);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
