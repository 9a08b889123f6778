package com.dorrotor.base_lib.event.person;

/**
 * Posted when the user's own profile changes. refreshIndex 1: the introduction changed,
 * 2: the nickname changed, 0: anything else (reload the whole profile).
 */
public class PersonInfoChangedEvent {

    private int refreshIndex;
    private String introduction;
    private String nickName;

    public PersonInfoChangedEvent() {
    }

    public PersonInfoChangedEvent(int refreshIndex) {
        this.refreshIndex = refreshIndex;
    }

    public int getRefreshIndex() {
        return refreshIndex;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
