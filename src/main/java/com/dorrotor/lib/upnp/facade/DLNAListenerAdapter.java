/*
 * Implements every listener callback with an empty body, so a caller can subclass it and override
 * only the events it needs. Any callback left unoverridden is silently ignored.
 */
package com.dorrotor.lib.upnp.facade;

import java.util.List;

import org.cybergarage.upnp.Device;

public class DLNAListenerAdapter implements DLNAContract.IDLNAListener{
    @Override
    public void onStartDLNA() {

    }

    @Override
    public void onStartDLNAFail(String msg) {

    }

    @Override
    public void onStartPlay() {

    }

    @Override
    public void onNotifyPlayComplete() {

    }

    @Override
    public void onPlayCompleted(String url) {

    }

    @Override
    public void updateTransportState(String state) {

    }

    @Override
    public void onDeviceNameUpdated(String deviceName) {

    }

    @Override
    public void onDeviceChange(List<Device> devices) {

    }

    @Override
    public void onDeviceExpired() {

    }

    @Override
    public void updateSelectedDevice(Device device) {

    }
}
