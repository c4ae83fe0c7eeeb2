/*
 * Binds circle rows: a cover image with rounded corners of radius 6, the title, the description,
 * the join count and a join button that depends on whether the user has joined. The two-argument
 * constructor sets mtype. With mtype 1 the join button is hidden; with the default of 0 it is
 * shown. convert fills in the text and image, registers the button as a child click target, and
 * then leaves the button state to setJiaRu.
 */
package com.melrobex.kk.adapter.circle;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

public class CircleListAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {
    /**
     * A value of 1 hides the join button in every row, and any other value shows it.
     */
    int mtype=0;
    /**
     * This is read once from the application context when the adapter is created, and setJiaRu
     * uses it to look up the button backgrounds.
     */
    Resources resources = KKApplication.getContext().getResources();

    Drawable rlDrawable;

    public CircleListAdapter(@Nullable List<CircleBean> data) {
        super(R.layout.item_circle_list, data);
    }

    public CircleListAdapter(@Nullable List<CircleBean> data,int mtype) {
        super(R.layout.item_circle_list, data);
        this.mtype=mtype;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(mContext, 6));
        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getImage()).apply(requestOptions).into(iv_image);

        helper.setText(R.id.tv_name,item.getTitleName());
        helper.setText(R.id.tv_subname,item.getContent());
        helper.setText(R.id.tv_number,item.getJoinCount()+"人已加入");
        // Taps on ll_jiaru go to the adapter's item-child click listener, so the screen that owns
        // this adapter handles the join action.
        helper.addOnClickListener(R.id.ll_jiaru);

        setJiaRu(helper,item);
    }

    private void setJiaRu(BaseViewHolder helper,CircleBean item) {
        LinearLayout ll_jiaru=helper.getView(R.id.ll_jiaru);
        TextView tv_jiaru=helper.getView(R.id.tv_jiaru);

        if (mtype==1){
            ll_jiaru.setVisibility(View.GONE);
        }else{
            // The two branches cover both boolean values, so rlDrawable is always assigned before
            // setBackground. For example, hasJoin false gives the btn_publish_yellow_bg background
            // and the label 立即加入 ("join now").
            if (!item.isHasJoin()){
                rlDrawable = resources.getDrawable(R.drawable.btn_publish_yellow_bg);
                tv_jiaru.setText("立即加入");

            }else if (item.isHasJoin()){
                rlDrawable = resources.getDrawable(R.drawable.boder_info_banner);
                tv_jiaru.setText("已加入");
            }
            ll_jiaru.setBackground(rlDrawable);
            ll_jiaru.setVisibility(View.VISIBLE);
        }
    }
}
