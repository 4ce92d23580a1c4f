/*
 * Robolectric tests for the identity, bank card and VIP purchase flows, run end to end against the
 * fake server. The helpers build on one another: applyVip signs in and runs verifyIdentity,
 * prePayWithCard adds bindCard and nextPrePay, and buyVip adds a paid, SMS-confirmed order and the
 * risk check. The server's "pay_way" config selects the route. With the default app pay, identity
 * leads to the bank card screen and then to PrePay. With "web", it leads straight to PrePay, which
 * has no bank row, and ordering opens the pay page. SMS codes are read back from
 * server.lastSmsCode, so a test types exactly what the server issued, and wrongCode derives one
 * that is sure to differ.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.BankCardChangedEvent;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.ui.activity.AuthBankCardActivity;
import com.xxx.ysyp.ui.activity.AuthCheckRiskActivity;
import com.xxx.ysyp.ui.activity.AuthIDCardActivity;
import com.xxx.ysyp.ui.activity.AuthLiveActivity;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.MyBankCardActivity;
import com.xxx.ysyp.ui.activity.PrePayActivity;
import com.xxx.ysyp.ui.activity.PrePayConfirmActivity;
import com.xxx.ysyp.ui.activity.PrePayResultActivity;
import com.xxx.ysyp.ui.activity.PreProductAllActivity;
import com.xxx.ysyp.ui.activity.SettingActivity;
import com.xxx.ysyp.util.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ocr.IdCardScanner;

/** J12 identity, J13 bank card, J14 VIP purchase, J16 the VIP home it leads to, and the form checks and pay results they rest on. */
public class IdentityBankCardVipTest extends JobTestBase {

    /**
     * This is the digit form of the spaced number that submitCard types. Stored and shown card
     * numbers are expected to have no spaces, and "招商银行(7890)" shows its last four digits.
     */
    private static final String CARD_NO = "6222021234567890";

