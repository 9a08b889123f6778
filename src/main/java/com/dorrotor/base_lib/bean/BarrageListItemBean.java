package com.dorrotor.base_lib.bean;

/**
 * One line of the sign barrage: a user (avatar and nick name) who just signed.
 */
public class BarrageListItemBean {
    private String head;
    private String nickName;
    /** How many minutes ago the user joined. */
    private long createTime;

    public String getHead() {
        return head;
    }

    public String getNickName() {
        return nickName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
