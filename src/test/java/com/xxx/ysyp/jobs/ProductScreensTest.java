/*
 * Exercises product detail, favourites, history and the in-app browser from the home screens under
 * Robolectric, backed by the shared server fixture. Tests sign in or launch, reach a screen by
 * tapping, then check text, list counts, started intents, toasts and server log lines. The helpers
 * find a hot list row in the home fragment, pick calculator options from the latest alert dialog,
 * perform the load-more drag and read the last JavaScript the WebView evaluated. They also post to
 * the server directly with the signed-in token, to seed data as another device would. Several
 * lists are checked across screens, so a change made on one screen must show on a list opened
 * earlier.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.R;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.CollectionActivity;
import com.xxx.ysyp.ui.activity.HistoryActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.ui.fragment.HomeFragment;
import com.xxx.ysyp.util.AppJavaScriptInterface;
import com.xxx.ysyp.util.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

/** J22–J25: product detail, favourites, history and the in-app browser, on the rear/normal home. */
public class ProductScreensTest extends JobTestBase {

    /**
     * Hot row 0 opens product 1. Its rate, steps and related list are checked, then the
     * calculator, the favourite toggle, the call confirm and apply.
     */
    @Test
    public void productDetailShowsCalculatesFavouritesCallsAndApplies() {
        server.setConfig("app_status", "normal");
        Activity home = signIn("13800001221");
        click(hotRow(home, 0));
        ProductDetailActivity d = next(ProductDetailActivity.class);
        assertEquals("安信小额01", text(d, R.id.tv_title));
        assertEquals(Arrays.asList("1.5%", "参考月利息"), Arrays.asList(text(d, R.id.tv_rate), text(d, R.id.tv_rate_type)));
        assertEquals("月", text(d, R.id.tv_term_unit));
        RecyclerView steps = d.findViewById(R.id.rv_steps);
        assertEquals(9, steps.getAdapter().getItemCount());
        assertEquals("身份认证", text(steps.getChildAt(0), R.id.tv_name));
        RecyclerView related = d.findViewById(R.id.rv_related);
        assertEquals("易借小额02", text(related.getChildAt(0), R.id.tv_name));
        click(related.getChildAt(0));
        assertEquals(2L, waitForIntent().getLongExtra("productId", 0));

        // Defaults: minimum quota 500 and term 3 months at 1.5 % a month, fees 0.3 + 0.5.
        assertEquals("523.3", text(d, R.id.tv_total_pay));
        // Option index 2 in each picker gives quota 3000 and term 12, as the next two asserts
        // confirm.
        pick(d, R.id.tv_quota, 2);
        pick(d, R.id.tv_term, 2);
        assertEquals("3000", text(d, R.id.tv_quota));
        assertEquals("12", text(d, R.id.tv_term));
        // 3000 + 3000 * 1.5 % * 12 + 0.8 = 3540.8, over 12 months 295.07
        assertEquals("3540.8", text(d, R.id.tv_total_pay));
        // 3540.8 / 12 = 295.066…, shown rounded to two places.
        assertEquals("295.07", text(d, R.id.tv_monthly_pay));

        // The same icon toggles: the first tap favourites the product, the second removes it.
        click(d.findViewById(R.id.iv_collect));
        assertEquals("收藏成功", toast());
        click(d.findViewById(R.id.iv_collect));
        assertEquals("取消收藏成功", toast());

        // The permission is granted first so that confirming the dialog yields an ACTION_CALL
        // intent for the product's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(d.findViewById(R.id.tv_tel));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent call = waitForIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-0001", call.getDataString());

        click(d.findViewById(R.id.tv_apply));
        BrowserActivity b = next(BrowserActivity.class);
        assertEquals("安信小额01", text(b, R.id.title_view_title));
        assertEquals(server.getBaseUrl() + "/web/product/1", shadowOf(webView(b)).getLastLoadedUrl());
        // The apply request logged by the server carries the quota picked above, 3000.
        assertTrue(lastLog("apply by 13800001221").contains("quota=3000"));
    }

