/*
 * Drives the course page's video layer under Robolectric. Each test builds a
 * ChildEducationVideoBuilder on a fresh AppCompatActivity, prepares playback on a simulated wifi
 * connection, taps into fullscreen, and then works the landscape control found in the window.
 * Builder callbacks are recorded as strings in the calls list, so assertions check both their
 * order and their arguments. Trial status, selection and lessons are set on the builder before
 * fullscreen, and the main looper is idled after taps so posted UI work has run before views are
 * read.
 */
package com.dorrotor.evaluation.v2;

import host.Device;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource;
import com.dorrotor.evaluation.v2.learn.view.ChildEducationVideoSeekBarView;
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.builder.ChildEducationVideoBuilder;
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video.ChildEducationLandscapeControlView;
import com.dorrotor.lib.video.ali.AliVideoPlayerFactory;
import com.dorrotor.lib.video.ali.AliVideoToken;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dyp.com.library.view.callback.VideoCallbackAdapter;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course page's video layer, built as the page builds it: the fullscreen lesson list (locks
 * when the trial is used up, what a tap reports), the next lesson of list looping, the loop button.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildEducationVideoLayerTest {

    /**
     * Media info is registered under this address, and the URL token gives the player factory the
     * same address, so the shadow media player finds what it is asked to prepare.
     */
    private static final String URL = "http://video.test/lesson.mp4";

    /**
     * One entry per callback, in arrival order; JUnit makes a new instance for each test method,
     * so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private ChildEducationVideoBuilder build() {
        // the course page is an AppCompatActivity: fullscreen hides its action bar
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The seek bar view supplies the video view the builder controls. Setting it as content
        // attaches it to the activity window, which fullscreen and getRootView rely on.
        ChildEducationVideoSeekBarView seekBarView = new ChildEducationVideoSeekBarView(activity);
        activity.setContentView(seekBarView);
        ChildEducationVideoBuilder builder = new ChildEducationVideoBuilder(activity)
                .videoView(seekBarView.getVideoView()).mediaPlayType(101);
        // The creator is a lambda, so a new factory is made whenever the builder asks for one; its
        // Observable emits the single URL token.
        builder.videoPlayerCreator(() -> new AliVideoPlayerFactory(
                Observable.just(new AliVideoToken.UrlToken(URL)), null));
        // the course page offers the loop button
        builder.showLoop(true);
        // Only selection, lock tip and loop mode are overridden. Each appends a tagged string, so
        // a tap on lesson 1 adds "select 1".
        builder.videoCallback(new VideoCallbackAdapter() {
            @Override
            public void onChildEducationVideoSelectLesson(int index, boolean isFree) {
                calls.add("select " + index);
            }

            @Override
            public void onShowChildEducationVideoLessonLockTip() {
                calls.add("lock tip");
            }

            @Override
            public void onChildEducationCircleMode(int circleMode) {
                calls.add("mode " + circleMode);
            }
        });
        // build() comes after every option, so the callback and loop button are in place when the
        // layer is assembled.
        builder.build();
        return builder;
    }

    /**
     * Makes one lesson: learned maps to hasLearned 1 or 0, and welcome marks the welcome song.
     */
    private static CourseSource lesson(String title, boolean learned, boolean welcome) {
        CourseSource source = new CourseSource();
        source.setTitle(title);
        source.setHasLearned(learned ? 1 : 0);
        source.setWelcomeAudio(welcome);
        return source;
    }

    /**
     * The landscape control the builder put into the video view, shown as a user shows it: the page
     * starts the lesson on wifi, and its bar's fullscreen button is tapped.
     */
    private static ChildEducationLandscapeControlView landscape(ChildEducationVideoBuilder builder) {
        // A 20000 ms media entry for URL lets prepare() complete on the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(20000, 0));
        ConnectivityManager manager = (ConnectivityManager) builder.getCurrentVideoView().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to connected wifi before prepare() is called.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        builder.getCurrentVideoView().prepare();
        // Idling 100 ms runs posted preparation and control updates before the fullscreen button
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Device.tap(builder.getCurrentVideoView().findViewById(R.id.nico_control_portrait_fullscreen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // fullscreen moves the controls to the top of the window
        View view = builder.getCurrentVideoView().getRootView().findViewById(R.id.tv_landscape_choose_lesson);
        // The id belongs to a child inside the landscape control, so the walk climbs parents until
        // it reaches the control; it relies on such an ancestor existing.
        while (!(view instanceof ChildEducationLandscapeControlView)) {
            view = (View) view.getParent();
        }
        return (ChildEducationLandscapeControlView) view;
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * positions already bound may be asked for.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void lessonListLocksUnlearnedLessonsOnceTheTrialIsUsedUp() {
        ChildEducationVideoBuilder builder = build();
        // Equal second and third arguments (3, 3) give the used-up trial this test covers; (1, 3)
        // later gives the case with trial lessons left.
        builder.setTrailStatusInfo(true, 3, 3);
        // Selecting lesson 1 before the list is set makes the learned lesson the starting point
        // for the next-index checks.
        builder.setCurrentSelectPos(1);
        // Four lessons: 0 is the welcome song, 1 is learned, and 2 and 3 are neither.
        builder.setPlayListData(new ArrayList<>(Arrays.asList(lesson("欢迎歌", false, true),
                lesson("认识颜色", true, false), lesson("数一数", false, false), lesson("小手拍拍", false, false))));
        ChildEducationLandscapeControlView landscape = landscape(builder);
        // From the learned lesson 1, the locked lessons 2 and 3 are passed over for the welcome song.
        assertEquals(0, landscape.getPlayListNextIndex());

        // Opens the choose-lesson dialog; the idle lets its list bind rows before view holders are
        // read.
        Device.tap(landscape.findViewById(R.id.tv_landscape_choose_lesson));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = landscape.getChooseLessonDialog().findViewById(R.id.rv);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 1, R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.iv_learned).getVisibility());
        // Lesson 2 is neither learned nor the welcome song, so the used-up trial locks it.
        assertEquals(View.VISIBLE, row(list, 2, R.id.iv_lock).getVisibility());

        // The tap on locked row 2 must report "select -100" followed by the lock tip, and the tap
        // on row 1 then reports its own index; the expected list fixes that order.
        Device.tap(list.findViewHolderForAdapterPosition(2).itemView);
        Device.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(Arrays.asList("select -100", "lock tip", "select 1"), calls);

        // With trial lessons left, nothing is locked and list looping goes on to the next lesson.
        builder.setTrailStatusInfo(true, 1, 3);
        // Idling lets the list rebind with the new trial status before the lock icon is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(list, 2, R.id.iv_lock).getVisibility());
        // With trial lessons left, the lesson after 1 is simply 2; from 3, the last lesson, list
        // looping wraps to 0.
        assertEquals(2, landscape.getPlayListNextIndex());
        builder.setCurrentSelectPos(3);
        assertEquals(0, landscape.getPlayListNextIndex());
    }

    /** Back from fullscreen, the portrait bar shows its play time again. */
    @Test
    public void backFromFullscreenThePortraitBarShowsItsPlayTime() {
        ChildEducationVideoBuilder builder = build();
        ChildEducationLandscapeControlView landscape = landscape(builder);

        // The back button leaves fullscreen; the 100 ms idle lets the controls return to the
        // portrait bar.
        Device.tap(landscape.findViewById(R.id.landscape_back));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The time view is looked up in the video view itself, where the portrait controls live.
        View time = builder.getCurrentVideoView().findViewById(R.id.portrait_control_video_time_tv_id);
        assertEquals(View.VISIBLE, time.getVisibility());
    }

    @Test
    public void loopButtonTurnsListLoopingOff() {
        ChildEducationVideoBuilder builder = build();
        ChildEducationLandscapeControlView landscape = landscape(builder);

        // A single tap on the loop button, so exactly one mode change is expected.
        Device.tap(landscape.findViewById(R.id.iv_landscape_Loop));
        shadowOf(Looper.getMainLooper()).idle();

        // List looping (the start) is followed by no looping.
        assertEquals(Arrays.asList("mode 105"), calls);
        // ShadowToast gives the text of the most recent toast, which reports the new mode to the
        // user.
        assertEquals("已关闭循环播放模式", ShadowToast.getTextOfLatestToast());
    }
}
