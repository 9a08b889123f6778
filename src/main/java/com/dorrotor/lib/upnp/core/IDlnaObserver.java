/*
 * Combines subscription and device-list callbacks with one that receives a DLNAPlayInfo playback
 * snapshot, so one listener can observe all three.
 */
package com.dorrotor.lib.upnp.core;

import com.dorrotor.lib.upnp.core.device.IDeviceObserver;
import com.dorrotor.lib.upnp.core.subscription.ISubscriptionObserver;

/**
 * <pre>
 *     desc   : 通知观察者
 * </pre>
 */
public interface IDlnaObserver extends ISubscriptionObserver, IDeviceObserver {

    void notifyPlayInfo( DLNAPlayInfo dlnaPlayInfo );

}