    /** Daily-rate products are repaid at once at the end; signed out, applying asks for login. */
    @Test
    public void dailyProductSumsAndApplySignedOut() {
        // The splash link opens product 5 with no one signed in.
        server.setSplash("jyx://product/5");
        Activity splash = launch();
        click(splash.findViewById(R.id.ivCover));
        ProductDetailActivity d = next(ProductDetailActivity.class);
        // 500 + 500 * 0.05 % * 7 days + 0.8 = 502.55, all due at the end
        assertEquals("502.55", text(d, R.id.tv_total_pay));
        assertEquals("502.55", text(d, R.id.tv_monthly_pay));
        // For this daily-rate product the total and the due amount are equal, labelled as due at
        // the end.
        assertEquals("到期还款(元)", text(d, R.id.tv_calculate_pay_label));
        // Quota index 1 gives 2000 and term index 2 gives 30 days, so interest is 2000 × 0.05% ×
        // 30 = 30.
        pick(d, R.id.tv_quota, 1);
        pick(d, R.id.tv_term, 2);
        // 2000 + 2000 * 0.05 % * 30 + 0.8 = 2030.8
        assertEquals("2030.8", text(d, R.id.tv_total_pay));
        assertEquals("2030.8", text(d, R.id.tv_monthly_pay));
        click(d.findViewById(R.id.tv_apply));
        assertEquals(LoginActivity.class.getName(), waitForIntent().getComponent().getClassName());
    }

    /**
     * Favourites: listing, opening, the open list refreshing when detail changes, and deleting.
     */
    @Test
    public void collectionListsOpensRefreshesOnChangeAndDeletes() {
        server.setConfig("app_status", "normal");
        Activity home = signIn("13800001231");
        for (int i = 0; i < 2; i++) {
            click(hotRow(home, i));
            click(next(ProductDetailActivity.class).findViewById(R.id.iv_collect));
        }
        click(home.findViewById(R.id.chb_tab_profile));
        tap(home.getWindow().getDecorView(), "我的收藏");
        CollectionActivity c = next(CollectionActivity.class);
        RecyclerView list = c.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Product 2, favourited second, heads the list.
        assertEquals("易借小额02", text(list.getChildAt(0), R.id.tv_name));

        click(list.getChildAt(0).findViewById(R.id.main));
        ProductDetailActivity d = next(ProductDetailActivity.class);
        // Un-favouriting from a detail screen opened from the list shrinks the already open list
        // to 1 without reopening it.
        click(d.findViewById(R.id.iv_collect));
        assertEquals("取消收藏成功", toast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("安信小额01", text(list.getChildAt(0), R.id.tv_name));

        click(list.getChildAt(0).findViewById(R.id.delete));
        // Delete needs the dialog's confirm. Reopening the screen afterwards must also show 0, so
        // the removal holds beyond this screen.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("删除成功", toast());
        assertEquals(0, list.getAdapter().getItemCount());
        tap(home.getWindow().getDecorView(), "我的收藏");
        assertEquals(0, ((RecyclerView) next(CollectionActivity.class).findViewById(R.id.recycler_view))
                .getAdapter().getItemCount());
    }

    @Test
    public void historyListsApplicationsWithDatesOpensAndDeletes() throws Exception {
        server.setConfig("app_status", "normal");
        Activity home = signIn("13800001241");
        for (int i = 0; i < 2; i++) {
            click(hotRow(home, i));
            click(next(ProductDetailActivity.class).findViewById(R.id.tv_apply));
            next(BrowserActivity.class);
        }
        click(home.findViewById(R.id.chb_tab_profile));
        tap(home.getWindow().getDecorView(), "浏览历史");
        HistoryActivity h = next(HistoryActivity.class);
        RecyclerView list = h.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("易借小额02", text(list.getChildAt(0), R.id.tv_name));
        // Apply dates are shown to the minute. Parsed back with the same pattern, they must fall
        // within 120000 ms, two minutes, of now.
        long applied = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .parse(text(list.getChildAt(0), R.id.tv_apply_date)).getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - applied) < 120000);

