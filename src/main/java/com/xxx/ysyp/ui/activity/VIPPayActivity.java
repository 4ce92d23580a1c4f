/*
 * Payment sheet that displays the price, discount and final amount passed in the starting Intent.
 * The user can close it or go pick another bank card. The chosen card is shown when a
 * BankCardChangedEvent reaches onBankCardChangedEvent on the main thread.
 */
package com.xxx.ysyp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.xxx.ysyp.bean.BankCardChangedEvent;
import com.xxx.ysyp.databinding.ActivityVipPayBinding;
import com.xxx.ysyp.mvp.contract.VIPPayContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPPayActivity extends BaseActivity<VIPPayContract.View, VIPPayContract.Presenter> {

    private ActivityVipPayBinding binding;
    private int price = 0;
    private int discount = 0;
    private int after = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each amount falls back to its default when the caller omits that extra. Values are whole
        // ints shown unformatted, e.g. a price of 115 displays as ¥115 and a discount of 16 as
        // -16.
        price = getIntent().getIntExtra("price", 115);
        discount = getIntent().getIntExtra("discount", 16);
        after = getIntent().getIntExtra("after", 99);

        binding.tvAfter.setText("¥" + after);
        binding.tvPrice.setText("¥" + price);
        binding.tvDiscount.setText("-" + this.discount);

        binding.ivClose.setOnClickListener(view -> onCloseClick());
        binding.layoutChangeCard.setOnClickListener(view -> onChangeCardClick());
    }

    @Override
    public VIPPayContract.Presenter providePresenter() {
        return null;
    }

    public void onCloseClick() {
        finish();
    }

    public void onChangeCardClick() {
        Intent intent = new Intent(this, BankCardListActivity.class);
        // Opens the card list with request code 1. The card shown here changes only when a
        // BankCardChangedEvent arrives.
        startActivityForResult(intent, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankCardChangedEvent(BankCardChangedEvent event) {
        // A null event leaves the displayed card unchanged. Otherwise the card name goes to
        // tvBankName and the card number to tvBankChange.
        if (event != null) {
            binding.tvBankName.setText(event.getCardName());
            binding.tvBankChange.setText(event.getCardNo());
        }
    }
}
