/*
 * Sends an empty request to the live service and passes the reply through RxHelper.handleResult to
 * give a LiveIsCanaryUserResponse.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.live.LiveIsCanaryUserResponse;
import com.dorrotor.base_lib.net.req.base.VoidReq;

import io.reactivex.Observable;

/**
 * Live streaming: whether the user may see the live list.
 */
public class LiveModel {

    public static Observable<LiveIsCanaryUserResponse> isCanaryUser() {
        // No scheduler is set here, so the subscriber picks the threads.
        return ServiceFactory.getServiceFactory().getLiveService()
                .isCanaryUser(new VoidReq())
                .compose(RxHelper.<LiveIsCanaryUserResponse>handleResult());
    }
}
