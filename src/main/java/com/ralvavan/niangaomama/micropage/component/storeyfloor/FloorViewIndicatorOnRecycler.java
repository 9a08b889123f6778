/*
 * Keeps a floor bar and a vlayout list in step in both directions: the constructor wires a tap
 * listener that scrolls the list and a scroll listener that marks the floor of the topmost visible
 * item. Both directions map list positions to components through adapterIndexAt. That method asks
 * the DelegateAdapter for the sub-adapter holding a position and reads its getAdapterIndex, so a
 * floor number only matches a component whose index equals it.
 */
package com.ralvavan.niangaomama.micropage.component.storeyfloor;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;

import java.util.List;

/**
 * Joins a micro page's floor bar to its list: tapping a floor scrolls the list to that floor's
 * component, and scrolling the list marks the floor of the first component on screen.
 */
public class FloorViewIndicatorOnRecycler {

    private final RecyclerView recyclerView;
    private final FloorView2 floorView;

    public FloorViewIndicatorOnRecycler(RecyclerView recyclerView, FloorView2 floorView) {
        this.recyclerView = recyclerView;
        this.floorView = floorView;
        floorView.setOnFloorClickListener(bean -> scrollToFloor(bean.getFloor()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int floor = firstVisibleFloor();
                // -1 means the layout, the adapter or the position gave no floor; the bar is then
                // left as it was.
                if (floor >= 0) {
                    floorView.setFloor(floor);
                }
            }
        });
    }

    public void show(boolean show) {
        floorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showFloors(List<MicroStoreyBean> floors, int selectNum) {
        floorView.addDisplayItem(floors, selectNum);
    }

    private void scrollToFloor(int floor) {
        if (!(recyclerView.getAdapter() instanceof DelegateAdapter)) {
            return;
        }
        DelegateAdapter adapter = (DelegateAdapter) recyclerView.getAdapter();
        // Linear scan from the top, so a floor spanning several items lands on its first one; when
        // nothing matches, the list stays where it is.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapterIndexAt(adapter, position) == floor) {
                // The first item of the floor's component.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Offset 0 puts the item at the list's top edge, whereas plain scrollToPosition
                // would only bring it into view.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else if (layoutManager != null) {
                    layoutManager.scrollToPosition(position);
                }
                return;
            }
        }
    }

    private int firstVisibleFloor() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || !(recyclerView.getAdapter() instanceof DelegateAdapter)) {
            return -1;
        }
        // NO_POSITION (-1) when no item is laid out yet.
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (first < 0) {
            return -1;
        }
        return adapterIndexAt((DelegateAdapter) recyclerView.getAdapter(), first);
    }

    /** The place in the page of the component that shows the item at position, or -1. */
    private static int adapterIndexAt(DelegateAdapter adapter, int position) {
        Pair<?, DelegateAdapter.Adapter> pair = adapter.findAdapterByPosition(position);
        // Rows from adapters that are not BaseMicroAdapter, and positions no adapter holds, count
        // as no floor.
        if (pair == null || !(pair.second instanceof BaseMicroAdapter)) {
            return -1;
        }
        return ((BaseMicroAdapter<?, ?>) pair.second).getAdapterIndex();
    }
}
