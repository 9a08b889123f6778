package com.dorrotor.base_lib.bean;

/**
 * One line of the sign barrage: a user (avatar and nick name) who just signed.
 */
public class BarrageListItemBean {
    private String head;
    private String nickName;

    public String getHead() {
        return head;
    }

    public String getNickName() {
        return nickName;
    }
}
