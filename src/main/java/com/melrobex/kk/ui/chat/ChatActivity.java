/*
 * Shows a one-to-one chat backed by the chat SDK's conversation for the userId extra. Two parallel
 * lists are kept in step: messages holds the SDK message objects and lines holds the text the
 * ArrayAdapter draws, so one list position indexes both. refresh rebuilds both from the
 * conversation, marks them read and redraws; it runs on resume, after a send and after every
 * activity result. A long press stores the message in pressed, and the result that
 * ContextMenuActivity returns then acts on that message.
 */
package com.melrobex.kk.ui.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one user (extras userId, nickName; info, a card its caller sends first): the
 * conversation's messages, oldest first, and a box to send a text message. A picture opens the
 * viewer, a long press the message menu, 设置 the chat's settings.
 */
public class ChatActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult reads result codes only for the
     * context menu, and a return from settings only leads to the refresh.
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 1;
    private static final int REQUEST_CODE_SETTINGS = 2;
    /**
     * Same order and length as lines, because refresh fills both in one loop; a click position in
     * the list picks its message here.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String userId;
    private String nickName;
    /**
     * The message last long-pressed, kept until the menu's result arrives in onActivityResult.
     */
    private EMMessage pressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        // The stored nickname, or the user id when none is stored.
        if (TextUtils.isEmpty(nickName)) nickName = PreferenceUtils.getNickName(userId);
        Toolbar toolbar = findViewById(com.hyphenate.easeui.R.id.toolbar);
        toolbar.setTitle(nickName);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The settings screen gets the nickname, the avatar URL from preferences, and the user id
        // twice, as userid and as conversation.
        findViewById(R.id.more).setOnClickListener(v -> startActivityForResult(new Intent(this, SingleChatSettingAcitivty.class)
                .putExtra("nick_name", nickName).putExtra("head_url", PreferenceUtils.getHeadUrl(userId))
                .putExtra("userid", userId).putExtra("conversation", userId), REQUEST_CODE_SETTINGS));
        ListView list = findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        list.setAdapter(adapter);
        // The viewer gets the picture's index among pictures, not among all messages: image
        // messages before position are counted, so with [text, image, text, image] a tap on
        // position 3 gives image_position 1.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (messages.get(position).getType() != EMMessage.Type.IMAGE) return;
            int image = 0;
            for (int i = 0; i < position; i++) if (messages.get(i).getType() == EMMessage.Type.IMAGE) image++;
            startActivity(new Intent(this, ImageViewerActivity.class).putExtra("goto_info_card", userId).putExtra("image_position", image));
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            pressed = messages.get(position);
            // Returning true consumes the long press, so no item click follows it.
            startActivityForResult(new Intent(this, ContextMenuActivity.class).putExtra("message", pressed), REQUEST_CODE_CONTEXT_MENU);
            return true;
        });
        EditText input = findViewById(R.id.et_sendmessage);
        TextView send = findViewById(R.id.btn_send);
        send.setOnClickListener(v -> {
            // Trimmed, so input of only spaces sends nothing.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
            // The box is cleared and the list rebuilt straight after the message is handed to the
            // chat manager.
            input.setText("");
            refresh();
        });
        // Only on a fresh start: after a recreation savedInstanceState is non-null, so the card is
        // not sent a second time.
        if (savedInstanceState == null) sendCard(getIntent().getStringExtra("info"));
    }

    /** The card the caller hands on (a demand or a service), sent as the chat's first message. */
    private void sendCard(String info) {
        if (TextUtils.isEmpty(info)) return;
        try {
            // The text body is the JSON's title field, or an empty string when it has none, and
            // the full JSON goes along as the info attribute; text that is not JSON throws, is
            // only logged, and nothing is sent.
            EMMessage card = EMMessage.createTxtSendMessage(new JSONObject(info).optString("title"), userId);
            card.setAttribute("info", info);
            EMClient.getInstance().chatManager().sendMessage(card);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on each resume shows changes made to the conversation while another screen
        // was in front.
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes come from ContextMenuActivity; any other code, including a cancel, matches
        // no case and only leads to the refresh.
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                // Copy puts the message body's text on the clipboard with no label.
                case ContextMenuActivity.RESULT_CODE_COPY:
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(
                            ClipData.newPlainText(null, ((EMTextMessageBody) pressed.getBody()).getMessage()));
                    break;
                case ContextMenuActivity.RESULT_CODE_DELETE:
                    // Removes the message from the local conversation by id; the refresh below
                    // then drops it from both lists.
                    conversation().removeMessage(pressed.getMsgId());
                    break;
                case ContextMenuActivity.RESULT_CODE_FORWARD:
                    // Forwarding hands the contact screen the message id and this chat's user id.
                    startActivity(new Intent(this, ContactActivity.class).putExtra("contact_title", "选择联系人")
                            .putExtra("forward_msg_id", pressed.getMsgId()).putExtra("toChatUsername", userId));
                    break;
                case ContextMenuActivity.RESULT_CODE_RECALL:
                    EMClient.getInstance().chatManager().recallMessage(pressed);
                    break;
            }
        }
        // Runs after every result, so a delete or recall shows at once.
        refresh();
    }

    private EMConversation conversation() {
        // The true argument asks the SDK to create the conversation when none exists yet for this
        // id.
        return EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
    }

    private void refresh() {
        messages.clear();
        lines.clear();
        EMConversation conversation = conversation();
        for (EMMessage message : conversation.getAllMessages()) {
            messages.add(message);
            String who = message.direct() == EMMessage.Direct.SEND ? "我" : nickName;
            // Each line is the sender, 我 for this side or the partner's nickname otherwise, a
            // full-width colon, then the SDK's digest; a text "hi" from the other side becomes
            // nickName：hi.
            lines.add(who + "：" + EaseCommonUtils.getMessageDigest(message, this));
        }
        // Every refresh marks all messages read, so they count as read once this screen has shown
        // them.
        conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
    }
}
