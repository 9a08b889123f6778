/*
 * Holds the course detail and the category list together so the zip in the presenter can emit both
 * as one value, which the subscriber then unpacks.
 */
package mall.dorrotor.com.readafter.album.bean;

import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;

public class ReadAfterZipBean {
    private FollowReadCourseDetailBean followReadCourseDetailBean;
    private FollowReadCategoryListRes followReadcategoryListRes;

    public ReadAfterZipBean() {
    }

    /**
     * Either argument may be null; the presenter checks each one separately after unpacking. The
     * no-argument constructor leaves both fields null.
     */
    public ReadAfterZipBean(FollowReadCourseDetailBean followReadCourseDetailBean, FollowReadCategoryListRes followReadcategoryListRes) {
        this.followReadCourseDetailBean = followReadCourseDetailBean;
        this.followReadcategoryListRes = followReadcategoryListRes;
    }

    public FollowReadCourseDetailBean getFollowReadCourseDetailBean() {
        return followReadCourseDetailBean;
    }

    public void setFollowReadCourseDetailBean(FollowReadCourseDetailBean followReadCourseDetailBean) {
        this.followReadCourseDetailBean = followReadCourseDetailBean;
    }

    public FollowReadCategoryListRes getFollowReadcategoryListRes() {
        return followReadcategoryListRes;
    }

    public void setFollowReadcategoryListRes(FollowReadCategoryListRes followReadcategoryListRes) {
        this.followReadcategoryListRes = followReadcategoryListRes;
    }
}
