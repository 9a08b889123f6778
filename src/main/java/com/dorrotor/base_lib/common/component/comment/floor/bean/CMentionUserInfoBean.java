/*
 * Holds the id and name of a mentioned user; format builds one from a MentionUserInfoBean by
 * copying just those two fields.
 */
package com.dorrotor.base_lib.common.component.comment.floor.bean;

import com.dorrotor.base_lib.bean.MentionUserInfoBean;

/**
 * A user mentioned in a comment floor row.
 */
public class CMentionUserInfoBean {

    private long userId;
    private String userName;

    /**
     * Copies only the id and name into a new bean; bean must not be null, because its getters are
     * called without a check.
     */
    public static CMentionUserInfoBean format(MentionUserInfoBean bean) {
        CMentionUserInfoBean mention = new CMentionUserInfoBean();
        mention.setUserId(bean.getUserId());
        mention.setUserName(bean.getUserName());
        return mention;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
