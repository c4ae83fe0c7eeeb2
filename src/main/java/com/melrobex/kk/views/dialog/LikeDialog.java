/*
 * Builds a white vertical panel in code with one line of text and a 知道了 text whose only action is
 * closing the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.UserBean;

/**
 * The personal homepage's likes-and-collections notice: how many likes and collections the user's
 * posts have received.
 */
public class LikeDialog extends BaseDialog {
    public LikeDialog(Activity activity, UserBean userInfo) {
        super(activity);
        // 16dp in pixels through the screen density; it pads the panel and sets the gap above 知道了.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setTextColor(Color.parseColor("#333333"));
        // The count is joined into the sentence as returned by getLikesAndCollectionNumber, e.g.
        // 12 gives 共获得 12 个赞与收藏.
        text.setText("共获得 " + userInfo.getLikesAndCollectionNumber() + " 个赞与收藏");
        TextView ok = new TextView(activity);
        ok.setText("知道了");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.parseColor("#0091FF"));
        ok.setPadding(0, pad, 0, 0);
        root.addView(text);
        root.addView(ok);
        setContentView(root);
        ok.setOnClickListener(v -> dismiss());
    }
}
