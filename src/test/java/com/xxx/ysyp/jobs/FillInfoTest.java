/*
 * Walks the multi-step application form from the home screen's apply button: step 1's choices and
 * submission, step 2's ID, city and job, step 3's answers and step 4's summary. It then opens the
 * My info screen, and it also checks step 1's choices for stored products and IDCardUtil directly.
 * Each step is a fragment in R.id.content, so progress is read through step(). The location and
 * the default product are static inputs that tests set before starting the form.
 */
package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.R;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.module.home.PreMainActivity;
import com.xxx.ysyp.module.info.FillInfoActivity;
import com.xxx.ysyp.module.info.FillInfoStep2Fragment;
import com.xxx.ysyp.module.info.FillInfoStep3Fragment;
import com.xxx.ysyp.module.info.FillInfoStep4Fragment;
import com.xxx.ysyp.ui.activity.MyInfoActivity;
import com.xxx.ysyp.util.IDCardUtil;
import com.xxx.ysyp.util.ProductManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Each test signs in with its own phone number, because the server and the users it stores are
 * shared across the JVM.
 */
public class FillInfoTest extends JobTestBase {

    /**
     * Its weighted sum is 167, and 167 % 11 = 2 selects X. The birth date is 19491231. The tests
     * also type it with the last character changed to 1 to see it rejected.
     */
    private static final String ID_NO = "11010519491231002X";

    /**
     * Clears the location that step2 sets, so later tests start without one.
     */
    @After
    public void noLocation() {
        LocationClient.setLocation(null);
    }

    /** J8: step 1 offers the default product's amounts and terms; the agreement enables submit; the application reaches the server. */
    @Test
    public void step1SubmitsTheApplication() {
        FillInfoActivity fill = fillInfo("13800000801");
        // The amounts and terms come from the server's default product, and 25000 is preselected.
        assertEquals(Arrays.asList("￥10000", "￥16000", "￥25000", "￥50000", "3月", "6月", "12月"), choices(fill));
        assertEquals("￥25000", text(fill, R.id.tv_quota));
        // Chooses the second amount (16000), the third term (12) and the first rate option, which
        // the log check below expects as quota, term, paymentWay and rateType.
        click(fill.findViewById(R.id.rb_quota_2));
        click(fill.findViewById(R.id.rb_term_3));
        click(fill.findViewById(R.id.ll_rate_first));
        // Unticking the agreement disables submit, and ticking it again enables it.
        click(fill.findViewById(R.id.cb_agreement));
        assertFalse(fill.findViewById(R.id.btn_borrow_now).isEnabled());
        click(fill.findViewById(R.id.cb_agreement));
        assertTrue(fill.findViewById(R.id.btn_borrow_now).isEnabled());
        click(fill.findViewById(R.id.btn_borrow_now));
        waitFor(() -> step(fill) instanceof FillInfoStep2Fragment);
        // lastLog takes the newest line with this prefix, so only this user's application is read.
        String apply = lastLog("apply by 13800000801");
        assertTrue(apply, apply.contains("productId=24") && apply.contains("quota=16000") && apply.contains("term=12")
                && apply.contains("paymentWay=2") && apply.contains("rateType=M"));
    }

    /** J9: step 2 refuses a bad ID number; city from the location, then the picker; job from the bottom dialog; real-name check, step 3. */
    @Test
    public void step2ChecksTheIdAndTakesCityAndJob() {
        // The location reports 杭州市, so step 2 fills in the city without the picker.
        FillInfoActivity fill = step2("13800000901", "杭州市");
        assertEquals("杭州市", text(fill, R.id.tv_city));
        assertEquals("1分钟填写借款资料，极速下款最高50000", text(fill, R.id.tvTopTips));
        click(fill.findViewById(R.id.tv_city));
        // The picker takes two picks, 北京市 then 市辖区, and the field then shows only 北京市.
        pick("北京市");
        pick("市辖区");
        assertEquals("北京市", text(fill, R.id.tv_city));
        // A wrong check character is blocked with a toast, and the form stays on step 2.
        fillStep2(fill, "110105194912310021");
        assertEquals("请输入正确的身份证号", toast());
        assertTrue(step(fill) instanceof FillInfoStep2Fragment);
        ((TextView) fill.findViewById(R.id.et_id_no)).setText(ID_NO);
        // Only the ID field was corrected. The other answers from fillStep2 stay, and next is
        // tapped again.
        click(fill.findViewById(R.id.btn_next));
        waitFor(() -> step(fill) instanceof FillInfoStep3Fragment);
    }

