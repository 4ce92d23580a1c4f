/*
 * Holds typed references to the three views of the activity_splash layout: an image, a progress
 * bar and a countdown text. inflate builds the tree from that layout without attaching it during
 * inflation. bind then looks up each view by id beneath the RelativeLayout root. It either returns
 * a binding that holds all three or throws, naming the first id not found.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

public final class ActivitySplashBinding implements ViewBinding {
  
  /**
   * bind casts the root it is given to RelativeLayout, so this binding works only with a root of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;
  
  
  @NonNull
  public final ImageView ivCover;
  
  @NonNull
  public final ProgressBar progress;
  
  @NonNull
  public final TextView tvCountDown;
  
  private ActivitySplashBinding(
      @NonNull RelativeLayout rootView,
        
        @NonNull
        ImageView ivCover
        , @NonNull
        ProgressBar progress
        , @NonNull
        TextView tvCountDown
      ) {
    this.rootView = rootView;
    
    this.ivCover = ivCover;
    this.progress = progress;
    this.tvCountDown = tvCountDown;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view. With true, the inflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase in the layout, unlike most ids in this project. Renaming them in
      // the layout changes the R.id constants used below.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, ivCover, progress, tvCountDown);
    }
    // id still holds whichever of the three lookups failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
