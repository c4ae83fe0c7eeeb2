/*
 * Binds designer entries into the same row layout the provider list uses, then reshapes it. The
 * VIP badge and the demo block are hidden, the job title view is shown, and the right-hand text
 * shows a works count. Up to three of the designer's cases fill the three picture slots, each with
 * its cover loaded through Glide and its case name in the matching caption. Clicks on the three
 * pictures are registered as child clicks, so whoever owns the adapter handles them through the
 * base adapter's child click listener and tells them apart by view id.
 */
package com.melrobex.kk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.RenvoationTeamBean;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;

public class RenvoationDesginTeamAdapter extends BaseQuickAdapter<RenvoationTeamBean.ListBean, BaseViewHolder> {

    public RenvoationDesginTeamAdapter(@Nullable List<RenvoationTeamBean.ListBean> data) {
        super(R.layout.item_renvoation_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenvoationTeamBean.ListBean item) {

        ImageView head = helper.getView(R.id.averge);
        ImageView vip = helper.getView(R.id.vip);
        // Hidden on every bind because the shared layout normally shows this badge.
        vip.setVisibility(View.GONE);
        ImageView img1 = helper.getView(R.id.img1);
        ImageView img2 = helper.getView(R.id.img2);
        ImageView img3 = helper.getView(R.id.img3);
        // Registered again on each bind. With BaseQuickAdapter, these clicks reach the item child
        // click listener together with the clicked view and the row position.
        helper.addOnClickListener(R.id.img1)
                .addOnClickListener(R.id.img2)
                .addOnClickListener(R.id.img3);
        LinearLayout ll_demo = helper.getView(R.id.ll_demo);
        TextView designerJob = helper.getView(R.id.designerJob);
        // Both visibilities are set on every bind, so a recycled row always ends up in the
        // designer arrangement.
        ll_demo.setVisibility(View.GONE);
        designerJob.setVisibility(View.VISIBLE);
        // Job codes 1 to 6 map to fixed titles. Any other code clears the text on this view.
        if (item.getDesignerJob() == 1) {
            designerJob.setText("设计师");
        } else if (item.getDesignerJob() == 2) {
            designerJob.setText("设计师总监");
        } else if (item.getDesignerJob() == 3) {
            designerJob.setText("首席设计师");
        } else if (item.getDesignerJob() == 4) {
            designerJob.setText("项目经理");
        } else if (item.getDesignerJob() == 5) {
            designerJob.setText("工程主管");
        } else if (item.getDesignerJob() == 6) {
            designerJob.setText("工程部总监");
        } else {
            designerJob.setText("");
        }
        Utils.loadCircleImg(null, item.getDesignerHeadPortrait(), head);
        helper.setText(R.id.show_name, item.getDesignerName())
                .setText(R.id.tv_right, "作品" + item.getWorkNum());

        // Index i of the case list feeds img(i+1) and tv_img(i+1). Slots without a case get their
        // image cleared and their caption set to empty, so recycled rows keep no old content. For
        // example, 2 cases fill slots 1 and 2 and blank slot 3, while 5 cases take the default
        // branch and show only the first three.
        List<RenvoationTeamBean.ListBean.CaseListBean> imgList = item.getCaseList();
        Logger.d("imgList:" + imgList.size() + " position:" + helper.getAdapterPosition());
        switch (imgList.size()) {
            case 0:
                Glide.with(KKApplication.getContext()).clear(img1);
                Glide.with(KKApplication.getContext()).clear(img2);
                Glide.with(KKApplication.getContext()).clear(img3);
                helper.setText(R.id.tv_img1, "");
                helper.setText(R.id.tv_img2, "");
                helper.setText(R.id.tv_img3, "");
                break;
            case 1:
                Glide.with(KKApplication.getContext()).load(imgList.get(0).getCaseFirstPicture()).into(img1);
                Glide.with(KKApplication.getContext()).clear(img2);
                Glide.with(KKApplication.getContext()).clear(img3);
                helper.setText(R.id.tv_img1, item.getCaseList().get(0).getCaseName());
                helper.setText(R.id.tv_img2, "");
                helper.setText(R.id.tv_img3, "");
                break;
            case 2:
                Glide.with(KKApplication.getContext()).load(imgList.get(0).getCaseFirstPicture()).into(img1);
                Glide.with(KKApplication.getContext()).load(imgList.get(1).getCaseFirstPicture()).into(img2);
                Glide.with(KKApplication.getContext()).clear(img3);
                helper.setText(R.id.tv_img1, item.getCaseList().get(0).getCaseName());
                helper.setText(R.id.tv_img2, item.getCaseList().get(1).getCaseName());
                helper.setText(R.id.tv_img3, "");
                break;
            case 3:
                Glide.with(KKApplication.getContext()).load(imgList.get(0).getCaseFirstPicture()).into(img1);
                Glide.with(KKApplication.getContext()).load(imgList.get(1).getCaseFirstPicture()).into(img2);
                Glide.with(KKApplication.getContext()).load(imgList.get(2).getCaseFirstPicture()).into(img3);
                helper.setText(R.id.tv_img1, item.getCaseList().get(0).getCaseName());
                helper.setText(R.id.tv_img2, item.getCaseList().get(1).getCaseName());
                helper.setText(R.id.tv_img3, item.getCaseList().get(2).getCaseName());
                break;
            default:
                Glide.with(KKApplication.getContext()).load(imgList.get(0).getCaseFirstPicture()).into(img1);
                Glide.with(KKApplication.getContext()).load(imgList.get(1).getCaseFirstPicture()).into(img2);
                Glide.with(KKApplication.getContext()).load(imgList.get(2).getCaseFirstPicture()).into(img3);
                helper.setText(R.id.tv_img1, item.getCaseList().get(0).getCaseName());
                helper.setText(R.id.tv_img2, item.getCaseList().get(1).getCaseName());
                helper.setText(R.id.tv_img3, item.getCaseList().get(2).getCaseName());
                break;
        }
    }
}
