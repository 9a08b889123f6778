package com.ralvavan.niangaomama.micropage.component.bottomrecommend;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.ralvavan.niangaomama.micropage.component.base.IMemberLinePrice;

import java.util.List;

/**
 * 底部推荐: listLength goods that the recommendation algorithm (scenarioId, the given goods ids)
 * picks, in two columns; isShowLinePrice picks the line under the price (1 market price, 2 member
 * price, 3 group-buy price).
 */
public class MicroBottomRecommendBean extends BaseMicroComponentBean implements IMemberLinePrice {

    private int scenarioId;
    private int listLength;
    private String ids;
    private boolean isEnableTest;
    private int isShowLinePrice;
    private List<MicroGoodsBean> list;

    public int getScenarioId() {
        return scenarioId;
    }

    public int getListLength() {
        return listLength;
    }

    public String getIds() {
        return ids;
    }

    public boolean isEnableTest() {
        return isEnableTest;
    }

    public List<MicroGoodsBean> getList() {
        return list;
    }

    public void setList(List<MicroGoodsBean> list) {
        this.list = list;
    }

    @Override
    public boolean showLinePriceBoolean() {
        return isShowLinePrice == 1;
    }

    @Override
    public boolean showMemberPriceBoolean() {
        return isShowLinePrice == 2;
    }

    @Override
    public boolean showGroupBuyPriceBoolean() {
        return isShowLinePrice == 3;
    }
}
