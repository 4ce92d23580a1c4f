/*
 * Holds typed references to the two views of the detail_step_item layout, an icon and a name text,
 * under a LinearLayout root. inflate builds the tree from the layout and passes its root to bind.
 * bind finds both views by id beneath the root and throws, naming the first one missing.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * A view binding class for the layout named detail_step_item.
 */
 
public final class DetailStepItemBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  
  @NonNull
  public final ImageView ivIcon;
  
  @NonNull
  public final TextView tvName;
  
  private DetailStepItemBinding(
      @NonNull LinearLayout rootView,
        
        @NonNull
        ImageView ivIcon
        , @NonNull
        TextView tvName
      ) {
    this.rootView = rootView;
    
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static DetailStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a list's parent with attachToParent false gives the root layout params of that
   * parent's type, while adding the view is left to whoever owns the parent, such as a
   * RecyclerView.
   */
  @NonNull
  public static DetailStepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailStepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the root must be a LinearLayout or the
      // cast throws.
      return new DetailStepItemBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // id holds the id of iv_icon or tv_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
