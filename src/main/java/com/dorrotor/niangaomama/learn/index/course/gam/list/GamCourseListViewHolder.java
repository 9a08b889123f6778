/*
 * Holds the course-list row and looks up its nested RecyclerView once; the field is public so the
 * list adapter can attach a grid and an item adapter on bind.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.learn.R;

public class GamCourseListViewHolder extends RecyclerView.ViewHolder{
    public RecyclerView recyclerView;
    public GamCourseListViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        recyclerView = itemView.findViewById(R.id.rv_gam_course_list);
    }
}
