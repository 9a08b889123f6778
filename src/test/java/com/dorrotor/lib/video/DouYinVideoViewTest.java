/*
 * Drives a DouYinVideoView through one playback cycle under Robolectric. The shadow media player
 * is given a 20-second clip for the URL, the connectivity shadow reports connected wifi, and the
 * view is built with an Aliyun player factory fed that URL. Once the main looper has run its
 * queued work, the test checks the token and the playing state. It then checks that pause, resume
 * and stop move the view's state codes to 5, 2 and 0.
 */
package com.dorrotor.lib.video;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dorrotor.lib.video.ali.AliVideoPlayerFactory;
import com.dorrotor.lib.video.ali.AliVideoToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import dyp.com.library.nico.douyin.DouYinVideoBuilder;
import dyp.com.library.nico.douyin.DouYinVideoView;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flow video view: prepared, it plays on request, and stop brings it back to idle. */
@RunWith(RobolectricTestRunner.class)
public class DouYinVideoViewTest {

    @Test
    public void preparesPlaysPausesAndStops() {
        String url = "http://video.test/flow.mp4";
        // Registers media info for the exact data source the player will open. MediaInfo(20000, 0)
        // gives a 20000 ms duration and a preparation delay of 0, so preparation can finish when
        // the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(20000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets connected wifi as the active network before the view is created, so any
        // connectivity check made during prepare sees wifi.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DouYinVideoView view = new DouYinVideoView(activity);
        activity.setContentView(view);

        DouYinVideoBuilder builder = new DouYinVideoBuilder();
        // The factory gets its token from an Observable that emits one UrlToken for the URL; the
        // second argument is null.
        builder.playerAgent = new AliVideoPlayerFactory(Observable.just(new AliVideoToken.UrlToken(url)), null);
        view.init(builder);
        // Set before prepare, so playback starts when preparation completes and the asserts below
        // find the view playing.
        view.playAfterPrepare = true;
        view.prepare();
        // Runs the tasks queued on the main looper, such as the player's prepared callback; until
        // then the view has not reached its playing state.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(url, view.getVideoToken().getUniqueTag());
        assertTrue(view.isPlaying());
        // The view's player reports the same code, 2, that the view itself returns again after
        // resume.
        assertEquals(2, view.getPlayerFactory().getVideoPlayer().getCurrentState());

        view.pauseVideo();
        // Pause sets code 5 on both the view and its underlying player.
        assertEquals(5, view.getVideoState());
        assertEquals(5, view.getPlayerFactory().getVideoPlayer().getCurrentState());
        view.resumeVideo();
        assertEquals(2, view.getVideoState());

        // Stop returns the view to state 0.
        view.stop();
        assertEquals(0, view.getVideoState());
    }
}
