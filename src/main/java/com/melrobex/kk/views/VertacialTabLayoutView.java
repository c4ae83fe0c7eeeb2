/*
 * Builds a vertical column of tappable tab rows from a list of titles, each row holding a title
 * and an initially hidden count badge, and colors the selected title differently. Callers set
 * titles and the start index with setDataSource and set colors and text size with setTextStyle.
 * They then call initDatas, which rebuilds all rows. setSelectStyle and setDotsCount work only on
 * rows built by that call. Each row gets a TabClickListener that calls back into setSelectStyle
 * and the registered OnItemOnclickListener.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrobex.kk.R;

import java.util.ArrayList;
import java.util.List;

public class VertacialTabLayoutView extends LinearLayout {

    private List<String> titles; //标题
    /**
     * Runs parallel to textViews and titles: entry i is the badge of row i.
     */
    private List<TextView> textViews;
    private List<TextView> tvDots;
    private int txtsize;
    /**
     * These are color resource ids, resolved through getResources().getColor on every restyle, not
     * ARGB values.
     */
    private int txtColor;
    private int txtSelectedColor;

    private int imgwidth;
    private int imgheight;
    private int currentIndex = 0; //默认选中项
    private Context context;

    public VertacialTabLayoutView(Context context) {
        this(context, null);
    }

    public VertacialTabLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VertacialTabLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public interface OnItemOnclickListener {
        void onItemClick(int pos);
    }

    /**
     * Package-private so TabClickListener can read it; null means taps only restyle.
     */
    OnItemOnclickListener onItemOnclickListener;

    public void setOnItemOnclickListener(OnItemOnclickListener onItemOnclickListener) {
        this.onItemOnclickListener = onItemOnclickListener;
    }

    public void setDataSource(List<String> titles, int currentIndex) {
        this.titles = titles;
        // Takes effect only on the next initDatas call. An index outside the list leaves every
        // title in the normal color.
        this.currentIndex = currentIndex;
    }

    public void setImageStyle(int imgwidth, int imgheight) {
        this.imgwidth = dip2px(context, imgwidth);
        this.imgheight = dip2px(context, imgheight);
    }

    public void setTextStyle(int txtsize, int txtColor, int txtSelectedColor) {
        this.txtsize = txtsize;
        this.txtColor = txtColor;
        this.txtSelectedColor = txtSelectedColor;
    }

    /**
     * sp 转 px
     */
    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating. At density 1.5, 23dp gives 34.5 + 0.5 =
     * 35px and 16dp gives 24 + 0.5 = 24.5, truncated to 24px.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void initDatas() {
        // Clearing the children and recreating both lists lets initDatas run again after new data
        // without leaving stale rows or badge references.
        removeAllViews();
        textViews = new ArrayList<>();
        tvDots = new ArrayList<>();
        setOrientation(VERTICAL);
        LinearLayout.LayoutParams rlrlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rlrlp.gravity = Gravity.CENTER;


        // This one LayoutParams instance is shared by every title and badge, so the 16dp top and
        // 23dp bottom margins apply to both.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        lp.topMargin = dip2px(context, 16);
        lp.bottomMargin = dip2px(context, 23);

        RelativeLayout.LayoutParams lpCenterInParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpCenterInParent.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        // titles must already have been set through setDataSource, or this dereferences null.
        int size = titles.size();


        for (int x = 0; x < size; x++) {
            TextView text = new TextView(context);
            text.setText(titles.get(x));
            text.setLayoutParams(lp);
            text.setTextSize(txtsize);//setTextSize单位是sp不需要再转换
            LinearLayout llChild = new LinearLayout(context);
            // Row ids are the index plus 100, so row 0 gets 100 and row 3 gets 103.
            llChild.setId(x + 100);
            llChild.setGravity(Gravity.CENTER);
            llChild.setOrientation(HORIZONTAL);
            RelativeLayout rlChild = new RelativeLayout(context);
            TextView dots = new TextView(context);
            dots.setText("0");
            dots.setTextSize(10);
            dots.setGravity(Gravity.CENTER);
            dots.setVisibility(INVISIBLE);
            dots.setLayoutParams(lp);
            dots.setTextColor(context.getResources().getColor(R.color.color_white));
            dots.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_dot_orange_bg));

            // The listener sits on the full-width RelativeLayout wrapper, so a tap anywhere on the
            // row counts, not just on the text.
            rlChild.setOnClickListener(new TabClickListener(this, x));

            llChild.addView(text);
            llChild.addView(dots);
            rlChild.addView(llChild, lpCenterInParent);
            addView(rlChild, rlrlp);
            textViews.add(text);
            tvDots.add(dots);
        }

        // Reapplies the stored selection so a rebuild keeps the chosen tab highlighted.
        setSelectStyle(currentIndex);
    }

    public void setSelectStyle(int x) {
        // Loops over titles.size() but indexes textViews, so titles must not grow after initDatas.
        int size = titles.size();
        for (int i = 0; i < size; i++) {
            if (i == x) {
                textViews.get(i).setTextColor(context.getResources().getColor(txtSelectedColor));
            } else {
                textViews.get(i).setTextColor(context.getResources().getColor(txtColor));
            }
        }

    }

    public void setDotsCount(int index,int count){
        // Indices past the last badge, and calls made before initDatas, are ignored.
        if (tvDots != null && index <= tvDots.size()-1){
            // A count of zero or less hides the badge; a count of 3 shows the text "3".
            if (count > 0){
                tvDots.get(index).setVisibility(VISIBLE);
                tvDots.get(index).setText(count+"");
            }else {
                tvDots.get(index).setVisibility(INVISIBLE);
            }
        }
    }

}
