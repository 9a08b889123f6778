/*
 * Tests casting over UPnP/DLNA against simulated renderers on the test network. A host Tv records
 * the transport actions it gets and reports its state, while a bare cybergarage Device joins the
 * control point under the MediaRenderer type. search() builds a DLNAFacade whose listener records
 * start and fail events and the device list, starts DLNAService through Robolectric, and polls
 * until a device is found. Two tests drive the facade directly, one goes through the player
 * service's DLNA helper and its picker dialog, and one starts the whole app on a bought video
 * course and casts from the player's controls. tearDown removes the renderers, destroys the
 * service and releases the Dlna singleton.
 */
package com.dorrotor.lib.upnp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.link.H5LinkSkipper;

import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.lib.audioplayer.arouter.NgmmPlayerServiceImpl;
import com.dorrotor.lib.upnp.facade.widget.DeviceSelectPortraitDialog;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import com.dorrotor.lib.upnp.core.Dlna;
import com.dorrotor.lib.upnp.facade.DLNAContract;
import com.dorrotor.lib.upnp.facade.DLNAFacade;
import com.dorrotor.lib.upnp.service.DLNAService;

import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.Device;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import host.Backend;
import host.Tv;
import mall.ngmm365.com.content.detail.video.KnowledgeVideoDetailActivity;

