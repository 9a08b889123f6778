package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.res.distribution.DistributionUserDetailResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.distribution.DistributionShareReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionShareRes;

import com.dorrotor.base_lib.net.req.distribution.FissRedPacketReq;
import com.dorrotor.base_lib.net.req.distribution.ShortGenerateReq;
import com.dorrotor.base_lib.net.res.CreateFissRedPacketRes;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import io.reactivex.Observable;

/**
 * Static calls to the distribution service; each yields the payload.
 */
public class DistributionModel {

    public static Observable<DistributionShareRes> getDistShareResource(DistributionShareReq req) {
        return ServiceFactory.getServiceFactory()
                .getDistributionService()
                .getDistShareResource(req)
                .compose(RxHelper.handleResult());
    }

    /** The distributor record with its code, unhandled: the caller tells distributors by the code. */
    public static Observable<DistributionUserDetailResponse> userDetail2() {
        return ServiceFactory.getServiceFactory()
                .getDistributionService()
                .userDetail2()
                .compose(RxHelper.<DistributionUserDetailResponse>io2MainThread());
    }

    /** The user's fission red packet of a scene, created if need be. */
    public static Observable<CreateFissRedPacketRes> createFissRedPacket(int scene) {
        return ServiceFactory.getServiceFactory()
                .getDistributionService()
                .createFissRedPacket(new FissRedPacketReq(scene))
                .compose(RxHelper.<CreateFissRedPacketRes>handleResult());
    }

    /** The short link of a share link. */
    public static Observable<String> generateShortCut(ShortGenerateReq req) {
        return ServiceFactory.getServiceFactory()
                .getDistributionService()
                .generateShortCut(req)
                .compose(RxHelper.<String>handleResult());
    }

    /** What the distributor would earn on the goods item of req. */
    public static Observable<DistributionReckonRes> reckon(DistributionReckonReq req) {
        return ServiceFactory.getServiceFactory()
                .getDistributionService()
                .reckon(req)
                .compose(RxHelper.handleResult());
    }

    /** The user's fission red packet of a scene as it stands (none is created). */
    public static Observable<com.dorrotor.base_lib.net.res.QueryFissRedPacketRes> queryFissRedPacket(int scene) {
        return ServiceFactory.getServiceFactory()
                .getDistributionService()
                .queryFissRedPacket(new FissRedPacketReq(scene))
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.QueryFissRedPacketRes>handleResult());
    }
}
