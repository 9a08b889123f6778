/*
 * Opens each person screen by intent after the app has reached its main home. The shared backend
 * serves one named folder of person resources, and user 1001 is logged in. Each test then checks
 * the shown text, the last request body per endpoint, toasts, the pager's page and whether the
 * screen finishes. The open helper fixes the order: serve the data, start the app, close a
 * leftover dialog, save the login, then start the screen. That way the screen's first requests
 * already carry the user id and token. Some tests switch the served folder mid-test to make a
 * refresh fail or a reload succeed. They then count names in the screen dump to catch rows shown
 * twice.
 */
package com.dorrotor.app.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.app.person.collect.CollectListNewActivity;
import com.dorrotor.app.person.other.activity.PersonFansActivity;
import com.dorrotor.app.person.other.activity.PersonFeedbackActivity;
import com.dorrotor.app.person.other.activity.PersonFeedbackNicoBoxActivity;
import com.dorrotor.app.person.other.activity.PersonILikeActivity;
import com.dorrotor.app.person.other.activity.PersonIPublishActivity;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The person lists (fans, liked posts, my posts) and the feedback screen, each opened after the
 * app's own start, on the data of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonListsJobTest {

    /**
     * data names a folder under the person resources, and it answers the app's start-up requests
     * as well as the screen's.
     */
    private Activity open(Device device, String data, Intent intent) throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/" + data));
        // The app must reach its main home before the login is saved and the screen is started.
        AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        return device.start(intent);
    }

    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The list as the screen laid it out. */
    private static RecyclerView rows(Activity page, int id) {
        // The typed findViewById infers RecyclerView, so an id of another view type fails at the
        // cast.
        return page.findViewById(id);
    }

    @Test
    public void fansShowTheUsersAndOneIsFollowed() throws Exception {
        Device device = new Device();
        Activity page = open(device, "person", screen(PersonFansActivity.class)
                .putExtra("userId", 1001L).putExtra("userName", "糖糖妈妈"));
        String shown = device.screen();
        assertTrue(shown, shown.contains("糖糖妈妈的粉丝") && shown.contains("豆豆妈") && shown.contains("宝宝2岁") && shown.contains("乐乐爸"));
        // The padded label matches a follow button's text as a whole line of the dump.
        assertTrue(shown, shown.contains("  关注\n"));
        Backend.Request list = Backend.shared().last("/follower/listFans");
        // The first fans request asks for page 1 of the user passed in the intent.
        assertTrue(list.body, list.body.contains("\"userId\":1001") && list.body.contains("\"pageNumber\":1"));

        RecyclerView rows = rows(page, R.id.rv_person_attention);
        // Following from the first row sends that fan's id, 2001. The row's button then shows it
        // as followed.
        Device.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_follow_container));
        device.settle();
        assertTrue(Backend.shared().last("/follower/follow").body.contains("\"followId\":2001"));
        assertEquals("添加关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Device.texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("已关注"));
    }

    @Test
    public void fansReloadedAfterAFailedRefreshShowEachUserOnce() throws Exception {
        Device device = new Device();
        Activity page = open(device, "person", screen(PersonFansActivity.class).putExtra("userId", 1001L));
        // The folder is switched only after the first load, so only the refresh below is answered
        // from the collect-only data and fails.
        Backend.shared().serve(new File("src/test/resources/person/collect-know-only"));

        // a finger pulls the list down from near its top and lets go; the refresh fails
        Rect seen = new Rect();
        page.findViewById(R.id.refreshLayout_person_attention).getGlobalVisibleRect(seen);
        View window = page.getWindow().getDecorView();
        // The drag starts 40 px below the visible top of the refresh layout and ends 4 px above
        // its bottom, so the pull spans nearly its full height.
        float x = seen.centerX(), from = seen.top + 40, to = seen.bottom - 4;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 30 ms apart each cover a tenth of the way. For example, with from at 140 and
        // to at 996, the fifth move lands at 140 + 856 × 5 / 10 = 568.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // The finger lifts 330 ms after the press, 30 ms after the last move.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
        device.frames();
        assertTrue(device.screen(), device.screen().contains("重新加载"));

        Backend.shared().serve(new File("src/test/resources/person/person"));
        Device.tap(Device.find(window, "重新加载"));
        device.settle();
        String shown = device.screen();
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // exact number of occurrences. A count of one for each name shows the reload replaced the
        // rows instead of appending to them.
        assertEquals(shown, 1, shown.split("豆豆妈", -1).length - 1);
        assertEquals(shown, 1, shown.split("乐乐爸", -1).length - 1);
    }

    @Test
    public void likedPostsShowThePostsTheUserLiked() throws Exception {
        Device device = new Device();
        open(device, "person", screen(PersonILikeActivity.class));
        assertTrue(device.screen(), device.screen().contains("绘本共读心得"));
        assertTrue(Backend.shared().last("/post/like/list").body.contains("\"pageNumber\":1"));
    }

    @Test
    public void likedPostsThatFailToLoadShowWhyAndReload() throws Exception {
        Device device = new Device();
        // With the refused data the liked list fails, and the screen shows the network message and
        // a reload button.
        open(device, "person-refused", screen(PersonILikeActivity.class));
        String shown = device.screen();
        assertTrue(shown, shown.contains("网络不给力，请检查网络后重试") && shown.contains("重新加载"));

        Backend.shared().serve(new File("src/test/resources/person/person"));
        // The good data is served again before the reload, so tv_reload refetches and shows the
        // liked post.
        device.click("tv_reload");
        assertTrue(device.screen(), device.screen().contains("绘本共读心得"));
    }

    @Test
    public void myPostsShowThePostsOfTheUser() throws Exception {
        Device device = new Device();
        open(device, "person", screen(PersonIPublishActivity.class));
        assertTrue(device.screen(), device.screen().contains("辅食第一周"));
        assertTrue(Backend.shared().last("/personal/myPost").body.contains("\"userId\":1001"));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        Device device = new Device();
        Activity page = open(device, "person", screen(PersonFeedbackNicoBoxActivity.class));
        assertFalse("no submit while the text is empty", page.findViewById(R.id.widget_view_title_right_click_zone).isEnabled());
        ((EditText) page.findViewById(R.id.ejet_person_feedback)).setText("绘本播放卡顿");
        device.click("widget_view_title_right_click_zone");
        // Sending carries the typed text and the saved user id, then a success toast shows and the
        // screen finishes.
        Backend.Request sent = Backend.shared().last("/feedback/add");
        assertTrue(sent.body, sent.body.contains("\"content\":\"绘本播放卡顿\"") && sent.body.contains("\"userId\":1001"));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void collectShowsTheRecipesTabFirst() throws Exception {
        Device device = new Device();
        Activity page = open(device, "person", screen(CollectListNewActivity.class));
        String shown = device.screen();
        assertTrue(shown, shown.contains("食谱") && shown.contains("南瓜小米粥"));
        // The recipes list is requested from page 1, and the pager stays on its first tab.
        assertTrue(Backend.shared().last("/knowledge/collect/foodList").body.contains("\"currentPage\":1"));
        assertEquals(0, ((ViewPager) page.findViewById(R.id.vp_container)).getCurrentItem());
    }

    @Test
    public void collectTurnsToKnowledgeWhenOnlyKnowledgeIsCollected() throws Exception {
        Device device = new Device();
        Activity page = open(device, "collect-know-only", screen(CollectListNewActivity.class));
        // settle lets the tab switch finish. With only knowledge items collected, the pager moves
        // to the second tab.
        device.settle();
        assertEquals(1, ((ViewPager) page.findViewById(R.id.vp_container)).getCurrentItem());
        assertTrue(device.screen(), device.screen().contains("宝宝发烧怎么办"));
    }

    @Test
    public void aRefusedFollowShowsTheServersReasonAndKeepsTheRow() throws Exception {
        Device device = new Device();
        // The refused data still lists fans. It answers a follow with an error message, which the
        // app shows as a toast.
        Activity page = open(device, "person-refused", screen(PersonFansActivity.class).putExtra("userId", 1001L));
        assertTrue(device.screen(), device.screen().contains("粉丝"));
        RecyclerView rows = rows(page, R.id.rv_person_attention);
        Device.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_follow_container));
        device.settle();
        assertEquals("关注太频繁了", ShadowToast.getTextOfLatestToast());
        // After the refusal, the row does not turn to followed.
        assertFalse(Device.texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("已关注"));
    }

    @Test
    public void feedbackNeedsTenCharactersAndConfirmsWhatWasSent() throws Exception {
        Device device = new Device();
        Activity page = open(device, "person", screen(PersonFeedbackActivity.class));
        EditText text = page.findViewById(R.id.ejet_person_feedback);
        // Nine characters keep submit disabled and ten enable it, so ten is the minimum length.
        text.setText("一二三四五六七八九");
        assertFalse(page.findViewById(R.id.btn_submit).isEnabled());
        text.setText("一二三四五六七八九十");
        assertTrue(page.findViewById(R.id.btn_submit).isEnabled());
        device.click("btn_submit");
        Backend.Request sent = Backend.shared().last("/feedback/add");
        assertTrue(sent.body, sent.body.contains("\"content\":\"一二三四五六七八九十\""));
        // After sending, a confirmation with a confirm button shows, and tapping it closes the
        // screen.
        assertTrue(device.screen(), device.screen().contains("提交成功"));
        device.click("btn_confirm");
        assertTrue(page.isFinishing());
    }
}
