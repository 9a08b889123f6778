package com.dorrotor.base_lib.bean;

/**
 * One lesson of a knowledge course's directory: its ids, kind (1 text, 2 audio, 3 video), title,
 * tag, duration in seconds and how far the user has played it.
 */
public class KnowledgeConciseBean {

    private long id;
    private long goodsId;
    private String contentId;
    private int type;
    private String name;
    private String tag;
    private String duration;
    private float playPercent;
    private boolean tryFlag;

    public long getId() {
        return id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getType() {
        return type;
    }

    /** Type 2 is an audio lesson. */
    public boolean isAudio() {
        return type == 2;
    }

    /** Type 3 is a video lesson. */
    public boolean isVideo() {
        return type == 3;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getDuration() {
        return duration;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public boolean isTryFlag() {
        return tryFlag;
    }

    public void setTryFlag(boolean tryFlag) {
        this.tryFlag = tryFlag;
    }
}
