package com.melrobex.kk.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one user (extras userId and nickName): the conversation's messages, oldest first,
 * and a box to send a text message.
 */
public class ChatActivity extends BaseActivity {
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        Toolbar toolbar = findViewById(com.hyphenate.easeui.R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("nickName"));
        toolbar.setNavigationOnClickListener(v -> finish());
        ListView list = findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        list.setAdapter(adapter);
        EditText input = findViewById(R.id.et_sendmessage);
        TextView send = findViewById(R.id.btn_send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
            input.setText("");
            refresh();
        });
        refresh();
    }

    private void refresh() {
        lines.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                String who = message.direct() == EMMessage.Direct.SEND ? "我" : getIntent().getStringExtra("nickName");
                lines.add(who + "：" + EaseCommonUtils.getMessageDigest(message, this));
            }
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
    }
}
