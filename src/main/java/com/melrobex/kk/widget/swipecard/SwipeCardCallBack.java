/*
 * ItemTouchHelper callback for a stack of cards shown as RecyclerView children. Dragging is off,
 * with no drag flags and onMove returning false, and only horizontal swipes count. A finished
 * swipe hands the view holder to the listener, which has to update the data. On each frame of a
 * swipe, the cards beneath the top one are scaled and moved by a fraction of the CardConfig gaps,
 * easing them toward the place of the card above.
 */
package com.melrobex.kk.widget.swipecard;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the top card of the stack be swiped away to either side; the listener then moves it (the
 * second argument is 1 for a swipe). While dragging, the cards below grow toward their next place.
 */
public class SwipeCardCallBack extends ItemTouchHelper.SimpleCallback {
    private final OnSwipedListener listener;

    public SwipeCardCallBack(OnSwipedListener listener, long animationDuration, float threshold) {
        // No drag directions, and swipes to the left or right only.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Every swipe is reported the same way, whichever side it went to.
        listener.onSwipedListener(viewHolder, 1);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Swipe progress from 0 to 1, reaching 1 once the card has moved half the list's width.
        // For example, a width of 1000 and a dX of -250 give 0.5.
        float fraction = Math.min(1f, Math.abs(dX) / (recyclerView.getWidth() / 2f));
        int count = recyclerView.getChildCount();
        // The last child is the top card being swiped, so the loop skips it; child i gets level
        // count-1-i. With 4 children, child 0 has level 3.
        for (int i = 0; i < count - 1; i++) {
            int level = count - 1 - i;
            android.view.View child = recyclerView.getChildAt(i);
            // Only levels below MAX_SHOW_COUNT-1 move, which with the default of 4 means levels 1
            // and 2; the deepest card shown stays where it is.
            if (level < CardConfig.MAX_SHOW_COUNT - 1) {
                // At level 1, scale goes from 0.95 at rest to 1.0 at fraction 1, and translation
                // goes from TRANS_Y_GAP to 0, matching the card above.
                child.setScaleX(1 - CardConfig.SCALE_GAP * (level - fraction));
                child.setScaleY(1 - CardConfig.SCALE_GAP * (level - fraction));
                child.setTranslationY(CardConfig.TRANS_Y_GAP * (level - fraction));
            }
        }
    }
}
