/*
 * Builds one card for a single first-level operation and appends it to the given container. It
 * inflates the one-item layout and fills the title, subtitle, image, an optional tag and an
 * optional buy label from the first list entry. A tap on the card background posts a MessageEvent
 * on the default EventBus, carrying that entry's id, URLs and url title as JSON.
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

public class LoadFirstOperationWhenOne implements LoadFirstOperationStrategy {

    /**
     * Replaced on every tap and only read inside the click handler, so it holds just the latest
     * selection.
     */
    SelectedOperationInfoBean operationInfoBean;

    @Override
    public void LoadFirstOperation(LayoutInflater inflater, LinearLayout linearLayout_operation, List<FirstLevelOperationBean> list) {

        // Passing false uses the container's layout parameters but leaves attaching the card to
        // the addView at the end.
        View view = inflater.inflate(R.layout.item_first_level_operation_one, linearLayout_operation, false);

        RelativeLayout linearLayout = view.findViewById(R.id.rl_bg);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is read when the tap happens, not when the card is bound, so the event
                // uses whatever entry sits at index 0 then.
                operationInfoBean = new SelectedOperationInfoBean();
                operationInfoBean.setFirstOperationId(list.get(0).getId());
                operationInfoBean.setUrlAndroid(list.get(0).getUrlAndroid());
                operationInfoBean.setUrlLink(list.get(0).getUrlLink());

                operationInfoBean.setType(list.get(0).getUrlTitle());

                // The bean travels as a JSON string, so a receiver has to parse it back; the
                // three-card strategy posts the same event type.
                MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(operationInfoBean), EventTypeUtil.Check_OneOperation_Exceed);
                EventBus.getDefault().post(messageEvent);
            }
        });

        TextView textView_name1 = view.findViewById(R.id.tv_servicename);
        TextView textView_subtitle1 = view.findViewById(R.id.tv_subtitile);
        ImageView imageView_image1 = view.findViewById(R.id.iv_image);
        TextView textView_tag = view.findViewById(R.id.tv_tag);
        LinearLayout linearLayout_buy = view.findViewById(R.id.ll_buy);
        // The buy label is looked up inside its own container rather than across the whole card.
        TextView textView_buy = linearLayout_buy.findViewById(R.id.tv_buy);

        // Needs at least one entry, and an empty list throws IndexOutOfBoundsException here.
        // Entries after the first are ignored.
        textView_name1.setText(list.get(0).getOperationTitle());
        textView_subtitle1.setText(list.get(0).getHelpTitle());

        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(KKApplication.getContext(), 6));
        Glide.with(KKApplication.getContext()).load(list.get(0).getImage()).apply(options).into(imageView_image1);


        // Only a flag of exactly 1 shows the tag; any other value, such as 0 or 2, hides it with
        // GONE so it takes no space.
        if (list.get(0).getIsMark() == 1) {
            textView_tag.setVisibility(View.VISIBLE);
            textView_tag.setText(list.get(0).getMarkContent());
        } else {
            textView_tag.setVisibility(View.GONE);
        }
        if (list.get(0).getIsJump() == 1) {
            linearLayout_buy.setVisibility(View.VISIBLE);
            textView_buy.setText(list.get(0).getJumpContent());
        } else {
            // INVISIBLE, unlike the tag's GONE, keeps the buy area's space, so the card's layout
            // does not shift when there is no jump label.
            linearLayout_buy.setVisibility(View.INVISIBLE);
        }
        linearLayout_operation.addView(view);
    }
}
