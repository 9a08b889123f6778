/*
 * Starts the weekly book detail, the bookshelf, the radio list, the audio player reached from the
 * radio, and the free knowledge detail by intent as a logged-in user, each with a chosen response
 * folder under followread-pay. open() boots the main home on the empty folder, then serves the
 * named one and starts the intent aimed at the home's package, so only the page's requests meet
 * the chosen data. Tests check request bodies the backend recorded, the text before and after
 * dragging the list up, and the audio client's state. Audio started by the radio test is released
 * after every test so playback does not carry into the next.
 */
package mall.dorrotor.com.freecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.arouterb.FreeKnowledgeDetailParams;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.AudioPlayingActivity2;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.freecourse.books.detail.BookDetailActivity2;
import mall.dorrotor.com.freecourse.books.shelf.BookshelfActivity1;
import mall.dorrotor.com.freecourse.detail.FreeKnowledgeDetailActivity;
import mall.dorrotor.com.freecourse.nicoradio.NicoRadioActivity;

/**
 * The weekly book detail, the Nico radio list and the free knowledge detail (opened by intent, as
 * their routes would, while the content route group is being joined).
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCourseScreensTest {

    private final Device device = new Device();

    private Backend backend;

    @After
    public void stopAudio() {
        // AudioPlayClient is reached through getInstance, so releasing its list audio here keeps
        // one test's playback from reaching the next.
        AudioPlayClient.getInstance().releaseListAudio();
    }

    private Activity open(String data, Intent intent) throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        // The named folder is served only after the home is up, so the home's startup requests
        // stay on the empty responses.
        backend.serve(new File("src/test/resources/followread-pay/" + data));
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        // setClassName keeps the intent's activity class but takes the home as package context,
        // replacing the package x the tests write.
        Activity page = device.start(intent.setClassName(home, intent.getComponent().getClassName()));
        device.settle();
        return page;
    }

    @Test
    public void bookDetailListsTheBooksAudioNodesWithTheirProgress() throws Exception {
        Intent intent = new Intent().setClassName("x", BookDetailActivity2.class.getName())
                .putExtra("courseId", 9L).putExtra("categoryId", 31L);
        Activity page = open("books", intent);

        String body = backend.last("/knowledge/freeCourse/weekBook/node/list").body;
        assertTrue(body, body.contains("\"courseId\":9") && body.contains("\"categoryId\":31"));
        // no resource: the banner takes no room and shows no 关闭
        View banner = page.findViewById(R.id.widget_resource_banner_view_content_freecourse);
        // With no resource to show, the banner takes zero height and its close icon is not shown.
        assertEquals(0, banner.getHeight());
        assertFalse(banner.findViewById(R.id.iv_close).isShown());
        // the book's head, then its lessons the user draws up under it
        String screen = device.screen();
        device.dragUp(page.findViewById(R.id.cl_parenting_coordinatorLayout));
        screen += device.screen();
        assertTrue(screen, screen.contains("好妈妈胜过好老师") && screen.contains("家庭教育的常识"));
        assertFalse(screen, screen.contains("书籍详情"));
        assertFalse("nothing plays: no idle audio bar over the lessons", page.findViewById(R.id.view_content_home_audio_player).isShown());
        // Each lesson shows its duration and the percentage played; the second lesson's finished
        // label replaces the percentage.
        assertTrue(screen, screen.contains("上丨第一讲") && screen.contains("时长2分05秒丨已播50%"));
        assertTrue(screen, screen.contains("第二讲") && screen.contains("已播完"));
    }

    @Test
    public void bookshelfShowsTheWeeklyBookHead() throws Exception {
        open("books", new Intent().setClassName("x", BookshelfActivity1.class.getName()));

        // The weekly book list request must be sent; the head's 12345 comes from its response.
        assertTrue(backend.last("/knowledge/freeCourse/weekBook/list") != null);
        String screen = device.screen();
        assertTrue(screen, screen.contains("一周一本好书") && screen.contains("12345"));
    }

    @Test
    public void bookDetailWithoutCategorySendsNothing() throws Exception {
        Intent intent = new Intent().setClassName("x", BookDetailActivity2.class.getName())
                .putExtra("courseId", 9L).putExtra("categoryId", -1L);
        open("books", intent);
        assertTrue(backend.last("/knowledge/freeCourse/weekBook/node/list") == null);
    }

    @Test
    public void nicoRadioAsksBothListsAndShowsOnlyAudioNodes() throws Exception {
        Activity page = open("radio", new Intent().setClassName("x", NicoRadioActivity.class.getName()));

        // All recorded requests are joined into one string, so the two searchType values may come
        // from different requests, one per list.
        String all = backend.requests().toString();
        assertTrue(all, all.contains("\"searchType\":1") && all.contains("\"searchType\":2"));
        // the course head, then the stories the user draws up under it
        String screen = device.screen();
        device.dragUp(page.findViewById(R.id.cl_parenting_coordinatorLayout));
        screen += device.screen();
        assertTrue(screen, screen.contains("最新音频") && screen.contains("往期最热"));
        assertTrue(screen, screen.contains("电台测试课") && screen.contains("睡前十分钟"));
        assertTrue(screen, screen.contains("新丨晚安故事") && screen.contains("300人已学"));
        assertFalse(screen, screen.contains("不是音频的节点"));
    }

    /**
     * Tapping a Nico radio story plays it in the player page, whose next plays the next story; the
     * audio service posts the playing story's notification.
     */
    @Test
    public void nicoRadioStoryPlaysInThePlayerPageAndNextMovesOn() throws Exception {
        Activity radio = open("radio", new Intent().setClassName("x", NicoRadioActivity.class.getName()));
        device.dragUp(radio.findViewById(R.id.cl_parenting_coordinatorLayout));
        View row = Device.find(radio.getWindow().getDecorView(), "新丨晚安故事");
        while (!row.isClickable()) row = (View) row.getParent();
        Device.tap(row);
        Activity player = device.settle();

        assertTrue(device.screen(), player instanceof AudioPlayingActivity2);
        AudioPlayClient client = AudioPlayClient.getInstance();
        assertTrue(client.isPlaying());
        // The tapped story has relation id 61, and the play auth request must carry the same
        // relaId.
        assertEquals(61, client.getCurrentAudioInfo().getRelationId());
        assertTrue(backend.last("/knowledge/source/getEducationPlayAuth").body.contains("\"relaId\":61"));
        // notified reads the title from the posted notification, so the audio service must already
        // have posted it.
        assertEquals("晚安故事", notified());

        Device.tap(player.findViewById(R.id.iv_audio_playing_operate_next));
        device.settle();
        // Next moves playback to relation id 63 and keeps it playing, with the notification title
        // updated to match.
        assertEquals(63, client.getCurrentAudioInfo().getRelationId());
        assertTrue(client.isPlaying());
        assertEquals("小熊睡不着", notified());
    }

    /** The title on the audio notification the app posted last. */
    private static String notified() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns the active notification posted under this id.
        Notification shown = shadowOf(manager).getNotification(1111111);
        // The notification's custom content view is inflated with no parent so its title TextView
        // can be read.
        View content = shown.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) content.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void freeKnowledgeDetailShowsTheContentAndItsCourse() throws Exception {
        Intent intent = new Intent().setClassName("x", FreeKnowledgeDetailActivity.class.getName())
                .putExtra("freeKnowledgeDetailParams", new FreeKnowledgeDetailParams(5, 51, 1));
        open("fkd", intent);

        String body = backend.last("/knowledge/freeCourse/detail").body;
        assertTrue(body, body.contains("\"courseId\":5") && body.contains("\"relaId\":51"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("育儿小知识") && screen.contains("2万人订阅"));
        assertTrue(screen, screen.contains("宝宝发烧怎么办") && screen.contains("三步判断"));
    }

    @Test
    public void freeKnowledgeDetailWithoutDataShowsNoContent() throws Exception {
        Intent intent = new Intent().setClassName("x", FreeKnowledgeDetailActivity.class.getName())
                .putExtra("freeKnowledgeDetailParams", new FreeKnowledgeDetailParams(5, 51, 1));
        // The empty folder gives the detail request no data, so the content text must not appear.
        open("empty", intent);
        assertFalse(device.screen(), device.screen().contains("三步判断"));
    }
}
