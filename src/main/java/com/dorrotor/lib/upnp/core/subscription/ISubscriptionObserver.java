/*
 * Callback contract through which the subscription callbacks report renderer volume, play state
 * and position.
 */
package com.dorrotor.lib.upnp.core.subscription;

import org.fourthline.cling.support.model.TransportState;

public interface ISubscriptionObserver {

    void notifyVolume(int volume);
    void notifyPlayState(TransportState state);
    void notifyPosition(int position);
    void notifySupportRealTimeCallback(boolean supportRealTimeCallback);
}
