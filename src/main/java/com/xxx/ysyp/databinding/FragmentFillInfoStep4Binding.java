/*
 * Gives typed access to the fragment_fill_info_step4 layout: a button and three text views under a
 * LinearLayoutCompat root. inflate produces the root view and hands it to bind. bind looks up each
 * id in order and either returns a fully non-null binding or throws with the resource name of the
 * first missing view.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

public final class FragmentFillInfoStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatTextView tvHighestQuota;

  @NonNull
  public final AppCompatTextView tvRateType;

  @NonNull
  public final AppCompatTextView tvTerms;

  /**
   * Private and called only from bind once all four lookups have returned views, so no field here
   * is ever null.
   */
  private FragmentFillInfoStep4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnHome, @NonNull AppCompatTextView tvHighestQuota,
      @NonNull AppCompatTextView tvRateType, @NonNull AppCompatTextView tvTerms) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.tvHighestQuota = tvHighestQuota;
    this.tvRateType = tvRateType;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillInfoStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillInfoStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view itself comes back, which bind needs because it
    // casts that view to LinearLayoutCompat. parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fill_info_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillInfoStep4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the order btn_home, tv_highest_quota, tv_rate_type, tv_terms. If
      // tv_rate_type and tv_terms were both missing, the message would name tv_rate_type.
      id = R.id.btn_home;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.tv_highest_quota;
      AppCompatTextView tvHighestQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestQuota == null) {
        break missingId;
      }

      id = R.id.tv_rate_type;
      AppCompatTextView tvRateType = ViewBindings.findChildViewById(rootView, id);
      if (tvRateType == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new FragmentFillInfoStep4Binding((LinearLayoutCompat) rootView, btnHome,
          tvHighestQuota, tvRateType, tvTerms);
    }
    // Produces the package:type/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
