/*
 * Inflates one layout that holds two operation cards, fills the first card from element 0 of the
 * list and the second from element 1, then appends the layout to ll_root. The list must hold at
 * least two entries, or get(1) throws IndexOutOfBoundsException; any entries after the second are
 * ignored. Both image loads share a single Glide RequestOptions. Each card's click listener
 * receives this strategy and the whole list rather than a single item.
 */
package com.melrobex.kk.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.FirstLevelOperationBean;
import com.melrobex.kk.bean.service.SelectedOperationInfoBean;
import com.melrobex.kk.impl.LoadFirstOperationStrategy;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.util.List;

/**
 * 两个一级运营位的布局
 */
public class LoadFirstOperationWhenTwo implements LoadFirstOperationStrategy {

    SelectedOperationInfoBean operationInfoBean;

    @Override
    public void LoadFirstOperation(LayoutInflater inflater, LinearLayout ll_root, List<FirstLevelOperationBean> firstLevelOperations) {
        // attachToRoot is false, so the cards are filled while detached and join the hierarchy
        // only through the addView call at the end.
        View inflate = inflater.inflate(R.layout.item_first_level_operation_two, ll_root, false);
        TextView tv_servicename = inflate.findViewById(R.id.tv_servicename);
        TextView tv_subtitile = inflate.findViewById(R.id.tv_subtitile);
        ImageView iv_image = inflate.findViewById(R.id.iv_image);
        TextView tv_tag = inflate.findViewById(R.id.tv_tag);
        LinearLayout ll_buy = inflate.findViewById(R.id.ll_buy);
        // Looked up inside ll_buy rather than inflate because both buy areas reuse the id tv_buy;
        // a search from inflate would return the first one for both cards.
        TextView tv_buy = ll_buy.findViewById(R.id.tv_buy);
        RelativeLayout rl_bg = inflate.findViewById(R.id.rl_bg);
        // Built once and applied to both image loads, so the two cards get the same
        // GlideRoundTransform.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(KKApplication.getContext(), 6));
        // The listener is given the full list, not firstLevelOperations.get(0), so it does not
        // depend on which element the card shows.
        rl_bg.setOnClickListener(new FirstOfTwoOperationsClickListener(this, firstLevelOperations));
        TextView tv_servicename2 = inflate.findViewById(R.id.tv_servicename2);
        TextView tv_subtitile2 = inflate.findViewById(R.id.tv_subtitile2);
        ImageView iv_image2 = inflate.findViewById(R.id.iv_image2);
        TextView tv_tag2 = inflate.findViewById(R.id.tv_tag2);
        LinearLayout ll_buy2 = inflate.findViewById(R.id.ll_buy2);
        TextView tv_buy2 = ll_buy2.findViewById(R.id.tv_buy);
        RelativeLayout rl_bg2 = inflate.findViewById(R.id.rl_bg2);
        rl_bg2.setOnClickListener(new SecondOfTwoOperationsClickListener(this, firstLevelOperations));

        tv_servicename.setText(firstLevelOperations.get(0).getOperationTitle());
        tv_subtitile.setText(firstLevelOperations.get(0).getHelpTitle());
        Glide.with(KKApplication.getContext()).load(firstLevelOperations.get(0).getImage()).apply(requestOptions).into(iv_image);
        // Only a value of exactly 1 shows the tag; any other value hides it with GONE, so it takes
        // no space.
        if (firstLevelOperations.get(0).getIsMark() == 1) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(firstLevelOperations.get(0).getMarkContent());
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        // Unlike the tag, a hidden buy area uses INVISIBLE, which keeps its space in the layout
        // whether or not the jump text is shown.
        if (firstLevelOperations.get(0).getIsJump() == 1) {
            ll_buy.setVisibility(View.VISIBLE);
            tv_buy.setText(firstLevelOperations.get(0).getJumpContent());
        } else {
            ll_buy.setVisibility(View.INVISIBLE);
        }

        // The second card repeats the same steps with index 1 and the views suffixed with 2.
        tv_servicename2.setText(firstLevelOperations.get(1).getOperationTitle());
        tv_subtitile2.setText(firstLevelOperations.get(1).getHelpTitle());
        Glide.with(KKApplication.getContext()).load(firstLevelOperations.get(1).getImage()).apply(requestOptions).into(iv_image2);
        if (firstLevelOperations.get(1).getIsMark() == 1) {
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText(firstLevelOperations.get(1).getMarkContent());
        } else {
            tv_tag2.setVisibility(View.GONE);
        }
        if (firstLevelOperations.get(1).getIsJump() == 1) {
            ll_buy2.setVisibility(View.VISIBLE);
            tv_buy2.setText(firstLevelOperations.get(1).getJumpContent());
        } else {
            ll_buy2.setVisibility(View.INVISIBLE);
        }
        // Each call appends a new row, so calling this twice on the same root adds two rows.
        ll_root.addView(inflate);
    }
}
