/*
 * Holds the list a rolling switcher flips through and leaves building each item's view to
 * subclasses through getView.
 */
package com.ralvavan.niangaomama.micropage.component.childcare.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The items a RollingViewSwitcher flips through: their count, and a view for each.
 */
public abstract class RollingViewAdapter<T> {

    protected final Context context;
    private final List<T> data;

    public RollingViewAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public int getCount() {
        // A null list counts as zero items.
        return data == null ? 0 : data.size();
    }

    public T getRollingItemData(int index) {
        // Unlike getCount it does not guard against a null list, so callers keep the index below
        // getCount().
        return data.get(index);
    }

    public abstract View getView(Context context, View view, int index);
}
