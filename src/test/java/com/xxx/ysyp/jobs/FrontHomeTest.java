/*
 * Robolectric tests that drive the front (non-VIP) home screen after sign-in: the loan card, the
 * approval ticker, the menu tiles, the tab pager, the apply button and the profile tab, first
 * signed in and then signed out. Each test uses its own mobile number, so its upload events and
 * stored user can be told apart in the shared fake server's log and in UserManager. The tests read
 * and steer that server through getLog, failNext and getBaseUrl, and step the app with JobTestBase
 * helpers such as click, next, advance and settle. rowTexts and tapRow find profile menu rows by
 * their visible labels, not by their positions.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.R;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.module.info.FillInfoActivity;
import com.xxx.ysyp.module.splash.SplashActivity;
import com.xxx.ysyp.ui.activity.AuthIDCardActivity;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.CooperationActivity;
import com.xxx.ysyp.ui.activity.FeedbackActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.SettingActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.util.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class FrontHomeTest extends JobTestBase {

    /** J6: tabs, the default product's amount and term, the approval ticker, the menu tiles and their taps. */
    @Test
    public void frontHomeShowsTargetTickerAndMenus() {
        // The number is unique to this test, as in the others, so that its log lines cannot mix
        // with another test's.
        PreMainActivity home = (PreMainActivity) signIn("13800000601");
        assertEquals("50000", text(home, R.id.tv_target));
        assertEquals("最长可借12期", text(home, R.id.tv_target_term));
        TextView ticker = home.findViewById(R.id.marqueeText);
        assertEquals("尾号3821的张先生,已成功获得5000额度", ticker.getText().toString());
        // Moving the clock 3000 ms moves the ticker from its first line to its second, and both
        // lines are checked.
        advance(3000);
        assertEquals("尾号0917的李女士,已成功获得20000额度", ticker.getText().toString());
        assertEquals(Arrays.asList("大额贷款", "被拒查询", "邀请有礼", "在线客服"), Arrays.asList(text(home, R.id.tvBigAmount),
                text(home, R.id.tvRefuse), text(home, R.id.tvInvite), text(home, R.id.tvOnline)));

        ViewPager pager = home.findViewById(R.id.vp_home);
        // The tabs are check boxes that drive the pager: profile is page 1 and home is page 0.
        // Both directions are checked, along with the checked state of the tab that was tapped.
        click(home.findViewById(R.id.chb_tab_profile));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((CheckBox) home.findViewById(R.id.chb_tab_profile)).isChecked());
        click(home.findViewById(R.id.chb_tab_home));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((CheckBox) home.findViewById(R.id.chb_tab_home)).isChecked());

        click(home.findViewById(R.id.ivBigAmount));
        // With 0 as the default for getLongExtra, a missing extra fails the comparison with 30
        // instead of throwing.
        assertEquals(30L, next(ProductDetailActivity.class).getIntent().getLongExtra("productId", 0));
        click(home.findViewById(R.id.tvRefuse));
        Intent web = next(BrowserActivity.class).getIntent();
        assertEquals("被拒查询", web.getStringExtra("title"));
        // The expected URL is built from the fake server's base URL, so it matches whatever
        // address that server runs on.
        assertEquals(server.getBaseUrl() + "/web/refuse/check", web.getStringExtra("url"));
    }

    /** J7: apply stores the amount, uploads the event, checks the token, loads the user, opens FillInfo. */
    @Test
    public void applyOpensFillInfo() {
        Activity home = signIn("13800000602");
        // The log size is taken before the tap so that only requests caused by apply are examined
        // further down.
        int logged = server.getLog().size();
        click(home.findViewById(R.id.btn_apply));
        next(FillInfoActivity.class);
        assertEquals(50000, UserManager.getTargetLoanQuota());
        List<String> log = server.getLog().subList(logged, server.getLog().size());
        // containsAll ignores order and extra requests. Passing log.toString() as the message
        // prints the actual entries when one is missing.
        assertTrue(log.toString(), log.containsAll(Arrays.asList("event front/apply from 13800000602",
                "POST /app/user/token/check", "GET /app/user/info")));
        assertEquals("13800000602", UserManager.getUser().getMobile());
        // The home re-created (a configuration change) does not open the form again.
        recreate(home);
        // next(...) has already taken the FillInfo start, so any further start after the recreate
        // would show up here as non-null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A failed VIP check keeps the loan home; a failed user load still ends the apply's loading and opens FillInfo. */
    @Test
    public void serverFailuresKeepTheLoanHomeAndTheApply() {
        // The failure is queued before sign-in, so it hits the VIP lookup made during sign-in. The
        // 50000 target shows that the front home still appears.
        server.failNext("/app/user/vip/info");
        Activity home = signIn("13800000604");
        assertEquals("50000", text(home, R.id.tv_target));
        // The second queued failure hits the user load that apply makes, and FillInfo must open
        // anyway.
        server.failNext("/app/user/info");
        click(home.findViewById(R.id.btn_apply));
        next(FillInfoActivity.class);
        // The latest dialog is expected to be dismissed, so a failed user load must not leave a
        // dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J11: the profile tab signed in (masked phone, VIP line, each row's screen), then signed out (bank card row, Login). */
    @Test
    public void profileRowsOpenTheirScreens() {
        Activity home = signIn("13800000603");
        click(home.findViewById(R.id.chb_tab_profile));
        // The masked form keeps the first three and last four digits of 13800000603.
        assertEquals("138****0603", text(home, R.id.tv_mobile));
        assertEquals("升级VIP会员享受更多权益", text(home, R.id.tv_tips));
        assertEquals(Arrays.asList("认证中心", "未认证", "意见反馈", "客服服务", "设置"), rowTexts(home));
        tapRow(home, "认证中心");
        next(AuthIDCardActivity.class);
        tapRow(home, "意见反馈");
        next(FeedbackActivity.class);
        tapRow(home, "客服服务");
        next(CooperationActivity.class);
        tapRow(home, "设置");
        SettingActivity setting = next(SettingActivity.class);

        // Sign-out goes through a confirm dialog; settle then lets the sign-out work finish before
        // its Splash start is read.
        click(setting.findViewById(R.id.btn_signout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(SplashActivity.class.getName(), waitForIntent().getComponent().getClassName());
        // The home activity stays alive and is refreshed in place to its signed-out texts.
        assertEquals("登录", text(home, R.id.tv_mobile));
        assertEquals("登录获取更多服务", text(home, R.id.tv_tips));
        // Signed out, an extra bank card row appears, and both 认证中心 and 我的银行卡 show 未登录 as their
        // status text.
        assertEquals(Arrays.asList("认证中心", "未登录", "我的银行卡", "未登录", "意见反馈", "客服服务", "设置"), rowTexts(home));
        tapRow(home, "我的银行卡");
        next(LoginActivity.class);
        click(home.findViewById(R.id.tv_mobile));
        next(LoginActivity.class);
        // J7 signed out: apply asks for the login
        click(home.findViewById(R.id.chb_tab_home));
        click(home.findViewById(R.id.btn_apply));
        // Signed out, apply shows a toast and opens Login instead of FillInfo.
        assertEquals("登录失效，请重新登录", toast());
        next(LoginActivity.class);
    }

    /**
     * Returns the visible texts from 认证中心 up to, but not including, the last two. If 认证中心 is not
     * visible, indexOf gives -1 and subList throws.
     */
    private static List<String> rowTexts(Activity home) {
        List<String> texts = visibleTexts(home);
        return texts.subList(texts.indexOf("认证中心"), texts.size() - 2);
    }

    /**
     * Only the row views that the RecyclerView currently has laid out are scanned, so a row that
     * is not laid out is reported as missing through the AssertionError.
     */
    private static void tapRow(Activity home, String name) {
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
