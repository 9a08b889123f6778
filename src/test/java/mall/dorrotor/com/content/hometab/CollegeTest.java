/*
 * Opens the college fragments through ARouter with isMainHomeChild set, adds them to the main
 * home's content view and checks the close button and the floating poster fed by the advert list
 * request. open() starts the home first and only then serves the college folder, so the home's
 * startup requests see whatever the shared backend served before. The second test closes the
 * poster on one college page, then checks that a fresh HomeCollegeFragment keeps it hidden, so the
 * closed state outlives the fragment that recorded it.
 */
package mall.dorrotor.com.content.hometab;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import static org.junit.Assert.assertTrue;

/** The college page (route /content/college, and /content/collegeactivity) with its floating poster. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {
    private final Device device = new Device();

    private Backend backend;

    private View open(String path, Class<? extends Fragment> type) throws Exception {
        Backend.shared(); // points the app at the stand-in before it starts
        Activity home = AppStart.toMainHome(device);
        backend = Backend.shared().serve(new File("src/test/resources/content/college"));
        // For a fragment route navigation returns the fragment instead of starting an activity;
        // the instance check guards that the path resolved to the class the test expects.
        Fragment college = (Fragment) ARouter.getInstance().build(path).withBoolean("isMainHomeChild", true).navigation(home);
        assertTrue(String.valueOf(college), type.isInstance(college));
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().add(android.R.id.content, college).commitNow();
        device.settle();
        // requireView throws if the fragment has no view, failing here rather than at a later
        // lookup.
        return college.requireView();
    }

    @Test
    public void collegeShowsCloseButtonAndTheRunningFloatingPoster() throws Exception {
        View college = open("/content/college", HomeCollegeFragment.class);

        assertEquals("opened as a main home child", View.VISIBLE, college.findViewById(R.id.iv_close).getVisibility());
        // The advert request must ask for the college position; the next line checks the same last
        // body for type 3.
        assertTrue(backend.last("/advert/resource/list").body, backend.last("/advert/resource/list").body.contains("\"position\":\"APP_COLLEGE\""));
        assertTrue(backend.last("/advert/resource/list").body.contains("\"type\":3"));
        View poster = college.findViewById(R.id.placeHolderView);
        assertEquals(View.VISIBLE, poster.getVisibility());
        // The ad id is read straight from the PlaceHolderView's data field rather than from
        // rendered text.
        assertEquals("the ended campaign is passed over", "21",
                ((com.dorrotor.base_lib.widget.placeholder.PlaceHolderView) poster).data.getAdId());
    }

    @Test
    public void closedPosterStaysHiddenOnTheNextCollegePage() throws Exception {
        View college = open("/content/collegeactivity", HomeCollegeActivityFragment.class);
        View poster = college.findViewById(R.id.placeHolderView);
        // The close icon sits inside the poster view; settle lets its click handler finish before
        // the visibility is checked.
        Device.tap(poster.findViewById(R.id.iv_close_person_widget_person_home));
        device.settle();
        assertEquals(View.GONE, poster.getVisibility());

        // Created directly rather than through the route, so the check depends only on the closed
        // state kept from the previous page.
        Fragment again = new HomeCollegeFragment();
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        device.settle();
        assertEquals(View.GONE, again.requireView().findViewById(R.id.placeHolderView).getVisibility());
    }
}
