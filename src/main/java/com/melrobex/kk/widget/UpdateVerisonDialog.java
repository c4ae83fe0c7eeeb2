/*
 * Builds an update prompt entirely in code: a title, an explanation and a row of two buttons in a
 * white, padded column. Callers fill it through setDialogText and setUploadUrl. Both setters only
 * change view text, a visibility or a field, so they take effect whether the dialog is already
 * showing or not. 立即更新 opens the stored address with an ACTION_VIEW intent and leaves the dialog
 * open. 以后再说 cancels the dialog and is hidden for a forced update.
 */
package com.melrobex.kk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Offers a newer version: its number and what changed, "立即更新" to fetch it from the given
 * address, and "以后再说" unless the update is forced. Leaving a forced update cancels the dialog.
 */
public class UpdateVerisonDialog extends Dialog {
    private final TextView title;
    private final TextView explain;
    private final TextView later;
    /**
     * Null until setUploadUrl is called; while it is null, 立即更新 does nothing.
     */
    private String uploadUrl;

    public UpdateVerisonDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 16 dp in pixels, used both for the outer padding and for the space above and below the
        // explanation; at density 3 it is 48.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(18);
        explain = new TextView(context);
        explain.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        later = button(context, "以后再说", "#999999");
        TextView update = button(context, "立即更新", "#F59900");
        // Each button has width 0 and weight 1, so the row splits evenly. When later is GONE it
        // leaves the layout and the update button fills the whole row.
        buttons.addView(later, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(update, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(title);
        root.addView(explain);
        root.addView(buttons);
        setContentView(root);
        later.setOnClickListener(v -> cancel());
        update.setOnClickListener(v -> {
            if (uploadUrl != null) {
                // NEW_TASK lets the start work when the dialog's context is not an activity.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uploadUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    private static TextView button(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor(color));
        return button;
    }

    /**
     * Returns this so a call to show can follow in the same expression. A forced update makes
     * later GONE rather than INVISIBLE, so it frees its half of the row.
     */
    public UpdateVerisonDialog setDialogText(String version, String text, boolean forceUpgrade) {
        title.setText("发现新版本 " + version);
        explain.setText(text);
        later.setVisibility(forceUpgrade ? View.GONE : View.VISIBLE);
        return this;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
