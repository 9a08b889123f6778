/*
 * Holds the views of a special course row: its root, bottom line, cover image and course
 * container. Each is looked up once by id when the holder is created.
 */
package com.dorrotor.niangaomama.search.result.component.course

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.exposure.view.ExFrameLayout
import com.ralvavan.nicobox.R

class SpecialCourseVH(val view: View) : RecyclerView.ViewHolder(view) {
    val rootView: LinearLayout = view.findViewById(R.id.ll_root)
    val viewBottomLine: View = view.findViewById(R.id.view_bottom_line)

    /**
     * Typed as ExFrameLayout, so the layout must use that class for this id, and callers get its
     * own members without casting.
     */
    val viewCourseRoot: ExFrameLayout = view.findViewById(R.id.view_course_root)
    val ivCourseCover: ImageView = view.findViewById(R.id.iv_course_cover)

}
