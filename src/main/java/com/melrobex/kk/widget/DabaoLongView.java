/*
 * A wide product card that inflates its own layout once. setInfo fills it with a name, a price
 * shown after a yen sign, and an image loaded by Glide with a default picture. setMargin adds an
 * 8dp left gap so that cards can sit side by side in a row.
 */
package com.melrobex.kk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.Utils;

public class DabaoLongView  extends RelativeLayout {

    private TextView name;
    private TextView price;
    private ImageView imageView;
    private Context mContext;

    private String tvname;
    private String tvprice;
    private String tvimgUrl;


    public DabaoLongView(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public DabaoLongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    public DabaoLongView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, then added as this card's only child. The three
        // lookups below keep references so that setInfo need not search again.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dabao_item_layout_long, null, false);
        LayoutParams lp1=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // alignWithParent affects this card only when it is laid out inside a RelativeLayout
        // parent.
        lp1.alignWithParent=true;
        setLayoutParams(lp1);
        name =view.findViewById(R.id.name);
        price = view.findViewById(R.id.price);
        imageView = view.findViewById(R.id.image);
        this.addView(view);
    }

    /**
     * Can be called again on the same card. Each call replaces the text and starts a new image
     * load into the same ImageView.
     */
    public void setInfo(String name, String price,String homeImg) {
        tvname = name;
        tvprice = price;
        tvimgUrl = homeImg;
        this.name.setText(tvname);
        this.price.setText("¥"+tvprice);
        RequestOptions options = RequestOptions.fitCenterTransform()
                .fallback(R.mipmap.default_avtar) //url为空的时候,显示的图片
                .error(R.mipmap.default_avtar)//请求失败显示图片
                .placeholder(R.mipmap.default_avtar); //加载中显示的图片
        Glide.with(this).load(tvimgUrl).apply(options).into(imageView);
    }

    public void setMargin(){
        // The cast depends on the RelativeLayout params set in initView still being in place. Call
        // this before adding the card to a parent that swaps them, as DabaoItemView does. The dp
        // value is converted to pixels for the screen density.
        LayoutParams lp=(LayoutParams)getLayoutParams();
        lp.leftMargin=Utils.dip2px(mContext,8f);
        this.setLayoutParams(lp);
    }
}
