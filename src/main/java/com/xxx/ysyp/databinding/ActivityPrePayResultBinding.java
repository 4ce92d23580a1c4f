/*
 * Binds the activity_pre_pay_result layout to four views: a Button, a ProgressBar, a TextView and
 * the project's TitleView. inflate creates the view tree and hands its root to bind, which looks
 * up each id in order and only then calls the private constructor, so every instance holds all
 * four. A missing view makes bind throw NullPointerException naming the first id it could not
 * find, and the root must be a LinearLayout.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.TitleView;

public final class ActivityPrePayResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnNext;

  public final ProgressBar progress;

  public final TextView tvResult;

  public final TitleView tvTitle;

  private ActivityPrePayResultBinding(LinearLayout rootView, Button btnNext, ProgressBar progress,
      TextView tvResult, TitleView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.progress = progress;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrePayResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrePayResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_pre_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrePayResultBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if progress is absent, btn_next succeeds, id is left at
    // R.id.progress, tv_result and tv_title are skipped, and the message names progress.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Found by id only; a view with this id that is not a TitleView throws ClassCastException
      // here.
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityPrePayResultBinding((LinearLayout) rootView, btnNext, progress, tvResult,
          tvTitle);
    }
    // getResourceName converts the failing int id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
