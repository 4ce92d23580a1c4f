/*
 * Shows one loan product's details and lets the user pick an amount and term to preview the
 * repayment, apply, toggle the product's collected state or call its hotline. onCreate reads the
 * product id, wires the views and asks the presenter for the detail and the collection state. The
 * presenter answers through the View callbacks further down. loadDetailSuccess stores the product
 * and calls bindData, which fills the screen, builds the picker option lists and runs the first
 * repayment calculation. The amount and term fields hold plain integers that the pickers,
 * calculate and onApplyClick all parse back, and the picker, collect and apply actions take no
 * effect until product is set.
 */
package com.xxx.ysyp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.CollectionChangedEvent;
import com.xxx.ysyp.databinding.ActivityProductDetailBinding;
import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.ProductDetailContract;
import com.xxx.ysyp.mvp.presenter.ProductDetailPresenter;
import com.xxx.ysyp.util.NumberUtil;
import com.xxx.ysyp.util.ProtocolUtil;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UmengUtil;
import com.xxx.ysyp.util.UserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MVP view for ProductDetailPresenter and receives the runtime-permission callbacks
 * for the hotline call.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailContract.View, ProductDetailContract.Presenter>
        implements ProductDetailContract.View, EasyPermissions.PermissionCallbacks {

    private ActivityProductDetailBinding binding;
    /**
     * Request code passed to requestPermissions for CALL_PHONE and matched again in
     * onPermissionsGranted.
     */
    private final int RC_CALL = 1;
    /**
     * Request code handed to the app-settings dialog that opens after a permanent denial.
     */
    private final int RC_OPEN_SETTING = 1;
    /**
     * Picker options for the amount, stored as strings. The chosen entry is written to tvQuota and
     * later parsed with Integer.parseInt, so every entry must be an integer string.
     */
    private List<String> quotas;
    /**
     * Picker options for the term, filled and parsed back the same way as quotas.
     */
    private List<String> terms;
    /**
     * Stays null until loadDetailSuccess receives a non-null product.
     */
    private Product product;
    /**
     * Backs the related-products adapter; loadDetailSuccess appends to it and then notifies the
     * adapter.
     */
    private List<Product> related;
    private SlimAdapter relatedAdapter;
    /**
     * Read from the "productName" extra and used only as a fallback browser title in applySuccess.
     * Neither open overload puts this extra.
     */
    private String productName;
    /**
     * Mirrors the server's collection state: checkCollectionResult sets it and
     * updateCollectionResult flips it.
     */
    private boolean hasCollected;

    public ProductDetailActivity() {
        quotas = new ArrayList<>();
        terms = new ArrayList<>();
        related = new ArrayList<>();
        hasCollected = false;
    }

    /**
     * The id goes under the "productId" key, which onCreate reads back.
     */
    public static void open(Context context, long productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * When showDetail is false, the product opens in BrowserActivity with the id and a null url
     * instead of this screen.
     */
    public static void open(Context context, long productId, boolean showDetail) {
        if (showDetail) {
            open(context, productId);
        } else {
            BrowserActivity.start("产品详情", null, context, productId);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields the default 0, which is treated as an invalid id.
        long productId = getIntent().getLongExtra("productId", 0);
        if (productId == 0) {
            ToastUtil.showLongToast("打开产品详情失败");
            finish();
        }
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        productName = getIntent().getStringExtra("productName");
        binding.rvSteps.setNestedScrollingEnabled(false);
        binding.rvSteps.setNestedScrollingEnabled(false);
        binding.rvRelated.setLayoutManager(new LinearLayoutManager(this));
        // Each related row shows the amount range, a daily or monthly rate label chosen by rate
        // type "D", and a single term or a term range. Tapping the row or its apply button reopens
        // through open() with that product's own showDetail flag.
        relatedAdapter = SlimAdapter.create()
                .register(R.layout.layout_home_hot, new SlimInjector<Product>() {
                    @Override
                    public void onInject(Product data, IViewInjector injector) {
                        injector.text(R.id.tv_name, data.getName())
                                .text(R.id.tv_quota, NumberUtil.getChineseUnit(data.getMinQuota()) + " - " + NumberUtil.getChineseUnit(data.getMaxQuota()))
                                .text(R.id.tv_slogan, data.getSlogan())
                                .text(R.id.tv_rate, (data.getRateType().equals("D") ? "参考日息：" : "参考月息：") + data.getRate() + "%");
                        // Example: min and max term both 7 with type "D" gives "期限：7天"; a range of
                        // 7 to 30 gives "期限：7 - 30天".
                        if (data.getMaxTerm() == data.getMinTerm()) {
                            injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        } else {
                            injector.text(R.id.tv_term, "期限：" + data.getMinTerm() + " - " + data.getMaxTerm() + (data.getRateType().equals("D") ? "天" : "月"));
                        }
                        ImageView ivLogo = injector.findViewById(R.id.iv_logo);
                        Glide.with(getContext()).load(data.getIcon()).into(ivLogo);
                        injector.clicked(R.id.root, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                open(ProductDetailActivity.this, data.getId(), data.isShowDetail());
                            }
                        });
                        injector.clicked(R.id.btn_apply, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                open(ProductDetailActivity.this, data.getId(), data.isShowDetail());
                            }
                        });
                    }
                })
                .attachTo(binding.rvRelated)
                .updateData(related);
        binding.ivBack.setOnClickListener((v) -> {
            onBackClick();
        });
        binding.tvQuota.setOnClickListener(this::onQuotaClick);
        binding.tvTerm.setOnClickListener(this::onTermClick);
        binding.tvTel.setOnClickListener((v) -> {
            onTelClick();
        });
        binding.tvApply.setOnClickListener((v) -> {
            onApplyClick();
        });
        binding.ivCollect.setOnClickListener(v -> {
            onCollectClick();
        });
        // loadDetailSuccess or loadDetailFailed dismisses this dialog; the checkCollection answer
        // does not touch it.
        showLoadingDialog();
        presenter.loadDetail(productId);
        presenter.checkCollection(productId);
    }

    @Override
    public ProductDetailPresenter providePresenter() {
        return new ProductDetailPresenter(this);
    }

    @Override
    public void loadDetailSuccess(Product product, List<Product> relatedProducts) {
        dismissLoadingDialog();
        if (product == null) {
            ToastUtil.showShortToast("打开产品失败，请重试");
            finish();
            return;
        }
        this.product = product;
        if (relatedProducts != null) {
            this.related.addAll(relatedProducts);
            relatedAdapter.notifyDataSetChanged();
        }
        bindData(product);
    }

    @Override
    public void loadDetailFailed(String desc) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(desc);
        finish();
    }

    private void bindData(Product product) {
        binding.tvAgreement.setText("《" + product.getName() + "用户协议》");
        binding.tvTermUnit.setText(product.getRateType().equals("D") ? "天" : "月");
        binding.tvTitle.setText(product.getName());
        Glide.with(this).load(product.getIcon()).into(binding.ivLogo);
        binding.tvSlogan.setText(product.getSlogan());
        binding.tvSlogan.setVisibility(View.VISIBLE);

        binding.tvQuota.setText(NumberUtil.getChineseUnit(product.getMinQuota()) + "-" + NumberUtil.getChineseUnit(product.getMaxQuota()));
        if (product.getMaxTerm() == product.getMinTerm()) {
            binding.tvTerm.setText(product.getMinTerm() + (product.getRateType().equals("D") ? "日" : "月"));
        } else {
            binding.tvTerm.setText(product.getMinTerm() + "-" + product.getMaxTerm() + (product.getRateType().equals("D") ? "日" : "月"));
        }
        binding.tvRate.setText(product.getRate() + "%");
        binding.tvRateType.setText("参考" + (product.getRateType().equals("D") ? "日" : "月") + "利息");
        // The step list uses its own adapter and a two-column grid.
        setSteps(product.getProcedureIds());
        binding.tvRequirement.setText(getFormattedString(product.getApplyRequirement()));
        // Replaces the range text set above with one default amount, falling back to the minimum
        // when the default is 0 (default 0 and min 2000 give "2000"). The picker and onApplyClick
        // parse this text as an int.
        binding.tvQuota.setText((product.getDefaultQuota() == 0 ? product.getMinQuota() : product.getDefaultQuota()) + "");
        // The same fallback applies to the term, so tvTerm ends as a bare number with no unit.
        binding.tvTerm.setText((product.getDefaultTerm() == 0 ? product.getMinTerm() : product.getDefaultTerm()) + "");
        if (TextUtils.isEmpty(product.getReviewDesc())) {
            binding.layoutDesc.setVisibility(View.GONE);
        } else {
            binding.layoutDesc.setVisibility(View.VISIBLE);
            binding.tvReviewDesc.setText(getFormattedString(product.getReviewDesc()));
        }

        if (TextUtils.isEmpty(product.getHotline())) {
            binding.layoutTel.setVisibility(View.GONE);
        } else {
            binding.layoutTel.setVisibility(View.VISIBLE);
            binding.tvTel.setText(product.getHotline());
        }

        // Both builders append to the option lists, and bindData runs once for each successful
        // load.
        buildQuotas(product.getMinQuota(), product.getMaxQuota(), product.getQuotas());
        buildTerms(product.getMinTerm(), product.getMaxTerm(), 1, product.getTerms());
        // Uses the same defaults just written to the fields, so the first repayment shown matches
        // the initial selection.
        calculate((product.getDefaultQuota() == 0 ? product.getMinQuota() : product.getDefaultQuota()), (product.getDefaultTerm() == 0 ? product.getMinTerm() : product.getDefaultTerm()),
                product.getRate(), product.getManageFee(), product.getServiceFee(), product.getRateType());
        // The agreement row is hidden when the product has no agreement text.
        binding.layoutAgreement.setVisibility(TextUtils.isEmpty(product.getAgreement()) ? View.GONE : View.VISIBLE);
    }

    /**
     * A non-empty semicolon list from the server wins and is used as is. Otherwise the list runs
     * from min to max, with a step chosen by min alone: 500 below 10000, 1000 up to 50000, 2000 up
     * to 100000, 5000 above. Example: min 12000 and max 15500 give 12000, 13000, 14000, 15000,
     * 15500, so max is always added last even off-step. When min equals max, the list holds one
     * entry.
     */
    private void buildQuotas(int min, int max, String quotas) {
        if (TextUtils.isEmpty(quotas)) {
            if (min != max) {
                this.quotas.add(min + "");
                int step = 500;
                if (min >= 10000 && min < 50000) {
                    step = 1000;
                } else if (min >= 50000 && min < 100000) {
                    step = 2000;
                } else if (min >= 100000) {
                    step = 5000;
                }
                min += step;
                while (min < max) {
                    this.quotas.add(min + "");
                    min += step;
                }
                this.quotas.add(max + "");
            } else {
                this.quotas.add(max + "");
            }
        } else {
            this.quotas.addAll(Arrays.asList(quotas.split(";")));
        }
    }

    /**
     * Same shape as buildQuotas, but with a caller-given step (bindData passes 1). For example,
     * min 3 and max 6 give 3, 4, 5, 6; an explicit semicolon list replaces the range.
     */
    private void buildTerms(int min, int max, int step, String terms) {
        if (TextUtils.isEmpty(terms)) {
            if (min != max) {
                this.terms.add(min + "");
                min += step;
                while (min < max) {
                    this.terms.add(min + "");
                    min += step;
                }
                this.terms.add(max + "");
            } else {
                this.terms.add(max + "");
            }
        } else {
            this.terms.addAll(Arrays.asList(terms.split(";")));
        }
    }

    /**
     * Ids are comma-separated. Each call builds a fresh adapter, and a null or empty string leaves
     * the grid without data.
     */
    private void setSteps(String stepIds) {
        if (!TextUtils.isEmpty(stepIds)) {
            String[] steps = stepIds.split(",");
            if (steps.length > 0) {
                binding.rvSteps.setLayoutManager(new GridLayoutManager(this, 2));
                SlimAdapter.create()
                        .register(R.layout.detail_step_item, new SlimInjector<String>() {
                            @Override
                            public void onInject(String data, IViewInjector injector) {
                                injector.image(R.id.iv_icon, getStepImgRes(data))
                                        .text(R.id.tv_name, getStepHanString(data));
                            }
                        })
                        .attachTo(binding.rvSteps)
                        .updateData(Arrays.asList(steps));
            }
        }
    }

    /**
     * Ids "1" to "13" each map to a drawable, and any other id gives 0. This switch and
     * getStepHanString must cover the same ids.
     */
    private int getStepImgRes(String step) {
        switch (step) {
            case "1":
                return R.mipmap.pd_icon1;

            case "2":
                return R.mipmap.pd_icon2;

            case "3":
                return R.mipmap.pd_icon3;

            case "4":
                return R.mipmap.pd_icon6;

            case "5":
                return R.mipmap.pd_icon4;

            case "6":
                return R.mipmap.pd_icon5;

            case "7":
                return R.mipmap.pd_icon7;

            case "8":
                return R.mipmap.pd_icon8;

            case "9":
                return R.mipmap.pd_icon10;

            case "10":
                return R.mipmap.pd_icon11;

            case "11":
                return R.mipmap.pd_icon14;

            case "12":
                return R.mipmap.pd_icon13;

            case "13":
                return R.mipmap.pd_icon12;
        }
        return 0;
    }

    /**
     * Gives the label for the same step ids as getStepImgRes, and an empty string for any unknown
     * id.
     */
    private String getStepHanString(String step) {
        switch (step) {
            case "1":
                return "身份认证";

            case "2":
                return "人脸识别";

            case "3":
                return "视频认证";

            case "4":
                return "征信授权";

            case "5":
                return "手机认证";

            case "6":
                return "芝麻分授权";

            case "7":
                return "电商认证";

            case "8":
                return "学信网授权";

            case "9":
                return "社保授权";

            case "10":
                return "公积金授权";

            case "11":
                return "信用卡绑定";

            case "12":
                return "银行卡绑定";

            case "13":
                return "工作证明";
        }
        return "";
    }

    /**
     * Null or empty text becomes the placeholder "无"; otherwise each semicolon becomes a line
     * break, so "a;b" turns into two lines.
     */
    private String getFormattedString(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return "无";
        }
        return origin.replaceAll(";", "\n");
    }

    public void onBackClick() {
        finish();
    }

    /**
     * Logs an analytics event, then opens the picker on the clicked view, which is tvQuota.
     */
    public void onQuotaClick(View v) {
        UmengUtil.onEvent("evt_product_detail_trail_quota");
        showPickerView(quotas, (TextView) v, "选择额度");
    }

    public void onTermClick(View v) {
        UmengUtil.onEvent("evt_product_detail_trail_term");
        showPickerView(terms, (TextView) v, "选择期限");
    }

    /**
     * Returns before the product loads, so the option lists exist before the picker is shown. The
     * initial wheel position is the index of the field's current text in data.
     */
    private void showPickerView(List<String> data, TextView textview, String title) {
        if (product == null) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Bounds-checks the picked index. It then recomputes from both fields, so changing
                // the term keeps the chosen amount, and the reverse.
                if (data != null && data.size() > options1) {
                    textview.setText(data.get(options1));
                    calculate(Integer.parseInt(binding.tvQuota.getText().toString()), Integer.parseInt(binding.tvTerm.getText().toString()), product.getRate(), product.getManageFee(), product.getServiceFee(), product.getRateType());
                }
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
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setSelectOptions(data.indexOf(textview.getText().toString()))
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * Total = quota + quota × rate × term / 100 + manage fee + service fee, with rate as a percent
     * per term unit. Example: quota 1000, rate 0.05, term 30 and no fees give 1000 + 15 = 1015.
     */
    private void calculate(int quota, int term, float rate, float manageFee, float serviceFee, String rateType) {
        float payment = quota + ((quota * rate) * term) / 100 + manageFee + serviceFee;
        binding.tvTotalPay.setText(handleNumber(payment) + "");
        // For rate type "D" the whole total is one payment at maturity, so both fields show it.
        // Otherwise the total is split evenly over the months: quota 1000, rate 1 and term 12 give
        // 1120, or 93.33 per month.
        binding.tvMonthlyPay.setText(rateType.equals("D") ? handleNumber(payment) + "" : handleNumber(payment / term) + "");
        binding.tvCalculatePayLabel.setText(rateType.equals("D") ? "到期还款(元)" : "月还款(元)");
    }

    /**
     * "#.##" keeps at most two decimals and drops trailing zeros: 1015.0 becomes "1015" and
     * 93.3333 becomes "93.33". On any exception it falls back to the raw float text.
     */
    private String handleNumber(float number) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            return decimalFormat.format(number);
        } catch (Exception e) {
            return String.valueOf(number);
        }
    }

    /**
     * Dials only when CALL_PHONE is already granted. Otherwise it requests the permission, and the
     * answer returns through onRequestPermissionsResult.
     */
    public void onTelClick() {
        if (EasyPermissions.hasPermissions(this.getContext(), Manifest.permission.CALL_PHONE)) {
            showDialDialog();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取拨打电话权限", RC_CALL, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_CALL) {
            // Checks the permission again before offering the call, because ACTION_CALL in
            // showDialDialog needs it.
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
                showDialDialog();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the app-settings dialog; an ordinary denial does
        // nothing, and the user can tap again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(Manifest.permission.CALL_PHONE))) {
            new AppSettingsDialog.Builder(this).setTitle("申请权限")
                    .setRationale("应用缺少必要权限可能导致工作不正常，建议您现在开启")
                    .setPositiveButton("立即开启")
                    .setNegativeButton("拒绝")
                    .setRequestCode(RC_OPEN_SETTING)
                    .build()
                    .show();
        }
    }

    /**
     * The number comes from tvTel's text, which bindData fills from the product hotline.
     * ACTION_CALL places the call directly rather than opening the dialer.
     */
    private void showDialDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setMessage("确定拨打客服电话:" + binding.tvTel.getText().toString() + "吗?")
                .setTitle("呼叫客服")
                .setCancelable(true)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intentTel = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + binding.tvTel.getText().toString()));
                        startActivity(intentTel);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void applySuccess(ApplyProductResponse data) {
        // A null response or a url that ProtocolUtil.isWeb rejects shows a toast and keeps the
        // user here. The browser title falls back from the product name to productName and then to
        // a fixed label.
        dismissLoadingDialog();
        if (data == null) {
            ToastUtil.showShortToast("申请失败，请重试");
            return;
        }
        if (!ProtocolUtil.isWeb(data.getProductUrl())) {
            ToastUtil.showShortToast("打开产品链接失败，请重试");
            return;
        }
        BrowserActivity.start(product == null ? (productName == null ? "产品详情" : productName) : product.getName(), data.getProductUrl(), ProductDetailActivity.this);
    }

    @Override
    public void applyFailed(String desc) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(desc);
    }

    @Override
    public void tokenInvalid() {
        // Dismisses the loading dialog, sends the user to login and closes this screen.
        dismissLoadingDialog();
        ToastUtil.showLongToast("登录失效，请重新登录");
        LoginActivity.show(ProductDetailActivity.this, true, false);
        finish();
    }

    /**
     * A user who is not logged in is sent to login, and no request is made.
     */
    public void onApplyClick() {
        if (!UserManager.hasLogin()) {
            LoginActivity.show(this, true, false);
            return;
        }
        // A non-numeric amount or term field, or a product that has not loaded yet, lands in the
        // catch and shows the retry toast. In either case no request is sent and no loading dialog
        // stays up.
        try {
            int quota = Integer.parseInt(binding.tvQuota.getText().toString());
            int term = Integer.parseInt(binding.tvTerm.getText().toString());
            showLoadingDialog();
            presenter.apply(product.getId(), quota, term);
        } catch (Exception e) {
            dismissLoadingDialog();
            ToastUtil.showShortToast("打开产品失败，请重试");
        }
    }

    /**
     * Only updates the flag and the icon; no loading dialog is open for this call.
     */
    @Override
    public void checkCollectionResult(boolean result) {
        if (result) {
            hasCollected = true;
            binding.ivCollect.setImageResource(R.mipmap.nav_icon_like_on_white);
        } else {
            hasCollected = false;
            binding.ivCollect.setImageResource(R.mipmap.nav_icon_like_off_white);
        }
    }

    /**
     * Asks for the opposite of the current state. The loading dialog opened here is dismissed in
     * updateCollectionResult.
     */
    public void onCollectClick() {
        if (product != null) {
            showLoadingDialog();
            presenter.updateCollection(product.getId(), !hasCollected);
        }
    }

    @Override
    public void updateCollectionResult(boolean result) {
        // Posts CollectionChangedEvent on the default EventBus. The flag then flips from its
        // pre-request value, which matches the !hasCollected that onCollectClick sent.
        EventBus.getDefault().post(new CollectionChangedEvent());
        dismissLoadingDialog();
        hasCollected = !hasCollected;
        if (hasCollected) {
            ToastUtil.showShortToast("收藏成功");
        } else {
            ToastUtil.showShortToast("取消收藏成功");
        }
        binding.ivCollect.setImageResource(hasCollected ? R.mipmap.nav_icon_like_on_white : R.mipmap.nav_icon_like_off_white);
    }

    @Override
    public void getVIPInfoFinished() {

    }
}
