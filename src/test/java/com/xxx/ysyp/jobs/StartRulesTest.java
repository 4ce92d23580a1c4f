/*
 * Checks, without walking through screens, the rules the start and account flows depend on: how
 * AppConfigManager reads the stored app_status, how a Request body is signed, how the presenter
 * stays linked to LoginActivity over the screen's life, and MyDNS lookups. The app_status test
 * writes the preference directly through the status helper and reads it back through
 * AppConfigManager, so both must use the same key.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.xxx.ysyp.Application;
import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.api.MyDNS;
import com.xxx.ysyp.mvp.presenter.BasePresenter;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** The rules J1–J5 rest on: home routing by app_status, request signing, host lookup, presenter attachment. */
public class StartRulesTest extends JobTestBase {

    /** Splash, Login and AuthCheckRisk open PreMain only for front (any case); MainActivity shows the VIP tab for rear. */
    @Test
    public void appStatusNamesTheHome() {
        // This runs before any status is written, so a missing preference must not count as front.
        assertFalse(AppConfigManager.isFront());
        // FRONT in capitals still counts as front, so the comparison ignores case.
        status("FRONT");
        assertTrue(AppConfigManager.isFront());
        assertFalse(AppConfigManager.isRear());
        status("rear");
        assertFalse(AppConfigManager.isFront());
        assertTrue(AppConfigManager.isRear());
        status("normal");
        assertFalse(AppConfigManager.isFront());
        assertFalse(AppConfigManager.isRear());
        assertTrue(AppConfigManager.isNormal());
    }

    /** A signed body: its keys sorted (sign among them), a timestamp, and the uppercase MD5 of "k=v&...&delta=YOUR_SIGN_KEY". */
    @Test
    @SuppressWarnings("unchecked")
    public void signedBodyIsSortedTimestampedAndSigned() throws Exception {
        Request request = new Request.Builder().path("/app/user/feedback")
                .param("content", "好").param("osVersion", "15").param("appVersion", "1.0").build();
        assertEquals(server.getBaseUrl() + "/app/user/feedback", request.getFullPath());
        // The list comparison below shows that getParamAsBody gives a map whose keys come out
        // sorted, with sign and timestamp among them.
        Map<String, Object> body = (Map<String, Object>) request.getParamAsBody();
        assertEquals(Arrays.asList("appVersion", "content", "osVersion", "sign", "timestamp"), new ArrayList<>(body.keySet()));
        long timestamp = (Long) body.get("timestamp");
        // Rebuilds the signed text by hand as k=v pairs joined by &: the sorted parameters with
        // timestamp, sign left out, and delta added last.
        String signed = "appVersion=1.0&content=好&osVersion=15&timestamp=" + timestamp + "&delta=YOUR_SIGN_KEY";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        // new BigInteger(1, md5) reads the digest as positive and drops its leading zero bytes,
        // and %032X pads it back to 32 uppercase hex digits, so a digest whose first byte is 0x0A
        // still prints as 0A rather than A.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), body.get("sign"));
        // Gson writes the map in its iteration order, and it writes the timestamp as a bare number
        // because it is a Long, so the JSON keeps the sorted keys.
        assertEquals("{\"appVersion\":\"1.0\",\"content\":\"好\",\"osVersion\":\"15\",\"sign\":\"" + body.get("sign")
                + "\",\"timestamp\":" + timestamp + "}", new Gson().toJson(body));
    }

    /** A presenter reaches its view only while the screen lives. */
    @Test
    public void presenterIsAttachedWhileItsScreenLives() throws Exception {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // The presenter is a private field of BaseActivity, so it is read by reflection; setup has
        // already run create, start and resume.
        Field field = com.xxx.ysyp.ui.activity.BaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        BasePresenter<?> presenter = (BasePresenter<?>) field.get(screen.get());
        assertTrue(presenter.isViewAttached());
        // After destroy the presenter must report no attached view, even though the test still
        // holds it.
        screen.pause().stop().destroy();
        assertFalse(presenter.isViewAttached());
    }

    /** The resolver the app's requests use answers each host with its own addresses, also after another host. */
    @Test
    public void dnsAnswersEachHostWithItsOwnAddresses() throws Exception {
        MyDNS dns = new MyDNS();
        // Two different literal addresses are looked up in turn, and the second answer must be its
        // own rather than the first host's.
        assertEquals("127.0.0.1", dns.lookup("127.0.0.1").get(0).getHostAddress());
        assertEquals("127.0.0.2", dns.lookup("127.0.0.2").get(0).getHostAddress());
    }

    private static void status(String value) {
        // Writes app_status where AppConfigManager reads it from, as the app's config load would.
        SharedPreferencesUtil.setStringPreference(Application.getContext(), "app_status", value);
    }
}
