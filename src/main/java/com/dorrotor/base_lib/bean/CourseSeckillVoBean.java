/*
 * Holds one course flash sale as plain fields, each with a getter and setter, and is Serializable.
 * Every field is a boxed type, so a field that is absent stays null, and a caller that unboxes it,
 * for example to compare status with a number, throws a NullPointerException.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Flash sale of a course: how many are left and its state (0 not started, 1 running), its
 * start time and its price in fen.
 */
public class CourseSeckillVoBean implements Serializable {
    private Long id;
    private Integer leftNum;
    private Integer status;
    private String backgroundImage;
    private String backgroundUrl;
    private Long startTime;
    private Long seckillPrice;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLeftNum() {
        return leftNum;
    }

    /**
     * Takes a long but stores an int, and the cast keeps only the low 32 bits: 5 stays 5, while
     * 2147483648 becomes -2147483648.
     */
    public void setLeftNum(long leftNum) {
        this.leftNum = (int) leftNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(Long seckillPrice) {
        this.seckillPrice = seckillPrice;
    }
}
