/*
 * Robolectric tests of the provider wallet and the user's own bank cards. Each test opens its
 * screens from the home page's 我的 banner through AppDriver, drives them, and checks both the shown
 * text and what the app wrote into the backend's JSON data. Wallet tests work on the second entry
 * of providers ("pv2") and its wallet object; card tests work on the first user. Both are re-read
 * from backend.data() on every call, so changes made by the app are seen. Helpers wait instead of
 * asserting at once: shown returns the newest dialog of a type once one is up, and codeSentTo
 * returns the SMS code recorded for a phone. confirmScreen opens an order confirmation screen by
 * calling a pay method of the web bridge with the order's JSON.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.type;
import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise wallet: balance, settlement account, opening, withdrawal and records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        // Only the user id is stored here. The screens below are reached through AppDriver's home
        // page, which these tests leave to AppDriver to set up.
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }

    /** The approved enterprise pv2's wallet account in the backend's data. */
    private JSONObject account() {
        return enterprise().getJSONObject("wallet");
    }

    private JSONObject enterprise() {
        // Only index 1 of providers is read or changed in this file.
        return backend.data().getJSONArray("providers").getJSONObject(1);
    }

    /** The provider centre, with pv2 as the current enterprise (the switch stores it so). */
    private Activity centre() throws Exception {
        View mine = AppDriver.homePage(3, com.melrobex.kk.ui.home.ProviderMainFragment.class);
        // The shop id is saved before openBannerPage, so it is already stored when the centre
        // screen starts.
        com.melrobex.kk.utils.PreferenceUtils.savePrefsStringValue(com.melrobex.kk.utils.PreferenceUtils.getIDShopID(), "pv2", mine.getContext());
        return AppDriver.openBannerPage(mine, R.id.xbanner, 9, 2);
    }

    private Activity wallet() throws Exception {
        Activity centre = centre();
        tap(centre.findViewById(R.id.ll_qianbao));
        // Each call builds a new centre and wallet screen. A test that changes the backend after
        // opening one wallet must call this again to see the change.
        return AppDriver.opened(centre, com.melrobex.kk.ui.wallet.MyWalletActivity.class).get();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // The wait ends as soon as any shown dialog is an instance of the requested type.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(type::isInstance));
        // reduce keeps the last match in the shown-dialogs list. A dialog of the same type left
        // from an earlier step is therefore passed over in favour of the newest one.
        return type.cast(ShadowDialog.getShownDialogs().stream().filter(type::isInstance).reduce((a, b) -> b).get());
    }


    /** Taps the right-hand button of the notice (NormalDialog) on show. */
    private static void confirmNotice() {
        com.melrobex.kk.views.NormalDialog notice = shown(com.melrobex.kk.views.NormalDialog.class);
        // The path runs from the content view to its first child, then to that child's second
        // child, which is the button row. Index 1 of that row is the button tapped.
        android.view.ViewGroup buttons = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup)
                notice.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        tap(buttons.getChildAt(1));
    }

    private String codeSentTo(String tel) {
        // The code is returned only once the app's send request has reached the backend and the
        // backend has recorded a code for that phone.
        waitFor(() -> backend.smsCodes.containsKey(tel));
        return backend.smsCodes.get(tel);
    }

    @Test
    public void theWalletShowsItsBalanceOrItsRulesWhenNotOpened() throws Exception {
        Activity wallet = wallet();
        // The balance is expected as ¥1500.00. The frozen amount is read only after that text
        // appears, so the wallet's data has already been shown.
        waitFor(() -> "¥1500.00".equals(((TextView) wallet.findViewById(R.id.tv_amount)).getText().toString()));
        assertEquals("¥120.00", ((TextView) wallet.findViewById(R.id.tv_dongjieamount)).getText().toString());

        // walletStatus 0 is expected to show the not-opened panel. A fresh wallet screen is opened
        // because the first one has already loaded its state.
        enterprise().put("walletStatus", 0);
        Activity closed = wallet();
        assertEquals(View.VISIBLE, closed.findViewById(R.id.rl_weikaitong).getVisibility());
        tap(closed.findViewById(R.id.tv_bangkaguize));
        Activity rules = follow(drainStarted(closed).get(0)).get();
        // The rules screen is itself followed, and it is expected to start a web view whose route
        // is the card-binding rules page.
        assertEquals("/#/CardBindingRules", drainStarted(rules).get(0).getStringExtra("webview_url"));
    }

    @Test
    public void aCompanyBindsItsSettlementAccountWithTheLegalPersonsCode() throws Exception {
        Activity wallet = wallet();
        tap(wallet.findViewById(R.id.tv_bangka));
        Activity form = follow(drainStarted(wallet).get(0)).get();
        // The wait for the enterprise's name in the form header makes sure the form's data has
        // loaded before any field is typed.
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_bangdingduigongcontent)).getText().toString().contains("蓉城工装有限公司"));
        type(form, R.id.tv_duigongkahao, "6228480000111122222");
        type(form, R.id.et_kaihuhangname, "农业银行");
        type(form, R.id.et_kaihuhangzhihangvalue, "农业银行成都分行");
        type(form, R.id.et_zhifuhanghao, "103651000011");
        type(form, R.id.et_farentel, "13800000009");
        // The code is requested for the legal person's phone typed just above, and codeSentTo
        // waits until the backend holds it.
        tap(form.findViewById(R.id.tv_huoqufarenyanzhengma));
        type(form, R.id.et_farenyanzhengmavalue, codeSentTo("13800000009"));
        tap(form.findViewById(R.id.tv_bangding));
        tap(shown(com.melrobex.kk.views.dialog.AccountBangDingSuccessDialog.class).findViewById(R.id.tv_ok));
        // Confirming the success dialog is expected to close both the form and the wallet screen.
        AppDriver.waitFor(() -> form.isFinishing() && wallet.isFinishing());
        assertEquals("6228480000111122222", account().getString("bankCard"));
        // The backend's wallet must now hold the typed card number and legal phone.
        assertEquals("13800000009", account().getString("legalTel"));
    }

    @Test
    public void aPersonalAccountNeedsTheLegalPersonsNameAndAFailedBindingClosesTheForms() throws Exception {
        // providerType 0 gives the personal-account path this test expects. certificationName is
        // the name the card holder must match on the next screen.
        enterprise().put("providerType", 0);
        enterprise().put("certificationName", "张师傅");
        Activity wallet = wallet();
        tap(wallet.findViewById(R.id.tv_bangka));
        Activity holder = follow(drainStarted(wallet).get(0)).get();
        waitFor(() -> ((TextView) holder.findViewById(R.id.tv_bangdingduigongcontent)).getText().toString().contains("张"));
        type(holder, R.id.et_kahao, "6228480000111122222");
        type(holder, R.id.et_name, "李四");
        tap(holder.findViewById(R.id.tv_next));
        // A holder name unlike certificationName is refused with the mismatch toast, and the name
        // is then corrected.
        assertEquals("持卡人与法人不一致", AppDriver.latestToastText());

        type(holder, R.id.et_name, "张师傅");
        tap(holder.findViewById(R.id.tv_next));
        Activity form = AppDriver.opened(holder, com.melrobex.kk.ui.wallet.AccountInformationActivity.class).get();
        // The personal form: the card's bank and type shown, none of the company's fields.
        AppDriver.shown(form.findViewById(R.id.tv_katype));
        // Neither of the company-only fields is shown.
        assertFalse(form.findViewById(R.id.et_kaihuhangname).isShown());
        assertFalse(form.findViewById(R.id.et_farentel).isShown());
        type(form, R.id.et_tel, "13800000008");
        tap(form.findViewById(R.id.tv_huoquyanzhengma));
        // The wrong code is chosen so it can never equal the sent one: if the backend sent
        // "000000" the test types "111111", otherwise it types "000000".
        String wrong = "000000".equals(codeSentTo("13800000008")) ? "111111" : "000000";
        // The code goes with the transaction number of the code's reply.
        java.lang.reflect.Field tranceNum = form.getClass().getDeclaredField("tranceNum");
        tranceNum.setAccessible(true);
        // The private field is polled by reflection until the code request's reply has set it. The
        // lambda cannot throw the checked IllegalAccessException, so it rethrows it wrapped in an
        // AssertionError.
        waitFor(() -> { try { return tranceNum.get(form) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        type(form, R.id.et_yanzhengmavalue, wrong);
        tap(form.findViewById(R.id.tv_bangding));
        // The failed-binding dialog's rebind button is expected to close both the form and the
        // holder screen while the wallet stays open.
        tap(shown(com.melrobex.kk.views.dialog.AccountBangDingFailedDialog.class).findViewById(R.id.tv_rebangding));
        waitFor(() -> form.isFinishing() && holder.isFinishing());
        assertFalse(wallet.isFinishing());
        // The account keeps the card number it already had, so the failed attempt changed nothing
        // in the backend.
        assertEquals("6222021234567890128", account().getString("bankCard"));
    }

    @Test
    public void openingTheWalletBindsTheMemberPhoneByCodeThenOpensTheContract() throws Exception {
        // step 1 with sign 0 makes the withdraw button open OpenWalletDialog here, instead of the
        // cash screen that the withdrawal test reaches.
        account().put("step", 1);
        account().put("sign", 0);
        Activity wallet = wallet();
        waitFor(() -> ((TextView) wallet.findViewById(R.id.tv_amount)).getText().length() > 0);
        tap(wallet.findViewById(R.id.tv_tixian));
        // No send button is tapped: the test expects a code for the member's phone to be recorded
        // once the dialog is up.
        Dialog dialog = shown(com.melrobex.kk.views.dialog.OpenWalletDialog.class);
        // No code typed: the confirm button sends nothing.
        assertFalse(dialog.findViewById(R.id.ab_ok).isClickable());
        ((android.widget.EditText) dialog.findViewById(R.id.tv_yanzhengma)).setText(codeSentTo("13800000001"));
        tap(dialog.findViewById(R.id.ab_ok));
        Activity contract = AppDriver.opened(wallet, com.melrobex.kk.ui.wallet.TongLianWebviewActivity.class).get();
        // Binding is expected to move the account's step from 1 to 4 and to open the contract
        // page, whose url ends with providerId=pv2.
        assertEquals(4, account().getIntValue("step"));
        assertTrue(contract.getIntent().getStringExtra("url").endsWith("/wallet/contract?providerId=pv2"));
    }

    @Test
    public void aWithdrawalPastTheCapIsRefusedAndOneWithinItIsConfirmedByCode() throws Exception {
        // The cap of 1000 is below the 1500 balance, so withdrawing everything must hit it, while
        // 200 stays within it.
        account().put("withdrawLimit", 1000);
        Activity wallet = wallet();
        waitFor(() -> ((TextView) wallet.findViewById(R.id.tv_amount)).getText().length() > 0);
        tap(wallet.findViewById(R.id.tv_tixian));
        Activity cash = AppDriver.opened(wallet, com.melrobex.kk.ui.wallet.CashActivity.class).get();
        tap(cash.findViewById(R.id.tv_alltixian));
        // The withdraw-all button fills in the whole balance as "1500.00", without the currency
        // sign.
        assertEquals("1500.00", ((TextView) cash.findViewById(R.id.et_money)).getText().toString());
        tap(cash.findViewById(R.id.tv_ok));
        // Only the appearance of the cap dialog is checked; the amount is then lowered on the same
        // screen.
        shown(com.melrobex.kk.views.dialog.CashReachedMaximumDialog.class);

        type(cash, R.id.et_money, "200");
        tap(cash.findViewById(R.id.tv_ok));
        Dialog code = shown(com.melrobex.kk.views.dialog.SendVerificationCodeDialog.class);
        ((android.widget.EditText) code.findViewById(R.id.tv_input)).setText(codeSentTo("13800000001"));
        tap(code.findViewById(R.id.tv_yes));
        waitFor(cash::isFinishing);
        // The result screen opens from the cash screen after it closes, and shows the amount
        // withdrawn.
        Activity result = AppDriver.opened(cash, com.melrobex.kk.ui.wallet.CashResultActivity.class).get();
        assertEquals("200.00", ((TextView) result.findViewById(R.id.tv_amount)).getText().toString().replace("¥", ""));
        // Worked example: 1500 minus the 200 withdrawn leaves 1300 in the backend's allAmount,
        // within a 0.001 tolerance.
        assertEquals(1300.0, account().getDoubleValue("allAmount"), 0.001);
    }

    @Test
    public void withdrawalRecordsLoadAPageAndThenTheNext() throws Exception {
        // Eleven records are added so that the list needs more than one page of ten.
        for (int i = 0; i < 11; i++) {
            JSONObject record = new JSONObject();
            record.put("amount", "10.00");
            record.put("applyTime", "2026-11-01 10:00:00");
            record.put("statusContent", "已到账");
            account().getJSONArray("records").add(record);
        }
        Activity wallet = wallet();
        tap(wallet.findViewById(R.id.tv_tixianjilu));
        Activity records = follow(drainStarted(wallet).get(0)).get();
        // The first page is expected to hold 10 rows.
        waitFor(() -> AppDriver.rows(records.getWindow().getDecorView(), R.id.rl_list).size() == 10);
        androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.rl_list);
        // Scrolling to index 9, the last row of the first page, is what makes the next page load.
        list.scrollToPosition(9);
        // After the next page loads, the list is expected to hold 12 rows.
        waitFor(() -> AppDriver.rows(records.getWindow().getDecorView(), R.id.rl_list).size() == 12);
    }

    @Test
    public void theBoundAccountShowsFromTheEnterprisesAudit() throws Exception {
        Activity centre = centre();
        tap(centre.findViewById(R.id.ll_myqiye));
        Activity audit = follow(drainStarted(centre).get(0)).get();
        // The account row on the audit screen becomes visible only after the enterprise's data
        // arrives, so the test waits for it before tapping.
        waitFor(() -> audit.findViewById(R.id.rl_zhagnhu).getVisibility() == View.VISIBLE);
        tap(audit.findViewById(R.id.rl_zhagnhu));
        Activity detail = follow(drainStarted(audit).get(0)).get();
        waitFor(() -> "102651000012".equals(((TextView) detail.findViewById(R.id.tv_zhifuhanghao)).getText().toString()));
        // The detail screen is expected to show the bank's transfer number and the company
        // section.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_qiye).getVisibility());
    }

    /** My bank cards, opened from 我的's banner. */
    private Activity myCards() throws Exception {
        // The cards page is a different banner entry of the same home page. Unlike centre(), no
        // current enterprise is stored before it opens.
        return AppDriver.openBannerPage(AppDriver.homePage(3, com.melrobex.kk.ui.home.ProviderMainFragment.class), R.id.xbanner, 9, 5);
    }

    private JSONObject user() {
        return backend.data().getJSONArray("users").getJSONObject(0);
    }

    @Test
    public void myBankCardsShowTheBalanceUnbindACardAndOpenTheBill() throws Exception {
        Activity cards = myCards();
        waitFor(() -> "¥88.00".equals(((TextView) cards.findViewById(R.id.money)).getText().toString()));
        // Without a signed pay account, the cash button reads "去签约" (sign) instead of "提现"
        // (withdraw).
        assertEquals("去签约", ((TextView) cards.findViewById(R.id.cash)).getText().toString());
        androidx.recyclerview.widget.RecyclerView list = cards.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Tapping the right-hand action of the second row unbinds that card. The list then drops
        // to one row and the user's bankCards becomes empty.
        tap(list.getChildAt(1).findViewById(R.id.right));
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(user().getJSONArray("bankCards").isEmpty());
        tap(cards.findViewById(R.id.cash));
        // For an unsigned user the cash button opens the signing agreement page, with the user id
        // 10001 in the url.
        assertTrue(AppDriver.opened(cards, com.melrobex.kk.activity.pay.CommonWebActivity.class).get()
                .getIntent().getStringExtra("url").endsWith("/bank/agreement?userId=10001"));
        tap(cards.findViewById(R.id.bill));
        assertEquals("/#/Bill", AppDriver.opened(cards, com.melrobex.kk.ui.others.WebViewActivity.class).getIntent().getStringExtra("webview_url"));
    }

    @Test
    public void aSignedUserWithdrawsTheBalanceMyCardsShow() throws Exception {
        // isSigning true turns the cash button into withdrawal.
        user().getJSONObject("payAccount").put("isSigning", true);
        Activity cards = myCards();
        // "pv2" is stored after the cards screen opens but before the cash tap, and the cash
        // screen receives it as its providerId extra.
        com.melrobex.kk.utils.PreferenceUtils.savePrefsStringValue(com.melrobex.kk.utils.PreferenceUtils.getIDShopID(), "pv2", cards);
        waitFor(() -> "¥88.00".equals(((TextView) cards.findViewById(R.id.money)).getText().toString()));
        assertEquals("提现", ((TextView) cards.findViewById(R.id.cash)).getText().toString());
        tap(cards.findViewById(R.id.cash));
        Activity cash = AppDriver.opened(cards, com.melrobex.kk.ui.wallet.CashActivity.class).get();
        tap(cash.findViewById(R.id.tv_alltixian));
        // Withdraw-all fills in the 88.00 shown on the cards screen.
        assertEquals("88.00", ((TextView) cash.findViewById(R.id.et_money)).getText().toString());
        assertEquals("pv2", cash.getIntent().getStringExtra("providerId"));
    }

    @Test
    public void anUnverifiedUserIsSentToIdCardVerificationBeforeAddingACard() throws Exception {
        Activity cards = myCards();
        tap(cards.findViewById(R.id.add_bank_card));
        Activity add = AppDriver.opened(cards, com.melrobex.kk.activity.pay.AddBankCardActivity.class).get();
        // With no verified real name, adding a card first shows a notice. Confirming it is
        // expected to open IDCardActivity and close the add-card screen.
        confirmNotice();
        AppDriver.opened(add, com.melrobex.kk.ui.others.IDCardActivity.class).get();
        assertTrue(add.isFinishing());
    }

    @Test
    public void aVerifiedUserBindsACreditCardByTheCodeSentToItsPhone() throws Exception {
        // A realName object with status 1 is the verified state this test expects. Its name fills
        // the holder field that cannot be typed.
        JSONObject verified = new JSONObject();
        verified.put("realName", "张师傅");
        verified.put("status", 1);
        user().put("realName", verified);
        Activity cards = myCards();
        tap(cards.findViewById(R.id.add_bank_card));
        Activity add = AppDriver.opened(cards, com.melrobex.kk.activity.pay.AddBankCardActivity.class).get();
        assertEquals("张师傅", ((TextView) add.findViewById(R.id.idCard_name)).getText().toString());
        // The two card numbers differ only in their last digit. The first is refused with the
        // wrong-card-number toast, and the second goes on to the card details.
        type(add, R.id.idCard_number, "6259671234567890124");
        tap(add.findViewById(R.id.next_step));
        assertEquals("您输入的银行卡号有误", AppDriver.latestToastText());
        type(add, R.id.idCard_number, "6259671234567890123");
        tap(add.findViewById(R.id.next_step));
        Activity info = AppDriver.opened(add, com.melrobex.kk.activity.pay.InputCardInfoActivity.class).get();
        // The card type label fills in asynchronously, so the test waits for it to read "信用卡"
        // (credit card) before checking the bank name.
        waitFor(() -> "信用卡".equals(((TextView) info.findViewById(R.id.bank_card_type)).getText().toString()));
        assertEquals("招商银行", ((TextView) info.findViewById(R.id.bank)).getText().toString());
        type(info, R.id.tel_number, "13800000005");
        tap(info.findViewById(R.id.next_step));
        Activity code = AppDriver.opened(info, com.melrobex.kk.activity.pay.IdetifyCodeActivity.class).get();
        type(code, R.id.edit_identifying_code, codeSentTo("13800000005"));
        tap(code.findViewById(R.id.next_step));
        org.robolectric.android.controller.ActivityController<Activity> done = AppDriver.opened(code, com.melrobex.kk.activity.pay.AddBankCardSucessActivity.class);
        // The new card is read at index 1 of the user's bankCards, after the entry that is already
        // there.
        JSONObject bound = user().getJSONArray("bankCards").getJSONObject(1);
        assertEquals("6259671234567890123", bound.getString("cardNo"));
        assertEquals(2, bound.getIntValue("cardType"));
        tap(done.get().findViewById(R.id.complete));
        assertTrue(done.get().isFinishing());
        // The completion screen is destroyed and the main looper is idled. The work that follows
        // its close then runs before the earlier screens are checked.
        done.destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing() && info.isFinishing() && code.isFinishing());
        // The completion screen is also expected to have opened MyPayActivity.
        AppDriver.opened(done.get(), com.melrobex.kk.activity.pay.MyPayActivity.class);
    }

    private static Activity confirmScreen(Object bridge, String method, JSONObject order, Class<? extends Activity> type) throws Exception {
        // The bridge method is looked up by name with a single String parameter and invoked with
        // the order's JSON text.
        bridge.getClass().getMethod(method, String.class).invoke(bridge, order.toJSONString());
        // A bare Activity, built without setup, is created only to be passed to AppDriver.opened,
        // which returns the screen of the requested type.
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).get();
        return AppDriver.opened(host, type).get();
    }

    @Test
    public void aPackageDepositPaidByCardIsConfirmedByTheCodeSentToTheCardsPhone() throws Exception {
        // signedInHome is called before the web bridge is fetched.
        AppDriver.signedInHome();
        JSONObject order = new JSONObject();
        order.put("nickName", "张师傅");
        order.put("tel", "13800000001");
        order.put("orderNumber", "pack1");
        // tailPayMoney 500 is the total expected on screen as ¥500.00; tailOriginalMoney 600 is
        // not checked.
        order.put("tailPayMoney", 500);
        order.put("tailOriginalMoney", 600);
        order.put("packageRuleDTOS", new com.alibaba.fastjson.JSONArray());
        order.put("expireDate", "2099-01-01 00:00:00");
        Activity confirm = confirmScreen(AppDriver.webBridge("/#/OrderPack"), "payPackOrder", order, com.melrobex.kk.ui.service.OrderConfirmActivity.class);
        assertEquals("¥500.00", ((TextView) confirm.findViewById(R.id.totalPrice)).getText().toString());
        androidx.recyclerview.widget.RecyclerView pays = confirm.findViewById(R.id.recyclerView);
        // Three pay options are expected, and index 2 is the card option, which opens a popup
        // listing the bound cards.
        waitFor(() -> pays.getChildCount() == 3);
        tap(pays.getChildAt(2));
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        androidx.recyclerview.widget.RecyclerView cards = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        // The looper is idled so the popup's list lays out its rows before the first card is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(cards.getChildAt(0));
        Activity code = AppDriver.opened(confirm, com.melrobex.kk.activity.pay.BankCardPayActivity.class).get();
        // The code expected here is the one the backend recorded for the phone the card payment
        // uses.
        type(code, R.id.edit_identifying_code, codeSentTo("13800000001"));
        tap(code.findViewById(R.id.next_step));
        // After paying, a web view opens again at the order page's route, and the backend's first
        // payment is the paid order.
        assertEquals("/#/OrderPack", AppDriver.opened(code, com.melrobex.kk.ui.others.WebViewActivity.class).getIntent().getStringExtra("webview_url"));
        JSONObject payment = user().getJSONArray("payments").getJSONObject(0);
        assertEquals("pack1", payment.getString("orderNumber"));
        assertTrue(payment.getBooleanValue("paid"));

        // An expiry in another form counts as passed: the screen closes.
        order.put("expireDate", "2099-01-01");
        // The same order is reopened with only the expiry string changed, and the screen must
        // close by itself.
        Activity unread = confirmScreen(AppDriver.webBridge("/#/OrderPack"), "payPackOrder", order, com.melrobex.kk.ui.service.OrderConfirmActivity.class);
        waitFor(unread::isFinishing);
    }

    @Test
    public void aGroupDepositByCardWithNoCardBoundOffersToBindOne() throws Exception {
        // The user's bank cards are emptied before the home page opens, so the card option has
        // nothing to offer.
        user().put("bankCards", new com.alibaba.fastjson.JSONArray());
        AppDriver.signedInHome();
        JSONObject order = new JSONObject();
        order.put("nickName", "张师傅");
        order.put("area", 80);
        order.put("decorationMethod", 3);
        order.put("earnestMoney", 300);
        order.put("orderNumber", "asm1");
        // The timestamp is one hour ahead: 3600000 ms after the current time.
        order.put("timeStamp", System.currentTimeMillis() + 3600000);
        Activity confirm = confirmScreen(AppDriver.webBridge("/#/OrderAssemble"), "payAssembleOrder", order, com.melrobex.kk.ui.service.OrderConfirmAssembleActivity.class);
        // The mode label must show the text the screen gives for decorationMethod 3.
        assertEquals("拆旧装修", ((TextView) confirm.findViewById(R.id.mode)).getText().toString());
        androidx.recyclerview.widget.RecyclerView pays = confirm.findViewById(R.id.recyclerView);
        waitFor(() -> pays.getChildCount() == 3);
        tap(pays.getChildAt(2));
        // With no card bound, choosing the card option brings up a notice, and confirming it is
        // expected to open AddBankCardActivity.
        confirmNotice();
        AppDriver.opened(confirm, com.melrobex.kk.activity.pay.AddBankCardActivity.class);
    }
}
