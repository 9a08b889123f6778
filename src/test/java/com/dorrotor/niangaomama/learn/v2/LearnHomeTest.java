package com.dorrotor.niangaomama.learn.v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dorrotor.niangaomama.learn.v2.home.LearnHomeGameActivity;
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper;

import host.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The learn home game page. The learn route group is not
 * built yet, so screens open by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnHomeTest {

    private static Backend serve(String folder) throws Exception {
        return Backend.shared().serve(new File("src/test/resources/p8/" + folder));
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void gamePageTellsItsPageWhatALandPageLeftOnlyOnce() throws Exception {
        serve("home");
        // A certificate page that is left hands its JSON on to the home game page.
        LearnHomeRefreshHelper.providerExitFromCertOrFirstJson("{\"month\":6}");
        ActivityController<LearnHomeGameActivity> game = Robolectric.buildActivity(LearnHomeGameActivity.class,
                intent(LearnHomeGameActivity.class).putExtra("onTrail", 1)).setup();
        WebView webView = (WebView) game.get().getWebViewHolder().getWebView().viewOfWebView();
        String last = shadowOf(webView).getLastLoadedUrl();
        assertTrue(last, last.contains("exitFromCertOrFirst") && last.contains("month"));

        game.pause().resume();
        last = shadowOf(webView).getLastLoadedUrl();
        assertTrue(last, !last.contains("exitFromCertOrFirst") && last.contains("UI"));
    }
}