import java.io.File;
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

    /**
     * Listener events in arrival order; the failure test compares the whole list, so only start
     * and fail are recorded.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Written by the device callback and read by the polling lambda; both places lock on the list
     * itself.
     */
    private final List<Device> found = new ArrayList<>();
    private Tv tv;
    /**
     * A renderer joined directly to the control point, used by the test whose device has no
     * transport.
     */
    private Device other;
    private ServiceController<DLNAService> search;

    private final DLNAContract.IDLNAListener listener = new DLNAContract.IDLNAListener() {
        @Override public void onStartDLNA() { events.add("start"); }
        @Override public void onStartDLNAFail(String msg) { events.add("fail"); }
        @Override public void onStartPlay() { }
        @Override public void onNotifyPlayComplete() { }
        @Override public void onPlayCompleted(String url) { }
        @Override public void updateTransportState(String state) { }
        @Override public void onDeviceNameUpdated(String deviceName) { }
        // Each change replaces the whole list, so found always holds the latest set of devices.
        @Override public void onDeviceChange(List<Device> devices) {
            synchronized (found) {
                found.clear();
                found.addAll(devices);
            }
        }
        @Override public void onDeviceExpired() { }
        @Override public void updateSelectedDevice(Device device) { }
    };

    /**
     * Polls up to 200 rounds, idling the main looper and sleeping 10 ms in each, about two seconds
     * in all. It returns quietly on timeout, leaving the assertions after it to report the
     * failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void tearDown() {
        if (tv != null) {
            tv.leave();
        }
        if (other != null) {
            ControlPoint.leave(other);
        }
        if (search != null) {
            search.destroy();
        }
        // The Dlna singleton holds the selected device; releasing it keeps an earlier cast from
        // leaking into the failure test's no-selection check.
        Dlna.getInstance().release(RuntimeEnvironment.getApplication());
    }

    private DLNAFacade search() throws InterruptedException {
        DLNAFacade facade = new DLNAFacade(RuntimeEnvironment.getApplication(), listener);
        // Robolectric does not run a service on its own, so it is built and started here with no
        // flags and start id 1.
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
        tv = new Tv("Living room TV").join();
        DLNAFacade facade = search();
        // Exactly one device was found: the TV joined above.
        assertEquals(1, facade.getDevices().size());
        assertEquals("Living room TV", facade.getDevices().get(0).getFriendlyName());

        facade.play(facade.getDevices().get(0), "http://video.test/one.mp4");
        waitFor(() -> events.contains("start"));

        // The TV received the URI first and Play after it, and nothing else.
        assertEquals("[SetAVTransportURI http://video.test/one.mp4, Play]", tv.received().toString());
        assertEquals("PLAYING", tv.state());
        assertEquals(tv.device(), Dlna.getInstance().getSelectedDevice());
        assertTrue(facade.isDLNAPlaying);
    }

    @Test
    public void aTvWithoutTransportFails() throws Exception {
        // Known only by its uuid, its MediaRenderer type and its name, so playing to it cannot set
        // a transport URI.
        other = new Device("uuid:tv-2", "urn:schemas-upnp-org:device:MediaRenderer:1", "Old TV");
        ControlPoint.join(other);
        DLNAFacade facade = search();

        facade.play(facade.getDevices().get(0), "http://video.test/one.mp4");
        waitFor(() -> events.contains("fail"));

        // Only fail was recorded; start never fired for this device.
        assertEquals("[fail]", events.toString());
        // A failed cast leaves no device selected.
        assertEquals(null, Dlna.getInstance().getSelectedDevice());
    }

    /** A video page casts through the player service's helper: the picker lists the TV, and picking it plays the first video. */
    @Test
    public void videoPagePicksTheTvAndCasts() throws Exception {
        tv = new Tv("Living room TV").join();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        INgmmPlayerService playerService = new NgmmPlayerServiceImpl();
        // The helper is bound to a bare activity; initDLNA runs before startDLNAPlay, which opens
        // the picker dialog.
        INgmmPlayerService.IDLNAHelperDelegate delegate = playerService.createDLNAHelperDelegate(page);
        delegate.initDLNA();
        delegate.startDLNAPlay(Arrays.asList("http://video.test/a.mp4", "http://video.test/b.mp4"));

        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DeviceSelectPortraitDialog);
        // the app's start also started the player's PhoneService: the casting search is the DLNA one
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Skips the other recorded service starts until the DLNAService intent; a null result
        // means it was never started.
        while (started != null && !DLNAService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(started);
        // The recorded intent is used to build and start the service by hand, since Robolectric
        // only records the start.
        search = Robolectric.buildService(DLNAService.class, started).create().startCommand(0, 1);
        RecyclerView list = picker.findViewById(R.id.recycler_device);
        // The TV turns up through the running search, so the test polls until the picker's adapter
        // lists exactly one device.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(list.getChildAt(0));
        host.Device.tap(list.getChildAt(0));
        waitFor(() -> tv.received().contains("Play"));

        // Of the two URLs passed, only the first is sent to the TV.
        assertEquals("[SetAVTransportURI http://video.test/a.mp4, Play]", tv.received().toString());
        assertEquals(tv.device(), Dlna.getInstance().getSelectedDevice());
        // Releases the helper's casting before tearDown releases the singleton.
        delegate.releaseDLNA();
    }

    /**
     * A bought video course (/content/video) casts through its player's cast button: the picker lists
     * the TV on the host's network, picking it sends the video's address and play, and 退出投屏 sends stop.
     */
    @Test
    public void boughtVideoCourseCastsToThePickedTvAndQuits() throws Exception {
        // Knowledge content fixtures supply this course's detail and the video address that ends
        // up being cast.
        Backend.shared().serve(new File("src/test/resources/content/knowledge"));
        host.Device device = new host.Device();
        tv = new Tv("客厅电视").join();
        Activity home = AppStart.toMainHome(device);
        // A link to course 501 with type 1; it has to open the video detail page.
        H5LinkSkipper.newInstance().skip("https://m.media.example/knowledge/detail/501?type=1&sourceCode=3", home);
        Activity page = device.settle();
        assertTrue(device.screen(), page instanceof KnowledgeVideoDetailActivity);

        // the video starts from the play button on its cover, on the phone's mobile network once the
        // user goes on; its controls then offer 投屏
        host.Device.tap(playButton(page.findViewById(R.id.video2)));
        device.settle();
        // Passes the mobile network prompt through its button text before the video controls
        // appear.
        host.Device.tap(host.Device.find(page.getWindow().getDecorView(), "继续播放"));
        device.settle();
        host.Device.tap(page.findViewById(R.id.control_portrait_dlan));
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof DeviceSelectPortraitDialog);
        RecyclerView list = device.dialog().findViewById(R.id.recycler_device);
        // Polls for the listed TV first, then settles so the row is laid out before its text is
        // read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        device.settle();
        assertTrue(device.screen(), host.Device.texts(list).contains("客厅电视"));
        host.Device.tap(list.getChildAt(0));
        waitFor(() -> tv.received().contains("Play"));
        // The cast URL is the video address from the fixtures, not the page link.
        assertEquals("[SetAVTransportURI http://127.0.0.1/v88.mp4, Play]", tv.received().toString());

        // the video's cast layer names the TV and says it is casting
        device.settle();
        String cast = device.screen();
        assertTrue(cast, cast.contains("客厅电视") && cast.contains("投放中…"));
        View video = page.findViewById(R.id.video2);
        // seen confirms that the TV name and the casting label inside the video view are visible,
        // not only present somewhere in the screen text.
        assertTrue(host.Device.seen(host.Device.find(video, "客厅电视")) && host.Device.seen(host.Device.find(video, "投放中…")));
        device.touch(host.Device.find(video, "退出投屏"));
        waitFor(() -> tv.received().contains("Stop"));
        // Stop is appended after Play, and the TV reports STOPPED.
        assertEquals("[SetAVTransportURI http://127.0.0.1/v88.mp4, Play, Stop]", tv.received().toString());
        assertEquals("STOPPED", tv.state());
    }

    /** The small button a finger taps on a video's cover to start it. */
    private static View playButton(View view) {
        // A shown, clickable image narrower than 100 pixels counts as the button; the first match
        // in depth-first order wins, and null means none was found.
        if (view instanceof ImageView && view.isShown() && view.hasOnClickListeners() && view.getWidth() < 100) return view;
        // The loop condition itself checks for a ViewGroup, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = playButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
