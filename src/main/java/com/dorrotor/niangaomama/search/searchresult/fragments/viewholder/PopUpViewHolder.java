/*
 * Holds the header row of a search result list, made of a sort-type area, a total count text and a
 * sort-type text, all looked up once in the constructor. initSortClickListener must run before
 * clicks matter, because it both stores the SortTypeChangeListener and registers this holder as
 * the sort area's click handler.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.widget.popwindow.listener.SortTypeChangeListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PopUpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public View llSortType;
    public TextView tvTotalNum;
    public TextView tvSortType;
    private SortTypeChangeListener changeListener;

    public PopUpViewHolder(View itemView) {
        super(itemView);
        llSortType = itemView.findViewById(R.id.ll_sort_type);
        tvTotalNum = itemView.findViewById(R.id.tv_total_num);
        tvSortType = itemView.findViewById(R.id.tv_sort_type);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the sort area reaches the listener; it receives llSortType rather than v, so it
        // always gets the same anchor view.
        if (id == R.id.ll_sort_type) {
            changeListener.typeChangeClick(llSortType);
        }
        // Runs for every click, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * popwindow 监听
     */
    public void initSortClickListener(SortTypeChangeListener listener) {
        this.changeListener = listener;
        llSortType.setOnClickListener(this);
    }
}
