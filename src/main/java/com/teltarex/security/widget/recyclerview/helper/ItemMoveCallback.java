package com.teltarex.security.widget.recyclerview.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Drag-to-reorder for a list whose adapter starts the drags itself (on a long press): moves go to
 * the listener, which says whether the item may go there. isFreedom lets items move in every
 * direction (a grid); otherwise only up and down. Nothing is swiped away.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    public interface ItemMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);
    }

    private final ItemMoveListener listener;
    private final boolean isFreedom;

    public ItemMoveCallback(ItemMoveListener listener, boolean isFreedom) {
        this.listener = listener;
        this.isFreedom = isFreedom;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (isFreedom) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
