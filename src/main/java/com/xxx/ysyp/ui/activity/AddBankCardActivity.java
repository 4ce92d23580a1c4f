/*
 * Inflates the add-bank-card layout and shows it with no listeners or logic attached;
 * providePresenter returns null, so the screen has no presenter.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;

import com.xxx.ysyp.databinding.ActivityAddBankCardBinding;
import com.xxx.ysyp.mvp.presenter.BasePresenter;

public class AddBankCardActivity extends BaseActivity {

    private ActivityAddBankCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
