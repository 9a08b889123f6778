package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.res.distribution.DistributionUserDetailResponse;
import com.dorrotor.base_lib.net.req.distribution.DistributionShareReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionShareRes;

import com.dorrotor.base_lib.net.req.distribution.FissRedPacketReq;
import com.dorrotor.base_lib.net.req.distribution.ShortGenerateReq;
import com.dorrotor.base_lib.net.res.CreateFissRedPacketRes;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The distribution (referral) scheme.
 */
public interface DistributionService {

    @POST("distribution/share/resource")
    Observable<BaseResponse<DistributionShareRes>> getDistShareResource(@Body DistributionShareReq req);

    /** The signed-in user's distributor record; a code other than 10000 means no distributor. */
    @POST("distribution/user/detail")
    Observable<DistributionUserDetailResponse> userDetail2();

    /** Creates (or returns) the user's fission red packet of a scene. */
    @POST("distribution/fiss/redPacket/create")
    Observable<BaseResponse<CreateFissRedPacketRes>> createFissRedPacket(@Body FissRedPacketReq req);

    /** A short link for a share link. */
    @POST("distribution/short/generate")
    Observable<BaseResponse<String>> generateShortCut(@Body ShortGenerateReq req);

    /** The distributor's estimated earning on a goods item. */
    @POST("distribution/reckon")
    Observable<BaseResponse<DistributionReckonRes>> reckon(@Body DistributionReckonReq req);

    @POST("distribution/fiss/redPacket/query")
    Observable<BaseResponse<com.dorrotor.base_lib.net.res.QueryFissRedPacketRes>> queryFissRedPacket(@Body FissRedPacketReq req);
}
