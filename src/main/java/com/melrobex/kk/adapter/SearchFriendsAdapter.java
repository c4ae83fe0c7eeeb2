/*
 * Binds user search results into the shared contact row layout, showing only the user name and a
 * round avatar loaded through Utils.loadCircleImg. The phone number, nickname, re-add and
 * add-status views in that layout are hidden on every bind. Because of this, a search result row
 * shows none of those details even when the view is recycled.
 */
package com.melrobex.kk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.SearchUserBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class SearchFriendsAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> {


    public SearchFriendsAdapter( @Nullable List<SearchUserBean> data) {
        super(R.layout.item_contact_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean item) {
        helper.setText(R.id.name, item.getUsserName());
        ImageView img = helper.getView(R.id.coverg);
        Utils.loadCircleImg(mContext,item.getUserHeadPortrait(),img);
        TextView phoneNumber = helper.getView(R.id.phone_number);
        TextView nickName = helper.getView(R.id.nickName);
        TextView reAdd = helper.getView(R.id.reAdd);
        TextView addStatus = helper.getView(R.id.add_status);
        phoneNumber.setVisibility(View.GONE);
        nickName.setVisibility(View.GONE);
        reAdd.setVisibility(View.GONE);
        addStatus.setVisibility(View.GONE);
    }
}
