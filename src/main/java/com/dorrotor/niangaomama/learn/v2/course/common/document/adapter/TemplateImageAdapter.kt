/*
 * Shows one image block in a vlayout-based course template list. The caller stores a
 * TemplateImageData through setData before the list is laid out. Binding loads that image into the
 * holder's ImageView with Glide. The item count is 0 or 1, depending on the stored image string.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.utils.glide.GlideApp
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.ralvavan.nicobox.R

class TemplateImageAdapter(
    context: Context,
    courseBean: LearnCourseBean?
) : TemplateBaseAdapter<TemplateImageViewHolder>(context, courseBean) {
    private var data: TemplateImageData? = null

    /**
     * A vlayout linear helper lays this adapter's items out one after another.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateImageViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.learn_adapter_course_template_image_item, parent, false)
        return TemplateImageViewHolder(view)
    }

    /**
     * The item has one row, so position is not used; every bind loads the same stored image.
     */
    override fun onBindViewHolder(holder: TemplateImageViewHolder, position: Int) {
        try {
            GlideApp.with(context)
                .load(data?.image)
                .into(holder.ivImage)
        } catch (e: Exception) {
            // A failed load only prints the stack trace and leaves the row in place.
            e.printStackTrace()
        }
    }

    /**
     * Before setData runs, data is null and the count is 1, so one row binds with a null image
     * source.
     */
    override fun getItemCount(): Int {
        // Only a present but blank image hides the item
        return if (data?.image?.isBlank() == true) 0 else 1
    }

    fun setData(data: TemplateImageData) {
        this.data = data
    }
}
