/*
 * Wraps Cling's GetPositionInfo action for a device's AVTransport service. On success it passes
 * the PositionInfo to the inherited response listener; on failure it passes an ActionFailException
 * built from the UPnP response and message.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.core.action.exception.ActionFailException;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * <pre>
 *     desc   : GetPositionInfo 的获取
 * </pre>
 */
public class GetPositionInfoDelegate extends AvTransportActionDelegate<PositionInfo> {

    public GetPositionInfoDelegate(Device device, ControlPoint controlPoint) {
        super(device, controlPoint);
    }

    @Override
    protected ActionCallback createAction() {
        // A new Cling callback per call. The PositionInfo it receives carries the track URI and
        // the elapsed and duration seconds that DLNAPlayInfo reads.
        return new GetPositionInfo(service) {
            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                // A missing listener means the position is discarded.
                if (response != null){
                    response.onSuccess( positionInfo );
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if ( response != null ){
                    // Failure details are combined into one exception so the listener handles a
                    // single error type.
                    response.onError( ActionFailException.create(operation, defaultMsg) );
                }
            }
        };
    }

}
