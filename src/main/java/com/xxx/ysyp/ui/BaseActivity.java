/*
 * Sets up each activity that extends it. In onCreate it optionally goes full screen, registers
 * with EventBus, pushes itself onto ActivityStackManager and then styles the status bar through
 * ImmersionBar; onDestroy unregisters it and pops it again. Subclasses change the defaults by
 * overriding isFullScreen and getStatusBarStyle, and both are read once during onCreate. It keeps
 * one loading dialog per activity and reports resume and pause to MobclickAgent. A TokenInvalid
 * event reaches every registered instance on the main thread, and all of them lead to one static
 * re-login dialog built against the top of the stack.
 */
package com.xxx.ysyp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.TokenInvalid;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.widget.ProgressDialog;
import com.xxx.ysyp.ui.widget.iOSAlertDialog;
import com.xxx.ysyp.util.ActivityStackManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Configured and initialised in onCreate; it is protected so subclasses can reach the same
     * builder instance.
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Holds only the last dialog built by showLoadingDialog, because each call replaces it;
     * dismissLoadingDialog acts on that one.
     */
    private Dialog progressDialog;

    /**
     * LIGHT gives white Flyme status bar text; DARK gives dark text, or a 0.2 alpha bar where dark
     * text is not supported.
     */
    public enum StatusBarStyle {
        DARK,
        LIGHT
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any subclass calls setContentView, which requestWindowFeature requires.
        if (isFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // 注册EventBus监听
        EventBus.getDefault().register(this);
        // The EventBus registration just above and this push are both undone in onDestroy, so the
        // stack's current() is the newest activity still alive.
        ActivityStackManager.getInstance().push(this);

        // 默认状态栏样式
        mImmersionBar = ImmersionBar.with(this);
        if (getStatusBarStyle() == StatusBarStyle.LIGHT) {
            mImmersionBar.flymeOSStatusBarFontColor(R.color.white);
        } else {
            // 使状态栏颜色与界面融为一体
            mImmersionBar.flymeOSStatusBarFontColor(R.color.color_4d4d4d);   //修改flyme OS状态栏字体颜色
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                mImmersionBar.statusBarDarkFont(true, 0.2f);
            } else {
                mImmersionBar.statusBarAlpha(0.2f);
            }
        }
        // None of the settings above are applied until init runs.
        mImmersionBar.init();
    }

    /**
     * Called once from onCreate; override it to return LIGHT for white status bar text.
     */
    protected BaseActivity.StatusBarStyle getStatusBarStyle() {
        return BaseActivity.StatusBarStyle.DARK;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消注册EventBus监听
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().pop(this);
        // The dialog is static, so only the activity it was built against clears it; destroying
        // any other activity leaves it in place for reuse.
        if (tokenExpireDialog != null && tokenExpireDialog.getOwnerActivity() == this) {
            tokenExpireDialog.dismiss();
            tokenExpireDialog = null;
        }
    }

    /**
     * Checked in onCreate; returning true drops the title bar and sets the fullscreen window flag.
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Defaults to no text and a cancelable dialog.
     */
    public void showLoadingDialog() {
        showLoadingDialog(null, true);
    }

    public void showLoadingDialog(boolean cancelable) {
        showLoadingDialog(null, cancelable);
    }

    /**
     * Builds and shows a new dialog on every call and stores it in progressDialog; text may be
     * null, as the shorter overloads pass.
     */
    public void showLoadingDialog(String text, boolean cancelable) {
        progressDialog = new ProgressDialog.Builder(this)
                .setCancelable(cancelable)
                .setText(text)
                .build();
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been built yet.
     */
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so MobclickAgent sees each resume matched by a pause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Static, so every registered activity shares one dialog. It is built against whichever
     * activity was on top at that time, and dropped when that activity is destroyed.
     */
    private static iOSAlertDialog tokenExpireDialog;

    /**
     * Uses the top of the stack rather than this, because every registered activity runs this for
     * one event. The first call builds and shows the dialog, and the later calls find it already
     * showing. Nothing happens when the stack is empty or its top activity is finishing.
     */
    protected void showTokenExpireDialog() {
        final Activity topActivity = ActivityStackManager.getInstance().current();
        if(topActivity!= null && !topActivity.isFinishing()) {
            // Built once and reused until its owner is destroyed; onDestroy then resets it to
            // null.
            if (tokenExpireDialog == null) {
                tokenExpireDialog =
                        new iOSAlertDialog.Builder(topActivity)
                                .setTitle("提示")
                                .setMessage("登录已失效，现在就重新登录吗?")
                                .setPositiveButton("立即登录",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Dismisses the static dialog but keeps it, then
                                                // starts LoginActivity from the activity the dialog
                                                // was built on.
                                                dialog.dismiss();
                                                // 跳转到登录界面
                                                Intent intent = new Intent(topActivity, LoginActivity.class);
                                                topActivity.startActivity(intent);
                                            }
                                        })
                                .setNegativeButton("稍后",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                .create();
                // Recorded so onDestroy can tell which activity owns the shared dialog.
                tokenExpireDialog.setOwnerActivity(topActivity);
            }
            // Stops a second event, or a second receiving activity, from showing the dialog twice.
            if (!tokenExpireDialog.isShowing()) {
                tokenExpireDialog.show();
            }
        }
    }

    /**
     * Delivery on the main thread lets the handler build and show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenExpiredEvent(TokenInvalid event) {
        // Logs the simple class name of the top activity to standard output.
        System.out.println(ActivityStackManager.getInstance().current().getClass().getSimpleName());
        showTokenExpireDialog();
    }

    /**
     * Pops the stack's top entry and then finishes this activity.
     */
    protected void closeCurrentActivity() {
        ActivityStackManager.getInstance().pop();
        finish();
    }
}
