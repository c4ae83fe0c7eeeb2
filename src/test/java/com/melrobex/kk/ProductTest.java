/*
 * Exercises the product side of the app: operations columns in the service hall, product search
 * with its saved history, the product page's dialogs and buy flow, renewals from the user's
 * services, refunds and split orders reached through a web page's bridge, and hot-activity
 * packages. Tests reach a screen through a home tab built by AppDriver.homePage, through a banner
 * page, or by opening ProductDetailActivity directly with an spuId. A purchase ends in a
 * WebViewActivity intent to /#/OrderPay, whose extraInfo JSON is parsed to check the chosen sku
 * and price. Many steps idle the main looper for a second before a tap, because a tap within half
 * a second of the last one is ignored.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.ui.home.ServiceHallNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.rows;
import static com.melrobex.kk.AppDriver.signedInHome;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Products: columns, search, detail and buying, services, refunds. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * Each test gets its own backend; the refund test reads what the app submitted from its
     * catalog data.
     */
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }

    private static void idle() {
        // Runs the main looper's pending tasks, so a dialog, toast or intent posted by a tap
        // exists before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private View hall() throws Exception {
        // The service hall is the home tab at index 5.
        return AppDriver.homePage(5, ServiceHallNewFragment.class);
    }

    /** A product's page, as a list row opens it for the signed-in user. */
    private Activity product(String spuId) throws Exception {
        // The signed-in home is built first, and the product page is then opened with the same
        // spuId extra a list row would pass.
        signedInHome();
        return follow(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.melrobex.kk.ui.product.ProductDetailActivity.class)
                .putExtra("spuId", spuId)).get();
    }

    @Test
    public void anOperationsColumnListsItsProductsAndOneOpens() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        // rc_secondLevel is polled until the hall's layout contains it, then both of its columns
        // must be laid out.
        waitFor(() -> hall.findViewById(R.id.rc_secondLevel) != null);
        RecyclerView second = hall.findViewById(R.id.rc_secondLevel);
        waitFor(() -> second.getChildCount() == 2);
        drainStarted(home);
        // The second column's rl_item is tapped, and the first intent started after the drain
        // opens that column's page.
        tap(second.getChildAt(1).findViewById(R.id.rl_item));
        Activity column = follow(drainStarted(home).get(0)).get();
        View root = column.getWindow().getDecorView();
        // The bound rows and the laid-out children are both awaited: the first checks the data,
        // the second that getChildAt(1) exists.
        waitFor(() -> rows(root, R.id.rl_ProductList).size() == 2);
        RecyclerView list = root.findViewById(R.id.rl_ProductList);
        waitFor(() -> list.getChildCount() == 2);
        tap(list.getChildAt(1));
        // The second row opens the product m2.
        assertEquals("m2", drainStarted(column).get(0).getStringExtra("spuId"));

        // Pulling the list down starts its refresh.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = root.findViewById(R.id.swipeRefreshLayout);
        pull(refresh);
        assertTrue(refresh.isRefreshing());
    }

    /** Drags down from the top of the view, as a finger pulls a list to refresh it. */
    private static void pull(View view) {
        AppDriver.shown(view);
        long down = android.os.SystemClock.uptimeMillis();
        // x is the view's horizontal centre, and the finger goes down 10 px from the top.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves go from y 30 to 390 in 20 px steps, 19 events each stamped y ms after the down;
        // the up lands at y 400 at down + 420, a drag of 390 px.
        for (int y = 30; y <= 400; y += 20) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 420, android.view.MotionEvent.ACTION_UP, x, 400, 0));
    }

    /** Picks the option at the index of the buy dialog's first attribute, then confirms. */
    private static void buy(android.app.Dialog dialog, int option) {
        RecyclerView attributes = dialog.findViewById(R.id.rl_SealAttribute);
        // The buy dialog is expected to have one attribute group with two options.
        waitFor(() -> attributes.getChildCount() == 1);
        RecyclerView options = attributes.getChildAt(0).findViewById(R.id.recycler_attribute);
        waitFor(() -> options.getChildCount() == 2);
        tap(options.getChildAt(option));
        // A tap within half a second of the last one is ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(dialog.findViewById(R.id.ab_ok));
        // Idling after ab_ok lets the toast or the order intent appear before the caller checks
        // for it.
        idle();
    }

    @Test
    public void aProductIsBoughtWithinItsLimitWithTheChosenSku() throws Exception {
        Activity page = product("m2");
        waitFor(() -> "开业宣传推广".equals(((TextView) page.findViewById(R.id.tv_productName)).getText().toString()));
        // Intents started while the page loaded are drained, so later checks see only the buy
        // flow's intents.
        drainStarted(page);
        // A tap within half a second of the last one is ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(page.findViewById(R.id.tv_buy));
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // 基础 is on special offer, twice per user, and this user already has two.
        buy(dialog, 0);
        waitFor(() -> "已超过限购数量".equals(AppDriver.latestToastText()));
        assertTrue(drainStarted(page).stream().noneMatch(i -> i.getComponent().getClassName().endsWith("WebViewActivity")));
        // Option 1 (高级) is not held back by the limit and must lead to order pay.
        buy(dialog, 1);
        Intent order = drainStarted(page).stream()
                .filter(i -> i.getComponent().getClassName().endsWith("WebViewActivity")).findFirst().get();
        assertEquals("/#/OrderPay", order.getStringExtra("webview_url"));
        // extraInfo is JSON whose data object must carry sku k3, the attribute text 高级 compared
        // after trimming, and the price 2500.
        com.alibaba.fastjson.JSONObject data = JSON.parseObject(order.getStringExtra("extraInfo")).getJSONObject("data");
        assertEquals("k3", data.getString("skuId"));
        assertEquals("高级", data.getJSONObject("list").getString("attributes").trim());
        assertEquals(2500.0, data.getDoubleValue("price"), 0);
    }

    @Test
    public void searchesAreListedKeptReusedAndCleared() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        waitFor(() -> hall.findViewById(R.id.ll_search) != null);
        drainStarted(home);
        tap(hall.findViewById(R.id.ll_search));
        // The intent is kept, so the same search screen can be opened three more times, each
        // showing the history the earlier screens left.
        Intent open = drainStarted(home).get(0);
        Activity search = follow(open).get();
        View root = search.getWindow().getDecorView();
        android.widget.EditText box = search.findViewById(R.id.et_search);
        box.setText("开业");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // 开业 must match one product, m2.
        waitFor(() -> rows(root, R.id.rc_reslut).size() == 1);
        assertEquals("m2", AppDriver.<com.melrobex.kk.bean.product.ProductInfoBean.ListBean>rows(root, R.id.rc_reslut).get(0).getId());

        // The search is kept: a new search screen offers it, and it runs again from there.
        Activity again = follow(open).get();
        View againRoot = again.getWindow().getDecorView();
        RecyclerView history = again.findViewById(R.id.recycler_history);
        // Two history rows are laid out: index 0's ll_history reruns the kept search, and index 1
        // holds ll_clear.
        waitFor(() -> history.getChildCount() == 2);
        tap(history.getChildAt(0).findViewById(R.id.ll_history));
        waitFor(() -> rows(againRoot, R.id.rc_reslut).size() == 1);

        // Clearing, once confirmed, leaves no history.
        Activity third = follow(open).get();
        RecyclerView kept = third.findViewById(R.id.recycler_history);
        waitFor(() -> kept.getChildCount() == 2);
        tap(kept.getChildAt(1).findViewById(R.id.ll_clear));
        idle();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        idle();
        // History is checked in the database directly: queryLimitProductSearchHistory with the
        // argument "6" must return nothing.
        assertEquals(0, com.melrobex.kk.db.DBManager.getInstance().queryLimitProductSearchHistory("6").size());

        // A search that finds nothing says so.
        Activity fourth = follow(open).get();
        android.widget.EditText box4 = fourth.findViewById(R.id.et_search);
        box4.setText("烤鸭");
        box4.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // 烤鸭 matches nothing, so ll_nocontent must be shown.
        waitFor(() -> fourth.findViewById(R.id.ll_nocontent).isShown());
        AppDriver.shown(fourth.findViewById(R.id.ll_nocontent));
    }

    @Test
    public void myServicesRenewWhileTheProductIsSold() throws Exception {
        // My services are reached from home tab 3 through its xbanner.
        View mine = AppDriver.homePage(3, com.melrobex.kk.ui.home.ProviderMainFragment.class);
        Activity services = AppDriver.openBannerPage(mine, R.id.xbanner, 9, 1);
        RecyclerView list = services.findViewById(R.id.rl_ServiceList);
        waitFor(() -> list.getChildCount() == 2);
        // Renewing the second service must fail with 该商品已下架, while the first service opens its
        // product m1.
        tap(list.getChildAt(1).findViewById(R.id.tv_xufei));
        waitFor(() -> "该商品已下架".equals(AppDriver.latestToastText()));
        tap(list.getChildAt(0).findViewById(R.id.tv_xufei));
        waitFor(() -> shadowOf(services).peekNextStartedActivity() != null);
        assertEquals("m1", drainStarted(services).get(0).getStringExtra("spuId"));
    }

    @Test
    public void aRefundWithinThePaidPriceIsAskedForWithItsReason() throws Exception {
        signedInHome();
        // The bridge object of a web page at /#/OrderList is driven by reflection, calling
        // applyRefund with an order id.
        Object bridge = AppDriver.webBridge("/#/OrderList");
        bridge.getClass().getMethod("applyRefund", String.class).invoke(bridge, "ord1");
        // The application's queue is read until the RefundApplyActivity intent, skipping any
        // intents queued before it.
        Intent open = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!open.getComponent().getClassName().endsWith("RefundApplyActivity")) open = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity refund = follow(open).get();
        android.widget.EditText money = refund.findViewById(R.id.et_money);
        // The amount field is filled with the refundable 800.00 once the order loads.
        waitFor(() -> "800.00".equals(money.getText().toString()));
        // With no reason chosen, 提交 stays disabled.
        money.setText("100");
        tap(refund.findViewById(R.id.tv_ok));
        idle();
        // With no reason chosen, the tap must leave the screen open.
        assertFalse(refund.isFinishing());
        tap(refund.findViewById(R.id.tv_selectreason));
        idle();
        RecyclerView reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rc_list);
        waitFor(() -> reasons.getChildCount() == 4);
        // Four reasons are offered; the one at index 2 is picked, and it is sent as refundReason
        // 2.
        tap(reasons.getChildAt(2));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // 900 is above 800.00, so the app must refuse it with 已超过最大可退款金额.
        money.setText("900");
        tap(refund.findViewById(R.id.tv_ok));
        waitFor(() -> "已超过最大可退款金额".equals(AppDriver.latestToastText()));
        // A cleared amount disables 提交 again.
        money.setText("");
        tap(refund.findViewById(R.id.tv_ok));
        idle();
        assertFalse(refund.isFinishing());
        // 100.5 is within the limit, so submitting finishes the screen and records the refund as
        // the first entry of the backend's catalog refunds.
        money.setText("100.5");
        ((android.widget.EditText) refund.findViewById(R.id.et_remark)).setText("不需要了");
        tap(refund.findViewById(R.id.tv_ok));
        waitFor(refund::isFinishing);
        com.alibaba.fastjson.JSONObject sent = backend.data().getJSONObject("catalog").getJSONArray("refunds").getJSONObject(0);
        assertEquals("ord1", sent.getString("id"));
        assertEquals("100.5", sent.getString("applyPrice"));
        assertEquals("2", sent.getString("refundReason"));
    }

    @Test
    public void aPackageOrdersSplitOrdersAreShown() throws Exception {
        signedInHome();
        Object bridge = AppDriver.webBridge("/#/OrderList");
        // splitOrderInfo is called on the same bridge with order ord2, and the queue is read until
        // the SplitBillActivity intent.
        bridge.getClass().getMethod("splitOrderInfo", String.class).invoke(bridge, "ord2");
        Intent open = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!open.getComponent().getClassName().endsWith("SplitBillActivity")) open = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity split = follow(open).get();
        // The package name must end with :开业套餐, and the page must list one split order.
        waitFor(() -> ((TextView) split.findViewById(R.id.tv_taocanname)).getText().toString().endsWith(":开业套餐"));
        waitFor(() -> rows(split.getWindow().getDecorView(), R.id.rc_list).size() == 1);
    }

    /** The dialog that the row opens on the product's page. */
    private static android.app.Dialog open(Activity page, int row) {
        // A second of idling comes before each tap, so it is not ignored as a quick repeat; the
        // dialog shown last is returned.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(page.findViewById(row));
        idle();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void aProductsPropertiesNotesGiftsPackagesAndConsultOpen() throws Exception {
        Activity page = product("m1");
        waitFor(() -> "门头招牌设计".equals(((TextView) page.findViewById(R.id.tv_productName)).getText().toString()));
        // The properties and service notes dialogs each list one row.
        RecyclerView properties = open(page, R.id.rl_attribute).findViewById(R.id.rl_basicProperties);
        waitFor(() -> properties.getChildCount() == 1);
        RecyclerView notes = open(page, R.id.rl_serviceIns).findViewById(R.id.rc_list);
        waitFor(() -> notes.getChildCount() == 1);
        drainStarted(page);
        // The consult dialog's tv_tel must start a dial intent for the consult_tel string.
        tap(open(page, R.id.ll_consult).findViewById(R.id.tv_tel));
        assertEquals("tel:" + page.getString(R.string.consult_tel), drainStarted(page).get(0).getData().toString());

        // The product's one package opens directly.
        open(page, R.id.rl_activity);
        java.util.List<Intent> started = new java.util.ArrayList<>();
        // Each drainStarted empties the queue, so the intents are collected across polls until a
        // TaoCanActivity intent is among them.
        waitFor(() -> {
            started.addAll(drainStarted(page));
            return started.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().endsWith("TaoCanActivity"));
        });
        // The first collected intent with a component must carry the package id pk1.
        assertEquals("pk1", started.stream().filter(i -> i.getComponent() != null).findFirst().get().getStringExtra("id"));

        RecyclerView gifts = open(page, R.id.rl_gift).findViewById(R.id.rc_list);
        waitFor(() -> gifts.getChildCount() == 1);
        drainStarted(page);
        // Tapping the one gift row opens GiftDetailActivity, whose page must show 开业花篮.
        tap(gifts.getChildAt(0));
        idle();
        Activity gift = follow(drainStarted(page).stream()
                .filter(i -> i.getComponent().getClassName().endsWith("GiftDetailActivity")).findFirst().get()).get();
        waitFor(() -> "开业花篮".equals(((TextView) gift.findViewById(R.id.tv_productName)).getText().toString()));
    }

    @Test
    public void aHotActivitysPackageIsBoughtWithinItsLimit() throws Exception {
        // The hot activity comes from the hall's hot_xbanner, and its page lists one package.
        Activity activity = AppDriver.openBannerPage(hall(), R.id.hot_xbanner, 2, 1);
        RecyclerView packages = activity.findViewById(R.id.rl_taocan);
        waitFor(() -> packages.getChildCount() == 1);
        tap(packages.getChildAt(0));
        Activity taoCan = follow(drainStarted(activity).get(0)).get();
        // The package's own name, not a product row's (the rows share the id).
        ViewGroup content = (ViewGroup) ((ViewGroup) taoCan.findViewById(android.R.id.content)).getChildAt(0);
        // Only direct children of the content root are searched, so a tv_name inside a product row
        // is not matched.
        TextView name = (TextView) java.util.stream.IntStream.range(0, content.getChildCount()).mapToObj(content::getChildAt)
                .filter(v -> v.getId() == R.id.tv_name).findFirst().get();
        waitFor(() -> name.getText().toString().endsWith(":开业三件套"));
        // A product of the package shows neither 购买 nor its gifts.
        RecyclerView products = taoCan.findViewById(R.id.rl_list);
        waitFor(() -> products.getChildCount() > 0);
        drainStarted(taoCan);
        tap(products.getChildAt(0));
        Activity product = AppDriver.opened(taoCan, com.melrobex.kk.ui.product.ProductDetailActivity.class).get();
        waitFor(() -> !((TextView) product.findViewById(R.id.tv_productName)).getText().toString().isEmpty());
        // A product opened from a package must hide both the buy button and the gift row.
        assertFalse(product.findViewById(R.id.tv_buy).isShown());
        assertFalse(product.findViewById(R.id.rl_gift).isShown());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The buy tap on the package page comes after the usual idle; its intents are collected
        // across polls until a WebViewActivity intent is among them.
        tap(taoCan.findViewById(R.id.tv_buy));
        java.util.List<Intent> started = new java.util.ArrayList<>();
        waitFor(() -> {
            started.addAll(drainStarted(taoCan));
            return started.stream().anyMatch(i -> i.getComponent().getClassName().endsWith("WebViewActivity"));
        });
        Intent order = started.stream().filter(i -> i.getComponent().getClassName().endsWith("WebViewActivity")).findFirst().get();
        assertEquals("/#/OrderPay", order.getStringExtra("webview_url"));
        // For a package, the skuId sent to order pay is the package id pk1.
        assertEquals("pk1", JSON.parseObject(order.getStringExtra("extraInfo")).getJSONObject("data").getString("skuId"));
    }
}
