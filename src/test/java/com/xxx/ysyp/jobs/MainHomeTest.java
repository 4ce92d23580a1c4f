/*
 * Drives the signed-in home screen under Robolectric. Each test sets the server's app_status
 * config, signs in through the base class, then taps the bottom tabs and the views on each page.
 * It checks pager position, list sizes, server request counts and the activities started. The
 * private helpers at the end tie the tests together: home() fixes the mode before sign-in, page()
 * taps a tab and returns the fragment the pager now shows, signOut() goes through settings and the
 * confirm dialog, and count() reads how often an exact line appears in the server log. All tests
 * share the server fixture, so request counts are read before and after an action and compared,
 * never taken as absolutes.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.R;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.api.Api;
import com.xxx.ysyp.ui.activity.AuthBankCardActivity;
import com.xxx.ysyp.ui.activity.BankCardListActivity;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.CollectionActivity;
import com.xxx.ysyp.ui.activity.CooperationActivity;
import com.xxx.ysyp.ui.activity.FeedbackActivity;
import com.xxx.ysyp.ui.activity.HistoryActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.MainActivity;
import com.xxx.ysyp.ui.activity.MessageActivity;
import com.xxx.ysyp.ui.activity.ProductByFeatureActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;
import com.xxx.ysyp.ui.activity.SettingActivity;
import com.xxx.ysyp.ui.activity.VIPPayActivity;
import com.xxx.ysyp.ui.fragment.HomeFragment;
import com.xxx.ysyp.ui.fragment.ProductFragment;
import com.xxx.ysyp.ui.fragment.ProfileFragment;
import com.xxx.ysyp.ui.fragment.VIPFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** J17–J21: the rear/normal home (MainActivity) and its Home, Product, VIP and Profile tabs. */
public class MainHomeTest extends JobTestBase {

