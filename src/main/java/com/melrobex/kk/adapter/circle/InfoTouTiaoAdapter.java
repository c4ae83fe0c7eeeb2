/*
 * Binds headline rows with the title, the source and the browse count from getFakeBrowseCount.
 */
package com.melrobex.kk.adapter.circle;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.InfoBean;

import java.util.List;

public class InfoTouTiaoAdapter extends BaseQuickAdapter<InfoBean.HeadlinesBean, BaseViewHolder> {
    public InfoTouTiaoAdapter(@Nullable List<InfoBean.HeadlinesBean> data) {
        super(R.layout.item_info_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean.HeadlinesBean item) {
        TextView tv_title=helper.getView(R.id.tv_title);
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_scan=helper.getView(R.id.tv_scan);
        tv_title.setText(item.getTitle());
        tv_name.setText(item.getSource());
        // The count is joined with 浏览 ("views"), so a count of 120 is shown as 120浏览.
        tv_scan.setText(item.getFakeBrowseCount()+"浏览");
    }
}
