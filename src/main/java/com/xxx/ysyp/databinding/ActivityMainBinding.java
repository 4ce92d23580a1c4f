/*
 * Binds the activity_main layout: a LinearLayout root holding five CheckBoxes and a ViewPager.
 * inflate creates the tree and passes it to bind. bind looks up all six children by ID, in the
 * order discover, home, product, profile, vip and then the ViewPager, and constructs the binding
 * only if each is found. Otherwise it throws a NullPointerException with the resource name of the
 * first absent view.
 */
package com.xxx.ysyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xxx.ysyp.R;

/**
 * Main查看绑定类
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The five chbTab fields are only references; this class sets no checked state, listener or
     * grouping on them.
     */
    @NonNull
    public final CheckBox chbTabDiscover;
    @NonNull
    public final CheckBox chbTabHome;
    @NonNull
    public final CheckBox chbTabProduct;
    @NonNull
    public final CheckBox chbTabProfile;
    @NonNull
    public final CheckBox chbTabVip;
    /**
     * Looked up last, so a missing pager is reported only when all five CheckBoxes exist.
     */
    @NonNull
    public final ViewPager vpHome;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbTabDiscover,
            @NonNull CheckBox chbTabHome, @NonNull CheckBox chbTabProduct, @NonNull CheckBox chbTabProfile,
            @NonNull CheckBox chbTabVip, @NonNull ViewPager vpHome) {
        this.rootView = rootView;
        this.chbTabDiscover = chbTabDiscover;
        this.chbTabHome = chbTabHome;
        this.chbTabProduct = chbTabProduct;
        this.chbTabProfile = chbTabProfile;
        this.chbTabVip = chbTabVip;
        this.vpHome = vpHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root cannot be turned into
        // params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Only with attachToRoot true is parent dereferenced; it must then be non-null.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the lookup in progress, so breaking out leaves the failing ID for the
        // message; if chb_tab_home is absent, that ID is named even when later views are also
        // absent.
        missingId: {
            id = R.id.chb_tab_discover;
            CheckBox chbTabDiscover = ViewBindings.findChildViewById(rootView, id);
            if (chbTabDiscover == null) {
                break missingId;
            }

            id = R.id.chb_tab_home;
            CheckBox chbTabHome = ViewBindings.findChildViewById(rootView, id);
            if (chbTabHome == null) {
                break missingId;
            }

            id = R.id.chb_tab_product;
            CheckBox chbTabProduct = ViewBindings.findChildViewById(rootView, id);
            if (chbTabProduct == null) {
                break missingId;
            }

            id = R.id.chb_tab_profile;
            CheckBox chbTabProfile = ViewBindings.findChildViewById(rootView, id);
            if (chbTabProfile == null) {
                break missingId;
            }

            id = R.id.chb_tab_vip;
            CheckBox chbTabVip = ViewBindings.findChildViewById(rootView, id);
            if (chbTabVip == null) {
                break missingId;
            }

            id = R.id.vp_home;
            ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root is not a LinearLayout, after all six
            // lookups have passed.
            return new ActivityMainBinding((LinearLayout) rootView, chbTabDiscover, chbTabHome, chbTabProduct,
                    chbTabProfile, chbTabVip, vpHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
