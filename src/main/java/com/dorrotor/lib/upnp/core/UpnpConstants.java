package com.dorrotor.lib.upnp.core;

/**
 * The UPnP service types a media renderer is driven through.
 */
public class UpnpConstants {
    public static final String AV_TRANSPORT_SERVICE = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String RENDERING_CONTROL_SERVICE = "urn:schemas-upnp-org:service:RenderingControl:1";
}
