/*
 * Both values are boxed and may be null. The only constructor takes both, and the setters can
 * change them later.
 */
package com.dorrotor.base_lib.net.req.purchased;

/**
 * 知识课程推荐: 推荐个数与当前宝宝.
 */
public class QueryKnowledgeRecommendReq {
    /**
     * The number of recommendations asked for; it is not checked.
     */
    private Integer size;
    private Long babyId;

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Long getBabyId() {
        return babyId;
    }

    public void setBabyId(Long babyId) {
        this.babyId = babyId;
    }

    public QueryKnowledgeRecommendReq(Integer size, Long babyId) {
        this.size = size;
        this.babyId = babyId;
    }
}
