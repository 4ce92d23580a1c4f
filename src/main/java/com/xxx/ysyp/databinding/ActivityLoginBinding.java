/*
 * Binds the activity_login layout, whose RelativeLayout root holds two Buttons, two EditTexts, two
 * ImageViews and six TextViews. The inflate overloads create the tree and hand it to bind. bind
 * resolves the twelve children in a fixed order and then builds the binding, throwing a
 * NullPointerException with the resource name of the first child it cannot find. The root is
 * exposed twice, through getRoot and through the public root field.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xxx.ysyp.R;

/**
 * Login查看绑定类
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnSms;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    /**
     * Not found by ID: bind fills it with the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAnd;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvSlogan;
    @NonNull
    public final TextView tvWelcome;

    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin, @NonNull Button btnSms,
            @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView ivBack,
            @NonNull ImageView ivLogo, @NonNull RelativeLayout root, @NonNull TextView tips,
            @NonNull TextView tvAgreement, @NonNull TextView tvAnd, @NonNull TextView tvPrivacy,
            @NonNull TextView tvSlogan, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSms = btnSms;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.root = root;
        this.tips = tips;
        this.tvAgreement = tvAgreement;
        this.tvAnd = tvAnd;
        this.tvPrivacy = tvPrivacy;
        this.tvSlogan = tvSlogan;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The inflater is never asked to attach; parent, when given, shapes the root layout
        // params, and attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Callers passing true must also pass a non-null parent, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is updated, so after a break it holds the ID that returned null;
        // with btn_login and btn_sms present but et_code absent, the exception names et_code and
        // no later lookup runs.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_sms;
            Button btnSms = ViewBindings.findChildViewById(rootView, id);
            if (btnSms == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // This cast runs after the first six lookups, so a missing button, field or image is
            // reported as a NullPointerException before a root of the wrong type raises
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_and;
            TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
            if (tvAnd == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // The cast result here and root above are one object, stored in both rootView and
            // root.
            return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnSms, etCode, etMobile, ivBack,
                    ivLogo, root, tips, tvAgreement, tvAnd, tvPrivacy, tvSlogan, tvWelcome);
        }
        // getResourceName converts the integer ID into its package:type/entry name, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
