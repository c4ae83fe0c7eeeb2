/*
 * Builds its view in onCreateView: it pins the dialog window to the bottom, fills a ListView with
 * MenuItemAdapter over menuItems and adds a cancel row inflated from menu_item. The adapter takes
 * the list when the view is built, so setMenuItems has to be called before the fragment is shown.
 */
package com.melrobex.kk.views.widget.bottomenu;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melrobex.kk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that rises from the bottom of the screen: its rows, then a row that cancels.
 */
public class BottomMenuFragment extends DialogFragment {
    /**
     * Starts empty rather than null, so a menu shown without items has only the cancel row.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getActivity());
        list.setAdapter(new MenuItemAdapter(getActivity(), menuItems));
        root.addView(list);
        // Inflated with root for layout params but not attached, so the addView below adds it
        // exactly once.
        TextView cancel = (TextView) inflater.inflate(R.layout.menu_item, root, false);
        cancel.setText("取消");
        cancel.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
        // Cancel only closes the menu and runs no item action.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        return root;
    }
}
