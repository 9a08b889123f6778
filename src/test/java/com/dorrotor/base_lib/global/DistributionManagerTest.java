/*
 * Checks the DistributionManager singleton across a sign-in. onAccountChange is called once with
 * no saved user, then again after a user id and access token are saved. Each call is followed by
 * device.settle() before isJoin and getUserId are read.
 */
package com.dorrotor.base_lib.global;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The distributor state: looked up from the server once the user is signed in, cleared on sign-out. */
@RunWith(RobolectricTestRunner.class)
public class DistributionManagerTest {

    private final Device device = new Device();

    @Test
    public void aSignedInDistributorIsKnownByIdAndASignedOutUserIsNot() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/base/distributor"));
        AppStart.toMainHome(device);
        DistributionManager manager = DistributionManager.getInstance();

        // Signed out: no request, no distributor.
        manager.onAccountChange();
        device.settle();
        assertFalse(manager.isJoin());
        // With no saved user the manager reports not joined and user id -1.
        assertEquals(-1, manager.getUserId());

        // Both the id and the token are saved before onAccountChange. The distributor id 7788
        // comes from the served detail answer, not from the saved 1001.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        manager.onAccountChange();
        device.settle();

        assertNotNull(backend.last("/distribution/user/detail"));
        assertTrue(manager.isJoin());
        assertEquals(7788, manager.getUserId());
    }
}
