package com.xxx.ysyp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.xxx.ysyp.Application;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.AuthUserInfo;
import com.xxx.ysyp.databinding.ActivityAuthIdcardBinding;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.FileUtil;
import com.xxx.ysyp.util.ToastUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import ocr.IdCardScanner;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Collects ID details and four picker answers, then passes them as JSON to AuthLiveActivity. Its
 * OK result moves the flow on.
 */
public class AuthIDCardActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final int RC_CAMERA = 1;
    private static final int PERMISSION_RC_CAMERA_FRONT = 2;//相机、存储权限（身份证正面）
    private static final int PERMISSION_RC_CAMERA_BACK = 3;//相机、存储权限（身份证反面）
    private static final int PERMISSION_RC_PERMANENT_DENIED = 6;//权限被永久拒绝，跳转设置界面
    private static final int RC_POLICE_ONLINE_VERIFY = 7;

    private ActivityAuthIdcardBinding binding;

    /**
     * This array is parallel to JOBS_VALUE by index. The picked text is mapped back through
     * getOptionValue, so both arrays must keep the same order and length.
     */
    private final String[] JOBS_TEXT = {"自由职业", "企业主", "个体工商户", "上班人群"};
    private final String[] JOBS_VALUE = {"FREELANCE", "ENTERPRISE", "BUSINESS", "STAFF"};

    /**
     * Same pairing as the job arrays: "否" sits at index 1 and maps to "false", which
     * Boolean.parseBoolean turns into false.
     */
    private final String[] BOOLEAN_TEXT = {"是", "否"};
    private final String[] BOOLEAN_VALUE = {"true", "false"};

    /**
     * This must equal the labels' initial text. onNextClick treats a label that still shows it as
     * unanswered.
     */
    private final String CHOOSE = "请选择";

    /**
     * Set from the OCR of the card's back. onNextClick refuses to continue while it is null or empty.
     */
    private String idEffectiveDate = null;

    private boolean closeAfterAuth = false;

    /**
     * The extra key must match the one read in onCreate. With true, a successful verification
     * finishes this screen without opening the next step.
     */
    public static void show(Activity activity, boolean closeAfterAuth) {
        Intent intent = new Intent(activity, AuthIDCardActivity.class);
        intent.putExtra("close_after_auth", closeAfterAuth);
        activity.startActivity(intent);
    }

    private void initOCRSDK() {
        IdCardScanner.init(this);
    }

    /**
     * Until this is true, once permissions are granted the camera handlers only show the
     * initializing toast.
     */
    private boolean isOCRAccessTokenReady() {
        return IdCardScanner.isReady();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        closeAfterAuth = getIntent().getBooleanExtra("close_after_auth", false);

        binding = ActivityAuthIdcardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化OCR SDK
        initOCRSDK();

        binding.btnNext.setOnClickListener(v -> onNextClick());
        binding.ivBack.setOnClickListener(v -> onBackClick());
        binding.layoutFront.setOnClickListener(v -> onFrontCameraClick());
        binding.layoutBack.setOnClickListener(v -> onBackCameraClick());
        binding.layoutJob.setOnClickListener(v -> onJobLayoutClick());
        binding.layoutInsurance.setOnClickListener(v -> onInsuranceClick());
        binding.layoutHouseFound.setOnClickListener(v -> onHouseFoundClick());
        binding.layoutCreditCard.setOnClickListener(v -> onCreditCardClick());
    }

    @Override
    public BasePresenter providePresenter() {
        return null;
    }

    // 展示吐司
    private void displayToastTip(final String tip) {
        // Posting to the UI thread lets this be called from a background callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AuthIDCardActivity.this, tip, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 开启相机界面
    private void openCamera(String type) {
        handleImage(type, IdCardScanner.takePicture(type));
    }

    // 识别图片
    private void startOCR(String type, String imagePath) {
        dismissLoadingDialog();
        IdCardScanner.Result result = IdCardScanner.recognize(type);
        if (IdCardScanner.FRONT.equals(type)) {
            binding.etIdName.setText(result.name);
            binding.etIdNo.setText(result.idNumber);
            binding.ivIdFront.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        } else {
            idEffectiveDate = result.effectiveDate;
            binding.ivIdBack.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    /**
     * Compression needs storage write permission; without it the raw file goes to OCR unchanged.
     * Luban skips files under 100 KB, and the filter drops paths that no longer exist. onError
     * falls back to the original path, so OCR is attempted in every branch.
     */
    private void handleImage(String type, String path) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Luban.with(this)
                    .load(new File(path))
                    .ignoreBy(100)
                    .setTargetDir(FileUtil.getFilePath(Application.getContext()))
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return new File(path).exists();
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调

                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                            showLoadingDialog();
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            startOCR(type, file.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            startOCR(type, path);
                        }
                    }).launch();    //启动压缩

        } else {
            startOCR(type, path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled result, leaves this screen open for another
        // attempt.
        if (requestCode == RC_POLICE_ONLINE_VERIFY && resultCode == Activity.RESULT_OK) {
            if (!closeAfterAuth) {
                if (AppConfigManager.isAppPay()) {
                    startActivity(new Intent(this, AuthBankCardActivity.class));
                } else {
                    startActivity(new Intent(this, PrePayActivity.class));
                }
            }
            finish();
        }
    }

    private void alertText(final String title, final String message) {
        // Posting to the UI thread lets this be called from a background callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AuthIDCardActivity.this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .create()
                        .show();
            }
        });
    }

    /**
     * requestPermissions 回调该方法
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 请求权限结果
     *                     PERMISSION_GRANTED = 0 权限正常
     *                     PERMISSION_DENIED = -1 权限被拒绝
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case PERMISSION_RC_CAMERA_FRONT:
                if (perms.contains(Manifest.permission.CAMERA)) {
                    //权限被允许，可以进行相关功能
                }

                break;
            case PERMISSION_RC_CAMERA_BACK:
                if (perms.contains(Manifest.permission.CAMERA)) {
                    //权限被允许，可以进行相关功能
                }
                break;
            case RC_CAMERA:

            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // True when a requested permission was denied with "don't ask again". The settings dialog
        // is then the only way to grant it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //什么时候会走到这里？当你拒绝某一权限并且选择了"禁止后不再询问"时。那么，当这个权限再次被请求就会走到这里。同样列表中也会包含已被允许的权限
            //当权限被永久拒绝时，弹出一个对话框，点击确认就会跳转到该应用的设置界面。类似于IOS
            new AppSettingsDialog.Builder(AuthIDCardActivity.this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限，部分功能将无法使用")
                    .setRequestCode(PERMISSION_RC_PERMANENT_DENIED)
                    .build()
                    .show();
        } else {

            switch (requestCode) {
                case PERMISSION_RC_CAMERA_FRONT:
                    //获取身份证正面拍照权限
                    if (perms.contains(Manifest.permission.CAMERA)) {
                        //权限被拒绝，输出相关提示
                        ToastUtil.showShortToast("权限被拒绝，部分功能无法正常使用");
                    }
                    break;
                case PERMISSION_RC_CAMERA_BACK:
                    if (perms.contains(Manifest.permission.CAMERA)) {
                        ToastUtil.showShortToast("权限被拒绝，部分功能无法正常使用");
                    }
                    break;
                // Any other request code gets the toast without checking which permission was
                // denied.
                default:
                    ToastUtil.showShortToast("权限被拒绝，部分功能无法正常使用");
                    break;
            }
        }
    }

    public void onNextClick() {
        // Checks run in screen order and stop at the first gap, so only one toast shows per tap.
        if (TextUtils.isEmpty(binding.etIdName.getText()) || TextUtils.isEmpty(binding.etIdNo.getText())) {
            ToastUtil.showShortToast("请上传身份证正面");
            return;
        }

        if (TextUtils.isEmpty(idEffectiveDate)) {
            ToastUtil.showShortToast("请上传身份证反面");
            return;
        }

        if (binding.tvJob.getText().equals(CHOOSE)) {
            ToastUtil.showShortToast("请选择职业");
            return;
        }

        if (binding.tvInsurance.getText().equals(CHOOSE)) {
            ToastUtil.showShortToast("请选择社保信息");
            return;
        }

        if (binding.tvHouseFound.getText().equals(CHOOSE)) {
            ToastUtil.showShortToast("请选择公积金信息");
            return;
        }

        if (binding.tvCreditCard.getText().equals(CHOOSE)) {
            ToastUtil.showShortToast("请选择信用卡信息");
            return;
        }

        AuthUserInfo info = new AuthUserInfo();
        info.setIdName(binding.etIdName.getText().toString());
        info.setIdNo(binding.etIdNo.getText().toString());
        info.setJob(getOptionValue(binding.tvJob.getText().toString(), JOBS_TEXT, JOBS_VALUE));
        info.setHasCreditCard(Boolean.parseBoolean(getOptionValue(binding.tvCreditCard.getText().toString(), BOOLEAN_TEXT, BOOLEAN_VALUE)));
        info.setHouseFoundMoreThan3Month(Boolean.parseBoolean(getOptionValue(binding.tvHouseFound.getText().toString(), BOOLEAN_TEXT, BOOLEAN_VALUE)));
        info.setSocialInsuranceMoreThanHalfYear(Boolean.parseBoolean(getOptionValue(binding.tvInsurance.getText().toString(), BOOLEAN_TEXT, BOOLEAN_VALUE)));
        info.setIdEffectDate(idEffectiveDate);
        //start police verify
        Intent intent = new Intent(this, AuthLiveActivity.class);
        // Gson serialises AuthUserInfo's fields into the "data" extra that the next screen reads.
        intent.putExtra("data", new Gson().toJson(info));
        // The result comes back in onActivityResult under RC_POLICE_ONLINE_VERIFY.
        startActivityForResult(intent, RC_POLICE_ONLINE_VERIFY);
    }

    // 未匹配到时返回最后一项的值
    private String getOptionValue(String value, String[] options, String[] values) {
        // Example: "企业主" stops the loop at index 1 and returns "ENTERPRISE". options must be
        // non-empty, otherwise values[-1] throws.
        int index = -1;
        for (String option : options) {
            index++;
            if (option.equals(value)) {
                break;
            }
        }
        return values[index];
    }

    public void onBackClick() {
        super.closeCurrentActivity();
    }

    /**
     * 身份证正面拍照
     */
    public void onFrontCameraClick() {
        // Camera and storage are both required and are requested together. The outcome arrives
        // through onRequestPermissionsResult with PERMISSION_RC_CAMERA_FRONT.
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //是否获取了相关权限，是则执行操作
            if (!isOCRAccessTokenReady()) {
                ToastUtil.showShortToast("正在初始化认证流程，请稍后再试");
                return;
            }
            openCamera(IdCardScanner.FRONT);
        } else {
            //没有相关权限，进行申请
            EasyPermissions.requestPermissions(this, "身份证识别需要使用相机和存储读写权限", PERMISSION_RC_CAMERA_FRONT, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 身份证反面拍照
     */
    public void onBackCameraClick() {
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //是否获取了相关权限，是则执行操作
            if (!isOCRAccessTokenReady()) {
                ToastUtil.showShortToast("正在初始化认证流程，请稍后再试");
                return;
            }
            openCamera(IdCardScanner.BACK);
        } else {
            //没有相关权限，进行申请
            EasyPermissions.requestPermissions(this, "身份证识别需要使用相机和存储读写权限", PERMISSION_RC_CAMERA_BACK, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 选择职业
     */
    public void onJobLayoutClick() {
        showChooseDialog(Arrays.asList(JOBS_TEXT), "选择职业", binding.tvJob);
    }

    /**
     * 是否缴纳社保情况
     */
    public void onInsuranceClick() {
        showChooseDialog(Arrays.asList(BOOLEAN_TEXT), "是否缴纳半年以上社会保险", binding.tvInsurance);
    }

    /**
     * 是否有公积金
     */
    public void onHouseFoundClick() {
        showChooseDialog(Arrays.asList(BOOLEAN_TEXT), "是否有3个月以上住房公积金", binding.tvHouseFound);
    }

    /**
     * 是否拥有信用卡
     */
    public void onCreditCardClick() {
        showChooseDialog(Arrays.asList(BOOLEAN_TEXT), "是否拥有信用卡", binding.tvCreditCard);
    }

    private void showChooseDialog(List<String> optionText, String title, TextView showLabel) {
        // The preselected index comes from the label's current text. indexOf returns -1 while the
        // label still shows CHOOSE.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AuthIDCardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes optionText, so the label receives the exact option string that
                // getOptionValue later matches.
                showLabel.setText(optionText.get(options1));
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_4d4d4d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_4d4d4d))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_4d4d4d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_f6f6f6))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setSelectOptions(optionText.indexOf(showLabel.getText().toString())) //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();

        pvOptions.setPicker(optionText);//一级选择器
        pvOptions.show();
    }
}
