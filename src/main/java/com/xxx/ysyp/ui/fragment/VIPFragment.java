/*
 * Lets the user choose between two VIP tiers, highlights the chosen card, and opens payment once
 * the agreement box is ticked. isSuperVip is the only selection state: the layout click handler
 * sets it and restyles both cards, and onPayClick reads it to pick the price extras sent to
 * VIPPayActivity.
 */
package com.xxx.ysyp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xxx.ysyp.R;
import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.databinding.FragmentVipBinding;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.VIPPayActivity;
import com.xxx.ysyp.util.ToastUtil;

public class VIPFragment extends LazyLoadingFragment {

    private FragmentVipBinding binding;
    /**
     * Starts true, so paying without tapping either card uses the super-tier prices.
     */
    private boolean isSuperVip = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void fetchData() {
        binding.layoutSuperVip.setOnClickListener(this::onVIPLayoutClick);
        binding.layoutNormalVip.setOnClickListener(this::onVIPLayoutClick);
        binding.btnPay.setOnClickListener(v -> onPayClick());
        binding.tvVipAgreement.setOnClickListener(v -> onAgreementClick());
    }

    /**
     * Only the super-tier layout id selects super; any other view passed in selects normal. The
     * chosen card gets the selected background and "#4d4d4d" text, the other gets the normal
     * background and "#d4a76a" text.
     */
    public void onVIPLayoutClick(View view) {
        if (view.getId() == R.id.layout_super_vip) {
            isSuperVip = true;
            binding.layoutSuperVip.setBackgroundResource(R.drawable.vip_fee_selected);
            binding.superVipName.setTextColor(Color.parseColor("#4d4d4d"));
            binding.superVipMoney.setTextColor(Color.parseColor("#4d4d4d"));
            binding.superVipIntro.setTextColor(Color.parseColor("#4d4d4d"));
            binding.layoutNormalVip.setBackgroundResource(R.drawable.vip_fee_normal);
            binding.normalVipName.setTextColor(Color.parseColor("#d4a76a"));
            binding.normalVipMoney.setTextColor(Color.parseColor("#d4a76a"));
            binding.normalVipIntro.setTextColor(Color.parseColor("#d4a76a"));
        } else {
            isSuperVip = false;
            binding.layoutNormalVip.setBackgroundResource(R.drawable.vip_fee_selected);
            binding.normalVipName.setTextColor(Color.parseColor("#4d4d4d"));
            binding.normalVipMoney.setTextColor(Color.parseColor("#4d4d4d"));
            binding.normalVipIntro.setTextColor(Color.parseColor("#4d4d4d"));
            binding.layoutSuperVip.setBackgroundResource(R.drawable.vip_fee_normal);
            binding.superVipName.setTextColor(Color.parseColor("#d4a76a"));
            binding.superVipMoney.setTextColor(Color.parseColor("#d4a76a"));
            binding.superVipIntro.setTextColor(Color.parseColor("#d4a76a"));
        }
    }

    public void onPayClick() {
        // An unticked agreement box stops here with a toast and no navigation.
        if (!binding.chbAgreement.isChecked()) {
            ToastUtil.showShortToast("请认真阅读并同意VIP专享服务协议");
            return;
        }
        Intent intent = new Intent(getActivity(), VIPPayActivity.class);
        // Extras are ints, and "after" equals price minus discount in both tiers: 115 - 16 = 99
        // and 69 - 0 = 69.
        if (isSuperVip) {
            intent.putExtra("price", 115);
            intent.putExtra("discount", 16);
            intent.putExtra("after", 99);
        } else {
            intent.putExtra("price", 69);
            intent.putExtra("discount", 0);
            intent.putExtra("after", 69);
        }
        startActivity(intent);
    }

    public void onAgreementClick() {
        // The agreement URL is the configured server base followed by a fixed path.
        BrowserActivity.start("VIP用户服务协议", AppConfig.Server.getServer() + "/web/agreement/xyfq/vip", getActivity());
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }
}
