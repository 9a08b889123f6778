/*
 * Collects what a new post sends: title and text, plain and tagged images, topic and mention id
 * lists, attached goods, and optional course, baby and video details. The boxed fields postType,
 * ageStageId and courseId stay null until set, while the int and long fields default to 0.
 * getPostType hides the null case by returning 0, but the other boxed getters return null as is.
 */
package com.dorrotor.base_lib.net.req;

import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.net.bean.PostNetGoodsItem;

import java.util.ArrayList;
import java.util.List;

public class PostCreateReq{
    private String title;//标题
    private String content;
    /**
     * Plain image strings; tagged images are kept separately in scrollTagImage.
     */
    private List<String> scrollImage;
    private List<YouhaohuoImage> scrollTagImage;
    private List<Long> topicIdList;
    /**
     * Kept apart from topicIdList; each list is stored as given, with no merging or removal of
     * duplicates.
     */
    private List<Long> parentChildTopicIdList;
    private Long ageStageId;
    private List<Long> mentionIdList;
    /**
     * Boxed so it stays null until setPostType runs; getPostType turns that null into 0.
     */
    private Integer postType;//帖子类型
    private List<PostNetGoodsItem> goods;
    private Long courseId;
    /**
     * An int flag rather than a boolean; no range is checked here, so any int is stored.
     */
    private int isbaby;//是否晒娃
    private int bizType;//业务类型
    private String bizSymbol;//活动标志
    private long itemId;//商品id
    private long subItemId;//商品子id
    private String videoId;
    /**
     * Defaults to 0 when never set; nothing here ties babyId to babyName.
     */
    private long babyId;//宝宝id
    private String babyName;
    private String videoCoverUrl;//晒娃视频封面图URL


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getScrollImage() {
        return scrollImage;
    }

    public void setScrollImage(List<String> scrollImage) {
        this.scrollImage = scrollImage;
    }

    public List<YouhaohuoImage> getScrollTagImage() {
        return scrollTagImage;
    }

    /**
     * Accepts only an ArrayList, though the field and getter use List, so a caller holding another
     * List type must copy it into an ArrayList first.
     */
    public void setScrollTagImage(ArrayList<YouhaohuoImage> scrollTagImage) {
        this.scrollTagImage = scrollTagImage;
    }

    public List<Long> getTopicIdList() {
        return  topicIdList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setTopicIdList(List<Long> topicId) {
        this.topicIdList = topicId;
    }

    public List<Long> getParentChildTopicIdList(){
        return parentChildTopicIdList;
    }

    public void setParentChildTopicIdList(List<Long> parentChildTopicIdList){
        this.parentChildTopicIdList = parentChildTopicIdList;
    }

    public Long getAgeStageId() {
        return ageStageId;
    }

    public void setAgeStageId(Long ageStageId) {
        this.ageStageId = ageStageId;
    }

    public List<Long> getMentionIdList() {
        return mentionIdList;
    }

    public void setMentionIdList(List<Long> mentionIdList) {
        this.mentionIdList = mentionIdList;
    }

    public List<PostNetGoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<PostNetGoodsItem> goods) {
        this.goods = goods;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * Returns the raw Long, which may be null, unlike getPostType.
     */
    public Long getCourseId() {
        return courseId;
    }

    /**
     * A fresh request returns 0 here because the null postType is mapped to 0, so an unset type
     * and an explicit 0 look the same.
     */
    public int getPostType() {
        return postType == null ? 0 : postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getIsbaby() {
        return isbaby;
    }

    public void setIsbaby(int isbaby) {
        this.isbaby = isbaby;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}
