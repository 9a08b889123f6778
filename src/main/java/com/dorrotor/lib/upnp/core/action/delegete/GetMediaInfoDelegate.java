/*
 * Wraps Cling's GetMediaInfo action for a device's AVTransport service. It turns Cling's received
 * and failure callbacks into calls on the inherited response listener: onSuccess with the
 * MediaInfo, or onError with an ActionFailException.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.core.action.exception.ActionFailException;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.avtransport.callback.GetMediaInfo;
import org.fourthline.cling.support.model.MediaInfo;

/**
 * <pre>
 *     desc   : 获取当前媒体信息的请求
 * </pre>
 */
public class GetMediaInfoDelegate extends AvTransportActionDelegate<MediaInfo> {

    public GetMediaInfoDelegate(Device device, ControlPoint controlPoint) {
        super(device, controlPoint);
    }

    @Override
    protected ActionCallback createAction() {
        // Built against the inherited service field; each call returns a new callback.
        return new GetMediaInfo(service) {
            @Override
            public void received(ActionInvocation invocation, MediaInfo mediaInfo) {
                // With no response listener set, the result is dropped without notice.
                if (response != null){
                    response.onSuccess( mediaInfo);
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if ( response != null ){
                    // The UPnP response and Cling's default message are packed into one
                    // ActionFailException for the listener.
                    response.onError( ActionFailException.create(operation, defaultMsg) );
                }

            }
        };
    }
}
