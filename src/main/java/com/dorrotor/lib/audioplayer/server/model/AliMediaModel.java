/*
 * Fetches play auths from the backend's knowledge service as Observables, each passed through
 * RxHelper.handleResult so that callers subscribe to the unwrapped result rather than the raw
 * response.
 */
package com.dorrotor.lib.audioplayer.server.model;

import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq;
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes;

import io.reactivex.Observable;

/**
 * The play auths the audio players ask the backend for before they hand a content to the Aliyun
 * player.
 */
public class AliMediaModel {

    /**
     * Asks the getSourcePlayAuth endpoint for the given request and hands back the PlayAuthBean
     * that handleResult unwraps.
     */
    public static Observable<PlayAuthBean> getPlayAuth(GetSourcePlayAuthReq req) {
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getSourcePlayAuth(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Same flow against the getEducationSourcePlayAuth endpoint, with a CommonGetPlayAuthReq in
     * and a CommonGetPlayAuthRes out.
     */
    public static Observable<CommonGetPlayAuthRes> getFreeCoursePlayAuth(CommonGetPlayAuthReq req) {
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getEducationSourcePlayAuth(req)
                .compose(RxHelper.handleResult());
    }
}
