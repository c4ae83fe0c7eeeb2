package com.melrobex.kk.widget.swipecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Default RecyclerView item size
     *
     * @return new RecyclerView.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        //Keep all views in the cache pool
        detachAndScrapAttachedViews(recycler);

        // With 10 items and a show count of 4, only positions 6 to 9 are laid out.
        int itemCount = getItemCount();

        // Get the position of the starting filling. Only show CardConfig.MAX_SHOW_COUNT entries on the card
        int start = itemCount < CardConfig.MAX_SHOW_COUNT ? 0 : itemCount - CardConfig.MAX_SHOW_COUNT;

        // Start traversing layoutView for display
        //From back to front, the order of the cards is from the bottom to the top
        for (int position = start; position < itemCount; position++) {
            // Get the View from the recycler
            final View itemView = recycler.getViewForPosition(position);
            // Views added later draw on top, so the last adapter position is the top card.
            addView(itemView);

            //Measuring the width and height of a subview
            measureChildWithMargins(itemView, 0, 0);

            //Get the width and height of the child View
            int width = getDecoratedMeasuredWidth(itemView);
            int height = getDecoratedMeasuredHeight(itemView);

            // Every card gets the same centred frame; depth comes only from translation and scale.
            layoutDecoratedWithMargins(itemView, (getWidth() - width) / 2,
                    (getHeight() - height) / 2,
                    (getWidth() - width) / 2 + width,
                    (getHeight() - height) / 2 + height);

            // How many cards lie above this one; the top card has level 0
            int level = itemCount - position - 1;

            // Level 0 is the top card and keeps its default translation and scale.
            if (level > 0) {

                // Only the bottom card reaches the else branch. It sits exactly under the card
                // above it, so it is already in place when the top card is swiped away.
                if (level < CardConfig.MAX_SHOW_COUNT - 1) {
                    itemView.setTranslationY(CardConfig.TRANS_Y_GAP * level);//Layer offset
                    itemView.setScaleX(1 - CardConfig.SCALE_GAP * level);//Scale down
                    itemView.setScaleY(1 - CardConfig.SCALE_GAP * level);//Scale down

                } else {
                    //The bottom card takes the same place as the one above it
                    itemView.setTranslationY(CardConfig.TRANS_Y_GAP * (level - 1));//Layer offset
                    itemView.setScaleX(1 - CardConfig.SCALE_GAP * (level - 1));//Scale down
                    itemView.setScaleY(1 - CardConfig.SCALE_GAP * (level - 1));//Scale down
                }

            }
        }
    }


}
