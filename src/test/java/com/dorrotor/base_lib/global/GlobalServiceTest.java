package com.dorrotor.base_lib.global;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.service.IGlobalService;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The global service (/base/globalservice): served at start, it loads the exposure tracking setup. */
@RunWith(RobolectricTestRunner.class)
public class GlobalServiceTest {

    private final Device device = new Device();

    @Test
    public void atStartTheGlobalServiceLoadsTheExposureSetup() throws Exception {
        // One card path answers every configuration card, so the served value also holds the
        // version card's part (an old version: no upgrade dialog).
        Backend backend = Backend.shared().serve(new File("src/test/resources/base/exposure"));
        AppStart.toMainHome(device);

        assertTrue(ARouter.getInstance().navigation(IGlobalService.class) instanceof GlobalServiceImpl);
        assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r ->
                r.path.equals("/card/banner/get") && r.body.contains("\"key\":\"ExpoureTrack_All\"")));
        // The card's value: exposure after 1.5 s with 80% of the view visible.
        assertEquals(1500, ExposureTracker.newInstance().getExposureTime());
        assertEquals(0.8f, ExposureTracker.newInstance().getExposureArea(), 0.0001f);
    }
}
