/*
 * Reserves a strip of the given thickness after each row in getItemOffsets and paints that strip
 * in onDraw. The strip sits below rows in a vertical list and to the right of them otherwise. The
 * colour is resolved once in the constructor and kept in the Paint that every draw uses.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between list rows: its thickness in pixels and its colour (a colour resource or a
 * colour value), inset by the given margins.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int height;
    private final int marginStart;
    private final int marginEnd;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** A one-pixel light grey line. */
    public RecycleViewDivider(Context context, int orientation) {
        this(context, orientation, 1, 0xFFEEEEEE, 0, 0);
    }

    public RecycleViewDivider(Context context, int orientation, int height, int color, int marginStart, int marginEnd) {
        this.orientation = orientation;
        this.height = height;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        // Tries the colour as a resource id first. ContextCompat.getColor throws
        // Resources.NotFoundException, a RuntimeException, for an id that names no colour, and
        // then the raw value, such as 0xFFEEEEEE, is used as it is.
        int value = color;
        try {
            value = ContextCompat.getColor(context, color);
        } catch (RuntimeException notAResource) {
            // a colour value, not a resource
        }
        paint.setColor(value);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, height);
        else outRect.set(0, 0, height, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Visits only the children currently laid out, so dividers are drawn for the rows on
        // screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans the parent's inner width minus both margins. With width 400, no padding
                // and margins of 20 and 20, a 1 px divider runs from x 20 to x 380, just under the
                // row's bottom edge.
                canvas.drawRect(parent.getPaddingLeft() + marginStart, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - marginEnd, child.getBottom() + height, paint);
            } else {
                canvas.drawRect(child.getRight(), parent.getPaddingTop() + marginStart, child.getRight() + height,
                        parent.getHeight() - parent.getPaddingBottom() - marginEnd, paint);
            }
        }
    }
}
