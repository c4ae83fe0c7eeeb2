/*
 * Feeds a list of MenuItem entries to a list view as the rows of a bottom menu. Each row is one
 * TextView whose background depends on its position, so the stack reads as one rounded block. A
 * single item gets the fully rounded background. With three items, position 0 gets the top, 1 the
 * middle and 2 the bottom background. With two items the middle case never matches. Text colour
 * follows the item's style, and clicks go to the item's own listener.
 */
package com.melrobex.kk.views.widget.bottomenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrobex.kk.R;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater listContainer;

	/**
	 * Held by reference, not copied, and read by getCount and getView on every call.
	 */
	private List<MenuItem> menuItems;

	public MenuItemAdapter(Context context, List<MenuItem> menuItems) {
		this.context = context;
		this.listContainer = LayoutInflater.from(context);
		this.menuItems = menuItems;
	}

	@Override
	public int getCount() {
		return this.menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions outside the list give null here, while getView indexes the list directly.
		if (position < this.menuItems.size() && position >= 0) {
			return this.menuItems.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows handed back for reuse keep their inflated layout. Every property below is set
		// again, so nothing from the earlier item remains.
		if (convertView == null) {
			convertView = listContainer.inflate(R.layout.menu_item, null);
		}
		MenuItem item = this.menuItems.get(position);
		// 文字内容
		TextView textView = (TextView) convertView.findViewById(R.id.menu_item);
		textView.setText(item.getText());

		//设置背景
		if (menuItems.size() == 1) {
			//只有一个按钮同时使用三个按钮的背景效果上下都是圆角
			textView.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
		} else if (position == 0) {
			//第一排的按钮设置成上面使用圆角的背景
			textView.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector);
		} else if (position < (menuItems.size() - 1)) {
			//中间的按钮设置成中间的按钮
			textView.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
		} else {
			//最后一排的按钮设置成下面使用圆角的背景
			textView.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
		}

		//设置字体颜色
		if (item.getStyle() == MenuItem.MenuItemStyle.COMMON) {
			// Only COMMON gets the common colour; any other style gets the stress colour.
			textView.setTextColor(ContextCompat.getColor(context, R.color.bottom_menu_btn_text_commom_color));
		} else {
			textView.setTextColor(ContextCompat.getColor(context, R.color.bottom_menu_btn_text_stress_color));
		}

		//设置按钮的点击事件
		MenuItemOnClickListener menuItemOnClickListener = item.getMenuItemOnClickListener();
		// A null listener clears any listener already set on a reused row.
		if (menuItemOnClickListener != null) {
			textView.setOnClickListener(menuItemOnClickListener);
		} else {
			textView.setOnClickListener(null);
		}

		// The same row view is returned whether it was newly inflated or reused.
		return convertView;
	}

}
