/*
 * Once setMaxHeight gives a positive value, onMeasure replaces the parent's height limit with
 * AT_MOST that value. The list then wraps its rows below the cap and scrolls beyond it.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that grows with its rows up to a set height, then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Remeasures with the new cap. A value of 0 or below removes the cap.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // This overrides an exact parent height as well, e.g. a 1000 px parent with a cap of 400
        // measures to at most 400.
        if (maxHeight > 0) heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
