package com.melrobex.kk.im;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * A voice or video call's record in the chat: the call's text.
 */
public class ChatRowVoiceCall extends EaseChatRow {
    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        TextView text = new TextView(context);
        text.setText(message.getText());
        addView(text);
    }
}
