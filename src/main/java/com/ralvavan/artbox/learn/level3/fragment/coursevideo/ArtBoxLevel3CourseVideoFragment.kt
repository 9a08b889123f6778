/*
 * Course video screen that reports a fixed column name and builds its own video business
 * hierarchy. It stores the hierarchy in businessHierarchy before returning it, so the base
 * fragment keeps a reference.
 */
package com.ralvavan.artbox.learn.level3.fragment.coursevideo

import com.dorrotor.seriescourse.learn.state3.fragment.coursevideo.SeriesLevel3CourseVideoFragment
import com.ralvavan.artbox.view.ArtBoxLevel3VideoBusinessHierarchy
import dyp.com.library.nico.view.hierachy.IVideoBusinessHierarchy

class ArtBoxLevel3CourseVideoFragment : SeriesLevel3CourseVideoFragment() {

    override fun playCourseColumnName(): String {
        return "艺术盒子"
    }

    override fun generateBusinessHierarchy(): IVideoBusinessHierarchy {
        val hierarchy = ArtBoxLevel3VideoBusinessHierarchy(businessListener)
        businessHierarchy = hierarchy
        return hierarchy
    }

}
