/*
 * Drives the app's start and account flows end to end against the server that JobTestBase exposes.
 * Each test shapes that server's answers (splash ad, config values, failures), launches the
 * splash, then follows the chain of started screens and checks what the app stored in UserManager
 * and AppConfigManager. Time moves through advance and waitFor, and startedNow reads the
 * started-activity queue of Robolectric's shadow application. Only the tests that check account
 * events register the Events subscriber, and the @After method removes it, because the default
 * EventBus outlives a single test.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.SignInEvent;
import com.xxx.ysyp.bean.SignOutEvent;
import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.domain.bean.VIPInfo;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.module.splash.SplashActivity;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.FeedbackActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.MainActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.ui.activity.SettingActivity;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** J1–J5: start, splash ad, sign in, expired token, sign out. */
public class StartAndAccountTest extends JobTestBase {

    /** Records the account events the app posts. */
    public static class Events {
        /**
         * Both handlers append to this one list, so it keeps the arrival order and a test can
         * check which event came first.
         */
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(SignInEvent e) {
            seen.add(e);
        }

        @Subscribe
        public void on(SignOutEvent e) {
            seen.add(e);
        }
    }

    /**
     * JUnit makes a new test object for each test method, so each test gets a fresh list; only the
     * tests that check events register it.
     */
    private final Events events = new Events();

    @After
    public void stopListening() {
        // The default EventBus lives for the whole process, so a subscriber left registered would
        // keep recording for a finished test; the isRegistered check covers tests that never
        // registered.
        if (EventBus.getDefault().isRegistered(events)) {
            EventBus.getDefault().unregister(events);
        }
    }

    /** J1: config stored, the ad's 3 s countdown, then Login for a signed-out user. */
    @Test
    public void splashAdCountsDownThenOpensLogin() {
        // An ad must be set for the countdown to show; without one the splash goes straight on, as
        // withoutAnAdTheSplashGoesStraightOnOnce checks.
        server.setSplash("jyx://product/4");
        server.setConfig("pay_way", "web");
        Activity splash = launch();
        TextView countDown = splash.findViewById(R.id.tvCountDown);
        assertEquals(View.VISIBLE, countDown.getVisibility());
        assertEquals("3s", countDown.getText().toString());
        // Both flags read what the splash stored from the config, so they already hold while the
        // countdown still reads 3s.
        assertTrue(AppConfigManager.isFront());
        assertTrue(AppConfigManager.isWebPay());
        // At 2.5 s the 3 s countdown has not ended, so nothing may have started yet. The next 1 s
        // takes the total to 3.5 s, past the end, and by then Login must have started.
        advance(2500);
        assertNull(startedNow());
        advance(1000);
        assertEquals(LoginActivity.class.getName(), startedNow());
        assertTrue(splash.isFinishing());
    }

    /** J1: tapping the countdown skips to a 1 s count. */
    @Test
    public void tappingTheCountdownSkips() {
        server.setSplash("jyx://product/4");
        // The tap cuts the count to 1 s, so 1.1 s is enough for Login, well short of the 3 s the
        // untouched countdown needs.
        click(launch().findViewById(R.id.tvCountDown));
        advance(1100);
        assertEquals(LoginActivity.class.getName(), startedNow());
    }

    /** J1: without an ad the splash goes straight on, and only once. */
    @Test
    public void withoutAnAdTheSplashGoesStraightOnOnce() {
        launch();
        next(LoginActivity.class);
        // A second start from the splash within 1.5 s would show up here, so a null proves the
        // splash moved on only once.
        advance(1500);
        assertNull(startedNow());
    }

    /** J1: a signed-in user's start opens the home that app_status names. */
    @Test
    public void signedInStartOpensTheHomeOfAppStatus() {
        // The same signed-in user starts twice, so only app_status decides the home: rear gives
        // MainActivity, front gives PreMainActivity.
        signIn("13800000011");
        server.setConfig("app_status", "rear");
        launch();
        next(MainActivity.class);
        server.setConfig("app_status", "front");
        launch();
        next(PreMainActivity.class);
    }

