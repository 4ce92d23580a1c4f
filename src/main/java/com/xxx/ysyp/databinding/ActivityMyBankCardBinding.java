/*
 * Binds the activity_my_bank_card layout, whose NestedScrollView root holds a Button, two
 * ImageViews, a RelativeLayout and five TextViews. bind first casts the root, then resolves those
 * nine children by ID in a fixed order and builds the binding. If a child is missing it throws a
 * NullPointerException with the name of the first missing ID. The inflate overloads create the
 * tree, optionally attach it to a parent, and delegate to bind.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * MyBankCard查看绑定类
 */
public final class ActivityMyBankCardBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    /**
     * Not resolved by ID; bind fills it from the cast root rather than from a child lookup.
     */
    @NonNull
    public final NestedScrollView activityIdcard;
    @NonNull
    public final Button btnChangeCard;
    @NonNull
    public final ImageView ivBankCard;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView labelId;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvCardMobile;
    @NonNull
    public final TextView tvCardNo;
    @NonNull
    public final TextView tvCardUserName;

    private ActivityMyBankCardBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView activityIdcard,
            @NonNull Button btnChangeCard, @NonNull ImageView ivBankCard, @NonNull ImageView ivClose,
            @NonNull TextView labelId, @NonNull RelativeLayout layoutHeader, @NonNull TextView tvBankName,
            @NonNull TextView tvCardMobile, @NonNull TextView tvCardNo, @NonNull TextView tvCardUserName) {
        this.rootView = rootView;
        this.activityIdcard = activityIdcard;
        this.btnChangeCard = btnChangeCard;
        this.ivBankCard = ivBankCard;
        this.ivClose = ivClose;
        this.labelId = labelId;
        this.layoutHeader = layoutHeader;
        this.tvBankName = tvBankName;
        this.tvCardMobile = tvCardMobile;
        this.tvCardNo = tvCardNo;
        this.tvCardUserName = tvCardUserName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes yield no params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
        // Requires a non-null parent when true, because addView is invoked on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a NestedScrollView throws
        // ClassCastException before missing children are checked, the reverse of the order in the
        // other bindings.
        NestedScrollView activityIdcard = (NestedScrollView) rootView;

        int id;
        // Each lookup first records its ID in id, so the break leaves the one that returned null;
        // if iv_close is absent, the message names iv_close and later lookups are skipped.
        missingId: {
            id = R.id.btn_change_card;
            Button btnChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCard == null) {
                break missingId;
            }

            // This ID is written in camel case, unlike the underscore IDs around it, and must
            // match the layout's ID spelling for the lookup to succeed.
            id = R.id.ivBankCard;
            ImageView ivBankCard = ViewBindings.findChildViewById(rootView, id);
            if (ivBankCard == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.label_id;
            TextView labelId = ViewBindings.findChildViewById(rootView, id);
            if (labelId == null) {
                break missingId;
            }

            id = R.id.layout_header;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_card_mobile;
            TextView tvCardMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvCardMobile == null) {
                break missingId;
            }

            id = R.id.tv_card_no;
            TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tv_card_user_name;
            TextView tvCardUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardUserName == null) {
                break missingId;
            }

            // activityIdcard is passed twice, as the root and as the activityIdcard field. Both
            // therefore always refer to one view.
            return new ActivityMyBankCardBinding(activityIdcard, activityIdcard, btnChangeCard, ivBankCard, ivClose, labelId,
                    layoutHeader, tvBankName, tvCardMobile, tvCardNo, tvCardUserName);
        }
        // getResourceName turns the numeric ID into its qualified resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
