/*
 * Binds shop listings into rows with a header photo, a lease or transfer marker with its price,
 * the title, number and location, and four tags. The tags cover area, shop type, operating status
 * and payment terms. The business type decides both the marker image and which price field is
 * shown.
 */
package com.melrobex.kk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.ShopListBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class TransferTendsAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {

    public TransferTendsAdapter( @Nullable List<ShopListBean> data) {
        super(R.layout.item_transfer_trends_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        ImageView img = helper.getView(R.id.header);
        ImageView img_type = helper.getView(R.id.coverge);
        LinearLayout ll = helper.getView(R.id.tag_linear);

        // The default image serves as the placeholder while loading, as the fallback when the URL
        // is null, and as the image shown when loading fails.
        RequestOptions options = new RequestOptions().fallback(R.mipmap.default_img).error(R.mipmap.default_img);
        Glide.with(mContext).load(item.getHeadPhoto()).apply(options.placeholder(R.mipmap.default_img)).into(img);
        // Type 0 shows the rent with a per-month unit. Any other type shows the transfer fee with
        // the same amount unit and no per-month part.
        if (item.getBusinessType() == 0) {
            img_type.setImageResource(R.mipmap.img_lease);
            helper.setText(R.id.money, Utils.stringFormater(item.getRent()) + "万元/月");
        }else {
            img_type.setImageResource(R.mipmap.img_transfer);
            helper.setText(R.id.money, Utils.stringFormater(item.getTransferFee()) + "万元");
        }
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.number, item.getNumber() + "")
                .setText(R.id.address, item.getLocation());


        String typeName = "";
        // Codes 1 to 6 get fixed labels. Zero, negative and larger codes all fall to the "other"
        // label.
        switch (item.getType()) {
            case 1:
                typeName = "商业街店铺";
                break;
            case 2:
                typeName = "写字楼配套";
                break;
            case 3:
                typeName = "社区底商";
                break;
            case 4:
                typeName = "临街门面";
                break;
            case 5:
                typeName = "档口摊位";
                break;
            case 6:
                typeName = "购物百货中心";
                break;
            default:
                typeName = "其他";
                break;
        }
        // Status 0 reads as operating and any other value as vacant. tag4 joins the deposit months
        // and the monthly payment, so 3 and 1 give 押3付1.
        helper.setText(R.id.tag1, item.getBuiltUpArea() + "m²")
                .setText(R.id.tag2, typeName)
                .setText(R.id.tag3, item.getOperStatus() == 0 ? "经营中" : "空置中")
                .setText(R.id.tag4, "押" + item.getDepositMonth() + "付" + item.getMonthlyPayment());

    }
}
