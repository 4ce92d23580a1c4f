/*
 * Binds a bank card in two steps through the presenter: an SMS request first, then the bind
 * itself. Requesting the code stores the returned tokenId and starts a 60-second countdown on the
 * SMS button. Binding also needs that token, the typed code and the ticked agreement box. Each
 * request strips spaces from every field and shows a loading dialog, which each of the four result
 * callbacks dismisses. After a successful bind it stops the countdown, opens PrePayActivity unless
 * it was started with close_after_auth, and finishes. Picking a card image first checks camera and
 * storage permissions through EasyPermissions.
 */
package com.xxx.ysyp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.databinding.ActivityAuthBankCardBinding;
import com.xxx.ysyp.domain.bean.BindBankCardResponse;
import com.xxx.ysyp.domain.bean.BindBankCardSMSResponse;
import com.xxx.ysyp.mvp.contract.AuthBankCardContract;
import com.xxx.ysyp.mvp.presenter.AuthBankCardPresenter;
import com.xxx.ysyp.util.FileUtil;
import com.xxx.ysyp.util.ToastUtil;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AuthBankCardActivity extends BaseActivity<AuthBankCardContract.View, AuthBankCardContract.Presenter>
        implements EasyPermissions.PermissionCallbacks, AuthBankCardContract.View {

    private ActivityAuthBankCardBinding binding;
    /**
     * Created by startCountDown and cancelled after a successful bind and in onDestroy, so no tick
     * writes to the button after that.
     */
    private CountDownTimer countDownTimer;
    /**
     * Request code given to EasyPermissions and checked again in onPermissionsGranted.
     */
    private static final int RC_CAMERA = 1;
    private static final int PERMISSION_RC_PERMANENT_DENIED = 6;
    /**
     * When true, a successful bind only finishes this screen and does not also open
     * PrePayActivity.
     */
    private boolean closeAfterAuth = false;
    /**
     * Null until an SMS request returns a token with success. onNext refuses to bind while it is
     * null, and each later successful request replaces it.
     */
    private String tokenId;

    /**
     * Callers pass the flag as the close_after_auth extra, which onCreate reads back.
     */
    public static void show(Activity activity, boolean closeAfterAuth) {
        Intent intent = new Intent(activity, AuthBankCardActivity.class);
        intent.putExtra("close_after_auth", closeAfterAuth);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the field's default of false when the extra is missing.
        closeAfterAuth = getIntent().getBooleanExtra("close_after_auth", closeAfterAuth);

        binding = ActivityAuthBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init OCR
        initOCRSDK();
        binding.ivClose.setOnClickListener(view -> onCloseClick());
        binding.layoutPicImage.setOnClickListener(view -> onPickImageClick());
        binding.btnNext.setOnClickListener(view -> onNext());
        binding.tvVipAgreement.setOnClickListener(view -> onAgreementClick());
        binding.btnSms.setOnClickListener(view -> onGetSmsClick());
    }

    @Override
    public AuthBankCardContract.Presenter providePresenter() {
        return new AuthBankCardPresenter(this);
    }

    private void initOCRSDK() {
    }

    private boolean isOCRAccessTokenReady() {
        return false;
    }

    public void onCloseClick() {
        super.closeCurrentActivity();
    }

    /**
     * Needs both camera and storage. If either is missing, EasyPermissions asks for both with the
     * rationale and reports back through onRequestPermissionsResult.
     */
    public void onPickImageClick() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
            if (!isOCRAccessTokenReady()) {
                ToastUtil.showShortToast("正在初始化认证流程，请稍后再试");
            }
        } else {
            // 请求拍照权限
            EasyPermissions.requestPermissions(
                    this,
                    "身份证识别需要使用相机和存储读写权限",
                    RC_CAMERA,
                    perms);
        }
    }

    /**
     * runOnUiThread lets callers on any thread show the toast; on the UI thread it runs at once.
     */
    private void displayToastTip(final String tip) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AuthBankCardActivity.this, tip, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openCamera(String outImagePath) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startOCR(String contentType, String imagePath) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_CAMERA) {
            perms.contains(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    // 有存储权限时先压缩图片再识别，压缩失败则使用原图
    private void handleImage(final String contentType, final String imagePath) {
        // Compression writes into FileUtil's directory, so it is tried only with storage write
        // permission; without it, the original path goes straight to OCR.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Luban leaves files of 100 KB or less uncompressed, and the filter lets only paths
            // that still exist be compressed.
            Luban.with(this)
                    .load(new File(imagePath))
                    .ignoreBy(100)
                    .setTargetDir(FileUtil.getFilePath(Application.getContext()))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return new File(path).exists();
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            showLoadingDialog();
                        }

                        @Override
                        public void onSuccess(File file) {
                            startOCR(contentType, file.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            startOCR(contentType, imagePath);
                        }
                    })
                    .launch();
        } else {
            startOCR(contentType, imagePath);
        }
    }

    /**
     * Builds the dialog on the UI thread so callers on any thread can use it; the OK button has no
     * listener and just closes the dialog.
     */
    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AuthBankCardActivity.this);
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .create().show();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure. For example, a filled card number with an
     * empty bank name shows only the bank-name toast. The tokenId check comes last, so an SMS step
     * that never succeeded is reported only once every field is filled.
     */
    public void onNext() {
        if (TextUtils.isEmpty(binding.etNo.getText())) {
            ToastUtil.showShortToast("请上传或输入银行卡卡号");
            return;
        }
        if (TextUtils.isEmpty(binding.etBankName.getText())) {
            ToastUtil.showShortToast("请输入开户行名称");
            return;
        }
        if (TextUtils.isEmpty(binding.etUserName.getText())) {
            ToastUtil.showShortToast("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etBankMobile.getText())) {
            ToastUtil.showShortToast("请输入卡片绑定手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etVerifyCode.getText())) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        if (!binding.chbAgreement.isChecked()) {
            ToastUtil.showShortToast("请认真阅读并勾选支付服务协议");
            return;
        }
        // tokenId is set only in getBindCardSMSSuccess, so null here means no code request has
        // succeeded yet.
        if (tokenId == null) {
            ToastUtil.showShortToast("获取短信验证码失败");
            return;
        }

        showLoadingDialog();
        // replaceAll with a single-space pattern removes every ASCII space, so 1234 5678 becomes
        // 12345678; tabs and other whitespace stay.
        presenter.bindBankCard(
                binding.etNo.getText().toString().replaceAll(" ", ""),
                binding.etBankName.getText().toString().replaceAll(" ", ""),
                binding.etUserName.getText().toString().replaceAll(" ", ""),
                binding.etBankMobile.getText().toString().replaceAll(" ", ""),
                binding.etVerifyCode.getText().toString().replaceAll(" ", ""),
                tokenId
        );
    }

    @Override
    public void bindBankCardSuccess(BindBankCardResponse response) {
        dismissLoadingDialog();
        // The request itself went through, and the response's own flag decides the outcome. A
        // rejection shows the server message and leaves the countdown running.
        if (response.isSuccess()) {
            stopCountDown();
            // The screen finishes either way; closeAfterAuth only decides whether PrePayActivity
            // is opened first.
            if (!closeAfterAuth) {
                startActivity(new Intent(this, PrePayActivity.class));
            }
            finish();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void bindBankCardFailed(String errorMessage) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(errorMessage);
    }

    public void onAgreementClick() {
        BrowserActivity.start("支付服务协议", AppConfig.Server.getServer() + "/web/agreement/xyfq/pay", this);
    }

    /**
     * Repeats the first four checks of onNext, since the code, the agreement box and the token are
     * not needed to request a code.
     */
    public void onGetSmsClick() {
        if (TextUtils.isEmpty(binding.etNo.getText())) {
            ToastUtil.showShortToast("请上传或输入银行卡卡号");
            return;
        }
        if (TextUtils.isEmpty(binding.etBankName.getText())) {
            ToastUtil.showShortToast("请输入开户行名称");
            return;
        }
        if (TextUtils.isEmpty(binding.etUserName.getText())) {
            ToastUtil.showShortToast("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etBankMobile.getText())) {
            ToastUtil.showShortToast("请输入卡片绑定手机号");
            return;
        }

        showLoadingDialog();
        presenter.getSMS(
                binding.etNo.getText().toString().replaceAll(" ", ""),
                binding.etBankName.getText().toString().replaceAll(" ", ""),
                binding.etUserName.getText().toString().replaceAll(" ", ""),
                binding.etBankMobile.getText().toString().replaceAll(" ", "")
        );
    }

    @Override
    public void getBindCardSMSSuccess(BindBankCardSMSResponse response) {
        dismissLoadingDialog();
        if (response != null) {
            // A token counts only together with success. A success without a token, or a failure,
            // shows the response message and keeps any earlier tokenId.
            if (response.getTokenId() != null && response.isSuccess()) {
                ToastUtil.showShortToast("验证码已发送至" + binding.etBankMobile.getText().toString().replaceAll(" ", "") + "，请及时输入");
                tokenId = response.getTokenId();
                // Sixty seconds gives a 60000 ms timer that ticks every 1000 ms.
                startCountDown(60);
            } else {
                ToastUtil.showShortToast(response.getMessage());
            }
        } else {
            ToastUtil.showShortToast("获取验证码失败，请稍后再试");
        }
    }

    @Override
    public void getBindCardSMSFailed(String errorMessage) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(errorMessage);
    }

    public void startCountDown(int seconds) {
        // Each tick shows the whole seconds left by integer division, so 59400 ms shows as 59s;
        // the button stays unclickable until onFinish restores it.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished != 0) {
                    binding.btnSms.setClickable(false);
                    binding.btnSms.setText(millisUntilFinished / 1000 + "s");
                } else {
                    binding.btnSms.setClickable(true);
                    binding.btnSms.setText("获取验证码");
                }
            }

            @Override
            public void onFinish() {
                // Restores the button so the user can request a new code.
                binding.btnSms.setClickable(true);
                binding.btnSms.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /**
     * The timer is null before any successful SMS request, so there may be nothing to cancel.
     */
    public void stopCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not tick on the views of a destroyed activity.
        stopCountDown();
    }
}
