/*
 * Presenter for the message tab, working with Hyphenate's chat client and with MessageModel. start
 * loads profiles for the view's list and the notification summary, and onRequestSucess, choosing
 * by what code, stores profiles as contacts and passes notifications and message counts to the
 * view. Other methods read the chat client's conversations directly: they sort them newest first
 * with a pinned one on top, sum unread counts, open a chat on click and delete the long-clicked
 * one. firstVisiable shows an invite dialog once, tracked in preferences.
 */
package com.melrobex.kk.ui.home.presenter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.message.MessageNumberBean;
import com.melrobex.kk.im.db.InviteMessgeDao;
import com.melrobex.kk.im.helper.DemoHelper;
import com.melrobex.kk.ui.chat.ChatActivity;
import com.melrobex.kk.ui.home.contract.MessageContract;
import com.melrobex.kk.ui.home.model.MessageModel;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.views.InviteFriendsDialog;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> implements MessageContract.Presenter {
    @Override
    protected MessageContract.Model createModule() {
        // The model sends its replies to mRequestResult, which leads to onRequestSucess below.
        return new MessageModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

        // Profiles are requested only when the view has entries; the notify request is always
        // sent.
        if (getView().getDataList() != null && getView().getDataList().size() > 0) {
            getModule().getUserInfo(getView().getDataList(), 289);
        }
        getModule().getNotify(1, 3, 339);
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        JSONArray array;
        Gson gson = new Gson();
        if (what == 289) {
            // optJSONArray yields null when data is absent, so nothing is done unless data is an
            // array.
            array = response.get().optJSONArray("data");
            if (array == null) {
                return;
            }
            // Each entry saves its head URL and nick name under userName, both in preferences and
            // as a contact; the view refreshes after every entry, so a reply of n entries
            // refreshes it n times.
            for (int j = 0; j < array.length(); j++) {
                JSONObject object = array.optJSONObject(j);
                String nick_name = object.optString("nickName");
                String head_url = object.optString("headUrl");
                String userName = object.optString("userName");
                PreferenceUtils.saveHeadUrl(userName, head_url);
                PreferenceUtils.saveNickName(userName, nick_name);
                EaseUser easeUser = new EaseUser(userName);
                easeUser.setNickname(nick_name);
                easeUser.setAvatar(head_url);
                DemoHelper.getInstance().saveContact(easeUser);
                getView().RefreshList();
            }
        } else if (what == 339) {
            // Data is passed on as is and is null when the field is absent.
            JSONObject object = response.get().optJSONObject("data");
            getView().RefreshNotify(object);
        } else if (what == 627) {
            JSONObject jsonObject = response.get();
            // Starts empty, so the view still receives an empty list when data is missing or has
            // no items.
            List<MessageNumberBean> list = new ArrayList<>();
            if (jsonObject.optJSONArray("data") != null&&jsonObject.optJSONArray("data").length()>0) {
                array = jsonObject.optJSONArray("data");
                list = gson.fromJson(array.toString(), new TypeToken<List<MessageNumberBean>>() {}.getType());
            }
            getView().setMessageNumber(list);
        }
    }

    @Override
    public void firstVisiable() {
        // Waits 500 ms on a Handler bound to the calling thread's Looper, so this must be called
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is 0 only before the first run and is set to 1 afterwards whether or
                // not the dialog was shown, so the dialog appears once until preferences are
                // cleared.
                int firstToHome = PreferenceUtils.getPrefsIntValue("firstToMessage", 0, KKApplication.getContext());
                if (firstToHome == 0) {
                    InviteFriendsDialog dialog = new InviteFriendsDialog(getContext());
                    dialog.show();
                }
                PreferenceUtils.savePrefsIntValue("firstToMessage", 1, KKApplication.getContext());
            }
        }, 500);

    }

    @Override
    public void OnItemClick(BaseQuickAdapter adapter, int position) {
        // Adapter items must be EMConversation, since they are cast without a check.
        EMConversation conversation = (EMConversation) adapter.getData().get(position);
        String s = conversation.conversationId();
        EMConversation.EMConversationType type = conversation.getType();
        Intent intent = new Intent();
        intent.putExtra("userId", s);
        intent.setClass(getContext(), ChatActivity.class);
        // chatType is 1 for a single chat and 2 for a group; any other type starts the chat with
        // no chatType extra.
        switch (type) {
            case Chat:
                intent.putExtra("chatType", 1);
                break;
            case GroupChat:
                intent.putExtra("chatType", 2);
                break;
        }
        getContext().startActivity(intent);
    }

    /**
     * load conversation list
     *
     * @return conversations sorted by last message time, the pinned one first
     */
    @Override
    public List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        /**
         * lastMsgTime will change if there is new message during sorting
         * so use synchronized to make sure timestamp of last message won't change.
         */
        synchronized (conversations) {

            for (EMConversation conversation : conversations.values()) {
                // Empty conversations are skipped, so getLastMessage is read only where a message
                // exists.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A sort failure is printed and the list keeps its collected order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        // The chat_top preference names the pinned conversation id; an empty value leaves the
        // sorted order unchanged.
        String toChatUsername = PreferenceUtils.getPrefsStringValue("chat_top", "", getContext());
        if (!TextUtils.isEmpty(toChatUsername) && list.size() > 0) {
            chatTop(list, toChatUsername);
        }
        return list;
    }

    /**
     * sort conversations according time stamp of last message
     *
     * @param conversationList
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // equals compares the boxed Long values, since == would compare references. The
                // later time sorts first: for times 100 and 200, compare(100, 200) returns 1, so
                // 200 comes before 100.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > (con1.first)) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    @Override
    public void chatTop(List<EMConversation> list, String toChatUsername) {
        // The loop breaks right after moving the match, because removing from the list while the
        // for-each went on would throw ConcurrentModificationException. For example [a, b, c] with
        // id c becomes [c, a, b].
        for (EMConversation mEMConversation : list) {
            if (mEMConversation.conversationId().equals(toChatUsername)) {
                list.remove(mEMConversation);
                list.add(0, mEMConversation);
                break;
            }
        }
    }

    @Override
    public int getUnreadTotaMsg() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        int unreadMsgCountTotal = 0;
        // Holds the same lock as loadConversationList while iterating over the conversations.
        synchronized (conversations) {

            for (EMConversation conversation : conversations.values()) {
                // Only conversations that hold messages add their unread count.
                if (conversation.getAllMessages().size() != 0) {
                    unreadMsgCountTotal += conversation.getUnreadMsgCount();
                }
            }
        }
        return unreadMsgCountTotal;
    }

    @Override
    public void getMessageCount() {
        getModule().getMessageCount(627);
    }

    @Override
    public void deleteConversition(boolean delMsg) {
        // The view's long-clicked position picks the conversation to delete.
        EMConversation tobeDeleteCons = getView().getConversationList().get(getView().getLongClickPosition());
        if (tobeDeleteCons == null) {
            return;
        }
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            // For a group chat, its @-me record is removed before the conversation itself.
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        // Any failure is printed and swallowed, and the steps after it are skipped.
        try {
            // delete conversation
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), delMsg);
            InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getContext());
            inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
            // delMsg also decides whether the conversation's ding message data is deleted,
            // matching what deleteConversation was told.
            if (delMsg) {
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
