package com.xxx.ysyp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.xxx.ysyp.bean.AuthUserInfo;
import com.xxx.ysyp.databinding.ActivityAuthLiveBinding;
import com.xxx.ysyp.mvp.contract.AuthLiveContract;
import com.xxx.ysyp.mvp.presenter.AuthLivePresenter;
import com.xxx.ysyp.util.ToastUtil;

/**
 * Face liveness and police check for the ID details passed as JSON in the "data" extra. On success
 * the user info is saved and RESULT_OK goes back to the caller.
 */
public class AuthLiveActivity extends BaseActivity<AuthLiveContract.View, AuthLiveContract.Presenter>
        implements AuthLiveContract.View {

    private static final int RC_FACE_LIVENESS = 1;

    private ActivityAuthLiveBinding binding;
    private AuthUserInfo userInfo;
    private String authToken;
    private String base64Image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userInfo = new Gson().fromJson(getIntent().getStringExtra("data"), AuthUserInfo.class);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.layoutCapture.setOnClickListener(v -> onCaptureClick());
        binding.btnNext.setOnClickListener(v -> onNextClick());
        showLoadingDialog(false);
        presenter.getToken();
    }

    @Override
    public AuthLivePresenter providePresenter() {
        return new AuthLivePresenter(this);
    }

    public void onCaptureClick() {
        startActivityForResult(new Intent(this, OfflineFaceLivenessActivity.class), RC_FACE_LIVENESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_FACE_LIVENESS && resultCode == Activity.RESULT_OK && data != null) {
            base64Image = data.getStringExtra("bestImage0");
            if (!TextUtils.isEmpty(base64Image)) {
                byte[] bytes = Base64.decode(base64Image, Base64.DEFAULT);
                binding.ivCaptured.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        }
    }

    public void onNextClick() {
        if (TextUtils.isEmpty(base64Image)) {
            ToastUtil.showShortToast("请先进行人脸识别");
            return;
        }
        showLoadingDialog(false);
        // The presenter's parameter order: name, ID number, token, image.
        presenter.checkWithPolice(userInfo.getIdName(), userInfo.getIdNo(), authToken, base64Image);
    }

    @Override
    public void getTokenSuccess(String token) {
        dismissLoadingDialog();
        authToken = token;
    }

    @Override
    public void getTokenFailed(String msg) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(msg);
        finish();
    }

    @Override
    public void policeVerifySuccess() {
        presenter.saveUserInfo(userInfo);
    }

    @Override
    public void policeVerifyFailed(String msg) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void saveUserInfoSuccess() {
        dismissLoadingDialog();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void saveUserInfoFailed(String msg) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(msg);
    }
}
