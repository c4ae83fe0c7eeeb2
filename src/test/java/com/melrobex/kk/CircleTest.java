/*
 * Drives the circle features through the home screen and the activities it starts, and checks both
 * what the screens show and what the backend's JSON data holds afterwards. Each test reaches home
 * with signedInHome(), picks a tab with tab(), and reads list contents through AppDriver.rows,
 * which returns the data rows behind a RecyclerView. Every tap goes through click(), which first
 * idles the main looper. tapInRow scrolls a list until the row's view holder exists and then taps
 * inside it. Tests seed or inspect backend.data() directly, with user() and post() finding entries
 * by id.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;
import com.melrobex.kk.adapter.circle.PublishTreadsAdapter;
import com.melrobex.kk.bean.circle.PublishTreadsImageBean;
import com.melrobex.kk.ui.circle.CirclesFragmentV260;
import com.melrobex.kk.ui.circle.MainFragment;
import com.melrobex.kk.ui.circle.TrendsListFragment;
import com.melrobex.kk.ui.circle.PublishTreadsItemTouchCallback;
import com.melrobex.kk.ui.circle.PublishTrendsActivity;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.views.dialog.CancelGuanZhuDialog;
import com.melrobex.kk.views.dialog.ExitPublishTreadDialog;
import com.melrobex.kk.views.dialog.HasDongtaiCaoGaoDialog;
import com.melrobex.kk.views.dialog.ReportDialog;
import com.melrobex.kk.views.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.rows;
import static com.melrobex.kk.AppDriver.signedInHome;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The circles: feed, publishing, search, handbook, circle home. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * Set in setUp. The user() and post() lookups and several seeds read its data().
     */
    private Backend backend;
    /**
     * Used for the cache directory, the package manager and the latest popup window.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
        // The user's id, as a sign-in leaves it (the signed-in user is 10001).
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }

    private static void tab(Activity home, int index) {
        // Indices are zero-based children of R.id.tabview. 2 opens the feed (CirclesFragmentV260),
        // 3 the ProviderMainFragment page and 4 the circle home (MainFragment).
        click(((ViewGroup) home.findViewById(R.id.tabview)).getChildAt(index));
    }

    private static View page(HomeActivity home, Class<? extends Fragment> type) {
        // Takes the first top-level fragment of the given type. findFirst().get() throws
        // NoSuchElementException when no such fragment has been added.
        return home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** Taps the view with the id inside the list's row at the position. */
    private static void tapInRow(View page, int list, int position, int id) {
        RecyclerView view = page.findViewById(list);
        // Scrolling first makes a row beyond the visible ones get bound. The wait then polls until
        // layout has produced its holder.
        view.scrollToPosition(position);
        waitFor(() -> view.findViewHolderForAdapterPosition(position) != null);
        click(view.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** A tap, once the looper has run what the last tap left (ButterKnife drops taps until then). */
    private static void click(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(view);
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        // Returns the first shown dialog of the type that is still showing, or null when there is
        // none, in which case the caller's findViewById throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        return null;
    }

    private JSONObject user(String id) {
        // A linear search of users by their userId string. Returns null when no user has that id.
        for (Object u : backend.data().getJSONArray("users")) if (id.equals(((JSONObject) u).getString("userId"))) return (JSONObject) u;
        return null;
    }

    private JSONObject post(String id) {
        // A linear search of posts by id. It returns null once a post has been deleted, which one
        // test asserts.
        for (Object p : backend.data().getJSONArray("posts")) if (id.equals(((JSONObject) p).getString("id"))) return (JSONObject) p;
        return null;
    }

    /** WeChat is on the phone, as the share and the mini-program jump look for it. */
    private void installWeChat() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package with one signature under the package name the share and the
        // mini-program jump look up.
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    @Test
    public void theFeedFollowsPraisesSharesShowsImagesAndLoadsMore() throws Exception {
        // Twelve copies of p1, with ids old0 to old11, are added at index 0 of the posts array.
        // With the three posts already there that makes 15: ten on the first page and five more
        // when the list loads more. The feed's first row is still p3.
        for (int i = 0; i < 12; i++) {
            JSONObject older = post("p1").clone();
            older.put("id", "old" + i);
            backend.data().getJSONArray("posts").add(0, older);
        }
        HomeActivity home = signedInHome();
        tab(home, 2);
        View feed = page(home, CirclesFragmentV260.class);
        waitFor(() -> rows(feed, R.id.id_fcv_circlelist).size() == 10);
        // The live list behind the adapter. Later waits on posts.get(...) and posts.size() see the
        // updates made in place.
        List<TreadsBean> posts = rows(feed, R.id.id_fcv_circlelist);
        assertEquals("p3", posts.get(0).getId());

        // Following the author of the second row: he follows back, so both of his rows say so.
        tapInRow(feed, R.id.id_fcv_circlelist, 1, R.id.ll_guanzhu);
        // Rows 1 and 2 share an author, so following from row 1 moves row 2's followStatus to 2 as
        // well.
        waitFor(() -> posts.get(2).getFollowStatus() == 2);
        assertTrue(user("10001").getJSONArray("following").contains("10002"));
        // Unfollowing asks first.
        tapInRow(feed, R.id.id_fcv_circlelist, 1, R.id.ll_guanzhu);
        // Unfollowing does not act at once. It opens CancelGuanZhuDialog, which must be confirmed
        // with tv_yes before the status returns to 0.
        Dialog confirm = shownDialog(CancelGuanZhuDialog.class);
        click(confirm.findViewById(R.id.tv_yes));
        waitFor(() -> posts.get(1).getFollowStatus() == 0);
        assertTrue(user("10001").getJSONArray("following").isEmpty());

        tapInRow(feed, R.id.id_fcv_circlelist, 2, R.id.ll_dianzan);
        // Row 2 is p1. The backend count is awaited first, then the row's bean must show the same
        // value.
        waitFor(() -> post("p1").getIntValue("praiseCount") == 4);
        assertEquals(4, posts.get(2).getPraiseCount());

        // WeChat is on the phone: the share goes out and is counted.
        installWeChat();
        tapInRow(feed, R.id.id_fcv_circlelist, 1, R.id.ll_share);
        click(shownDialog(ShareDialog.class).findViewById(R.id.ll_shareweixin));
        // Sharing row 1 (p2) raises its shareCount to 3, first in the backend and then in the
        // row's bean.
        waitFor(() -> post("p2").getIntValue("shareCount") == 3);
        waitFor(() -> posts.get(1).getShareCount() == 3);

        // The second row's first picture opens the picture viewer.
        drainStarted(home);
        RecyclerView list = feed.findViewById(R.id.id_fcv_circlelist);
        // Row 1 holds p2, whose two images fill the nested rc_imageList.
        RecyclerView pictures = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rc_imageList);
        waitFor(() -> pictures.getChildCount() == 2);
        tap(pictures.getChildAt(0));
        Intent viewer = drainStarted(home).get(0);
        assertEquals(EnlargePictureActivity.class.getName(), viewer.getComponent().getClassName());
        // The imageList extra must equal p2's image array, in the same order.
        assertEquals(post("p2").getJSONArray("image"), new JSONArray(new java.util.ArrayList<>(viewer.getStringArrayListExtra("imageList"))));
        // The controller is kept so the viewer can be recreated below.
        org.robolectric.android.controller.ActivityController<Activity> enlarging = follow(viewer);
        waitFor(() -> enlarging.get().findViewById(R.id.photovoew) != null);
        AppDriver.shown(enlarging.get().findViewById(R.id.photovoew));
        // Turned, the viewer is made again with its picture.
        enlarging.recreate();
        waitFor(() -> enlarging.get().findViewById(R.id.photovoew) != null);
        AppDriver.shown(enlarging.get().findViewById(R.id.photovoew));

        // Scrolling to the last of the ten rows makes the list load the next page, which brings it
        // to 15.
        list.scrollToPosition(9);
        waitFor(() -> posts.size() == 15);
    }

    /** A small picture file on the phone, as the gallery hands it over. */
    private java.io.File picture(String name) throws java.io.IOException {
        java.io.File file = new java.io.File(app.getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aPostIsPublishedWithLabelTextAndPicturesAndTopsTheFeed() throws Exception {
        HomeActivity home = signedInHome();
        tab(home, 2);
        View feed = page(home, CirclesFragmentV260.class);
        // Three rows is the feed before anything is published.
        waitFor(() -> rows(feed, R.id.id_fcv_circlelist).size() == 3);
        drainStarted(home);
        click(feed.findViewById(R.id.id_fcv_img_fabu));
        Activity labels = follow(drainStarted(home).get(0)).get();
        // id_asdl_tddk picks the label that the editor then shows in id_apt_lable_txt.
        click(labels.findViewById(R.id.id_asdl_tddk));
        PublishTrendsActivity editor = (PublishTrendsActivity) follow(drainStarted(labels).get(0)).get();
        assertEquals("探店打卡", ((TextView) editor.findViewById(R.id.id_apt_lable_txt)).getText().toString());
        // With no text, 发布 does nothing.
        int before = backend.data().getJSONArray("posts").size();
        click(editor.findViewById(R.id.id_fb_txt));
        assertFalse(editor.isFinishing());
        assertEquals(before, backend.data().getJSONArray("posts").size());
        ((EditText) editor.findViewById(R.id.et_remark)).setText("新开的火锅店");

        // Three pictures picked; they upload at once.
        View images = editor.findViewById(R.id.rl_imageList);
        // Row 0 of the image grid is the add cell. Its ll_item starts the gallery for a result.
        tapInRow(images.getRootView(), R.id.rl_imageList, 0, R.id.ll_item);
        // getNextStartedActivityForResult removes the recorded request. Its intent is reused to
        // send the result back to the editor.
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // newRawUri holds the first picture, and two more ClipData items make three picked files.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(picture("a.png")));
        clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(picture("b.png"))));
        clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(picture("c.png"))));
        picked.setClipData(clip);
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, picked);
        List<PublishTreadsImageBean> cells = rows(images.getRootView(), R.id.rl_imageList);
        // Four cells means three pictures and the add cell. The wait passes once each of the three
        // has an upload url.
        waitFor(() -> cells.size() == 4 && cells.subList(0, 3).stream().allMatch(c -> c.getUploadUrl() != null));
        // The third is dragged to the front, then the (now) second removed.
        RecyclerView grid = (RecyclerView) images;
        // onMove is called directly instead of simulating a drag. Moving position 2 to 0 puts
        // c.png first.
        new PublishTreadsItemTouchCallback((PublishTreadsAdapter) grid.getAdapter())
                .onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(0));
        assertTrue(cells.get(0).getPath().endsWith("c.png"));
        // Deleting position 1 leaves two pictures and the add cell, so there are 3 cells. Their
        // upload urls are kept to check the order of the post's images.
        tapInRow(images.getRootView(), R.id.rl_imageList, 1, R.id.id_iti_delete_layout);
        assertEquals(3, cells.size());
        String first = cells.get(0).getUploadUrl(), second = cells.get(1).getUploadUrl();

        // The area: 成都市 and its districts; 武侯区 picked.
        click(editor.findViewById(R.id.id_apt_location_txt));
        Dialog areas = shownDialog(com.melrobex.kk.views.dialog.FaBuDongtaiSelectAreaDialog.class);
        RecyclerView areaList = areas.findViewById(R.id.rl_list);
        // Six entries in the area list. Position 4 is the one whose name the editor then shows.
        assertEquals(6, areaList.getAdapter().getItemCount());
        areaList.scrollToPosition(4);
        waitFor(() -> areaList.findViewHolderForAdapterPosition(4) != null);
        click(areaList.findViewHolderForAdapterPosition(4).itemView);
        assertEquals("武侯区", ((TextView) editor.findViewById(R.id.id_apt_location_txt)).getText().toString());

        click(editor.findViewById(R.id.id_fb_txt));
        waitFor(editor::isFinishing);
        JSONArray posts = backend.data().getJSONArray("posts");
        // The new post is appended at the end of the backend array, yet the reloaded feed shows it
        // as its first row.
        JSONObject published = posts.getJSONObject(posts.size() - 1);
        assertEquals("新开的火锅店", published.getString("content"));
        assertEquals("探店打卡", published.getString("labelName"));
        assertEquals("武侯区", published.getString("cityName"));
        // The image order matches the grid after the move and the delete: c.png's url first, then
        // the remaining picture's.
        assertEquals(java.util.Arrays.asList(first, second), published.getJSONArray("image"));
        // The feed reloads with it on top.
        waitFor(() -> "新开的火锅店".equals(AppDriver.<TreadsBean>rows(feed, R.id.id_fcv_circlelist).get(0).getContent()));
    }

    @Test
    public void aDraftIsSavedOnLeavingAndResumedOnTheNextPost() throws Exception {
        HomeActivity home = signedInHome();
        tab(home, 2);
        View feed = page(home, CirclesFragmentV260.class);
        drainStarted(home);
        click(feed.findViewById(R.id.id_fcv_img_fabu));
        Activity labels = follow(drainStarted(home).get(0)).get();
        // id_asdl_jz is the label that the resumed draft must bring back.
        click(labels.findViewById(R.id.id_asdl_jz));
        Activity editor = follow(drainStarted(labels).get(0)).get();
        ((EditText) editor.findViewById(R.id.et_remark)).setText("招一个帮厨");
        // With the network down, a picked picture's upload fails and says so.
        String online = com.melrobex.kk.request.HttpRequest.BASE_URL;
        // Binding port 0 gets a free port, and closing the socket straight away leaves nothing
        // listening there, so requests to this BASE_URL are refused.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            com.melrobex.kk.request.HttpRequest.BASE_URL = "http://localhost:" + closed.getLocalPort();
        }
        View images = editor.findViewById(R.id.rl_imageList);
        tapInRow(images.getRootView(), R.id.rl_imageList, 0, R.id.ll_item);
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Drops anything else the editor had started, so it cannot be mistaken for a later intent.
        drainStarted(editor);
        Intent picked = new Intent();
        picked.setClipData(android.content.ClipData.newRawUri("", android.net.Uri.fromFile(picture("d.png"))));
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, picked);
        waitFor(() -> "图片上传失败，请重试".equals(AppDriver.latestToastText()));
        // BASE_URL is a static field. It is set back before the draft is saved, so later requests
        // in this test reach the backend again.
        com.melrobex.kk.request.HttpRequest.BASE_URL = online;
        // Tapping rl_image with text entered brings up ExitPublishTreadDialog. Its tv_ok keeps the
        // draft and finishes the editor.
        click(editor.findViewById(R.id.rl_image));
        // The exit prompt: keep the draft.
        click(shownDialog(ExitPublishTreadDialog.class).findViewById(R.id.tv_ok));
        assertTrue(editor.isFinishing());

        // With a draft saved, the publish button shows HasDongtaiCaoGaoDialog instead of opening
        // the label screen.
        click(feed.findViewById(R.id.id_fcv_img_fabu));
        Dialog offer = shownDialog(HasDongtaiCaoGaoDialog.class);
        // The buttons are found by position: the content's first child, then its second child,
        // then its second button, which resumes the draft. A change to that dialog's nesting would
        // shift these indices.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        click(buttons.getChildAt(1));
        Activity resumed = follow(drainStarted(home).get(0)).get();
        assertEquals("招一个帮厨", ((EditText) resumed.findViewById(R.id.et_remark)).getText().toString());
        assertEquals("兼职", ((TextView) resumed.findViewById(R.id.id_apt_lable_txt)).getText().toString());
    }

    private static void search(Activity screen, String keyword) {
        // Sets the text and fires IME_ACTION_SEARCH on the box, as the keyboard's search key does,
        // so the screen's editor action listener runs the search.
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theSearchListsMatchingPostsCirclesUsersAndTopics() throws Exception {
        HomeActivity home = signedInHome();
        tab(home, 2);
        View feed = page(home, CirclesFragmentV260.class);
        drainStarted(home);
        click(feed.findViewById(R.id.ll_search));
        // The controller is kept so the screen can be recreated at the end.
        org.robolectric.android.controller.ActivityController<Activity> searching = follow(drainStarted(home).get(0));
        Activity screen = searching.get();
        View root = screen.getWindow().getDecorView();
        // Before a search, the hot topics.
        waitFor(() -> rows(root, R.id.rc_hottopic).size() == 3);
        search(screen, "火锅");
        // One keyword fills three lists, and all three counts are awaited in a single condition.
        waitFor(() -> rows(root, R.id.rc_searchlist).size() == 1 && rows(root, R.id.rc_circlelist).size() == 1
                && rows(root, R.id.rc_topiclist).size() == 1);
        assertEquals("p1", AppDriver.<TreadsBean>rows(root, R.id.rc_searchlist).get(0).getId());
        assertEquals("火锅同行", AppDriver.<com.melrobex.kk.bean.circle.CircleBean>rows(root, R.id.rc_circlelist).get(0).getTitleName());
        assertEquals("t1", AppDriver.<com.melrobex.kk.bean.circle.TopicBean>rows(root, R.id.rc_topiclist).get(0).getId());
        // A second keyword leads to a single row in the user list.
        search(screen, "老板");
        waitFor(() -> rows(root, R.id.rc_userlist).size() == 1);
        assertEquals("10002", AppDriver.<com.melrobex.kk.bean.circle.CircleUserBean>rows(root, R.id.rc_userlist).get(0).getId());

        // Turned, the screen and its result lists are made again.
        searching.recreate();
        View turned = searching.get().getWindow().getDecorView();
        waitFor(() -> rows(turned, R.id.rc_hottopic).size() == 3);
    }

    /** The personal homepage, reached from 我的 as the user reaches it. */
    private Activity personalHomepage(HomeActivity home) throws Exception {
        tab(home, 3);
        View mine = page(home, com.melrobex.kk.ui.home.ProviderMainFragment.class);
        // Waits until the mine page shows the user's name, that is, until its profile has loaded,
        // before tapping tv_personalmain.
        waitFor(() -> "张师傅".contentEquals(((TextView) mine.findViewById(R.id.name)).getText()));
        drainStarted(home);
        click(mine.findViewById(R.id.tv_personalmain));
        return follow(drainStarted(home).get(0)).get();
    }

    @Test
    public void myPostsAreListedAndOneIsDeletedWithItsConfirm() throws Exception {
        Activity personal = personalHomepage(signedInHome());
        View root = personal.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_treadslist).size() == 1);
        assertEquals("p3", AppDriver.<TreadsBean>rows(root, R.id.rc_treadslist).get(0).getId());
        // The post's page likes it and takes the like back, for this list (type 99).
        Object page = AppDriver.webBridge("#/DynamicDetail");
        // praiseTrends is found by reflection on the object AppDriver.webBridge returns for that
        // route. It is called with the row's JSON, list type 99, and true to like or false to
        // unlike.
        java.lang.reflect.Method praise = page.getClass().getMethod("praiseTrends", String.class, int.class, boolean.class);
        String mine = com.alibaba.fastjson.JSON.toJSONString(AppDriver.<TreadsBean>rows(root, R.id.rc_treadslist).get(0));
        // The count is read first, so the checks hold whatever value it starts at.
        int likes = post("p3").getIntValue("praiseCount");
        praise.invoke(page, mine, 99, true);
        waitFor(() -> post("p3").getIntValue("praiseCount") == likes + 1);
        praise.invoke(page, mine, 99, false);
        waitFor(() -> post("p3").getIntValue("praiseCount") == likes);
        tapInRow(root, R.id.rc_treadslist, 0, R.id.iv_moreoperation);
        Dialog more = shownDialog(ReportDialog.class);
        click(more.findViewById(R.id.ll_delete));
        // Choosing delete in ReportDialog removes p3 from the backend before the confirm dialog's
        // tv_yes is tapped. Confirming then empties the list.
        waitFor(() -> shownDialog(CancelGuanZhuDialog.class) != null);
        assertEquals(null, post("p3"));
        click(shownDialog(CancelGuanZhuDialog.class).findViewById(R.id.tv_yes));
        waitFor(() -> rows(root, R.id.rc_treadslist).isEmpty());
    }

    @Test
    public void anotherUsersPostIsReportedWithAReason() throws Exception {
        HomeActivity home = signedInHome();
        tab(home, 2);
        drainStarted(home);
        click(page(home, CirclesFragmentV260.class).findViewById(R.id.ll_search));
        Activity screen = follow(drainStarted(home).get(0)).get();
        View root = screen.getWindow().getDecorView();
        // This keyword matches a single post, p2.
        search(screen, "冰柜");
        waitFor(() -> rows(root, R.id.rc_searchlist).size() == 1);
        tapInRow(root, R.id.rc_searchlist, 0, R.id.iv_moreoperation);
        Dialog more = shownDialog(ReportDialog.class);
        click(more.findViewById(R.id.ll_jubao));
        // rc_list belongs to the same ReportDialog. Its reasons load after ll_jubao is tapped.
        RecyclerView reasons = more.findViewById(R.id.rc_list);
        waitFor(() -> reasons.getChildCount() > 0);
        click(reasons.getChildAt(0));
        click(more.findViewById(R.id.tv_ok));
        // The backend's data gets a reports key with the first report, so the key is awaited
        // before reading.
        waitFor(() -> backend.data().containsKey("reports"));
        JSONObject report = backend.data().getJSONArray("reports").getJSONObject(0);
        assertEquals("p2", report.getString("dynamicId"));
        // The reason stored is the name of the first reason row that was tapped.
        assertEquals(AppDriver.<com.melrobex.kk.bean.circle.ReportReasonBean>rows(reasons, R.id.rc_list).get(0).getName(),
                report.getString("reportReason"));
    }

    @Test
    public void theHandbookListsClassicsCategoriesAndBooksAndACategoryItsOwn() throws Exception {
        HomeActivity home = signedInHome();
        // FindFragment is read without switching tabs.
        View find = page(home, com.melrobex.kk.ui.home.FindFragment.class);
        drainStarted(home);
        click(find.findViewById(R.id.rl_treasure_book));
        Activity handbook = follow(drainStarted(home).get(0)).get();
        View root = handbook.getWindow().getDecorView();
        // Five rows of mixed kinds: row 0 holds the classic books, row 1 the categories, and row 2
        // on are single books starting with b1.
        waitFor(() -> rows(root, R.id.id_ftb_recyclerView).size() == 5);
        List<com.melrobex.kk.bean.circle.TreasureBookBean> rows = rows(root, R.id.id_ftb_recyclerView);
        assertEquals("b1", rows.get(0).getClassicBookList().get(0).getId());
        assertEquals("开店指南", rows.get(1).getTypeList().get(0).getTypeName());
        assertEquals("b1", rows.get(2).getId());

        RecyclerView list = root.findViewById(R.id.id_ftb_recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The category grid is nested inside row 1's item. Its first cell opens that category.
        RecyclerView grid = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_itbfgl_recyclerview);
        waitFor(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(0));
        org.robolectric.android.controller.ActivityController<Activity> category = follow(drainStarted(handbook).get(0));
        // Turned, the category's list is made again and loads the same books.
        category.recreate();
        View categoryRoot = category.get().getWindow().getDecorView();
        // After recreation the category list loads two books again, with b3 second.
        waitFor(() -> rows(categoryRoot, R.id.id_ftb_recyclerView).size() == 2);
        assertEquals("b3", AppDriver.<com.melrobex.kk.bean.circle.TreasureBookBean>rows(categoryRoot, R.id.id_ftb_recyclerView).get(1).getId());

        // The handbook's search finds a book by its title.
        drainStarted(handbook);
        click(handbook.findViewById(R.id.rl_search));
        Activity search = AppDriver.opened(handbook, com.melrobex.kk.ui.home.SearchCommonActivity.class).get();
        search(search, "选址");
        View searchRoot = search.getWindow().getDecorView();
        // One book matches the title keyword: b3.
        waitFor(() -> rows(searchRoot, R.id.id_ftb_recyclerView).size() == 1);
        assertEquals("b3", AppDriver.<com.melrobex.kk.bean.circle.TreasureBookBean>rows(searchRoot, R.id.id_ftb_recyclerView).get(0).getId());
    }

    @Test
    public void aNewOwnerPicksAStateAndTagsAndTheyAreSaved() throws Exception {
        // 李老板 has not said who he is: the start asks him first.
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        PreferenceUtils.saveToken("token-10002");
        PreferenceUtils.saveUserId("10002");
        SplashActivity splash = launch(SplashActivity.class).get();
        // peek leaves the intent for drainStarted on the next line.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity who = follow(drainStarted(splash).get(0)).get();
        assertEquals(com.melrobex.kk.ui.others.SwitchStatusActivity.class, who.getClass());
        click(who.findViewById(R.id.rl_boss));
        Activity tags = follow(drainStarted(who).get(0)).get();
        View root = tags.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_taglist).size() == 6);
        RecyclerView grid = root.findViewById(R.id.rc_taglist);
        for (int i = 0; i < 3; i++) {
            // A copy made per iteration, because the lambda needs an effectively final value.
            int position = i;
            waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
            click(grid.findViewHolderForAdapterPosition(position).itemView);
        }
        click(tags.findViewById(R.id.rl_state2));
        click(tags.findViewById(R.id.tv_next));
        waitFor(tags::isFinishing);
        // After rl_boss and rl_state2 are chosen, the identity saved is the string "12". The three
        // tapped tags are saved as ids 1, 2 and 3.
        assertEquals("12", user("10002").getString("identity"));
        assertEquals(java.util.Arrays.asList("1", "2", "3"), user("10002").getJSONArray("tags"));
    }

    /** The circle home (餐饮圈, home's fifth tab) on its page at the index. */
    private View circleHomePage(HomeActivity home, int index) {
        tab(home, 4);
        View main = page(home, MainFragment.class);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewpager);
        // setCurrentItem is called only once the pager has an adapter. The idle that follows runs
        // the page change.
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theRecommendedFeedListsArticlesAndPostsAndOffersCirclesToJoin() throws Exception {
        // Setting guidePage3 to "0" on user 10001 makes the circle home offer
        // RecommendCircleDialog.
        user("10001").put("guidePage3", "0");
        HomeActivity home = signedInHome();
        View main = circleHomePage(home, 0);
        // The recommended feed holds 16 rows. Row 0 has dataType 1, and row 13 is post p3.
        waitFor(() -> rows(main, R.id.rc_recommendlist).size() == 16);
        List<com.melrobex.kk.bean.circle.MainRecommendBean> rows = rows(main, R.id.rc_recommendlist);
        assertEquals(1, rows.get(0).getDataType());
        assertEquals("p3", rows.get(13).getId());
        // Not guided yet: the recommended circles are offered, and all are joined at once.
        waitFor(() -> shownDialog(com.melrobex.kk.views.dialog.RecommendCircleDialog.class) != null);
        click(shownDialog(com.melrobex.kk.views.dialog.RecommendCircleDialog.class).findViewById(R.id.tv_yes));
        // circles may be missing before any join, hence the null check. Joining all of them sets
        // it to three ids.
        waitFor(() -> user("10001").getJSONArray("circles") != null && user("10001").getJSONArray("circles").size() == 3);

        // A post's page likes the row, then takes the like back.
        Object page = AppDriver.webBridge("#/DynamicDetail");
        java.lang.reflect.Method praise = page.getClass().getMethod("praiseRecommend", String.class, int.class, boolean.class);
        int likes = post("p3").getIntValue("praiseCount");
        // praiseRecommend takes the row's JSON and its position, 13, and true or false for like or
        // unlike.
        praise.invoke(page, com.alibaba.fastjson.JSON.toJSONString(rows.get(13)), 13, true);
        waitFor(() -> post("p3").getIntValue("praiseCount") == likes + 1);
        praise.invoke(page, com.alibaba.fastjson.JSON.toJSONString(rows.get(13)), 13, false);
        waitFor(() -> post("p3").getIntValue("praiseCount") == likes);
    }

    @Test
    public void theCircleTabTappedAgainOffersPublishingAfterEachDismissal() throws Exception {
        HomeActivity home = signedInHome();
        circleHomePage(home, 0);
        // Two rounds check that the popup appears again after each dismissal. dismiss() closes it
        // directly.
        for (int round = 0; round < 2; round++) {
            tab(home, 4);
            // getLatestPopupWindow returns the most recent popup, so each round sees the one its
            // own tap opened.
            android.widget.PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertTrue(menu != null && menu.isShowing());
            // A touch outside closes it.
            menu.dismiss();
        }
    }

    @Test
    public void theCircleHomeShowsMyCirclesAndAllOfThemOpenTheirList() throws Exception {
        JSONArray mine = new JSONArray();
        // Clones the first circle six times as c4 to c9 with new titles, added after the circles
        // already there.
        for (int i = 4; i <= 9; i++) {
            JSONObject circle = backend.data().getJSONArray("circles").getJSONObject(0).clone();
            circle.put("id", "c" + i);
            circle.put("titleName", "圈子" + i);
            backend.data().getJSONArray("circles").add(circle);
        }
        // The user belongs to c1 to c8, eight circles in all.
        for (int i = 1; i <= 8; i++) mine.add("c" + i);
        user("10001").put("circles", mine);
        HomeActivity home = signedInHome();
        View main = circleHomePage(home, 3);
        // Seven of my eight circles, then the cell that opens them all.
        waitFor(() -> rows(main, R.id.rc_circlelist).size() == 8 && rows(main, R.id.rc_selectedcircle).size() == 9);
        // An itemType of 1 marks the eighth cell, the one whose ll_all opens the full list.
        assertEquals(1, AppDriver.<com.melrobex.kk.bean.circle.CircleBean>rows(main, R.id.rc_circlelist).get(7).getItemType());
        drainStarted(home);
        tapInRow(main, R.id.rc_circlelist, 7, R.id.ll_all);
        Activity all = follow(drainStarted(home).get(0)).get();
        View root = all.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rc_circlelist).size() == 8);
        RecyclerView list = root.findViewById(R.id.rc_circlelist);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        Intent detail = drainStarted(all).get(0);
        // Tapping c1 starts a web view with the join-detail route and the circle id in the pareams
        // extra.
        assertEquals("#/CircleJoinDetail", detail.getStringExtra("webview_url"));
        assertEquals("&id=c1&isApp=true", detail.getStringExtra("pareams"));
    }

    @Test
    public void theTrendsPageOffersPeopleToFollowAndTheSupplyPageListsDemandPosts() throws Exception {
        HomeActivity home = signedInHome();
        View main = circleHomePage(home, 4);
        // Two people are suggested, and the first is user 10002.
        waitFor(() -> rows(main, R.id.rc_peopleList).size() == 2);
        assertEquals("10002", AppDriver.<com.melrobex.kk.bean.circle.InterestPeopleBean>rows(main, R.id.rc_peopleList).get(0).getId());
        tapInRow(main, R.id.rc_peopleList, 0, R.id.ll_guanzhu);
        // following may be absent before the first follow, so containsKey is checked before the
        // list is read.
        waitFor(() -> user("10001").containsKey("following") && user("10001").getJSONArray("following").contains("10002"));

        circleHomePage(home, 5);
        // SupplyAndDemandFragment lives in MainFragment's child fragment manager, so page(), which
        // only looks at home's own fragments, cannot find it.
        View supplyPage = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment).findFirst().get()
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof com.melrobex.kk.ui.circle.SupplyAndDemandFragment)
                .findFirst().get().getView();
        waitFor(() -> rows(supplyPage, R.id.rc_searchlist).size() == 1);
        assertEquals("p2", AppDriver.<TreadsBean>rows(supplyPage, R.id.rc_searchlist).get(0).getId());
    }

    @Test
    public void theTopicListOpensFromItsAdvertAndATopicOpensItsPage() throws Exception {
        HomeActivity home = signedInHome();
        tab(home, 3);
        View mine = page(home, com.melrobex.kk.ui.home.ProviderMainFragment.class);
        // Waits for the banner to become visible and to have a page. Its first page opens the
        // topic list.
        com.stx.xhb.xbanner.XBanner banner = mine.findViewById(R.id.xbanner);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        drainStarted(home);
        click(pages.getChildAt(0));
        org.robolectric.android.controller.ActivityController<Activity> topicList = follow(drainStarted(home).get(0));
        // Turned, the list is made again.
        topicList.recreate();
        Activity topics = topicList.get();
        // Checked after recreation, so the rebuilt activity is still the topic list.
        assertEquals(com.melrobex.kk.ui.circle.TopicListActivity.class, topics.getClass());
        View root = topics.getWindow().getDecorView();
        // Three topics are listed. The first, t1, opens its web page.
        waitFor(() -> rows(root, R.id.rc_topiclist).size() == 3);
        RecyclerView list = root.findViewById(R.id.rc_topiclist);
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        Intent detail = drainStarted(topics).get(0);
        assertEquals("#/TopicDetail", detail.getStringExtra("webview_url"));
        assertEquals("&id=t1&isApp=true", detail.getStringExtra("pareams"));
    }

    @Test
    public void theFoodSafetyPageListsArticlesAndJumpsToTheMiniProgram() throws Exception {
        installWeChat();
        HomeActivity home = signedInHome();
        View main = circleHomePage(home, 2);
        waitFor(() -> !rows(main, R.id.recyclerView).isEmpty());
        View jump = main.findViewById(R.id.iv_jumpXiaochengxu);
        // The jump icon is awaited until visible. The tap starts an intent whose component is in
        // the package installed by installWeChat.
        waitFor(() -> jump.getVisibility() == View.VISIBLE);
        drainStarted(home);
        click(jump);
        Intent weChatOpened = drainStarted(home).get(0);
        assertEquals("com.tencent.mm", weChatOpened.getComponent().getPackageName());
    }
}
