package com.melrobex.kk.views.dialog;

import android.app.Activity;

import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

/**
 * The new post's label, chosen from a list at the bottom of the screen: the current one is marked,
 * and the one tapped goes out as event 76.
 */
public class FaBuDongtaiSelectLabelDialog extends FaBuDongtaiSelectAreaDialog {
    public FaBuDongtaiSelectLabelDialog(Activity activity, List<String> items, String cuString, int maxHeight) {
        super(activity, items, cuString, maxHeight, EventTypeUtil.Change_Dong_Tai_label);
    }
}
