package mall.dorrotor.com.readafter.album.categorylist;

import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;

/**
 * A tap on a category row of the follow-read album opens that category's detail.
 */
public interface CategoryListClickListener {
    void skipCategoryDetail(FollowReadCourseDetailBean.CategoryListBean bean);
}
