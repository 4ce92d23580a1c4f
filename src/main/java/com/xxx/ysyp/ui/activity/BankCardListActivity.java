package com.xxx.ysyp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.xxx.ysyp.databinding.ActivityBankCardListBinding;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.util.UserManager;

/**
 * Shows the bound bank card, if any, below the title bar; tvAdd opens the card form.
 */
public class BankCardListActivity extends BaseActivity {

    private ActivityBankCardListBinding binding;
    private TextView tvCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankCardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleViewTitle.setText("我的银行卡");
        binding.titleViewLeftIcon.setOnClickListener(view -> finish());
        binding.tvAdd.setOnClickListener(view -> AuthBankCardActivity.show(this, true));
        tvCard = new TextView(this);
        binding.getRoot().addView(tvCard, 1);
    }

    /**
     * Refreshed on every return, so a card bound from tvAdd shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserBankCard card = UserManager.getUserBankCardInfo();
        tvCard.setText(card == null ? "未绑定银行卡" : card.getCardBankName() + " " + card.getCardNO());
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
