/*
 * Checks whether a remote device still answers by fetching its description URL synchronously over
 * HTTP. It returns true for a successful response and false on any exception or unsuccessful
 * status.
 */
package com.dorrotor.lib.upnp.core.device;

import com.dorrotor.lib.upnp.core.UpnpLog;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * <pre>
 *     desc   : 用于设备的心跳
 * </pre>
 */
public class DeviceHeartBeat {

    /**
     * One client is reused for every ping, so its connections can be pooled.
     */
    OkHttpClient client = new OkHttpClient();

    public boolean pingSync(RemoteDevice device){

        try {
            Request request = new Request.Builder()
                    .url(device.getIdentity().getDescriptorURL())
                    .build();
            Response response = client.newCall(request).execute();
            try {
                // A non-2xx status becomes an IOException, so it takes the same logged,
                // false-returning path as network errors.
                if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
                UpnpLog.d("pingSync successful" );
                return true;
            } finally {
                // Runs even after return true, releasing the response body.
                response.body().close();
            }
        }catch ( Exception exception ){
            exception.printStackTrace();
            UpnpLog.d( "pingSync fail", exception );
        }

        return false;
    }
}
