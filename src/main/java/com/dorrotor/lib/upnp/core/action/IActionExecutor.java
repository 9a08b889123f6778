package com.dorrotor.lib.upnp.core.action;

import io.reactivex.Single;

import org.cybergarage.upnp.Device;

/**
 * 执行播放器各种行为的执行器
 */

public interface IActionExecutor {

    /**
     * 播放
     *
     * @param url        要播放的资源
     * @param deviceName 要播放资源的设备
     * @return 是否播放成功
     */
    Single<Boolean> play(Device deviceName, String url);


    /**
     * 停止
     *
     * @param deviceName 要停止资源的设备
     * @return 是否停止成功
     */
    Single<Boolean> stop(Device deviceName);


    /**
     * 暂停
     *
     * @param deviceName 要暂停资源的设备
     * @return 是否暂停成功
     */
    Single<Boolean> pause(Device deviceName);


    /**
     * 获取设备状态
     *
     * @param deviceName 要查询资源的设备
     * @return 资源状态
     */
    Single<String> getTransportInfo(Device deviceName);

    /**
     * 获取资源时长
     *
     * @param deviceName 要查询资源的设备
     * @return 资源时长
     */
    Single<String> getMediaDuration(Device deviceName);

    /**
     * 获取当前播放时间
     *
     * @param deviceName 要查询资源的设备
     * @return 当前播放时间
     */
    Single<String> getPositionInfo(Device deviceName);


    /**
     * 当前播放是否结束
     *
     * @param deviceName 要查询资源的设备
     * @return 是否播放结束
     */
    Single<Boolean> checkComplete(Device deviceName);

}
