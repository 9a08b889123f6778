/*
 * Implements the executor by wrapping each UPnP action delegate in an RxJava Single through
 * RxActionUtil, with every delegate using the controller from the Dlna singleton. play chains four
 * steps: stop the selected device when it differs from the target, query the target's transport
 * state, stop the target unless nothing is loaded, then send Play with the URL. checkComplete
 * combines the duration and position queries and compares them in seconds.
 */
package com.dorrotor.lib.upnp.core.action;

import com.dorrotor.lib.upnp.core.Dlna;
import com.dorrotor.lib.upnp.core.action.delegete.GetMediaDurationDelegate;
import com.dorrotor.lib.upnp.core.action.delegete.GetMediaPositionDelegate;
import com.dorrotor.lib.upnp.core.action.delegete.GetTransportInfoDelegate;
import com.dorrotor.lib.upnp.core.action.delegete.PauseDelegate;
import com.dorrotor.lib.upnp.core.action.delegete.PlayDelegate;
import com.dorrotor.lib.upnp.core.action.delegete.StopDelegate;
import com.dorrotor.lib.upnp.core.action.util.RxActionUtil;

import io.reactivex.Single;

import org.cybergarage.upnp.Device;

public class ActionExecutor implements IActionExecutor {
    @Override
    public Single<Boolean> play(Device device, String url) {
        // 1.如果当前Device与新Device不同, 则stop当前Device
        // 2.检查新Device是否存在MediaPlay, 如果存在则Stop, 否则直接Play
        // 3.将新Url设置到Device上
        // 4.Device执行Play操作
        Device curDevice = Dlna.getInstance().getSelectedDevice();

        // The flag is true when the target is the selected device or nothing is selected, and then
        // no stop is sent. Otherwise the previously selected device is stopped first. This method
        // does not change the selection.
        return RxActionUtil.createSingle(Dlna.getInstance().isSameDevice(curDevice, device)
                || (curDevice == null))
                .flatMap(res -> {
                    if (res) {
                        return RxActionUtil.createSingle(true);
                    } else {
                        return stop(curDevice);
                    }
                })
                .flatMap(res -> getTransportInfo(device))
                .flatMap(res -> {

                    // Any state other than "NO_MEDIA_PRESENT" causes a stop on the target. A false
                    // result from that stop does not prevent the Play that follows.
                    if ("NO_MEDIA_PRESENT".equals(res)) {
                        return RxActionUtil.createSingle(true);
                    } else {
                        return stop(device);
                    }
                })
                .flatMap(isStopSuc -> {

                    return RxActionUtil.createActionSingle(
                            new PlayDelegate(device, Dlna.getInstance().getController(), url));
                });
    }

    @Override
    public Single<Boolean> stop(Device device) {
        return RxActionUtil.createActionSingle(
                new StopDelegate(device, Dlna.getInstance().getController())
        );
    }

    @Override
    public Single<Boolean> pause(Device device) {

        return RxActionUtil.createActionSingle(
                new PauseDelegate(device, Dlna.getInstance().getController())
        );
    }

    @Override
    public Single<String> getTransportInfo(Device device) {
        return RxActionUtil.createActionSingle(
                new GetTransportInfoDelegate(
                        device, Dlna.getInstance().getController()
                )
        );
    }

    @Override
    public Single<String> getMediaDuration(Device device) {
        return RxActionUtil.createActionSingle(
                new GetMediaDurationDelegate(
                        device, Dlna.getInstance().getController()
                )
        );
    }

    @Override
    public Single<String> getPositionInfo(Device device) {
        return RxActionUtil.createActionSingle(
                new GetMediaPositionDelegate(
                        device, Dlna.getInstance().getController()
                )
        );
    }

    @Override
    public Single<Boolean> checkComplete(Device device) {
        // zipWith waits for both queries and calls checkCompletion once with both values. An error
        // from either query makes the combined Single fail.
        return getMediaDuration(device)
                .zipWith(getPositionInfo(device), this::checkCompletion);
    }

    /**
     * Converts the colon-separated text to seconds: duration "00:03:25" gives 205, position
     * "00:03:24" gives 204, and 204 >= 205 - 1 counts as complete. Zero duration or unparsable
     * text yields false.
     */
    private Boolean checkCompletion(String duration, String nowMediaPosition) {

        try {
            long positionMils = toSeconds(nowMediaPosition);
            long durationMils = toSeconds(duration);
            return durationMils > 0 && positionMils >= (durationMils - 1);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private long toSeconds(String time) {
        long total = 0;
        // Fractions of a second ("0:03:24.500") are dropped.
        for (String part : time.split("\\.")[0].split(":")) {
            // Each colon-separated part multiplies the running total by 60 before adding itself:
            // "01:02:03" gives (1*60+2)*60+3 = 3723. A non-numeric part throws
            // NumberFormatException, which checkCompletion turns into false.
            total = total * 60 + Long.parseLong(part);
        }
        return total;
    }
}
