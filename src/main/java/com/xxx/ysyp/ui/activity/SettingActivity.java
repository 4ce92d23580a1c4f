/*
 * Settings screen that shows the cache size and app version, and lets the user clear the cache,
 * check for updates, open the about page or sign out. Requests go to the presenter through
 * getCache and checkUpdate, and results come back through the SettingContract.View callbacks
 * implemented here. When checkUpdateSuccess finds an update and the user accepts it, the download
 * starts at once if storage write permission is held. Otherwise the version is parked in
 * newVersionInfo and permission is requested through EasyPermissions with
 * RC_WRITE_EXTERNAL_STORAGE. onPermissionsGranted then starts the download once the grant arrives.
 */
package com.xxx.ysyp.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.xxx.ysyp.Application;
import com.xxx.ysyp.bean.SignOutEvent;
import com.xxx.ysyp.databinding.ActivitySettingBinding;
import com.xxx.ysyp.domain.bean.Version;
import com.xxx.ysyp.mvp.contract.SettingContract;
import com.xxx.ysyp.mvp.presenter.SettingPresenter;
import com.xxx.ysyp.ui.widget.GlideUtil;
import com.xxx.ysyp.util.AppUpgradeManager;
import com.xxx.ysyp.util.AppUtil;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UserManager;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity<SettingContract.View, SettingContract.Presenter> implements SettingContract.View, EasyPermissions.PermissionCallbacks {

    private ActivitySettingBinding binding;
    /**
     * Version waiting for storage permission. It is set only in the update dialog's no-permission
     * branch and read only in onPermissionsGranted.
     */
    private Version newVersionInfo;

    /**
     * Request code that links the permission request in checkUpdateSuccess to the check in
     * onPermissionsGranted.
     */
    private final int RC_WRITE_EXTERNAL_STORAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sign-out is offered only to a logged-in user.
        binding.btnSignout.setVisibility(UserManager.hasLogin() ? View.VISIBLE : View.GONE);
        binding.tvVersion.setText("v" + AppUtil.getVersionName(this));
        binding.layoutCache.setOnClickListener(view -> clearCache());
        binding.layoutUpdate.setOnClickListener(view -> checkUpdate());
        binding.layoutAbout.setOnClickListener(view -> onAboutClick());
        binding.btnSignout.setOnClickListener(view -> onSignoutClick());

        // tvCache is filled when the size comes back through getCacheSuccess or getCacheFailed.
        presenter.getCache();
    }

    @Override
    public SettingPresenter providePresenter() {
        return new SettingPresenter(this);
    }

    /**
     * Asks for confirmation before clearing. Cancelling or dismissing the dialog leaves the cache
     * untouched.
     */
    public void clearCache() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定清除缓存吗?")
                .setTitle("清空缓存")
                .setCancelable(true)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        GlideUtil.clearImageAllCache(Application.getContext());
                        // Shows zero directly instead of reading the size again after the clear.
                        binding.tvCache.setText("0MB");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void checkUpdateSuccess(Version version) {
        // A null version means there is no newer release, so a toast is shown instead of a dialog.
        if (version != null) {
            //有新版本
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The description is parsed as HTML and reduced to plain text. A null description
            // gives an empty message.
            builder.setTitle("发现新版本")
                    .setMessage(Html.fromHtml(version.getDesc() == null ? "" : version.getDesc()).toString())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // With permission already held, the download starts immediately.
                            // Otherwise it resumes from onPermissionsGranted after the user grants
                            // permission.
                            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AppUpgradeManager appUpgradeManager = new AppUpgradeManager(Application.getContext(), version);
                                appUpgradeManager.startDownload();
                            } else {
                                // kept so the download can start once the permission is granted
                                newVersionInfo = version;
                                EasyPermissions.requestPermissions(SettingActivity.this,"应用更新需要手机存储权限", RC_WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    });
            // A forced update gets no later button and cannot be cancelled with back or an outside
            // tap, so the update button is the only way to close it.
            if (!version.isForceUpdate()) {
                builder.setNegativeButton("稍后", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
            } else {
                builder.setCancelable(false);
            }
            builder.create().show();
        } else {
            Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkUpdateFailed(String error) {
        Toast.makeText(this, "检测更新失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCacheSuccess(String value) {
        binding.tvCache.setText(value);
    }

    @Override
    public void getCacheFailed(String error) {
        // On failure the label shows a plain 0 with no unit.
        binding.tvCache.setText("0");
    }

    public void checkUpdate() {
        presenter.checkUpdate();
    }

    public void onAboutClick() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void onSignoutClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定注销吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Clears the stored user and then broadcasts SignOutEvent before this
                        // screen closes, so subscribers can react to the sign-out.
                        UserManager.clear();
                        EventBus.getDefault().post(new SignOutEvent());
                        binding.btnSignout.setVisibility(View.GONE);
                        //注销清空后回到前一个页面
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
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
        // Ignores other request codes. It also does nothing when no version was parked, for
        // example a grant that arrives before any update dialog was shown.
        if (requestCode == RC_WRITE_EXTERNAL_STORAGE && newVersionInfo != null) {
            ToastUtil.showShortToast("下载更新中");
            AppUpgradeManager appUpgradeManager = new AppUpgradeManager(Application.getContext(), newVersionInfo);
            appUpgradeManager.startDownload();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // check whether some permission is permanently denied
        if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            ToastUtil.showShortToast("权限被拒绝，停止下载");
        } else {
            ToastUtil.showShortToast("权限被拒绝，停止下载");
        }
    }
}