    /** J1: a config load that fails shows its toast and closes. */
    @Test
    public void failedConfigLoadToastsAndCloses() throws IOException {
        String url = System.getProperty("ysyp.server");
        // Port 0 asks for any free port, and closing the socket at once leaves that port with no
        // listener, so the app's config request cannot connect.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        System.setProperty("ysyp.server", "http://localhost:" + socket.getLocalPort());
        try {
            Activity splash = launch();
            waitFor(splash::isFinishing);
            assertEquals("加载应用信息失败，请重试", toast());
            assertNull(startedNow());
        } finally {
            // Restoring the address in finally keeps later tests on the test server even when an
            // assert here fails.
            System.setProperty("ysyp.server", url);
        }
    }

    /** J1: a config that the server refuses, the global one or a signed-in user's own, also toasts and closes. */
    @Test
    public void refusedConfigToastsAndCloses() {
        // Signing in first makes the start also load the personal config, so the loop reaches both
        // paths.
        signIn("13800000012");
        for (String path : new String[]{"/app/config", "/app/config/personal"}) {
            // Each round makes one path fail once; the two rounds show that a refusal of either
            // config gives the same toast and no next screen.
            server.failNext(path);
            Activity splash = launch();
            waitFor(splash::isFinishing);
            assertEquals("加载应用信息失败，请重试", toast());
            assertNull(startedNow());
        }
    }

    /** J2: the ad opens its product or web page; coming back goes on to the next screen. */
    @Test
    public void splashAdTapOpensItsPageThenContinues() {
        server.setSplash("jyx://product/4");
        Activity splash = launch();
        click(splash.findViewById(R.id.ivCover));
        // The ad link ends in 4, and that number reaches ProductDetailActivity as the productId
        // extra.
        assertEquals(4L, next(ProductDetailActivity.class).getIntent().getLongExtra("productId", 0));
        // 3.5 s is past the 3 s countdown, yet nothing starts, so the splash must hold its next
        // step while the ad page is in front and go on only after comeBack.
        advance(3500);
        assertNull(startedNow());
        comeBack(splash);
        next(LoginActivity.class);

        // The second ad is an http URL on the test server; it must open BrowserActivity with the
        // URL unchanged and show the page's content.
        String web = server.getBaseUrl() + "/web/agreement/privacy";
        server.setSplash(web);
        click(launch().findViewById(R.id.ivCover));
        BrowserActivity browser = next(BrowserActivity.class);
        assertEquals(web, browser.getIntent().getStringExtra("url"));
        assertTrue(visibleTexts(browser).contains("今日推荐"));
    }

    /** J3: SMS code, sign in: user and token stored, SignInEvent, personal config names the home. */
    @Test
    public void signInStoresTheUserAndOpensTheHomeOfThePersonalConfig() {
        // Registering before launch makes the SignInEvent of this sign-in the first and only
        // recorded event.
        EventBus.getDefault().register(events);
        launch();
        LoginActivity login = requestCode(next(LoginActivity.class), "13800000031");
        // This is set after the code request and before the login, so the home can only follow
        // from the config loaded at sign-in: normal leads to MainActivity and leaves isFront
        // false.
        server.setConfig("app_status", "normal");
        ((TextView) login.findViewById(R.id.et_code)).setText(server.lastSmsCode("13800000031"));
        click(login.findViewById(R.id.btn_login));
        next(MainActivity.class);
        assertEquals("13800000031", UserManager.getUser().getMobile());
        // The server's log line carries the token it issued, which must equal the one UserManager
        // stored.
        assertTrue(server.getLog().contains("login 13800000031 token " + UserManager.getToken()));
        assertEquals(1, events.seen.size());
        assertTrue(events.seen.get(0) instanceof SignInEvent);
        assertFalse(AppConfigManager.isFront());
    }

