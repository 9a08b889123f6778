package com.dorrotor.niangaomama.search.result.component.course

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.res.search.SearchAllCourseVO

/**
 * What the course rows' owner does on binding (exposure) and on a tap (tracking).
 */
interface CourseAdapterListener {
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, searchAllCourseVO: SearchAllCourseVO)

    fun openCourseDetailPage(holder: CourseVH, position: Int, searchAllCourseVO: SearchAllCourseVO?)

    fun openSpecialCourseDetailPage(holder: SpecialCourseVH, position: Int, searchAllCourseVO: SearchAllCourseVO?)
}
