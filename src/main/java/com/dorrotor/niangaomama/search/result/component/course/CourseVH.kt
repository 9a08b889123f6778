/*
 * Holds the views of one course row, looking each up once by id from the given item view so an
 * adapter can fill them on bind without searching the view tree again.
 */
package com.dorrotor.niangaomama.search.result.component.course

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.niangaomama.search.widget.SearchCoursePriceView
import com.ralvavan.nicobox.R

/**
 * Every lookup runs in the constructor and the fields are non-null, so the view must come from a
 * layout that has all six ids with matching view types; otherwise creating the holder throws.
 */
class CourseVH(var view: View) : RecyclerView.ViewHolder(view) {
    val rootView: LinearLayout = view.findViewById(R.id.ll_root)
    val viewBottomLine: View = view.findViewById(R.id.view_bottom_line)

    val ivCourseCover: ImageView = view.findViewById(R.id.iv_course_cover)
    val tvCourseTitle: TextView = view.findViewById(R.id.tv_course_title)
    val tvCourseSubTitle: TextView = view.findViewById(R.id.tv_course_sub_title)
    val viewPriceRoot: SearchCoursePriceView = view.findViewById(R.id.view_price_root)
    val viewCourseRoot: View = view.findViewById(R.id.view_course_root)

}
