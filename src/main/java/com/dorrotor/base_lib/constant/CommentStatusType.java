package com.dorrotor.base_lib.constant;

/**
 * 评论状态 枚举
 */
public class CommentStatusType {
    /**
     * 已删除
     */
    public static final int DELETE = 2;
}
