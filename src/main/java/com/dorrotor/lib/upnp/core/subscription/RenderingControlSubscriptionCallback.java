/*
 * Turns RenderingControl GENA events into volume notifications. It parses the LastChange value
 * with the rendering-control parser and passes the volume for instance 0 to the observer given at
 * construction. Events with no values or without LastChange are dropped before any parsing.
 */
package com.dorrotor.lib.upnp.core.subscription;

import android.util.Log;

import java.util.Map;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.renderingcontrol.lastchange.ChannelVolume;
import org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser;
import org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlVariable;

public class RenderingControlSubscriptionCallback extends BaseSubscriptionCallback {

    private static final String TAG = RenderingControlSubscriptionCallback.class.getSimpleName();

    private ISubscriptionObserver observer;

    public RenderingControlSubscriptionCallback(Service service, ISubscriptionObserver observer) {
        super(service);
        this.observer = observer;
    }

    @Override
    protected void eventReceived(GENASubscription genaSubscription) {
        Map<String, StateVariableValue> map = genaSubscription.getCurrentValues();
        if (map == null || map.isEmpty()) {
            return;
        }
        if (!map.containsKey("LastChange")) {
            return;
        }
        // The LastChange entry is known to exist here but could still hold a null value, in which
        // case toString throws outside the try block.
        StateVariableValue stateVariableValue = map.get("LastChange");
        String lastChangeStr = stateVariableValue.toString();
        Log.d(TAG, "LastChange:" + lastChangeStr);
        try {
            LastChange le = new LastChange(new RenderingControlLastChangeParser(), lastChangeStr);
            // Events that change other rendering variables but not Volume produce no callback.
            if (le.getEventedValue(0, RenderingControlVariable.Volume.class) != null) {
                // The Volume variable's value is a ChannelVolume, so the cast is needed to read
                // the integer level.
                int volume = (((ChannelVolume) le.getEventedValue(0, RenderingControlVariable.Volume.class).getValue()).getVolume());
                observer.notifyVolume(volume);
                Log.e(TAG, "onVolumeChange volume: " + volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
