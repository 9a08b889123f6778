package com.ralvavan.niangaomama.micropage.component.limittimetobuy;

import java.util.List;

/**
 * <p>微页面 - 组件 - 限时抢 - 场次</p>: its goods between its start and end (ms); its first
 * oneColumnCount goods take a whole row each, the rest two a row.
 */
public class MicroLTBSessionBean {

    private long startDate;
    private long endDate;
    private int oneColumnCount;
    private int isShowSaleProgress;
    private List<MicroLTBGoodsBean> list;

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getOneColumnCount() {
        return oneColumnCount;
    }

    public int getIsShowSaleProgress() {
        return isShowSaleProgress;
    }

    public List<MicroLTBGoodsBean> getList() {
        return list;
    }

    public boolean isStart() {
        return System.currentTimeMillis() >= startDate;
    }

    public boolean isEnd() {
        return System.currentTimeMillis() >= endDate;
    }

    public boolean isOneColumn(int position) {
        return position < oneColumnCount;
    }
}
