/*
 * Builds one view with four cards for the first-level operations and appends it to the given
 * container. Each card's title, subtitle, image, tag and buy area are filled from the list entry
 * at the same index, 0 through 3. Each card's background gets a listener, OperationClickListener1
 * to 4. Those listeners keep this object and the same list. On a click they read their entry,
 * replace operationInfoBean here and post an event.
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
 * Needs a list of at least four entries. Index 3 is read, so a shorter list throws
 * IndexOutOfBoundsException and addView is never reached.
 */
public class LoadFirstOperationWhenFour implements LoadFirstOperationStrategy {
    /**
     * Package-visible so the click listeners can replace it. Each click stores a fresh bean built
     * from the clicked entry, and the field stays null until the first click.
     */
    SelectedOperationInfoBean operationInfoBean;

    @Override
    public void LoadFirstOperation(LayoutInflater mInflater, LinearLayout llOperation, List<FirstLevelOperationBean> firstLevelOperationBeans) {
        // Inflated against llOperation without attaching it; addView below attaches it.
        View view = mInflater.inflate(R.layout.item_first_level_operation_four, llOperation, false);
        // Views of card one. The other three cards use the same ids with a 2, 3 or 4 suffix,
        // except the buy label.
        TextView tv_servicename = view.findViewById(R.id.tv_servicename);
        TextView tv_subtitile = view.findViewById(R.id.tv_subtitile);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        TextView tv_tag = view.findViewById(R.id.tv_tag);
        LinearLayout ll_buy = view.findViewById(R.id.ll_buy);
        // The buy label has the same id in all four cards, so each one is looked up inside its own
        // buy container. A lookup on the whole view would return the first match every time.
        TextView tv_buy = ll_buy.findViewById(R.id.tv_buy);
        RelativeLayout rl_bg_1= view.findViewById(R.id.rl_bg);

        // Built once and shared by all four Glide loads, so every image gets the same rounded
        // transform.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(KKApplication.getContext(), 6));
        // Listeners are attached before the texts are set. They read the list only when clicked,
        // so they see its contents at that moment, not at inflation.
        rl_bg_1.setOnClickListener(new OperationClickListener1(this, firstLevelOperationBeans));

        TextView tv_servicename2 = view.findViewById(R.id.tv_servicename2);
        TextView tv_subtitile2 = view.findViewById(R.id.tv_subtitile2);
        ImageView iv_image2 = view.findViewById(R.id.iv_image2);
        TextView tv_tag2 = view.findViewById(R.id.tv_tag2);
        LinearLayout ll_buy2 = view.findViewById(R.id.ll_buy2);
        TextView tv_buy2 = ll_buy2.findViewById(R.id.tv_buy);
        RelativeLayout rl_bg_2= view.findViewById(R.id.rl_bg2);
        rl_bg_2.setOnClickListener(new OperationClickListener2(this, firstLevelOperationBeans));

        TextView tv_servicename3 = view.findViewById(R.id.tv_servicename3);
        TextView tv_subtitile3 = view.findViewById(R.id.tv_subtitile3);
        ImageView iv_image3 = view.findViewById(R.id.iv_image3);
        TextView tv_tag3 = view.findViewById(R.id.tv_tag3);
        LinearLayout ll_buy3 = view.findViewById(R.id.ll_buy3);
        TextView tv_buy3 = ll_buy3.findViewById(R.id.tv_buy);
        RelativeLayout rl_bg_3= view.findViewById(R.id.rl_bg3);
        rl_bg_3.setOnClickListener(new OperationClickListener3(this, firstLevelOperationBeans));

        TextView tv_servicename4 = view.findViewById(R.id.tv_servicename4);
        TextView tv_subtitile4 = view.findViewById(R.id.tv_subtitile4);
        ImageView iv_image4 = view.findViewById(R.id.iv_image4);
        TextView tv_tag4 = view.findViewById(R.id.tv_tag4);
        LinearLayout ll_buy4 = view.findViewById(R.id.ll_buy4);
        TextView tv_buy4 = ll_buy4.findViewById(R.id.tv_buy);
        RelativeLayout rl_bg_4= view.findViewById(R.id.rl_bg4);
        rl_bg_4.setOnClickListener(new OperationClickListener4(this, firstLevelOperationBeans));

        //第一个service
        tv_servicename.setText(firstLevelOperationBeans.get(0).getOperationTitle());
        // Card one reads entry 0. Cards two to four follow the same steps with entries 1, 2 and 3.
        tv_subtitile.setText(firstLevelOperationBeans.get(0).getHelpTitle());
        Glide.with(KKApplication.getContext())
                .load(firstLevelOperationBeans.get(0).getImage())
                .apply(options)
                .into(iv_image);

        // A mark flag of exactly 1 shows the tag with its text. Any other value hides it with
        // GONE, so the tag takes no space.
        if(firstLevelOperationBeans.get(0).getIsMark() == 1){
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(firstLevelOperationBeans.get(0).getMarkContent());
        }else{
            tv_tag.setVisibility(View.GONE);
        }
        // A jump flag of exactly 1 shows the buy area with its label. Any other value makes it
        // INVISIBLE, which keeps its space in the card.
        if(firstLevelOperationBeans.get(0).getIsJump() == 1){
            ll_buy.setVisibility(View.VISIBLE);
            tv_buy.setText(firstLevelOperationBeans.get(0).getJumpContent());
        }else{
            ll_buy.setVisibility(View.INVISIBLE);
        }

        //第二个service
        tv_servicename2.setText(firstLevelOperationBeans.get(1).getOperationTitle());
        tv_subtitile2.setText(firstLevelOperationBeans.get(1).getHelpTitle());
        Glide.with(KKApplication.getContext())
                .load(firstLevelOperationBeans.get(1).getImage())
                .apply(options)
                .into(iv_image2);
        if(firstLevelOperationBeans.get(1).getIsMark() == 1){
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText(firstLevelOperationBeans.get(1).getMarkContent());
        }else{
            tv_tag2.setVisibility(View.GONE);
        }
        if(firstLevelOperationBeans.get(1).getIsJump() == 1){
            ll_buy2.setVisibility(View.VISIBLE);
            tv_buy2.setText(firstLevelOperationBeans.get(1).getJumpContent());
        }else{
            ll_buy2.setVisibility(View.INVISIBLE);
        }

        //第三个service
        tv_servicename3.setText(firstLevelOperationBeans.get(2).getOperationTitle());
        tv_subtitile3.setText(firstLevelOperationBeans.get(2).getHelpTitle());
        // Same shared options as card one, so the third image is rounded the same way.
        Glide.with(KKApplication.getContext())
                .load(firstLevelOperationBeans.get(2).getImage())
                .apply(options)
                .into(iv_image3);
        if(firstLevelOperationBeans.get(2).getIsMark() == 1){
            tv_tag3.setVisibility(View.VISIBLE);
            tv_tag3.setText(firstLevelOperationBeans.get(2).getMarkContent());
        }else{
            tv_tag3.setVisibility(View.GONE);
        }
        if(firstLevelOperationBeans.get(2).getIsJump() == 1){
            ll_buy3.setVisibility(View.VISIBLE);
            tv_buy3.setText(firstLevelOperationBeans.get(2).getJumpContent());
        }else{
            // Like the other three cards, the third keeps its buy area's space with INVISIBLE.
            ll_buy3.setVisibility(View.INVISIBLE);
        }

        //第四个service
        tv_servicename4.setText(firstLevelOperationBeans.get(3).getOperationTitle());
        tv_subtitile4.setText(firstLevelOperationBeans.get(3).getHelpTitle());
        Glide.with(KKApplication.getContext())
                .load(firstLevelOperationBeans.get(3).getImage())
                .apply(options)
                .into(iv_image4);
        if(firstLevelOperationBeans.get(3).getIsMark() == 1){
            tv_tag4.setVisibility(View.VISIBLE);
            tv_tag4.setText(firstLevelOperationBeans.get(3).getMarkContent());
        }else{
            tv_tag4.setVisibility(View.GONE);
        }
        if(firstLevelOperationBeans.get(3).getIsJump() == 1){
            ll_buy4.setVisibility(View.VISIBLE);
            tv_buy4.setText(firstLevelOperationBeans.get(3).getJumpContent());
        }else{
            ll_buy4.setVisibility(View.INVISIBLE);
        }
        // Attached only after all four cards are filled. If any get above throws, nothing is added
        // to llOperation.
        llOperation.addView(view);
    }

}
