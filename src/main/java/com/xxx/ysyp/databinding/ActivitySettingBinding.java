/*
 * Holds typed references to the seven views of the activity_setting layout. inflate builds the
 * tree from that layout and passes its root to bind. bind finds each view by id beneath the root
 * in a fixed order and throws at the first one absent. On success the private constructor stores
 * them along with the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.TitleView;

/**
 * A view binding class for the layout named activity_setting.
 */
 
public final class ActivitySettingBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  
  @NonNull
  public final Button btnSignout;
  
  @NonNull
  public final RelativeLayout layoutAbout;
  
  @NonNull
  public final RelativeLayout layoutCache;
  
  @NonNull
  public final RelativeLayout layoutUpdate;
  
  @NonNull
  public final TextView tvCache;
  
  /**
   * bind requires the view with id tv_title to be a TitleView; any other view class under that id
   * fails the lookup with a ClassCastException.
   */
  @NonNull
  public final TitleView tvTitle;
  
  @NonNull
  public final TextView tvVersion;
  
  private ActivitySettingBinding(
      @NonNull LinearLayout rootView,
        
        @NonNull
        Button btnSignout
        , @NonNull
        RelativeLayout layoutAbout
        , @NonNull
        RelativeLayout layoutCache
        , @NonNull
        RelativeLayout layoutUpdate
        , @NonNull
        TextView tvCache
        , @NonNull
        TitleView tvTitle
        , @NonNull
        TextView tvVersion
      ) {
    this.rootView = rootView;
    
    this.btnSignout = btnSignout;
    this.layoutAbout = layoutAbout;
    this.layoutCache = layoutCache;
    this.layoutUpdate = layoutUpdate;
    this.tvCache = tvCache;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root; when attaching is
    // requested, it is done with addView just below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the first id that was not found, in the order of the lookups
    // below; only that id goes into the exception message.
    missingId: {
      id = R.id.btn_signout;
      Button btnSignout = ViewBindings.findChildViewById(rootView, id);
      if (btnSignout == null) {
        break missingId;
      }

      id = R.id.layout_about;
      RelativeLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_cache;
      RelativeLayout layoutCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutCache == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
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

      // The cast assumes the layout's root is a LinearLayout. The arguments follow the
      // constructor's order, where three RelativeLayouts sit side by side and could be swapped
      // without a compile error.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSignout, layoutAbout,
          layoutCache, layoutUpdate, tvCache, tvTitle, tvVersion);
    }
    // Converts the numeric id into a readable resource name ending in its entry, such as
    // id/tv_cache, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
