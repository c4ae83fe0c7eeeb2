package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.home.ServiceHallNewFragment;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The service hall, home's sixth page (area service). */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
    }

    private View hall() throws Exception {
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        PreferenceUtils.saveToken("token-10001");
        PreferenceUtils.saveUserId("10001");
        SplashActivity splash = launch(SplashActivity.class).get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = (HomeActivity) follow(drainStarted(splash).get(0)).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((ViewGroup) home.findViewById(R.id.tabview)).getChildAt(5).performClick();
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServiceHallNewFragment).findFirst().get().getView();
    }

    private static List<?> rows(View page, int list) {
        RecyclerView view = page.findViewById(list);
        return view == null || view.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData();
    }

    @Test
    public void theHallShowsItsColumnsProductsAndNewsAndAColumnOpensItsScreen() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        waitFor(() -> rows(hall, R.id.recycler_service).size() == 8 && rows(hall, R.id.rc_recommendedarea).size() == 1);
        ViewFlipper news = hall.findViewById(R.id.vf_hotcontent);
        waitFor(() -> news.getChildCount() == 1);
        assertEquals("用户138****0002刚办理了门头招牌设计", ((TextView) news.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        RecyclerView columns = hall.findViewById(R.id.recycler_service);
        waitFor(() -> columns.getChildCount() == 8);
        drainStarted(home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        columns.getChildAt(0).performClick();
        Intent column = drainStarted(home).get(0);
        assertEquals(com.melrobex.kk.ui.service.EnterpriseServiceActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("c1", column.getStringExtra("columnId"));
        assertEquals("企业服务", column.getStringExtra("columnName"));

        // A hot activity's banner page opens the activity.
        com.stx.xhb.xbanner.XBanner hot = hall.findViewById(R.id.hot_xbanner);
        ViewGroup pages = (ViewGroup) hot.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pages.getChildAt(0).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent activity = drainStarted(home).get(0);
        assertEquals(com.melrobex.kk.ui.activity.ActivityDetailActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals("act1", activity.getStringExtra("activityId"));

        // The first operation slot's card opens its in-app target once the slot is confirmed.
        View card = ((ViewGroup) hall.findViewById(R.id.ll_firstoperation)).findViewById(R.id.rl_bg);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        card.performClick();
        String target = com.melrobex.kk.ui.service.ServiceClassificationActivity.class.getName();
        java.util.List<Intent> started = new java.util.ArrayList<>();
        waitFor(() -> {
            started.addAll(drainStarted(home));
            return started.stream().anyMatch(i -> i.getComponent() != null && target.equals(i.getComponent().getClassName()));
        });
    }

    /** The hall's column at the index, tapped; the screen it opens. */
    private Activity openColumn(View hall, int index) throws Exception {
        Activity home = (Activity) hall.getContext();
        waitFor(() -> hall.findViewById(R.id.recycler_service) != null
                && ((RecyclerView) hall.findViewById(R.id.recycler_service)).getChildCount() == 8);
        RecyclerView columns = hall.findViewById(R.id.recycler_service);
        drainStarted(home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        columns.getChildAt(index).performClick();
        return follow(drainStarted(home).get(0)).get();
    }

    @Test
    public void recommendedProvidersAreListedByType() throws Exception {
        Activity providers = openColumn(hall(), 3);
        View root = providers.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_list).size() == 1);
        assertEquals("匠心装饰", ((com.melrobex.kk.bean.service.ServiceProviderBean) rows(root, R.id.rc_list).get(0)).getProviderName());
    }

    @Test
    public void shopTransfersAreBrowsedByDistrictAndKeyword() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        waitFor(() -> hall.findViewById(R.id.recycler_service) != null
                && ((RecyclerView) hall.findViewById(R.id.recycler_service)).getChildCount() == 8);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((RecyclerView) hall.findViewById(R.id.recycler_service)).getChildAt(6).performClick();
        android.app.Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        drainStarted(home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        choice.findViewById(R.id.rl_kuaikuai).performClick();
        Activity shops = follow(drainStarted(home).get(0)).get();
        View root = shops.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.recyclerView).size() == 2);
        // A trading area narrows the list.
        RecyclerView areas = root.findViewById(R.id.trading_area_recyclerView);
        waitFor(() -> areas.getChildCount() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        areas.getChildAt(1).performClick();
        waitFor(() -> rows(root, R.id.recyclerView).size() == 1);
        assertEquals("st2", ((com.melrobex.kk.bean.ShopListBean) rows(root, R.id.recyclerView).get(0)).getId());
    }

    @Test
    public void serviceCategoriesListTheirServicesAndOneOpensItsProduct() throws Exception {
        Activity categories = openColumn(hall(), 7);
        View root = categories.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_list).size() == 2);
        RecyclerView groups = root.findViewById(R.id.rc_productlist);
        waitFor(() -> groups.getChildCount() > 0);
        RecyclerView services = groups.getChildAt(0).findViewById(R.id.rc_productlist);
        waitFor(() -> services.getChildCount() == 2);
        drainStarted(categories);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        services.getChildAt(1).performClick();
        Intent product = drainStarted(categories).get(0);
        assertEquals(com.melrobex.kk.ui.product.ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("m2", product.getStringExtra("spuId"));
    }

    @Test
    public void theEnterpriseAndMarketingColumnsListTheirServicesAndCases() throws Exception {
        Activity enterprise = openColumn(hall(), 0);
        View root = enterprise.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_list).size() == 1);
        assertEquals("工商财税", ((com.melrobex.kk.bean.service.EnterpriseServiceBean) rows(root, R.id.rc_list).get(0)).getCategoryName());

        Activity marketing = openColumn(hall(), 1);
        View marketingRoot = marketing.getWindow().getDecorView();
        waitFor(() -> rows(marketingRoot, R.id.rc_list).size() == 1 && rows(marketingRoot, R.id.rc_caselist).size() == 2);
    }

    @Test
    public void theJobAdsColumnOpensThePageOf58sBid() throws Exception {
        View hall = hall();
        Activity home = (Activity) hall.getContext();
        waitFor(() -> hall.findViewById(R.id.recycler_service) != null
                && ((RecyclerView) hall.findViewById(R.id.recycler_service)).getChildCount() == 8);
        drainStarted(home);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((RecyclerView) hall.findViewById(R.id.recycler_service)).getChildAt(5).performClick();
        // The device's id, then 58.com's bid: its page opens.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent page = drainStarted(home).get(0);
        assertEquals(com.melrobex.kk.ui.wuba.WuBaWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.58.com/cd/job/", page.getStringExtra("webViewBaseUrl"));
    }
}
