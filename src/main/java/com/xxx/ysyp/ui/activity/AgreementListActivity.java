/*
 * Shows four agreement rows, and each one opens BrowserActivity with a fixed title and a URL. The
 * privacy and registration URLs come from AppConfig.API constants, while the VIP and payment URLs
 * join the current server base with a fixed path. The screen has no presenter.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.databinding.ActivityAgreementListBinding;
import com.xxx.ysyp.mvp.presenter.BasePresenter;

public class AgreementListActivity extends BaseActivity {

    private ActivityAgreementListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAgreementListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layoutPrivacy.setOnClickListener(this::onPrivacyClick);
        binding.layoutRegister.setOnClickListener(this::onRegisterClick);
        binding.layoutVip.setOnClickListener(this::onVIPClick);
        binding.layoutPay.setOnClickListener(this::onPayClick);
    }

    public void onPrivacyClick(View view) {
        BrowserActivity.start("用户隐私政策", AppConfig.API.AGREEMENT_PRIVACY, getContext());
    }

    public void onRegisterClick(View view) {
        BrowserActivity.start("用户注册协议", AppConfig.API.AGREEMENT_REGISTER, getContext());
    }

    public void onVIPClick(View view) {
        // The URL is built at click time, so it follows whatever AppConfig.Server.getServer
        // returns then; the payment row below works the same way.
        BrowserActivity.start("VIP用户服务协议", AppConfig.Server.getServer() + "/web/agreement/xyfq/vip", this);
    }

    public void onPayClick(View view) {
        BrowserActivity.start("支付服务协议", AppConfig.Server.getServer() + "/web/agreement/xyfq/pay", this);
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
