package com.xxx.ysyp.ui.activity;

import android.os.Bundle;

import com.xxx.ysyp.databinding.ActivityBankCardListBinding;
import com.xxx.ysyp.mvp.presenter.BasePresenter;

/**
 * The bank card screen: tvAdd opens the card form.
 */
public class BankCardListActivity extends BaseActivity {

    private ActivityBankCardListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankCardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleViewLeftIcon.setOnClickListener(view -> finish());
        binding.tvAdd.setOnClickListener(view -> AuthBankCardActivity.show(this, true));
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
