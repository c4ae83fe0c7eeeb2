/*
 * Binds article items in three layouts chosen by each item's type: a single image, a row of up to
 * three images, or a block that holds a nested headline list. Type codes are mapped to layouts in
 * the constructors, and the base class picks the layout from the item's type. An optional flag
 * hides the divider above the first item. Tapping a headline opens WebViewActivity through the
 * context given to the two-argument constructor.
 */
package com.melrobex.kk.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.InfoTouTiaoAdapter;
import com.melrobex.kk.bean.InfoBean;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.CenterAlignImageSpan;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class InfoAdapter extends BaseMultiItemQuickAdapter<InfoBean.ArticleBean.ListBean, BaseViewHolder> {

    /**
     * These values must match the item types the beans report, because addItemType maps each code
     * to its layout.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TouTiao = 5;

    /**
     * When true, the item at index 0 is bound with its divider gone, and every other item gets it
     * visible.
     */
    boolean noShowFirstDivider = false;

    /**
     * Kept between calls to setTitleWhenTop, which replaces it on each pinned title.
     */
    Drawable rlDrawable;
    Resources resources;
    /**
     * Set only by the two-argument constructor, and used to start the web page when a headline is
     * tapped.
     */
    Context context;

    /**
     * Resources always come from the application context, whichever constructor runs.
     */
    public InfoAdapter(List<InfoBean.ArticleBean.ListBean> data) {
        super(data);
        addItemType(TYPE_SINGLE, R.layout.item_info_single_layout);
        addItemType(TYPE_THREE, R.layout.item_info_three_layout);
        addItemType(TYPE_TouTiao, R.layout.item_shixun_toutiao);
        resources = KKApplication.getContext().getResources();
    }

    public InfoAdapter(List<InfoBean.ArticleBean.ListBean> data, Context context) {
        super(data);
        addItemType(TYPE_SINGLE, R.layout.item_info_single_layout);
        addItemType(TYPE_THREE, R.layout.item_info_three_layout);
        addItemType(TYPE_TouTiao, R.layout.item_shixun_toutiao);
        this.context = context;
        resources = KKApplication.getContext().getResources();
    }

    /**
     * Affects only rows bound after the call, so a refresh of the list is needed for rows already
     * on screen.
     */
    public void setNoShowFirstDivider(boolean noShowFirstDivider) {
        this.noShowFirstDivider = noShowFirstDivider;
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean.ArticleBean.ListBean item) {
        if (noShowFirstDivider) {
            // Compares by reference, so only the exact object stored at index 0 matches, not an
            // equal copy.
            if (getItemCount() > 0 && getItem(0) == item) {
                helper.getView(R.id.divider).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.divider).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.divider).setVisibility(View.VISIBLE);
        }

        // The view type is the layout code the base class chose for this item, so each case reads
        // only views that exist in that layout.
        switch (helper.getItemViewType()) {
            case TYPE_SINGLE:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.source, item.getSource())
                        .setText(R.id.read_number, item.getBrowseCountStr() + "浏览");


                RoundedImageView img = (RoundedImageView) helper.getView(R.id.img);
                //单图
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    img.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImgList().get(0)).placeholder(R.mipmap.default_img).into(img);
                } else {
                    img.setVisibility(View.GONE);
                }
                break;
            case TYPE_THREE:
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.source, item.getSource())
                        .setText(R.id.read_number, item.getBrowseCountStr() + "浏览");
                RoundedImageView img1 = (RoundedImageView) helper.getView(R.id.img1);
                RoundedImageView img2 = (RoundedImageView) helper.getView(R.id.img2);
                RoundedImageView img3 = (RoundedImageView) helper.getView(R.id.img3);
                // The first two images are read without a size check, and only the third is
                // guarded by size > 2.
                Glide.with(mContext).load(item.getImgList().get(0)).placeholder(R.mipmap.default_img).into(img1);
                Glide.with(mContext).load(item.getImgList().get(1)).placeholder(R.mipmap.default_img).into(img2);
                if (item.getImgList().size() > 2) {
                    img3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImgList().get(2)).placeholder(R.mipmap.default_img).into(img3);
                } else {
                    // INVISIBLE, not GONE, keeps the third slot's space so the first two images
                    // keep their widths.
                    img3.setVisibility(View.INVISIBLE);
                }
                break;
            case TYPE_TouTiao:
                // Each bind creates a new layout manager and a new nested adapter over the item's
                // headlines, replacing whatever the recycled view held.
                RecyclerView rc_toutiao = helper.getView(R.id.rc_toutiao);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                rc_toutiao.setLayoutManager(linearLayoutManager);
                InfoTouTiaoAdapter touTiaoAdapter = new InfoTouTiaoAdapter(item.getHeadlines());
                rc_toutiao.setAdapter(touTiaoAdapter);
                touTiaoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Ignores taps when the headline list is null or shorter than the tapped
                        // position.
                        if (item.getHeadlines() == null || item.getHeadlines().size() <= position) {
                            return;
                        }
                        // For a headline with id 42, the string becomes "&id=42&isApp=true", which
                        // is sent under the "pareams" extra beside a fixed route under
                        // "webview_url".
                        String params = "&id=" + item.getHeadlines().get(position).getId() + "&isApp=" + true;
                        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("webview_url", "#/RealTimeInfo").putExtra("pareams", params));


                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Prefixes a pinned title (top == 1) with a label and draws a drawable over that label. Other
     * titles are set as plain text.
     */
    private void setTitleWhenTop(BaseViewHolder helper, InfoBean.ArticleBean.ListBean item) {
        TextView title = helper.getView(R.id.title);
        if (item.getTop() == 1) {
            String text = "置顶 " + item.getTitle();
            SpannableString spannableString = new SpannableString(text);
            rlDrawable = resources.getDrawable(R.mipmap.zhiding);
            // The drawable's bounds are 32×18 dp converted to pixels, so its size does not depend
            // on the text size.
            rlDrawable.setBounds(0, 0, Utils.dip2px(KKApplication.getContext(), 32), Utils.dip2px(KKApplication.getContext(), 18));
            CenterAlignImageSpan span = new CenterAlignImageSpan(rlDrawable);
            // The span covers only the label's two characters, so the space after it stays visible
            // between the icon and the title.
            spannableString.setSpan(span, 0, "置顶".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        } else {
            title.setText(item.getTitle());
        }
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    private void setAnimation(BaseViewHolder helper, InfoBean.ArticleBean.ListBean item) {
    }
}
