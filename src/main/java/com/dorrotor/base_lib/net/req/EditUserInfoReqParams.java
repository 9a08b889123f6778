package com.dorrotor.base_lib.net.req;

/**
 * Body of the user info edit: only the fields that are set are changed.
 */
public class EditUserInfoReqParams {

    private String userName;
    private String userAvatar;
    private String introduction;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
