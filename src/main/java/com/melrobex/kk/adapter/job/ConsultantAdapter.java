/*
 * Lays out consultant cards as a stack. Only the last few list positions are visible: the last two
 * are fully drawn and the two before them fade out. Each card binds a name, an introduction, a QR
 * image loaded with Glide and a circular avatar. Tapping the consult label opens a
 * ConsultantDialog whose confirm starts the system dialer with the item's number. A long press on
 * the card offers to save the QR bitmap to the gallery. All visibility and alpha choices come from
 * comparing the item, by reference, with the tail of the list.
 */
package com.melrobex.kk.adapter.job;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.job.ConsultantBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.toastutil.ToastUtils;
import com.melrobex.kk.views.dialog.ConsultantDialog;

public class ConsultantAdapter extends BaseQuickAdapter<ConsultantBean, BaseViewHolder> {


    public ConsultantAdapter() {
        super(R.layout.item_consultant);
    }


    @Override
    protected void convert(BaseViewHolder helper, ConsultantBean item) {
        TextView tvName = helper.getView(R.id.txt_username);
        tvName.setText(item.salesmanName);
        TextView tvIntro = helper.getView(R.id.txt_introduce);
        tvIntro.setText(item.selfIntroduction);
        helper.getView(R.id.txt_consult).setOnClickListener(v -> {
            ConsultantDialog dialog = new ConsultantDialog(mContext);
            dialog.setConfirmClick(() -> {
                // ACTION_DIAL opens the dialer with "tel:" plus the number filled in. The user
                // still places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                //url:统一资源定位符
                //uri:统一资源标示符（更广）
                intent.setData(Uri.parse("tel:" + item.tel));
                //开启系统拨号器
                mContext.startActivity(intent);
            });
            dialog.show();
            dialog.setConfirmText("拨号 " + item.tel);
        });
        ImageView ivCode = helper.getView(R.id.img_code);
        // Loading through the application context ties the Glide request to the application
        // lifecycle rather than to the hosting screen.
        Glide.with(KKApplication.getContext()).load(item.qrCode).into(ivCode);
        ImageView ivHeader = helper.getView(R.id.img_header);
        Utils.loadCircleImg(null, item.picture, ivHeader);


        helper.getView(R.id.rl_content).setOnLongClickListener(v -> {
            ConsultantDialog dialog = new ConsultantDialog(mContext);
            dialog.setConfirmClick(() -> {
                // Saves only when the QR image loaded into ivCode is a BitmapDrawable. The
                // millisecond timestamp keeps file names distinct across repeated saves.
                if (!(ivCode.getDrawable() instanceof BitmapDrawable)) {
                    ToastUtils.show(mContext, "保存失败");
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) ivCode.getDrawable()).getBitmap();
                boolean b = Utils.saveImageToAndroidQGallery(mContext, bitmap, "tckk_" + System.currentTimeMillis());
                ToastUtils.show(mContext, b ? "保存成功" : "保存失败");
            });
            dialog.show();
            dialog.setConfirmText("保存图片");
            // Returning false leaves the long press unconsumed, so the view's other long-click
            // handling still runs.
            return false;
        });

        LinearLayout llCard = helper.getView(R.id.ll_card);
        // Items are matched with ==. If the same object appears twice in the list, every copy
        // takes the tail styling. The last card is fully opaque and the others start at alpha 180.
        if (getItem(getItemCount() - 1) == item) { //  最后一张
            // Alpha is written straight onto the background drawable, so every bind must set it
            // again for recycled views.
            llCard.getBackground().setAlpha(255);
        } else {
            llCard.getBackground().setAlpha(180);
        }
        // Worked case with 5 items: positions 4 and 3 show everything, with position 3 at alpha
        // 180. Position 2 shows only the card and header at alpha 100. Position 1 shows them at
        // alpha 50. Position 0 is invisible. The item-count tests skip a comparison whenever the
        // list is too short for that tail position to exist.
        if (getItem(getItemCount() - 1) == item || (getItemCount() > 1 && getItem(getItemCount() - 2) == item)) { //  最后一张或者倒数第二张展示完全
            tvName.setVisibility(View.VISIBLE);
            tvIntro.setVisibility(View.VISIBLE);
            ivHeader.setVisibility(View.VISIBLE);
            llCard.setVisibility(View.VISIBLE);
            helper.getView(R.id.txt_consult).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_code).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_code).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_header).setVisibility(View.VISIBLE);
        } else if (getItemCount() > 2 && getItem(getItemCount() - 3) == item) {// 倒数第三张
            llCard.setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_header).setVisibility(View.VISIBLE);
            llCard.getBackground().setAlpha(100);
        } else if (getItemCount() > 3 && getItem(getItemCount() - 4) == item) {// 倒数第四张
            llCard.setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_header).setVisibility(View.VISIBLE);
            llCard.getBackground().setAlpha(50);
        } else {
            llCard.setVisibility(View.INVISIBLE);
            helper.getView(R.id.rl_header).setVisibility(View.INVISIBLE);
        }
        // 其他张全隐藏
        if (getItem(getItemCount() - 1) != item && (getItemCount() <= 1 || getItem(getItemCount() - 2) != item)) { // 所有除了1，2都隐藏
            tvName.setVisibility(View.INVISIBLE);
            tvIntro.setVisibility(View.INVISIBLE);
            ivHeader.setVisibility(View.INVISIBLE);
            helper.getView(R.id.txt_consult).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_code).setVisibility(View.INVISIBLE);
            helper.getView(R.id.rl_code).setVisibility(View.INVISIBLE);
        }
    }
}
