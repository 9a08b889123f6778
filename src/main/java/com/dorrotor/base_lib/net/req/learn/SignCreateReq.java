/*
 * Gathers a sign post's pictures, text, mentioned ids, topic ids, goods, course and subject. Each
 * is filled by its own setter, since no constructor sets anything, and read back through a plain
 * getter.
 */
package com.dorrotor.base_lib.net.req.learn;

import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.net.bean.PostNetGoodsItem;

import java.util.List;

/**
 * Body of a learn sign: the post (pictures, text, mentions, topics, goods) of a course's subject.
 */
public class SignCreateReq {
    /**
     * The lists are kept by reference as passed, so changing a list after setting it changes this
     * request too; any list not set stays null.
     */
    private List<YouhaohuoImage> scrollTagImage;
    private String content;
    private List<Long> mentionIdList;
    private List<Long> topicIdList;
    private List<PostNetGoodsItem> goods;
    /**
     * Both ids stay 0 until set, and nothing here ties courseId to subjectId.
     */
    private long courseId;
    private long subjectId;

    public void setScrollTagImage(List<YouhaohuoImage> scrollTagImage) {
        this.scrollTagImage = scrollTagImage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMentionIdList(List<Long> mentionIdList) {
        this.mentionIdList = mentionIdList;
    }

    public void setTopicIdList(List<Long> topicIdList) {
        this.topicIdList = topicIdList;
    }

    public void setGoods(List<PostNetGoodsItem> goods) {
        this.goods = goods;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public List<YouhaohuoImage> getScrollTagImage() {
        return scrollTagImage;
    }

    /**
     * Getters hand back the stored references directly, so a caller can change a stored list
     * through them as well.
     */
    public String getContent() {
        return content;
    }

    public List<Long> getMentionIdList() {
        return mentionIdList;
    }

    public List<Long> getTopicIdList() {
        return topicIdList;
    }

    public List<PostNetGoodsItem> getGoods() {
        return goods;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getSubjectId() {
        return subjectId;
    }
}
