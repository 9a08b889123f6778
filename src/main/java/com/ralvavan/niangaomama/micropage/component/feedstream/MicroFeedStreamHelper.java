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
}
