/*
 * Gathers the edited state of a post into one request body, filled field by field through setters
 * before sending. Only the id, title, content, image lists and video fields have getters, so age
 * stage, topics, mentions and goods are write-only here. Lists are stored as passed, with no copy,
 * so changing a list after its setter call changes what is sent.
 */
package com.dorrotor.base_lib.net.req;

import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.net.bean.PostNetGoodsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Body for updating a post that exists: its id and the new title, text, pictures, topics, mentions and goods.
 */
public class PostUpdateReq {
    private long postId;
    private String title;
    private String content;
    /**
     * Boxed, so unlike postId it stays null when its setter is never called.
     */
    private Long ageStageId;
    private List<String> scrollImage;
    private List<YouhaohuoImage> scrollTagImage;
    private List<Long> topicIdList;
    /**
     * Kept apart from topicIdList, and both are sent as given with no check that they agree.
     */
    private List<Long> parentChildTopicIdList;
    private List<Long> mentionIdList;
    private List<PostNetGoodsItem> goods;
    private String videoId;
    private String videoCoverUrl;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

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

    public void setAgeStageId(Long ageStageId) {
        this.ageStageId = ageStageId;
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
     * Takes an ArrayList, while the field and getter use List, so callers must pass an ArrayList.
     */
    public void setScrollTagImage(ArrayList<YouhaohuoImage> scrollTagImage) {
        this.scrollTagImage = scrollTagImage;
    }

    public void setTopicIdList(List<Long> topicIdList) {
        this.topicIdList = topicIdList;
    }

    public void setParentChildTopicIdList(List<Long> parentChildTopicIdList) {
        this.parentChildTopicIdList = parentChildTopicIdList;
    }

    public void setMentionIdList(List<Long> mentionIdList) {
        this.mentionIdList = mentionIdList;
    }

    public void setGoods(List<PostNetGoodsItem> goods) {
        this.goods = goods;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}
