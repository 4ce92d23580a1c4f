/*
 * Collects free-text feedback and sends it to the presenter with the app version, device make and
 * model, platform and OS version. Submitting shows a loading dialog that each callback closes. On
 * success the user is thanked and the screen closes; on failure a generic retry message appears
 * and the text stays in place. An invalid token opens the login screen.
 */
package com.xxx.ysyp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xxx.ysyp.databinding.ActivityFeedbackBinding;
import com.xxx.ysyp.mvp.contract.FeedbackContract;
import com.xxx.ysyp.mvp.presenter.FeedbackPresenter;
import com.xxx.ysyp.util.AppUtil;
import com.xxx.ysyp.util.DeviceUtil;
import com.xxx.ysyp.util.ToastUtil;

public class FeedbackActivity extends BaseActivity<FeedbackContract.View, FeedbackContract.Presenter> implements FeedbackContract.View {

    private ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.btnSubmit.setOnClickListener(v -> onSubmitClick());
    }

    @Override
    public void feedbackSuccess() {
        dismissLoadingDialog();
        ToastUtil.showShortToast("感谢反馈");
        finish();
    }

    @Override
    public void feedbackFailed(String errorMsg) {
        dismissLoadingDialog();
        ToastUtil.showShortToast("反馈失败，请重试");
    }

    @Override
    public void tokenInvalid() {
        dismissLoadingDialog();
        LoginActivity.show(this, true, false);
    }

    @Override
    public FeedbackContract.Presenter providePresenter() {
        return new FeedbackPresenter(this);
    }

    public void onSubmitClick() {
        // TextUtils.isEmpty only rejects text of length zero, so content made only of spaces is
        // still sent.
        if (TextUtils.isEmpty(binding.etContent.getText())) {
            ToastUtil.showShortToast("请输入反馈内容");
            return;
        }
        showLoadingDialog();
        // The device is sent as manufacturer and model joined by one space, and the platform as
        // the fixed string "android".
        presenter.submitFeedback(AppUtil.getVersionName(this), binding.etContent.getText().toString(), DeviceUtil.getManufacturer() + " " + DeviceUtil.getModel(), "android", DeviceUtil.getOSVersion());
    }
}
