package com.dorrotor.base_lib.micropage;

import java.util.List;

/**
 * A goods list component ("actionList..." kinds) laid out in one, two or three columns, that may
 * show only its first goods (beforeDataNum) with a "load more" row under them.
 */
public class BaseMicroActionListLoadMoreBean extends BaseMicroComponentBean {

    private int column;
    private String borderColor;
    private boolean loadMore;
    private String beforeDataNum;
    protected List<MicroGoodsBean> list;

    public int getColumn() {
        return column;
    }

    public boolean isOneColumn() {
        return column == 1;
    }

    public boolean isTwoColumn() {
        return column == 2;
    }

    public boolean isThreeColumn() {
        return column == 3;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBeforeDataNum() {
        return beforeDataNum;
    }

    public List<MicroGoodsBean> getList() {
        return list;
    }

    public void setList(List<MicroGoodsBean> list) {
        this.list = list;
    }

    /** Whether the component is set to show its first goods only, with a "load more" row. */
    public boolean showLoadMore() {
        return loadMore;
    }

    /** Whether it holds more goods than it first shows; a missing or non-numeric count shows all. */
    public boolean canShowMore() {
        try {
            return list != null && list.size() > Integer.parseInt(beforeDataNum);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
