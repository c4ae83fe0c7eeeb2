package com.melrobex.kk.im.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The friend invitations received from chat users, kept by user; dropped with that user's
 * conversation.
 */
public class InviteMessgeDao {
    private final SharedPreferences store;

    public InviteMessgeDao(Context context) {
        store = context.getSharedPreferences("im_invite_messages", Context.MODE_PRIVATE);
    }

    public void deleteMessage(String from) {
        store.edit().remove(from).apply();
    }
}
