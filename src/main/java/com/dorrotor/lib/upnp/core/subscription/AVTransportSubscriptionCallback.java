/*
 * Receives AVTransport GENA events, parses the LastChange XML they carry, and forwards the
 * transport state and playback position to an ISubscriptionObserver. The callback is built with
 * the observer, and the subscription framework calls eventReceived for each event. eventReceived
 * logs every current value and hands the LastChange text to doAVTransportChange, which notifies
 * the observer. getIntTime is public and static, so other code can also reuse its time-string
 * conversion.
 */
package com.dorrotor.lib.upnp.core.subscription;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.TransportState;

public class AVTransportSubscriptionCallback extends BaseSubscriptionCallback {

    private static final String TAG = AVTransportSubscriptionCallback.class.getSimpleName();

    private ISubscriptionObserver observer;

    public AVTransportSubscriptionCallback(Service service, ISubscriptionObserver observer) {
        super(service);
        this.observer = observer;
    }

    @Override
    protected void eventReceived(GENASubscription genaSubscription) {
        Map<String, StateVariableValue> map = genaSubscription.getCurrentValues();
        Log.d(TAG, "===================");
        for (Map.Entry<String, StateVariableValue> entry : map.entrySet()) {
            Log.d(TAG, entry.getKey() + ":" + entry.getValue().toString());
        }
        // Events without a LastChange variable are logged and then ignored.
        if (map != null && map.containsKey("LastChange")) {
            String lastChangeStr = map.get("LastChange").toString();
            doAVTransportChange(lastChangeStr);
        }
    }

    private void doAVTransportChange(String avTransport) {
        try {
            LastChange lastChange = new LastChange(new AVTransportLastChangeParser(), avTransport);

            // Instance ID 0 is read, so events for other AVTransport instances are not reported.
            AVTransportVariable.TransportState eventedValue = lastChange.getEventedValue(0, AVTransportVariable.TransportState.class);
            if (eventedValue != null) {
                TransportState state = eventedValue.getValue();
                observer.notifyPlayState(state);
            }

            AVTransportVariable.RelativeTimePosition relativeTimePosition = lastChange.getEventedValue(0, AVTransportVariable.RelativeTimePosition.class);
            if (relativeTimePosition == null) {
                return;
            }
            String timePosition = lastChange.getEventedValue(0, AVTransportVariable.RelativeTimePosition.class).getValue();
            // A renderer that cannot report position sends NOT_IMPLEMENTED, so real-time support
            // is only flagged once a real position string arrives.
            if ("NOT_IMPLEMENTED".equals(timePosition)) {
                return;
            }

            int position = getIntTime(timePosition);
            Log.d(TAG, "position: " + timePosition + ", intTime: " + position);
            observer.notifySupportRealTimeCallback(true);
            observer.notifyPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts an "H:MM:SS" or "H:MM:SS.fff" string to milliseconds, dropping any fraction:
     * "01:02:03.500" gives 1*3600 + 2*60 + 3 = 3723 seconds, returned as 3723000. Empty input or
     * fewer than three colon parts returns 0, and non-numeric parts throw.
     */
    public static int getIntTime(String strTime) {
        int resultTime;
        if (TextUtils.isEmpty(strTime)) {
            return 0;
        }

        String[] str = strTime.split(":");
        if (str.length < 3) {
            return 0;
        }

        resultTime = Integer.valueOf(str[0]) * 60 * 60 + Integer.valueOf(str[1]) * 60 + Integer.valueOf(str[2].split("\\.")[0]);
        return resultTime * 1000;
    }
}
