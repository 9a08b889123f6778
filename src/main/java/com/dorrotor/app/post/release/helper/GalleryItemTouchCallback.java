/*
 * Sets up ItemTouchHelper dragging for the release gallery and passes each move to an
 * ItemTouchAdapter, which GridImageAdapter implements. Grid layouts allow dragging in four
 * directions and other layouts only vertically, with no swipe directions in either case.
 * Long-press dragging is off, so a drag starts only through ItemTouchHelper.startDrag. When a
 * picture is picked up its cover tag is hidden; when a gesture ends, the holder at position 0
 * shows the cover tag and the holder at position 1 hides it.
 */
package com.dorrotor.app.post.release.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.post.release.adapter.GridImageAdapter;
import com.dorrotor.app.post.release.view.ReleaseGalleryViewHolder;

public class  GalleryItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * May be null; onMove then does nothing but still returns true.
     */
    private ItemTouchAdapter itemTouchAdapter;
    private OnDragListener onDragListener;

    public interface ItemTouchAdapter {

        void onMove(int oldPosition, int newPosition);
    }

    public interface OnDragListener {

        void onFinishDrag();
    }

    public GalleryItemTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Grid cells can move sideways across columns as well as between rows.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both positions are adapter positions at the time of the callback and are passed straight
        // to the adapter.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        if (itemTouchAdapter != null) {
            itemTouchAdapter.onMove(fromPosition, toPosition);
        }
        // Returning true tells ItemTouchHelper the move was accepted, so it carries on tracking
        // the drag from the target's slot.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isLongPressDragEnabled() {

        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha fades linearly with the horizontal offset: an offset of half the width gives
            // 0.5, and the full width gives 0.
            float fraction = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(fraction);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        if (viewHolder == null) {
            return;
        }
        // Only picture holders are cast to ReleaseGalleryViewHolder; a null holder and the add
        // tile are passed over.
        if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_PICTURE){
            return;
        }
        ((ReleaseGalleryViewHolder) viewHolder).showCoverTag(false);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        ((ReleaseGalleryViewHolder) recyclerView.findViewHolderForLayoutPosition(0)).showCoverTag(true);
        ((ReleaseGalleryViewHolder) recyclerView.findViewHolderForLayoutPosition(1)).showCoverTag(false);
    }

    /**
     * Returns this so that the call can be chained onto the constructor.
     */
    public GalleryItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

}
