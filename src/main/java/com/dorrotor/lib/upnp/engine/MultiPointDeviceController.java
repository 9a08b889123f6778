/*
 * Drives UPnP AV renderers through the AVTransport and RenderingControl services of a cybergarage
 * Device. Each method looks up the service, then a named action, sets its arguments, posts it with
 * postControlAction and reads output arguments only after a successful post. The methods share no
 * fields, so they can be called in any order. Methods taking an IActionResponse report a missing
 * device, service or action through onError and skip a null callback. The rest have no callback
 * and signal failure through a false, null or -1 return or a default.
 */
package com.dorrotor.lib.upnp.engine;

import android.text.TextUtils;

import com.dorrotor.lib.upnp.core.action.delegete.IActionResponse;
import com.dorrotor.lib.upnp.core.action.exception.ActionFailException;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.AllowedValueRange;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.Service;
import org.cybergarage.upnp.StateVariable;

public class MultiPointDeviceController implements IDeviceController {

    /**
     * Service type URNs from the UPnP AV standard that getService looks up: RenderingControl
     * serves mute and volume, AVTransport1 serves playback, seeking and position.
     */
    private static final String AVTransport1 = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RenderingControl = "urn:schemas-upnp-org:service:RenderingControl:1";
    /**
     * Action names that play posts in this order.
     */
    private static final String SetAVTransportURI = "SetAVTransportURI";
    private static final String Play = "Play";