    /** J10: step 3's answers (with step 2's) saved to the user on the server, step 4's summary, home. */
    @Test
    public void step3SavesTheUserAndStep4GoesHome() {
        FillInfoActivity first = step2("13800001001", "杭州市");
        fillStep2(first, ID_NO);
        waitFor(() -> step(first) instanceof FillInfoStep3Fragment);
        // Re-created (a configuration change), the form stays on step 3: step 1 does not come back to load its product.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Comparing dialog counts before and after shows that recreation opened no new dialog.
        FillInfoActivity fill = recreate(first);
        assertTrue(step(fill) instanceof FillInfoStep3Fragment);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // One option per step 3 question. They are saved as the zhimaScore, socialInsurance,
        // carProperty, creditCard and loanAmount values checked below.
        for (int id : new int[]{R.id.rb_zhima_650_700, R.id.rb_shebao_more_6, R.id.rb_car_mortgage, R.id.rb_credit_yes, R.id.rb_money_5_10}) {
            click(fill.findViewById(id));
        }
        click(fill.findViewById(R.id.btn_submit));
        waitFor(() -> step(fill) instanceof FillInfoStep4Fragment);
        String saved = lastLog("user info of 13800001001");
        // Step 2's name, ID, city, job, salary, pay form and work age reach the saved user along
        // with step 3's answers. houseFund was never chosen and is saved as NONE.
        for (String field : new String[]{"\"realName\":\"张三\"", "\"idCardNO\":\"" + ID_NO, "\"currentCity\":\"杭州市\"",
                "\"job\":\"STAFF\"", "\"salary\":\"8000\"", "\"salaryForm\":\"CASH\"", "\"workAge\":\"MORE_12_M\"",
                "\"zhimaScore\":\"FROM_650_TO_700\"", "\"socialInsurance\":\"MORE_6_M\"", "\"houseFund\":\"NONE\"",
                "\"carProperty\":\"CAR_MORTGAGEABLE\"", "\"creditCard\":\"HAVE_CREDIT_CARD\"", "\"loanAmount\":\"FROM_5_TO_10_W\""}) {
            assertTrue(saved, saved.contains(field));
        }
        // Step 4's summary fills in after the save, so pending work is settled before it is read.
        settle();
        assertEquals("¥50000", text(fill, R.id.tv_highest_quota));
        // The terms are joined with semicolons and followed by a single unit.
        assertEquals("3;6;12月", text(fill, R.id.tv_terms));
        assertEquals("次月可还，按月计息", text(fill, R.id.tv_rate_type));
        click(fill.findViewById(R.id.btn_home));
        assertTrue(fill.isFinishing());
    }

    /** J15: once the real name is checked, the profile's 认证中心 opens My info with the name and the masked ID number. */
    @Test
    public void myInfoShowsNameAndMaskedId() {
        FillInfoActivity fill = step2("13800001501", "杭州市");
        fillStep2(fill, ID_NO);
        waitFor(() -> step(fill) instanceof FillInfoStep3Fragment);
        // Relaunching makes the home screen show the user as real-name checked.
        launch();
        Activity home = next(PreMainActivity.class);
        List<String> texts = visibleTexts(home);
        // The status text comes straight after its label in the list of visible texts.
        assertEquals("已认证", texts.get(texts.indexOf("认证中心") + 1));
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // The first row of the menu is the one that opens My info.
        click(menu.getChildAt(0));
        Activity info = next(MyInfoActivity.class);
        // The ID number keeps its first 6 and last 4 characters, so 18 − 10 = 8 asterisks replace
        // the rest.
        assertEquals(Arrays.asList("姓名", "张三", "身份证号", "110105********002X"), visibleTexts(info).subList(1, 5));
    }

    /** Step 1's choices: min, a third, a half and max of the product in thousands (raised when too low), its terms or default ±1; fixed ones without a product. */
    @Test
    public void step1ChoicesFollowTheDefaultProduct() {
        // For the first product, 20500 rounds down to 20000, a half (10250) to 10000 and a third
        // (about 6833) to 6000, while 500 gives 0 and is raised to 1000. rateType D shows the
        // terms in days.
        assertEquals(Arrays.asList("￥1000", "￥6000", "￥10000", "￥20000", "7日", "14日", "30日"),
                choicesFor("{maxQuota:20500,minQuota:500,terms:'7;14;30',rateType:'D',rate:0.05}"));
        // A single term of 6 with defaultTerm 6 gives 5, 6 and 7 with no unit.
        assertEquals(Arrays.asList("￥3000", "￥4000", "￥5000", "￥6000", "5", "6", "7"),
                choicesFor("{maxQuota:6000,minQuota:3000,terms:'6',defaultTerm:6,rateType:'M',rate:1}"));
        assertEquals(Arrays.asList("￥1000", "￥3000", "￥5000", "￥8000", "1月", "3月", "5月"), choicesFor(null));
    }

