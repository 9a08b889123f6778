/*
 * Drives three audio screens of the player module under Robolectric. Each screen is opened by an
 * ARouter route from the home screen that AppStart brings up, while a local Backend answers
 * requests from files under the player audio resources. setUp starts the backend and the Device
 * before each test, and tearDown clears the shared AudioPlayClient. Tests that need audio already
 * playing call playList first. That seeds the client with two lessons of course 700 and starts the
 * first. Assertions then read the screen text, toasts, and the body of the last request sent to a
 * path.
 */
package com.dorrotor.lib.audioplayer.widget;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.widget.comment.AudioCourseCommentActivity;
import com.dorrotor.lib.audioplayer.widget.expand.AudioListExpandActivity;
import com.dorrotor.lib.audioplayer.widget.playing.AudioPlayButton;
import com.dorrotor.lib.audioplayer.widget.playing.AudioPlayingActivity;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The audio screens opened by their routes from the app's start: comments, the play list, the older playing page. */
@RunWith(RobolectricTestRunner.class)
public class AudioScreensTest {

    /**
     * Records the requests the screens make; last(path) gives the latest one for a path and is
     * null before any was made, which the comment test relies on before a valid send.
     */
    private Backend backend;
    private Device device;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // Serves the canned answers from this directory; the comments, topic tag and lesson lists
        // the assertions look for come from these files.
        backend = Backend.shared().serve(new File("src/test/resources/player/audio"));
        System.setProperty("aliyun.vod.base", "http://vod.test/");
        device = new Device();
        // Every route below navigates from this home activity, so it has to exist before any
        // build(...).navigation(home) call.
        home = AppStart.toMainHome(device);
    }

    @After
    public void tearDown() {
        // AudioPlayClient is a singleton shared by all tests; without this the list and current
        // audio set by playList or by the screens would carry into the next test.
        AudioPlayClient.getInstance().releaseListAudio();
    }

    /**
     * Builds a knowledge lesson of course 700, the id the fixtures and the request-body checks
     * expect; the name is also used as the course title, which the older playing page shows.
     */
    private static AudioBean audio(String contentId, long relationId, String name) {
        AudioBean bean = new AudioBean();
        bean.setContentId(contentId);
        bean.setRelationId(relationId);
        bean.setCourseId(700);
        bean.setName(name);
        bean.setCourseTitle(name);
        bean.setBizType(AudioBean.BIZ_KNOWLEDGE);
        return bean;
    }

    /**
     * Puts two lessons, relation ids 71 and 72, into the shared client and starts the first one,
     * c1; the pages opened afterwards find this audio current.
     */
    private static void playList() {
        AudioListBean list = new AudioListBean();
        list.getData().add(audio("c1", 71, "第一讲 入睡"));
        list.getData().add(audio("c2", 72, "第二讲 夜醒"));
        AudioPlayClient.getInstance().setPlayList(list);
        AudioPlayClient.getInstance().startPlayAudio1(list.getData().get(0));
    }

    @Test
    public void commentPageShowsTheCourseCommentsAndSendsWithinTheLengthBounds() {
        CourseDetailBean course = new CourseDetailBean();
        course.setId(700);
        course.setTopicId(55);
        course.setCourseBizType(1);
        ARouter.getInstance().build("/ngmmplayer/comment").withSerializable("courseDetailBean", course).navigation(home);
        // settle runs the pending work and returns the foreground activity; the cast gives the
        // test direct access to the page's presenter.
        AudioCourseCommentActivity page = (AudioCourseCommentActivity) device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("夜醒那段很有用"));
        assertTrue(screen, screen.contains("#睡眠那些事#"));
        // The course id 700 set above goes out as goodsId in the comment list request.
        assertTrue(backend.last("/knowledge/comment/list").body.contains("\"goodsId\":700"));

        // 2 to 300 characters are sent; shorter and longer ones only toast
        page.mPresenter.sendComment("好");
        assertEquals("最少评论2个字哦~", ShadowToast.getTextOfLatestToast());
        // new char[301] holds 301 NUL characters; replacing each one gives a 301-character
        // comment, one over the limit.
        page.mPresenter.sendComment(new String(new char[301]).replace('\0', '长'));
        assertEquals("最多评论300个字哦~", ShadowToast.getTextOfLatestToast());
        // Neither rejected comment reached the server, because no add request has been recorded
        // yet.
        assertNull(backend.last("/knowledge/comment/add"));
        page.mPresenter.sendComment("很有帮助，谢谢老师");
        // Lets the add request and the page's refresh finish before the request body and the
        // screen are checked.
        device.settle();
        assertTrue(backend.last("/knowledge/comment/add").body.contains("\"comment\":\"很有帮助，谢谢老师\""));
        assertTrue(device.screen().contains("很有帮助，谢谢老师"));

        // the page's banner shows within its time window, for the courses its lists allow
        AudioBean knowledge = audio("c1", 71, "x");
        AudioPlayBannerBean.ImageBean banner = new AudioPlayBannerBean.ImageBean();
        banner.setImage("http://img.test/b.png");
        // The window runs from one minute ago to one minute ahead, so the current time falls
        // inside it.
        banner.setStartTime(System.currentTimeMillis() - 60000);
        banner.setEndTime(System.currentTimeMillis() + 60000);
        // With no range set, only the time window decides, and the window is open.
        assertTrue(page.mPresenter.isImageValid(knowledge, banner));
        banner.setRang(2);
        // Range 2 with course 700 on the black list refuses the banner.
        banner.setBlackKnowledge("699,700");
        assertFalse(page.mPresenter.isImageValid(knowledge, banner));
        banner.setRang(3);
        // Range 3 uses the white list; 7000 contains the text 700 but is refused, so ids are
        // matched as whole entries, not as substrings.
        banner.setWhiteKnowledge("7000");
        assertFalse(page.mPresenter.isImageValid(knowledge, banner));
        banner.setWhiteKnowledge("700");
        assertTrue(page.mPresenter.isImageValid(knowledge, banner));
        // An end time one millisecond in the past closes the window, so even the white-listed
        // course is refused.
        banner.setEndTime(System.currentTimeMillis() - 1);
        assertFalse(page.mPresenter.isImageValid(knowledge, banner));
    }

    /** A like the server fails is undone on the comment that was liked, not on the first one. */
    @Test
    public void commentPageUndoesAFailedLikeOnTheLikedComment() {
        // Logs in user 7 with a token first, then taps the like area of one chosen comment row;
        // the fixtures have no answer for the like.
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        CourseDetailBean course = new CourseDetailBean();
        course.setId(700);
        course.setTopicId(55);
        course.setCourseBizType(1);
        ARouter.getInstance().build("/ngmmplayer/comment").withSerializable("courseDetailBean", course).navigation(home);
        Activity page = device.settle();
        RecyclerView list = page.findViewById(R.id.rv_audio_comment_recyclerview);
        // The row is found by its text, not by its position, so the check reaches the comment that
        // was actually tapped.
        Device.tap(row(list, "夜醒那段很有用").findViewById(R.id.ll_comment_like_area));
        device.settle();
        // the host has no like answer: the page says so and that comment's heart is no longer lit
        assertTrue(ShadowToast.showedToast("网络异常，点赞失败~"));
        // The row is looked up again by text after settle, rather than reusing the tapped view.
        assertFalse(row(list, "夜醒那段很有用").findViewById(R.id.iv_component_comment_floor_like_icon).isSelected());
    }

    /**
     * Searches only the rows the RecyclerView has laid out, so the text has to be on screen; on a
     * miss, the error message lists every visible text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Device.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(Device.texts(list));
    }

    @Test
    public void playListPageListsTheCourseAudioAndPlaysATappedOne() {
        // Seeds and starts the list first; the list page then asks the server for course 700's
        // play list.
        playList();
        ARouter.getInstance().build("/ngmmplayer/audioListExpand").navigation(home);
        Activity page = device.settle();
        assertTrue(String.valueOf(page), page instanceof AudioListExpandActivity);
        assertTrue(backend.last("/knowledge/play/list").body.contains("\"goodsId\":700"));
        RecyclerView list = page.findViewById(R.id.rv_dialog_audio_list_expand_list);
        // There are three rows although only two were seeded, so the rows follow the play-list
        // request's answer.
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 1 is the second row; after the tap the client's current audio is c2.
        Device.tap(list.findViewHolderForAdapterPosition(1).itemView);
        device.settle();
        assertEquals("c2", AudioPlayClient.getInstance().getCurrentAudioInfo().getContentId());
    }

    @Test
    public void olderPlayingPagePausesAndResumesThePlayingAudio() {
        // The older page opens over c1, which playList already started, and shows its name.
        playList();
        ARouter.getInstance().build("/ngmmplayer/AudioPlayingActivity").navigation(home);
        Activity page = device.settle();
        assertTrue(String.valueOf(page), page instanceof AudioPlayingActivity);
        assertTrue(device.screen(), device.screen().contains("第一讲 入睡"));
        assertTrue(backend.last("/knowledge/audio/courseDetail").body.contains("\"courseId\":700"));

        AudioPlayButton play = page.findViewById(R.id.content_activity_audio_playing_operate_play);
        // State 2 is what the button shows while audio plays; one tap pauses the client and moves
        // the button to 1, and a second tap resumes playback.
        assertEquals(2, play.getState());
        Device.tap(play);
        device.settle();
        assertFalse(AudioPlayClient.getInstance().isPlaying());
        assertEquals(1, play.getState());
        Device.tap(play);
        device.settle();
        assertTrue(AudioPlayClient.getInstance().isPlaying());
        // the course has no periods: the periods row is hidden
        assertEquals(View.GONE, page.findViewById(R.id.rl_periods).getVisibility());
    }
}
