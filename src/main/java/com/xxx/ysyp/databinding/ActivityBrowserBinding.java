/*
 * Gives typed access to the views of the activity_browser layout: a title bar, a ProgressBar and a
 * WebView under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * finds seven required children in a fixed order, returns a binding that holds all of them, or
 * throws a NullPointerException naming the first id that is absent.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Fields are final and set only through the private constructor, so they always describe the tree
 * bind was given.
 */
public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anchorTitleView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as the platform WebView, so bind's lookup must find a WebView or a subclass under the
   * progress_webview id.
   */
  @NonNull
  public final WebView progressWebview;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView titleViewLeftIcon;

  @NonNull
  public final ImageView titleViewRightIcon;

  @NonNull
  public final TextView titleViewTitle;

  private ActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anchorTitleView, @NonNull ProgressBar progress,
      @NonNull WebView progressWebview, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView titleViewLeftIcon, @NonNull ImageView titleViewRightIcon,
      @NonNull TextView titleViewTitle) {
    this.rootView = rootView;
    this.anchorTitleView = anchorTitleView;
    this.progress = progress;
    this.progressWebview = progressWebview;
    this.rootLayout = rootLayout;
    this.titleViewLeftIcon = titleViewLeftIcon;
    this.titleViewRightIcon = titleViewRightIcon;
    this.titleViewTitle = titleViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView is called afterwards when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a failed lookup leaves the missing id ready for the error below
   * the block.
   */
  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A break anywhere in this block skips the return and reaches the throw.
    missingId: {
      id = R.id.anchor_title_view;
      LinearLayout anchorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (anchorTitleView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_webview;
      WebView progressWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressWebview == null) {
        break missingId;
      }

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

      id = R.id.title_view_right_icon;
      ImageView titleViewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleViewRightIcon == null) {
        break missingId;
      }

      id = R.id.title_view_title;
      TextView titleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, and the root is cast to
      // LinearLayout at this point.
      return new ActivityBrowserBinding((LinearLayout) rootView, anchorTitleView, progress,
          progressWebview, rootLayout, titleViewLeftIcon, titleViewRightIcon, titleViewTitle);
    }
    // getResourceName gives the readable name of the failing id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
