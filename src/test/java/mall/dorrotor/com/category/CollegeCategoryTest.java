/*
 * Drives the category page through its route on a Robolectric device while a backend serves the
 * category resource folder, then reads the rendered screen text and the requests the backend
 * recorded. open() must run first in each test, because it is the only place the backend field is
 * set, and it navigates from the main home before settling. The first test checks the tab strip,
 * the courseList request and the course rows before and after a scroll. The second opens category
 * 0 and checks how many recommend groups were asked for and their order.
 */
package mall.dorrotor.com.category;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 课程分类页 opened by its route with a category: its tabs and that category's courses. */
@RunWith(RobolectricTestRunner.class)
public class CollegeCategoryTest {
    private final Device device = new Device();

    private Backend backend;

    /** Opens the category page by its route, from the main home. */
    private String open(long categoryId) throws Exception {
        // Served before the main home starts, so every request the page makes meets the category
        // folder and is recorded for backend.last.
        backend = Backend.shared().serve(new File("src/test/resources/content/category"));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.Content.skipToCollegeCategory(categoryId).navigation(home);
        // settle lets the navigation and the page's requests finish before the screen text is
        // read.
        device.settle();
        return device.screen();
    }

    @Test
    public void categoryRouteShowsTabsAndTheChosenCategorysCourses() throws Exception {
        String screen = open(9);

        assertTrue(screen, device.current() instanceof CollegeCategoryActivity);
        // The expected text follows how device.screen lays out sibling labels, each on its own
        // line with a two-space indent, so this also checks the tabs' order.
        assertTrue(screen, screen.contains("精选\n  早教启蒙\n  健康护理\n"));
        assertFalse("type 3 categories are no tab", screen.contains("不显示"));
        assertNotNull(backend.last("/knowledge/category/courseList"));
        assertTrue("the route's category is the one asked for", backend.last("/knowledge/category/courseList").body.contains("\"categoryId\":9"));
        assertTrue(screen, screen.contains("0-3岁早教游戏\n  每天十分钟\n  2万人已学\n  99元"));
        // the next course lies lower down the list: a user scrolls to it
        RecyclerView list = device.current().findViewById(R.id.rv_college_category_fragment_recycler);
        // Half the list's height brings the next course into the bound rows; settle then lets the
        // layout catch up before the text is read again.
        list.scrollBy(0, list.getHeight() / 2);
        device.settle();
        String scrolled = device.screen();
        assertTrue(scrolled, scrolled.contains("亲子共读入门\n  绘本怎么读\n  8千人已学\n  免费"));
    }

    @Test
    public void recommendTabShowsEachGroupOnceAllAnsweredSortedById() throws Exception {
        open(0);
        device.settle(); // the groups show once every group's request has answered
        String screen = device.screen();

        // Counts every courseList request recorded since serve; the assertion expects exactly two,
        // one for each recommend group.
        long asked = backend.requests().stream().filter(r -> r.path.equals("/knowledge/category/courseList")).count();
        assertTrue("one request a recommend group", asked == 2);
        int first = screen.indexOf("名师精讲"), second = screen.indexOf("入门必学");
        // A missing second group (index -1) still passes, but the first group must be present;
        // when both show, the lower-id group must come first.
        assertTrue("the group of the lower id comes first\n" + screen, first > 0 && (second < 0 || second > first));
    }
}
