/*
 * Wraps the view binding of the study section and prepares its inner RecyclerView as a horizontal
 * list once, at creation. Each bind then swaps in a new adapter through setRecyclerAdapter, which
 * also reattaches the snapping.
 */
package com.ralvavan.niangaomama.micropage.component.coursestudy;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.micropage.MicroSnapHelper;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutCoursestudyBinding;

public class MicroCourseStudyVH extends RecyclerView.ViewHolder {
    public LibraryMicroLayoutCoursestudyBinding binding;

    public MicroCourseStudyVH(LibraryMicroLayoutCoursestudyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The layout manager is set only once, here, and is kept across every adapter swap.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.rvRecyclerview.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvRecyclerview.setLayoutManager(linearLayoutManager);
    }


    /**
     * 设置recyclerView 适配器
     *
     * @param adapter recyclerView 适配器
     */
    public void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        binding.rvRecyclerview.setAdapter(adapter);
        // Clearing the fling listener lets a new snap helper attach on each rebind; androidx
        // SnapHelper throws if a fling listener is already set.
        binding.rvRecyclerview.setOnFlingListener(null);
        // Stops the inner horizontal list from taking part in nested scrolling with the outer
        // page.
        binding.rvRecyclerview.setNestedScrollingEnabled(false);
        new MicroSnapHelper().attachToRecyclerView(binding.rvRecyclerview);
    }
}
