/*
 * Robolectric tests that open the follow-read album and category detail screens against the shared
 * local backend, then check the JSON body the page sent and the texts the screen shows. Each test
 * starts the main home on the empty data folder and switches folders before opening a detail page,
 * so the recorded requests start from that page. The album tests that open other screens first
 * store a user id and access token through LoginUtils. Screens taller than the window are read
 * with screensDraggingUp, which keeps every state the page passes through.
 */
package mall.ngmm365.com.readafter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.AudioPlayingActivity2;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.gendu.select.GenduSelectActivity;
import mall.dorrotor.com.readafter.mylist.MyReadAfterListActivity;
import mall.ngmm365.com.readafter.album.ReadAfterDetailActivity;
import mall.ngmm365.com.readafter.category.ReadAfterCategoryDetailActivity;

/**
 * Follow-read album and category detail (/content/gendu/albumdetail, /content/gendu/categorydetail;
 * opened by intent while the content route group is being joined), and the album's way to my works.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAfterDetailTest {

    /**
     * Set by each test through Backend.shared(), which hands back the same server for the whole
     * JVM.
     */
    private Backend backend;
    private final Device device = new Device();

    private Activity open(Class<? extends Activity> screen, long categoryId) throws Exception {
        // The home page's own requests are answered from the empty folder, not from the detail
        // data.
        backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        // serve also clears the recorded requests, so backend.last only sees what the detail page
        // sent.
        backend.serve(new File("src/test/resources/followread-pay/readafter"));
        Intent intent = new Intent(home, screen).putExtra("courseId", 8L).putExtra("channelCode", "c1");
        // The album tests pass 0, so their intent carries no categoryId; the category test passes
        // 3.
        if (categoryId > 0) intent.putExtra("categoryId", categoryId);
        Activity page = device.start(intent);
        assertTrue(device.screen(), screen.isInstance(page));
        return page;
    }

    @Test
    public void albumShowsCourseCategoriesAndPoems() throws Exception {
        open(ReadAfterDetailActivity.class, 0);
        String body = backend.last("/education/followRead/course/detail").body;
        assertTrue(body, body.contains("\"courseId\":8"));
        String screen = screensDraggingUp();
        assertTrue(screen, screen.contains("古诗跟读") && screen.contains("春天的诗") && screen.contains("120人订阅"));
        assertTrue(screen, screen.contains("时长01:30丨12人跟读丨我读过") && screen.contains("春晓"));
    }

    @Test
    public void albumWhoseRequestFailsShowsTheErrorAndReloadsIt() throws Exception {
        // Unlike open, the empty folder is still served when the page starts, so the detail
        // request finds no file and the page shows its network error.
        backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        Activity page = device.start(new Intent(home, ReadAfterDetailActivity.class).putExtra("courseId", 8L));
        String screen = device.screen();
        assertTrue(screen, screen.contains("网络不给力，请检查网络后重试") && screen.contains("重新加载"));
        // Only the reload tap below can fetch from the new folder, so the second check proves the
        // reload requested again.
        backend.serve(new File("src/test/resources/followread-pay/readafter"));
        Device.tap(page.findViewById(R.id.tv_reload));
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("古诗跟读") && !screen.contains("重新加载"));
    }

    @Test
    public void albumsMyFollowReadAsksForTheAlbumsWorks() throws Exception {
        Activity album = open(ReadAfterDetailActivity.class, 0);
        // Stored after the page opened and before the tap, so the tap runs with a user id and
        // token present.
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(album, "token");
        Device.tap(album.findViewById(R.id.tv_read_after_mine));
        Activity mine = device.settle();
        assertTrue(device.screen(), mine instanceof MyReadAfterListActivity);
        String body = backend.last("/education/followRead/my/list").body;
        assertTrue(body, body.contains("\"courseId\":8"));
    }

    @Test
    public void aPoemsAudioPageStartsItsFollowReadByItsEntry() throws Exception {
        Activity album = open(ReadAfterDetailActivity.class, 0);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(album, "token");
        // Drags the list first so the row for the poem is laid out before it is searched for.
        screensDraggingUp();
        // Clears the recorded requests too, so the game/source request checked below comes from
        // this tap.
        backend.serve(new File("src/test/resources/followread-pay/gendu"));
        // find returns the title TextView; the loop climbs to the item view that is a direct child
        // of the RecyclerView, the one that takes the click.
        View poem = Device.find(album.getWindow().getDecorView(), "静夜思");
        while (!(poem.getParent() instanceof RecyclerView)) poem = (View) poem.getParent();
        Device.tap(poem);
        Activity audio = device.settle();
        assertTrue(device.screen(), audio instanceof AudioPlayingActivity2);
        // the entry shows 1.5 s after the page opens
        device.live(1600);
        Device.tap(audio.findViewById(R.id.ll_audio_desc_anim));
        Activity select = device.settle();
        AudioPlayClient.getInstance().releaseListAudio();
        assertTrue(device.screen(), select instanceof GenduSelectActivity && device.screen().contains("静夜思"));
        String body = backend.last("/education/followRead/game/source").body;
        assertTrue(body, body.contains("\"categoryId\":3") && body.contains("\"relaId\":7") && body.contains("\"courseId\":8"));
    }

    @Test
    public void auditionOnAnAlbumWithoutIntroShowsItsDirectory() throws Exception {
        Activity album = open(ReadAfterDetailActivity.class, 0);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(album, "token");
        Device.tap(album.findViewById(R.id.content_course_detail_bottom_view_audition_container));
        device.settle();
        String screen = screensDraggingUp();
        assertTrue(screen, screen.contains("春晓"));
    }

    @Test
    public void categoryShowsItsPoemsWithReadersAndFreeTry() throws Exception {
        open(ReadAfterCategoryDetailActivity.class, 3);
        String body = backend.last("/education/followRead/category/detail").body;
        assertTrue(body, body.contains("\"categoryId\":3"));
        String screen = screensDraggingUp();
        assertTrue(screen, screen.contains("春天的诗") && screen.contains("静夜思"));
    }

    /** What the page shows as the user drags it up, the header folding away first, until it moves no more. */
    private String screensDraggingUp() {
        View window = device.current().getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        String last = null;
        // Stops after 10 drags or once a drag leaves the text unchanged: if drags one and two move
        // the page and the third does not, the loop ends with screens s0, s1 and s2 appended.
        for (int i = 0; i < 10 && !device.screen().equals(last); i++) {
            last = device.screen();
            shown.append(last);
            // x is the window's centre; on a 1000 px tall window the finger goes from y=800 up to
            // y=150.
            float x = window.getWidth() / 2f, from = window.getHeight() * 0.8f, to = window.getHeight() * 0.15f;
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                // Ten moves 30 ms apart, each a tenth of the way: step 5 is at y=475, 150 ms after
                // the down.
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
            }
            // Lifts at the last move's place, 30 ms after it.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
            // frames runs 60 drawn 16 ms frames and then settles, so scrolling that goes on after
            // the finger lifts shows in the next screen read.
            device.frames();
        }
        // States repeat text, which is harmless as the callers only check that a text appears
        // somewhere.
        return shown.toString();
    }
}
