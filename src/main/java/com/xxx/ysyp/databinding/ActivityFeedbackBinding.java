/*
 * Collects typed references to the views of the activity_feedback layout, whose root is a
 * LinearLayout holding a Button, an EditText and a TitleView. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by ID and constructs the binding. bind
 * also accepts a tree inflated elsewhere. If any child is absent, no binding is returned and a
 * NullPointerException names the missing resource.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;
import com.xxx.ysyp.ui.widget.TitleView;

/**
 * Feedback查看绑定类
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TitleView tvTitle;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etContent, @NonNull TitleView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The inflater is never asked to attach here; parent is still passed so it can create root
        // layout params suited to that container, and any attach is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // A true attachToRoot requires a non-null parent, because addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it naming the first missing view in
        // this order; if btn_submit exists but et_content does not, the message reports
        // et_content.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
