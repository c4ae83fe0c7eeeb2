/*
 * Builds a message with two equal-width buttons in code. Both buttons dismiss the dialog before
 * opening the next screen. One deletes the stored draft and opens SelectDynamicLabelActivity; the
 * other opens PublishTrendsActivity with hasCaoGao set to true.
 */
package com.melrobex.kk.views.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.ui.circle.PublishTrendsActivity;
import com.melrobex.kk.ui.circle.SelectDynamicLabelActivity;
import com.melrobex.kk.utils.PreferenceUtils;

/**
 * Asked before a new post when a draft is saved: go on with the draft, or drop it and start anew.
 */
public class HasDongtaiCaoGaoDialog extends BaseDialog {
    public HasDongtaiCaoGaoDialog(Activity activity) {
        super(activity);
        // Converts sixteen density-independent pixels to pixels for all padding, for example 32 px
        // at a density of 2.0.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView notice = new TextView(activity);
        notice.setText("你有未发布的动态草稿，是否继续编辑？");
        notice.setPadding(pad, pad, pad, pad);
        LinearLayout buttons = new LinearLayout(activity);
        TextView discard = button(activity, "不保留", pad);
        TextView edit = button(activity, "继续编辑", pad);
        buttons.addView(discard, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(notice);
        root.addView(buttons);
        setContentView(root);
        discard.setOnClickListener(v -> {
            dismiss();
            // Removes the draft's preference key before the label screen starts.
            PreferenceUtils.remove("dongtai_caogao");
            activity.startActivity(new Intent(activity, SelectDynamicLabelActivity.class));
        });
        edit.setOnClickListener(v -> {
            dismiss();
            // The draft preference is left in place here, and the hasCaoGao extra is the only sign
            // to the next screen that a draft exists.
            activity.startActivity(new Intent(activity, PublishTrendsActivity.class).putExtra("hasCaoGao", true));
        });
    }

    private static TextView button(Activity activity, String text, int pad) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor("#0091FF"));
        button.setPadding(pad, pad, pad, pad);
        return button;
    }
}
