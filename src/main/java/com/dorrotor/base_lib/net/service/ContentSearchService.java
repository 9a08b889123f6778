package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.req.DeviceInfoReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContentSearchService {

    /**
     * 上报设备信息读取次数
     */
    @POST("content/device/info/upload")
    Observable<VoidResponse> uploadDeviceInfo(@Body DeviceInfoReqParams params);
}
