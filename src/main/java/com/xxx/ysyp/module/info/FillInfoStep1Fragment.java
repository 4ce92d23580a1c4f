/*
 * First step of the form. It loads a default product through the shared view model, turns the
 * product's limits and terms into four amount choices and three term choices, and shows a rate
 * line. The user also picks one of two repayment ways and must tick the agreement to enable
 * submit. Submitting reads the checked buttons back through quotas and terms and sends them with
 * paymentWay to saveApply. A true result asks the view model for step two. A null product falls
 * back to fixed choices.
 */
package com.xxx.ysyp.module.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.xxx.ysyp.R;
import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.databinding.FragmentFillInfoStep1Binding;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.ui.LoadingFragment;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.util.NumberUtil;

public class FillInfoStep1Fragment extends LoadingFragment {

    private static final String TAG = "FillInfoStep1Fragment";
    /**
     * Takes four arguments: the unit, the rate, the unit again, and the cost of 1000 for one unit.
     * The %% prints a literal percent sign.
     */
    private final String RATE_TEXT = "%s利率%s%%(1千元，用1%s只需%s元)";
    private FragmentFillInfoStep1Binding binding;
    private FillInfoViewModel viewModel;
    private Product product;

    /**
     * Amounts behind rbQuota1 to rbQuota4, in that order. The product observer fills them and
     * getCheckedQuota reads them.
     */
    private int[] quotas = {0, 0, 0, 0};
    /**
     * Term lengths behind rbTerm1 to rbTerm3, in the product's unit.
     */
    private int[] terms = {0, 0, 0};
    /**
     * 1 for the equal-money option and 2 for the rate-first option. repaymentWay sets it and
     * saveApply receives it as is.
     */
    private int paymentWay = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFillInfoStep1Binding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the activity, so this fragment shares the instance the activity observes for
        // step and token changes.
        viewModel = new ViewModelProvider(requireActivity()).get(FillInfoViewModel.class);
        binding.btnBorrowNow.setOnClickListener((v -> {
            checkInput();
        }));
        binding.llEqualMoney.setOnClickListener(this::repaymentWay);
        binding.llRateFirst.setOnClickListener(this::repaymentWay);
        binding.tvPrivacyAgreement.setOnClickListener((v) -> {
            BrowserActivity.start("用户隐私政策", AppConfig.API.AGREEMENT_PRIVACY, getContext());
        });
        // Submit is enabled only while the agreement box is checked.
        binding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.btnBorrowNow.setEnabled(true);
            } else {
                binding.btnBorrowNow.setEnabled(false);
            }
        });

        viewModel.defaultProduct.observe(getViewLifecycleOwner(), new Observer<Product>() {
            @Override
            public void onChanged(Product product) {
                // Closes the dialog opened before getDefaultProduct, whether a product or null
                // arrives.
                dismissLoadingDialog();
                if (product != null) {
                    FillInfoStep1Fragment.this.product = product;
                    // Amounts are rounded down to whole thousands, and the minimum is raised to at
                    // least 1000. For example, max 20500 and min 800 give maxQuota 20000 and
                    // minQuota 1000; max/3 is 6833, so thirdQuota is 6000.
                    int maxQuota = product.getMaxQuota() - product.getMaxQuota() % 1000;
                    int minQuota = product.getMinQuota() - product.getMinQuota() % 1000;
                    if (minQuota < 1000) {
                        minQuota = 1000;
                    }
                    int thirdQuota = product.getMaxQuota() / 3 - product.getMaxQuota() / 3 % 1000;
                    // A third below the minimum is pushed one thousand above it, capped at max.
                    // For example, max 5000 and min 3000 give a third of 1000, which is raised to
                    // 4000.
                    if (thirdQuota < minQuota) {
                        thirdQuota = minQuota + 1000;
                        if (thirdQuota > maxQuota) {
                            thirdQuota = maxQuota;
                        }
                    }
                    // Half of max, rounded down: 20500 gives 10000. If this is below thirdQuota,
                    // it becomes thirdQuota + 1000, capped at max. Choices can repeat: max 1500 and
                    // min 1000 give 1000 for all four.
                    int halfQuota = product.getMaxQuota() / 2 - product.getMaxQuota() / 2 % 1000;
                    // Continuing with max 5000 and min 3000, half is 2000, which is below 4000, so
                    // it becomes 5000 and meets the cap. The choices are then 3000, 4000, 5000 and
                    // 5000.
                    if (halfQuota < thirdQuota) {
                        halfQuota = thirdQuota + 1000;
                        if (halfQuota > maxQuota) {
                            halfQuota = maxQuota;
                        }
                    }
                    quotas[0] = minQuota;
                    quotas[1] = thirdQuota;
                    quotas[2] = halfQuota;
                    quotas[3] = maxQuota;
                    binding.rbQuota1.setText("￥" + quotas[0]);
                    binding.rbQuota2.setText("￥" + quotas[1]);
                    binding.rbQuota3.setText("￥" + quotas[2]);
                    // Preselects the half-of-max amount.
                    binding.rbQuota3.setChecked(true);
                    binding.rbQuota4.setText("￥" + quotas[3]);

                    // Terms arrive as a semicolon list. Rate type "M" labels them in months, and
                    // any other type labels them in days. Only the first three entries are used.
                    // With fewer than three, the choices are defaultTerm minus one, defaultTerm,
                    // and defaultTerm plus one. Integer.parseInt throws on a non-numeric entry.
                    String[] termStrs = product.getTerms().split(";");
                    String unit = "日";
                    if (product.getRateType().equals("M")) {
                        unit = "月";
                    }
                    if (termStrs.length >= 3) {
                        binding.rbTerm1.setText(termStrs[0] + unit);
                        binding.rbTerm2.setText(termStrs[1] + unit);
                        binding.rbTerm3.setText(termStrs[2] + unit);
                        terms[0] = Integer.parseInt(termStrs[0]);
                        terms[1] = Integer.parseInt(termStrs[1]);
                        terms[2] = Integer.parseInt(termStrs[2]);
                    } else {
                        // 处理极端情况
                        binding.rbTerm1.setText((product.getDefaultTerm() - 1) + "");
                        binding.rbTerm2.setText((product.getDefaultTerm()) + "");
                        binding.rbTerm3.setText((product.getDefaultTerm() + 1) + "");
                        terms[0] = product.getDefaultTerm() - 1;
                        terms[1] = product.getDefaultTerm();
                        terms[2] = product.getDefaultTerm() + 1;
                    }
                    binding.rbTerm2.setChecked(true);
                    // The last argument is rate × 1000 / 100, rounded to two places. So rate 0.83
                    // gives 8.3, the same pair the fallback branch shows.
                    binding.tvRateText.setText(String.format(RATE_TEXT, unit, product.getRate(), unit, NumberUtil.round(product.getRate() * 1000f / 100f, 2)));
                } else {
                    // 处理极端情况
                    binding.rbQuota1.setText("￥" + 1000);
                    binding.rbQuota2.setText("￥" + 3000);
                    binding.rbQuota3.setText("￥" + 5000);
                    binding.rbQuota3.setChecked(true);
                    binding.rbQuota4.setText("￥" + 8000);
                    quotas[0] = 1000;
                    quotas[1] = 3000;
                    quotas[2] = 5000;
                    quotas[3] = 8000;

                    binding.rbTerm1.setText("1月");
                    binding.rbTerm2.setText("3月");
                    binding.rbTerm3.setText("5月");
                    binding.rbTerm2.setChecked(true);
                    terms[0] = 1;
                    terms[1] = 3;
                    terms[2] = 5;
                    binding.tvRateText.setText(String.format(RATE_TEXT, '月', 0.83, '月', 8.3));
                }
            }
        });

        // tvQuota gets its text only from this listener, so checkInput reads empty text as no
        // amount chosen.
        binding.rgQuota.setOnCheckedChangeListener((group, checkedId) -> {
            int quota = getCheckedQuota();
            binding.tvQuota.setText("￥" + quota);
        });

        // Only a true result moves on. The step switch is requested from the shared view model,
        // not done here.
        viewModel.saveApplyResult.observe(getViewLifecycleOwner(), (success) -> {
            dismissLoadingDialog();
            if (success) {
                viewModel.showFragment(FillInfoStep2Fragment.class);
            } else {
                ToastUtils.showShortToast(requireContext(), "提交申请失败，请重试");
            }
        });

        // 默认等额本息
        binding.llEqualMoney.performClick();

        showLoadingDialog();
        viewModel.getDefaultProduct();
    }

    private void checkInput() {
        if (TextUtils.isEmpty(binding.tvQuota.getText())) {
            ToastUtils.showShortToast(getContext(), "请选择借贷额度");
            return;
        }
        int quota = getCheckedQuota();
        int term = getCheckedTerm();

        showLoadingDialog();
        // Before a product arrives, or when it is null, the request carries id 0 and an empty rate
        // type. Quota and term are 0 when no button in their group is checked.
        viewModel.saveApply(product == null? 0 : product.getId(), quota, term, paymentWay, product == null? "" : product.getRateType());
    }

    /**
     * Maps the checked radio button to its slot in quotas and returns 0 when none is checked.
     */
    private int getCheckedQuota() {
        int id = binding.rgQuota.getCheckedRadioButtonId();
        if (id == binding.rbQuota1.getId()) {
            return quotas[0];
        } else if (id == binding.rbQuota2.getId()) {
            return quotas[1];
        } else if (id == binding.rbQuota3.getId()) {
            return quotas[2];
        } else if (id == binding.rbQuota4.getId()) {
            return quotas[3];
        }
        return 0;
    }

    /**
     * Same mapping for terms, returning 0 when no term is checked.
     */
    private int getCheckedTerm() {
        int id = binding.rgTerm.getCheckedRadioButtonId();
        if (id == binding.rbTerm1.getId()) {
            return terms[0];
        } else if (id == binding.rbTerm2.getId()) {
            return terms[1];
        } else if (id == binding.rbTerm3.getId()) {
            return terms[2];
        }
        return 0;
    }

    /**
     * Highlights the tapped option, greys the other and records its code. Clicks from any other
     * view change nothing.
     */
    private void repaymentWay(View v) {
        if (v.getId() == binding.llEqualMoney.getId()) {
            binding.llEqualMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.apply_pay_way_checked_bg, null));
            binding.tvEqualMoney1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_checked, null));
            binding.tvEqualMoney2.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_checked, null));

            binding.llRateFirst.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.apply_pay_way_unchecked_bg, null));
            binding.tvRateFirst1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_unchecked, null));
            binding.tvRateFirst2.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_unchecked, null));

            this.paymentWay = 1;
        } else if (v.getId() == binding.llRateFirst.getId()) {
            binding.llEqualMoney.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.apply_pay_way_unchecked_bg, null));
            binding.tvEqualMoney1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_unchecked, null));
            binding.tvEqualMoney2.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_unchecked, null));

            binding.llRateFirst.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.apply_pay_way_checked_bg, null));
            binding.tvRateFirst1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_checked, null));
            binding.tvRateFirst2.setTextColor(ResourcesCompat.getColor(getResources(), R.color.payment_way_checked, null));

            this.paymentWay = 2;
        }
    }

}
