/*
 * Runs the phone-number and SMS-code sign-in screen: button clicks validate the two text fields
 * and hand the trimmed values to LoginPresenter, which answers through the LoginContract.View
 * callbacks below. A code request shows a loading dialog that getSMSSuccess or getSMSFailed
 * dismisses, and success starts a presenter countdown whose ticks disable and relabel the SMS
 * button until it reports zero. On login success the screen may open a home screen chosen by
 * AppConfigManager, then closes itself, and onDestroy stops any running countdown.
 */
package com.xxx.ysyp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.databinding.ActivityLoginBinding;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.mvp.contract.LoginContract;
import com.xxx.ysyp.mvp.presenter.LoginPresenter;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.KeyboardUtils;
import com.xxx.ysyp.util.ToastUtil;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    private ActivityLoginBinding binding;
    /**
     * Read from the launching intent in onCreate; when false, loginSuccess only closes this screen
     * and returns to whatever launched it.
     */
    private boolean openMainActivity;

    /**
     * Starts this screen with both flags as intent extras; onCreate reads them with a default of
     * true, so a launch without the extras shows the back button and opens a home screen after
     * login.
     */
    public static void show(Context context, boolean showBackButton, boolean openMainActivity) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("showBackButton", showBackButton);
        intent.putExtra("openMainActivity", openMainActivity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean showBackButton = getIntent().getBooleanExtra("showBackButton", true);
        openMainActivity = getIntent().getBooleanExtra("openMainActivity", true);
        binding.ivBack.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard once exactly 11 characters are entered; shorter input, or
                // typing past 11, leaves the keyboard as it is.
                if (s.length() == 11) {
                    KeyboardUtils.hideSoftInput(binding.etMobile);
                }
            }
        });
        binding.btnLogin.setOnClickListener(view -> loginClick());
        binding.btnSms.setOnClickListener(view -> smsClick());
        binding.root.setOnClickListener(view -> onRootLayoutClick());
        binding.ivBack.setOnClickListener(view -> onBackClick());
        binding.tvAgreement.setOnClickListener(view -> onRegisterAgreementClick());
        binding.tvPrivacy.setOnClickListener(view -> onUserPrivacyClick());
    }

    @Override
    public LoginPresenter providePresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * 登录
     */
    public void loginClick() {
        // Only emptiness is checked, so whitespace-only input passes both checks and reaches the
        // presenter as an empty string after trim.
        if (TextUtils.isEmpty(binding.etMobile.getText())) {
            ToastUtil.showShortToast("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText())) {
            ToastUtil.showShortToast("请填写短信验证码");
            return;
        }
        presenter.login(binding.etMobile.getText().toString().trim(), binding.etCode.getText().toString().trim());
    }

    /**
     * 获取短信验证码
     */
    public void smsClick() {
        if (TextUtils.isEmpty(binding.etMobile.getText())) {
            ToastUtil.showShortToast("请填写手机号");
            return;
        }
        // getSMSSuccess or getSMSFailed dismisses this dialog, so the presenter must answer every
        // request with one of them.
        showLoadingDialog(false);
        presenter.getSMS(binding.etMobile.getText().toString().trim());
    }

    @Override
    public void getSMSSuccess() {
        dismissLoadingDialog();
        ToastUtil.showShortToast("验证码已下发至您的手机");
        // Starts the presenter's countdown; its ticks arrive at countDownTick and keep the SMS
        // button locked until it reports zero.
        presenter.startCountDown(60);
    }

    @Override
    public void getSMSFailed(String message) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(message);
    }

    @Override
    public void loginSuccess() {

        /**
         * 通过配置文件控制首页是前台还是后台
         */
        if (openMainActivity) {
            // Configuration picks the home screen: front mode opens PreMainActivity, otherwise
            // MainActivity.
            if (AppConfigManager.isFront()) {
                startActivity(new Intent(this, PreMainActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        // Closes the login screen whether or not a home screen was opened.
        finish();
    }

    @Override
    public void loginFailed(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void countDownTick(long millisUntilFinished) {
        // Zero ends the countdown and re-enables the button; any other value is shown in whole
        // seconds, e.g. 59999 ms / 1000 = 59 by integer division, giving "59s".
        if (millisUntilFinished == 0) {
            binding.btnSms.setClickable(true);
            binding.btnSms.setText("获取验证码");
        } else {
            binding.btnSms.setClickable(false);
            binding.btnSms.setText(millisUntilFinished / 1000 + "s");
        }
    }

    public void onRootLayoutClick() {
        KeyboardUtils.hideSoftInput(this);
    }

    public void onBackClick() {
        finish();
    }

    public void onRegisterAgreementClick() {
        // Opens the registration agreement in BrowserActivity with a title and a URL constant from
        // AppConfig; onUserPrivacyClick does the same for the privacy policy.
        BrowserActivity.start("用户注册协议", AppConfig.API.AGREEMENT_REGISTER, this);
    }

    public void onUserPrivacyClick() {
        BrowserActivity.start("用户隐私政策", AppConfig.API.AGREEMENT_PRIVACY, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止倒计时
        if (presenter != null) {
            // Ends the countdown together with the screen, so it does not outlive the button that
            // countDownTick updates.
            presenter.stopCountDown();
        }
    }

}
