/*
 * Builds the course tab fragment from its route, hosts it in the main home activity and checks
 * which head part is visible: baby info when logged in with a selected baby, the login prompt when
 * logged out, and the add-baby prompt when the babies response has none selected. Login is saved
 * through LoginUtils after the home starts but before the route is built, so the tab sees it when
 * it is created. The one-argument open uses the default course folder, and the two-argument
 * overload lets a test choose another set of responses.
 */
package mall.dorrotor.com.content.hometab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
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

/** The main app's course tab (route /content/courseMainApp): its head shows the login prompt or the selected baby. */
@RunWith(RobolectricTestRunner.class)
public class CourseMainTabTest {
    private final Device device = new Device();

    private Backend backend;

    private View open(boolean login) throws Exception {
        // Default response folder for the tests that do not need a special babies list.
        return open(login, "src/test/resources/content/course");
    }

    private View open(boolean login, String folder) throws Exception {
        Backend.shared(); // points the app at the stand-in before it starts
        Activity home = AppStart.toMainHome(device);
        backend = Backend.shared().serve(new File(folder));
        if (login) {
            // User id and token are both saved before the fragment exists, so the tab's first
            // requests and head layout see a logged-in user.
            LoginUtils.saveUserId(7L);
            LoginUtils.saveAccessToken(home, "token");
        }
        Fragment tab = (Fragment) ARouter.getInstance().build("/content/courseMainApp").navigation(home);
        // the tab takes the page as the main app shows it: the box app's own content steps aside
        ViewGroup content = home.findViewById(android.R.id.content);
        // Children are hidden rather than removed, so the home activity keeps its own views while
        // only the tab's are visible.
        for (int i = 0; i < content.getChildCount(); i++) content.getChildAt(i).setVisibility(View.GONE);
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        device.settle();
        return tab.requireView();
    }

    @Test
    public void loggedInTabShowsTheSelectedBaby() throws Exception {
        View tab = open(true);

        // The baby list request must be sent; the name and age on the screen then come from its
        // response.
        assertNotNull(backend.last("/knowledge/baby/list"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_baby_info).getVisibility());
        assertTrue(device.screen(), device.screen().contains("二宝"));
        assertTrue(device.screen(), device.screen().contains("8个月"));
        // With a selected baby shown, the login prompt must be gone.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void loggedOutTabAsksToLogIn() throws Exception {
        View tab = open(false);

        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_baby_info).getVisibility());
    }

    @Test
    public void babiesWithNoneSelectedAskToAddABaby() throws Exception {
        // The course2 folder holds a babies response with no baby selected.
        View tab = open(true, "src/test/resources/content/course2");

        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_addbaby).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_baby_info).getVisibility());
    }
}
