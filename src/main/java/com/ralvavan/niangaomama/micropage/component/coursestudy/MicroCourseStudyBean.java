package com.ralvavan.niangaomama.micropage.component.coursestudy;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

/**
 * 近期学习: the logged-in user's recent courses are fetched (see MicroCourseStudyExecutor), so the
 * component carries only the common fields.
 */
public class MicroCourseStudyBean extends BaseMicroComponentBean {
}
