/*
 * Binds one provider entry per row into item_renvoation_layout. Each row gets a VIP badge picked
 * from the entry's flag, a round logo, the name, the case count, the distance in km, and up to
 * three promotional pictures loaded with Glide. The constructor keeps its own reference to the
 * list it passes to the base adapter, and convert uses that list's size to hide the separator
 * under the last row. Because rows are recycled, every branch of the picture switch either loads
 * or clears each of the three image views, so a reused row does not keep another entry's pictures.
 */
package com.melrobex.kk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.RenvoationInfoBean;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;

public class RenvoationAdapter extends BaseQuickAdapter<RenvoationInfoBean.ListBean, BaseViewHolder> {
    /**
     * Same list handed to the base adapter. Only its size is read, in the separator check at the
     * end of convert.
     */
    private List<RenvoationInfoBean.ListBean> data;

    public RenvoationAdapter( @Nullable List<RenvoationInfoBean.ListBean> data) {
        super(R.layout.item_renvoation_layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RenvoationInfoBean.ListBean item) {

        ImageView head = helper.getView(R.id.averge);
        ImageView vip = helper.getView(R.id.vip);
        ImageView img1 = helper.getView(R.id.img1);
        ImageView img2 = helper.getView(R.id.img2);
        ImageView img3 = helper.getView(R.id.img3);
        // Only an isVip of exactly 0 shows the non-VIP badge; any other value shows the VIP one.
        if (item.getIsVip() == 0) {
            vip.setImageResource(R.mipmap.not_vip);
        } else {
            vip.setImageResource(R.mipmap.vip);
        }
        Utils.loadCircleImg(null, item.getLogo(), head);
        helper.setText(R.id.show_name, item.getCompanyName())
                .setText(R.id.tv_demo, item.getCaseNum() + "")
                .setText(R.id.tv_right, item.getDistance() + "km");

        List<String> imgList = item.getPromotionalPictureList();
        Logger.d("imgList:" + imgList.size() + " position:" + helper.getAdapterPosition());
        LinearLayout lin = helper.getView(R.id.ll_img);
        // The picture strip is hidden when there are no pictures or when the provider type is 2.
        // For type 2 the switch below still loads the pictures into the hidden views.
        if (imgList.size() == 0 || item.getServiceProviderType() == 2) {
            lin.setVisibility(View.GONE);
        } else {
            lin.setVisibility(View.VISIBLE);
        }
        // A size of 4 or more takes the default branch and shows only the first three entries, the
        // same as size 3.
        switch (imgList.size()) {
            case 0:
                Glide.with(KKApplication.getContext()).clear(img1);
                Glide.with(KKApplication.getContext()).clear(img2);
                Glide.with(KKApplication.getContext()).clear(img3);
                break;
            case 1:
                Glide.with(KKApplication.getContext()).load(imgList.get(0)).into(img1);
                Glide.with(KKApplication.getContext()).clear(img2);
                Glide.with(KKApplication.getContext()).clear(img3);
                break;
            case 2:
                Glide.with(KKApplication.getContext()).load(imgList.get(0)).into(img1);
                Glide.with(KKApplication.getContext()).load(imgList.get(1)).into(img2);
                Glide.with(KKApplication.getContext()).clear(img3);
                break;
            case 3:
                Glide.with(KKApplication.getContext()).load(imgList.get(0)).into(img1);
                Glide.with(KKApplication.getContext()).load(imgList.get(1)).into(img2);
                Glide.with(KKApplication.getContext()).load(imgList.get(2)).into(img3);
                break;
            default:
                Glide.with(KKApplication.getContext()).load(imgList.get(0)).into(img1);
                Glide.with(KKApplication.getContext()).load(imgList.get(1)).into(img2);
                Glide.with(KKApplication.getContext()).load(imgList.get(2)).into(img3);
                break;
        }

        // The separator is hidden only on the row whose adapter position equals the last index of
        // data. For example, with 5 entries the row at position 4 has no separator and positions 0
        // to 3 do.
        helper.setVisible(R.id.sep, helper.getAdapterPosition() != data.size() - 1);
    }

}
