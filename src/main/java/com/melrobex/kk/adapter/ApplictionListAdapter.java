/*
 * Binds friend-application records into list rows, each showing a circular avatar, nickname and
 * remark. Clicks on the reAdd button are registered with addOnClickListener, so they reach the
 * adapter's child-click listener rather than being handled here. Each record's state, and its type
 * when the state is 0, decide whether the row shows the reAdd button or the add_status label, and
 * what text it carries.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.FriendsApplyBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class ApplictionListAdapter extends BaseQuickAdapter<FriendsApplyBean,BaseViewHolder> {

    public ApplictionListAdapter(@Nullable List<FriendsApplyBean> data) {
         super(R.layout.application_item_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsApplyBean item) {
        ImageView imageView=helper.getView(R.id.coverg);
        Utils.loadCircleImg(null,item.getHeardUrl(),imageView);
        helper.setText(R.id.name,item.getNickeName());
        helper.setText(R.id.remark,item.getRemark());
        helper.addOnClickListener(R.id.reAdd);
        // Rows are recycled, so both views are made visible again before a branch hides one of
        // them. For a state other than 0, 1 or 2, both stay visible and keep whatever text they
        // last held.
        helper.setVisible(R.id.reAdd,true);
        helper.setVisible(R.id.add_status,true);
        if(item.getState()==2){
            helper.setText(R.id.add_status,"已添加");
            helper.setVisible(R.id.reAdd,false);
        }else if(item.getState()==1){
            helper.setText(R.id.reAdd,"再次添加");
            helper.setVisible(R.id.add_status,false);
        }else if(item.getState()==0){
            // When the state is 0, type 1 gets the same add-again text as state 1, and any other
            // type gets the agree-to-add text.
            if(item.getType()==1){
                helper.setText(R.id.reAdd,"再次添加");
                helper.setVisible(R.id.add_status,false);
            }else{
                helper.setText(R.id.reAdd,"同意添加");
                helper.setVisible(R.id.add_status,false);
            }
        }

    }
}
