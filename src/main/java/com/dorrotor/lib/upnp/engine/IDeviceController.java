/*
 * Operations on a UPnP renderer device: playback, seeking, transport and position queries, mute
 * and volume. Methods taking an IActionResponse deliver their result to that callback as well as
 * returning it. The others signal failure only through their return value.
 */
package com.dorrotor.lib.upnp.engine;

import com.dorrotor.lib.upnp.core.action.delegete.IActionResponse;

import org.cybergarage.upnp.Device;

public interface IDeviceController {

    /**
     * 设备播放时候的状态
     */
    String PLAYING = "PLAYING";

    /**
     * DLNA 设置的状态
     */
    String NO_MEDIA_PRESENT = "NO_MEDIA_PRESENT";

    boolean play(Device device, String url, IActionResponse<Boolean> iActionResponse);

    boolean goon(Device device, String target);

    boolean seek(Device device, String target);

    /**
     * Returns the AVTransport state text, which callers can compare against PLAYING or
     * NO_MEDIA_PRESENT.
     */
    String getTransportState(Device device, IActionResponse<String> iActionResponse);

    String getPositionInfo(Device device, IActionResponse<String> iActionResponse);

    String getMediaDuration(Device device, IActionResponse<String> iActionResponse);

    boolean setMute(Device deviceItem, String desiredMute);

    String getMute(Device deviceItem);

    boolean setVoice(Device deviceItem, int desiredVolume);

    int getVoice(Device deviceItem);

    int getMinVolumeValue(Device deviceItem);

    int getMaxVolumeValue(Device deviceItem);

    boolean stop(Device device, IActionResponse<Boolean> iActionResponse);

    boolean pause(Device device, IActionResponse<Boolean> iActionResponse);
}
