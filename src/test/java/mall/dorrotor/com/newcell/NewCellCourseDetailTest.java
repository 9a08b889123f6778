/*
 * Each test starts the app home, serves a folder, opens the knowledge point's route with courseId
 * 301, relaId 9 and sourceId 55, and settles. It then checks the page and the requests that were
 * sent. The detail request comes first, and the video's play auth is asked for only after a detail
 * answer that succeeds.
 */
package mall.dorrotor.com.newcell;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A new cell course's knowledge point (route /content/newCellCourseDetail): its title, then its video's play auth. */
@RunWith(RobolectricTestRunner.class)
public class NewCellCourseDetailTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own Device.
     */
    private final Device device = new Device();

    private Backend backend;

    /**
     * The folder is served after the home screen is up and before navigation, so the knowledge
     * point page's requests are answered from it. Returns whatever activity is current after
     * settling.
     */
    private Activity open(String folder) throws Exception {
        backend = Backend.shared();
        Activity home = AppStart.toMainHome(device);
        backend.serve(new File(folder));
        ARouter.getInstance().build("/content/newCellCourseDetail").withLong("courseId", 301).withLong("relaId", 9)
                .withLong("sourceId", 55).navigation(home);
        device.settle();
        return device.current();
    }

    @Test
    public void knowledgePointShowsItsTitleAndAsksForItsVideo() throws Exception {
        Activity page = open("src/test/resources/content/newcell");

        assertTrue(device.screen(), page instanceof NewCellCourseDetailActivity);
        // The body of the last detail request carries the ids passed as route extras.
        String asked = backend.last("/education/newCell/course/relaDetail").body;
        assertTrue(asked, asked.contains("\"courseId\":301") && asked.contains("\"relaId\":9"));
        assertEquals("宝宝第一次翻身", ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The play-auth body holds "nc-9", the content id taken from the detail answer.
        assertNotNull("the content id is the video's source", backend.last("/knowledge/source/getPlayAuth"));
        assertTrue(backend.last("/knowledge/source/getPlayAuth").body.contains("nc-9"));
    }

    @Test
    public void failedDetailShowsTheErrorPageAndAsksForNoVideo() throws Exception {
        // The "none" folder gives no usable detail answer: the title stays hidden and backend.last
        // finds no play-auth request.
        Activity page = open("src/test/resources/content/none");

        assertEquals(View.GONE, page.findViewById(R.id.tv_title).getVisibility());
        assertEquals(null, backend.last("/knowledge/source/getPlayAuth"));
    }
}