    @Override
    public boolean play(Device device, String url, IActionResponse<Boolean> iActionResponse) {
        // The result stays false on every early exit, so callers see false both when a check fails
        // and when the URI post is rejected.
        boolean isOk = false;

        if (device == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("play device为空"));
            }
            return isOk;
        }

        // Checks run in the order device, service, SetAVTransportURI, Play, then URL. Only the
        // first failing check is reported, and nothing is posted until all pass, so the renderer
        // never receives a URI without a Play action being available.
        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("play AVTransport1 service获取为空"));
            }
            return isOk;
        }

        Action setAVTransportURIAction = avTransport1Service.getAction(SetAVTransportURI);
        if (setAVTransportURIAction == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("play SetAVTransportURI service获取为空"));
            }
            return isOk;
        }

        Action playAction = avTransport1Service.getAction(Play);
        if (playAction == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("play playAction获取为空"));
            }
            return isOk;
        }
        // TextUtils.isEmpty treats a null and an empty URL alike.
        if (TextUtils.isEmpty(url)) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("play 播放地址为空"));
            }
            return isOk;
        }

        // InstanceID 0 addresses the default transport instance. The URI has to be set before
        // Play, since Play starts whatever the transport currently holds.
        setAVTransportURIAction.setArgumentValue("InstanceID", 0);
        setAVTransportURIAction.setArgumentValue("CurrentURI", url);
        setAVTransportURIAction.setArgumentValue("CurrentURIMetaData", 0);
        isOk = setAVTransportURIAction.postControlAction();
        // A rejected URI ends here with onError, so Play is only posted after the renderer has
        // accepted the new URI.
        if (!isOk) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("play 播放地址设置失败"));
            }
            return isOk;
        }

        playAction.setArgumentValue("InstanceID", 0);
        // Speed "1" is the normal playback rate defined for the AVTransport Play action.
        playAction.setArgumentValue("Speed", "1");
        isOk = playAction.postControlAction();

        // The Play outcome goes to onSuccess even when it is false, so the callback must check the
        // Boolean rather than assume that playback started.
        if (iActionResponse != null) {
            iActionResponse.onSuccess(isOk);
        }
        return isOk;
    }

    /**
     * Resumes playback at target by posting Seek with Unit ABS_TIME, then Play. The Seek outcome
     * is not read, so the return value reflects Play alone, and a missing Play action returns
     * false after the Seek was already sent. device must be non-null, because it is dereferenced
     * without a check.
     */
    @Override
    public boolean goon(Device device, String target) {
        boolean isOk = false;
        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            return isOk;
        }

        Action seekAction = avTransport1Service.getAction("Seek");
        if (seekAction == null) {
            return isOk;
        }

        seekAction.setArgumentValue("InstanceID", "0");
        seekAction.setArgumentValue("Unit", "ABS_TIME");
        seekAction.setArgumentValue("Target", target);
        seekAction.postControlAction();

        Action playAction = avTransport1Service.getAction("Play");
        if (playAction == null) {
            return isOk;
        }
        playAction.setArgumentValue("InstanceID", 0);
        playAction.setArgumentValue("Speed", "1");
        isOk = playAction.postControlAction();

        return isOk;
    }

    /**
     * Posts RenderingControl's GetVolumeDBRange for the Master channel and returns the output
     * argument whose name is passed in. It returns null if the service or action is missing or the
     * post fails. Unlike getVolumeRange, it asks the renderer instead of reading the Volume
     * variable's declared range. device must be non-null.
     */
    public String getVolumeDbRange(Device device, String minValue) {
        Service avTransport1Service = device.getService(RenderingControl);
        if (avTransport1Service == null) {
            return null;
        }

        Action volumeAction = avTransport1Service.getAction("GetVolumeDBRange");
        if (volumeAction == null) {
            return null;
        }

        volumeAction.setArgumentValue("InstanceID", "0");
        volumeAction.setArgumentValue("Channel", "Master");
        boolean isOk = volumeAction.postControlAction();
        if (!isOk) {
            return null;
        }

        return volumeAction.getArgumentValue(minValue);
    }

    /**
     * The "minimum" or "maximum" of the allowed range of the RenderingControl's Volume state
     * variable, on the scale SetVolume and GetVolume use (GetVolumeDBRange answers in 1/256 dB).
     * Returns null if the service, the variable or its range is missing.
     */
    private String getVolumeRange(Device device, boolean maximum) {
        Service renderingControl = device.getService(RenderingControl);
        StateVariable volume = renderingControl == null ? null : renderingControl.getStateVariable("Volume");
        AllowedValueRange range = volume == null ? null : volume.getAllowedValueRange();
        if (range == null) {
            return null;
        }
        return maximum ? range.getMaximum() : range.getMinimum();
    }

    /**
     * Falls back to 0 when the range or its minimum is absent or empty. A non-numeric minimum
     * makes Integer.parseInt throw NumberFormatException. For example, a declared range of 0 to
     * 100 gives 0 here and 100 from getMaxVolumeValue.
     */
    @Override
    public int getMinVolumeValue(Device deviceItem) {
        String minValue = getVolumeRange(deviceItem, false);
        if (TextUtils.isEmpty(minValue)) {
            return 0;
        }
        return Integer.parseInt(minValue);
    }

    /**
     * Falls back to 100 when no maximum is declared, so a device with no range at all yields
     * 0..100. The same parse rule as in getMinVolumeValue applies.
     */
    @Override
    public int getMaxVolumeValue(Device deviceItem) {
        String minValue = getVolumeRange(deviceItem, true);
        if (TextUtils.isEmpty(minValue)) {
            return 100;
        }
        return Integer.parseInt(minValue);
    }

    /**
     * Tries target as ABS_TIME first. Only if that post fails does it resend the same target
     * string with Unit REL_TIME on the same Action. For target "0:01:30", a renderer that rejects
     * absolute time gets a second request with REL_TIME and "0:01:30", and the result is that of
     * the last post. device must be non-null.
     */
    @Override
    public boolean seek(Device device, String target) {
        boolean isOk = false;
        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            return isOk;
        }

        Action seekAction = avTransport1Service.getAction("Seek");
        if (seekAction == null) {
            return isOk;
        }

        seekAction.setArgumentValue("InstanceID", "0");
        seekAction.setArgumentValue("Unit", "ABS_TIME");
        seekAction.setArgumentValue("Target", target);// 0:00:03
        isOk = seekAction.postControlAction();
        if (!isOk) {
            seekAction.setArgumentValue("Unit", "REL_TIME");
            seekAction.setArgumentValue("Target", target);
            isOk = seekAction.postControlAction();
        }
        return isOk;
    }

    /**
     * Posts GetTransportInfo and returns CurrentTransportState, the same string that goes to
     * onSuccess. A missing device, service or action and a failed post all return null and call
     * onError instead.
     */
    @Override
    public String getTransportState(Device device, IActionResponse<String> iActionResponse) {
        String state = null;
        if (device == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getTransportState device为空"));
            }
            return state;
        }

        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getTransportState AVTransport1 service获取为空"));
            }
            return state;
        }

        Action getTransportInfoAction = avTransport1Service.getAction("GetTransportInfo");
        if (getTransportInfoAction == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getTransportState action获取为空"));
            }
            return state;
        }

        getTransportInfoAction.setArgumentValue("InstanceID", "0");

        boolean isSuccess = getTransportInfoAction.postControlAction();
        if (isSuccess) {
            state = getTransportInfoAction.getArgumentValue("CurrentTransportState");
            if (iActionResponse != null) {
                iActionResponse.onSuccess(state);
            }
            return state;
        }
        if (iActionResponse != null) {
            iActionResponse.onError(ActionFailException.create("getTransportState获取为空"));
        }

        return state;
    }

    /**
     * Posts GetPositionInfo and gives the AbsTime argument, the absolute playback position, to
     * both the callback and the caller. Failure paths follow getTransportState: a null return plus
     * onError.
     */
    @Override
    public String getPositionInfo(Device device, IActionResponse<String> iActionResponse) {
        String trackDuration = null;

        if (device == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getPositionInfo device为空"));
            }
            return trackDuration;
        }

        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getPositionInfo AVTransport1 service获取为空"));
            }
            return trackDuration;
        }

        Action getPositionInfoAction = avTransport1Service.getAction("GetPositionInfo");
        if (getPositionInfoAction == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getPositionInfo action获取为空"));
            }
            return trackDuration;
        }

        getPositionInfoAction.setArgumentValue("InstanceID", "0");

        boolean isSuccess = getPositionInfoAction.postControlAction();
        if (isSuccess) {
            // 0:02:00
            trackDuration = getPositionInfoAction.getArgumentValue("AbsTime");
            if (iActionResponse != null) {
                iActionResponse.onSuccess(trackDuration);
            }
            return trackDuration;
        }
        if (iActionResponse != null) {
            iActionResponse.onError(ActionFailException.create("getPositionInfo获取为空"));
        }
        return trackDuration;
    }

    /**
     * Reads MediaDuration from GetMediaInfo, which is the length of the current media rather than
     * the position. Errors and callbacks follow the same pattern as getPositionInfo, although the
     * local action variable here holds GetMediaInfo.
     */
    @Override
    public String getMediaDuration(Device device, IActionResponse<String> iActionResponse) {
        String trackDuration = null;

        if (device == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getMediaDuration device为空"));
            }
            return trackDuration;
        }

        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getMediaDuration AVTransport1 service获取为空"));
            }
            return trackDuration;
        }

        Action getPositionInfoAction = avTransport1Service.getAction("GetMediaInfo");
        if (getPositionInfoAction == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("getMediaDuration action获取为空"));
            }
            return trackDuration;
        }

        getPositionInfoAction.setArgumentValue("InstanceID", "0");

        boolean isSuccess = getPositionInfoAction.postControlAction();
        if (isSuccess) {
            // 0:02:00
            trackDuration = getPositionInfoAction.getArgumentValue("MediaDuration");
            if (iActionResponse != null) {
                iActionResponse.onSuccess(trackDuration);
            }
            return trackDuration;
        }
        if (iActionResponse != null) {
            iActionResponse.onError(ActionFailException.create("getMediaDuration获取为空"));
        }
        return trackDuration;
    }

    /**
     * Posts SetMute for the Master channel with desiredMute passed through as a string, so callers
     * must supply a value that the UPnP boolean type accepts, such as "1" or "0". It returns the
     * post outcome. device must be non-null.
     */
    @Override
    public boolean setMute(Device deviceItem, String desiredMute) {
        boolean isOk = false;

        Service avTransport1Service = deviceItem.getService(RenderingControl);
        if (avTransport1Service == null) {
            return isOk;
        }

        Action seekAction = avTransport1Service.getAction("SetMute");
        if (seekAction == null) {
            return isOk;
        }

        seekAction.setArgumentValue("InstanceID", "0");
        seekAction.setArgumentValue("Channel", "Master");
        seekAction.setArgumentValue("DesiredMute", desiredMute);
        isOk = seekAction.postControlAction();
        return isOk;
    }

    /**
     * Returns the CurrentMute string from GetMute on the Master channel. It returns null when the
     * service or action is missing or the post fails, so callers detect failure by null rather
     * than by the text.
     */
    @Override
    public String getMute(Device deviceItem) {
        Service avTransport1Service = deviceItem.getService(RenderingControl);
        if (avTransport1Service == null) {
            return null;
        }

        Action muteAction = avTransport1Service.getAction("GetMute");
        if (muteAction == null) {
            return null;
        }

        muteAction.setArgumentValue("InstanceID", "0");
        muteAction.setArgumentValue("Channel", "Master");
        if (!muteAction.postControlAction()) {
            return null;
        }
        return muteAction.getArgumentValue("CurrentMute");
    }

    /**
     * Posts SetVolume on the Master channel with desiredVolume as given. Nothing is clamped here,
     * so keeping the value within getMinVolumeValue..getMaxVolumeValue is left to callers. It
     * returns the post outcome.
     */
    @Override
    public boolean setVoice(Device deviceItem, int desiredVolume) {
        boolean isOk = false;

        Service avTransport1Service = deviceItem.getService(RenderingControl);
        if (avTransport1Service == null) {
            return isOk;
        }

        Action seekAction = avTransport1Service.getAction("SetVolume");
        if (seekAction == null) {
            return isOk;
        }

        seekAction.setArgumentValue("InstanceID", "0");
        seekAction.setArgumentValue("Channel", "Master");
        seekAction.setArgumentValue("DesiredVolume", desiredVolume);
        isOk = seekAction.postControlAction();
        return isOk;
    }

    /**
     * Returns CurrentVolume from GetVolume on the Master channel, or -1 when the service or action
     * is missing or the post fails. -1 is the only failure value. device must be non-null.
     */
    @Override
    public int getVoice(Device deviceItem) {
        Service avTransport1Service = deviceItem.getService(RenderingControl);
        if (avTransport1Service == null) {
            return -1;
        }

        Action getVolumeAction = avTransport1Service.getAction("GetVolume");
        if (getVolumeAction == null) {
            return -1;
        }

        getVolumeAction.setArgumentValue("InstanceID", "0");
        getVolumeAction.setArgumentValue("Channel", "Master");
        boolean isSuccess = getVolumeAction.postControlAction();
        if (isSuccess) {
            return getVolumeAction.getArgumentIntegerValue("CurrentVolume");
        }
        return -1;
    }

    /**
     * Posts Stop on instance 0. A missing device, service or action goes to onError and returns
     * false. Once posted, the outcome goes to onSuccess even when it is false, so onError never
     * carries a rejected Stop.
     */
    @Override
    public boolean stop(Device device, IActionResponse<Boolean> iActionResponse) {
        boolean isOk = false;

        if (device == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("stop device为空"));
            }
            return false;
        }


        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("stop AVTransport1 service获取为空"));
            }
            return false;
        }

        Action stopAction = avTransport1Service.getAction("Stop");
        if (stopAction == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("stop stopAction获取为空"));
            }
            return false;
        }

        stopAction.setArgumentValue("InstanceID", 0);
        isOk = stopAction.postControlAction();
        if (iActionResponse != null) {
            iActionResponse.onSuccess(isOk);
        }


        return isOk;
    }

    /**
     * Same shape as stop, using the Pause action: failed checks go to onError, and the posted
     * result, true or false, goes to onSuccess.
     */
    @Override
    public boolean pause(Device device, IActionResponse<Boolean> iActionResponse) {
        boolean isOk = false;

        if (device == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("pause device为空"));
            }
            return false;
        }

        Service avTransport1Service = device.getService(AVTransport1);
        if (avTransport1Service == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("pause AVTransport1 service获取为空"));
            }
            return false;
        }

        Action pauseAction = avTransport1Service.getAction("Pause");
        if (pauseAction == null) {
            if (iActionResponse != null) {
                iActionResponse.onError(ActionFailException.create("pause pauseAction获取为空"));
            }
            return false;
        }
        pauseAction.setArgumentValue("InstanceID", 0);//暂停

        isOk = pauseAction.postControlAction();
        if (iActionResponse != null) {
            iActionResponse.onSuccess(isOk);
        }
        return isOk;
    }
}
