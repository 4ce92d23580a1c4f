/*
 * Binds a LinearLayout-rooted loading layout with a single text view, found by id in bind after
 * either inflate overload produces the root. If that text view is absent, bind throws
 * NullPointerException with its resource name.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

public final class LayoutLoadingDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  private LayoutLoadingDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingmsg) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the inflated root, not the parent;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.layout_loading_dialog_content, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required child; if it is missing, control jumps past the return to the throw
      // below.
      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new LayoutLoadingDialogContentBinding((LinearLayout) rootView, idTvLoadingmsg);
    }
    // Reached only when the text view was not found; id still holds id_tv_loadingmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
