/*
 * Runs the certification flows against the backend from AppDriver.backend(). Every flow starts
 * from the page on home's fourth tab (ProviderMainFragment) and goes on by tapping views and
 * following the intents each screen starts. The helpers build on one another: certificationTypes
 * opens the type screen, realNameForm opens its first choice, submit fills and sends the form and
 * follows to the result screen, and result waits for the result text. Some tests first edit the
 * users array in backend.data() to set up the state they check, such as a try count or a failed
 * verification record.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.waitFor;
import static com.melrobex.kk.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certification: real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * Set in setUp. Tests use its data() to seed or inspect users.
     */
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        // Stores user id 10001 before any screen is created.
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper. It does not move the looper clock
        // forward.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View mine() throws Exception {
        // Index 3 is the fourth tab. homePage returns the root view of the ProviderMainFragment
        // shown there.
        return AppDriver.homePage(3, com.melrobex.kk.ui.home.ProviderMainFragment.class);
    }

    /** The certification type screen, opened from 我的's 认证 row. */
    private Activity certificationTypes() throws Exception {
        View mine = mine();
        Activity home = (Activity) mine.getContext();
        // Waits until the row exists before tapping it.
        waitFor(() -> mine.findViewById(R.id.ll_renzheng) != null);
        // Drains intents home had already started, so index 0 after the tap is the one the row
        // started.
        drainStarted(home);
        tap(mine.findViewById(R.id.ll_renzheng));
        // The first intent started after the tap is followed, and the activity it creates is
        // returned.
        return follow(drainStarted(home).get(0)).get();
    }

    /** The real-name form, the type screen's first choice. */
    private Activity realNameForm() throws Exception {
        Activity types = certificationTypes();
        tap(types.findViewById(R.id.rl_shiming));
        return follow(drainStarted(types).get(0)).get();
    }

    /** The result screen after sending the name and ID number. */
    private static Activity submit(Activity form, String name, String idCard) throws Exception {
        ((TextView) form.findViewById(R.id.ctv_name)).setText(name);
        ((TextView) form.findViewById(R.id.ctv_id)).setText(idCard);
        tap(form.findViewById(R.id.tv_commit));
        // peekNextStartedActivity only looks and does not remove the intent, so drainStarted below
        // still finds it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return follow(drainStarted(form).get(0)).get();
    }

    private static String result(Activity screen) {
        // The result text starts empty and is filled in later, so it is polled until it is
        // non-empty and then read.
        waitFor(() -> !((TextView) screen.findViewById(R.id.tv_result)).getText().toString().isEmpty());
        return ((TextView) screen.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void aNameThatTheRegistryHoldsWithItsIdNumberIsVerifiedAfterAFailedTry() throws Exception {
        // The first submission is refused. The retry sends the same ID number with a different
        // name and is accepted, so the outcome depends on the name and number together.
        Activity failed = submit(realNameForm(), "李四", "510107199003074218");
        assertEquals("实名认证失败", result(failed));
        // After a failure, the retry view tv_update must be visible. Tapping it starts a new form.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_update).getVisibility());
        tap(failed.findViewById(R.id.tv_update));
        Activity again = follow(drainStarted(failed).get(0)).get();
        assertEquals("实名认证成功", result(submit(again, "张师傅", "510107199003074218")));
    }

    @Test
    public void theFifthTryShowsTheMaximumAndTypedDataIsKeptFromALeave() throws Exception {
        Activity form = realNameForm();
        ((TextView) form.findViewById(R.id.ctv_name)).setText("李四");
        // Pressing back with a name typed opens a dialog. After idling, that dialog is showing and
        // the form is not finishing.
        form.onBackPressed();
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!form.isFinishing());
        // Sets realNameTries on the first user to 4, so the submission below is the fifth try.
        backend.data().getJSONArray("users").getJSONObject(0).put("realNameTries", 4);
        ((TextView) form.findViewById(R.id.ctv_id)).setText("510107199003074218");
        tap(form.findViewById(R.id.tv_commit));
        // getShownDialogs covers every dialog shown so far, so the earlier leave prompt does not
        // hide the maximum dialog.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof com.melrobex.kk.views.dialog.ReachedMaximumDialog));
        // No intent for IDCheckResultActivity may have been started; the maximum stops the flow
        // before the result screen.
        assertTrue(drainStarted(form).stream().noneMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().endsWith("IDCheckResultActivity")));
    }

    @Test
    public void aRefusedShopCertificationShowsItsReason() throws Exception {
        Activity types = certificationTypes();
        // rl_canyin is the shop row on the type screen. It opens the list of the user's shop
        // certifications.
        tap(types.findViewById(R.id.rl_canyin));
        Activity shops = follow(drainStarted(types).get(0)).get();
        androidx.recyclerview.widget.RecyclerView list = shops.findViewById(R.id.rc_list);
        // The backend data holds exactly one shop for this list.
        waitFor(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        Activity audit = follow(drainStarted(shops).get(0)).get();
        // The refused state is polled because the audit screen fills in its text after loading.
        waitFor(() -> "审核拒绝".equals(((TextView) audit.findViewById(R.id.tv_state)).getText().toString()));
        assertEquals("拒绝原因：营业执照照片不清晰", ((TextView) audit.findViewById(R.id.tv_reason)).getText().toString());
        // The legal person's row, and the picture viewer for the ID card's front.
        tap(audit.findViewById(R.id.rl_faren));
        Activity legalPerson = follow(drainStarted(audit).get(0)).get();
        assertEquals("张师傅", ((TextView) legalPerson.findViewById(R.id.tv_name)).getText().toString());
        tap(legalPerson.findViewById(R.id.image_shenfenzhengmian));
        // The picture tap is checked only by the class named in the started intent. The viewer
        // itself is not opened.
        assertEquals(com.melrobex.kk.ui.authention.EnlargePictureActivity.class.getName(),
                drainStarted(legalPerson).get(0).getComponent().getClassName());
    }

    @Test
    public void theProviderCentreSwitchesEnterpriseAndShowsItsAuditAndWalletState() throws Exception {
        // The provider centre is reached through the banner on the mine page using
        // AppDriver.openBannerPage.
        Activity centre = AppDriver.openBannerPage(mine(), R.id.xbanner, 9, 2);
        tap(centre.findViewById(R.id.iv_switch));
        Activity enterprises = AppDriver.opened(centre, com.melrobex.kk.ui.authention.BusinessListActivity.class).get();
        androidx.recyclerview.widget.RecyclerView list = enterprises.findViewById(R.id.rc_list);
        // Two enterprises are listed. Tapping the first one finishes the list, and idle() lets the
        // centre handle the return before its name is read.
        waitFor(() -> list.getChildCount() == 2);
        tap(list.getChildAt(0));
        waitFor(enterprises::isFinishing);
        idle();
        assertEquals("锦城装饰", ((TextView) centre.findViewById(R.id.name)).getText().toString());
        // The chosen enterprise's id is stored in preferences under the key from getIDShopID.
        assertEquals("pv1", com.melrobex.kk.utils.PreferenceUtils.getPrefsStringValue(
                com.melrobex.kk.utils.PreferenceUtils.getIDShopID(), "", centre));

        // Not yet approved: no wallet.
        tap(centre.findViewById(R.id.ll_qianbao));
        // While the enterprise is still under audit, the wallet tap only shows this toast.
        waitFor(() -> "您的企业需要通过审核后才能使用钱包".equals(AppDriver.latestToastText()));
        tap(centre.findViewById(R.id.ll_myqiye));
        Activity audit = AppDriver.opened(centre, com.melrobex.kk.ui.authention.BusinessCheckResultActivity.class).get();
        // The audit screen polls its state text until it reads as under review.
        waitFor(() -> "审核中".equals(((TextView) audit.findViewById(R.id.tv_state)).getText().toString()));
    }

    @Test
    public void anInformationArticleAndTheOpenAShopChoiceOpenFromTheMineBanner() throws Exception {
        View mine = mine();
        // The same mine view serves three banner entries, and each call opens and returns its own
        // screen.
        Activity article = AppDriver.openBannerPage(mine, R.id.xbanner, 9, 3);
        waitFor(() -> "餐饮开店指南".equals(((TextView) article.findViewById(R.id.title)).getText().toString()));
        Activity richText = AppDriver.openBannerPage(mine, R.id.xbanner, 9, 8);
        waitFor(() -> "餐饮开店指南".equals(String.valueOf(((androidx.appcompat.widget.Toolbar) richText.findViewById(R.id.toolbar)).getTitle())));
        Activity openShop = AppDriver.openBannerPage(mine, R.id.xbanner, 9, 4);
        tap(openShop.findViewById(R.id.shanghu));
        // The open-shop choice starts a web view screen whose webview_url extra is a relative
        // route.
        assertEquals("/#/shop", drainStarted(openShop).get(0).getStringExtra("webview_url"));
    }

    @Test
    public void theIdCardStatusShowsAFailedVerificationWhoseRetryNeedsTheCardsPictures() throws Exception {
        com.alibaba.fastjson.JSONObject failed = new com.alibaba.fastjson.JSONObject();
        failed.put("realName", "张师傅");
        failed.put("idCard", "510104198001011234");
        // A record with status 3 and a rejection reason is placed under realName on the first user
        // before the status page loads, so the page shows a failed verification.
        failed.put("status", 3);
        failed.put("reasonRejection", "照片模糊");
        backend.data().getJSONArray("users").getJSONObject(0).put("realName", failed);
        Activity status = AppDriver.openBannerPage(mine(), R.id.xbanner, 9, 6);
        waitFor(() -> "实名认证失败".equals(((TextView) status.findViewById(R.id.rezheng_status)).getText().toString()));
        assertEquals("原因:照片模糊", ((TextView) status.findViewById(R.id.reason)).getText().toString());
        tap(status.findViewById(R.id.reauth));
        Activity form = AppDriver.opened(status, com.melrobex.kk.ui.others.IDCardActivity.class).get();
        // Both fields are filled through AppDriver.type before submitting.
        AppDriver.type(form, R.id.real_Name, "张师傅");
        AppDriver.type(form, R.id.real_idcard, "510104198001011234");
        tap(form.findViewById(R.id.submit));
        // The card's pictures are taken through recognition, which the OCR service refuses without a licence.
        assertEquals("请上传身份证正面", AppDriver.latestToastText());
    }
}