    /** J3: a wrong code is refused with the server's message; the agreement links open the browser. */
    @Test
    public void loginRefusesAWrongCodeAndOpensItsAgreements() {
        launch();
        LoginActivity login = next(LoginActivity.class);
        click(login.findViewById(R.id.tv_agreement));
        assertEquals(AppConfig.API.AGREEMENT_REGISTER, next(BrowserActivity.class).getIntent().getStringExtra("url"));
        click(login.findViewById(R.id.tv_privacy));
        assertEquals(AppConfig.API.AGREEMENT_PRIVACY, next(BrowserActivity.class).getIntent().getStringExtra("url"));

        requestCode(login, "13800000032");
        String code = server.lastSmsCode("13800000032");
        ((TextView) login.findViewById(R.id.et_code)).setText(code.equals("123456") ? "654321" : "123456");
        click(login.findViewById(R.id.btn_login));
        // The refusal is awaited as a toast with the server's message; after it the user stays
        // signed out and Login stays open.
        waitFor(() -> "短信验证码不正确".equals(toast()));
        assertFalse(UserManager.hasLogin());
        assertFalse(login.isFinishing());
    }

    /** J4: a 214 answer (the token the server no longer knows) leads to LoginActivity. */
    @Test
    public void anExpiredTokenLeadsToLogin() {
        Activity home = signIn("13800000041");
        click(home.findViewById(R.id.chb_tab_profile));
        clickRow(home, "意见反馈");
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // Replacing the valid token after sign-in makes the feedback submit the first request with
        // a token the server does not know, which it answers with 214.
        UserManager.setToken("stale");
        ((TextView) feedback.findViewById(R.id.et_content)).setText("希望额度更高");
        click(feedback.findViewById(R.id.btn_submit));
        next(LoginActivity.class);
        // The latest dialog, the one shown while submitting, must be closed by the time Login
        // opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J5: sign out from Settings clears user, token, VIP and card, posts SignOutEvent, back to the start. */
    @Test
    public void signOutFromSettingsClearsTheUserAndRestarts() {
        Activity home = signIn("13800000051");
        // VIP and card get a value first, so the nulls checked after sign-out come from the
        // sign-out itself.
        UserManager.setUserVIPInfo(new VIPInfo());
        UserManager.setUserBankCardInfo(new UserBankCard());
        // Registering only after signIn keeps the sign-in's SignInEvent out of the list, so
        // seen.get(0) must be the SignOutEvent.
        EventBus.getDefault().register(events);
        click(home.findViewById(R.id.chb_tab_profile));
        clickRow(home, "设置");
        SettingActivity setting = next(SettingActivity.class);
        click(setting.findViewById(R.id.btn_signout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms the sign-out dialog; the cast expects the androidx AlertDialog.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(UserManager.getUser());
        assertNull(UserManager.getToken());
        assertNull(UserManager.getUserVIPInfo());
        assertNull(UserManager.getUserBankCardInfo());
        assertTrue(events.seen.get(0) instanceof SignOutEvent);
        assertTrue(setting.isFinishing());
        // After sign-out the app restarts at the splash, which goes on to Login because no user is
        // left.
        next(SplashActivity.class);
        next(LoginActivity.class);
    }

    /**
     * Types the mobile number, taps the SMS button and waits until the button reads 60s or 59s.
     * Either value proves the countdown started, since one tick may pass before the check. It
     * returns the same screen so calls can be chained.
     */
    private LoginActivity requestCode(LoginActivity login, String mobile) {
        ((TextView) login.findViewById(R.id.et_mobile)).setText(mobile);
        TextView sms = login.findViewById(R.id.btn_sms);
        click(sms);
        waitFor(() -> sms.getText().toString().matches("(60|59)s"));
        return login;
    }

    /** The screen the app started just now, or null. */
    private static String startedNow() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // start is reported once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Taps the list row that shows the text. */
    private static void clickRow(Activity activity, String text) {
        // The view with the text may sit deep inside the row, so the loop climbs to the direct
        // child of the RecyclerView, which is the row view that takes the click.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
