package com.dorrotor.base_lib.net.res;

import java.io.Serializable;
import java.util.List;

/**
 * Play list of a knowledge course (column): the course and its audios in order
 * (knowledge service getPlayList), what the audio player plays through.
 */
public class PlayListBean implements Serializable {
    private long goodsId;
    private String goodsName;
    private String goodsFrontCover;
    private List<PlayItem> data;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsFrontCover() {
        return goodsFrontCover;
    }

    public void setGoodsFrontCover(String goodsFrontCover) {
        this.goodsFrontCover = goodsFrontCover;
    }

    public List<PlayItem> getData() {
        return data;
    }

    public void setData(List<PlayItem> data) {
        this.data = data;
    }

    /** One audio of the course. */
    public static class PlayItem implements Serializable {
        public long relationId;
        public String contentId;
        public int sourceId;
        public String name;
        public String subtitle;
        public String frontCover;
        public String duration;
        public float playPercent;
        public int type;
        public String tag;
    }
}
