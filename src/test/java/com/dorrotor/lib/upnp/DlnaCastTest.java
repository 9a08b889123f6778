package com.dorrotor.lib.upnp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.lib.audioplayer.arouter.NgmmPlayerServiceImpl;
import com.dorrotor.lib.upnp.facade.widget.DeviceSelectPortraitDialog;
import com.ralvavan.nicobox.R;

import com.dorrotor.lib.upnp.core.Dlna;
import com.dorrotor.lib.upnp.facade.DLNAContract;
import com.dorrotor.lib.upnp.facade.DLNAFacade;
import com.dorrotor.lib.upnp.service.DLNAService;

import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.Service;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Casting: the search service finds the TVs on the network, and play sends the video to the one picked. */
@RunWith(RobolectricTestRunner.class)
public class DlnaCastTest {

    private final List<String> tvLog = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<Device> found = new ArrayList<>();
    private String tvState = "NO_MEDIA_PRESENT";
    private Device tv;
    private ServiceController<DLNAService> search;

    /** A TV as a media renderer: it keeps the URI it is given and plays or stops it. */
    private Device tv(String udn, boolean withTransport) {
        Device device = new Device(udn, "urn:schemas-upnp-org:device:MediaRenderer:1", "Living room TV");
        if (withTransport) {
            Service transport = new Service("urn:schemas-upnp-org:service:AVTransport:1");
            transport.addAction("SetAVTransportURI", "InstanceID", "CurrentURI", "CurrentURIMetaData");
            transport.addAction("Play", "InstanceID", "Speed");
            transport.addAction("Stop", "InstanceID");
            transport.addAction("GetTransportInfo", "InstanceID", "CurrentTransportState");
            transport.setActionListener(action -> {
                switch (action.getName()) {
                    case "SetAVTransportURI":
                        tvLog.add("uri " + action.getArgumentValue("CurrentURI"));
                        tvState = "STOPPED";
                        return true;
                    case "Play":
                        tvLog.add("play");
                        tvState = "PLAYING";
                        return true;
                    case "Stop":
                        tvLog.add("stop");
                        tvState = "STOPPED";
                        return true;
                    case "GetTransportInfo":
                        action.setArgumentValue("CurrentTransportState", tvState);
                        return true;
                    default:
                        return false;
                }
            });
            device.addService(transport);
        }
        return device;
    }

    private final DLNAContract.IDLNAListener listener = new DLNAContract.IDLNAListener() {
        @Override public void onStartDLNA() { events.add("start"); }
        @Override public void onStartDLNAFail(String msg) { events.add("fail"); }
        @Override public void onStartPlay() { }
        @Override public void onNotifyPlayComplete() { }
        @Override public void onPlayCompleted(String url) { }
        @Override public void updateTransportState(String state) { }
        @Override public void onDeviceNameUpdated(String deviceName) { }
        @Override public void onDeviceChange(List<Device> devices) {
            synchronized (found) {
                found.clear();
                found.addAll(devices);
            }
        }
        @Override public void onDeviceExpired() { }
        @Override public void updateSelectedDevice(Device device) { }
    };

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void tearDown() {
        if (tv != null) {
            ControlPoint.leave(tv);
        }
        if (search != null) {
            search.destroy();
        }
        Dlna.getInstance().release(RuntimeEnvironment.getApplication());
    }

    private DLNAFacade searchFor(Device device) throws InterruptedException {
        tv = device;
        ControlPoint.join(tv);
        DLNAFacade facade = new DLNAFacade(RuntimeEnvironment.getApplication(), listener);
        search = Robolectric.buildService(DLNAService.class).create().startCommand(0, 1);
        waitFor(() -> {
            synchronized (found) {
                return !found.isEmpty();
            }
        });
        return facade;
    }

    @Test
    public void findsTheTvAndCastsTheVideo() throws Exception {
        DLNAFacade facade = searchFor(tv("uuid:tv-1", true));
        assertEquals(1, facade.getDevices().size());
        assertEquals("Living room TV", facade.getDevices().get(0).getFriendlyName());

        facade.play(facade.getDevices().get(0), "http://video.test/one.mp4");
        waitFor(() -> events.contains("start"));

        assertEquals("[uri http://video.test/one.mp4, play]", tvLog.toString());
        assertEquals("PLAYING", tvState);
        assertEquals(tv, Dlna.getInstance().getSelectedDevice());
        assertTrue(facade.isDLNAPlaying);
    }

    @Test
    public void aTvWithoutTransportFails() throws Exception {
        DLNAFacade facade = searchFor(tv("uuid:tv-2", false));

        facade.play(facade.getDevices().get(0), "http://video.test/one.mp4");
        waitFor(() -> events.contains("fail"));

        assertEquals("[fail]", events.toString());
        assertEquals(null, Dlna.getInstance().getSelectedDevice());
    }

    /** A video page casts through the player service's helper: the picker lists the TV, and picking it plays the first video. */
    @Test
    public void videoPagePicksTheTvAndCasts() throws Exception {
        tv = tv("uuid:tv-3", true);
        ControlPoint.join(tv);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        INgmmPlayerService playerService = new NgmmPlayerServiceImpl();
        INgmmPlayerService.IDLNAHelperDelegate delegate = playerService.createDLNAHelperDelegate(page);
        delegate.initDLNA();
        delegate.startDLNAPlay(Arrays.asList("http://video.test/a.mp4", "http://video.test/b.mp4"));

        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DeviceSelectPortraitDialog);
        // the app's start also started the player's PhoneService: the casting search is the DLNA one
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !DLNAService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(started);
        search = Robolectric.buildService(DLNAService.class, started).create().startCommand(0, 1);
        RecyclerView list = picker.findViewById(R.id.recycler_device);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertNotNull(list.getChildAt(0));
        list.getChildAt(0).performClick();
        waitFor(() -> tvLog.contains("play"));

        assertEquals("[uri http://video.test/a.mp4, play]", tvLog.toString());
        assertEquals(tv, Dlna.getInstance().getSelectedDevice());
        delegate.releaseDLNA();
    }
}
