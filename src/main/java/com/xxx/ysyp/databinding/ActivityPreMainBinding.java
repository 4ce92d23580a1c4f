/*
 * Binds the activity_pre_main layout: inflate builds the view tree, and bind finds the two tab
 * check boxes and the ViewPager under the root and keeps them in public final fields. The private
 * constructor is reached only from bind, so every instance holds all three views. A layout lacking
 * any of them makes bind throw rather than return a partial binding.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xxx.ysyp.R;

public final class ActivityPreMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox chbTabHome;

  public final CheckBox chbTabProfile;

  public final ViewPager vpHome;

  private ActivityPreMainBinding(LinearLayout rootView, CheckBox chbTabHome,
      CheckBox chbTabProfile, ViewPager vpHome) {
    this.rootView = rootView;
    this.chbTabHome = chbTabHome;
    this.chbTabProfile = chbTabProfile;
    this.vpHome = vpHome;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPreMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreMainBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first miss: if chb_tab_profile is absent, id still
    // holds R.id.chb_tab_profile when the block is left, vp_home is never searched, and the
    // message names chb_tab_profile.
    missingId: {
      id = R.id.chb_tab_home;
      CheckBox chbTabHome = ViewBindings.findChildViewById(rootView, id);
      if (chbTabHome == null) {
        break missingId;
      }

      id = R.id.chb_tab_profile;
      CheckBox chbTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (chbTabProfile == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      return new ActivityPreMainBinding((LinearLayout) rootView, chbTabHome, chbTabProfile,
          vpHome);
    }
    // getResourceName turns the stored int into the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
