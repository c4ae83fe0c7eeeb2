package com.melrobex.kk.widget.swipecard;

import android.content.Context;

/**
 * How the card stack looks: how many cards show, and each lower card's offset and shrink.
 */
public class CardConfig {
    public static int MAX_SHOW_COUNT = 4;
    public static float SCALE_GAP = 0.05f;
    public static int TRANS_Y_GAP;

    public static void initConfig(Context context) {
        TRANS_Y_GAP = (int) (15 * context.getResources().getDisplayMetrics().density);
    }
}
