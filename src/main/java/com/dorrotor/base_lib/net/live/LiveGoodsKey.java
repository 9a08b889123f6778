/*
 * Identifies a live-room goods item by its id together with a type number, so the same id under
 * two types gives two distinct keys. The factories build keys from three bean shapes. equals and
 * hashCode use both fields, so keys work in hash maps and sets.
 */
package com.dorrotor.base_lib.net.live;

import com.dorrotor.base_lib.net.live.im.LiveChangeSpeakingGoodsBean;

public class LiveGoodsKey {
    private long goodsId;
    private int goodsType;

    public LiveGoodsKey(long goodsId, int goodsType) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
    }

    /**
     * Takes the type as given from the bean's big type.
     */
    public static LiveGoodsKey create(LiveChangeSpeakingGoodsBean bean) {
        return new LiveGoodsKey(bean.getGoodsId(), bean.getBigType());
    }

    /**
     * Course ids are keyed under type 2, the knowledge-goods type used by changeSpeaking.
     */
    public static LiveGoodsKey create(QueryLiveGoodsListBean.KnowledgeGoodsBean knowledgeGoodsBean) {
        return new LiveGoodsKey(knowledgeGoodsBean.getCourseId(), 2);
    }

    /**
     * Mall goods ids are keyed under type 1.
     */
    public static LiveGoodsKey create(QueryLiveGoodsListBean.MallGoodsBean mallGoodsBean) {
        return new LiveGoodsKey(mallGoodsBean.getGoodsId(), 1);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveGoodsKey)) return false;

        LiveGoodsKey that = (LiveGoodsKey) o;

        if (goodsId != that.goodsId) return false;
        return goodsType == that.goodsType;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its halves. For id 5 and type 1 this gives 5,
        // then 31 * 5 + 1 = 156.
        int result = (int) (goodsId ^ (goodsId >>> 32));
        result = 31 * result + goodsType;
        return result;
    }
}
