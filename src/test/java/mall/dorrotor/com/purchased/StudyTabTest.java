/*
 * Starts the main home against the study data folder, taps the 学习 tab and checks the purchased
 * page that opens there. The first test covers study days, bought courses, the recent-study pager
 * page and playback of a tapped recent audio; the second opens a recommended column from its
 * title. The tap helper finds a TextView whose whole text matches and climbs to the nearest
 * clickable ancestor before tapping, since a label is often inside a clickable row. Views outside
 * the test's resource imports are looked up by name through getIdentifier in the app package.
 */
package mall.dorrotor.com.purchased;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;
import mall.ngmm365.com.content.detail.column.KnowledgeColumnDetailActivity;
import mall.ngmm365.com.content.hometab.BoxAppHomeStudyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The main home's study tab: the purchased page with the user's study days, bought courses and recent study. */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own device.
     */
    private final Device device = new Device();

    @Test
    public void studyTabShowsStudyDaysBoughtCoursesAndRecentStudyWhichPlays() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/study"));
        Activity home = AppStart.toMainHome(device);

        tap(home.getWindow().getDecorView(), "学习");
        String screen = device.screen();

        // The screen dump names the fragment shown, so the tab's fragment is checked by class
        // name.
        assertTrue(screen, screen.contains("fragment: " + BoxAppHomeStudyFragment.class.getName()));
        assertNotNull(backend.last("/knowledge/purchased/studyDays"));
        // The study-day count is matched as its own indented line, so a 12 inside longer text does
        // not pass.
        assertTrue(screen, screen.contains("  12\n"));
        // The course title is followed directly by its description: 10 lessons with 7 learned.
        assertTrue(screen, screen.contains("宝宝睡眠十讲\n  共10节，已学7节"));
        // nothing plays: no audio bar lies over the list's last rows
        assertFalse(home.findViewById(home.getResources().getIdentifier("content_fragment_new_purchased_audio_player", "id", home.getPackageName())).isShown());

        // The recent study is the pager's second page: the user swipes to it.
        ViewPager pager = home.findViewById(home.getResources().getIdentifier("content_fragment_base_new_purchased_detail_viewPager", "id", home.getPackageName()));
        // Page index 1 is the second page, and false switches to it without a smooth scroll.
        pager.setCurrentItem(1, false);
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("第一讲 睡眠规律"));

        // Tapping the recent column audio fetches the course's play list and plays that audio in it.
        View item = home.findViewById(home.getResources().getIdentifier("content_new_purchased_recently_common_item", "id", home.getPackageName()));
        Device.tap(item);
        device.settle();

        // The play list is asked for goods 501; the body is the failure message.
        assertTrue(backend.last("/knowledge/play/list").body, backend.last("/knowledge/play/list").body.contains("\"goodsId\":501"));
        AudioListBean list = AudioPlayClient.getInstance().getPlayList();
        assertEquals("宝宝睡眠十讲", list.getName());
        // The player now holds the course's two-item list, with the tapped c-7001 as the current
        // audio.
        assertEquals(2, list.getData().size());
        assertEquals("c-7001", AudioPlayClient.getInstance().getCurrentAudioInfo().getContentId());
        assertEquals("第一讲 睡眠规律", AudioPlayClient.getInstance().getCurrentAudioInfo().getName());
    }

    @Test
    public void recommendedCourseTappedOpensItsColumn() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/study"));
        Activity home = AppStart.toMainHome(device);
        tap(home.getWindow().getDecorView(), "学习");

        // 其他妈妈在学 recommends a column: a finger on its title opens the column's page
        tap(home.getWindow().getDecorView(), "辅食添加指南");

        // The column page is in front, and its detail was asked for goods 610.
        assertTrue(device.screen(), device.current() instanceof KnowledgeColumnDetailActivity);
        assertTrue(backend.requests().toString(), backend.last("/knowledge/goods/detail").body.contains("\"goodsId\":610"));
    }

    /**
     * Fails with a screen dump when the text is absent. If no ancestor is clickable, the climb
     * stops at the root view and taps that.
     */
    private void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text + " on screen\n" + device.screen());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        Device.tap(view);
        device.settle();
    }

    /**
     * Searches depth-first in child order and returns the first match. contentEquals compares the
     * whole text of any CharSequence, so a partial match does not count.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
