package com.dorrotor.base_lib.net.res.message;

/**
 * The latest asset message and the number of unread ones.
 */
public class AssetMessageInfoRes {

    private String content;
    private Integer unReadCount;
    private Long createTime;

    public String getContent() {
        return content;
    }

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
