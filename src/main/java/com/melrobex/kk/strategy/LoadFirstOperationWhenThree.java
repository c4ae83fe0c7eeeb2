/*
 * Builds a card holding three first-level operations and appends it to the given container.
 * Positions 1 to 3 of the layout are bound from list entries 0 to 2 in the same way: title,
 * subtitle, a rounded image, a tag shown only when the mark flag is 1, and a buy label shown only
 * when the jump flag is 1. Tapping a position's background posts a MessageEvent on the default
 * EventBus, carrying that entry's id, URLs and url title as JSON. Views are found and listeners
 * set first, then all text and images are bound, and the filled card is added last.
 */
package com.melrobex.kk.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.service.FirstLevelOperationBean;
import com.melrobex.kk.bean.service.SelectedOperationInfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.impl.LoadFirstOperationStrategy;
import com.melrobex.kk.widget.GlideRoundTransform;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示三个一级列表的时候
 */
public class LoadFirstOperationWhenThree implements LoadFirstOperationStrategy {

    /**
     * Shared by all three click handlers and replaced on every tap, so it only holds the most
     * recent selection.
     */
    SelectedOperationInfoBean operationInfoBean;

    @Override
    public void LoadFirstOperation(LayoutInflater inflater, LinearLayout linearLayout_info, List<FirstLevelOperationBean> list) {

        // Inflated against the container without attaching it; addView below attaches it.
        View view = inflater.inflate(R.layout.item_first_level_operation_three, linearLayout_info, false);

        // The first position uses ids without a suffix, and positions 2 and 3 use the same names
        // with 2 or 3 appended.
        TextView textView_name1 = view.findViewById(R.id.tv_name);
        TextView textView_subtitle1 = view.findViewById(R.id.tv_subtitle);
        ImageView imageView_image1 = view.findViewById(R.id.iv_image);
        TextView textView_tag1 = view.findViewById(R.id.tv_tag);
        LinearLayout linearLayout_buy1 = view.findViewById(R.id.ll_buy);
        // Each buy container holds a child with the same id tv_buy, so the lookup is scoped to
        // that container. A search over the whole card would return the first position's label for
        // all three.
        TextView textView_buy1 = linearLayout_buy1.findViewById(R.id.tv_buy);
        RelativeLayout linearLayout_1 = view.findViewById(R.id.rl_bg);


        // One RequestOptions is built here and reused for all three image loads.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(KKApplication.getContext(), 6));
        linearLayout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is read at tap time, not at bind time, so the event uses whatever entry
                // is at index 0 when the tap happens.
                operationInfoBean = new SelectedOperationInfoBean();
                operationInfoBean.setFirstOperationId(list.get(0).getId());
                operationInfoBean.setUrlAndroid(list.get(0).getUrlAndroid());
                operationInfoBean.setUrlLink(list.get(0).getUrlLink());
                operationInfoBean.setType(list.get(0).getUrlTitle());
                // All three positions post the same event type, and only the list index tells them
                // apart. For example, tapping the second background sends the id of list.get(1).
                MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(operationInfoBean), EventTypeUtil.Check_OneOperation_Exceed);
                EventBus.getDefault().post(messageEvent);
            }
        });

        TextView textView_name2 = view.findViewById(R.id.tv_name2);
        TextView textView_subtitle2 = view.findViewById(R.id.tv_subtitle2);
        ImageView imageView_image2 = view.findViewById(R.id.iv_image2);
        TextView textView_tag2 = view.findViewById(R.id.tv_tag2);
        LinearLayout linearLayout_buy2 = view.findViewById(R.id.ll_buy2);
        TextView textView_buy2 = linearLayout_buy2.findViewById(R.id.tv_buy);
        RelativeLayout linearLayout_2 = view.findViewById(R.id.rl_bg2);
        linearLayout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                operationInfoBean = new SelectedOperationInfoBean();
                // Same as the first handler, but for the entry at index 1.
                operationInfoBean.setFirstOperationId(list.get(1).getId());
                operationInfoBean.setUrlAndroid(list.get(1).getUrlAndroid());
                operationInfoBean.setUrlLink(list.get(1).getUrlLink());
                operationInfoBean.setType(list.get(1).getUrlTitle());


                MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(operationInfoBean), EventTypeUtil.Check_OneOperation_Exceed);
                EventBus.getDefault().post(messageEvent);
            }
        });

        TextView textView_name3 = view.findViewById(R.id.tv_name3);
        TextView textView_subtitle3 = view.findViewById(R.id.tv_subtitle3);
        ImageView imageView_image3 = view.findViewById(R.id.iv_image3);
        TextView textView_tag3 = view.findViewById(R.id.tv_tag3);
        LinearLayout linearLayout_buy3 = view.findViewById(R.id.ll_buy3);
        TextView textView_buy3 = linearLayout_buy3.findViewById(R.id.tv_buy);
        RelativeLayout linearLayout_3 = view.findViewById(R.id.rl_bg3);
        linearLayout_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                operationInfoBean = new SelectedOperationInfoBean();
                // Same again, for the entry at index 2.
                operationInfoBean.setFirstOperationId(list.get(2).getId());
                operationInfoBean.setUrlAndroid(list.get(2).getUrlAndroid());
                operationInfoBean.setUrlLink(list.get(2).getUrlLink());
                operationInfoBean.setType(list.get(2).getUrlTitle());


                MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(operationInfoBean), EventTypeUtil.Check_OneOperation_Exceed);
                EventBus.getDefault().post(messageEvent);
            }
        });


        // Entries past index 2 are never shown or sent.
        textView_name1.setText(list.get(0).getOperationTitle());
        textView_subtitle1.setText(list.get(0).getHelpTitle());

        // Glide loads the image asynchronously, so it may appear after the card has already been
        // added.
        Glide.with(KKApplication.getContext()).load(list.get(0).getImage()).apply(options).into(imageView_image1);
        // Only a flag of exactly 1 shows the tag; any other value hides it with GONE so it takes
        // no space.
        if (list.get(0).getIsMark() == 1) {
            textView_tag1.setVisibility(View.VISIBLE);
            textView_tag1.setText(list.get(0).getMarkContent());
        } else {
            textView_tag1.setVisibility(View.GONE);
        }
        if (list.get(0).getIsJump() == 1) {
            linearLayout_buy1.setVisibility(View.VISIBLE);
            textView_buy1.setText(list.get(0).getJumpContent());
        } else {
            // INVISIBLE keeps the buy area's space, so this position's layout does not shift,
            // while the tag above collapses with GONE.
            linearLayout_buy1.setVisibility(View.INVISIBLE);
        }


        textView_name2.setText(list.get(1).getOperationTitle());
        textView_subtitle2.setText(list.get(1).getHelpTitle());
        Glide.with(KKApplication.getContext()).load(list.get(1).getImage()).apply(options).into(imageView_image2);
        // Same mark and jump rules as the first position, applied to the entry at index 1.
        if (list.get(1).getIsMark() == 1) {
            textView_tag2.setVisibility(View.VISIBLE);
            textView_tag2.setText(list.get(1).getMarkContent());
        } else {
            textView_tag2.setVisibility(View.GONE);
        }
        if (list.get(1).getIsJump() == 1) {
            linearLayout_buy2.setVisibility(View.VISIBLE);
            textView_buy2.setText(list.get(1).getJumpContent());
        } else {
            linearLayout_buy2.setVisibility(View.INVISIBLE);
        }

        // A list with fewer than three entries throws IndexOutOfBoundsException here, after
        // positions 1 and 2 are filled, so the card is never added.
        textView_name3.setText(list.get(2).getOperationTitle());
        textView_subtitle3.setText(list.get(2).getHelpTitle());
        Glide.with(KKApplication.getContext()).load(list.get(2).getImage()).apply(options).into(imageView_image3);
        if (list.get(2).getIsMark() == 1) {
            textView_tag3.setVisibility(View.VISIBLE);
            textView_tag3.setText(list.get(2).getMarkContent());
        } else {
            textView_tag3.setVisibility(View.GONE);
        }
        if (list.get(2).getIsJump() == 1) {
            linearLayout_buy3.setVisibility(View.VISIBLE);
            textView_buy3.setText(list.get(2).getJumpContent());
        } else {
            linearLayout_buy3.setVisibility(View.INVISIBLE);
        }
        // The card is attached only after all three positions are bound; an exception earlier
        // leaves the container unchanged.
        linearLayout_info.addView(view);
    }

}
