/*
 * Lets ItemTouchHelper drag entries of a PublishTreadsAdapter, moving only entries whose item type
 * is 1 and only onto another such entry. Each move swaps the two entries in the adapter's data
 * list and then reports the move, so the data and the shown order stay in step. Swiping is not
 * enabled.
 */
package com.melrobex.kk.ui.circle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.adapter.circle.PublishTreadsAdapter;

import java.util.Collections;

/**
 * Reorders the new post's pictures by long-press dragging; the add-picture cell stays last.
 */
public class PublishTreadsItemTouchCallback extends ItemTouchHelper.Callback {
    private final PublishTreadsAdapter adapter;

    public PublishTreadsItemTouchCallback(PublishTreadsAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean isPicture(int position) {
        // Bounds come first: getAdapterPosition gives NO_POSITION (-1) while a layout is pending,
        // which would otherwise index out of range.
        return position >= 0 && position < adapter.getData().size() && adapter.getData().get(position).getItemType() == 1;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Returning 0 makes entries of any other type not draggable at all.
        if (!isPicture(viewHolder.getAdapterPosition())) return 0;
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A target of another type refuses the move, so a dragged picture held over a non-picture
        // entry stays where it is.
        if (!isPicture(from) || !isPicture(to)) return false;
        // The data changes before notifyItemMoved, so the adapter reads the new order when it
        // rebinds.
        Collections.swap(adapter.getData(), from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
