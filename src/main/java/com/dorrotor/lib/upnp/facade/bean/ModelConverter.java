/*
 * Maps a Cling Device to a DeviceDisplay holding its UDN string and friendly name.
 */
package com.dorrotor.lib.upnp.facade.bean;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDN;

public class ModelConverter {

    public static DeviceDisplay converter(Device device){

        if(device == null){
            return null;
        }
        String title = null;
        String udnString = null;
        try {
            title = device.getDetails().getFriendlyName();
            UDN identifier = device.getIdentity().getUdn();
            udnString = identifier.getIdentifierString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when either value is missing or a lookup threw, so callers never get a
        // half-filled display.
        if ((title != null) && (udnString != null)) {
            DeviceDisplay deviceDisplay = new DeviceDisplay(udnString,title);
            return deviceDisplay;

        }
        return null;
    }
}
