/*
 * Binds each group row in a draggable list: name, member count, circular avatar and a tag chosen
 * by group type. It also hides the divider on the last row. Each bind installs fresh click
 * listeners for the content area and the second right-hand menu item, and each listener gets this
 * adapter.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.GroupBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class GroupAdapter extends BaseItemDraggableAdapter<GroupBean, BaseViewHolder> {

    /**
     * Holds the same list handed to the base class, so its size matches the rows the adapter
     * shows.
     */
    private List<GroupBean> data;

    public GroupAdapter(List<GroupBean> data) {
        super(R.layout.group_item_layout, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {
        helper.setText(R.id.group_name, item.getGroupName()).setText(R.id.group_number, item.getMemberNum() + "人");
        Utils.loadCircleImg(null, item.getGroupUrl(), helper.getView(R.id.avatar));
        // Types 1 and 2 show the tag with different labels, and type 3 hides it. Any other value
        // leaves the tag as the recycled view last had it.
        switch (item.getType()) {
            case 1:
                helper.setVisible(R.id.department, true).setText(R.id.department, "全员群");
                break;
            case 2:
                helper.setVisible(R.id.department, true).setText(R.id.department, "部门群");
                break;
            case 3:
                helper.setVisible(R.id.department, false);
                break;
        }
        // Only the row at position size−1 loses its divider. With three groups, position 2 hides
        // it and positions 0 and 1 show it.
        if (helper.getAdapterPosition() == data.size() - 1) {
            helper.setVisible(R.id.divider, false);
        } else {
            helper.setVisible(R.id.divider, true);
        }
        // New listener objects are created on every bind, so a recycled view never keeps one tied
        // to an older row.
        helper.getView(R.id.right_menu_2).setOnClickListener(new GroupRightMenuClickListener(this));
        helper.getView(R.id.content).setOnClickListener(new GroupContentClickListener(this));
    }
}
