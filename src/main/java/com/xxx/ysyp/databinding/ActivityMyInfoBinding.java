/*
 * Binds the activity_my_info layout, a LinearLayout root with one RecyclerView child. inflate
 * produces the tree and passes it to bind. bind finds the RecyclerView by ID and builds the
 * binding, or throws a NullPointerException naming rv_list when it is absent.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * MyInfo查看绑定类
 */
public final class ActivityMyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The inflater is never asked to attach; parent only informs the root layout params, and a
        // true attachToRoot needs it non-null for addView.
        View root = inflater.inflate(R.layout.activity_my_info, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only ID this block can report is rv_list.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException for any other root type.
            return new ActivityMyInfoBinding((LinearLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
