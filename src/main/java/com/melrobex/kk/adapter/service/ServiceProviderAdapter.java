/*
 * Binds service provider rows: a rounded photo, name, recent browse count, three tags and a
 * divider. Clicks on the content area and on the free button are registered so the owner's
 * child-click listener can tell them apart.
 */
package com.melrobex.kk.adapter.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.ServiceProviderBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.RoundImageView;

import java.util.List;

public class ServiceProviderAdapter extends BaseQuickAdapter<ServiceProviderBean, BaseViewHolder> {

    int type = 0;

    public ServiceProviderAdapter(@Nullable List<ServiceProviderBean> data, int type) {
        super(R.layout.serviceprovider, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceProviderBean item) {
        // Child clicks reach the adapter's OnItemChildClickListener, with the view id identifying
        // which one was tapped.
        helper.addOnClickListener(R.id.rl_content);// 注册需要点击的子View的id
        helper.addOnClickListener(R.id.tv_free);
        View v_line = helper.getView(R.id.v_line);
        RoundImageView iv_detiliamge = helper.getView(R.id.iv_detiliamge);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tv_content1 = helper.getView(R.id.tv_content1);
        TextView tv_content2 = helper.getView(R.id.tv_content2);
        TextView tv_content3 = helper.getView(R.id.tv_content3);
        TextView tvScanCount = helper.getView(R.id.tv_scancount);
        // Loads the door photo with a corner radius of 10 through the shared utility.
        Utils.loadCornerImg(mContext, item.getDoorPhotoUrl(), iv_detiliamge, 10);
        tvName.setText(item.getProviderName());
        // The count is placed between the "recent browses" prefix and the "times" suffix, for
        // example 12 gives 近期浏览12次.
        tvScanCount.setText("近期浏览" + item.getBrowseNumber() + "次");
        // The tags are shown when there are at least three entries. With a null list or fewer
        // than three entries, they are hidden.
        tv_content1.setVisibility(View.VISIBLE);
        tv_content2.setVisibility(View.VISIBLE);
        tv_content3.setVisibility(View.VISIBLE);
        // Only the first three entries are used, even if the array is longer.
        if (item.getRandomList()!=null&&item.getRandomList().length >= 3) {
            tv_content1.setText(item.getRandomList()[0]);
            tv_content2.setText(item.getRandomList()[1]);
            tv_content3.setText(item.getRandomList()[2]);
        } else {
            tv_content1.setVisibility(View.GONE);
            tv_content2.setVisibility(View.GONE);
            tv_content3.setVisibility(View.GONE);
        }
        // The divider is hidden only on the last data row.
        if (mData.size() - 1 == helper.getAdapterPosition()) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }
}