        click(list.getChildAt(0).findViewById(R.id.main));
        // Tapping the first row opens product 2, the last one applied for.
        assertEquals(2L, waitForIntent().getLongExtra("productId", 0));
        click(list.getChildAt(0).findViewById(R.id.delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("安信小额01", text(list.getChildAt(0), R.id.tv_name));
        tap(home.getWindow().getDecorView(), "浏览历史");
        assertEquals(1, ((RecyclerView) next(HistoryActivity.class).findViewById(R.id.recycler_view))
                .getAdapter().getItemCount());
    }

    /** Paging: 21 favourites come as a page of 20, one load-more adds the last, a further one asks nothing. */
    @Test
    public void listsLoadMorePagesToTheEnd() throws Exception {
        server.setConfig("app_status", "normal");
        Activity home = signIn("13800001251");
        // 21 products, one more than a page of 20, seeded on both lists.
        for (int id = 1; id <= 21; id++) {
            // the same user favouriting and applying on another device
            post("/app/user/collection/update?productId=" + id + "&collected=true");
            post("/app/product/apply?productId=" + id);
        }
        click(home.findViewById(R.id.chb_tab_profile));
        assertPagesToTheEnd(home, "我的收藏", CollectionActivity.class, "GET /app/user/collection");
        assertPagesToTheEnd(home, "浏览历史", HistoryActivity.class, "GET /app/user/apply/history");
    }

    /**
     * Opens the screen named service and checks its paging: 20 rows, 20 after a failed load-more,
     * 21 after the retry, and no further request past the end.
     */
    private void assertPagesToTheEnd(Activity home, String service, Class<? extends Activity> screen, String request) {
        tap(home.getWindow().getDecorView(), service);
        Activity c = next(screen);
        RecyclerView list = c.findViewById(R.id.recycler_view);
        assertEquals(20, list.getAdapter().getItemCount());
        // A load-more that fails is asked for again on the next pull.
        server.failNext(request.substring(4));
        dragUpAtBottom(c, list);
        assertEquals(20, list.getAdapter().getItemCount());
        dragUpAtBottom(c, list);
        assertEquals(21, list.getAdapter().getItemCount());
        // The log size is noted here so that only later entries are searched for the request.
        int requests = server.getLog().size();
        dragUpAtBottom(c, list);
        assertEquals(21, list.getAdapter().getItemCount());
        assertFalse(server.getLog().subList(requests, server.getLog().size()).contains(request));
    }

    @Test
    public void browserShowsPageAndBridgeAnswersThroughCallback() {
        // Signing in without setting app_status lands on PreMainActivity.
        Activity home = signIn("13800001261");
        assertTrue(home instanceof PreMainActivity);
        tap(home.getWindow().getDecorView(), "被拒查询");
        BrowserActivity b = next(BrowserActivity.class);
        assertEquals("被拒查询", text(b, R.id.title_view_title));
        WebView web = webView(b);
        assertEquals(server.getBaseUrl() + "/web/refuse/check", shadowOf(web).getLastLoadedUrl());
        // The bridge object is the one registered on the WebView under the name "android".
        AppJavaScriptInterface js = (AppJavaScriptInterface) shadowOf(web).getJavascriptInterface("android");
        // The token is the tail of the server's login log line for this mobile.
        String token = lastLog("login 13800001261 token ").substring("login 13800001261 token ".length());
        // As the WebView reports each page it starts: another site's page gets neither token nor mobile.
        web.getWebViewClient().onPageStarted(web, "https://pages.example/offer", null);
        js.getToken();
        assertCallback(web, "getToken", "{\"status\":0}");
        js.getMobile();
        assertCallback(web, "getMobile", "{\"status\":0,\"message\":\"用户未登录\"}");
        // Back on the server's own page, the bridge answers with the token and the mobile.
        web.getWebViewClient().onPageStarted(web, server.getBaseUrl() + "/web/refuse/check", null);

        js.goLogin();
        assertEquals(LoginActivity.class.getName(), waitForIntent().getComponent().getClassName());
        assertCallback(web, "goLogin", "{\"status\":0}");
        js.getToken();
        assertCallback(web, "getToken", "{\"status\":0,\"token\":\"" + token + "\"}");
        js.getClientType();
        assertCallback(web, "getClientType", "{\"status\":0,\"clientType\":\"android\"}");
        js.openProduct("{\"id\":5}");
        assertEquals(5L, waitForIntent().getLongExtra("productId", 0));
        assertCallback(web, "openProduct", "{\"status\":0}");
        js.getMobile();
        assertCallback(web, "getMobile", "{\"status\":0,\"mobile\":\"13800001261\"}");
        // After payFinished, VIP info is requested, the latest dialog is not showing and the
        // browser is finishing.
        js.payFinished("{}");
        assertCallback(web, "payFinished", "{\"status\":0}");
        assertTrue(server.getLog().contains("GET /app/user/vip/info"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(b.isFinishing());
    }

    /** Signed out, the bridge answers without token or mobile; a product it can't read is refused. */
    @Test
    public void bridgeAnswersSignedOutAndRefusesBadProduct() {
        // Launching signed out leads to login, whose agreement link opens the browser.
        launch();
        LoginActivity login = next(LoginActivity.class);
        click(login.findViewById(R.id.tv_agreement));
        BrowserActivity b = next(BrowserActivity.class);
        WebView web = webView(b);
        assertEquals(server.getBaseUrl() + "/web/agreement/register", shadowOf(web).getLastLoadedUrl());
        AppJavaScriptInterface js = (AppJavaScriptInterface) shadowOf(web).getJavascriptInterface("android");
        js.getToken();
        assertCallback(web, "getToken", "{\"status\":0}");
        js.getMobile();
        assertCallback(web, "getMobile", "{\"status\":0,\"message\":\"用户未登录\"}");
        // The string "null" cannot be read as a product, so the answer is status 1 with a reason.
        js.openProduct("null");
        assertCallback(web, "openProduct", "{\"status\":1,\"reason\":\"解析产品信息失败\"}");
    }

    // ---- helpers ----

    private static View hotRow(Activity home, int i) {
        // The first HomeFragment among the activity's fragments is used, and its i-th attached hot
        // row is returned. No home fragment fails the test.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getChildAt(i);
            }
        }
        throw new AssertionError("no home page");
    }

    /** Opens a calculator picker and chooses the option at the index. */
    private static void pick(Activity a, int field, int index) {
        click(a.findViewById(field));
        // Taps the option at index in the list of the latest alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        settle();
    }


    private static WebView webView(Activity b) {
        return b.findViewById(R.id.progress_webview);
    }

    private static void assertCallback(WebView web, String method, String json) {
        settle();
        // Expected shape: javascript:callback('<method>','<json>'), compared with the last script
        // the WebView evaluated.
        assertEquals("javascript:callback('" + method + "','" + json + "')", shadowOf(web).getLastEvaluatedJavascript());
    }


    /** Scrolls the list to its end and drags the screen up there, the user's load-more gesture. */
    private static void dragUpAtBottom(Activity a, RecyclerView list) {
        // Scrolling to the last index puts the list at its end first. The drag then goes from the
        // middle of the refresh layout 200 px up over 100 ms.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        View refresh = a.findViewById(R.id.smart_refresh);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
        settle();
    }

    /** A call to the server with the signed-in user's token, as another of the user's devices makes. */
    private static void post(String path) throws Exception {
        // Sends an empty POST with the token header. Any status but 200 fails the test.
        HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", UserManager.getToken());
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(new byte[0]);
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }
}
