/*
 * Bottom tab bar that builds one equal-width cell per title, each holding an icon above a bold
 * label plus a hidden Lottie animation view. Callers set the data with setDataSource, sizes with
 * setImageStyle and colors with setTextStyle, and only then call initDatas, which reads those
 * fields once to create the children and apply the first selection. Each cell gets an
 * ItemClickListener holding its index, which calls back into setSelectStyle and the
 * OnItemOnclickListener. setSelectStyle recolors labels and toggles icon selection through the
 * lists that initDatas fills.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutView extends LinearLayout {
    private  String[] titles ;
    private int[] imgs;
    private Context context;
    private int imgheight;
    private int imgwidth;
    private int txtsize;
    private int txtColor;
    private int txtSelectedColor;
    /**
     * Tab highlighted when initDatas finishes; changed afterwards only through setDataSource.
     */
    private int currentIndex = 0;
    private List<TextView> textViews;
    private List<ImageView> imageViews;
    List<LottieAnimationView> animationViews;
    List<String> animations;

    /**
     * Package-private so ItemClickListener can read it; it may be null, and handleClick checks for
     * that.
     */
    OnItemOnclickListener onItemOnclickListener;

    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    public void setOnItemOnclickListener(OnItemOnclickListener onItemOnclickListener) {
        this.onItemOnclickListener = onItemOnclickListener;
    }
    /**
     * Neither overload rebuilds views, so these values take effect only if set before initDatas.
     */
    public void setDataSource(String[] titles, int[] imgs, int currentIndex,List<String> animations) {
        this.titles = titles;
        this.imgs = imgs;
        this.currentIndex = currentIndex;
        this.animations = animations;
    }

    public void setDataSource(String[] titles, int[] imgs, int currentIndex) {
        this.titles = titles;
        this.imgs = imgs;
        this.currentIndex = currentIndex;
    }

    /**
     * Converted to pixels now using the screen density, e.g. 24 dp at density 3.0 gives 72 px.
     */
    public void setImageStyle(int imgwidth, int imgheight) {
        this.imgwidth = dip2px(context, imgwidth);
        this.imgheight = dip2px(context, imgheight);
    }

    /**
     * txtsize is in sp; the two colors are resource ids that setSelectStyle resolves through
     * getColor, not ARGB values.
     */
    public void setTextStyle(int txtsize, int defaultTxtColor, int selectedTxtColor) {
        this.txtsize = txtsize;
        this.txtColor = defaultTxtColor;
        this.txtSelectedColor = selectedTxtColor;
    }

    /**
     * titles and imgs must be non-null, and imgs must be at least as long as titles, because the
     * loop indexes both by the title count.
     */
    public void initDatas() {
        textViews = new ArrayList<>();
        imageViews = new ArrayList<>();
        animationViews = new ArrayList<>();

        this.setOrientation(HORIZONTAL);
        // Zero width with weight 1 splits the bar equally, e.g. four tabs each get a quarter of
        // the width.
        LayoutParams layoutParamstab = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParamstab.weight = 1.0f;
        layoutParamstab.gravity = Gravity.CENTER;

        LayoutParams layoutParams = new LayoutParams(imgwidth, imgheight);
        layoutParams.gravity = Gravity.CENTER;//设置图片gravity

        LayoutParams layoutParams2 = new LayoutParams(Utils.dip2px(context,20), Utils.dip2px(context,20));
        layoutParams2.gravity = Gravity.CENTER;


        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER;


        RelativeLayout.LayoutParams faqiLl = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 equals RelativeLayout.TRUE, which turns the centering rule on.
        faqiLl.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        for (int i = 0, size = titles.length; i < size; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imgs[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            TextView textView = new TextView(context);
            textView.setText(titles[i]);
            textView.setLayoutParams(layoutParams1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtsize);
            TextPaint tp = textView.getPaint();
            tp.setFakeBoldText(true);//加粗

            LinearLayout linearLayout = new LinearLayout(context);
            // Gives each column a distinct id for relative rules, e.g. tab 2 gets id 102.
            linearLayout.setId(100+i);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
            RelativeLayout realLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(dip2px(context, 6), dip2px(context, 6));
            params2.addRule(RelativeLayout.RIGHT_OF, linearLayout.getId());
            params2.addRule(RelativeLayout.ABOVE, linearLayout.getId());
            params2.setMargins(0, 0, 0, -dip2px(context, 5));

            // The animation view is 22 dp square, anchored to the cell's top with a 10 dp top
            // margin.
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(Utils.dip2px(context,22), Utils.dip2px(context,22));
            params3.addRule(RelativeLayout.CENTER_IN_PARENT);
            params3.addRule(RelativeLayout.ALIGN_PARENT_TOP);




            params3.setMargins(0, Utils.dip2px(context,10), 0, 0);


            LottieAnimationView animationView = new LottieAnimationView(context);
            animationView.setVisibility(GONE);

            // The listener sits on the whole cell, so a tap anywhere in the column selects tab i.
            realLayout.setOnClickListener(new ItemClickListener(this, i));

            linearLayout.addView(textView);
            // Passing faqiLl here replaces the icon-sized params set on linearLayout earlier, so
            // the column wraps its content and is centered in the cell.
            realLayout.addView(linearLayout, faqiLl);
            realLayout.addView(animationView, params3);
            addView(realLayout, layoutParamstab);

            // The lists are filled in tab order, so index i in setSelectStyle matches tab i.
            animationViews.add(animationView);
            textViews.add(textView);
            imageViews.add(imageView);

        }
        // If currentIndex is out of range, e.g. -1, no tab matches and every tab gets the default
        // style.
        setSelectStyle(currentIndex);

    }

    /**
     * Requires initDatas first; before it the view lists are null.
     */
    public void setSelectStyle(int index) {
        for (int i = 0, size = titles.length; i < size; i++) {
            if (i == index) {
                textViews.get(i).setTextColor(context.getResources().getColor(txtSelectedColor));
                imageViews.get(i).setSelected(true);

            } else {
                textViews.get(i).setTextColor(context.getResources().getColor(txtColor));
                imageViews.get(i).setSelected(false);
            }
        }
    }


    public interface OnItemOnclickListener {
        void onItemClick(int position);
    }

    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 6 dp at density 2.75
        // gives 16.5 + 0.5 = 17.
        return (int) (dpValue * scale + 0.5f);

    }

}
