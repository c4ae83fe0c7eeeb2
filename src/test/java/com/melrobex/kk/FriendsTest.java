/*
 * Drives the friends and chat screens under Robolectric: the friend list, search and friend
 * requests, applications, profile cards, chats through the EMClient chat manager, the message
 * menu, phone contacts and QR codes. Helpers chain into each other. friends() opens the friend
 * list from the 我的 page's banner, addFriendsHub() and friendsCard() start from that list, and
 * chat() opens from the card. Each test gets a fresh backend and signs in as user 10001 in setUp.
 * Checks read the backend's JSON data, the chat manager's conversations, preferences and started
 * intents. Phones is a content provider that the contacts test registers to supply three phone
 * entries.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrobex.kk.AppDriver.opened;
import static com.melrobex.kk.AppDriver.type;
import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Friends, profiles and chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * The id the tests expect for the user with phone 13800000003. A search for that number sends
     * its request to this id, and the test-data application comes from it.
     */
    private static final String WANG = "1300000000000000003";
    /**
     * Replaced in each setUp, so data seeded or changed by one test does not reach the next test.
     */
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }


    /**
     * Index 0 is the signed-in user. Index 2 is the user whose friends list gains 10001 after an
     * application is agreed.
     */
    private JSONObject user(int index) {
        return backend.data().getJSONArray("users").getJSONObject(index);
    }

    /** My friends, opened from 我的's banner. */
    private Activity friends() throws Exception {
        // The friend list is reached through AppDriver's banner helper on the 我的 page. Most tests
        // here start from the screen it returns.
        return AppDriver.openBannerPage(AppDriver.homePage(3, com.melrobex.kk.ui.home.ProviderMainFragment.class), R.id.xbanner, 9, 7);
    }

    /** The add-friend hub, from my friends. */
    private Activity addFriendsHub() throws Exception {
        Activity friends = friends();
        // The add-friend hub holds the search, my-card and scan entries that later tests tap.
        tap(friends.findViewById(R.id.add_frends));
        return opened(friends, com.melrobex.kk.ui.friends.AddFrendsActivity.class).get();
    }

    @Test
    public void theFriendListShowsEachFriendUnderItsLetterAndOpensTheirCard() throws Exception {
        Activity friends = friends();
        // The signed-in user has exactly one friend at the start, filed under the letter L.
        waitFor(() -> AppDriver.<com.melrobex.kk.bean.User>rows(friends.getWindow().getDecorView(), R.id.section_rv).size() == 1);
        com.melrobex.kk.bean.User li = AppDriver.<com.melrobex.kk.bean.User>rows(friends.getWindow().getDecorView(), R.id.section_rv).get(0);
        assertEquals("李老板", li.getName());
        assertEquals("L", li.getFirstLetter());
        assertEquals(View.VISIBLE, friends.findViewById(R.id.friends).getVisibility());
        androidx.recyclerview.widget.RecyclerView list = friends.findViewById(R.id.section_rv);
        waitFor(() -> list.getChildCount() > 0);
        // The last child is tapped to reach the friend's row; the helper friendsCard() does the
        // same.
        tap(list.getChildAt(list.getChildCount() - 1));
        Activity card = opened(friends, com.melrobex.kk.ui.friends.InfoCardActivity.class).get();
        waitFor(() -> "李老板".equals(((TextView) card.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void searchingAPhoneFindsAUserWhoseCardSendsAFriendRequest() throws Exception {
        Activity hub = addFriendsHub();
        tap(hub.findViewById(R.id.search));
        Activity search = opened(hub, com.melrobex.kk.ui.friends.SearchActivity.class).get();
        com.melrobex.kk.views.SearchEditText box = search.findViewById(R.id.search);
        // The search box is a compound view, so its inner EditText is looked up to type and fire
        // actions on.
        android.widget.EditText input = box.findViewById(R.id.searchEdit);
        // A number no user has: the message names it.
        input.setText("13900000000");
        // Firing the keyboard's search action on the field is what runs the search; setting the
        // text alone does not.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TextView none = search.findViewById(R.id.no_friends);
        // isShown waits until the no-result view and all its parents are visible.
        waitFor(none::isShown);
        assertTrue(none.getText().toString().contains("13900000000"));
        input.setText("13800000003");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> AppDriver.rows(search.getWindow().getDecorView(), R.id.recyclerView).size() == 1);
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        Activity card = opened(search, com.melrobex.kk.ui.friends.InfoCardActivity.class).get();
        // The add button shows only on a non-friend's card; on a friend's card it is GONE.
        waitFor(() -> card.findViewById(R.id.add_frends).getVisibility() == View.VISIBLE);
        tap(card.findViewById(R.id.add_frends));
        Activity apply = opened(card, com.melrobex.kk.ui.friends.FriendsApplyActivity.class).get();
        type(apply, R.id.edit_msg, "你好，我是张师傅");
        tap(apply.findViewById(R.id.send));
        // The backend starts with one friend application, so a second entry means the request
        // arrived. Index 1 is the new request.
        waitFor(() -> backend.data().getJSONArray("friendApplies").size() == 2);
        JSONObject sent = backend.data().getJSONArray("friendApplies").getJSONObject(1);
        assertEquals(WANG, sent.getString("to"));
        assertEquals("你好，我是张师傅", sent.getString("remark"));
    }

    /**
     * The single pending application offers 同意添加. Agreeing on its detail screen relabels the
     * button 发消息 and adds each user to the other's friends.
     */
    @Test
    public void agreeingToAnApplicationMakesAFriend() throws Exception {
        Activity friends = friends();
        tap(friends.findViewById(R.id.frends_add));
        Activity applications = opened(friends, com.melrobex.kk.ui.friends.FriendApplicationActivity.class).get();
        androidx.recyclerview.widget.RecyclerView list = applications.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("同意添加", ((TextView) list.getChildAt(0).findViewById(R.id.reAdd)).getText().toString());
        tap(list.getChildAt(0));
        Activity detail = opened(applications, com.melrobex.kk.ui.friends.FrendsApplyDetailActivity.class).get();
        assertEquals("我是王厨师", ((TextView) detail.findViewById(R.id.verfy_msg)).getText().toString());
        tap(detail.findViewById(R.id.send_msg));
        waitFor(() -> "发消息".equals(((TextView) detail.findViewById(R.id.send_msg)).getText().toString()));
        // Both sides are checked, because agreeing must update the requester's record as well as
        // the signed-in user's.
        assertTrue(user(0).getJSONArray("friends").contains(WANG));
        assertTrue(user(2).getJSONArray("friends").contains("10001"));
    }

    /** 李老板's card, from the friend list. */
    private Activity friendsCard() throws Exception {
        Activity friends = friends();
        androidx.recyclerview.widget.RecyclerView list = friends.findViewById(R.id.section_rv);
        waitFor(() -> list.getChildCount() > 0);
        tap(list.getChildAt(list.getChildCount() - 1));
        Activity card = opened(friends, com.melrobex.kk.ui.friends.InfoCardActivity.class).get();
        // Waiting for root to become visible means the card has loaded the friend before callers
        // tap its buttons.
        waitFor(() -> card.findViewById(R.id.root).getVisibility() == View.VISIBLE);
        return card;
    }

    @Test
    public void aFriendsCardDialsTheirPhoneAndOpensTheChatAndFriendSettings() throws Exception {
        Activity card = friendsCard();
        // A friend's card hides the add button shown on strangers' cards.
        assertEquals(View.GONE, card.findViewById(R.id.add_frends).getVisibility());
        tap(card.findViewById(R.id.normal_call));
        // The dial intent is read from the shadow rather than followed. Its data is a tel: URI
        // with the friend's phone.
        android.content.Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals("tel:13800000002", dial.getDataString());
        tap(card.findViewById(R.id.more));
        // Each of the three buttons opens a screen carrying the friend's id 10002, under the extra
        // key userid, username or userId in turn.
        assertEquals("10002", opened(card, com.melrobex.kk.ui.friends.MoreActivity.class).get().getIntent().getStringExtra("userid"));
        tap(card.findViewById(R.id.video_call));
        assertEquals("10002", opened(card, com.melrobex.kk.ui.chat.VideoCallActivity.class).get().getIntent().getStringExtra("username"));
        tap(card.findViewById(R.id.send_msg));
        assertEquals("10002", opened(card, com.melrobex.kk.ui.chat.ChatActivity.class).get().getIntent().getStringExtra("userId"));
    }

    /** The chat with 李老板, opened from their card. */
    private org.robolectric.android.controller.ActivityController<Activity> chat() throws Exception {
        Activity card = friendsCard();
        tap(card.findViewById(R.id.send_msg));
        return opened(card, com.melrobex.kk.ui.chat.ChatActivity.class);
    }

    private static void send(Activity chat, String text) {
        ((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        tap(chat.findViewById(R.id.btn_send));
    }

    /**
     * Each adapter item is a String: the sender label, a full-width colon, then the text, with 我
     * marking the user's own messages.
     */
    private static String lastLine(Activity chat) {
        android.widget.ListView list = chat.findViewById(R.id.list);
        return (String) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    @Test
    public void aChatSendsATextAndShowsTheReply() throws Exception {
        org.robolectric.android.controller.ActivityController<Activity> screen = chat();
        Activity chat = screen.get();
        send(chat, "明天来店里");
        assertEquals("我：明天来店里", lastLine(chat));
        // Sending also stores the text as the last message of the chat manager's conversation with
        // 10002.
        assertEquals("明天来店里", EMClient.getInstance().chatManager().getConversation("10002").getLastMessage().getText());
        // The reply is injected straight into the chat manager, as if it came from 10002.
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createReceiveMessage("好的", "10002"));
        // Pausing and resuming the screen brings in the injected reply and marks the conversation
        // read.
        screen.pause().resume();
        assertEquals("李老板：好的", lastLine(chat));
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("10002").getUnreadMsgCount());
    }

    @Test
    public void chatSettingsPinSilenceFindAndClearTheConversation() throws Exception {
        Activity chat = chat().get();
        send(chat, "菜单改好了");
        send(chat, "明天见");
        tap(chat.findViewById(R.id.more));
        Activity settings = opened(chat, com.melrobex.kk.ui.chat.SingleChatSettingAcitivty.class).get();
        ((android.widget.Switch) settings.findViewById(R.id.switch_chat_top)).setChecked(true);
        ((android.widget.Switch) settings.findViewById(R.id.switch_delete_message)).setChecked(true);
        // Pinning stores the chat's id under the chat_top preference. Silencing sets DisturbUtils'
        // flag for 10002.
        assertEquals("10002", com.melrobex.kk.utils.PreferenceUtils.getPrefsStringValue("chat_top", "", settings));
        assertTrue(com.hyphenate.easeui.utils.DisturbUtils.getBoolValue(settings, "10002"));

        tap(settings.findViewById(R.id.item_search_chat));
        Activity search = opened(settings, com.melrobex.kk.ui.chat.ChatHistorySearchActivity.class).get();
        ((android.widget.EditText) search.findViewById(R.id.searchEdit)).setText("菜单");
        // 菜单 matches only the first of the two sent messages.
        waitFor(() -> AppDriver.rows(search.getWindow().getDecorView(), R.id.recyclerView).size() == 1);
        assertEquals("菜单改好了", ((EMMessage) AppDriver.rows(search.getWindow().getDecorView(), R.id.recyclerView).get(0)).getText());

        // Clearing history opens a bottom menu first, and its first row confirms the clear.
        tap(settings.findViewById(R.id.clear_history));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The menu lives in the framework FragmentManager, not the support one, under the tag
        // BottomMenuFragment.
        android.app.DialogFragment menu = (android.app.DialogFragment) settings.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        // The menu's root view is a ViewGroup whose first child is the ListView of choices.
        android.widget.ListView rows = (android.widget.ListView) ((android.view.ViewGroup) menu.getView()).getChildAt(0);
        waitFor(() -> rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("10002").getAllMsgCount());
        // Besides emptying the conversation, settings returns refresh_conversation true as its
        // result so the chat can reload.
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("refresh_conversation", false));
    }

    @Test
    public void aPictureInTheChatOpensInTheViewer() throws Exception {
        Activity chat = chat().get();
        java.io.File picture = new java.io.File(chat.getCacheDir(), "dish.png");
        // One byte is written so a file exists at the path the image message points to.
        java.nio.file.Files.write(picture.toPath(), new byte[]{1});
        send(chat, "看看这道菜");
        // The image goes through the chat manager directly between two typed texts, so it sits at
        // position 1 and shows as 我：[图片].
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createImageSendMessage(picture.getPath(), false, "10002"));
        send(chat, "怎么样");
        android.widget.ListView list = chat.findViewById(R.id.list);
        assertEquals("我：[图片]", list.getAdapter().getItem(1));
        waitFor(() -> list.getChildCount() > 1);
        // Row 1 is laid out and passed to AppDriver.shown before the click on that position.
        AppDriver.shown(list.getChildAt(1));
        list.performItemClick(null, 1, 1);
        Activity viewer = opened(chat, com.melrobex.kk.ui.chat.ImageViewerActivity.class).get();
        androidx.viewpager.widget.ViewPager pages = viewer.findViewById(R.id.ViewPager);
        // The viewer pages only the chat's pictures, and this chat holds one.
        assertEquals(1, pages.getAdapter().getCount());
    }

    /** Long-presses the chat's message at the position and picks the menu's item. */
    private static void pickFromMenu(Activity chat, int position, String item) throws Exception {
        // The long-click listener is called directly with a null view, which starts the menu
        // screen for a result. The menu is built from that intent, and the method named item is
        // called on it by reflection with a null View. Its result code is then handed back to the
        // chat with no data.
        android.widget.ListView list = chat.findViewById(R.id.list);
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        Activity menu = AppDriver.follow(request.intent).get();
        menu.getClass().getMethod(item, View.class).invoke(menu, (View) null);
        shadowOf(chat).receiveResult(request.intent, shadowOf(menu).getResultCode(), null);
    }

    @Test
    public void theMessageMenuCopiesDeletesRecallsAndForwardsToAContact() throws Exception {
        // A conversation with WANG exists before the chat opens. The forward step expects two
        // contacts, picks the second, and checks WANG's conversation.
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createReceiveMessage("你好", WANG));
        Activity chat = chat().get();
        send(chat, "第一条");
        send(chat, "第二条");
        send(chat, "第三条");
        // Position 0 is used every time because each removal shifts the rest up. Copy takes the
        // first message, delete removes it, and recall removes the second, leaving only 第三条.
        pickFromMenu(chat, 0, "copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("第一条", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pickFromMenu(chat, 0, "delete");
        pickFromMenu(chat, 0, "recall");
        assertEquals("我：第三条", lastLine(chat));
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("10002").getAllMsgCount());

        pickFromMenu(chat, 0, "forward");
        Activity contacts = opened(chat, com.melrobex.kk.ui.chat.ContactActivity.class).get();
        androidx.recyclerview.widget.RecyclerView list = contacts.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Tapping the second contact raises a ForwardDialog. Confirming it sends 第三条 into WANG's
        // conversation.
        tap(list.getChildAt(1));
        android.app.Dialog forward = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(forward instanceof com.melrobex.kk.views.ForwardDialog);
        tap(forward.findViewById(R.id.dialog_confirm));
        assertEquals("第三条", EMClient.getInstance().chatManager().getConversation(WANG).getLastMessage().getText());
    }

    /** The phone's contacts. */
    public static class Phones extends android.content.ContentProvider {
        @Override
        public boolean onCreate() { return true; }

        @Override
        public String getType(android.net.Uri uri) { return null; }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor phones = new android.database.MatrixCursor(projection);
            // The first number is the friend's phone and the second is the number searched to find
            // WANG. The third belongs to no user, which makes it the invitation case.
            phones.addRow(new Object[]{"1", "13800000002", "李老板", 0});
            phones.addRow(new Object[]{"2", "13800000003", "王厨师", 0});
            phones.addRow(new Object[]{"3", "13900000009", "赵六", 0});
            return phones;
        }
    }

    @Test
    public void phoneContactsAreMatchedToUsersAndANonUserIsInvited() throws Exception {
        // Registering under ContactsContract's authority sends the app's contacts queries to
        // Phones. The permission is granted before the screen asks for it.
        org.robolectric.Robolectric.setupContentProvider(Phones.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity friends = friends();
        tap(friends.findViewById(R.id.mobile_contacts));
        Activity contacts = opened(friends, com.melrobex.kk.ui.friends.PhoneContactsActivty.class).get();
        java.util.List<com.melrobex.kk.bean.PhoneContactBean> rows = AppDriver.rows(contacts.getWindow().getDecorView(), R.id.section_rv);
        // The test waits for a contact marked as using the app, not just for three rows, because
        // matching against users finishes after the rows load.
        waitFor(() -> rows.size() == 3 && rows.stream().anyMatch(com.melrobex.kk.bean.PhoneContactBean::isUseApp));
        com.melrobex.kk.bean.PhoneContactBean li = rows.stream().filter(c -> "13800000002".equals(c.getNumber())).findFirst().get();
        assertTrue(li.isUseApp() && li.isFriends());
        com.melrobex.kk.bean.PhoneContactBean wang = rows.stream().filter(c -> "13800000003".equals(c.getNumber())).findFirst().get();
        assertTrue(wang.isUseApp() && !wang.isFriends());

        // Searched by number, the list keeps its taps: the non-user's button sends the invitation.
        com.melrobex.kk.views.SearchEditText search = contacts.findViewById(R.id.search);
        android.widget.EditText box = search.findViewById(R.id.searchEdit);
        // 139 matches only the third contact's number, leaving one row.
        box.setText("139");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView list = contacts.findViewById(R.id.section_rv);
        waitFor(() -> list.getChildCount() == 1);
        // The non-user's reAdd button sends an invitation. The toast confirms it and the number
        // lands first in the user's invited list.
        tap(list.getChildAt(0).findViewById(R.id.reAdd));
        waitFor(() -> "邀请已发送".equals(AppDriver.latestToastText()));
        assertEquals("13900000009", user(0).getJSONArray("invited").getString(0));
    }

    @Test
    public void myQrCardCarriesMyIdAndScanningAUsersCodeOpensTheirCard() throws Exception {
        Activity hub = addFriendsHub();
        tap(hub.findViewById(R.id.card));
        Activity qr = opened(hub, com.melrobex.kk.ui.friends.QrCodeActivity.class).get();
        waitFor(() -> "张师傅".equals(((TextView) qr.findViewById(R.id.name)).getText().toString()));

        // 王厨师's card, as the backend draws it, picked from the gallery on the scan screen.
        java.io.File code = new java.io.File(hub.getCacheDir(), "wang.png");
        // Fetches WANG's QR image from the backend's /qr endpoint into the cache, replacing any
        // earlier file of that name.
        try (java.io.InputStream in = new java.net.URL(backend.url() + "/qr?text=" + WANG).openStream()) {
            java.nio.file.Files.copy(in, code.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        tap(hub.findViewById(R.id.scan));
        Activity scan = opened(hub, com.melrobex.kk.ui.friends.ScanActivity.class).get();
        // On the scan screen, this button opens a gallery picker for a result instead of scanning
        // with the camera.
        tap(scan.findViewById(R.id.add_frends));
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(scan).getNextStartedActivityForResult();
        // The picker request is answered with RESULT_OK and the cached file's URI, as if the image
        // had been chosen.
        shadowOf(scan).receiveResult(gallery.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(code)));
        Activity card = opened(scan, com.melrobex.kk.ui.friends.InfoCardActivity.class).get();
        // The id read from the code reaches the card as the goto_info_card extra.
        assertEquals(WANG, card.getIntent().getStringExtra("goto_info_card"));
        waitFor(() -> "王厨师".equals(((TextView) card.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void aConversationOpensFromTheMessageCentreAndIsRead() throws Exception {
        // The message arrives before the home page opens, so the message centre lists one
        // conversation.
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createReceiveMessage("在吗", "10002"));
        View mine = AppDriver.homePage(3, com.melrobex.kk.ui.home.ProviderMainFragment.class);
        Activity home = (Activity) mine.getContext();
        AppDriver.drainStarted(home);
        tap(mine.findViewById(R.id.rl_message));
        Activity centre = opened(home, com.melrobex.kk.ui.message.MessageMainActivity.class).get();
        androidx.recyclerview.widget.RecyclerView list = centre.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        Activity chat = opened(centre, com.melrobex.kk.ui.chat.ChatActivity.class).get();
        // Only the text after the colon is checked, so the sender label is left unchecked.
        assertTrue(lastLine(chat).endsWith("：在吗"));
        // Opening the conversation from the centre marks it read.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("10002").getUnreadMsgCount());
    }
}
