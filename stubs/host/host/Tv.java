package host;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.Service;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * A plain TV on the host's network, standing in for a DLNA media renderer: a device of the
 * CyberLink stand-in with the AVTransport actions the app sends (the casting code's
 * MultiPointDeviceController). It keeps the address it is given, plays, pauses and stops it (its
 * play position runs with the clock while it plays) and records each command it receives. It joins
 * the control point's network with {@link #join} (the start command does so for -Dstart.tv=name).
 */
public final class Tv {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private final Device device;
    private final List<String> received = new ArrayList<>();
    private String uri = "";
    private String state = "NO_MEDIA_PRESENT";
    /** The play position at the last pause, in ms, and when playing last started. */
    private long position;
    private long playingSince;

    public Tv(String name) {
        device = new Device("uuid:" + UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)),
                "urn:schemas-upnp-org:device:MediaRenderer:1", name);
        Service transport = new Service(AV_TRANSPORT);
        transport.addAction("SetAVTransportURI", "InstanceID", "CurrentURI", "CurrentURIMetaData");
        transport.addAction("Play", "InstanceID", "Speed");
        transport.addAction("Pause", "InstanceID");
        transport.addAction("Stop", "InstanceID");
        transport.addAction("GetTransportInfo", "InstanceID", "CurrentTransportState");
        transport.addAction("GetPositionInfo", "InstanceID", "AbsTime");
        transport.addAction("GetMediaInfo", "InstanceID", "MediaDuration");
        transport.setActionListener(this::answer);
        device.addService(transport);
    }

    /** Puts the TV on the network: running control points see it, and searches report it. */
    public Tv join() {
        ControlPoint.join(device);
        return this;
    }

    /** Takes the TV off the network. */
    public void leave() {
        ControlPoint.leave(device);
    }

    /** The TV as the control point sees it. */
    public Device device() {
        return device;
    }

    /**
     * The commands received so far, oldest first (not the state queries): the action's name, and for
     * SetAVTransportURI the address.
     */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** The transport state: NO_MEDIA_PRESENT, STOPPED, PLAYING or PAUSED_PLAYBACK. */
    public synchronized String state() {
        return state;
    }

    private synchronized boolean answer(Action action) {
        String name = action.getName();
        if (!name.startsWith("Get")) {
            received.add("SetAVTransportURI".equals(name) ? name + " " + action.getArgumentValue("CurrentURI") : name);
        }
        switch (name) {
            case "SetAVTransportURI":
                uri = action.getArgumentValue("CurrentURI");
                state = "STOPPED";
                position = 0;
                return true;
            case "Play":
                if (uri.isEmpty()) return false;
                if (!"PLAYING".equals(state)) playingSince = System.currentTimeMillis();
                state = "PLAYING";
                return true;
            case "Pause":
                if (!"PLAYING".equals(state)) return false;
                position = position();
                state = "PAUSED_PLAYBACK";
                return true;
            case "Stop":
                if (!uri.isEmpty()) state = "STOPPED";
                position = 0;
                return true;
            case "GetTransportInfo":
                action.setArgumentValue("CurrentTransportState", state);
                return true;
            case "GetPositionInfo":
                action.setArgumentValue("AbsTime", time(position()));
                return true;
            case "GetMediaInfo":
                // the TV can't fetch the media from here, so it knows no length
                action.setArgumentValue("MediaDuration", time(0));
                return true;
            default:
                return false;
        }
    }

    private long position() {
        return "PLAYING".equals(state) ? position + System.currentTimeMillis() - playingSince : position;
    }

    /** "H:MM:SS" as UPnP writes times. */
    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
