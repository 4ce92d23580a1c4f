/*
 * Hosts the main tabbed screen: a ViewPager whose pages come from the presenter through
 * loadFragmentSuccess, and a row of check boxes used as tabs that is kept in step with it. A tab
 * click sets the check state and moves the pager, while a page change clears all boxes and checks
 * the one at the same index, so the order of checkBoxes must match the page order. Five seconds
 * after creation the presenter checks for updates; a new version opens a dialog whose download may
 * first need storage permission, handled through the EasyPermissions callbacks. Double-back exit,
 * a VIP result that removes one tab, and a tab-change event are handled here too.
 */
package com.xxx.ysyp.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.ChangeTabEvent;
import com.xxx.ysyp.databinding.ActivityMainBinding;
import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.mvp.contract.MainContract;
import com.xxx.ysyp.mvp.presenter.MainPresenter;
import com.xxx.ysyp.ui.fragment.LazyLoadingFragment;
import com.xxx.ysyp.util.ActivityStackManager;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.AppUpgradeManager;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UmengUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity<MainContract.View, MainContract.Presenter> implements MainContract.View, EasyPermissions.PermissionCallbacks {

    private ActivityMainBinding binding;

    /**
     * Request code that links the storage permission request from the update dialog to
     * onPermissionsGranted.
     */
    private final int RC_WRITE_EXTERNAL_STORAGE = 2;//App更新下载
    /**
     * Kept from loadVersionSuccess so that a download can still start once permission is granted
     * later.
     */
    private Version newVersionInfo;
    /**
     * Tab check boxes in page order; its size and indices depend on configuration and VIP status,
     * and setChecked relies on them.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always only shows the toast.
     */
    private long firstTimeOfExit = 0;
    /**
     * Set by checkVIPResult; decides which index the profile tab maps to.
     */
    private boolean isVIP = false;//是否是VIP用户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        checkBoxes.add(binding.chbTabHome);
        checkBoxes.add(binding.chbTabProduct);
        // In rear mode the list holds home, product, vip and profile at indices 0 to 3; otherwise
        // the vip box is hidden and the list holds home, product and profile at 0 to 2.
        if (AppConfigManager.isRear()) {//如果是后台打开首页，那么加载发现页签
            checkBoxes.add(binding.chbTabVip);
            binding.chbTabVip.setVisibility(View.VISIBLE);
        } else {
            binding.chbTabVip.setVisibility(View.GONE);
        }
        checkBoxes.add(binding.chbTabProfile);

        binding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                clearCheckState();
                // The page position is used directly as a list index, so it must stay below
                // checkBoxes.size().
                checkBoxes.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        binding.vpHome.setOffscreenPageLimit(4);
        binding.chbTabHome.setOnClickListener(this::onClick);
        binding.chbTabProduct.setOnClickListener(this::onClick);
        binding.chbTabVip.setOnClickListener(this::onClick);
        binding.chbTabProfile.setOnClickListener(this::onClick);
        // The pager gets its pages only when the presenter calls loadFragmentSuccess.
        presenter.loadFragment();
        // new Handler() binds to the looper of the thread running onCreate, the main thread, so
        // checkUpdate runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延迟5秒检查更新
                presenter.checkUpdate();
            }
        }, 5000);
    }

    private void clearCheckState() {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(false);
        }
    }

    /**
     * One click handler serves all four tab boxes: clearing first leaves the clicked tab as the
     * only checked one, then the view id picks both the box and the page.
     */
    public void onClick(View view) {
        clearCheckState();
        setChecked(view.getId());
        changeViewPagerItem(view.getId());

    }

    /**
     * Checks a box by list index and logs an analytics event for each tab. The profile index
     * follows the list's shape: rear mode without VIP has four entries, so profile is 3; rear mode
     * with VIP has the vip box removed, so profile is 2; front mode never added the vip box, so
     * profile is 2.
     */
    private void setChecked(int viewId) {
        if (viewId == R.id.chb_tab_home) {
            checkBoxes.get(0).setChecked(true);
            UmengUtil.onEvent("evt_tab_home");
        } else if (viewId == R.id.chb_tab_product) {
            checkBoxes.get(1).setChecked(true);
            UmengUtil.onEvent("evt_tab_product");
        } else if (viewId == R.id.chb_tab_vip) {
            checkBoxes.get(2).setChecked(true);
            UmengUtil.onEvent("evt_tab_discover");
        } else if (viewId == R.id.chb_tab_profile) {
            if (AppConfigManager.isRear()) {
                if (isVIP) {
                    checkBoxes.get(2).setChecked(true);
                } else {
                    checkBoxes.get(3).setChecked(true);
                }
            } else {
                checkBoxes.get(2).setChecked(true);
            }
            UmengUtil.onEvent("evt_tab_profile");
        }
    }

    /**
     * Maps a tab id to a page index; here the profile page depends only on isVIP, 2 for VIP and 3
     * otherwise.
     */
    private void changeViewPagerItem(int viewId) {
        if (viewId == R.id.chb_tab_home) {
            binding.vpHome.setCurrentItem(0);
        } else if (viewId == R.id.chb_tab_product) {
            binding.vpHome.setCurrentItem(1);
        } else if (viewId == R.id.chb_tab_vip) {
            binding.vpHome.setCurrentItem(2);
        } else if (viewId == R.id.chb_tab_profile) {
            if (isVIP) {
                binding.vpHome.setCurrentItem(2);
            } else {
                binding.vpHome.setCurrentItem(3);
            }

        }
    }

    @Override
    public MainContract.Presenter providePresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit: if the first press at t=10000 shows the toast and
            // records 10000, a second at 11500 (1500 ms later) exits, while one at 12500 shows the
            // toast again and restarts the window.
            if ((System.currentTimeMillis() - firstTimeOfExit) > 2000) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                firstTimeOfExit = System.currentTimeMillis();
            } else {//2秒内按下返回键才真正退出并关闭app
                ActivityStackManager.getInstance().popAll();
                finish();
                // Any exception or error thrown by moveTaskToBack is only printed, so the exit
                // still completes.
                try {
                    moveTaskToBack(true);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
            // The back key is consumed in both branches, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus:接收改变Tab事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeTabEvent event) {
        clearCheckState();
        // Only index 1, the product tab, is handled; for any other index all boxes are left
        // unchecked and the page does not change.
        if (event.getIndex() == 1) {
            setChecked(R.id.chb_tab_product);
            changeViewPagerItem(R.id.chb_tab_product);
        }
    }

    @Override
    protected BaseActivity.StatusBarStyle getStatusBarStyle() {
        return BaseActivity.StatusBarStyle.LIGHT;
    }

    @Override
    public void loadFragmentSuccess(List<LazyLoadingFragment> fragmentList) {
        // The presenter's list supplies the pages directly; its size is the page count and must
        // not exceed the number of tab check boxes.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        binding.vpHome.setAdapter(adapter);
        binding.vpHome.setCurrentItem(0);
    }

    @Override
    public void loadVersionSuccess(Version version) {
        // Stored even when null, in which case onPermissionsGranted skips the download.
        newVersionInfo = version;
        if (version != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("发现新版本").setMessage(Html.fromHtml(version.getDesc() == null ? "" : version.getDesc()).toString())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With permission the download starts at once; otherwise the outcome
                            // of the request reaches onPermissionsGranted or onPermissionsDenied
                            // through onRequestPermissionsResult.
                            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                new AppUpgradeManager(Application.getContext(), version).startDownload();
                            } else {
                                EasyPermissions.requestPermissions(MainActivity.this, "应用更新需要手机存储权限", RC_WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    });
            if (!version.isForceUpdate()) {//如果可以手动取消，显示取消按钮【稍后】
                builder.setNegativeButton("稍后", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } else {//如果不能手动取消，表示强制升级
                // Without a cancel button, and with back and outside touches disabled, the dialog
                // can only be closed through the update button.
                builder.setCancelable(false);
            }
            builder.create().show();
        }
    }

    @Override
    public void loadVersionFailed(String message) {

    }

    @Override
    public void checkVIPResult(boolean isVIP) {
        this.isVIP = isVIP;
        // Only a VIP result changes the tabs: the vip box is hidden and removed from the list, so
        // profile moves from index 3 to 2; in front mode the box was never added and the removal
        // changes nothing.
        if (isVIP) {
            //移除发现页签
            binding.chbTabVip.setVisibility(View.GONE);
            checkBoxes.remove(binding.chbTabVip);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_WRITE_EXTERNAL_STORAGE && newVersionInfo != null) {
            ToastUtil.showShortToast("下载更新中");
            new AppUpgradeManager(Application.getContext(), newVersionInfo).startDownload();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Both branches show the same message, so a permanent denial is treated like a one-time
        // denial.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            ToastUtil.showShortToast("权限被拒绝，停止下载");
        } else {
            ToastUtil.showShortToast("权限被拒绝，停止下载");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
