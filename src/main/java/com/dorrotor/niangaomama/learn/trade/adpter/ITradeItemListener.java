/*
 * A trade row calls these on its host; only the two lookups say which trade, through its
 * TradeItemVo.
 */
package com.dorrotor.niangaomama.learn.trade.adpter;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

/**
 * Actions offered by a trade row.
 */
public interface ITradeItemListener extends IBaseListener {

    void modifyAddress();

    void lookupLogistics(TradeItemVo tradeItemVo);

    void lookupTeachingAids(TradeItemVo tradeItemVo);
}
