/*
 * Hands a knowledge course link to the H5 link skipper from the main home, then checks which
 * detail activity opens and what it asks for and shows. Each test serves its own data folder.
 * type=2 links open a column and type=4 links a combined course; type=1 links open the video,
 * audio or picture page, and these differ in course id, sourceCode and served folder. Video
 * playback, the directory tab, the share poster, the activity price and a failed detail are
 * checked on the pages these links reach.
 */
package mall.ngmm365.com.content.detail;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.widget.share.SharePanel;
import com.dorrotor.base_lib.widget.shareposter.SharePosterActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import host.Backend;
import host.Device;
import mall.ngmm365.com.content.detail.audio.KnowledgeAudioDetailActivity;
import mall.ngmm365.com.content.detail.column.KnowledgeColumnDetailActivity;
import mall.ngmm365.com.content.detail.combine.KnowledgeCombineDetailActivity;
import mall.ngmm365.com.content.detail.photo.KnowledgePhotoDetailActivity;
import mall.ngmm365.com.content.detail.video.KnowledgeVideoDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Knowledge course pages opened by a course link (knowledge/detail/<id>?type=&sourceCode=). */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeDetailTest {
    private final Device device = new Device();
    /**
     * Reassigned by each openLink so assertions read the folder that test served.
     */
    private Backend backend;

    private Activity openLink(String folder, String link) throws Exception {
        backend = Backend.shared().serve(new File(folder));
        // The main home loads the instalment (huabei) config that the buy bar shows.
        Activity home = AppStart.toMainHome(device);
        H5LinkSkipper.newInstance().skip(link, home);
        // Returns the activity in front after the link has been followed.
        return device.settle();
    }

    private static void route(java.util.Map<String, RouteMeta> atlas, String path, Class<?> page) {
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, page, path, "content",
                new HashMap<String, Integer>() {{ put("directPosition", 3); }}, -1, Integer.MIN_VALUE));
    }

    @Test
    public void videoCourseLinkShowsTheBoughtCourse() throws Exception {
        // Course 501 with type 1 and source code 3.
        Activity page = openLink("src/test/resources/content/knowledge", "https://m.media.example/knowledge/detail/501?type=1&sourceCode=3");

        assertTrue(device.screen(), page instanceof KnowledgeVideoDetailActivity);
        assertTrue(backend.requests().toString(), backend.last("/knowledge/goods/detail").body.contains("\"goodsId\":501"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝辅食添加全攻略"));
        // nothing plays: the page, given focus, shows no idle audio bar over its tabs
        assertFalse(page.findViewById(R.id.view_audio_player).isShown());
        // the cover's picture can't load on the host; its play button, in the cover's middle, shows
        assertTrue(Device.seen(playButton(page)));
        // Play authorisation is asked for the video v-501.
        assertTrue(backend.requests().toString(), backend.last("/knowledge/source/getPlayAuth").body.contains("v-501"));
    }

    /** The video's play button, the picture on its cover that reads 播放 to a screen reader. */
    private static View playButton(Activity page) {
        ArrayList<View> found = new ArrayList<>();
        // Finds by content description inside the video view, taking the first match; get(0)
        // throws when nothing matches.
        page.findViewById(R.id.video2).findViewsWithText(found, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void continueOnMobileDataPlaysTheVideo() throws Exception {
        Activity page = openLink("src/test/resources/content/knowledge", "https://m.media.example/knowledge/detail/501?type=1&sourceCode=3");
        // Tapping play raises the mobile-data tip before playback starts.
        Device.tap(playButton(page));
        device.settle();

        // the finger lands on 继续播放 of the mobile-data tip, not on the controls around it
        device.touch(Device.find(page.findViewById(R.id.video2), "继续播放"));
        // Lets 1.5 s of playback pass, after which the tip is gone and the timer reads one second
        // of three minutes.
        device.live(1500);
        String screen = device.screen();
        assertTrue(screen, !screen.contains("继续播放") && screen.contains("00:01/03:00"));
    }

    @Test
    public void columnLinkShowsItsLessonsInTheDirectory() throws Exception {
        // Column 610, opened by type 2.
        Activity page = openLink("src/test/resources/content/column", "https://m.media.example/knowledge/detail/610?type=2");

        assertTrue(device.screen(), page instanceof KnowledgeColumnDetailActivity);
        // The lesson list is asked for the same goods id.
        assertTrue(backend.requests().toString(), backend.last("/knowledge/goods/contentList").body.contains("\"goodsId\":610"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("睡眠专栏") && screen.contains("目录"));
        // the buy bar shows the price beside 立即购买
        assertTrue(screen, screen.contains("¥49") && screen.contains("立即购买"));
        // the lessons are on the 目录 tab, under the column's head: a user opens the tab and scrolls the head up
        Device.tap(Device.find(page.getWindow().getDecorView(), "目录"));
        ((AppBarLayout) page.findViewById(R.id.appBar)).setExpanded(false, false);
        // Settling after the collapse lays out the directory rows so both lessons are in the dump.
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("哄睡的三个步骤") && screen.contains("夜醒怎么办"));
    }

    @Test
    public void columnPosterShowsTheColumnAndItsPriceAndSharesToWeChat() throws Exception {
        openLink("src/test/resources/content/column", "https://m.media.example/knowledge/detail/610?type=2");

        // The main home's warning about an unofficial build is put away first; the share panel
        // opens once the column's cover has loaded.
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        // The share icon opens the share panel, and 分享海报 picks the poster from it.
        device.click("iv_titleBar_share_container");
        SharePanel.tap(device, "分享海报");
        assertTrue(device.screen(), device.current() instanceof SharePosterActivity);
        String screen = device.screen();
        // The poster shows the column's title, its price 49 and ¥99.
        assertTrue(screen, screen.contains("睡眠专栏") && screen.contains("49") && screen.contains("¥99"));
        // Taps the share-to-chat button on the poster.
        device.click("ll_post_share_session");
        // WeChat is not installed on the host, so the WeChat SDK refuses the picture.
        assertEquals("无法唤起微信，请检查后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void combineLinkShowsItsCourses() throws Exception {
        // Combined course 620, opened by type 4.
        Activity page = openLink("src/test/resources/content/combine", "https://m.media.example/knowledge/detail/620?type=4");

        assertTrue(device.screen(), page instanceof KnowledgeCombineDetailActivity);
        String screen = device.screen();
        // The course count wording and a contained course's title both show.
        assertTrue(screen, screen.contains("早教组合课") && screen.contains("内含2个课程") && screen.contains("听儿歌学说话"));
    }

    @Test
    public void audioCourseLinkOpensTheAudioPage() throws Exception {
        // Course 630 with source code 2 opens the audio page.
        Activity page = openLink("src/test/resources/content/audio", "https://m.media.example/knowledge/detail/630?type=1&sourceCode=2");

        assertTrue(device.screen(), page instanceof KnowledgeAudioDetailActivity);
        assertTrue(device.screen(), device.screen().contains("宝宝睡前故事"));
    }

    @Test
    public void activityPriceWithBackgroundShowsItsPriceAndCountdown() throws Exception {
        // The same video link as the first test, served from the activity-price folder.
        openLink("src/test/resources/content/activityprice", "https://m.media.example/knowledge/detail/501?type=1&sourceCode=3");

        String screen = device.screen();
        // The price 9.9 is on a line of its own, with the 活动价 label and a countdown ending in 秒结束.
        assertTrue(screen, screen.contains("活动价") && screen.contains("\n  9.9\n") && screen.contains("秒结束"));
    }

    @Test
    public void failedCourseDetailShowsNoCourseAndAsksForNoVideo() throws Exception {
        // The none folder still opens the video page.
        Activity page = openLink("src/test/resources/content/none", "https://m.media.example/knowledge/detail/501?type=1&sourceCode=3");

        assertTrue(device.screen(), page instanceof KnowledgeVideoDetailActivity);
        assertTrue(backend.requests().toString(), backend.last("/knowledge/goods/detail") != null);
        // The detail was asked for, yet no buy bar shows and no play authorisation is asked.
        assertTrue(device.screen(), !device.screen().contains("立即购买"));
        assertTrue(backend.requests().toString(), backend.last("/knowledge/source/getPlayAuth") == null);
    }

    @Test
    public void photoCourseLinkOpensThePictureAndTextPage() throws Exception {
        // Course 640 with source code 1 opens the picture-and-text page.
        Activity page = openLink("src/test/resources/content/photo", "https://m.media.example/knowledge/detail/640?type=1&sourceCode=1");

        assertTrue(device.screen(), page instanceof KnowledgePhotoDetailActivity);
        assertTrue(device.screen(), device.screen().contains("辅食图解"));
    }
}
