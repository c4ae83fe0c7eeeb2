/*
 * Lays out two to six product items as one or two rows of small cards, each card showing a name,
 * discount price and image. setData takes the list size as the item count and rebuilds all
 * children. Two items give one row of wide cards, and three give one row of narrow cards. Four
 * give two rows of two wide cards, five a row of three narrow over two wide, and six two rows of
 * three narrow. Any other size leaves the view empty. In each row every card after the first gets
 * an 8dp left gap, and a second row sits 15dp below the first.
 */
package com.melrobex.kk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melrobex.kk.bean.LuxuryBean;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class DabaoItemView extends LinearLayout {

    /**
     * setData replaces this value before any layout is built, since initView is reached only
     * through setData.
     */
    private int count = 2;
    private Context mContext;

    public DabaoItemView(Context context) {
        super(context);
        mContext = context;
    }

    public DabaoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DabaoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Clearing first makes repeated setData calls replace the cards instead of adding to them.
     * postInvalidate then asks for a redraw.
     */
    private void initView(List<LuxuryBean.OrderBaleLuxuryItemVosBean> list) {
        removeAllViews();
        switch (count) {
            case 2:
                setCount2(list);
                break;
            case 3:
                setCount3(list);
                break;
            case 4:
                setCount4(list);
                break;
            case 5:
                setCount5(list);
                break;
            case 6:
                setCount6(list);
                break;
            default:
                break;
        }
        postInvalidate();
    }

    public void setData(List<LuxuryBean.OrderBaleLuxuryItemVosBean> list) {
        // The count comes straight from the list, so each builder reads only indices below the
        // list size.
        count = list.size();
        initView(list);
    }

    private void setCount2(List<LuxuryBean.OrderBaleLuxuryItemVosBean> list) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 2; i++) {
            DabaoLongView v = new DabaoLongView(mContext);
            // String concatenation turns the price into text; the card itself adds the currency
            // sign.
            v.setInfo(list.get(i).getItemName(), list.get(i).getItemDiscountPrice() + "", list.get(i).getItemImage());
            if (i == 1) {
                // The margin is set on the card's own params before addView, which the card's
                // setMargin needs.
                v.setMargin();
            }
            this.addView(v);
        }
    }

    private void setCount3(List<LuxuryBean.OrderBaleLuxuryItemVosBean> list) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            DabaoShortView shortView = new DabaoShortView(mContext);
            shortView.setInfo(list.get(i).getItemName(), list.get(i).getItemDiscountPrice() + "", list.get(i).getItemImage());
            // Same as i > 0: only the first card of the row has no left gap.
            if (i == 1 || i == 2) {
                shortView.setMargin();
            }
            this.addView(shortView);
        }
    }

    private void setCount4(List<LuxuryBean.OrderBaleLuxuryItemVosBean> list) {
        this.setOrientation(LinearLayout.VERTICAL);
        // Rows are plain horizontal LinearLayouts stacked inside this vertical view.
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 2; i++) {
            DabaoLongView v = new DabaoLongView(mContext);
            v.setInfo(list.get(i).getItemName(), list.get(i).getItemDiscountPrice() + "", list.get(i).getItemImage());
            if (i == 1) {
                v.setMargin();
            }
            linearLayout.addView(v);
        }

        LinearLayout linearLayout2 = new LinearLayout(mContext);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 15dp is converted to pixels for the screen density, giving the space between the two
        // rows.
        lp2.topMargin = Utils.dip2px(mContext, 15f);
        linearLayout2.setLayoutParams(lp2);
        for (int i = 0; i < 2; i++) {
            DabaoLongView v = new DabaoLongView(mContext);
            // Offset by 2 so the second row shows items 2 and 3, after the first row used 0 and 1.
            v.setInfo(list.get(i+2).getItemName(), list.get(i+2).getItemDiscountPrice() + "", list.get(i+2).getItemImage());
            if (i == 1) {
                v.setMargin();
            }
            linearLayout2.addView(v);
        }
        // Both rows are filled before they are added, and the order of addView puts the first row
        // on top.
        this.addView(linearLayout);
        this.addView(linearLayout2);
    }

    private void setCount5(List<LuxuryBean.OrderBaleLuxuryItemVosBean> list) {
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            DabaoShortView shortView = new DabaoShortView(mContext);
            shortView.setInfo(list.get(i).getItemName(), list.get(i).getItemDiscountPrice() + "", list.get(i).getItemImage());
            if (i > 0) {
                shortView.setMargin();
            }
            linearLayout.addView(shortView);
        }

        LinearLayout linearLayout2 = new LinearLayout(mContext);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp2.topMargin = Utils.dip2px(mContext, 15f);
        linearLayout2.setLayoutParams(lp2);
        for (int i = 0; i < 2; i++) {
            DabaoLongView v = new DabaoLongView(mContext);
            // Offset by 3: the first row took items 0 to 2 as narrow cards, so items 3 and 4 fill
            // the wide second row.
            v.setInfo(list.get(i+3).getItemName(), list.get(i+3).getItemDiscountPrice() + "", list.get(i+3).getItemImage());
            if (i > 0) {
                v.setMargin();
            }
            linearLayout2.addView(v);
        }
        this.addView(linearLayout);
        this.addView(linearLayout2);
    }

    private void setCount6(List<LuxuryBean.OrderBaleLuxuryItemVosBean> list) {
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            DabaoShortView shortView = new DabaoShortView(mContext);
            shortView.setInfo(list.get(i).getItemName(), list.get(i).getItemDiscountPrice() + "", list.get(i).getItemImage());
            if (i > 0) {
                shortView.setMargin();
            }
            linearLayout.addView(shortView);
        }

        LinearLayout linearLayout2 = new LinearLayout(mContext);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp2.topMargin = Utils.dip2px(mContext, 15f);
        linearLayout2.setLayoutParams(lp2);
        for (int i = 0; i < 3; i++) {
            DabaoShortView v = new DabaoShortView(mContext);
            // Items 3 to 5 fill the second row, mirroring the first.
            v.setInfo(list.get(i+3).getItemName(), list.get(i+3).getItemDiscountPrice() + "", list.get(i+3).getItemImage());
            if (i > 0) {
                v.setMargin();
            }
            linearLayout2.addView(v);
        }
        this.addView(linearLayout);
        this.addView(linearLayout2);
    }
}
