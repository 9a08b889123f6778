/*
 * Base for action delegates that act on a renderer's AVTransport service. Subclasses supply only
 * the action callback, and this class reports UpnpConstants.AV_TRANSPORT_SERVICE as their service
 * type.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.core.UpnpConstants;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.ServiceType;

public abstract class AvTransportActionDelegate<T> extends ActionDelegate<T>{

    public AvTransportActionDelegate(Device device, ControlPoint controlPoint) {
        super(device, controlPoint);
    }

    @Override
    protected ServiceType getServiceType() {
        return UpnpConstants.AV_TRANSPORT_SERVICE;
    }
}
