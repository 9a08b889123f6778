package com.ralvavan.niangaomama.micropage.component.feedstream;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamReq;
import com.dorrotor.base_lib.net.helper.RxHelper;

import io.reactivex.Observable;

/**
 * Requests of the home feed.
 */
public class MicroFeedStreamHelper {

    private static final MicroFeedStreamHelper HELPER = new MicroFeedStreamHelper();

    public static MicroFeedStreamHelper getHelper() {
        return HELPER;
    }

    /** A page of the home feed, on the main thread. */
    public Observable<FeedStreamDataBean> getHomeFeedStreamData(FeedStreamReq req) {
        return ServiceFactory.getServiceFactory().getKnowledgeService().getHomeFeedStreamData(req)
                .compose(RxHelper.<FeedStreamDataBean>handleResult())
                .compose(RxHelper.<FeedStreamDataBean>io2MainThread());
    }

    /**
     * One audio lesson (relation id relationId) of a college course as a player audio, on the main
     * thread; an answer that gives no audio ends in an error.
     */
    public Observable<com.dorrotor.lib.audioplayer.protocol.bean.AudioBean> getCollegeAudioData(long relationId, long goodsId) {
        com.dorrotor.base_lib.net.req.ColumnGoodsRelationReq req = new com.dorrotor.base_lib.net.req.ColumnGoodsRelationReq();
        req.setGoodsId(goodsId);
        req.setRelationId(relationId);
        req.setUserId(com.dorrotor.base_lib.utils.LoginUtils.getUserId());
        return ServiceFactory.getServiceFactory().getKnowledgeService().getCommodityRelation(req)
                .compose(RxHelper.<com.dorrotor.base_lib.bean.ColumnGoodsRelationBean>handleResult())
                .map(mall.dorrotor.com.purchased.bought.pager.recent.StudyRecentlyItemClick.INSTANCE::createCollegeAudioBean);
    }

    /** The player list of that one audio. */
    public com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean createCollegeAudioListBean(com.dorrotor.lib.audioplayer.protocol.bean.AudioBean audioBean) {
        return com.dorrotor.lib.audioplayer.widget.playing.audioplay2.AudioPlayingConvertUtil.createCollegeSingleAudioList(audioBean, false);
    }
}
