/*
 * Binds headline cards for a horizontal banner: title, category, view count and a rounded cover
 * image. The card width depends on how many headlines there are. A single card is wider than cards
 * in a list of several, and both are computed from the width passed to the constructor. Taps on
 * the image are reported as child clicks through the base adapter.
 */
package com.melrobex.kk.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.InfoBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

public class NewsBannerAdapter extends BaseQuickAdapter<InfoBean.HeadlinesBean, BaseViewHolder> {
    /**
     * Hides the base class's field of the same name, so code here uses the context passed in.
     */
    Context mContext;
    /**
     * The same list the base class shows; its size decides which card width is used.
     */
    List<InfoBean.HeadlinesBean> mData;
    /**
     * Total width in pixels from which the card width is derived by subtracting a dp margin.
     */
    int mWidth = 0;

    public NewsBannerAdapter(@Nullable List<InfoBean.HeadlinesBean> data, Context context, int width) {
        super(R.layout.item_news_flash_banner, data);
        this.mData = data;
        this.mContext = context;
        this.mWidth = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean.HeadlinesBean item) {
        ImageView img = helper.getView(R.id.image);
        RelativeLayout rl_banner = helper.getView(R.id.rl_banner);

        // Registers the image for the base adapter's child click callback, so callers handle taps
        // there.
        helper.addOnClickListener(R.id.image);

        TextView title = helper.getView(R.id.tv_title);
        TextView name = helper.getView(R.id.tv_name);
        TextView scan = helper.getView(R.id.tv_scan);
        title.setText(item.getTitle());
        name.setText(item.getCategory());
        scan.setText("阅读" + item.getViewCount());

        // Rounds image corners with a radius of 8, which GlideRoundTransform receives with the
        // context.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 8));
        RelativeLayout.LayoutParams rl_Params = (RelativeLayout.LayoutParams) rl_banner.getLayoutParams();
        // A single card gets mWidth minus 30 dp. At a density of 3 and mWidth 1080, that is 1080 −
        // 90 = 990 px wide and 555 px high.
        if (mData != null && mData.size() == 1) {
            rl_Params.width = mWidth - Utils.dip2px(mContext, 30);
            rl_Params.height = Utils.dip2px(mContext, 185);
            // Sets a new LayoutParams built from the edited ones, so the changed width and height
            // take effect.
            rl_banner.setLayoutParams(new RelativeLayout.LayoutParams(rl_Params));
            if (item.getImgList() != null && item.getImgList().size() > 0) {
                // Loads the first image with the default drawable as placeholder; a card with no
                // images loads that drawable itself.
                Glide.with(mContext).load(item.getImgList().get(0)).apply(options.placeholder(R.mipmap.news_default)).into(img);
            } else {
                Glide.with(mContext).load(R.mipmap.news_default).apply(options).into(img);
            }


        } else if (mData != null && mData.size() > 1) {
            rl_Params.width = mWidth - Utils.dip2px(mContext, 57);
            rl_Params.height = Utils.dip2px(mContext, 185);
            rl_banner.setLayoutParams(new RelativeLayout.LayoutParams(rl_Params));
            if (item.getImgList() != null && item.getImgList().size() > 0) {
                Glide.with(mContext).load(item.getImgList().get(0)).apply(options.placeholder(R.mipmap.news_default)).into(img);
            } else {
                Glide.with(mContext).load(R.mipmap.news_default).apply(options).into(img);
            }
        }
    }
}
