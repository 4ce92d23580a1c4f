/*
 * Binds the activity_pre_pay_confirm layout to its Button, EditText and the project's TitleView,
 * kept in public final fields. inflate creates the tree and passes its root to bind, which finds
 * the three views in order and only then builds the instance, so no binding exists with a missing
 * view. On a miss, bind throws NullPointerException naming the first absent id.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.TitleView;

public final class ActivityPrePayConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnPay;

  public final EditText etCode;

  public final TitleView tvTitle;

  private ActivityPrePayConfirmBinding(LinearLayout rootView, Button btnPay, EditText etCode,
      TitleView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etCode = etCode;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrePayConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrePayConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root takes the parent's layout params but is attached only by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrePayConfirmBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With et_code absent, btn_pay is found, id is left at R.id.et_code, tv_title is never
    // searched, and the thrown message names et_code.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup is by id alone, so a view with this id of another class throws
      // ClassCastException at this assignment.
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPrePayConfirmBinding((LinearLayout) rootView, btnPay, etCode, tvTitle);
    }
    // getResourceName maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
