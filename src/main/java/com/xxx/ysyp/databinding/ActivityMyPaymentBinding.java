/*
 * Gives typed access to the root LinearLayout of the activity_my_payment layout; inflate builds
 * the view tree and passes it to bind, the only path to an instance, and no child views are held.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xxx.ysyp.R;

public final class ActivityMyPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityMyPaymentBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, so the root is built with the parent's layout params but
    // joins the parent only when asked.
    View root = inflater.inflate(R.layout.activity_my_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyPaymentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ActivityMyPaymentBinding((LinearLayout) rootView);
  }
}
