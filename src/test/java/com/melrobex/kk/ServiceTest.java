/*
 * Robolectric tests for the service hall, the sixth page of the home screen, run against the
 * backend fixture from AppDriver. Each test opens the hall and waits for its lists to fill. It
 * then taps views and takes the intents the screen started, either checking their extras or
 * following them into the next activity. Checks are made on intent extras, shown text, or the
 * requests stored in backend.data(), which some tests also edit before the hall loads. Helpers
 * build on one another: tapColumn waits for the eight-column grid, openColumn and openShops follow
 * the started screen, pickFirst and confirmPicker drive picker dialogs, and placeBundleOrder
 * submits the confirm screen. A drainStarted call before a tap clears earlier starts, so get(0)
 * afterwards is the tap's own intent.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.ui.home.ServiceHallNewFragment;
import com.melrobex.kk.utils.EventTypeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.rows;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service hall, home's sixth page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * The application from Robolectric's runtime; the photo test writes into its cache dir, and it
     * supplies the location and connectivity services.
     */
    private Application app;
    /**
     * The fixture the screens talk to. Tests read the requests the screens sent through data(),
     * and change entries in it before the hall loads or reloads.
     */
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        // Taken fresh in each setUp, so every test reaches the same fixture object through this
        // field.
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
        // The user's id, as a sign-in leaves it (the signed-in user is 10001).
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }

    /**
     * Home page index 5 is the sixth page, counting from zero; the view returned is the root that
     * homePage gives for ServiceHallNewFragment.
     */
    private View hall() throws Exception {
        return AppDriver.homePage(5, ServiceHallNewFragment.class);
    }

    /** Taps the hall's column at the index once the grid shows all eight. */
    private static void tapColumn(View hall, int index) {
        // Waits for eight laid-out child views, not just adapter rows, because getChildAt(index)
        // below needs the row's view to exist.
        waitFor(() -> hall.findViewById(R.id.recycler_service) != null
                && ((RecyclerView) hall.findViewById(R.id.recycler_service)).getChildCount() == 8);
        // Clears the starts made so far, so that after the tap the caller's
        // drainStarted(...).get(0) is the intent this tap started.
        drainStarted((Activity) hall.getContext());
        // Runs pending main-looper tasks, such as posted layout and click-listener setup, before
        // the tap is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(((RecyclerView) hall.findViewById(R.id.recycler_service)).getChildAt(index));
    }

    @Test
    public void theHallShowsItsColumnsProductsAndNewsAndAColumnOpensItsScreen() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        // rows reads adapter data, so this waits for the responses: eight columns and one
        // recommended area.
        waitFor(() -> rows(hall, R.id.recycler_service).size() == 8 && rows(hall, R.id.rc_recommendedarea).size() == 1);
        ViewFlipper news = hall.findViewById(R.id.vf_hotcontent);
        waitFor(() -> news.getChildCount() == 1);
        // The flipper's one child is the only news line; its text comes from the fixture.
        assertEquals("用户138****0002刚办理了门头招牌设计", ((TextView) news.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        tapColumn(hall, 0);
        // Column 0, the first in the grid, opens the enterprise service screen with its id and
        // name as extras.
        Intent column = drainStarted(home).get(0);
        assertEquals(com.melrobex.kk.ui.service.EnterpriseServiceActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("c1", column.getStringExtra("columnId"));
        assertEquals("企业服务", column.getStringExtra("columnName"));

        // A hot activity's banner page opens the activity.
        com.stx.xhb.xbanner.XBanner hot = hall.findViewById(R.id.hot_xbanner);
        // The XBanner's first child holds the page views; its child count stays zero until the
        // banner has its data.
        ViewGroup pages = (ViewGroup) hot.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(pages.getChildAt(0));
        // The start may come after a request rather than directly from the click, so this waits
        // until one is recorded.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent activity = drainStarted(home).get(0);
        assertEquals(com.melrobex.kk.ui.activity.ActivityDetailActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals("act1", activity.getStringExtra("activityId"));

        // The first operation slot's card opens its in-app target once the slot is confirmed.
        View card = ((ViewGroup) hall.findViewById(R.id.ll_firstoperation)).findViewById(R.id.rl_bg);
        // Moves the main looper's clock forward one second, so delayed tasks posted by the hall in
        // that time run before the card is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(card);
        // opened returns the controller of the started ServiceClassificationActivity; recreate
        // below rebuilds it as after a configuration change.
        org.robolectric.android.controller.ActivityController<Activity> classification = AppDriver.opened(home, com.melrobex.kk.ui.service.ServiceClassificationActivity.class);
        // Turned, the column is made again with its advert banner.
        classification.recreate();
        waitFor(() -> classification.get().findViewById(R.id.xbanner) != null);

        // A second-level slot with one product opens it once the slot is confirmed.
        RecyclerView second = hall.findViewById(R.id.rc_secondLevel);
        // Two children in the second-level list; the first one's rl_item is tapped.
        waitFor(() -> second.getChildCount() == 2);
        // Throws away the starts left from the banner and card taps, so get(0) below belongs to
        // the second-level tap.
        drainStarted(home);
        tap(second.getChildAt(0).findViewById(R.id.rl_item));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The product's spu id, m1, is passed as the spuId extra.
        assertEquals("m1", drainStarted(home).get(0).getStringExtra("spuId"));

        // The search bar opens the product search.
        tap(hall.findViewById(R.id.ll_search));
        // The search bar starts its screen directly, so no wait is needed before draining.
        assertEquals(com.melrobex.kk.ui.product.SearchProductActivity.class.getName(), drainStarted(home).get(0).getComponent().getClassName());
    }

    /** The hall's column at the index, tapped; the screen it opens. */
    private Activity openColumn(View hall, int index) throws Exception {
        // tapColumn has already drained older starts, so get(0) is the column's own screen; follow
        // launches it and get() returns the activity.
        tapColumn(hall, index);
        return follow(drainStarted((Activity) hall.getContext()).get(0)).get();
    }

    /** The shop list, opened as 商户流转's choice of 快快. */
    private Activity openShops(View hall) throws Exception {
        Activity home = (Activity) hall.getContext();
        // Column 6 does not start a screen directly: it shows a choice dialog, which
        // getLatestDialog takes just after the tap.
        tapColumn(hall, 6);
        android.app.Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Clears starts before choosing, so get(0) afterwards is the shop list started by the 快快
        // choice.
        drainStarted(home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(choice.findViewById(R.id.rl_kuaikuai));
        return follow(drainStarted(home).get(0)).get();
    }

    @Test
    public void recommendedProvidersAreListedByType() throws Exception {
        // Column 3 is the recommended-provider list; its one fixture row is 匠心装饰.
        Activity providers = openColumn(hall(), 3);
        View root = providers.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_list).size() == 1);
        assertEquals("匠心装饰", ((com.melrobex.kk.bean.service.ServiceProviderBean) rows(root, R.id.rc_list).get(0)).getProviderName());
        RecyclerView list = root.findViewById(R.id.rc_list);
        waitFor(() -> list.getChildCount() == 1);
        // Checks the row's view through AppDriver.shown once its single child is laid out.
        AppDriver.shown(list.getChildAt(0));
    }

    @Test
    public void shopTransfersAreBrowsedByDistrictAndKeyword() throws Exception {
        View hall = hall();
        Activity shops = openShops(hall);
        View root = shops.getWindow().getDecorView();
        // Two shops before any trading area is picked.
        waitFor(() -> rows(root, R.id.recyclerView).size() == 2);
        // A trading area narrows the list.
        RecyclerView areas = root.findViewById(R.id.trading_area_recyclerView);
        waitFor(() -> areas.getChildCount() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second trading area's view; after the tap the list reloads to the one shop st2.
        tap(areas.getChildAt(1));
        waitFor(() -> rows(root, R.id.recyclerView).size() == 1);
        assertEquals("st2", ((com.melrobex.kk.bean.ShopListBean) rows(root, R.id.recyclerView).get(0)).getId());
        // Its row: a street shop, deposit two months, rent paid three at a time.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Waits for the bound text rather than only the child count, since the row is rebound
        // after the filter and tag4 may lag the list.
        waitFor(() -> list.getChildCount() == 1 && "押2付3".equals(((TextView) list.getChildAt(0).findViewById(R.id.tag4)).getText().toString()));
        assertEquals("商业街店铺", ((TextView) list.getChildAt(0).findViewById(R.id.tag2)).getText().toString());
    }

    @Test
    public void serviceCategoriesListTheirServicesAndOneOpensItsProduct() throws Exception {
        // Column 7 is the last of the eight, the service categories screen, with two categories in
        // rc_list.
        Activity categories = openColumn(hall(), 7);
        View root = categories.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_list).size() == 2);
        // The outer list and the list inside each of its rows share the id rc_productlist; the
        // inner one is found from the first row below.
        RecyclerView groups = root.findViewById(R.id.rc_productlist);
        waitFor(() -> groups.getChildCount() > 0);
        RecyclerView services = groups.getChildAt(0).findViewById(R.id.rc_productlist);
        waitFor(() -> services.getChildCount() == 2);
        // Clears starts made while the categories loaded, so get(0) after the tap is the product
        // screen.
        drainStarted(categories);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second service of the first group opens the product m2.
        tap(services.getChildAt(1));
        Intent product = drainStarted(categories).get(0);
        assertEquals(com.melrobex.kk.ui.product.ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("m2", product.getStringExtra("spuId"));

        // The advert block above the categories opens its screen.
        View adverts = ((androidx.fragment.app.FragmentActivity) categories).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.melrobex.kk.ui.adv.AdvBannerFragment).findFirst().get().getView();
        // The last argument picks the zero-based banner page, as the hall's (9, 4) call for the
        // fifth page shows; here page 0 opens CaseListActivity.
        assertEquals(com.melrobex.kk.ui.service.CaseListActivity.class, AppDriver.openBannerPage(adverts, R.id.xbanner, 1, 0).getClass());
    }

    @Test
    public void fourOperationSlotsShowFourCardsAndTheLastTwoOpenTheirTargets() throws Exception {
        // Edits the fixture before hall() loads, so the hall's first request already returns the
        // longer slot list.
        com.alibaba.fastjson.JSONArray slots = backend.data().getJSONObject("hall").getJSONArray("firstOperations");
        // Adds two clones of the first slot, changed only in id, f3 and f4; clone keeps the
        // original entry untouched.
        for (String id : new String[]{"f3", "f4"}) slots.add(slots.getJSONObject(0).clone().fluentPut("id", id));
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        // rl_bg4, the fourth card, exists only once four slots are bound.
        waitFor(() -> hall.findViewById(R.id.rl_bg4) != null);
        // The third and fourth cards each open ServiceClassificationActivity; opened fails the
        // test for a card that does not.
        for (int card : new int[]{R.id.rl_bg3, R.id.rl_bg4}) {
            tap(((ViewGroup) hall.findViewById(R.id.ll_firstoperation)).findViewById(card));
            AppDriver.opened(home, com.melrobex.kk.ui.service.ServiceClassificationActivity.class);
        }
    }

    @Test
    public void theEnterpriseAndMarketingColumnsListTheirServicesAndCases() throws Exception {
        // Column 0, enterprise services, lists one category: 工商财税.
        Activity enterprise = openColumn(hall(), 0);
        View root = enterprise.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_list).size() == 1);
        assertEquals("工商财税", ((com.melrobex.kk.bean.service.EnterpriseServiceBean) rows(root, R.id.rc_list).get(0)).getCategoryName());

        // hall() is called again for each column, reopening home rather than reusing the earlier
        // page.
        Activity marketing = openColumn(hall(), 1);
        View marketingRoot = marketing.getWindow().getDecorView();
        // The marketing column has one service row and two case rows.
        waitFor(() -> rows(marketingRoot, R.id.rc_list).size() == 1 && rows(marketingRoot, R.id.rc_caselist).size() == 2);

        // The marketing cases, the hall banner's fifth page: a case opens its page.
        Activity cases = AppDriver.openBannerPage(hall(), R.id.xbanner, 9, 4);
        RecyclerView caseRows = cases.findViewById(R.id.rl_caseList);
        waitFor(() -> caseRows.getChildCount() == 2);
        tap(caseRows.getChildAt(0));
        // The first case opens CaseDetailActivity, whose name field is filled in once its data
        // comes back.
        Activity caseDetail = AppDriver.opened(cases, com.melrobex.kk.ui.service.CaseDetailActivity.class).get();
        waitFor(() -> "川味火锅品牌升级".equals(((TextView) caseDetail.findViewById(R.id.tv_name)).getText().toString()));

        // The gas column is a web page.
        View hall = hall();
        // Column 2, the gas column, starts a web screen whose URL extra is a relative path.
        tapColumn(hall, 2);
        // The intent is the gas column's, since tapColumn drained earlier starts.
        assertEquals("/#/Oil", drainStarted((Activity) hall.getContext()).get(0).getStringExtra("webview_url"));
    }

    @Test
    public void theJobAdsColumnOpensThePageOf58sBid() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        // Column 5, job adverts, starts its screen only after two requests (the device id, then
        // the bid), hence the wait below.
        tapColumn(hall, 5);
        // The device's id, then 58.com's bid: its page opens.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent page = drainStarted(home).get(0);
        assertEquals(com.melrobex.kk.ui.wuba.WuBaWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The base URL comes from the bid response and is passed as webViewBaseUrl.
        assertEquals("https://m.58.com/cd/job/", page.getStringExtra("webViewBaseUrl"));
    }

    /** Confirms the picker dialog that is showing, at the wheels' current (first) choices. */
    private static void confirmPicker() {
        // The cast fails with ClassCastException if the newest dialog is not an AlertDialog, which
        // makes a wrong dialog fail the test early.
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The positive button confirms whatever the wheels show; nothing is turned, so each
        // wheel's first value is taken.
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Lets the confirm listener's work, such as filling the row's text, run before the next
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Idles before the tap so the view is laid out and bound, and after it so the click's posted
     * work runs before the next step.
     */
    private static void tap(Activity screen, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(screen.findViewById(id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A method named tap declared in this class hides the static import of AppDriver.tap, so
     * without this one-argument overload the tap(View) calls here would not resolve.
     */
    private static void tap(View view) {
        AppDriver.tap(view);
    }

    @Test
    public void aShopIsPublishedInTwoStepsWithItsDoorPhotoAndListed() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        Activity shops = openShops(hall);
        waitFor(() -> rows(shops.getWindow().getDecorView(), R.id.recyclerView).size() == 2);
        // iv_fabu is the publish button; it starts the first form screen.
        tap(shops, R.id.iv_fabu);
        Activity first = follow(drainStarted(shops).get(0)).get();

        ((android.widget.EditText) first.findViewById(R.id.input_edit_name)).setText("盐市口临街铺");
        tap(first, R.id.shop_type);
        confirmPicker();
        tap(first, R.id.current_status);
        confirmPicker();
        ((android.widget.EditText) first.findViewById(R.id.edit_area)).setText("60");
        // options1Items is the address tree filled by request; an address picker opened before it
        // arrives has no choices.
        waitFor(() -> !com.melrobex.kk.utils.AddressUtils.options1Items.isEmpty());
        tap(first, R.id.select_address);
        confirmPicker();
        ((android.widget.EditText) first.findViewById(R.id.shop_location)).setText("盐市口大街1号");
        tap(first, R.id.select_floor);
        confirmPicker();
        ((android.widget.EditText) first.findViewById(R.id.floor_height)).setText("4");
        ((android.widget.EditText) first.findViewById(R.id.area)).setText("6");
        ((android.widget.EditText) first.findViewById(R.id.area_width)).setText("10");
        // The door photo, picked and uploaded.
        tap(first, R.id.upload_door_photo);
        // The door-photo button starts a gallery pick for a result; its intent is needed to send
        // the result back below.
        Intent gallery = shadowOf(first).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(app.getCacheDir(), "door.png");
        // An 8 by 8 bitmap written as PNG to door.png; the file name is checked later in the
        // stored headPhoto.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file's URI as the gallery's result, which starts the upload.
        shadowOf(first).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The button's label changes to 重新上传 once the upload is done, so the next step waits for
        // it.
        waitFor(() -> "重新上传".contentEquals(((TextView) first.findViewById(R.id.upload_door_photo)).getText()));
        tap(first, R.id.next_step);
        // Only intents with a component are kept, and the first one of those is the second form
        // screen.
        Activity second = follow(drainStarted(first).stream().filter(i -> i.getComponent() != null).findFirst().get()).get();

        ((android.widget.EditText) second.findViewById(R.id.edit_rent)).setText("1.5");
        ((android.widget.EditText) second.findViewById(R.id.edit_pay)).setText("3");
        ((android.widget.EditText) second.findViewById(R.id.edit_deposit)).setText("1");
        ((android.widget.EditText) second.findViewById(R.id.edit_transfer_fee)).setText("8");
        ((android.widget.EditText) second.findViewById(R.id.edit_Remaining_tenancy)).setText("24");
        ((android.widget.EditText) second.findViewById(R.id.edit_Property_fee)).setText("2");
        ((android.widget.EditText) second.findViewById(R.id.edit_water_fee)).setText("5");
        ((android.widget.EditText) second.findViewById(R.id.edit_Electricity_fee)).setText("1");
        ((android.widget.EditText) second.findViewById(R.id.edit_descriable_detail)).setText("客流大");
        tap(second, R.id.next_step);
        // The second form finishes after the shop is saved, so the fixture can be read once
        // isFinishing is true.
        waitFor(second::isFinishing);
        // The new shop is the first entry of the stored list.
        com.alibaba.fastjson.JSONObject stored = backend.data().getJSONObject("shops").getJSONArray("stores").getJSONObject(0);
        assertEquals("盐市口临街铺", stored.getString("title"));
        // edit_pay 3 is stored as monthlyPayment 3 and edit_deposit 1 as depositMonth 1.
        assertEquals(3, stored.getIntValue("monthlyPayment"));
        assertEquals(1, stored.getIntValue("depositMonth"));
        assertTrue(stored.getString("headPhoto").contains("door"));
        // The shop list, opened again, starts with it.
        Activity again = follow(new Intent(home, com.melrobex.kk.ui.service.TransferShopTrendsActivity.class)).get();
        // Two shops before plus the new one make three, and the new shop's id is first.
        waitFor(() -> rows(again.getWindow().getDecorView(), R.id.recyclerView).size() == 3);
        assertEquals(stored.getString("id"), ((com.melrobex.kk.bean.ShopListBean) rows(again.getWindow().getDecorView(), R.id.recyclerView).get(0)).getId());
    }


    /**
     * Company names joined with commas, in list order, so one string compare checks both filtering
     * and sorting.
     */
    private static String names(View root) {
        return rows(root, R.id.recyclerView).stream()
                .map(c -> ((com.melrobex.kk.bean.RenvoationInfoBean.ListBean) c).getCompanyName()).collect(java.util.stream.Collectors.joining(","));
    }

    /** Picks the option at the index from the filter that the id opens. */
    private static void filter(Activity screen, int id, int index) {
        // Opens the filter's option list before looking it up; recyclerViewSelect exists only
        // after this tap.
        tap(screen, id);
        RecyclerView options = screen.findViewById(R.id.recyclerViewSelect);
        // Waits until the option at the index has a view, so getChildAt(index) does not return
        // null.
        waitFor(() -> options.getChildCount() > index);
        tap(options.getChildAt(index));
    }

    @Test
    public void decorationCompaniesAreSortedAndFilteredAndShowTheirCasesAndDesigners() throws Exception {
        // Banner page 1 is the decoration company list; three companies at first.
        Activity companies = AppDriver.openBannerPage(hall(), R.id.xbanner, 9, 1);
        View root = companies.getWindow().getDecorView();
        waitFor(() -> "快装联盟,锦城装饰,蓉城工装".equals(names(root)));
        // Option 1 of the first condition reverses the order: 蓉城工装, 锦城装饰, 快装联盟.
        filter(companies, R.id.ll_condition1, 1);
        waitFor(() -> "蓉城工装,锦城装饰,快装联盟".equals(names(root)));
        // Option 3 of the third condition drops 蓉城工装, leaving two.
        filter(companies, R.id.ll_condition3, 3);
        waitFor(() -> "锦城装饰,快装联盟".equals(names(root)));
        // Option 6 of the second condition leaves only 锦城装饰.
        filter(companies, R.id.ll_condition2, 6);
        waitFor(() -> "锦城装饰".equals(names(root)));

        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        // Clears starts left from the filters, so get(0) after the tap is the company page.
        drainStarted(companies);
        tap(list.getChildAt(0));
        Activity company = follow(drainStarted(companies).get(0)).get();
        View page = company.getWindow().getDecorView();
        // The company page lists two cases; the first opens a case page titled 火锅店翻新.
        waitFor(() -> rows(page, R.id.recyclerView).size() == 2);
        assertEquals("锦城装饰", ((TextView) company.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView cases = page.findViewById(R.id.recyclerView);
        waitFor(() -> cases.getChildCount() == 2);
        tap(cases.getChildAt(0));
        Activity caseDetail = follow(drainStarted(company).get(0)).get();
        waitFor(() -> "火锅店翻新".equals(((TextView) caseDetail.findViewById(R.id.tv_title)).getText().toString()));

        // The team tab shows DesginTeamFragment, found through the fragment manager by its class.
        tap(company, R.id.tv_tab_team);
        View team = ((androidx.fragment.app.FragmentActivity) company).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.melrobex.kk.fragment.DesginTeamFragment).findFirst().get().getView();
        waitFor(() -> rows(team, R.id.recyclerView).size() == 1);
        RecyclerView designers = team.findViewById(R.id.recyclerView);
        waitFor(() -> designers.getChildCount() == 1);
        tap(designers.getChildAt(0));
        Activity designer = follow(drainStarted(company).get(0)).get();
        waitFor(() -> "十年餐饮空间设计".equals(((TextView) designer.findViewById(R.id.tv_info)).getText().toString()));
        // The designer page adds one child view per case to ll_case_list; two are expected.
        assertEquals(2, ((ViewGroup) designer.findViewById(R.id.ll_case_list)).getChildCount());
    }

    /** Opens the picker that the row shows and confirms its first choices. */
    private static void pickFirst(Activity form, int row) {
        // The dialog shown before the tap, kept so the loop can tell when a new one appears.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Taps again on each try until a new AlertDialog shows with a visible first wheel.
        waitFor(() -> {
            tap(form, row);
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // A dialog that is unchanged or not an AlertDialog means the picker has not opened
            // yet.
            if (shown == before || !(shown instanceof android.app.AlertDialog)) return false;
            // The address tree arrives by request: a picker opened before it has no choices.
            android.widget.NumberPicker first = firstWheel(shown.getWindow().getDecorView());
            // A hidden first wheel means the picker has no choices yet; it is dismissed so the
            // next try opens a fresh one.
            if (first != null && first.getVisibility() != android.view.View.VISIBLE) {
                shown.dismiss();
                return false;
            }
            return true;
        });
        confirmPicker();
    }

    /**
     * Depth-first search that returns the first NumberPicker in child order, or null when the tree
     * has none.
     */
    private static android.widget.NumberPicker firstWheel(android.view.View view) {
        if (view instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.NumberPicker found = firstWheel(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aCashierSystemRequestIsSentToThePickedProviderAndOpensTheirChat() throws Exception {
        // Banner page 2 is the cashier system request form.
        Activity form = AppDriver.openBannerPage(hall(), R.id.xbanner, 9, 2);
        AppDriver.type(form, R.id.edit_owner_name, "张师傅");
        // The address picker's first choices are taken; districtId is then checked only for being
        // non-zero.
        pickFirst(form, R.id.select_address);
        AppDriver.type(form, R.id.shop_location, "武侯大道1号");
        // The first provider in the picker is the one with id 701, the chat partner 10002.
        pickFirst(form, R.id.Service_provider);
        AppDriver.type(form, R.id.describe, "两台收银机");
        tap(form, R.id.next_step);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent chat = drainStarted(form).get(0);
        assertEquals(com.melrobex.kk.ui.chat.ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("userId"));
        // The info extra is a JSON string; communicateType 8 marks the cashier request.
        assertEquals(8, com.alibaba.fastjson.JSON.parseObject(chat.getStringExtra("info")).getIntValue("communicateType"));
        com.alibaba.fastjson.JSONObject sent = backend.data().getJSONObject("decoration").getJSONArray("cashierRequests").getJSONObject(0);
        assertEquals("张师傅", sent.getString("operateName"));
        assertEquals(701, sent.getIntValue("providerId"));
        assertTrue(sent.getIntValue("districtId") != 0);
    }

    @Test
    public void aDecorationDemandIsSentToThePickedCompanyAndOpensItsChat() throws Exception {
        // Banner page 3 is the decoration demand form; every picker takes its first choice.
        Activity form = AppDriver.openBannerPage(hall(), R.id.xbanner, 9, 3);
        pickFirst(form, R.id.select_address);
        AppDriver.type(form, R.id.input_edit_address, "武侯大道1号");
        AppDriver.type(form, R.id.edit_area, "120");
        AppDriver.type(form, R.id.input_edit_shop_type, "火锅店");
        AppDriver.type(form, R.id.edit_budget, "80000");
        pickFirst(form, R.id.select_time);
        pickFirst(form, R.id.decoration_style);
        pickFirst(form, R.id.renovation_type);
        pickFirst(form, R.id.Service_provider);
        tap(form, R.id.next_step);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent chat = drainStarted(form).get(0);
        assertEquals(com.melrobex.kk.ui.chat.ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("锦城装饰", chat.getStringExtra("nickName"));
        com.alibaba.fastjson.JSONObject sent = backend.data().getJSONObject("decoration").getJSONArray("demands").getJSONObject(0);
        // The first renovation type is stored as decorationMethod 1, the first style as 现代简约.
        assertEquals(1, sent.getIntValue("decorationMethod"));
        assertEquals("现代简约", sent.getString("decorationStyle"));
        // The first company in the provider picker is 锦城装饰, id 301, whose chat opens.
        assertEquals(301, sent.getIntValue("serviceProviderId"));
    }

    /** The confirm screen's order, sent once the name and the licence holder are typed. */
    private com.alibaba.fastjson.JSONObject placeBundleOrder(Activity confirm) {
        // Both fields must be typed before submit, as this helper's comment says.
        AppDriver.type(confirm, R.id.real_name, "张师傅");
        AppDriver.type(confirm, R.id.input_edit, "张记火锅");
        tap(confirm, R.id.submit);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // A placed order starts a web screen whose route is #/OrderPack.
        assertEquals("#/OrderPack", drainStarted(confirm).get(0).getStringExtra("webview_url"));
        // The first stored order is this one.
        return backend.data().getJSONObject("bundle").getJSONArray("orders").getJSONObject(0);
    }

    @Test
    public void aBundleOfChosenProjectsIsPricedWithItsDiscountAndOrdered() throws Exception {
        Activity pack = AppDriver.openBannerPage(hall(), R.id.xbanner, 9, 6);
        // Returns the recycler of the fragment at the tab's index in the fragment manager's list.
        java.util.function.IntFunction<RecyclerView> packages = tab -> (RecyclerView) ((androidx.fragment.app.FragmentActivity) pack)
                .getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerView);
        // Checks the fragment count before apply(1), which would throw if the second fragment were
        // not yet added.
        waitFor(() -> ((androidx.fragment.app.FragmentActivity) pack).getSupportFragmentManager().getFragments().size() >= 2
                && packages.apply(1) != null && packages.apply(1).getChildCount() == 2);
        // One project from each of the two tabs: the licence and the cash register packages.
        tap(packages.apply(0).getChildAt(0));
        tap(packages.apply(1).getChildAt(0));
        // Two projects: 1000 and 3000 at nine tenths.
        assertEquals("¥3600.00 立即结算", ((TextView) pack.findViewById(R.id.totalPrice)).getText().toString());
        ((android.widget.CheckBox) pack.findViewById(R.id.rb_agree)).setChecked(true);
        tap(pack, R.id.totalPrice);
        Activity confirm = follow(drainStarted(pack).get(0)).get();
        com.alibaba.fastjson.JSONObject order = placeBundleOrder(confirm);
        assertEquals("工商营业执照", order.getJSONObject("licenseProcessing").getJSONArray("packageDTOS").getJSONObject(0).getString("packageName"));
        assertEquals("收钱吧", order.getJSONObject("cashRegisterSystem").getJSONArray("packageDTOS").getJSONObject(0).getString("packageName"));
        // The order carries no promotion key.
        assertEquals(null, order.get("promotion"));
        // The district comes from the address on the confirm screen.
        assertEquals(510107, order.getIntValue("districtId"));
    }

    /** The bundle page for an address picked and typed first. */
    private Activity bundleForAnAddress() throws Exception {
        // Banner page 7 asks for an address before the bundle page opens.
        Activity address = AppDriver.openBannerPage(hall(), R.id.xbanner, 9, 7);
        pickFirst(address, R.id.select_address);
        AppDriver.type(address, R.id.input_edit, "府城大道2号");
        tap(address, R.id.next_step);
        // The address and district go to the bundle page in the started intent.
        Activity bundle = follow(drainStarted(address).get(0)).get();
        RecyclerView rows = bundle.findViewById(R.id.dabao_zidingyi);
        // The luxury package, the custom one and the price footer.
        waitFor(() -> rows.getChildCount() == 3);
        return bundle;
    }

    @Test
    public void aLuxuryBundleIsOrderedForTheChosenAddress() throws Exception {
        Activity bundle = bundleForAnAddress();
        RecyclerView rows = bundle.findViewById(R.id.dabao_zidingyi);
        // The first row is the luxury package.
        tap(rows.getChildAt(0));
        // The luxury package's three projects at eight tenths of 8500.
        assertEquals("¥6800.00", ((TextView) bundle.findViewById(R.id.totalPrice)).getText().toString());
        ((android.widget.CheckBox) bundle.findViewById(R.id.rb_agree)).setChecked(true);
        tap(bundle, R.id.submit);
        // The intent is kept so its districtId extra can be compared with the order below.
        Intent confirmIntent = drainStarted(bundle).get(0);
        Activity confirm = follow(confirmIntent).get();
        // The address chosen before the bundle is the order's.
        assertTrue(((TextView) confirm.findViewById(R.id.selected_address)).getText().toString().endsWith("府城大道2号"));
        com.alibaba.fastjson.JSONObject order = placeBundleOrder(confirm);
        assertEquals("开业全包", order.getJSONObject("luxuryRule").getString("name"));
        assertTrue(confirmIntent.hasExtra("districtId"));
        // The stored district equals the one passed from the bundle page, not one picked on the
        // confirm screen.
        assertEquals(confirmIntent.getIntExtra("districtId", 0), order.getIntValue("districtId"));
    }

    @Test
    public void aCustomBundleTakesAProjectsFirstOptionAndIsOrderedForAPickedDistrict() throws Exception {
        Activity bundle = bundleForAnAddress();
        RecyclerView rows = bundle.findViewById(R.id.dabao_zidingyi);
        // The second row opens the custom bundle, which adds project rows below the three; the
        // wait is for the row at adapter position 3.
        tap(rows.getChildAt(1));
        waitFor(() -> rows.findViewHolderForAdapterPosition(3) != null);
        // The second project's left half picks its first option: one project at full price.
        tap(rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.left));
        // One project at full price, 3000.
        assertEquals("¥3000.00", ((TextView) bundle.findViewById(R.id.totalPrice)).getText().toString());
        ((android.widget.CheckBox) bundle.findViewById(R.id.rb_agree)).setChecked(true);
        tap(bundle, R.id.submit);
        Activity confirm = follow(drainStarted(bundle).get(0)).get();
        // No address came with the custom bundle, so one is picked on the confirm screen; its
        // first choices give district 510104.
        pickFirst(confirm, R.id.select_address);
        com.alibaba.fastjson.JSONObject order = placeBundleOrder(confirm);
        assertEquals("收钱吧", order.getJSONObject("cashRegisterSystem").getJSONArray("packageDTOS").getJSONObject(0).getString("packageName"));
        assertEquals(510104, order.getIntValue("districtId"));
    }

    @Test
    public void aGroupDecorationOfferIsJoinedPricedByAreaAndOrdered() throws Exception {
        // Banner page 8 is the group decoration offers.
        Activity offers = AppDriver.openBannerPage(hall(), R.id.xbanner, 9, 8);
        // Each load builds the tabs anew: the 局部 tab shown, with its offer and the list's footer.
        java.util.function.Supplier<RecyclerView> jubu = () -> ((androidx.fragment.app.FragmentActivity) offers).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f.getClass() == com.melrobex.kk.fragment.JubuFragment.class && f.isResumed() && f.getView() != null)
                .map(f -> (RecyclerView) f.getView().findViewById(R.id.recyclerView)).findFirst().orElse(null);
        // Two children: the offer and the list's footer.
        waitFor(() -> jubu.get() != null && jubu.get().getChildCount() == 2);
        // Clears earlier starts, so get(0) after the tap is the offer page.
        drainStarted(offers);
        // pingtuan is the join button inside the offer row.
        tap(jubu.get().getChildAt(0).findViewById(R.id.pingtuan));
        Activity offer = follow(drainStarted(offers).get(0)).get();
        waitFor(() -> "门头局部改造拼团".equals(((TextView) offer.findViewById(R.id.assemble_name)).getText().toString()));
        // The address text ends with a newline, and the compare keeps it.
        waitFor(() -> "成都市武侯区\n".equals(((TextView) offer.findViewById(R.id.assemble_address)).getText().toString()));
        ((android.widget.CheckBox) offer.findViewById(R.id.rb_agree)).setChecked(true);
        tap(offer, R.id.submit);
        Activity demand = follow(drainStarted(offer).get(0)).get();
        pickFirst(demand, R.id.select_address);
        AppDriver.type(demand, R.id.input_edit_address, "武侯大道1号");
        AppDriver.type(demand, R.id.edit_area, "100");
        // 100 m² at 500 a m², eight tenths of it.
        waitFor(() -> "¥40000.00".equals(((TextView) demand.findViewById(R.id.previous_pay)).getText().toString()));
        // The deadline comes from the offer data, not from today's date.
        assertEquals("2030-01-01 00:00:00", ((TextView) demand.findViewById(R.id.deadline_time)).getText().toString());
        AppDriver.type(demand, R.id.input_edit_shop_type, "火锅店");
        pickFirst(demand, R.id.select_time);
        pickFirst(demand, R.id.decoration_style);
        tap(demand, R.id.submit);
        waitFor(() -> shadowOf(demand).peekNextStartedActivity() != null);
        assertEquals("#/OrderAssemble", drainStarted(demand).get(0).getStringExtra("webview_url"));
        com.alibaba.fastjson.JSONObject order = backend.data().getJSONObject("assemble").getJSONArray("orders").getJSONObject(0);
        assertEquals("as1", order.getString("activityId"));
        // The stored area is the typed 100, compared exactly.
        assertEquals(100.0, order.getDoubleValue("area"), 0);
    }

    /** The geocoder names every place 绵阳市. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class Mianyang {
        /**
         * Robolectric calls this in place of Geocoder.getFromLocation for tests whose Config lists
         * this class.
         */
        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int max) {
            // The coordinates and the count limit are ignored; one address with locality 绵阳市 is
            // always returned.
            android.location.Address place = new android.location.Address(java.util.Locale.CHINA);
            place.setLocality("绵阳市");
            return java.util.Collections.singletonList(place);
        }
    }

    /**
     * Uses the Mianyang shadow, so any located fix names 绵阳市.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = Mianyang.class)
    public void theHallSwitchesCityFromThePickerAndToTheLocatedCity() throws Exception {
        View hall = hall();
        // Waits for the hall's layout, which contains the change-location prompt.
        waitFor(() -> hall.findViewById(R.id.ll_changelocation) != null);
        // A city picked from the list.
        tap(hall.findViewById(R.id.location));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The city list is the newest dialog shown after the tap.
        android.app.AlertDialog cities = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.shown(cities.getListView().getChildAt(1));
        // Position 1 of the list is 深圳市, which becomes the hall's city.
        shadowOf(cities.getListView()).performItemClick(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("深圳市", ((TextView) hall.findViewById(R.id.city)).getText().toString());

        // The fix's coordinates do not matter to the shadow geocoder; it names every place 绵阳市.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLongitude(104.74);
        fix.setLatitude(31.46);
        // A current time is set on the fix alongside the coordinates.
        fix.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A new fix is asked for, as after a city change.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.melrobex.kk.event.MessageEvent("", EventTypeUtil.Begin_Location));
        View prompt = hall.findViewById(R.id.ll_changelocation);
        // The prompt shows because the located city differs from the picked one.
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals("定位显示您在绵阳市", ((TextView) hall.findViewById(R.id.tv_reallocation)).getText().toString());
        // Tapping the prompt switches to the located city and hides the prompt.
        tap(prompt);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("绵阳市", ((TextView) hall.findViewById(R.id.city)).getText().toString());
        assertEquals(View.GONE, prompt.getVisibility());
    }

    /** The network as the system reports it in a connectivity broadcast. */
    private void network(boolean connected) {
        // Both wifi and mobile are set to the same state, so neither type reports the opposite.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{android.net.ConnectivityManager.TYPE_WIFI, android.net.ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setNetworkInfo(type, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    connected ? android.net.NetworkInfo.DetailedState.CONNECTED : android.net.NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, connected ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED));
        }
        // The broadcast is what the app listens to; idling delivers it to registered receivers.
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theHallReloadsWhenTheNetworkComesBack() throws Exception {
        View hall = hall();
        waitFor(() -> rows(hall, R.id.recycler_service).size() == 8);
        network(false);
        // Removed while offline, so only a reload after reconnecting can show seven columns.
        backend.data().getJSONObject("hall").getJSONArray("columns").remove(7);
        network(true);
        // Seven rows prove the hall asked again when the connection came back.
        waitFor(() -> rows(hall, R.id.recycler_service).size() == 7);
    }
}
