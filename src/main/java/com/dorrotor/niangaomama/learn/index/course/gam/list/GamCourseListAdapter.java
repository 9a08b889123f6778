/*
 * Renders the course list section as one vlayout row that hosts its own nested RecyclerView. On
 * each bind the bean given at construction is handed to a GamCourseItemAdapter, which lays the
 * courses out as a two-column grid inside that single row.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.utils.MyGridLayoutManager;
import com.dorrotor.niangaomama.learn.R;
import com.dorrotor.niangaomama.learn.index.course.gam.list.item.GamCourseItemAdapter;

public class GamCourseListAdapter extends DelegateAdapter.Adapter<GamCourseListViewHolder> {
    private Context context;
    /**
     * Passed straight on to the item adapter and not read here, so its contents decide what the
     * grid shows.
     */
    private AskListBean gamCourseBean;

    public GamCourseListAdapter(Context context, AskListBean gamCourseBean){
        this.context = context;
        this.gamCourseBean = gamCourseBean;
    }
    @Override
    public GamCourseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(context).inflate(R.layout.learn_item_gam_course_list, parent,false);
        return new GamCourseListViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(GamCourseListViewHolder holder, int position) {
        // Each bind builds a fresh inner adapter and grid manager, so a recycled holder always
        // shows this adapter's bean.
        GamCourseItemAdapter gamCourseItemAdapter = new GamCourseItemAdapter(context, gamCourseBean);
        // Two columns, while the number and order of cells come from the inner adapter.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 2);
        gridLayoutManager.setScrollEnabled(false);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(gamCourseItemAdapter);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // One row holds the whole grid, however many courses there are.
        return 1;
    }
}
