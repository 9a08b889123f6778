/*
 * Pairs a transport-info result with a media-info result so both can be passed as one value.
 */
package com.dorrotor.lib.upnp.facade.bean;

import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.TransportInfo;

public class TransportAndMediaInfoHolder {

    public TransportInfo transportInfo;
    public MediaInfo mediaInfo;
}
