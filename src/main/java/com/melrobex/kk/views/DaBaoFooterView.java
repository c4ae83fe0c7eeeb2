/*
 * Builds a vertical footer from an inflated price block and fills its amount fields, using "0.00"
 * for any empty value. Rows for SelectBean items are inflated separately and inserted at index 0,
 * above the price block. They are tracked in mViewMap keyed by the bean's parent, so adding a bean
 * whose parent is already present replaces that row. Each constructor stores the context before
 * initViews, because inflation needs it.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melrobex.kk.R;
import com.melrobex.kk.bean.SelectBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DaBaoFooterView extends LinearLayout {

    TextView price_total, price_save, price_previous, price_Earnest, pay_price, Explain, guizhe;
    /**
     * Maps a bean's parent to the row view added for it; removeCustom and removeAllCustom use it
     * to find views to take out.
     */
    private Map<String, View> mViewMap = new HashMap<>();

    public DaBaoFooterView(Context context) {
        super(context, null);
        this.mContext = context;
        initViews();
    }

    /***
     * 设置费用，提交使用
     * @param total  服务费总金额
     * @param save   节省费用
     * @param previous 已支付费用
     * @param Earnest  押金
     * @param pay_price 支付金额
     */
    public void setPrice(String total, String save, String previous, String Earnest, String pay_price) {

        // Each amount falls back to "0.00" when null or empty and is passed through the money_set
        // format string. For example, a null save shows money_set formatted with "0.00".
        price_total.setText(String.format(getResources().getString(
                R.string.money_set), TextUtils.isEmpty(total)?"0.00":total));
        price_save.setText(String.format(getResources().getString(
                R.string.money_set), TextUtils.isEmpty(save)?"0.00":save));
        price_previous.setText(String.format(getResources().getString(
                R.string.money_set), TextUtils.isEmpty(previous)?"0.00":previous));
        price_Earnest.setText(String.format(getResources().getString(
                R.string.money_set), TextUtils.isEmpty(Earnest)?"0.00":Earnest));
        // The "this." prefix selects the TextView field, because the parameter of the same name is
        // a String.
        this.pay_price.setText(String.format(getResources().getString(
                R.string.money_set), TextUtils.isEmpty(pay_price)?"0.00":pay_price));
        this.postInvalidate();

    }

    public DaBaoFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    public DaBaoFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initViews();
    }

    private Context mContext;


    private void initViews() {
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Inflated without a parent, so the root's XML layout parameters are dropped and addView
        // applies this layout's defaults.
        View pricelay = LayoutInflater.from(mContext).inflate(R.layout.dabao_price, null, false);
        this.price_total = (TextView) pricelay.findViewById(R.id.price_total);
        this.price_save = (TextView) pricelay.findViewById(R.id.price_save);
        this.price_previous = (TextView) pricelay.findViewById(R.id.price_previous);
        this.price_Earnest = (TextView) pricelay.findViewById(R.id.price_Earnest);
        this.pay_price = (TextView) pricelay.findViewById(R.id.pay_price);
        this.Explain = (TextView) pricelay.findViewById(R.id.Explain);
        this.guizhe = (TextView) pricelay.findViewById(R.id.guizhe);
        // ll_guizhe is a container in the price block, separate from the guizhe TextView; each has
        // its own visibility setter.
        this.ll_guizhe = (LinearLayout) pricelay.findViewById(R.id.ll_guizhe);
        this.addView(pricelay);
    }

    LinearLayout ll_guizhe;

    private View addCustom(String name, String type,String price) {
        // Rows are inflated with whichever context mContext holds at call time, so setContext
        // affects only later rows.
        View addCustom = LayoutInflater.from(mContext).inflate(R.layout.dabao_adapter_footer, null, false);
        TextView buiness_name = (TextView) addCustom.findViewById(R.id.buiness_name);
        TextView buiness_type = (TextView) addCustom.findViewById(R.id.buiness_type);
        TextView buiness_price = (TextView) addCustom.findViewById(R.id.buiness_price);
        buiness_name.setText(name);
        buiness_type.setText(type);
        buiness_price.setText(price);
        return addCustom;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * 添加自定义的控件
     *
     * @param selectBean
     */
    public void addCustom(SelectBean selectBean) {
        // The new row is built before the old one is removed; the put that follows then overwrites
        // the map entry for the same parent.
        View view = addCustom(selectBean.getParent(), selectBean.getName(), selectBean.getPrice());

        removeCustom(selectBean);

        mViewMap.put(selectBean.getParent(), view);
        // Index 0 places each new row at the top, above earlier rows and the price block.
        addView(view, 0);
        postInvalidate();
        invalidate();
    }

    public void removeCustom(SelectBean selectBean) {
        Set<String> strings = mViewMap.keySet();
        for (String string : strings) {
            // Only the row whose key equals the bean's parent is removed from the layout.
            if (string.equals(selectBean.getParent())) {
                removeView(mViewMap.get(string));
                postInvalidate();
            }
        }
    }

    public void removeAllCustom() {
        Set<String> strings = mViewMap.keySet();
        for (String string : strings) {
            removeView(mViewMap.get(string));
            postInvalidate();
        }
        // The map is cleared only after every mapped view has been removed; the price block stays.
        mViewMap.clear();
    }


    public void setGuizheVisibility(boolean b) {
        // GONE also frees the rule text's space in the layout, unlike INVISIBLE.
        this.guizhe.setVisibility(b ? View.VISIBLE : View.GONE);
        this.invalidate();
    }

    public void setExplainText(Spanned spanned) {
        this.Explain.setText(spanned);
    }

    public void setLlguizheVisibility(boolean b) {
        this.ll_guizhe.setVisibility(b ? VISIBLE : GONE);
    }
}
