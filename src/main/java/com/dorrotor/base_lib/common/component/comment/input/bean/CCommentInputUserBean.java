/*
 * A two-field mutable holder: the avatar string, and a talent flag that stays false until
 * setTalent is called.
 */
package com.dorrotor.base_lib.common.component.comment.input.bean;

/**
 * The commenting user shown in the comment input row.
 */
public class CCommentInputUserBean {

    private String userAvatar;
    private boolean talent;

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public boolean isTalent() {
        return talent;
    }

    public void setTalent(boolean talent) {
        this.talent = talent;
    }
}
