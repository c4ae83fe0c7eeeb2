// Stand-in for the missing part of the EaseUI kit (com.hyphenate.easeui): one message's row in a
// chat list, built for the message at its position.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
    }
}
