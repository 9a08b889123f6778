/*
 * Declares the two sides of casting to a UPnP renderer. One interface reports events back to the
 * caller: cast started or failed, playback state, completion and device list changes. The other
 * drives search, play, stop and state queries against a chosen device.
 */
package com.dorrotor.lib.upnp.facade;

import android.content.Context;

import io.reactivex.Single;

import java.util.List;

import org.cybergarage.upnp.Device;

public interface DLNAContract {


    interface IDLNAListener {
        /**
         * 开始投屏动作,这个动作落在开始投屏成功之后回调
         */
        void onStartDLNA();

        void onStartDLNAFail(String msg);

        /**
         * 开始播放
         */
        void onStartPlay();

        /**
         * 获取监听播放状态,判断是否播放完成
         */
        void onNotifyPlayComplete();

        /**
         * @param url
         * 播放完成时的视频url
         */
        void onPlayCompleted(String url);
        /**
         * Receives the transport state string as reported by the renderer, such as "PLAYING".
         */
        void updateTransportState(String state);
        void onDeviceNameUpdated(String deviceName);
        void onDeviceChange(List<Device> devices);
        void onDeviceExpired();
        void updateSelectedDevice(Device device);
    }

    interface Facade {

        void exit();

        void play(Device device, String videoPlayUrl);
        /**
         * Returns the state asynchronously as a Single, so callers never block on the network
         * query.
         */
        Single<String> getTransportInfo(Device device);
        void notifyPlayState(String state);
        void updateDevice(Context context);
        void onActivityDestroy();
        void startSearch();
        void stopSearch();
        void updateVideoPlayUrl(String videoPlayUrl,boolean reConnect);
        List<Device> getDevices();
        Device getSelectedDevice();
    }
}
