/*
 * Starts the app on its main home, gets the push service from ARouter by its interface and checks
 * that it is registered. It then binds account 4242 and checks that /account/device/bind carried
 * that id.
 */
package com.ralvavan.niangaomama.push;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPushService;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The push provider (/library/push) as the main home registers it. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own device.
     */
    private final Device device = new Device();

    @Test
    public void mainHomeRegistersPushAndABoundAccountIsSentToTheServer() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        AppStart.toMainHome(device);
        IPushService push = ARouter.getInstance().navigation(IPushService.class);
        assertTrue(push.hasRegister());

        // settle runs before the backend is read, so the request the bind starts has been sent.
        push.bindPushAccount(4242L);
        device.settle();
        Backend.Request bind = backend.last("/account/device/bind");
        // The failure message lists every request the backend saw.
        assertNotNull(backend.requests().toString(), bind);
        assertTrue(bind.body, bind.body.contains("4242"));
    }
}
