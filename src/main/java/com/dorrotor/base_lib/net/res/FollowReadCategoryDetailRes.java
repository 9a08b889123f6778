/*
 * Holds a follow-read category detail response that combines course-level fields (titles, covers,
 * prices, status, purchase state) with category-level fields (id, titles, cover). Every member is
 * a plain field with a matching accessor, and no value is derived or checked.
 */
package com.dorrotor.base_lib.net.res;

public class FollowReadCategoryDetailRes {

    private long courseId;

    private String courseTitle;

    private String courseSubTitle;

    private String courseFrontCover;

    /**
     * isFree is an int flag while isBuy and hasAudition are booleans; this class does not
     * interpret any of their values.
     */
    private int isFree;

    private boolean isBuy;

    private long categoryId;

    private String categoryTitle;

    private String categorySubTitle;

    private String categoryFrontCover;

    /**
     * buyNum is an int here, whereas FollowReadCourseDetailBean holds it as a long, so copying
     * that value across needs a narrowing cast.
     */
    private int buyNum;

    /**
     * courseUpdateNum is stored as received and is not computed from any list here.
     */
    private int courseUpdateNum;

    private String firstCoverImage;

    /**
     * categoryDetailId is a String, unlike the long categoryId, so the two cannot be compared
     * without conversion.
     */
    private String categoryDetailId;

    /**
     * Both prices are long and stored as received; nothing here relates the origin price to the
     * sale price or fixes a unit.
     */
    private long courseOriginPrice;

    private long courseSalePrice;

    /**
     * imageUrl is separate from courseFrontCover, categoryFrontCover and firstCoverImage; each of
     * the four image strings is set on its own and may be null.
     */
    private String imageUrl;

    /**
     * courseStatus is a plain int whose values are left to callers.
     */
    private int courseStatus;

    /**
     * hasAudition and isBuy start false, so a response that never sets them reads as not bought
     * and without audition.
     */
    private boolean hasAudition;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseSubTitle() {
        return courseSubTitle;
    }

    public void setCourseSubTitle(String courseSubTitle) {
        this.courseSubTitle = courseSubTitle;
    }

    public String getCourseFrontCover() {
        return courseFrontCover;
    }

    public void setCourseFrontCover(String courseFrontCover) {
        this.courseFrontCover = courseFrontCover;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategorySubTitle() {
        return categorySubTitle;
    }

    public void setCategorySubTitle(String categorySubTitle) {
        this.categorySubTitle = categorySubTitle;
    }

    public String getCategoryFrontCover() {
        return categoryFrontCover;
    }

    public void setCategoryFrontCover(String categoryFrontCover) {
        this.categoryFrontCover = categoryFrontCover;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getCourseUpdateNum() {
        return courseUpdateNum;
    }

    public void setCourseUpdateNum(int courseUpdateNum) {
        this.courseUpdateNum = courseUpdateNum;
    }

    public String getFirstCoverImage() {
        return firstCoverImage;
    }

    public void setFirstCoverImage(String firstCoverImage) {
        this.firstCoverImage = firstCoverImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCategoryDetailId() {
        return categoryDetailId;
    }

    public void setCategoryDetailId(String categoryDetailId) {
        this.categoryDetailId = categoryDetailId;
    }

    public long getCourseOriginPrice() {
        return courseOriginPrice;
    }

    public void setCourseOriginPrice(long courseOriginPrice) {
        this.courseOriginPrice = courseOriginPrice;
    }

    public long getCourseSalePrice() {
        return courseSalePrice;
    }

    public void setCourseSalePrice(long courseSalePrice) {
        this.courseSalePrice = courseSalePrice;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public boolean isHasAudition() {
        return hasAudition;
    }

    public void setHasAudition(boolean hasAudition) {
        this.hasAudition = hasAudition;
    }
}
