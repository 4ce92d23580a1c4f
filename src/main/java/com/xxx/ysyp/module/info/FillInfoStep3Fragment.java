/*
 * Third step of an info form: it fills eight choice sets from the user held in a view model shared
 * at activity scope, and on submit turns each checked button into a fixed code string for
 * saveInfo2. Each code array is index-aligned with its buttons, so the same strings drive both
 * pre-selection and submission. The Zhima score buttons are kept mutually exclusive by one shared
 * listener over a list, not by a group lookup. A loading dialog shown on submit is closed when
 * updateUserMessage emits; a null message moves to step 4 and a non-null one is shown as a toast.
 */
package com.xxx.ysyp.module.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.xxx.ysyp.databinding.FragmentFillInfoStep3Binding;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.ui.LoadingFragment;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FillInfoStep3Fragment extends LoadingFragment {

    private FragmentFillInfoStep3Binding binding;
    private FillInfoViewModel viewModel;
    /**
     * Order must match zhimaScore, because getCheckedZhima returns a position in this list and
     * submit uses it directly as an index into that array.
     */
    private List<RadioButton> zhimaRadioButtons = new ArrayList<>();

    //芝麻分
    private String[] zhimaScore = {"NONE", "LESS_600", "FROM_600_TO_650", "FROM_650_TO_700", "MORE_700"};
    //社保
    private String[] shebao = {"NONE", "LESS_6_M", "MORE_6_M"};
    //公积金
    private String[] houseFund = {"NONE", "LESS_6_M", "MORE_6_M"};
    //车产
    private String[] carProperties = {"NONE", "CAR_NOT_MORTGAGEABLE", "CAR_MORTGAGEABLE"};
    //房产
    private String[] houseProperties = {"NONE", "HOUSE_NOT_MORTGAGEABLE", "HOUSE_MORTGAGEABLE"};
    //寿险保单
    private String[] baoxian = {"NONE", "LESS_1_Y", "MORE_1_Y"};
    //信用卡
    private String[] creditCard = {"NONE", "HAVE_CREDIT_CARD"};
    //可申请意向金
    private String[] money = {"LESS_5_W", "FROM_5_TO_10_W", "MORE_10_W"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFillInfoStep3Binding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so step 4 and this step get the same FillInfoViewModel instance
        // and share its state.
        viewModel = new ViewModelProvider(requireActivity()).get(FillInfoViewModel.class);
        // Adding order fixes the index mapping; for example, the third button added is index 2,
        // which submits "FROM_600_TO_650".
        zhimaRadioButtons.add(binding.rbZhimaNone);
        zhimaRadioButtons.add(binding.rbZhimaLess600);
        zhimaRadioButtons.add(binding.rbZhima600650);
        zhimaRadioButtons.add(binding.rbZhima650700);
        zhimaRadioButtons.add(binding.rbZhimaMore700);
        for (RadioButton radioButton : zhimaRadioButtons) {
            // One listener instance for all five buttons; it tells them apart by view id.
            radioButton.setOnCheckedChangeListener(zhimaCheckChangedListener);
        }
        binding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Submit is usable only while the agreement box is checked; unchecking disables it
                // again.
                if (isChecked) {
                    binding.btnSubmit.setEnabled(true);
                } else {
                    binding.btnSubmit.setEnabled(false);
                }
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            submit();
        });

        viewModel.updateUserMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String errMsg) {
                // Closes the dialog opened in submit, whether the save failed or succeeded.
                dismissLoadingDialog();
                // A non-null value is an error text; null means the save went through, and control
                // passes to the next step.
                if (errMsg != null) {
                    ToastUtil.showShortToast(errMsg);
                } else {
                    viewModel.showFragment(FillInfoStep4Fragment.class);
                }
            }
        });
        //观察用户信息，用户信息为空时视为登录失效
        viewModel.user.observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Runs each time the user value changes, so every emission resets all eight
                // choices to the stored values.
                if (user != null) {
                    setZhimaScoreSelected(user.getZhimaScore());
                    setSocialInsuranceChecked(user.getSocialInsurance());
                    setHouseFundChecked(user.getHouseFund());
                    setHousePropertyChecked(user.getHouseProperty());
                    setCarPropertyChecked(user.getCarProperty());
                    setInsuranceChecked(user.getInsurance());
                    setCreditCard(user.getCreditCard());
                    setLoanAmountChecked(user.getLoanAmount());
                } else {
                    LoginActivity.show(getActivity(), false, true);
                    ToastUtil.showShortToast("登录失效，请重新登录");
                    // Closes the host activity after starting login, so the form is not left open
                    // without a user.
                    getActivity().finish();
                }
            }
        });
        // Starts the load whose result reaches the user observer above; until then no choices are
        // pre-selected by this code.
        viewModel.getUserInfo();
    }

    private void submit() {
        //芝麻分
        int index = getCheckedZhima();
        // With no score checked, only a toast is shown and no save starts, so no loading dialog is
        // left open.
        if (index == -1) {
            ToastUtils.showShortToast(getContext(), "请选择芝麻分");
            return;
        }
        // For example, index 4 gives "MORE_700".
        String zhimaScoreValue = zhimaScore[index];
        //社保
        String shebaoValue = getShebaoCheckedValue();
        //公积金
        String houseFundValue = getHouseFundCheckedValue();
        //房产
        String housePropertiesValue = getHousePropertyCheckedValue();
        // Car property.
        String carPropertiesValue = getCarPropertyCheckedValue();
        //寿险
        String baoxianValue = getBaoxianCheckedValue();
        //信用卡
        String creditCardValue = getCreditCardCheckedValue();
        //意向金
        String moneyValue = getMoneyCheckedValue();
        // Stays visible until updateUserMessage emits.
        showLoadingDialog();
        // Argument order is zhima, social insurance, housing fund, house, car, life insurance,
        // credit card, amount; house comes before car here.
        viewModel.saveInfo2(zhimaScoreValue, shebaoValue, houseFundValue, housePropertiesValue, carPropertiesValue, baoxianValue, creditCardValue, moneyValue);
    }


    /**
     * Linear scan that returns the first checked position, or -1 when none is checked.
     */
    private int getCheckedZhima() {
        for (int i = 0; i < zhimaRadioButtons.size(); i++) {
            if (zhimaRadioButtons.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    private String getShebaoCheckedValue() {
        // RadioGroup returns -1 when nothing is checked, which matches neither id, so the else
        // branch gives the last code, "MORE_6_M". The other single-group getters below follow the
        // same pattern.
        int checkedId = binding.rgShebao.getCheckedRadioButtonId();
        if (checkedId == binding.rbShebaoNone.getId()) {
            return shebao[0];
        } else if (checkedId == binding.rbShebaoLess6.getId()) {
            return shebao[1];
        } else {
            return shebao[2];
        }
    }

    private String getHouseFundCheckedValue() {
        int checkedId = binding.rgHouseFund.getCheckedRadioButtonId();
        if (checkedId == binding.rbFundNone.getId()) {
            return houseFund[0];
        } else if (checkedId == binding.rbFundLess6.getId()) {
            return houseFund[1];
        } else {
            return houseFund[2];
        }
    }

    private String getHousePropertyCheckedValue() {
        int checkedId = binding.rgHouse.getCheckedRadioButtonId();
        if (checkedId == binding.rbHouseNone.getId()) {
            return houseProperties[0];
        } else if (checkedId == binding.rbHouseNoMortgage.getId()) {
            return houseProperties[1];
        } else {
            return houseProperties[2];
        }
    }

    private String getCarPropertyCheckedValue() {
        int checkedId = binding.rgCar.getCheckedRadioButtonId();
        if (checkedId == binding.rbNoCar.getId()) {
            return carProperties[0];
        } else if (checkedId == binding.rbCarNoMortgage.getId()) {
            return carProperties[1];
        } else {
            return carProperties[2];
        }
    }

    private String getBaoxianCheckedValue() {
        int checkedId = binding.rgBaoxian.getCheckedRadioButtonId();
        if (checkedId == binding.rbBaoxianNone.getId()) {
            return baoxian[0];
        } else if (checkedId == binding.rbBaoxianLess1.getId()) {
            return baoxian[1];
        } else {
            return baoxian[2];
        }
    }

    /**
     * Any id other than the "no" button, including -1, maps to "HAVE_CREDIT_CARD".
     */
    private String getCreditCardCheckedValue() {
        int checkedId = binding.rgCreditcard.getCheckedRadioButtonId();
        if (checkedId == binding.rbCreditNo.getId()) {
            return creditCard[0];
        } else {
            return creditCard[1];
        }
    }

    private String getMoneyCheckedValue() {
        int checkedId = binding.rgAmount.getCheckedRadioButtonId();
        if (checkedId == binding.rbMoneyLess5.getId()) {
            return money[0];
        } else if (checkedId == binding.rbMoney510.getId()) {
            return money[1];
        } else {
            return money[2];
        }
    }

    /**
     * A null or unknown value falls back to the "NONE" button. Checking a button here fires the
     * shared listener, which clears the other four.
     */
    private void setZhimaScoreSelected(String zhimaScore) {
        if(zhimaScore==null){
            binding.rbZhimaNone.setChecked(true);
            return;
        }
        if (zhimaScore.equals(this.zhimaScore[0])) {
            binding.rbZhimaNone.setChecked(true);
        } else if (zhimaScore.equals(this.zhimaScore[1])) {
            binding.rbZhimaLess600.setChecked(true);
        } else if (zhimaScore.equals(this.zhimaScore[2])) {
            binding.rbZhima600650.setChecked(true);
        } else if (zhimaScore.equals(this.zhimaScore[3])) {
            binding.rbZhima650700.setChecked(true);
        } else if (zhimaScore.equals(this.zhimaScore[4])) {
            binding.rbZhimaMore700.setChecked(true);
        } else {
            binding.rbZhimaNone.setChecked(true);
        }
    }

    /**
     * RadioGroup.check handles exclusivity within the group. Null or unrecognised values select
     * the "none" option, as in every setter below.
     */
    private void setSocialInsuranceChecked(String item) {
        if(item == null){
            binding.rgShebao.check(binding.rbShebaoNone.getId());
            return;
        }
        if (item.equals(shebao[0])) {
            binding.rgShebao.check(binding.rbShebaoNone.getId());
        } else if (item.equals(shebao[1])) {
            binding.rgShebao.check(binding.rbShebaoLess6.getId());
        } else if (item.equals(shebao[2])) {
            binding.rgShebao.check(binding.rbShebaoMore6.getId());
        } else {
            binding.rgShebao.check(binding.rbShebaoNone.getId());
        }
    }

    private void setHouseFundChecked(String item) {
        if(item == null){
            binding.rgHouseFund.check(binding.rbFundNone.getId());
            return;
        }
        if (item.equals(houseFund[0])) {
            binding.rgHouseFund.check(binding.rbFundNone.getId());
        } else if (item.equals(houseFund[1])) {
            binding.rgHouseFund.check(binding.rbFundLess6.getId());
        } else if (item.equals(houseFund[2])) {
            binding.rgHouseFund.check(binding.rbFundMore6.getId());
        } else {
            binding.rgHouseFund.check(binding.rbFundNone.getId());
        }
    }

    private void setHousePropertyChecked(String item) {
        if(item==null){
            binding.rgHouse.check(binding.rbHouseNone.getId());
            return;
        }
        if (item.equals(houseProperties[0])) {
            binding.rgHouse.check(binding.rbHouseNone.getId());
        } else if (item.equals(houseProperties[1])) {
            binding.rgHouse.check(binding.rbHouseNoMortgage.getId());
        } else if (item.equals(houseProperties[2])) {
            binding.rgHouse.check(binding.rbHouseMortgage.getId());
        } else {
            binding.rgHouse.check(binding.rbHouseNone.getId());
        }
    }

    private void setCarPropertyChecked(String item) {
        if(item==null){
            binding.rgCar.check(binding.rbNoCar.getId());
            return;
        }
        if (item.equals(carProperties[0])) {
            binding.rgCar.check(binding.rbNoCar.getId());
        } else if (item.equals(carProperties[1])) {
            binding.rgCar.check(binding.rbCarNoMortgage.getId());
        } else if (item.equals(carProperties[2])) {
            binding.rgCar.check(binding.rbCarMortgage.getId());
        } else {
            binding.rgCar.check(binding.rbNoCar.getId());
        }
    }

    private void setInsuranceChecked(String item) {
        if(item == null){
            binding.rgBaoxian.check(binding.rbBaoxianNone.getId());
            return;
        }
        if (item.equals(baoxian[0])) {
            binding.rgBaoxian.check(binding.rbBaoxianNone.getId());
        } else if (item.equals(baoxian[1])) {
            binding.rgBaoxian.check(binding.rbBaoxianLess1.getId());
        } else if (item.equals(baoxian[2])) {
            binding.rgBaoxian.check(binding.rbBaoxianMore1.getId());
        } else {
            binding.rgBaoxian.check(binding.rbBaoxianNone.getId());
        }
    }

    /**
     * Only the exact "HAVE_CREDIT_CARD" string selects yes; anything else selects no.
     */
    private void setCreditCard(String item) {
        if(item== null){
            binding.rgCreditcard.check(binding.rbCreditNo.getId());
            return;
        }
        if (item.equals(creditCard[0])) {
            binding.rgCreditcard.check(binding.rbCreditNo.getId());
        } else if (item.equals(creditCard[1])) {
            binding.rgCreditcard.check(binding.rbCreditYes.getId());
        } else {
            binding.rgCreditcard.check(binding.rbCreditNo.getId());
        }
    }

    /**
     * The fallback is the lowest amount bucket, "LESS_5_W", because this array has no "NONE"
     * entry.
     */
    private void setLoanAmountChecked(String item) {
        if(item==null){
            binding.rgAmount.check(binding.rbMoneyLess5.getId());
            return;
        }
        if (item.equals(money[0])) {
            binding.rgAmount.check(binding.rbMoneyLess5.getId());
        } else if (item.equals(money[1])) {
            binding.rgAmount.check(binding.rbMoney510.getId());
        } else if (item.equals(money[2])) {
            binding.rgAmount.check(binding.rbMoneyMore10.getId());
        } else {
            binding.rgAmount.check(binding.rbMoneyLess5.getId());
        }
    }
    /**
     * Keeps exactly one score button checked once any is checked. Checking one clears the others.
     * An uncheck that would leave none checked is undone.
     */
    private CompoundButton.OnCheckedChangeListener zhimaCheckChangedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (RadioButton radioButton : zhimaRadioButtons) {
                    // Ids are compared, so the five buttons must have distinct ids.
                    if (radioButton.getId() != buttonView.getId()) {
                        // This fires the listener again with isChecked false for each button that
                        // was checked. The new button is already checked, so that nested call
                        // finds another checked button and leaves things as they are.
                        radioButton.setChecked(false);
                    }
                }
            } else {
                // Set to true if any other button in the list is still checked.
                boolean valid = false;
                for (RadioButton radioButton : zhimaRadioButtons) {
                    if (radioButton.getId() != buttonView.getId() && radioButton.isChecked()) {
                        valid = true;
                        break;
                    }
                }
                if (!valid) {
                    // If nothing else is checked, the button is re-checked so the selection cannot
                    // end up empty.
                    buttonView.setChecked(true);
                }
            }
        }
    };
}
