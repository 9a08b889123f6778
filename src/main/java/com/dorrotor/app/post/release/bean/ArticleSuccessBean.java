/*
 * Holds, as plain mutable fields with getters and setters, what a newly created post hands on to
 * its result page; nothing is checked, so texts, cover and sign answer stay null until set.
 */
package com.dorrotor.app.post.release.bean;

import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;

/**
 * A post just created: what its result page shows (title, text, cover, ids) and, for a learn sign
 * post, the sign answer.
 */
public class ArticleSuccessBean {
    private String title;
    private String content;
    private String coverUrl;
    /**
     * postId and authorId are primitive longs, so 0 rather than null marks an unset id.
     */
    private long postId;
    private long authorId;
    /**
     * Null unless a setter stores one; readers should allow for that.
     */
    private LearnSignResponse learnSignResponse;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public LearnSignResponse getLearnSignResponse() {
        return learnSignResponse;
    }

    public void setLearnSignResponse(LearnSignResponse learnSignResponse) {
        this.learnSignResponse = learnSignResponse;
    }
}
