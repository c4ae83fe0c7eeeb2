/*
 * Callback that receives the swiped card's view holder and its adapter position.
 */
package com.melrobex.kk.widget.swipecard;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipedListener {
    void onSwipedListener(RecyclerView.ViewHolder viewHolder, int adapterPosition);
}
