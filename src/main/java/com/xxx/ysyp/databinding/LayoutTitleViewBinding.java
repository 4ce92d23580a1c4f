/*
 * Binds a title bar layout whose root is a LinearLayout holding a nested RelativeLayout, two icon
 * images and a title text. Either inflate overload passes the root to bind, which resolves all
 * four children by id before constructing the binding. Unlike row bindings that reuse the root,
 * rootLayout here is a separate child found by id. A missing child stops bind with
 * NullPointerException naming it.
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

public final class LayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout found by id, distinct from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView titleViewLeftIcon;

  @NonNull
  public final ImageView titleViewRightIcon;

  @NonNull
  public final TextView titleViewTitle;

  private LayoutTitleViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView titleViewLeftIcon, @NonNull ImageView titleViewRightIcon,
      @NonNull TextView titleViewTitle) {
    this.rootView = rootView;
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
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.layout_title_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up by id, unlike the same-named field in other bindings. It is checked first, so if
      // it is absent along with any icon, root_layout is the id reported.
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

      // The root cast throws ClassCastException when the bound view is not a LinearLayout.
      return new LayoutTitleViewBinding((LinearLayout) rootView, rootLayout, titleViewLeftIcon,
          titleViewRightIcon, titleViewTitle);
    }
    // id holds the first lookup that returned null; it is expanded to a resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
