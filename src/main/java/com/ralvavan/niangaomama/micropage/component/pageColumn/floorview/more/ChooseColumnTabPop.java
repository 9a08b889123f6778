/*
 * Wraps a ChooseColumnTab grid in a full-width, content-high popup and reports its life to an
 * OnPopDismissListener. popShow is sent after showAsDropDown with offsets, and popDismiss comes
 * from the window's own dismiss callback however it was closed. The tab data and the selected
 * position pass straight through to the grid.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvavan.niangaomama.micropage.component.pageColumn.MicroPageColumnAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The floor strip's drop-down: all its tabs in a grid (ChooseColumnTab) under the strip; its
 * listener hears when it opens and closes.
 */
public class ChooseColumnTabPop extends PopupWindow {

    private final ChooseColumnTab columnTab;
    private OnPopDismissListener popDismissListener;

    public ChooseColumnTabPop(Context context) {
        super(context);
        columnTab = new ChooseColumnTab(context);
        setContentView(columnTab);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a transparent one, together with outside touch and focus
        // lets a tap outside or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(() -> {
            if (popDismissListener != null) {
                popDismissListener.popDismiss();
            }
        });
    }

    public void setPopDismissListener(OnPopDismissListener popDismissListener) {
        this.popDismissListener = popDismissListener;
    }

    public void setColumnTabData(List<TabBean> tabs, ChooseColumnTabAdapter.TabClickListener tabClickListener, int tabPosition,
                                 int showType, String moduleColour, MicroPageColumnAdapter pageColumnAdapter) {
        // The grid gets its own copy of tabs, so later changes to the caller's list do not reach
        // it.
        columnTab.setColumnTabData(new ArrayList<>(tabs), tabClickListener, tabPosition, showType, moduleColour, pageColumnAdapter);
    }

    /** Marks the tab at position as the selected one. */
    public void setPositionChanged(int position) {
        columnTab.setPositionChanged(position);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // A listener set after showing misses this popShow, though it still hears the dismiss.
        if (popDismissListener != null) {
            popDismissListener.popShow();
        }
    }

    public interface OnPopDismissListener {
        void popDismiss();

        void popShow();
    }
}
