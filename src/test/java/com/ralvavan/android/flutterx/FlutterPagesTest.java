/*
 * Exercises the Flutter-hosting pages through their routes: the common page's fragment found by
 * its tag, the FlutterX service's fragment factory, and the landscape series course page's music
 * switch. Method calls enter as if from Dart through the fragment's DartExecutor. Reply records
 * the Java handler's answer, and call runs the main looper until that answer arrives or about two
 * seconds pass. setUp serves the start resources before any page opens.
 */
package com.ralvavan.android.flutterx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.service.IFlutterXService;
import com.dorrotor.base_lib.utils.ARouterF;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.widget.seriescourse.SeriesBackgroundAudioSwitch;
import com.ralvavan.android.flutterx.channel.AppPlugin;
import com.ralvavan.android.flutterx.page.FlutterCommonActivityF;
import com.ralvavan.android.flutterx.page.FlutterRealFragment;
import com.ralvavan.android.flutterx.page.FlutterSeriesCourseLandscapeActivity;
import com.ralvavan.nicobox.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Flutter pages: opened by their routes, their fragment on the page, and the app channel's handlers. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPagesTest {
    private final Device device = new Device();

    /** What a method call answered, as the Dart side would get it. */
    private static final class Reply implements MethodChannel.Result {
        /**
         * Holds a success result or, on error, only the error code; done ends the polling in call
         * and notImplemented marks an unknown method.
         */
        Object value;
        boolean done;
        boolean notImplemented;

        @Override public void success(Object result) { value = result; done = true; }
        /**
         * Message and details are dropped, so tests can see only the code.
         */
        @Override public void error(String code, String message, Object details) { value = code; done = true; }
        @Override public void notImplemented() { notImplemented = true; done = true; }
    }

    @Before
    public void setUp() throws Exception {
        Backend.shared().serve(new File("src/test/resources/start"));
        BaseApplication.get().isUserPrivacyAgree = true;
    }

    private FlutterRealFragment flutterFragment(Activity activity) {
        // The page must add its Flutter fragment under the tag flutter_fragment. The cast fails if
        // another kind of fragment holds that tag, and null is returned if none does.
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        return (FlutterRealFragment) fragment;
    }

    /**
     * Dispatches on the app channel with null arguments. The handler may answer later on the main
     * thread, so the loop idles the looper and sleeps 10 ms up to 200 times, about two seconds. It
     * returns the reply finished or not, leaving callers to check it.
     */
    private Reply call(DartExecutor dart, String method) {
        Reply reply = new Reply();
        dart.callFromDart(AppPlugin.CHANNEL_NAME, new MethodCall(method, null), reply);
        for (int i = 0; i < 200 && !reply.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on polling.
                Thread.currentThread().interrupt();
            }
        }
        return reply;
    }

    @Test
    public void aFlutterRouteOpensTheCommonPageWhoseChannelAnswersTheAppInfo() throws Exception {
        // Saved first so that getAppInfo can report user id 2002 below.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 2002L);
        ARouterF.INSTANCE.skipToYuerbaikeDetail(7L).navigation(RuntimeEnvironment.getApplication());
        Activity page = device.settle();

        assertTrue(device.screen(), page instanceof FlutterCommonActivityF);
        FlutterRealFragment fragment = flutterFragment(page);
        // The helper's id 7 arrives as the fragment's initial_route yuerbaike/detail?id=7.
        assertEquals("yuerbaike/detail?id=7", fragment.getArguments().getString("initial_route"));

        DartExecutor dart = fragment.getFlutterEngine().getDartExecutor();
        Reply info = call(dart, "getAppInfo");
        // getAppInfo answers a JSON string; a null answer becomes the text null, which fails to
        // parse rather than throwing a null pointer.
        JSONObject json = new JSONObject(String.valueOf(info.value));
        assertEquals(2002L, json.getLong("userId"));
        assertEquals("Android", json.getString("platform"));
        assertEquals("nicobox", json.getString("appName"));

        // An unknown method name must be answered as not implemented, not with an error.
        assertTrue(call(dart, "noSuchMethod").notImplemented);

        // An account bound without a change reaches the page, which tells Dart to read the user again.
        EventBusX.post(new BindSuccessWithAccountNotChangeEvent());
        // Runs the event delivery on the main looper before the messages sent to Dart are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dart.getSentToDart().contains(AppPlugin.CHANNEL_NAME + "#onUserInfoChange"));
    }

    @Test
    public void theServiceMakesPagesAtTheRootRouteWhenNoneIsGiven() {
        IFlutterXService service = ARouter.getInstance().navigation(IFlutterXService.class);
        assertNotNull("the FlutterX service is registered", service);
        // An empty and a null route both give the root route "/", while a named route passes
        // through unchanged.
        assertEquals("/", service.newEngineFragment(RuntimeEnvironment.getApplication(), "").getArguments().getString("initial_route"));
        assertEquals("/", service.newEngineFragment(RuntimeEnvironment.getApplication(), null).getArguments().getString("initial_route"));
        assertEquals("mine", service.newEngineFragment(RuntimeEnvironment.getApplication(), "mine").getArguments().getString("initial_route"));
    }

    @Test
    public void theSeriesCoursePageShowsTheMusicSwitchOnlyWithMusic() {
        // This launch passes a background music resource id and expects one
        // SeriesBackgroundAudioSwitch; the second launch, without it, expects none.
        ARouter.getInstance().build("/flutterX/seriesCourse/landscape").withString("initialRoute", "series?bizSymbol=art_boxes")
                .withInt("bg_music_res_id", R.raw.series_course_button_click).navigation(RuntimeEnvironment.getApplication());
        Activity withMusic = device.settle();
        assertTrue(device.screen(), withMusic instanceof FlutterSeriesCourseLandscapeActivity);
        assertEquals(1, switches(withMusic));

        ARouter.getInstance().build("/flutterX/seriesCourse/landscape").withString("initialRoute", "series")
                .navigation(RuntimeEnvironment.getApplication());
        Activity without = device.settle();
        // Guards that settle returned the newly started page and not the earlier one.
        assertFalse(without == withMusic);
        assertEquals(0, switches(without));
    }

    /**
     * Counts only direct children of the content frame, so a switch nested deeper would not be
     * counted.
     */
    private static int switches(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        int n = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof SeriesBackgroundAudioSwitch) n++;
        }
        return n;
    }
}
