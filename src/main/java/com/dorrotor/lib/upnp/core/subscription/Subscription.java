/*
 * Owns at most one AVTransport and one RenderingControl subscription at a time and wires both to
 * one shared observer. registerSubscription looks up both services on a device and starts a
 * callback for each through the given ControlPoint. Re-registering a service ends the old callback
 * before the new one starts, and destroy ends whichever callbacks exist.
 */
package com.dorrotor.lib.upnp.core.subscription;

import com.dorrotor.lib.upnp.core.UpnpConstants;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

public class Subscription {

    ISubscriptionObserver observer;

    private AVTransportSubscriptionCallback mAVTransportSubscriptionCallback;

    private RenderingControlSubscriptionCallback mRenderingControlSubscriptionCallback;

    public Subscription(ISubscriptionObserver observer) {
        this.observer = observer;
    }

    /**
     * Only callbacks created after this call see the new observer, because each callback keeps the
     * reference it was constructed with.
     */
    public void setObserver(ISubscriptionObserver observer) {
        this.observer = observer;
    }

    public void registerSubscription(Device device, ControlPoint upnpController) {
        // A null device registers nothing and leaves any existing subscriptions running.
        if (device != null) {
            registerAVTransport(device.findService(UpnpConstants.AV_TRANSPORT_SERVICE), upnpController);
            registerRenderingControl(device.findService(UpnpConstants.RENDERING_CONTROL_SERVICE), upnpController);
        }
    }

    public void registerAVTransport(Service service, ControlPoint upnpController) {
        // The previous subscription is ended first, so a renderer switch doesn't leave two
        // callbacks feeding the same observer.
        if (mAVTransportSubscriptionCallback != null) {
            mAVTransportSubscriptionCallback.end();
        }
        mAVTransportSubscriptionCallback = new AVTransportSubscriptionCallback(service, observer);
        upnpController.execute(mAVTransportSubscriptionCallback);
    }

    public void registerRenderingControl(Service service, ControlPoint upnpController) {
        if (mRenderingControlSubscriptionCallback != null) {
            mRenderingControlSubscriptionCallback.end();
        }
        mRenderingControlSubscriptionCallback = new RenderingControlSubscriptionCallback(service, observer);
        upnpController.execute(mRenderingControlSubscriptionCallback);
    }

    public void destroy() {
        if (mAVTransportSubscriptionCallback != null) {
            mAVTransportSubscriptionCallback.end();
        }
        if (mRenderingControlSubscriptionCallback != null) {
            mRenderingControlSubscriptionCallback.end();
        }
    }
}
