/*
 * Reaches the main home with the "newuser" data, then opens the purchased page directly. It checks
 * that the newcomer text shows and that the newcomer micro-page is asked for. Neither the
 * subscriptions request nor the recent-study request is made.
 */
package mall.ngmm365.com.purchased;

import android.app.Activity;
import android.content.Intent;

import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;
import mall.ngmm365.com.purchased.host.NewPurHomeActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The purchased page opened on its own (from the mine page) for a user who has bought nothing yet. */
@RunWith(RobolectricTestRunner.class)
public class NewPurHomeTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a device of its own.
     */
    private final Device device = new Device();

    @Test
    public void newUserSeesTheNewcomerPageWithoutBoughtCourses() throws Exception {
        // Served before the app starts, so the home's own requests are answered from the same
        // directory.
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/newuser"));
        AppStart.toMainHome(device);

        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), NewPurHomeActivity.class));
        String screen = device.screen();

        assertTrue(screen, page instanceof NewPurHomeActivity);
        assertTrue(screen, screen.contains("还没有开始学习课程哦～"));
        assertNotNull(backend.last("/knowledge/purchased/newPeopleMicroPage"));
        // last returns null for a path that was never requested, which is how these assertions
        // prove a request was not made.
        assertNull("a new user's bought courses are not asked for", backend.last("/knowledge/purchased/pageQueryAllSubscriptions"));
        assertNull(backend.last("/knowledge/purchased/studyRecently"));
    }
}
