/*
 * Robolectric tests that drive the home screen and the screens reached from it against a fake
 * Backend. The tests cover tab switching, the forced upgrade prompt, the Mine profile, location
 * storage, the message centre, the article feed, search, startup ads, invite links and opened push
 * notifications. Tests edit the backend's data() JSON before launching the app, so the app reads
 * the changed values. Most tests call drainStarted to empty the queue of started intents, tap a
 * view, take the first intent drainStarted then returns, and follow it into the next activity.
 * Asynchronous loads are awaited with waitFor, and dialogs are looked up among those ShadowDialog
 * recorded.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import com.melrobex.kk.bean.InfoBean;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.ui.home.FindFragment;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.home.SearchCommonActivity;
import com.melrobex.kk.ui.home.ProviderMainFragment;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.views.ADDialog;
import com.melrobex.kk.views.dialog.InputDialog;
import com.melrobex.kk.widget.UpdateVerisonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;
import cn.jpush.android.service.JPushMessageReceiver;

import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.signedInHome;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen and its pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Fake server taken from AppDriver; its data() object is the state the app reads from and the
     * tests assert against.
     */
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        // Robolectric's application, which shadowOf(app) inspects for activities started from
        // outside any one activity, such as the login or push targets.
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the first recorded dialog of the given class, or null; tests poll it through waitFor
     * because dialogs appear only after asynchronous loads.
     */
    private static Dialog shownDialog(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (type.isInstance(dialog)) return dialog;
        return null;
    }

    private static void tab(Activity home, int index) {
        // The children of R.id.tabview are treated as the tabs in order, so index 0 is the first
        // tab.
        tap(((ViewGroup) home.findViewById(R.id.tabview)).getChildAt(index));
    }

    @Test
    public void tabsSwitchPagesAndMineAsksASignedOutUserToSignIn() throws Exception {
        HomeActivity home = signedInHome();
        // For a signed-in user, tab 2 moves the pager straight to page 2.
        tab(home, 2);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());

        // The welcome guide sends the home intent before anyone has signed in.
        PreferenceUtils.saveToken("");
        // With the token cleared just above, the home opened by its action belongs to a guest.
        Activity guest = follow(new Intent("com.melrobex.home")).get();
        // One second of posted work runs first, then earlier starts are drained so only the start
        // caused by the Mine tab is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drainStarted(guest);
        tab(guest, 3);
        // The login screen is started through the application, hence shadowOf(app); the pager
        // staying on page 0 shows the switch to Mine was refused.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("com.melrobex.login", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(0, ((ViewPager) guest.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aNewerForcedVersionPromptsAndClosingItLeavesHome() throws Exception {
        // Both values are set before the home launches, so the version check made on start sees a
        // forced newer version.
        backend.data().getJSONObject("version").put("versionNum", 99);
        backend.data().getJSONObject("version").put("forceUpgrade", 1);
        HomeActivity home = signedInHome();
        waitFor(() -> shownDialog(UpdateVerisonDialog.class) != null);
        Dialog prompt = shownDialog(UpdateVerisonDialog.class);
        // Cancelling the forced prompt, rather than accepting it, must finish the home; idling
        // runs the cancel handling before the check.
        prompt.cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void mineShowsTheProfileAndOpensItsWebPages() throws Exception {
        // Page 3 of the home is Mine, hosted by ProviderMainFragment; its context is the home
        // activity that starts the next screens.
        View mine = AppDriver.homePage(3, ProviderMainFragment.class);
        Activity home = (Activity) mine.getContext();
        // The name comes from the backend profile, so it is awaited.
        waitFor(() -> "张师傅".contentEquals(((TextView) mine.findViewById(R.id.name)).getText()));
        // 2 system and 98 comment messages are unread: the badge caps at 99.
        waitFor(() -> "99+".contentEquals(((TextView) mine.findViewById(R.id.tv_number)).getText()));
        drainStarted(home);
        tap(mine.findViewById(R.id.ll_mycollect));
        // Because the queue was drained just before the tap, the first intent is the one the tap
        // started.
        Intent page = drainStarted(home).get(0);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/#/myLikes", page.getStringExtra("webview_url"));
        Activity web = follow(page).get();
        // The loaded URL is the backend's /h5 base plus the fragment, with the stored token
        // appended and userId left empty.
        assertEquals(backend.url() + "/h5/#/myLikes?token=token-10001&userId=",
                shadowOf(((android.webkit.WebView) web.findViewById(R.id.webview))).getLastLoadedUrl());
    }

    @Test
    public void theLocationFixIsStoredLongitudeFirst() throws Exception {
        // Longitude and latitude differ, so a swapped pair would show in the stored values.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLongitude(104.06);
        fix.setLatitude(30.67);
        fix.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        signedInHome();
        // The values are stored as strings; waiting on the longitude alone relies on both being
        // written together.
        waitFor(() -> !LocationPreferenceUtils.getPrefsStringValue("longitude_value").isEmpty());
        assertEquals("104.06", LocationPreferenceUtils.getPrefsStringValue("longitude_value"));
        assertEquals("30.67", LocationPreferenceUtils.getPrefsStringValue("latitude_value"));
    }

    /** The message centre, opened from "Mine". */
    private Activity messageCentre() throws Exception {
        View mine = AppDriver.homePage(3, ProviderMainFragment.class);
        Activity home = (Activity) mine.getContext();
        drainStarted(home);
        // rl_message on Mine opens the message centre, and its intent is followed into a live
        // activity.
        tap(mine.findViewById(R.id.rl_message));
        return follow(drainStarted(home).get(0)).get();
    }

    @Test
    public void messageCentreListsConversationsPinnedFirstThenNewestWithUnreadCountsByType() throws Exception {
        EMChatManager chats = EMClient.getInstance().chatManager();
        // Cleared first so only the three conversations built here are listed.
        chats.getAllConversations().clear();
        long time = 1000;
        // Message times go 2000, 3000 and 4000, so 10002 is newest and 20003 next; 20001 is oldest
        // but comes first because chat_top pins it.
        for (String from : new String[]{"20001", "20003", "10002"}) {
            EMMessage message = EMMessage.createReceiveMessage("你好", from);
            message.setMsgTime(time += 1000);
            chats.receiveMessage(message);
        }
        PreferenceUtils.savePrefsStringValue("chat_top", "20001", app);
        Activity centre = messageCentre();
        // The comment count loads asynchronously and is awaited; the system count is then read
        // directly, and the interaction row is hidden.
        waitFor(() -> "98".contentEquals(((TextView) centre.findViewById(R.id.tv_pinglun)).getText()));
        assertEquals("2", ((TextView) centre.findViewById(R.id.tv_xitong)).getText().toString());
        assertEquals(View.GONE, centre.findViewById(R.id.rl_hudong).getVisibility());
        // rows returns the list's adapter items in display order, here EMConversation objects.
        List<?> shown = AppDriver.rows(centre.getWindow().getDecorView(), R.id.recyclerView);
        assertEquals(Arrays.asList("20001", "10002", "20003"),
                shown.stream().map(c -> ((EMConversation) c).conversationId()).collect(Collectors.toList()));
        // The conversations' users are named.
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // The check asks for three rows with the second named by a user lookup; it is reused after
        // pinning because the list is rebuilt.
        java.util.function.BooleanSupplier secondNamed = () -> list.getChildCount() == 3
                && "李老板".equals(((TextView) list.getChildAt(1).findViewById(R.id.chat_name)).getText().toString());
        waitFor(secondNamed);

        // A long press offers the menu: the last conversation is pinned, then deleted.
        pickFromMenu(list.getChildAt(2), "置顶");
        // Pinning replaces the stored chat_top value with the new id, so 20001 is no longer
        // pinned.
        assertEquals("20003", PreferenceUtils.getPrefsStringValue("chat_top", "", app));
        // With 20003 pinned the order is 20003, 10002, 20001, so row 1 is again 10002, and
        // deleting it removes that conversation.
        waitFor(secondNamed);
        pickFromMenu(list.getChildAt(1), "删除会话");
        waitFor(() -> EMClient.getInstance().chatManager().getConversation("10002") == null);
    }

    /** Long-presses the row and picks the item of its menu. */
    private static void pickFromMenu(View row, String item) {
        AppDriver.longPress(row);
        // The latest dialog is taken to be the long-press menu, an AlertDialog whose list items
        // are MenuItems.
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = menu.getListView();
        // Rows are laid out asynchronously, so clicks wait for children; the title is matched by
        // adapter position and the child at the same index is clicked, which matches while the
        // list starts at position 0.
        waitFor(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()))) {
                AppDriver.shown(items.getChildAt(i));
                items.performItemClick(items.getChildAt(i), i, i);
                return;
            }
        }
        // Fails when no item has the title, so a renamed menu entry cannot pass silently.
        throw new AssertionError("no " + item);
    }

    private static List<?> rows(View page) {
        // Adapter rows of the recyclerView inside the given view.
        return AppDriver.rows(page, R.id.recyclerView);
    }

    @Test
    public void findListsTheFirstCategorysArticlesOpensOneAndLoadsMore() throws Exception {
        HomeActivity home = signedInHome();
        // The Find page is taken from the home's attached fragments, without switching tabs.
        View find = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindFragment).findFirst().get().getView();
        // The first page holds 10 articles; the list's presence and its size are both awaited.
        waitFor(() -> find.findViewById(R.id.recyclerView) != null && rows(find).size() == 10);
        assertEquals("后厨卫生检查要点 第1期", ((InfoBean.ArticleBean.ListBean) rows(find).get(0)).getTitle());
        drainStarted(home);
        RecyclerView list = find.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        Intent article = drainStarted(home).get(0);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("#/RealTimeInfo", article.getStringExtra("webview_url"));
        // The article id a1 travels as a query suffix in the pareams extra.
        assertEquals("&id=a1&isApp=true", article.getStringExtra("pareams"));
        // The article's page likes it, then takes the like back.
        Object page = AppDriver.webBridge("#/RealTimeInfo");
        java.lang.reflect.Method praise = page.getClass().getMethod("praiseArticle", String.class, boolean.class);
        // me is the backend's first user, whose praised array each call adds to or removes from.
        com.alibaba.fastjson.JSONObject me = backend.data().getJSONArray("users").getJSONObject(0);
        praise.invoke(page, com.alibaba.fastjson.JSON.toJSONString(rows(find).get(0)), true);
        waitFor(() -> me.getJSONArray("praised") != null && me.getJSONArray("praised").contains("a1"));
        praise.invoke(page, com.alibaba.fastjson.JSON.toJSONString(rows(find).get(0)), false);
        waitFor(() -> !me.getJSONArray("praised").contains("a1"));
        // Scrolling to the last row loads the next page: the last 2 of the 12.
        list.scrollToPosition(9);
        waitFor(() -> rows(find).size() == 12);
    }

    @Test
    public void searchShowsMatchingArticlesOrTheEmptyResultMessage() throws Exception {
        HomeActivity home = signedInHome();
        drainStarted(home);
        tap(home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FindFragment).findFirst().get()
                .getView().findViewById(R.id.ll_search));
        Intent opened = drainStarted(home).get(0);
        assertEquals(SearchCommonActivity.class.getName(), opened.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<Activity> searching = follow(opened);
        Activity search = searching.get();
        EditText box = search.findViewById(R.id.et_search);
        // 新规 matches one article, shown inside fl_content, so one row and a hidden empty view are
        // expected.
        box.setText("新规");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.recyclerView) != null && rows(search.findViewById(R.id.fl_content)).size() == 1);
        assertEquals(View.GONE, search.findViewById(R.id.rl_quesheng).getVisibility());

        // 火锅 matches nothing, which shows the rl_quesheng empty view with its message.
        box.setText("火锅");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.rl_quesheng).getVisibility() == View.VISIBLE);
        assertEquals("没有搜索到需要的内容", ((TextView) search.findViewById(R.id.tv_image1)).getText().toString());

        // Turned, the screen is made again with its result list.
        searching.recreate();
        // get() now returns the recreated instance, whose empty view must exist again.
        waitFor(() -> searching.get().findViewById(R.id.rl_quesheng) != null);
    }

    @Test
    public void aPopupAdShowsOnceAndItsTapOpensTheLinkedScreen() throws Exception {
        // A type 2 startup advert with popType 1; its one image links to SearchCommonActivity
        // through the class name in the android JSON string.
        backend.data().getJSONObject("adverts").put("AdCode_Startup", com.alibaba.fastjson.JSON.parseObject(
                "{'id':'pop-1','advertType':2,'popType':1,'images':[{'image':'" + backend.url() + "/qr?text=pop-1','linkType':1,"
                        + "'android':'{\\'className\\':\\'.ui.home.SearchCommonActivity\\'}'}]}"));
        // The ad is up once its picture has loaded: its close button shows then.
        java.util.function.BooleanSupplier adWithPicture = () -> shownDialog(ADDialog.class) != null
                && shownDialog(ADDialog.class).findViewById(R.id.cancle).getVisibility() == View.VISIBLE;
        HomeActivity home = signedInHome();
        // The close button stays hidden until the picture loads, so adWithPicture waits for both.
        waitFor(adWithPicture);
        drainStarted(home);
        tap(shownDialog(ADDialog.class).findViewById(R.id.img));
        // The linked screen is started through the application, not the home.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SearchCommonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Dialogs from the earlier launch stay recorded, so they are cleared before checking that
        // the already-seen popType 1 ad does not show again.
        ShadowDialog.reset();
        signedInHome();
        // Two seconds is allowed for any ad to appear before asserting none did.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(null, shownDialog(ADDialog.class));

        // An ad shown every time is closed by its close button.
        backend.data().getJSONObject("adverts").getJSONObject("AdCode_Startup").fluentPut("id", "pop-2").put("popType", 2);
        signedInHome();
        waitFor(adWithPicture);
        Dialog ad = shownDialog(ADDialog.class);
        tap(ad.findViewById(R.id.cancle));
        // The close button dismisses the dialog at once, without idling.
        assertEquals(false, ad.isShowing());
    }

    @Test
    public void anInviteLinkBindsTheSignedInUserToTheInviter() throws Exception {
        // The preferences are set as for a returning, signed-in user before the splash sees the
        // link.
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        PreferenceUtils.saveToken("token-10001");
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://link.example/app?invitationUserId=10002"));
        // The link's invitationUserId names the inviter; the intent is aimed at SplashActivity
        // explicitly.
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class, link.setClass(app, SplashActivity.class)).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Following the splash's start leads on to the binding, which is awaited through the
        // backend user's inviterId.
        follow(drainStarted(splash).get(0));
        waitFor(() -> "10002".equals(backend.data().getJSONArray("users").getJSONObject(0).getString("inviterId")));
    }

    @Test
    public void thePersonalHomepageShowsTheProfileFromMine() throws Exception {
        View mine = AppDriver.homePage(3, ProviderMainFragment.class);
        Activity home = (Activity) mine.getContext();
        waitFor(() -> "张师傅".contentEquals(((TextView) mine.findViewById(R.id.name)).getText()));
        drainStarted(home);
        tap(mine.findViewById(R.id.tv_personalmain));
        Activity personal = follow(drainStarted(home).get(0)).get();
        assertEquals("张师傅", ((TextView) personal.findViewById(R.id.name)).getText().toString());
        // The follow count 3, fan count 5 and role label come from the backend profile.
        assertEquals("3", ((TextView) personal.findViewById(R.id.tv_guanzhunumber)).getText().toString());
        assertEquals("5", ((TextView) personal.findViewById(R.id.tv_fensinumber)).getText().toString());
        assertEquals("从业者", ((TextView) personal.findViewById(R.id.tv_shenfen)).getText().toString());
        tap(personal.findViewById(R.id.ll_fans));
        // The fans row opens the followers web page.
        assertEquals("/#/myFollower", drainStarted(personal).get(0).getStringExtra("webview_url"));
    }

    /**
     * Mimics tapping a JPush notification: user 10001 is signed in, the opened broadcast carries
     * the extras JSON to the app's own package, idling delivers it, and the next started activity
     * is taken from the application queue.
     */
    private Intent openPush(String extras) {
        PreferenceUtils.saveToken("token-10001");
        PreferenceUtils.saveUserId("10001");
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOpenedPushShowsTheUsersOrderOrElseHome() throws Exception {
        // A type 1 push for the current user 10001 opens that order's page, with orderId and
        // orderType in the params.
        Intent order = openPush("{'extras':{'type':1,'userId':'10001','orderId':'123','orderType':9}}");
        assertEquals(WebViewActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("/#/OrderDetail", order.getStringExtra("webview_url"));
        assertEquals("&id=123&type=9&pay=no", order.getStringExtra("pareams"));
        // The same push for another user, 10002, falls back to the home action.
        assertEquals("com.melrobex.home", openPush("{'extras':{'type':1,'userId':'10002','orderId':'7'}}").getAction());
    }

    @Test
    public void aCommentIsListedAndItsReplySent() throws Exception {
        Activity centre = messageCentre();
        drainStarted(centre);
        tap(centre.findViewById(R.id.ll_pinglun));
        // The comments screen opens from the centre's ll_pinglun row.
        Activity comments = follow(drainStarted(centre).get(0)).get();
        RecyclerView list = comments.findViewById(R.id.rc_comments);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("评论 李老板：后厨做得很干净", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.abt_reply));
        Dialog reply = shownDialog(InputDialog.class);
        // The input dialog's parts are reached by position: child 0 of its root is the text box
        // and child 1 the send button.
        ViewGroup box = (ViewGroup) ((ViewGroup) reply.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText("谢谢");
        tap(box.getChildAt(1));
        // The reply is recorded in the backend's comments array; mainId d1, parentId c1 and
        // atUserId 10002 tie it to the listed comment and its author.
        waitFor(() -> !backend.data().getJSONArray("comments").isEmpty());
        com.alibaba.fastjson.JSONObject sent = backend.data().getJSONArray("comments").getJSONObject(0);
        assertEquals("谢谢", sent.getString("content"));
        assertEquals("d1", sent.getString("mainId"));
        assertEquals("c1", sent.getString("parentId"));
        assertEquals("10002", sent.getString("atUserId"));
    }

    @Test
    public void likesAndSystemNotificationsAreListed() throws Exception {
        Activity centre = messageCentre();
        drainStarted(centre);
        tap(centre.findViewById(R.id.ll_hudong));
        // Each row opens its own list, and each list is expected to hold one item from the
        // backend.
        Activity likes = follow(drainStarted(centre).get(0)).get();
        waitFor(() -> AppDriver.rows(likes.getWindow().getDecorView(), R.id.rc_collects).size() == 1);
        tap(centre.findViewById(R.id.ll_xitong));
        Activity notices = follow(drainStarted(centre).get(0)).get();
        waitFor(() -> AppDriver.rows(notices.getWindow().getDecorView(), R.id.recyclerView).size() == 1);
        // rl_quesheng2 is the empty view, hidden while notices are listed.
        assertEquals(View.GONE, notices.findViewById(R.id.rl_quesheng2).getVisibility());
    }

    @Test
    public void aVideoAdIsDownloadedAndRecordedForTheNextStart() throws Exception {
        // The bytes need not form a real video; the test checks only that they are downloaded
        // unchanged.
        byte[] video = "not really a video".getBytes("UTF-8");
        // The file is uploaded through the backend's /oss route with PUT so the ad's image URL
        // serves these bytes.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(backend.url() + "/oss/kk-app/ad/v1.mp4").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(video);
        assertEquals(200, put.getResponseCode());
        // advertType 3 with a duration of 5 is a video ad, which the app records in DBManager
        // under its id.
        backend.data().getJSONObject("adverts").put("AdCode_Startup", com.alibaba.fastjson.JSON.parseObject(
                "{'id':'video-1','advertType':3,'duration':5,'images':[{'image':'" + backend.url() + "/oss/kk-app/ad/v1.mp4','linkType':3,'url':'/#/Oil'}]}"));
        signedInHome();
        // getAd returns an empty map until the download is recorded.
        waitFor(() -> !DBManager.getInstance().getAd("video-1").isEmpty());
        java.util.Map<String, Object> ad = DBManager.getInstance().getAd("video-1");
        // longTime holds the duration, and path plus name is the local file, whose bytes must
        // equal the upload.
        assertEquals("5", String.valueOf(ad.get("longTime")));
        assertTrue(java.util.Arrays.equals(video, java.nio.file.Files.readAllBytes(
                new java.io.File(ad.get("path") + "" + ad.get("name")).toPath())));
    }
}
