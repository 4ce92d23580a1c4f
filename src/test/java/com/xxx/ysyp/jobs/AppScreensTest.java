/*
 * Signed-in flows on the profile tab, settings, the update prompt and the message centre. Each is
 * checked against what the BackendServer logged or served and against the texts, toasts, dialogs
 * and intents the app produced. Because the server is shared, each test uses its own phone number,
 * and the published version is reset after every test.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.R;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.ui.activity.AboutActivity;
import com.xxx.ysyp.ui.activity.AgreementListActivity;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.CooperationActivity;
import com.xxx.ysyp.ui.activity.FeedbackActivity;
import com.xxx.ysyp.ui.activity.MainActivity;
import com.xxx.ysyp.ui.activity.MessageActivity;
import com.xxx.ysyp.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** J26–J30: feedback, contact, about and agreements, settings and updates, messages. */
public class AppScreensTest extends JobTestBase {

    /** The published version outlives a test in the shared server: put back one no newer than the app's. */
    @After
    public void noNewerVersion() {
        // Code 0 is below the app's own version, so no later test sees an update. The false flag
        // is the one the forced case sets to true.
        server.setLatestVersion(0, "", "", false);
    }

    @Test
    public void feedbackSendsContentWithDeviceDetailsAndRefusesEmpty() {
        Activity home = signIn("13800001265");
        click(home.findViewById(R.id.chb_tab_profile));
        tap(home.getWindow().getDecorView(), "意见反馈");
        FeedbackActivity f = next(FeedbackActivity.class);
        // The log size is taken before the empty submit, so the check below looks only at requests
        // made after it.
        int before = server.getLog().size();
        click(f.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈内容", toast());
        // An empty submit must be refused on the device, with no feedback POST among the new log
        // lines.
        assertFalse(server.getLog().subList(before, server.getLog().size()).contains("POST /app/user/feedback"));
        ((TextView) f.findViewById(R.id.et_content)).setText("希望增加更多产品");
        click(f.findViewById(R.id.btn_submit));
        // Waits for the screen to finish, so that the toast and log line below come from the
        // successful submit.
        waitFor(f::isFinishing);
        assertEquals("感谢反馈", toast());
        String sent = lastLog("feedback ");
        assertTrue(sent, sent.contains("\"mobile\":\"13800001265\",\"content\":\"希望增加更多产品\",\"appVersion\":\"1.0\""));
        // deviceModel is the manufacturer and the model joined by one space, as Build reports
        // them.
        assertTrue(sent, sent.contains("\"deviceModel\":\"" + Build.MANUFACTURER + " " + Build.MODEL + "\""));
        assertTrue(sent, sent.contains("\"osVersion\":\"" + Build.VERSION.RELEASE + "\""));
    }

    @Test
    public void contactAboutAndAgreementsInFrontAndRearMode() {
        Activity front = signIn("13800001271");
        click(front.findViewById(R.id.chb_tab_profile));
        // In front mode the contact row's label and the contact and about texts differ from rear
        // mode, which is checked below after switching the server.
        assertEquals("客服微信：service_example", contact(front, "客服服务"));
        AboutActivity about = about(front);
        assertEquals("合作邮箱：partner@example.com", text(about, R.id.tv_mail));
        assertEquals("v1.0", text(about, R.id.tv_version));
        click(about.findViewById(R.id.layout_agreement));
        AgreementListActivity list = next(AgreementListActivity.class);
        String web = server.getBaseUrl() + "/web/agreement/";
        assertAgreement(list, R.id.layout_privacy, "用户隐私政策", web + "privacy");
        assertAgreement(list, R.id.layout_register, "用户注册协议", web + "register");
        assertAgreement(list, R.id.layout_vip, "VIP用户服务协议", web + "xyfq/vip");
        assertAgreement(list, R.id.layout_pay, "支付服务协议", web + "xyfq/pay");

        // The new setting is read on the next launch, which in rear mode opens MainActivity for
        // the user who is already signed in.
        server.setConfig("app_status", "rear");
        launch();
        MainActivity rear = next(MainActivity.class);
        click(rear.findViewById(R.id.chb_tab_profile));
        assertEquals("客服电话：400-800-0000（工作日 9:00-18:00）", contact(rear, "在线客服"));
        assertEquals("商务合作：bd@example.com", text(about(rear), R.id.tv_mail));
    }

    @Test
    public void settingsClearCacheCheckUpdateDownloadInstallAndAbout() throws Exception {
        Glide.tearDown(); // the image loader would otherwise keep an earlier test's cache folder
        Activity home = signIn("13800001281");
        File cached = new File(Glide.getPhotoCacheDir(home), "picture.0");
        // 1536 × 1024 bytes is 1.5 MB, the size the cache row must show.
        Files.write(cached.toPath(), new byte[1536 * 1024]);
        click(home.findViewById(R.id.chb_tab_profile));
        tap(home.getWindow().getDecorView(), "设置");
        SettingActivity s = next(SettingActivity.class);
        assertEquals("1.5MB", text(s, R.id.tv_cache));
        click(s.findViewById(R.id.layout_cache));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("0MB", text(s, R.id.tv_cache));
        // The row shows 0MB at once, but the file's deletion is awaited because it may complete
        // later.
        waitFor(() -> !cached.exists());

        click(s.findViewById(R.id.layout_update));
        // The shared server still publishes version 0 at this point, so the check reports that the
        // app is up to date.
        assertEquals("已是最新版本", toast());
        // Code 2 is newer than the app's. The HTML text must reach the dialog with its tags
        // removed.
        server.setLatestVersion(2, "1.1", "<b>修复</b>已知问题", false);
        click(s.findViewById(R.id.layout_update));
        AlertDialog update = dialog();
        assertNotNull(find(update.getWindow().getDecorView(), "发现新版本"));
        assertNotNull(find(update.getWindow().getDecorView(), "修复已知问题"));
        // The download needs storage permission, which is granted here so no permission prompt
        // intervenes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The install intent is only recorded, so it is collected with waitForIntent.
        Intent install = waitForIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        assertTrue(install.getData().toString().endsWith("/update.apk"));
        // The saved file must hold exactly the bytes the server served for version 1.1.
        assertEquals("stand-in apk 1.1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        click(s.findViewById(R.id.layout_about));
        next(AboutActivity.class);
    }

    @Test
    public void updatePromptFiveSecondsAfterEitherHomeAndForcedOneStays() {
        // In the default front mode, a signed-in user lands on PreMainActivity.
        assertTrue(signIn("13800001291") instanceof PreMainActivity);
        server.setLatestVersion(2, "1.1", "新功能", false);
        // No update dialog may appear after 4000 ms. One more 1000 ms reaches the 5-second mark,
        // when it must show.
        advance(4000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        advance(1000);
        AlertDialog prompt = dialog();
        assertNotNull(find(prompt.getWindow().getDecorView(), "发现新版本"));
        // The negative button dismisses an optional update.
        click(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(prompt.isShowing());

        server.setLatestVersion(3, "1.2", "必须更新", true);
        // Normal mode opens MainActivity, so the prompt is checked on both home screens.
        server.setConfig("app_status", "normal");
        launch();
        next(MainActivity.class);
        advance(5000);
        AlertDialog forced = dialog();
        assertNotNull(find(forced.getWindow().getDecorView(), "必须更新"));
        // A forced update hides the negative button and ignores Back: the dialog is not cancelable
        // and is still showing after onBackPressed.
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
    }

    @Test
    public void messageCentreRefreshesWithNoDataAndStops() {
        server.setConfig("app_status", "normal");
        Activity home = signIn("13800001301");
        click(home.findViewById(R.id.iv_message));
        MessageActivity m = next(MessageActivity.class);
        // The refresh header shows while loading and must be gone one second later, even though
        // the server returns no messages.
        assertTrue(visibleTexts(m).contains("正在刷新..."));
        advance(1000);
        assertFalse(visibleTexts(m).contains("正在刷新..."));
    }

    // ---- helpers ----

    private String contact(Activity home, String service) {
        // Returns the contact screen's mail text and checks that its done button closes the
        // screen.
        tap(home.getWindow().getDecorView(), service);
        CooperationActivity c = next(CooperationActivity.class);
        String mail = text(c, R.id.tv_mail);
        click(c.findViewById(R.id.btn_done));
        assertTrue(c.isFinishing());
        return mail;
    }

    private AboutActivity about(Activity home) {
        tap(home.getWindow().getDecorView(), "设置");
        SettingActivity s = next(SettingActivity.class);
        click(s.findViewById(R.id.layout_about));
        return next(AboutActivity.class);
    }

    /**
     * Each agreement row must start BrowserActivity with this title and URL. The intent is only
     * checked, never started.
     */
    private void assertAgreement(Activity list, int row, String title, String url) {
        click(list.findViewById(row));
        Intent browser = waitForIntent();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(title, browser.getStringExtra("title"));
        assertEquals(url, browser.getStringExtra("url"));
    }

    /**
     * The cast fails when the latest dialog is not an AppCompat AlertDialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
