/*
 * Displays the bank card cached by UserManager, closes at once with a toast when none is
 * available, and offers a button that opens the card authorization screen in its place.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;

import com.xxx.ysyp.databinding.ActivityMyBankCardBinding;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UserManager;

public class MyBankCardActivity extends BaseActivity {

    private ActivityMyBankCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserBankCard bankCard = UserManager.getUserBankCardInfo();
        // The early return keeps the binding code below from using a null card; the layout is
        // already set, but the screen closes.
        if (bankCard == null) {
            ToastUtil.showShortToast("加载银行卡信息失败");
            finish();
            return;
        }
        binding.tvBankName.setText(bankCard.getCardBankName());
        binding.tvCardNo.setText(bankCard.getCardNO());
        binding.tvCardUserName.setText(bankCard.getCardRealName());
        binding.tvCardMobile.setText(bankCard.getCardMobile());
        binding.ivClose.setOnClickListener(view -> onBackClick());
        binding.btnChangeCard.setOnClickListener(view -> onChangedCardClick());
    }

    public void onBackClick() {
        finish();
    }

    public void onChangedCardClick() {
        // This screen finishes after launching the next one, so going back from
        // AuthBankCardActivity skips the card details shown here.
        AuthBankCardActivity.show(this, true);
        finish();
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
