/*
 * Binds user rows with a round avatar, nickname, signature and a follow button driven by
 * followStatus. setGuanzhu maps -1 to no button, 0 to not followed, 1 to followed and 2 to mutual
 * follow, and the last of these also shows the mutual icon. Taps on the button reach the adapter's
 * item-child click listener, which leaves the follow action to the owning screen.
 */
package com.melrobex.kk.adapter.circle;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.CircleUserBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class CircleUserAdapter extends BaseQuickAdapter<CircleUserBean, BaseViewHolder> {

    Resources resources = KKApplication.getContext().getResources();
    /**
     * All rows share this field. It holds the drawable picked by the latest setGuanzhu call, and
     * that drawable is applied as the button background.
     */
    Drawable rlDrawable;

    public CircleUserAdapter(@Nullable List<CircleUserBean> data) {
        super(R.layout.item_circle_user_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);

        Utils.loadCircleImg(KKApplication.getContext(),item.getAvatar(),iv_image);

        helper.setText(R.id.tv_name,item.getNickName());
        helper.setText(R.id.tv_des,item.getSign());
        setGuanzhu(helper,item);
        helper.addOnClickListener(R.id.ll_guanzhu);
    }

    private void setGuanzhu(BaseViewHolder helper,CircleUserBean item) {
        LinearLayout ll_guanzhu=helper.getView(R.id.ll_guanzhu);
        TextView tv_guanzhu=helper.getView(R.id.tv_guanzhu);
        ImageView id_icul_xhgz_img=helper.getView(R.id.id_icul_xhgz_img);

        // Visibility is set in both branches because row views are recycled. A row hidden for a -1
        // user must be shown again when it is rebound to a user who has a button.
        if (item.getFollowStatus()==-1){//无按钮
            ll_guanzhu.setVisibility(View.GONE);
        }else{
            ll_guanzhu.setVisibility(View.VISIBLE);
            if (item.getFollowStatus()==0){//未关注
                rlDrawable = resources.getDrawable(R.drawable.bg_13_3f3f3f_bg);
                tv_guanzhu.setText("+ 关注");
                tv_guanzhu.setTextColor(Color.parseColor("#3F3F3F"));
                // The mutual-follow icon is hidden explicitly in states 0 and 1 for the same
                // recycling reason, since an earlier binding in state 2 may have shown it.
                id_icul_xhgz_img.setVisibility(View.GONE);
            }else if (item.getFollowStatus()==1){//已关注
                rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
                tv_guanzhu.setText("已关注");
                tv_guanzhu.setTextColor(Color.parseColor("#AFB4BC"));
                id_icul_xhgz_img.setVisibility(View.GONE);
            }else if (item.getFollowStatus()==2){//互相关注
                rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
                tv_guanzhu.setText("互相关注");
                tv_guanzhu.setTextColor(Color.parseColor("#AFB4BC"));
                id_icul_xhgz_img.setVisibility(View.VISIBLE);
            }
            ll_guanzhu.setBackground(rlDrawable);
        }
    }
}
