/*
 * Inflates and shows the payment screen's layout with no behavior of its own; it supplies no
 * presenter, so nothing here loads data or handles clicks.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;

import com.xxx.ysyp.databinding.ActivityMyPaymentBinding;
import com.xxx.ysyp.mvp.presenter.BasePresenter;

public class MyPaymentActivity extends BaseActivity {

    private ActivityMyPaymentBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
