/*
 * Builds a dialog in code: a padded white vertical layout with a message line and a centred action
 * label below it. Tapping the label dismisses the dialog.
 */
package com.melrobex.kk.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown on the first visit to the messages page: invites the user to bring friends along.
 */
public class InviteFriendsDialog extends Dialog {
    public InviteFriendsDialog(Context context) {
        super(context);
        // 16 dp in pixels, used around the layout and as the gap above the label.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("邀请好友一起加入，聊天更方便");
        text.setTextColor(Color.parseColor("#333333"));
        TextView invite = new TextView(context);
        invite.setText("知道了");
        invite.setGravity(Gravity.CENTER);
        invite.setTextColor(Color.parseColor("#0091FF"));
        invite.setPadding(0, pad, 0, 0);
        root.addView(text);
        root.addView(invite);
        setContentView(root);
        // A tap on the label only dismisses the dialog; no other action runs from it.
        invite.setOnClickListener(v -> dismiss());
    }
}
