/*
 * Holds the state of a device picker: the list of devices found, the selected one, and the message
 * shown when none are available. clone makes an independent copy of the list so that callers can
 * change one snapshot without altering another.
 */
package com.dorrotor.lib.upnp.facade.bean;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectionInfo implements Cloneable {

    public List<DeviceDisplay> deviceDisplays = new ArrayList<>();
    public DeviceDisplay selectedDeviceDisplay;
    public String noDeviceMessage;

    public List<DeviceDisplay> getDeviceDisplays() {
        return deviceDisplays;
    }

    public void setDeviceDisplays(List<DeviceDisplay> deviceDisplays) {
        this.deviceDisplays = deviceDisplays;
    }

    public DeviceDisplay getSelectedDeviceDisplay() {
        return selectedDeviceDisplay;
    }

    public void setSelectedDeviceDisplay(DeviceDisplay selectedDeviceDisplay) {
        this.selectedDeviceDisplay = selectedDeviceDisplay;
    }

    public String getNoDeviceMessage() {
        return noDeviceMessage;
    }

    public void setNoDeviceMessage(String noDeviceMessage) {
        this.noDeviceMessage = noDeviceMessage;
    }

    /**
     * Builds the copy by hand instead of calling super.clone. The list is copied into a new
     * ArrayList, but the DeviceDisplay objects in it and the selected one are shared with the
     * original.
     */
    @Override
    public DeviceSelectionInfo clone() {
        DeviceSelectionInfo deviceSelectionInfo = new DeviceSelectionInfo();
        try {
            deviceSelectionInfo.setSelectedDeviceDisplay(this.selectedDeviceDisplay);
            deviceSelectionInfo.setNoDeviceMessage(this.noDeviceMessage);
            // When this list is null, the copy keeps the empty list from its own field initializer
            // instead of null.
            if (deviceDisplays != null) {
                deviceSelectionInfo.setDeviceDisplays(new ArrayList<>(deviceDisplays));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceSelectionInfo;
    }
}
