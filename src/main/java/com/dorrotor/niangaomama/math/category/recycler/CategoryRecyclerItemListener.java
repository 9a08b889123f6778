package com.dorrotor.niangaomama.math.category.recycler;

import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.NextCategoryBean;

/**
 * What a tap on a course card or on the next-category card of a math category leads to.
 */
public interface CategoryRecyclerItemListener {

    void skipToLearnPage(long courseId, long categoryId, int lessonId, long topicId, String lessonName);

    void skipToLearnPageAndUnlock(long courseId, long categoryId, long topicId, int lessonIndex);

    void skipToMathCourseDetailPage(long courseId);

    void CategoryNeedBuy();

    void CategoryNotOpen(String msg);

    void CategoryCanOpen(CategoryCourseBean categoryCourseBean);

    void CategoryHasOpen(NextCategoryBean nextCategoryBean);
}
