/*
 * Binds cards for people of possible interest with a round avatar, nickname and follow button, and
 * sizes each card to a third of the usable screen width. setGuanzhu picks the button background
 * and label from followStatus 0, 1 or 2 and then sets the card width. Button taps go to the
 * adapter's item-child click listener.
 */
package com.melrobex.kk.adapter.circle;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.InterestPeopleBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

/**
 * 感兴趣的人
 */

public class InterestPeopleAdapter extends BaseQuickAdapter<InterestPeopleBean, BaseViewHolder> {
    Resources resources = KKApplication.getContext().getResources();
    /**
     * All rows share this field, and setGuanzhu reassigns it on each bind before applying it as
     * the button background.
     */
    Drawable rlDrawable;

    public InterestPeopleAdapter(@Nullable List<InterestPeopleBean> data) {
        super(R.layout.item_interest_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestPeopleBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        Utils.loadCircleImg(KKApplication.getContext(),item.getAvatar(),iv_image);
        helper.setText(R.id.tv_name, item.getNickName());

        setGuanzhu(helper, item);
        helper.addOnClickListener(R.id.ll_guanzhu);
    }

    private void setGuanzhu(BaseViewHolder helper, InterestPeopleBean item) {
        LinearLayout ll_item=helper.getView(R.id.ll_item);
        LinearLayout ll_guanzhu=helper.getView(R.id.ll_guanzhu);
        TextView tv_guanzhu=helper.getView(R.id.tv_guanzhu);

        if (item.getFollowStatus() == 0) {//未关注
            rlDrawable = resources.getDrawable(R.drawable.bg_13_yellow_bg);
            tv_guanzhu.setText("+ 关注");
        } else if (item.getFollowStatus() == 1) {//已关注
            rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
            tv_guanzhu.setText("已关注");
        } else if (item.getFollowStatus() == 2) {//互相关注
            rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
            tv_guanzhu.setText("互相关注");
        }
        ll_guanzhu.setBackground(rlDrawable);
        // The cast requires the card root's layout params to be GridLayoutManager.LayoutParams,
        // which means the card must sit directly in a RecyclerView laid out by a
        // GridLayoutManager; any other parent throws ClassCastException.
        GridLayoutManager.LayoutParams linearParams = (GridLayoutManager.LayoutParams) ll_item.getLayoutParams();
        int wei = mContext.getResources().getDisplayMetrics().widthPixels ;
        // three items per row, 54dp of horizontal spacing in total
        linearParams.width = (wei-Utils.dip2px(KKApplication.getContext(),54.0F))/3;
        ll_item.setLayoutParams(linearParams);
    }
}
