/*
 * Binds a job posting card: publisher avatar, job title, salary range, publisher name, an optional
 * shop name, a verification badge and a wrapping row of tag chips. The tags come from
 * item.getTagList() through a TagsFlexboxAdapter built on each bind. Tapping any tag opens
 * WebViewActivity on the recruitment detail route for that item's id. setUnShowFirstLine can hide
 * the top divider of the first row.
 */
package com.melrobex.kk.adapter.job;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.job.RecruitmentBean;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class RecruitmentAdapter extends BaseQuickAdapter<RecruitmentBean, BaseViewHolder> {
    private boolean unShowFirstLine = false;

    public void setUnShowFirstLine(boolean unShowFirstLine) {
        this.unShowFirstLine = unShowFirstLine;
    }

    public RecruitmentAdapter(@Nullable List<RecruitmentBean> data) {
        super(R.layout.item_zhaogong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentBean item) {
        // The first item is matched by reference. Both branches set visibility, so recycled rows
        // never keep a hidden divider.
        if (unShowFirstLine && getItemCount() > 0 && getItem(0) == item) {
            helper.getView(R.id.v_line1).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line1).setVisibility(View.VISIBLE);
        }
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageView iv_rz = helper.getView(R.id.iv_renzheng);

        RecyclerView idGangweixingzhi = helper.getView(R.id.id_gangweixingzhi);
        // A new flexbox manager is made on every bind. Chips run left to right and wrap to a new
        // line when the row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(helper.itemView.getContext());
        //方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //水平方向不够放置的时候让元素进行换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //多个item的对其方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        idGangweixingzhi.setLayoutManager(flexboxLayoutManager);

        // The chip list is rebuilt from the current item on each bind, so recycled rows show no
        // old tags.
        List<String> gangweixingzhi_list = Arrays.asList(item.getTagList());
        TagsFlexboxAdapter tagsFlexboxAdapter = new TagsFlexboxAdapter(gangweixingzhi_list);
        idGangweixingzhi.setAdapter(tagsFlexboxAdapter);

        // Taps on the tag chips open the detail page from this adapter. The listener captures this
        // bind's item, and it is replaced on the next bind.
        tagsFlexboxAdapter.setOnItemClickListener((adapter, view, position) -> {
            // For id 42 the parameters read "&id=42&isApp=true". Extras are found by exact key, so
            // renaming "webview_url" or "pareams" here also means changing the reading side.
            String url = "#/RecruitmentDetail";
            String params = "&id=" + item.getId() + "&isApp=true";
            mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("webview_url", url).putExtra("pareams", params));
        });
        // Without an avatar URL, the app logo is cropped to a circle. The default avatar covers
        // loading, errors and a null model.
        if (item.getAvatar() != null && !TextUtils.isEmpty(item.getAvatar()))
            Utils.loadCircleImg(KKApplication.getContext(), item.getAvatar(), imageView);
        else
            Glide.with(KKApplication.getContext())
                    .load(R.mipmap.applogo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .fallback(R.mipmap.default_avtar)
                            .error(R.mipmap.default_avtar)
                            .placeholder(R.mipmap.default_avtar)
                    )
                    .into(imageView);

        // An empty or null job string falls back to the job content.
        if (TextUtils.isEmpty(item.getJobStr()))
            helper.setText(R.id.tv_name, item.getJobContent());
        else
            helper.setText(R.id.tv_name, item.getJobStr());

        // -1 means negotiable. Otherwise both bounds are divided by 1000 with integer division, so
        // min 3000 and max 6500 show "3-6K/月". A max under 1000 still shows, for example as
        // "0-0K/月", because this view is never hidden.
        if (item.getMinSalary() == -1) {
            helper.setText(R.id.tv_xinzi, "面议");
        } else {
            helper.setText(R.id.tv_xinzi, (item.getMinSalary() > 0 ? item.getMinSalary() / 1000 : 0) + "-" + item.getMaxSalary() / 1000 + "K/月");
        }
        helper.setText(R.id.tv_username, item.getUserName());

        // A null or empty shop name hides the label with GONE, so it takes no space.
        if (!TextUtils.isEmpty(item.getShopName())) {
            helper.setText(R.id.tv_huoyuedu, item.getShopName());
            helper.itemView.findViewById(R.id.tv_huoyuedu).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(R.id.tv_huoyuedu).setVisibility(View.GONE);
        }


        // Shop verification takes priority. hasShopAuth 1 shows ic_ty_02 whatever hasAuth holds,
        // and only otherwise does hasAuth 1 show ic_ty_03.
        if (item.getHasShopAuth() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ty_02);
            iv_rz.setImageDrawable(drawable);
            iv_rz.setVisibility(View.VISIBLE);
        } else if (item.getHasAuth() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ty_03);
            iv_rz.setImageDrawable(drawable);
            iv_rz.setVisibility(View.VISIBLE);
        } else {
            iv_rz.setVisibility(View.GONE);
        }
    }
}
