/*
 * Shows a full-screen launch screen and then forwards the user to the next screen. onCreate asks
 * SplashViewModel for the app config, and the splash is requested only when that load succeeds. A
 * failed config load shows a toast and closes the activity. A returned splash is drawn on the
 * cover with a three-second countdown, while no splash leads straight to the next screen.
 * jumpActivity does the navigation and finishes this activity; the countdown, cover taps and
 * onRestart all lead there.
 */
package com.xxx.ysyp.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.xxx.ysyp.databinding.ActivitySplashBinding;
import com.xxx.ysyp.domain.bean.Splash;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.ui.BaseActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.MainActivity;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.ProtocolUtil;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UserManager;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;
    private SplashViewModel vm;
    private Splash splash;
    private CountDownTimer countDownTimer;
    /**
     * Set once the cover opens a product or web page, so the countdown no longer moves on by
     * itself; coming back to this screen then goes through onRestart instead.
     */
    private boolean hasOpenDetail = false;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivCover.setOnClickListener(view -> onCoverClick());
        binding.tvCountDown.setOnClickListener(view -> onCountDownClick());
        vm = new ViewModelProvider(SplashActivity.this).get(SplashViewModel.class);
        vm.config.observe(this,success -> {
            if (success){
                vm.getSplash();
            }else {
                ToastUtil.showLongToast("加载应用信息失败，请重试");
                finish();
            }
        });
        vm.splash.observe(this,splash -> {
            this.splash = splash;
            if (null != splash){
                Glide.with(SplashActivity.this).load(splash.getImage()).into(binding.ivCover);
                binding.progress.setVisibility(View.GONE);
                binding.tvCountDown.setVisibility(View.VISIBLE);
                countDown(3000,1000);
            }else {
                jumpActivity();
                countDown(1000,1000);
            }
        });
        vm.loadConfig();
    }

    /**
     * Cancels any running timer first, so only one countdown exists at a time and a restart
     * replaces the old deadline instead of adding a second jump.
     */
    private void countDown(long millisInFuture, long countDownInterval) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division; for example, 2400 ms left shows "2s".
                binding.tvCountDown.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // hasOpenDetail stops the timer from navigating away while the cover's product
                // or web page is open; a splash that already jumped (finishing) does not jump again.
                if (!hasOpenDetail && !isFinishing()) {
                    jumpActivity();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void onCoverClick(){
        // Taps do nothing until a splash with a non-empty URL has arrived. The product and web
        // checks are separate ifs, so a URL matching both opens both pages.
        if (null != splash && !TextUtils.isEmpty(splash.getUrl())){
            if (ProtocolUtil.isProduct(splash.getUrl())){
                hasOpenDetail = true;
                long productId = ProtocolUtil.getProductId(splash.getUrl());
                ProtocolUtil.openProduct(this,productId);
            }
            if (ProtocolUtil.isWeb(splash.getUrl())){
                hasOpenDetail = true;
                String title = "";
                if (splash.getDesc() != null){
                    title = splash.getDesc();
                }
                ProtocolUtil.openWeb(this,title,splash.getUrl());
            }
        }
    }

    /**
     * Skipping does not jump at once; it restarts the timer with one second left, so the jump
     * comes from onFinish.
     */
    public void onCountDownClick(){
        countDown(1000,1000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity returns from being stopped, for example after a page opened from
        // the cover, and then moves straight on.
        jumpActivity();
    }

    private void jumpActivity(){
        // Signed-in users go to PreMainActivity or MainActivity depending on
        // AppConfigManager.isFront(); everyone else goes to the login screen.
        if (UserManager.hasLogin()){
            if (AppConfigManager.isFront()) {
                startActivity(new Intent(this,PreMainActivity.class));
            }else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }else {
            LoginActivity.show(this,false,true);
        }
        finish();
    }


}
