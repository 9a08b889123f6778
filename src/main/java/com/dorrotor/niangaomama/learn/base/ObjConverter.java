package com.dorrotor.niangaomama.learn.base;

import com.dorrotor.base_lib.net.res.learn.LearnTradeBean;
import com.dorrotor.niangaomama.learn.trade.adpter.TradeItemVo;

/**
 * Turns server beans into the row objects the learn screens bind.
 */
public class ObjConverter {

    /**
     * One row per order detail: the trade's id, state, dates and logistics, with the detail's item.
     */
    public static TradeItemVo toLearnTradeItemVo(LearnTradeBean trade, LearnTradeBean.OrderItemBean item) {
        TradeItemVo vo = new TradeItemVo();
        vo.setTradeId(trade.getTradeId());
        vo.setTradeState(trade.getTradeState());
        vo.setSendDate(trade.getSendDate());
        vo.setSellerRemark(trade.getSellerRemark());
        vo.setPostId(trade.getPostId());
        vo.setExpressesCode(trade.getExpressesCode());
        vo.setItemTitle(item.getItemTitle());
        vo.setItemSkuName(item.getItemSkuName());
        vo.setItemIcon(item.getItemIcon());
        return vo;
    }
}