    /** J12: 认证中心 on the front profile tab, both ID sides by camera and OCR, pickers, face and police check. */
    @Test
    public void identityCheckFromTheProfileTab() {
        Activity home = signIn("13800001201");
        click(home.findViewById(R.id.chb_tab_profile));
        // tap finds its target by visible label in the whole window, so it works wherever the row
        // currently sits.
        tap(home.getWindow().getDecorView(), "认证中心");
        AuthIDCardActivity idCard = next(AuthIDCardActivity.class);
        verifyIdentity(idCard);

        // When opened from the profile tab, verification finishes the ID screen and starts nothing
        // further. applyVip, by contrast, continues to the next screen.
        assertTrue(idCard.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        User user = UserManager.getUser();
        // The name and ID number come from the scanner values. "STAFF" is what this flow stores
        // for the job picked at index 3 in verifyIdentity.
        assertEquals(Arrays.asList(IdCardScanner.name, IdCardScanner.idNumber, "STAFF"),
                Arrays.asList(user.getRealName(), user.getIdCardNO(), user.getJob()));
        // The effective date is looked for in the Gson JSON of the whole user, so any field that
        // holds it passes.
        assertTrue(new Gson().toJson(user).contains(IdCardScanner.effectiveDate));
        assertEquals("13800001201", user.getMobile());
        assertTrue(server.getLog().contains("PATCH /app/user/info"));
        assertTrue(visibleTexts(home).contains("已认证"));
    }

    /** J12 then J13 with app pay: the bank card screen, SMS code, bind; PrePay and MyBankCard show the card; change card. */
    @Test
    public void bankCardAfterIdentityIsBoundShownAndChanged() {
        applyVip("13800001301");
        AuthBankCardActivity form = next(AuthBankCardActivity.class);
        // The subscriber is registered only around the bind and unregistered in finally, so a
        // failed bind cannot leave it on the default bus for later tests.
        CardEvents events = new CardEvents();
        EventBus.getDefault().register(events);
        try {
            bindCard(form, "13900001301");
        } finally {
            EventBus.getDefault().unregister(events);
        }

        // Exactly one event is expected, in the "number name" form that CardEvents builds.
        assertEquals(Arrays.asList(CARD_NO + " 张三"), events.cards);
        assertEquals(CARD_NO, UserManager.getUserBankCardInfo().getCardNO());
        PrePayActivity prePay = nextPrePay();
        assertEquals("招商银行(7890)", text(prePay, R.id.tv_bank));
        click(prePay.findViewById(R.id.layout_bank));
        MyBankCardActivity myCard = next(MyBankCardActivity.class);
        assertTrue(visibleTexts(myCard).containsAll(Arrays.asList("招商银行", CARD_NO, "张三", "13900001301")));
        click(myCard.findViewById(R.id.btn_change_card));
        AuthBankCardActivity change = next(AuthBankCardActivity.class);
        // Opening the change screen finishes MyBankCard.
        assertTrue(myCard.isFinishing());
        // A change that the server refuses keeps the bound card.
        server.failNext("/app/user/bankcard");
        submitCard(change, "13900001302");
        waitFor(() -> "系统错误".equals(toast()));
        assertEquals(CARD_NO, UserManager.getUserBankCardInfo().getCardNO());
    }

    /**
     * J14 with app pay and a bound card: package, product, pickers, channel, order, SMS confirm; paid → VIP, risk check,
     * and the home is now the VIP home, its profile a VIP member's. On a phone-sized screen, as the risk check needs
     * all five rows in view to finish.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void vipPurchasePaidGoesThroughRiskCheckToTheVipHome() {
        PreMainActivity home = buyVip("13800001401", "13900001401");
        // The validity line must be the prefix followed by a four-digit year, two-digit month and
        // two-digit day.
        assertTrue(text(home, R.id.tv_validation_date).matches("有效期至：\\d{4}年\\d{2}月\\d{2}日"));
        assertTrue(visibleTexts(home).containsAll(Arrays.asList("VIP会员", "续费", "信达小额04", "安信小额01")));
        click(home.findViewById(R.id.chb_tab_profile));
        assertEquals("VIP特权会员", text(home, R.id.tv_tips));
    }

    /** J16: a member signed out and in again gets the VIP home; 续费 opens PrePay, 更多 all products with load-more. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void memberSignedInAgainGetsTheVipHome() {
        PreMainActivity home = buyVip("13800001601", "13900001601");
        click(home.findViewById(R.id.chb_tab_profile));
        tap(home.getWindow().getDecorView(), "设置");
        click(next(SettingActivity.class).findViewById(R.id.btn_signout));
        // The positive button is pressed through the click helper here, where the front-home test
        // calls performClick.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // This takes the sign-out's Splash start, so that the next start read belongs to the new
        // sign-in.
        waitForIntent();
        Activity member = signIn("13800001601");
        // The validity view exists only once the VIP home layout is showing, so waiting for it
        // waits for the member's home to load.
        waitFor(() -> member.findViewById(R.id.tv_validation_date) != null);
        assertEquals(6, ((RecyclerView) member.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(member.findViewById(R.id.btn_renewal));
        nextPrePay();

        click(member.findViewById(R.id.tv_more));
        PreProductAllActivity all = next(PreProductAllActivity.class);
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // The first page holds 20 products. The failed load-more keeps 20, and the next pull adds
        // 20 more for 40 in total.
        assertEquals(20, list.getAdapter().getItemCount());
        // A load-more that fails is asked for again on the next pull.
        server.failNext("/app/product/tag/ALL");
        loadMore(all.getWindow().getDecorView());
        assertEquals(20, list.getAdapter().getItemCount());
        loadMore(all.getWindow().getDecorView());
        waitFor(() -> list.getAdapter().getItemCount() == 40);
        assertTrue(server.getLog().contains("GET /app/product/tag/ALL"));
    }

    /** J12 then J14 with web pay: no bank row, and the order opens the server's pay page. */
    @Test
    public void webPayGoesFromIdentityToThePayPage() {
        // The config is set before sign-in, so the whole flow runs with web pay.
        server.setConfig("pay_way", "web");
        applyVip("13800001402");
        PrePayActivity prePay = nextPrePay();
        assertEquals(View.GONE, prePay.findViewById(R.id.layout_bank).getVisibility());
        order(prePay, "微信支付");
        BrowserActivity browser = next(BrowserActivity.class);
        // The pay page URL ends with the trade number of the order just placed.
        assertEquals(server.getBaseUrl() + "/web/pay/" + server.lastTradeNO(), browser.getIntent().getStringExtra("url"));
    }

    /** Unpaid: the code is asked for and checked, and the result screen shows the server's message. */
    @Test
    public void unpaidOrderShowsTheServersMessage() {
        // The order is never marked paid on the server, which is what makes the result 支付未完成.
        PrePayActivity prePay = prePayWithCard("13800001403", "13900001403");
        order(prePay, "微信支付");
        PrePayConfirmActivity confirm = next(PrePayConfirmActivity.class);
        // Tapping pay with an empty code field gives a toast and makes no request.
        assertToast(confirm, R.id.btn_pay, "请输入验证码");
        setText(confirm, R.id.et_code, wrongCode("13900001403"));
        click(confirm.findViewById(R.id.btn_pay));
        waitFor(() -> "验证码不正确".equals(toast()));
        setText(confirm, R.id.et_code, server.lastSmsCode("13900001403"));
        click(confirm.findViewById(R.id.btn_pay));
        PrePayResultActivity result = next(PrePayResultActivity.class);
        waitFor(() -> result.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        assertEquals("支付未完成", text(result, R.id.tv_result));
        assertEquals(View.GONE, result.findViewById(R.id.progress).getVisibility());
        // PrePay stays open on an unpaid result, whereas the paid path in buyVip finishes it.
        assertFalse(prePay.isFinishing());
        click(result.findViewById(R.id.btn_next));
        assertTrue(result.isFinishing());
    }

    /** AuthIDCard's checks, in screen order, one toast a tap. */
    @Test
    public void idCardFormAsksForEachMissingPart() {
        // The screen is started directly, without sign-in, so only its local checks are exercised.
        AuthIDCardActivity idCard = start(new Intent(RuntimeEnvironment.getApplication(), AuthIDCardActivity.class));
        grantCamera();
        assertToast(idCard, R.id.btn_next, "请上传身份证正面");
        click(idCard.findViewById(R.id.layout_front));
        // Clearing the name that the front capture filled in makes the front side count as missing
        // again.
        setText(idCard, R.id.et_id_name, "");
        assertToast(idCard, R.id.btn_next, "请上传身份证正面");
        click(idCard.findViewById(R.id.layout_front));
        assertToast(idCard, R.id.btn_next, "请上传身份证反面");
        click(idCard.findViewById(R.id.layout_back));
        assertToast(idCard, R.id.btn_next, "请选择职业");
        // Each picker takes index 0. The test stops at the credit card toast, so that picker is
        // never set.
        pick(idCard, R.id.layout_job, 0);
        assertToast(idCard, R.id.btn_next, "请选择社保信息");
        pick(idCard, R.id.layout_insurance, 0);
        assertToast(idCard, R.id.btn_next, "请选择公积金信息");
        pick(idCard, R.id.layout_house_found, 0);
        assertToast(idCard, R.id.btn_next, "请选择信用卡信息");
    }

    /** AuthBankCard's checks, and the server's refusals (bad card number, wrong code) shown on the form. */
    @Test
    public void bankCardFormAsksForEachMissingFieldAndShowsRefusals() {
        Activity home = signIn("13800001302");
        AuthBankCardActivity.show(home, true);
        AuthBankCardActivity form = next(AuthBankCardActivity.class);
        // Requesting a code checks the card number before the mobile number.
        assertToast(form, R.id.btn_sms, "请上传或输入银行卡卡号");
        assertToast(form, R.id.btn_next, "请上传或输入银行卡卡号");
        // A four-digit number passes the form's own check. The server refuses it later, with
        // 银行卡号不正确.
        setText(form, R.id.et_no, "1234");
        assertToast(form, R.id.btn_next, "请输入开户行名称");
        setText(form, R.id.et_bank_name, "招商银行");
        assertToast(form, R.id.btn_next, "请输入持卡人姓名");
        setText(form, R.id.et_user_name, "张三");
        assertToast(form, R.id.btn_next, "请输入卡片绑定手机号");
        setText(form, R.id.et_bank_mobile, "13900001302");
        assertToast(form, R.id.btn_next, "请输入验证码");
        setText(form, R.id.et_verify_code, "123456");
        assertToast(form, R.id.btn_next, "请认真阅读并勾选支付服务协议");
        click(form.findViewById(R.id.chb_agreement));
        // With every field filled but no code requested, next answers with this toast.
        assertToast(form, R.id.btn_next, "获取短信验证码失败");

        click(form.findViewById(R.id.btn_sms));
        waitFor(() -> "银行卡号不正确".equals(toast()));
        setText(form, R.id.et_no, CARD_NO);
        requestCode(form, "13900001302");
        setText(form, R.id.et_verify_code, wrongCode("13900001302"));
        click(form.findViewById(R.id.btn_next));
        waitFor(() -> "验证码不正确".equals(toast()));
        // After a wrong code the form stays open for another try.
        assertFalse(form.isFinishing());
    }

    // ---- helpers ----

    /** Fills the ID card screen as a user does (both sides by camera, the four pickers), then the face and police check. */
    private void verifyIdentity(AuthIDCardActivity idCard) {
        // Camera permission is granted before the side taps.
        grantCamera();
        click(idCard.findViewById(R.id.layout_front));
        click(idCard.findViewById(R.id.layout_back));
        pick(idCard, R.id.layout_job, 3);
        pick(idCard, R.id.layout_insurance, 0);
        pick(idCard, R.id.layout_house_found, 1);
        pick(idCard, R.id.layout_credit_card, 0);
        click(idCard.findViewById(R.id.btn_next));
        // The live and face screens are started by hand from the captured intents, so their
        // intents are taken with waitForIntent.
        Intent liveIntent = waitForIntent();
        AuthLiveActivity live = start(liveIntent);
        click(live.findViewById(R.id.layout_capture));
        Intent faceIntent = waitForIntent();
        // The face screen's result is sent back to the live screen as the answer to faceIntent.
        returnResult(start(faceIntent), live, faceIntent);
        click(live.findViewById(R.id.btn_next));
        // The live screen must have finished before its result is passed back to the ID screen as
        // the answer to liveIntent.
        waitFor(live::isFinishing);
        returnResult(live, idCard, liveIntent);
    }

    /**
     * Signs in, taps the VIP line on the front profile tab and passes the identity check it opens;
     * the app goes on to the bank card screen (app pay) or PrePay (web pay).
     */
    private void applyVip(String mobile) {
        Activity home = signIn(mobile);
        click(home.findViewById(R.id.chb_tab_profile));
        tap(home.getWindow().getDecorView(), "升级VIP会员享受更多权益");
        verifyIdentity(next(AuthIDCardActivity.class));
    }

    /** From the VIP line with app pay: identity, card, a paid order confirmed by SMS, the risk check; returns the home that 完成 opens, loaded. */
    private PreMainActivity buyVip(String mobile, String cardMobile) {
        PrePayActivity prePay = prePayWithCard(mobile, cardMobile);
        // The pay button shows the package price once PrePay has loaded.
        assertEquals("购买VIP服务(¥99)", text(prePay, R.id.btn_pay));
        order(prePay, "支付宝");
        // After order, the term and usage pickers show the values chosen at indices 1 and 2.
        assertEquals(Arrays.asList("6月", "旅游"), Arrays.asList(text(prePay, R.id.tv_loan_term), text(prePay, R.id.tv_loan_usage)));
        PrePayConfirmActivity confirm = next(PrePayConfirmActivity.class);
        // The order is marked paid before the code is confirmed, so the result check finds it
        // paid. markPaid returns true for the trade just created.
        assertTrue(server.markPaid(server.lastTradeNO()));
        setText(confirm, R.id.et_code, server.lastSmsCode(cardMobile));
        click(confirm.findViewById(R.id.btn_pay));
        next(PrePayResultActivity.class);
        // The paid result goes on to the risk check and finishes PrePay.
        AuthCheckRiskActivity risk = next(AuthCheckRiskActivity.class);
        assertTrue(prePay.isFinishing());
        // Moving the clock 6000 ms lets the risk check reach its done state; as the test's own
        // comment says, all five rows must be in view for it to finish.
        advance(6000);
        assertEquals("检测完成！", text(risk, R.id.tv_state));
        click(risk.findViewById(R.id.btn_next));
        PreMainActivity home = next(PreMainActivity.class);
        waitFor(() -> home.findViewById(R.id.tv_validation_date) != null);
        // Settling after the validity view appears lets the rest of the VIP home finish loading
        // before it is returned.
        settle();
        return home;
    }

    /** From the VIP line with app pay: identity, then a card bound on the bank card screen; returns the PrePay screen it opens. */
    private PrePayActivity prePayWithCard(String mobile, String cardMobile) {
        applyVip(mobile);
        bindCard(next(AuthBankCardActivity.class), cardMobile);
        return nextPrePay();
    }

    /** The PrePay screen the app opens, once its package and default product (¥20000, terms 3;6;12) have loaded. */
    private PrePayActivity nextPrePay() {
        PrePayActivity prePay = next(PrePayActivity.class);
        // The target field shows ¥20000 once the default product has loaded, so this waits out the
        // loading.
        waitFor(() -> text(prePay, R.id.tv_target).equals("¥20000"));
        return prePay;
    }

    private void bindCard(AuthBankCardActivity form, String cardMobile) {
        submitCard(form, cardMobile);
        // The form finishing is the sign that the bind succeeded.
        waitFor(form::isFinishing);
    }

    private void submitCard(AuthBankCardActivity form, String cardMobile) {
        // The number is typed with spaces; the form is expected to store it as CARD_NO.
        setText(form, R.id.et_no, "6222 0212 3456 7890");
        setText(form, R.id.et_bank_name, "招商银行");
        setText(form, R.id.et_user_name, "张三");
        requestCode(form, cardMobile);
        setText(form, R.id.et_verify_code, server.lastSmsCode(cardMobile));
        click(form.findViewById(R.id.chb_agreement));
        click(form.findViewById(R.id.btn_next));
    }

    private void requestCode(AuthBankCardActivity form, String cardMobile) {
        setText(form, R.id.et_bank_mobile, cardMobile);
        click(form.findViewById(R.id.btn_sms));
        // The confirmation toast names the mobile number, so the code is known to have been issued
        // to that number before lastSmsCode is read.
        waitFor(() -> ("验证码已发送至" + cardMobile + "，请及时输入").equals(toast()));
    }

    /** Term 6月 and usage 旅游, the agreement, then the pay button and the channel in the bottom dialog. */
    private void order(PrePayActivity prePay, String channel) {
        // Term index 1 and usage index 2 give the 6月 and 旅游 that buyVip asserts.
        pick(prePay, R.id.layout_term, 1);
        pick(prePay, R.id.layout_usage, 2);
        click(prePay.findViewById(R.id.chb_agreement));
        click(prePay.findViewById(R.id.btn_pay));
        // The channel is chosen by its label inside the latest dialog's window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), channel);
    }

    private static String wrongCode(String mobile) {
        // The result never equals the issued code: "111111" if the code is "000000", otherwise
        // "000000". With no code issued, the result is "000000".
        return "000000".equals(server.lastSmsCode(mobile)) ? "111111" : "000000";
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens a picker row and chooses the item at index. */
    private static void pick(Activity activity, int row, int index) {
        click(activity.findViewById(row));
        // The item is clicked in the latest alert dialog, and settle lets the picker's choice
        // apply before the next step.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        settle();
    }

    private static void assertToast(Activity activity, int button, String expected) {
        click(activity.findViewById(button));
        assertEquals(expected, toast());
    }

    /**
     * The cast to TextView also covers the form's edit fields.
     */
    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }


    public static class CardEvents {
        final List<String> cards = new ArrayList<>();

        @Subscribe
        public void onEvent(BankCardChangedEvent event) {
            cards.add(event.getCardNo() + " " + event.getCardName());
        }
    }
}
