/*
 * Opens OneStepVideoPlayActivity with a video URL through one helper that first sets the shadow
 * media player, the active network type and the privacy flag. On wifi, the NicoVideoView plays the
 * given URL at its registered 30000 ms duration, and a tap on the container finishes the page. On
 * mobile data, the video sits at state 5 with the layout_4g view visible. The continue button then
 * moves it to state 2.
 */
package com.dorrotor.lib.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.lib.dist.OneStepVideoPlayActivity;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-step video play: the page plays the URL it is given in a NicoVideoView on the Aliyun player, and a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class OneStepVideoPlayTest {

    /**
     * One URL serves both to register the media info and as the intent extra, so the player's
     * token can be compared with it.
     */
    private static final String URL = "http://video.test/one.mp4";

    /**
     * Setup comes before start: the media info and the network are in place when the activity
     * creates its player. networkType selects between the wifi and mobile cases.
     */
    private static Activity open(int networkType) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                networkType, 0, true, NetworkInfo.State.CONNECTED));
        // Sets the privacy-agreement flag on the application object before the activity starts.
        BaseApplication.get().isUserPrivacyAgree = true;
        // The URL travels in the videoUrl extra; the activity that Device.start returns is the
        // page under test.
        return new Device().start(new Intent(RuntimeEnvironment.getApplication(), OneStepVideoPlayActivity.class)
                .putExtra("videoUrl", URL));
    }

    @Test
    public void playsTheGivenUrlAndClosesOnTap() {
        Activity page = open(ConnectivityManager.TYPE_WIFI);
        dyp.com.library.nico.view.NicoVideoView video = page.findViewById(R.id.ngmm_player_one_step_video_playing_video);
        String url = URL;

        assertEquals(url, video.getVideoToken().getUniqueTag());
        assertEquals(2, video.getCurrentState());
        assertTrue(video.getPlayerFactory().getVideoPlayer().isPlaying());
        // The duration comes from the MediaInfo registered in open: 30000 ms.
        assertEquals(30000, video.getDuration());

        View container = page.findViewById(R.id.ngmm_player_one_step_video_playing_container);
        // A single tap on the container is enough to finish the page.
        Device.tap(container);
        assertTrue(page.isFinishing());
    }

    /** Off wifi the video stops at its first frame and asks before using mobile data. */
    @Test
    public void pausesOnMobileDataAndAsks() {
        Activity page = open(ConnectivityManager.TYPE_MOBILE);
        dyp.com.library.nico.view.NicoVideoView video = page.findViewById(R.id.ngmm_player_one_step_video_playing_video);

        assertEquals(5, video.getCurrentState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_4g).getVisibility());
        // Tapping continue resumes playback at code 2, the same code the wifi case reaches without
        // a prompt.
        Device.tap(page.findViewById(R.id.btn_unavailable_continue));
        assertEquals(2, video.getCurrentState());
    }
}
