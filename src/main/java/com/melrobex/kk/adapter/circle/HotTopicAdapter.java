/*
 * Binds hot topic rows with the title, an optional heat number with a hot icon, and a rank badge
 * for the top three topics. The rank comes from comparing the item's id with the ids at indices 0,
 * 1 and 2 of the adapter's data, not from the row's position.
 */
package com.melrobex.kk.adapter.circle;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.TopicBean;

import java.util.List;

public class HotTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public HotTopicAdapter(@Nullable List<TopicBean> data) {
        super(R.layout.item_hot_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        TextView tv_sort=helper.getView(R.id.tv_sort);
        ImageView iv_hot=helper.getView(R.id.iv_hot);
        helper.setText(R.id.tv_name,item.getTitleName());

        // The hot icon appears only when a number string is present; the number text is set then
        // and cleared otherwise.
        if (item.getMaxNumberString() != null && !TextUtils.isEmpty(item.getMaxNumberString())){
            helper.setText(R.id.tv_number,item.getMaxNumberString());
            iv_hot.setVisibility(View.VISIBLE);
        }else{
            helper.setText(R.id.tv_number,"");
            iv_hot.setVisibility(View.GONE);
        }

        // The comparisons stop at the first match, so the row at index k, where k is below 3,
        // reads only indices 0 to k; a list of two items therefore binds without reading index 2.
        // A row that shares an id with one of the first three gets that row's rank, and any other
        // row gets an empty badge.
        if (item.getId().equals(mData.get(0).getId())){
            tv_sort.setText("1");
            tv_sort.setTextColor(Color.parseColor("#FC3C57"));
        }else if (item.getId().equals(mData.get(1).getId())){
            tv_sort.setText("2");
            tv_sort.setTextColor(Color.parseColor("#FF7C32"));
        }else if (item.getId().equals(mData.get(2).getId())){
            tv_sort.setText("3");
            tv_sort.setTextColor(Color.parseColor("#FFBD3C"));
        }else{
            tv_sort.setText("");
        }

    }
}
