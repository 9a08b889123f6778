package com.ralvavan.niangaomama.micropage.component.coursestudy.courselist

import android.content.Context
import android.text.TextUtils
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.res.purchased.ICourseItemBean
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes
import mall.dorrotor.com.purchased.bought.pager.recent.StudyRecentlyItemClick

/**
 * A tapped course of the "recent study" card: a recently studied one opens where the user left it,
 * as the bought list does; a bought one opens its link.
 */
class MicroCourseStudyClick {
    companion object {

        fun handleItemClick(context: Context, item: ICourseItemBean) {
            if (item is StudyRecentlyRes.ListBean) {
                StudyRecentlyItemClick.handle(context, item)
            } else {
                H5LinkSkipper.newInstance().skip(courseLink(item))
            }
        }

        /** The course's own link, else its knowledge detail page. */
        fun courseLink(item: ICourseItemBean): String {
            val link = item.linkURL
            return if (!TextUtils.isEmpty(link)) link else AppUrlAddress.getAppHostUrl() + "knowledge/detail/" + item.courseId
        }
    }
}
