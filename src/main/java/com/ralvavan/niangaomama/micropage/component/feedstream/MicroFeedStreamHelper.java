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

    private static final String READ_PREFS = "micro_feed_stream_read";

    /**
     * Greys the title of a card read before (type 1: a single content card; type 2: a strip's
     * header, whose title goes lighter) and keeps the subtitle's grey; an unread card's title is
     * dark. Either view may be absent.
     */
    public void handlerFeedReadStatus(android.widget.TextView title, android.widget.TextView subTitle, int type,
                                      com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean item) {
        boolean read = isFeedItemRead(title != null ? title : subTitle, item);
        if (title != null) {
            title.setTextColor(read ? 0xFF999999 : (type == 2 ? 0xFF333333 : 0xFF222222));
        }
        if (subTitle != null) {
            subTitle.setTextColor(read ? 0xFFBBBBBB : 0xFF999999);
        }
    }

    /**
     * Marks a card read, here and on this device (by its read key, else its id), and redraws it.
     */
    public void markFeedItemRead(com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean item, int position,
                                 MicroFeedStreamAdapter adapter) {
        if (item == null) {
            return;
        }
        item.setRead(true);
        if (adapter != null) {
            adapter.getContext().getSharedPreferences(READ_PREFS, android.content.Context.MODE_PRIVATE).edit()
                    .putBoolean(readKey(item), true).apply();
            adapter.notifyItemChanged(position);
        }
    }

    private boolean isFeedItemRead(android.view.View view, com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean item) {
        if (item == null) {
            return false;
        }
        if (!item.isRead() && view != null && view.getContext().getSharedPreferences(READ_PREFS,
                android.content.Context.MODE_PRIVATE).getBoolean(readKey(item), false)) {
            item.setRead(true);
        }
        return item.isRead();
    }

    private static String readKey(com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean item) {
        return android.text.TextUtils.isEmpty(item.getReadStatusKey())
                ? item.getServerType() + "_" + item.getId() : item.getReadStatusKey();
    }
}