    /**
     * In rear mode all four tabs exist. Each tap must show its own fragment class, move the pager
     * to the tab's index and leave only that tab's checkbox checked.
     */
    @Test
    public void tabsSwitchThePages() { // J17
        MainActivity main = home("13811000001", "rear");
        int[] tabs = {R.id.chb_tab_home, R.id.chb_tab_product, R.id.chb_tab_vip, R.id.chb_tab_profile};
        Class<?>[] pages = {HomeFragment.class, ProductFragment.class, VIPFragment.class, ProfileFragment.class};
        assertEquals(View.VISIBLE, main.findViewById(R.id.chb_tab_vip).getVisibility());
        // Walking from the last tab back to the first means that every tap after the first moves
        // away from the page the previous tap left. No check can pass just because the pager was
        // already there.
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertTrue(pages[i].isInstance(page(main, tabs[i])));
            assertEquals(i, pager(main).getCurrentItem());
            for (int j = 0; j < tabs.length; j++) {
                // i == j holds for one box per step, so this asserts that exactly one tab is
                // checked at a time.
                assertEquals(i == j, ((CheckBox) main.findViewById(tabs[j])).isChecked());
            }
        }
    }

    /**
     * Home page: six hot rows, today's product, pull-to-refresh, and the screen each button or
     * link opens.
     */
    @Test
    public void homeListsProductsAndOpensItsLinks() { // J18
        MainActivity main = home("13811000002", "rear");
        View home = page(main, R.id.chb_tab_home).getView();
        RecyclerView hot = home.findViewById(R.id.recycler_view);
        assertEquals(6, hot.getChildCount());
        assertEquals("易借小额02", text(hot.getChildAt(1), R.id.tv_name));
        assertEquals("信达小额04", text(home, R.id.product_name));
        // One pull-to-refresh must ask for the hot list and the today list once each. If asked was
        // 10, the sum afterwards must be 12. The hot list keeps its six rows rather than growing.
        int asked = count("GET /app/product/hot") + count("GET /app/product/today");
        drag(home.findViewById(R.id.smart_refresh), 10, 400);
        assertEquals(asked + 2, count("GET /app/product/hot") + count("GET /app/product/today"));
        assertEquals(6, hot.getChildCount());

        click(home.findViewById(R.id.btn_apply_now));
        // Apply-now opens today's product, which has id 4. The apply button on the hot row at
        // index 1 opens id 2.
        assertEquals(4, next(ProductDetailActivity.class).getIntent().getLongExtra("productId", 0));
        click(hot.getChildAt(1).findViewById(R.id.btn_apply));
        assertEquals(2, next(ProductDetailActivity.class).getIntent().getLongExtra("productId", 0));
        click(home.findViewById(R.id.tv_new));
        // The feature screen is checked through the started intent: its component and its "tag"
        // extra, NEWER.
        Intent byFeature = waitForIntent();
        assertEquals(ProductByFeatureActivity.class.getName(), byFeature.getComponent().getClassName());
        assertEquals("NEWER", byFeature.getStringExtra("tag"));
        click(home.findViewById(R.id.iv_message));
        next(MessageActivity.class);

        // Each check button opens the browser with its own title and a URL ending in
        // service=<key>. The title/key pairs in pages line up by index with checks.
        int[] checks = {R.id.tv_black, R.id.tv_radio, R.id.tv_history};
        String[][] pages = {{"黑名单检测", "blacklist"}, {"拒贷雷达", "rejectionradar"}, {"逾期记录", "overduelist"}};
        for (int i = 0; i < checks.length; i++) {
            click(home.findViewById(checks[i]));
            BrowserActivity browser = next(BrowserActivity.class);
            assertEquals(pages[i][0], text(browser.getWindow().getDecorView(), R.id.title_view_title));
            assertTrue(shadowOf((WebView) browser.findViewById(R.id.progress_webview))
                    .getLastLoadedUrl().endsWith("service=" + pages[i][1]));
        }
        // Both "more" buttons jump to the product tab, pager index 1. page() first returns to the
        // home tab, so the second button is tapped from home and not from the product tab.
        for (int more : new int[]{R.id.btn_more, R.id.tv_more}) {
            page(main, R.id.chb_tab_home);
            click(home.findViewById(more));
            assertEquals(1, pager(main).getCurrentItem());
            assertTrue(((CheckBox) main.findViewById(R.id.chb_tab_product)).isChecked());
        }
    }

    /**
     * Product tab in normal mode: pages of 20 per tag, a banner shown only with the first page,
     * and the same paging rules on the NEWER feature screen.
     */
    @Test
    public void productListsPageByTagWithBanner() { // J19
        MainActivity main = home("13811000003", "normal");
        View product = page(main, R.id.chb_tab_product).getView();
        RecyclerView list = product.findViewById(R.id.recycler_view);
        View banner = product.findViewById(R.id.iv_banner);
        // The first ALL page holds 20 items, and the banner is visible and opens product 23.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        click(banner);
        assertEquals(23, next(ProductDetailActivity.class).getIntent().getLongExtra("productId", 0));

        // A load-more that fails is asked for again on the next pull, here and on the NEWER list.
        server.failNext("/app/product/tag/ALL");
        loadMore(product);
        assertEquals(20, list.getAdapter().getItemCount());
        loadMore(product);
        assertEquals(40, list.getAdapter().getItemCount());
        // Counts on the ALL tag go 20 after the failed pull, 40 after the retry and 45 after the
        // third pull, so the last page holds 5. The banner is GONE once a second page is in.
        assertEquals(View.GONE, banner.getVisibility());
        loadMore(product);
        assertEquals(45, list.getAdapter().getItemCount());
        // Paging's end: past the last page no further page is asked for and the footer closes.
        int asked = count("GET /app/product/tag/ALL");
        loadMore(product);
        assertEquals(45, list.getAdapter().getItemCount());
        assertEquals(asked, count("GET /app/product/tag/ALL"));
        // The footer is found by type inside the refresh layout and must be hidden once the end is
        // reached.
        assertEquals(View.GONE, footer(product).getVisibility());

        // Tab indexes 1 and 2 carry QUOTA_SMALL and QUOTA_BIG. Each switch must send one new
        // request for its tag, reset the list to 20 rows and show the banner again. One load-more
        // then reaches the tag's total, 22 or 23, and the named product must sit at the top.
        TabLayout tabs = product.findViewById(R.id.tab_layout);
        String[][] tagged = {{"QUOTA_SMALL", "22", "安信小额01"}, {"QUOTA_BIG", "23", "鑫源大额23"}};
        for (int i = 0; i < tagged.length; i++) {
            asked = count("GET /app/product/tag/" + tagged[i][0]);
            click(tabs.getTabAt(i + 1).view);
            assertEquals(asked + 1, count("GET /app/product/tag/" + tagged[i][0]));
            assertEquals(20, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, banner.getVisibility());
            loadMore(product);
            assertEquals(Integer.parseInt(tagged[i][1]), list.getAdapter().getItemCount());
            // getChildAt reads attached child views, not adapter positions. The list is therefore
            // scrolled to 0 and settled before its first row is read.
            list.scrollToPosition(0);
            settle();
            assertEquals(tagged[i][2], text(list.getChildAt(0), R.id.tv_name));
        }

        // The NEWER feature screen repeats the failed-then-retried load-more: 20 rows, still 20
        // after the failure, 22 after the retry. Its first row opens product 2.
        View home = page(main, R.id.chb_tab_home).getView();
        click(home.findViewById(R.id.tv_new));
        ProductByFeatureActivity newer = next(ProductByFeatureActivity.class);
        View screen = newer.getWindow().getDecorView();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        assertEquals(20, rows.getAdapter().getItemCount());
        server.failNext("/app/product/tag/NEWER");
        loadMore(screen);
        assertEquals(20, rows.getAdapter().getItemCount());
        loadMore(screen);
        assertEquals(22, rows.getAdapter().getItemCount());
        rows.scrollToPosition(0);
        settle();
        assertEquals("易借小额02", text(rows.getChildAt(0), R.id.tv_name));
        click(rows.getChildAt(0));
        assertEquals(2, next(ProductDetailActivity.class).getIntent().getLongExtra("productId", 0));
        // A refresh that fails shows the emptied list, not rows it no longer holds.
        server.failNext("/app/product/tag/NEWER");
        drag(screen.findViewById(R.id.smart_refresh), 10, 400);
        assertEquals(0, rows.getChildCount());
    }

    /**
     * VIP tab: paying without agreeing, plan selection styling, both plans' prices, and changing
     * the bank card from the pay screen.
     */
    @Test
    public void vipPlanPayAndCardChange() { // J20
        MainActivity main = home("13811000004", "rear");
        View vip = page(main, R.id.chb_tab_vip).getView();
        click(vip.findViewById(R.id.btn_pay));
        assertEquals("请认真阅读并同意VIP专享服务协议", toast());
        // Without the agreement checkbox, paying only shows a toast and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Selecting a plan gives it the selected background and the darker name colour. The other
        // plan keeps the normal background and the gold money colour.
        click(vip.findViewById(R.id.layout_normal_vip));
        assertEquals(Color.parseColor("#4d4d4d"), ((TextView) vip.findViewById(R.id.normal_vip_name)).getCurrentTextColor());
        assertEquals(Color.parseColor("#d4a76a"), ((TextView) vip.findViewById(R.id.super_vip_money)).getCurrentTextColor());
        assertEquals(R.drawable.vip_fee_selected, shadowOf(vip.findViewById(R.id.layout_normal_vip).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.vip_fee_normal, shadowOf(vip.findViewById(R.id.layout_super_vip).getBackground()).getCreatedFromResId());
        click(vip.findViewById(R.id.chb_agreement));
        click(vip.findViewById(R.id.btn_pay));
        VIPPayActivity pay = next(VIPPayActivity.class);
        View summary = pay.getWindow().getDecorView();
        // The normal plan's summary joins price, discount and amount after discount with spaces:
        // 69 minus 0 leaves 69.
        assertEquals("¥69 -0 ¥69", text(summary, R.id.tv_price) + " " + text(summary, R.id.tv_discount) + " " + text(summary, R.id.tv_after));

        click(vip.findViewById(R.id.layout_super_vip));
        assertEquals(Color.parseColor("#4d4d4d"), ((TextView) vip.findViewById(R.id.super_vip_name)).getCurrentTextColor());
        click(vip.findViewById(R.id.btn_pay));
        // The super plan is checked through the started intent's int extras: 115 minus 16 leaves
        // 99.
        Intent superPlan = waitForIntent();
        assertEquals("115 16 99", superPlan.getIntExtra("price", 0) + " " + superPlan.getIntExtra("discount", 0)
                + " " + superPlan.getIntExtra("after", 0));

        // summary still belongs to the pay screen opened for the normal plan. Changing the card is
        // started from it for a result with request code 1.
        click(summary.findViewById(R.id.layout_change_card));
        assertEquals(1, shadowOf(pay).peekNextStartedActivityForResult().requestCode);
        BankCardListActivity cards = next(BankCardListActivity.class);
        click(cards.findViewById(R.id.tv_add));
        AuthBankCardActivity bind = next(AuthBankCardActivity.class);
        ((TextView) bind.findViewById(R.id.et_no)).setText("6222021234567890");
        ((TextView) bind.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((TextView) bind.findViewById(R.id.et_user_name)).setText("张三");
        ((TextView) bind.findViewById(R.id.et_bank_mobile)).setText("13911000004");
        // The last code is read before sending so that waitFor can tell when a new one arrives.
        // Typing the older code would not be the one just requested.
        String before = server.lastSmsCode("13911000004");
        click(bind.findViewById(R.id.btn_sms));
        waitFor(() -> !Objects.equals(before, server.lastSmsCode("13911000004")));
        ((TextView) bind.findViewById(R.id.et_verify_code)).setText(server.lastSmsCode("13911000004"));
        click(bind.findViewById(R.id.chb_agreement));
        click(bind.findViewById(R.id.btn_next));
        // After binding, the pay screen shows the new card number and holder name, and the bind
        // screen is finishing.
        waitFor(() -> "6222021234567890".equals(text(summary, R.id.tv_bank_change)));
        assertEquals("张三", text(summary, R.id.tv_bank_name));
        assertTrue(bind.isFinishing());
    }

    /**
     * Profile tab: masked mobile, the six service entries, the history section and the invite
     * banner, then the same view after sign-out.
     */
    @Test
    public void profileSignedInAndOut() { // J21
        MainActivity main = home("13811000005", "normal");
        View profile = page(main, R.id.chb_tab_profile).getView();
        // The mobile shows its first three and last four digits with four stars between them.
        assertEquals("138****0005", text(profile, R.id.tv_mobile));
        RecyclerView services = profile.findViewById(R.id.rv_service);
        List<Class<? extends Activity>> screens = Arrays.asList(CollectionActivity.class, MessageActivity.class,
                HistoryActivity.class, FeedbackActivity.class, CooperationActivity.class, SettingActivity.class);
        // The service grid's rows, in order, must open these six screens.
        for (int i = 0; i < screens.size(); i++) {
            click(services.getChildAt(i).findViewById(R.id.root_layout));
            next(screens.get(i));
        }
        assertEquals("爆款推荐", text(profile, R.id.tv_history));
        assertEquals(4, ((RecyclerView) profile.findViewById(R.id.rv_history)).getChildCount());
        click(profile.findViewById(R.id.iv_banner));
        BrowserActivity invite = next(BrowserActivity.class);
        assertEquals("邀请好友", text(invite.getWindow().getDecorView(), R.id.title_view_title));

        // After sign-out the same fragment view shows the sign-in prompt, and tapping it opens
        // login.
        signOut(main);
        assertEquals("登录/注册", text(profile, R.id.tv_mobile));
        click(profile.findViewById(R.id.tv_mobile));
        next(LoginActivity.class);
    }

    /**
     * The tab set follows the app mode, the user's VIP state and whether anyone is signed in.
     */
    @Test
    public void tabsFollowModeVipAndSignIn() {
        // Signing in in rear mode sends exactly one VIP info request and yields four tabs.
        int checks = count("GET /app/user/vip/info");
        MainActivity rear = home("13811000006", "rear");
        assertEquals(checks + 1, count("GET /app/user/vip/info"));
        assertEquals(4, pager(rear).getAdapter().getCount());

        // A VIP (an order bought through the app's own API, paid by the provider) gets no VIP tab.
        Request order = new Request.Builder().path("/app/front/pay").param("packageId", 1).param("payChannel", "alipay").build();
        // blockingFirst waits for the prepay response, so lastTradeNO names this order when
        // markPaid runs.
        Api.createService().prePay(order.getFullPath(), order.getParam()).blockingFirst();
        assertTrue(server.markPaid(server.lastTradeNO()));
        launch();
        MainActivity vip = next(MainActivity.class);
        // A paid user gets three pages with the VIP tab GONE, and the profile page is both current
        // and checked.
        assertEquals(3, pager(vip).getAdapter().getCount());
        assertEquals(View.GONE, vip.findViewById(R.id.chb_tab_vip).getVisibility());
        assertTrue(page(vip, R.id.chb_tab_profile) instanceof ProfileFragment);
        assertTrue(((CheckBox) vip.findViewById(R.id.chb_tab_profile)).isChecked());

        // Rear mode signed out: MainActivity loads no tabs at all.
        signOut(vip);
        // Rear mode signed out leaves the pager without any adapter.
        assertNull(pager(start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))).getAdapter());

        // Normal mode: three tabs with no VIP check, signed in or out.
        server.setConfig("app_status", "normal");
        checks = count("GET /app/user/vip/info");
        MainActivity normal = (MainActivity) signIn("13811000006");
        // Normal mode sends no VIP info request on sign-in, so the count is unchanged.
        assertEquals(checks, count("GET /app/user/vip/info"));
        assertEquals(View.GONE, normal.findViewById(R.id.chb_tab_vip).getVisibility());
        assertTrue(page(normal, R.id.chb_tab_profile) instanceof ProfileFragment);
        // With three tabs (home, product, profile), the profile page is index 2.
        assertEquals(2, pager(normal).getCurrentItem());
        signOut(normal);
        // Normal mode signed out still shows three tabs.
        assertEquals(3, pager(start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))).getAdapter().getCount());
    }

    // ---- helpers ----

    private MainActivity home(String mobile, String appStatus) {
        // The mode is set before sign-in so that the home screen sign-in opens sees it.
        server.setConfig("app_status", appStatus);
        return (MainActivity) signIn(mobile);
    }

    private static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.vp_home);
    }

    /** Taps a tab and returns the page it shows. */
    private static Fragment page(MainActivity main, int tab) {
        click(main.findViewById(tab));
        ViewPager pager = pager(main);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Signs out as a user does: the profile tab's settings, 注销, confirm. */
    private void signOut(MainActivity main) {
        click(page(main, R.id.chb_tab_profile).getView().findViewById(R.id.iv_setting));
        SettingActivity setting = next(SettingActivity.class);
        click(setting.findViewById(R.id.btn_signout));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static View footer(View screen) {
        // Only the refresh layout's direct children are searched. A missing footer fails with an
        // AssertionError instead of returning null.
        ViewGroup layout = screen.findViewById(R.id.smart_refresh);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ClassicsFooter) {
                return layout.getChildAt(i);
            }
        }
        throw new AssertionError("no footer");
    }

    private static int count(String line) {
        // Only log entries exactly equal to line are counted. The log holds every earlier request,
        // so callers compare before and after values.
        return Collections.frequency(server.getLog(), line);
    }
}