    @Test
    public void idNumberCheck() {
        assertTrue(IDCardUtil.isIDNumber(ID_NO));
        assertTrue(IDCardUtil.isIDNumber("11010519491231002x"));
        assertTrue(IDCardUtil.isIDNumber("440308199901010012"));
        assertFalse(IDCardUtil.isIDNumber("110105194912310021"));   // wrong check character
        assertFalse(IDCardUtil.isIDNumber("110105194902300020"));   // 30 February
        assertFalse(IDCardUtil.isIDNumber("110105209912310029"));   // born in the future
        assertFalse(IDCardUtil.isIDNumber("11010519491231002"));    // 17 characters
        // X is accepted only as the last character.
        assertFalse(IDCardUtil.isIDNumber("1101051949123100XX"));
        assertFalse(IDCardUtil.isIDNumber(""));
    }

    /** Step 1 as FillInfoActivity shows it for the stored default product (null: none). */
    private List<String> choicesFor(String productJson) {
        // saveDefault(null) stores no product, so the form falls back to its fixed choices.
        ProductManager.saveDefault(productJson == null ? null : new Gson().fromJson(productJson, Product.class));
        // The form is started directly, without signing in.
        return choices(start(new Intent(RuntimeEnvironment.getApplication(), FillInfoActivity.class)));
    }

    /** Step 2 reached with step 1's defaults; the location (permission granted) finds the city. */
    private FillInfoActivity step2(String mobile, String city) {
        // Coarse location is granted before the form starts, so step 2 can ask LocationClient for
        // the city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationClient.setLocation(city);
        FillInfoActivity fill = fillInfo(mobile);
        click(fill.findViewById(R.id.btn_borrow_now));
        waitFor(() -> step(fill) instanceof FillInfoStep2Fragment);
        // An extra settle lets the located city show before tests read tv_city.
        settle();
        return fill;
    }

    /** Fills step 2 but the city as a user does and taps next. */
    private static void fillStep2(FillInfoActivity fill, String idNo) {
        ((TextView) fill.findViewById(R.id.etName)).setText("张三");
        ((TextView) fill.findViewById(R.id.et_id_no)).setText(idNo);
        click(fill.findViewById(R.id.tv_job));
        // The job chooser is the latest dialog shown. Choosing 上班人群 must close it and fill tv_job.
        Dialog jobs = ShadowDialog.getLatestDialog();
        click(find(jobs.getWindow().getDecorView(), "上班人群"));
        assertFalse(jobs.isShowing());
        assertEquals("上班人群", text(fill, R.id.tv_job));
        ((TextView) fill.findViewById(R.id.et_income)).setText("8000");
        // Cash pay and more than 12 months of work are saved as CASH and MORE_12_M.
        click(fill.findViewById(R.id.rb_cash));
        click(fill.findViewById(R.id.more_than_12));
        click(fill.findViewById(R.id.btn_next));
    }

    /** Picks the item of that name in the list dialog on top. */
    private static void pick(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem takes an index, which is found from the dialog's item texts.
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(name));
        settle();
    }

    /** The FillInfoActivity of a signed-in user, opened from the home's apply button. */
    private FillInfoActivity fillInfo(String mobile) {
        Activity home = signIn(mobile);
        click(home.findViewById(R.id.btn_apply));
        return next(FillInfoActivity.class);
    }

    private static List<String> choices(Activity fill) {
        // Four amount buttons then three term buttons, in the order the expected lists use.
        int[] ids = {R.id.rb_quota_1, R.id.rb_quota_2, R.id.rb_quota_3, R.id.rb_quota_4, R.id.rb_term_1, R.id.rb_term_2, R.id.rb_term_3};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = text(fill, ids[i]);
        }
        return Arrays.asList(texts);
    }

    private static Fragment step(FragmentActivity fill) {
        // The current step is whichever fragment occupies R.id.content.
        return fill.getSupportFragmentManager().findFragmentById(R.id.content);
    }

}
