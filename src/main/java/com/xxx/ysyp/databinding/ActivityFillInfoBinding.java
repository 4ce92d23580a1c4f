/*
 * Binds the activity_fill_info layout: a LinearLayoutCompat root containing a FrameLayout, a
 * RelativeLayout, two ImageViews and a TextView. The inflate overloads create the tree and
 * delegate to bind, which resolves the five children in a fixed order and fails with a
 * NullPointerException naming the first absent ID. Callers reach the root through getRoot and the
 * children through the public final fields.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * FillInfo查看绑定类
 */
public final class ActivityFillInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final FrameLayout content;
    /**
     * Found among the root's descendants by the root_layout ID, so it is a separate view from
     * rootView, which is the object handed to bind itself.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView titleViewLeftIcon;
    @NonNull
    public final ImageView titleViewRightIcon;
    @NonNull
    public final TextView titleViewTitle;

    private ActivityFillInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout content,
            @NonNull RelativeLayout rootLayout, @NonNull ImageView titleViewLeftIcon,
            @NonNull ImageView titleViewRightIcon, @NonNull TextView titleViewTitle) {
        this.rootView = rootView;
        this.content = content;
        this.rootLayout = rootLayout;
        this.titleViewLeftIcon = titleViewLeftIcon;
        this.titleViewRightIcon = titleViewRightIcon;
        this.titleViewTitle = titleViewTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_fill_info, parent, false);
        if (attachToRoot) {
            // Reached only when attachToRoot is true; a null parent then causes a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFillInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id just before its lookup, so the break after a null result
        // carries the failing ID to the code after the block.
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.root_layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.title_view_left_icon;
            ImageView titleViewLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleViewLeftIcon == null) {
                break missingId;
            }

            id = R.id.title_view_right_icon;
            ImageView titleViewRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleViewRightIcon == null) {
                break missingId;
            }

            id = R.id.title_view_title;
            TextView titleViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleViewTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat only once all five children are found, so a
            // missing child is reported before a wrong root type.
            return new ActivityFillInfoBinding((LinearLayoutCompat) rootView, content, rootLayout, titleViewLeftIcon,
                    titleViewRightIcon, titleViewTitle);
        }
        // getResourceName expands the integer ID into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
