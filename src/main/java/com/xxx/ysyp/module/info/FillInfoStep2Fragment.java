/*
 * Second step of a loan-information form, which fills its fields from the stored user and saves
 * them through an activity-scoped FillInfoViewModel. Once the view exists, a loading dialog is
 * shown and the user and default product are requested; observers then write saved values into the
 * fields and set the headline. If no city is saved, it asks for coarse-location permission and
 * starts a Baidu LocationClient to fill the city. Next validates the inputs, maps the shown labels
 * back to stored codes and calls saveInfo1. A null save result moves on to FillInfoStep3Fragment;
 * any other result is shown as a toast.
 */
package com.xxx.ysyp.module.info;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.xxx.ysyp.R;
import com.xxx.ysyp.databinding.FragmentFillInfoStep2Binding;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.ui.LoadingFragment;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.widget.bottomdialog.BottomDialog;
import com.xxx.ysyp.ui.widget.bottomdialog.Item;
import com.xxx.ysyp.ui.widget.bottomdialog.OnItemClickListener;
import com.xxx.ysyp.util.IDCardUtil;
import com.xxx.ysyp.util.ToastUtil;

import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions callbacks so that permission results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied here.
 */
public class FillInfoStep2Fragment extends LoadingFragment implements EasyPermissions.PermissionCallbacks {
    private FragmentFillInfoStep2Binding binding;
    private FillInfoViewModel viewModel;
    private final static String TAG = "FillInfoStep2Fragment";
    /**
     * The %s is filled with the default product's max quota, or with "20万" when no product is
     * returned.
     */
    private final static String TOP_TIPS = "1分钟填写借款资料，极速下款最高%s";
    /**
     * Created with the fragment and set up once in onCreate, so the same picker serves every view
     * this fragment creates.
     */
    private final JDCityPicker cityPickerView = new JDCityPicker();
    private final View.OnClickListener cityOnClickListener = view -> cityPickerView.showCityPicker();
    /**
     * Kept in a field so the item click handler can dismiss its own dialog, and so a second tap
     * can replace any dialog still open.
     */
    private BottomDialog jobDialog = null;
    /**
     * Parallel to JOBS_VALUE, so label i maps to code i in both directions; for example "企业主" at
     * index 1 pairs with "ENTERPRISE". Indexes 0 to 3 are also hard-wired to the menu ids in
     * showJobDialog.
     */
    private final String[] JOBS_TEXT = {"自由职业", "企业主", "个体工商户", "上班人群"};
    private final String[] JOBS_VALUE = {"FREELANCE", "ENTERPRISE", "BUSINESS", "STAFF"};
    /**
     * Index order matches the radio buttons rbBank, rbCash and rbZicun used by getSalaryForm and
     * setSalaryForm.
     */
    private final String[] SALARY_FORM = {"BANK_CARD", "CASH", "SELF_SAVE"};
    private final String[] SALARY_FORM_TEXT = {"银行卡", "现金", "自存"};
    /**
     * Index order matches the radio buttons lessThan6, lessThan12 and moreThan12 used by
     * getWorkAge and setWorkAge.
     */
    private final String[] WORK_AGE = {"LESS_6_M", "FROM_6_TO_12_M", "MORE_12_M"};
    private final String[] WORK_AGE_TEXT = {"0~6个月", "6～12个月", "12个月以上"};
    /**
     * Stays null until initBaiduLBS runs, and is set back to null in onDestroy.
     */
    public LocationClient mLocationClient = null;
    /**
     * Request code that onPermissionsGranted checks before it starts location.
     */
    private final static int RC_LOCATION = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityPickerView.init(getContext());
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY); //显示类型   省->市
        cityPickerView.setConfig(cityConfig);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFillInfoStep2Binding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity rather than the fragment, so the step fragments share one view
        // model and its loaded data.
        viewModel = new ViewModelProvider(requireActivity()).get(FillInfoViewModel.class);
        binding.tvCity.setOnClickListener(cityOnClickListener);
        binding.ivCityArrow.setOnClickListener(cityOnClickListener);
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The 市辖区 entry is not a usable city name, so the province name is written into
                // the city field instead.
                if (city.getName().equals("市辖区")) {
                    binding.tvCity.setText(province.getName());
                } else {
                    binding.tvCity.setText(city.getName());
                }
            }

            @Override
            public void onCancel() {
            }
        });
        binding.btnNext.setOnClickListener(v -> checkInput());
        binding.tvJob.setOnClickListener(v -> showJobDialog());
        binding.ivJobArrow.setOnClickListener(v -> showJobDialog());
        binding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.btnNext.setEnabled(true);
            } else {
                binding.btnNext.setEnabled(false);
            }
        });
        viewModel.user.observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                dismissLoadingDialog();
                // When the user is present, every field is overwritten, and null values become
                // empty text or defaults.
                if (user != null) {
                    binding.etName.setText(user.getRealName() == null ? "" : user.getRealName());
                    binding.etIdNo.setText(user.getIdCardNO() == null ? "" : user.getIdCardNO());
                    // A blank or whitespace-only saved city shows the placeholder, which both
                    // triggers the location lookup below and blocks checkInput.
                    binding.tvCity.setText(user.getCurrentCity() == null || user.getCurrentCity().trim().length() == 0 ? "请选择" : user.getCurrentCity());
                    binding.etIncome.setText(user.getSalary() == null ? "" : String.valueOf(user.getSalary()));
                    setJob(user.getJob());
                    setSalaryForm(user.getSalaryForm());
                    setWorkAge(user.getWorkAge());
                    // Location is only attempted when no city was saved, so a stored city is never
                    // replaced by a located one.
                    if (binding.tvCity.getText().equals("请选择")) {
                        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            initBaiduLBS();
                        } else {
                            // If permission is granted, the result returns through
                            // onRequestPermissionsResult to onPermissionsGranted, which starts
                            // location.
                            EasyPermissions.requestPermissions(FillInfoStep2Fragment.this, "应用请求访问您的地理位置信息",
                                    RC_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                    }
                } else {
                    // A null user is treated as an expired login: open the login screen, show a
                    // toast and close this activity.
                    LoginActivity.show(getActivity(), false, true);
                    ToastUtil.showShortToast("登录失效，请重新登录");
                    requireActivity().finish();
                }
            }
        });

        viewModel.defaultProduct.observe(getViewLifecycleOwner(), new Observer<Product>() {
            @Override
            public void onChanged(Product product) {
                dismissLoadingDialog();
                if (product != null) {
                    binding.tvTopTips.setText(String.format(TOP_TIPS, product.getMaxQuota()));
                } else {
                    binding.tvTopTips.setText(String.format(TOP_TIPS, "20万"));
                }
            }
        });

        viewModel.saveUserBasicInfoResult.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                dismissLoadingDialog();
                // The save result uses null for success; any non-null value is the error text to
                // show.
                if (message == null) {
                    viewModel.showFragment(FillInfoStep3Fragment.class);
                } else {
                    ToastUtil.showShortToast(message);
                }
            }
        });
        // One loading dialog covers both requests, and whichever observer fires first dismisses
        // it.
        showLoadingDialog();
        viewModel.getUserInfo();
        viewModel.getDefaultProduct();
    }


    /**
     * Checks run in screen order and stop at the first failure with a toast. Salary form and work
     * age are not checked because their getters always fall back to a value.
     */
    private void checkInput() {
        if (TextUtils.isEmpty(binding.etName.getText())) {
            ToastUtils.showShortToast(getContext(), "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etIdNo.getText())) {
            ToastUtils.showShortToast(getContext(), "请输入身份证号");
            return;
        }
        // Empty input is caught above, so IDCardUtil only sees non-empty text here.
        if (!IDCardUtil.isIDNumber(binding.etIdNo.getText().toString())) {
            ToastUtils.showShortToast(getContext(), "请输入正确的身份证号");
            return;
        }
        // The city and job fields hold the placeholder until something real is chosen, so matching
        // it means nothing was selected.
        if (binding.tvCity.getText().toString().equals("请选择")) {
            ToastUtils.showShortToast(getContext(), "请选择所在城市");
            return;
        }
        if (binding.tvJob.getText().toString().equals("请选择")) {
            ToastUtils.showShortToast(getContext(), "请选择职业信息");
            return;
        }
        if (TextUtils.isEmpty(binding.etIncome.getText())) {
            ToastUtils.showShortToast(getContext(), "请输入月收入");
            return;
        }
        showLoadingDialog();
        // Name and ID number are trimmed, but income is passed as typed. Because the job
        // placeholder was rejected above, getJobForm returns one of JOBS_VALUE here.
        viewModel.saveInfo1(binding.etName.getText().toString().trim(),
                binding.etIdNo.getText().toString().trim(),
                binding.tvCity.getText().toString(),
                getJobForm(),
                binding.etIncome.getText().toString(),
                getSalaryForm(),
                getWorkAge()
        );
    }

    private void showJobDialog() {
        // Dismisses any dialog still open, so at most one job dialog exists at a time.
        if (jobDialog != null) {
            jobDialog.dismiss();
            jobDialog = null;
        }
        jobDialog = new BottomDialog(getActivity())
                .title("请选择职业")
                .layout(0)
                .orientation(1)
                .inflateMenu(R.menu.job_menu, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        // Closed first; a menu item whose id matches none of the four branches
                        // leaves the job text unchanged.
                        jobDialog.dismiss();
                        if (item.getId() == R.id.freelance) {
                            binding.tvJob.setText(JOBS_TEXT[0]);
                        } else if (item.getId() == R.id.enterprise) {
                            binding.tvJob.setText(JOBS_TEXT[1]);
                        } else if (item.getId() == R.id.business) {
                            binding.tvJob.setText(JOBS_TEXT[2]);
                        } else if (item.getId() == R.id.staff) {
                            binding.tvJob.setText(JOBS_TEXT[3]);
                        }
                    }
                });
        jobDialog.show();
    }

    /**
     * Reverse lookup from the shown label to its code; text that matches no label, such as the
     * placeholder, gives an empty string.
     */
    private String getJobForm() {
        String jobText = binding.tvJob.getText().toString();
        for (int i = 0; i < JOBS_TEXT.length; i++) {
            if (JOBS_TEXT[i].equals(jobText)) {
                return JOBS_VALUE[i];
            }
        }
        return "";
    }

    private String getSalaryForm() {
        // Any checked id other than bank or cash, including no selection at all, maps to
        // SELF_SAVE.
        int radioId = binding.rgSalary.getCheckedRadioButtonId();
        if (radioId == binding.rbBank.getId()) {
            return SALARY_FORM[0];
        } else if (radioId == binding.rbCash.getId()) {
            return SALARY_FORM[1];
        }
        return SALARY_FORM[2];
    }

    private String getWorkAge() {
        // Any checked id other than the first two buttons, including no selection, maps to
        // MORE_12_M.
        int checkId = binding.rgWork.getCheckedRadioButtonId();
        if (checkId == binding.lessThan6.getId()) {
            return WORK_AGE[0];
        } else if (checkId == binding.lessThan12.getId()) {
            return WORK_AGE[1];
        }
        return WORK_AGE[2];
    }

    /**
     * A null or unknown job code shows the placeholder, so checkInput will make the user pick a
     * job again.
     */
    private void setJob(String job) {
        if (job == null) {
            binding.tvJob.setText("请选择");
            return;
        }
        for (int i = 0; i < JOBS_VALUE.length; i++) {
            if (JOBS_VALUE[i].equals(job)) {
                binding.tvJob.setText(JOBS_TEXT[i]);
                return;
            }
        }
        binding.tvJob.setText("请选择");
    }

    private void setSalaryForm(String salaryForm) {
        // A null or unrecognised code checks the bank button, so the group always has a selection
        // after loading.
        if (salaryForm == null) {
            binding.rgSalary.check(binding.rbBank.getId());
            return;
        }
        if (salaryForm.equals(SALARY_FORM[0])) {
            binding.rgSalary.check(binding.rbBank.getId());
        } else if (salaryForm.equals(SALARY_FORM[1])) {
            binding.rgSalary.check(binding.rbCash.getId());
        } else if (salaryForm.equals(SALARY_FORM[2])) {
            binding.rgSalary.check(binding.rbZicun.getId());
        } else {
            binding.rgSalary.check(binding.rbBank.getId());
        }
    }

    private void setWorkAge(String workAge) {
        // A null or unrecognised code checks the 0~6 month button.
        if (workAge == null) {
            binding.rgWork.check(binding.lessThan6.getId());
            return;
        }
        if (workAge.equals(WORK_AGE[0])) {
            binding.rgWork.check(binding.lessThan6.getId());
        } else if (workAge.equals(WORK_AGE[1])) {
            binding.rgWork.check(binding.lessThan12.getId());
        } else if (workAge.equals(WORK_AGE[2])) {
            binding.rgWork.check(binding.moreThan12.getId());
        } else {
            binding.rgWork.check(binding.lessThan6.getId());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_LOCATION) {
            initBaiduLBS();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Location is not started on denial, so the city stays as the placeholder until it is
        // picked by hand.
        EasyPermissions.somePermissionPermanentlyDenied(this, Collections.singletonList(Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only the first fix with an address is used, and only while no city is chosen. The
            // listener is then removed and the client stopped, so later fixes cannot replace a
            // manual choice.
            if (bdLocation != null && bdLocation.hasAddr()) {
                if (binding.tvCity.getText().equals("请选择") && bdLocation.getCity() != null) {
                    binding.tvCity.setText(bdLocation.getCity());
                }
                mLocationClient.unRegisterLocationListener(this);
                mLocationClient.stop();
            }

        }
    };

    private void initBaiduLBS() {
        // The null check makes repeat calls harmless, so a second call never creates or starts
        // another client.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(requireContext());
            mLocationClient.registerLocationListener(locationListener);
            //创建定位SDK的相关参数
            LocationClientOption clientOption = new LocationClientOption();
            // Address data is needed because the listener ignores fixes where hasAddr is false,
            // and it reads getCity from the fix.
            clientOption.setIsNeedAddress(true);
            clientOption.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(clientOption);
            // Started only after the listener and options are set, so the first fix is delivered
            // with address data.
            mLocationClient.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also covers the case where no address fix ever arrived, when the listener has not yet
        // removed itself.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(locationListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which turns it into the granted or denied
        // callbacks on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
