/*
 * Holds one course page's goods id, channel code and fetched detail, and builds the detail
 * request. The channel code set beforehand goes into each request. The fetched result is not
 * stored automatically; a caller keeps it with setKnowledgeBean.
 */
package com.dorrotor.base_lib.model;

import android.content.Context;

import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * A knowledge goods (course) page's data: its id, the channel it was opened from and its detail.
 */
public class KnowledgeCommodityModel {

    /**
     * Fixed at construction; other screens read it through getGoodsId.
     */
    private final long goodsId;
    /**
     * Stays null until setChannelCode is called; a null value is still put into the request map.
     */
    private String channelCode;
    private KnowledgeBean knowledgeBean;

    public KnowledgeCommodityModel(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public KnowledgeBean getKnowledgeBean() {
        return knowledgeBean;
    }

    public void setKnowledgeBean(KnowledgeBean knowledgeBean) {
        this.knowledgeBean = knowledgeBean;
    }

    /**
     * The request body takes the goodsId argument, not the field. It sends channelCode as
     * currently set, so set it before calling.
     */
    public Observable<KnowledgeBean> queryKnowledgeDetail(Context context, long userId, long goodsId) {
        Map<String, Object> req = new HashMap<>();
        req.put("goodsId", goodsId);
        req.put("userId", userId);
        req.put("channelCode", channelCode);
        return ServiceFactory.getServiceFactory().getKnowledgeService().queryKnowledgeDetail(req)
                .compose(RxHelper.handleResult());
    }
}
