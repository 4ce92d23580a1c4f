/*
 * Hosts the main screen: a ViewPager whose pages come from PreMainViewModel and a two-checkbox
 * bottom bar kept in step with it. Tab taps move the pager and page changes recheck the matching
 * box, with index 0 for home and 1 for profile on both paths. Five seconds after creation it asks
 * for an update; when a version is returned it shows a dialog whose download needs storage
 * permission. The version is kept in a field so that a later permission grant can still start the
 * download. Back must be pressed twice within two seconds to leave, and event-bus events restart
 * the activity, return to the splash screen or open ID-card authentication.
 */
package com.xxx.ysyp.module.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.ApplyVIPEvent;
import com.xxx.ysyp.bean.SignInEvent;
import com.xxx.ysyp.bean.SignOutEvent;
import com.xxx.ysyp.bean.VIPInfoChangedEvent;
import com.xxx.ysyp.databinding.ActivityPreMainBinding;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.module.splash.SplashActivity;
import com.xxx.ysyp.ui.BaseActivity;
import com.xxx.ysyp.ui.activity.AuthIDCardActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.util.ActivityStackManager;
import com.xxx.ysyp.util.AppUpgradeManager;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UmengUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PreMainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    /**
     * Request code sent with the storage permission request and matched again in
     * onPermissionsGranted.
     */
    private final int RC_WRITE_EXTERNAL_STORAGE = 0x02;

    private PreMainViewModel preMainViewModel;
    private ActivityPreMainBinding binding;
    /**
     * Tab boxes in page order: index 0 home, index 1 profile.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();

    /**
     * Last version from the update check, kept for the download started after permission is
     * granted.
     */
    private Version newVersionInfo;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preMainViewModel = new ViewModelProvider(this).get(PreMainViewModel.class);

       // 获取所有填充的fragment实例，根据底部切换效果
        preMainViewModel.getFragments().observe(this, new Observer<List<Fragment>>() {
            @Override
            public void onChanged(List<Fragment> fragments) {
                // Each emitted list builds a new adapter and jumps back to page 0. With
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
                // state, so a page's onResume runs when that page is shown.
                binding.vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }
                });
                binding.vpHome.setCurrentItem(0);
            }
        });

        // 监听登录失效事件
        preMainViewModel.login.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean needLogin) {
                // Only true acts: the user is sent to login and this activity closes; false is
                // ignored.
                if(needLogin){
                    LoginActivity.show(PreMainActivity.this, false, true);
                    ToastUtil.showShortToast("登录失效，请重新登录");
                    finish();
                }
            }
        });

        checkBoxes.add(binding.chbTabHome);
        checkBoxes.add(binding.chbTabProfile);

        // The update check starts five seconds after onCreate, and its observer is bound to this
        // activity's lifecycle.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preMainViewModel.checkUpdate()
                        .observe(PreMainActivity.this, new Observer<Response<Version>>() {
                            @Override
                            public void onChanged(Response<Version> versionResponse) {
                                // A failed check shows nothing, and a successful one with a null
                                // result only sets newVersionInfo to null.
                                if (versionResponse != null && versionResponse.isSuccess()) {
                                    newVersionInfo = versionResponse.result;
                                    if (versionResponse.result != null) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(PreMainActivity.this);
                                        // Html.fromHtml turns the description's markup into plain
                                        // text, and a null description becomes an empty message.
                                        builder.setTitle("发现新版本")
                                                .setMessage(Html.fromHtml(versionResponse.result.getDesc() == null ? "" : versionResponse.result.getDesc()).toString())
                                                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // 判断是否具有写权限
                                                        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                            // Storage permission is already held, so the
                                                            // download starts now; without it, the request's
                                                            // result comes back through EasyPermissions to
                                                            // onPermissionsGranted, which starts the download
                                                            // from newVersionInfo.
                                                            new AppUpgradeManager(Application.getContext(), versionResponse.result).startDownload();
                                                        } else {
                                                            // 无权限，申请权限
                                                            EasyPermissions.requestPermissions(PreMainActivity.this, "应用更新需要手机存储权限", RC_WRITE_EXTERNAL_STORAGE,
                                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                                        }
                                                    }
                                                });

                                        // A forced update gets no later button and cannot be
                                        // cancelled, so the update button is the only way out of
                                        // the dialog.
                                        if (!versionResponse.result.isForceUpdate()) {
                                            builder.setNegativeButton("稍后", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        } else {
                                            builder.setCancelable(false);
                                        }
                                        builder.create().show();
                                    }
                                }
                            }
                        });
            }
        }, 5 * 1000);

        binding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every box is unchecked before the selected one is checked, so only the selected
                // box stays checked; position indexes checkBoxes, whose order matches pages 0 and
                // 1.
                clearCheckState();
                checkBoxes.get(position).setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Pages up to two positions away from the current one are kept alive rather than destroyed
        // when the user switches tabs.
        binding.vpHome.setOffscreenPageLimit(2);

        binding.chbTabHome.setOnClickListener(this::onClick);
        binding.chbTabProfile.setOnClickListener(this::onClick);

        // 开始加载fragment
        preMainViewModel.loadFragment();

        Log.e("PreMainActivity", "onCreate");
    }

    private void clearCheckState() {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(false);
        }
    }

    /**
     * Tap handler for both tab boxes: it unchecks every box, checks the tapped one, logs a tab
     * event through UmengUtil and moves the pager, which also fires onPageSelected when the page
     * changes.
     */
    public void onClick(View view) {
        clearCheckState();
        setChecked(view.getId());
        changeViewPagerItem(view.getId());
    }


    private void setChecked(int checkId) {
        if (checkId == R.id.chb_tab_home) {
            checkBoxes.get(0).setChecked(true);
            UmengUtil.onEvent("evt_tab_home");
        } else if (checkId == R.id.chb_tab_profile) {
            checkBoxes.get(1).setChecked(true);
            UmengUtil.onEvent("evt_tab_profile");
        }
    }

    private void changeViewPagerItem(int checkId) {
        if (checkId == R.id.chb_tab_home) {
            binding.vpHome.setCurrentItem(0);
        } else if (checkId == R.id.chb_tab_profile) {
            binding.vpHome.setCurrentItem(1);
        }
    }


    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long firstTimeOfExit = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the hint and stores 10000; a second press at
            // 11500 ms is 1500 ms later, within 2000, so the app exits; a second press at 12500 ms
            // would show the hint again.
            if (System.currentTimeMillis() - firstTimeOfExit > 2000) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                firstTimeOfExit = System.currentTimeMillis();
            } else {
                // Pops the activity stack, finishes this activity and moves the task to the
                // background; anything thrown by moveTaskToBack is printed and the key is still
                // consumed.
                ActivityStackManager.getInstance().popAll();
                finish();
                try {
                    moveTaskToBack(true);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error error) {
                    error.printStackTrace();
                }
            }
            // Returning true consumes every back key-down, so the default back handling never runs
            // for it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions turns the system result into the onPermissionsGranted or
        // onPermissionsDenied call below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The download starts only for the storage request and only if an update was found.
        if (requestCode == RC_WRITE_EXTERNAL_STORAGE && newVersionInfo != null) {
            ToastUtil.showShortToast("下载更新中");
            new AppUpgradeManager(Application.getContext(), newVersionInfo).startDownload();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial, permanent or not, shows the same toast and starts no download.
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

    @Override
    protected StatusBarStyle getStatusBarStyle() {
        return StatusBarStyle.DARK;
    }

    /**
     * 监听VIP信息变更，重启应用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoChangedEvent(VIPInfoChangedEvent event) {
        // 重启应用
        ActivityStackManager.getInstance().popAll();
        // ThreadMode.MAIN delivers the event on the main thread. The stack is popped first, then a
        // fresh PreMainActivity starts and this one finishes, so the screen is rebuilt with new
        // view models.
        startActivity(new Intent(this, PreMainActivity.class));
        finish();
    }

    /**
     * 监听退出登录，重启应用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignOutEvent(SignOutEvent event) {
        ActivityStackManager.getInstance().popAll();
        // Sign-out pops the stack and restarts from SplashActivity instead of this screen.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    /**
     * 监听登录事件，重启应用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(SignInEvent event) {
        // Sign-in restarts this activity the same way a VIP change does.
        ActivityStackManager.getInstance().popAll();
        startActivity(new Intent(this, PreMainActivity.class));
        finish();

    }

    /**
     * 监听申请VIP，从身份认证开始
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyVIPEvent(ApplyVIPEvent event) {
        // Opens ID-card authentication on top of this screen without finishing this activity.
        AuthIDCardActivity.show(this, false);
    }
}
