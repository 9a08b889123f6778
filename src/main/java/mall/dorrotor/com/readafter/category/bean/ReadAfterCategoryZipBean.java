/*
 * Holds one category detail response and one category list response together as a single mutable
 * value, so both results can be passed on as one object; either field can be replaced through its
 * setter after construction.
 */
package mall.dorrotor.com.readafter.category.bean;

import com.dorrotor.base_lib.net.res.FollowReadCategoryDetailRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;

public class ReadAfterCategoryZipBean {

    private FollowReadCategoryDetailRes followReadCategoryDetailRes;
    private FollowReadCategoryListRes followReadCategoryListRes;

    public ReadAfterCategoryZipBean() {
    }


    /**
     * Stores both references as given, with no null check, so a getter returns null if null was
     * passed here or if the no-argument constructor was used.
     */
    public ReadAfterCategoryZipBean(FollowReadCategoryDetailRes followReadCategoryDetailRes, FollowReadCategoryListRes followReadCategoryListRes) {
        this.followReadCategoryDetailRes = followReadCategoryDetailRes;
        this.followReadCategoryListRes = followReadCategoryListRes;
    }

    public FollowReadCategoryDetailRes getFollowReadCategoryDetailRes() {
        return followReadCategoryDetailRes;
    }

    public void setFollowReadCategoryDetailRes(FollowReadCategoryDetailRes followReadCategoryDetailRes) {
        this.followReadCategoryDetailRes = followReadCategoryDetailRes;
    }

    public FollowReadCategoryListRes getFollowReadCategoryListRes() {
        return followReadCategoryListRes;
    }

    public void setFollowReadCategoryListRes(FollowReadCategoryListRes followReadCategoryListRes) {
        this.followReadCategoryListRes = followReadCategoryListRes;
    }
}
