/*
 * Opens micro page 4819 with the limittimebuy fixtures and checks the sale component only through
 * what it renders. The first test reads the whole screen for the session tabs, the running
 * session's goods and its count down. The second test finds the tab label for the coming session,
 * taps the label's parent, settles, and checks that the shown goods and the count down have
 * switched.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertTrue;

/**
 * The limited-time sale component of a micro page: its sessions (an ended one left out), the
 * running one's goods under its count down, a session to come picked from the indicator.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroLimitTimeBuyTest {

    @Test
    public void showsTheRunningSessionsGoodsAndTheSessionsToCome() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/limittimebuy"));
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device);

        String screen = device.screen();
        assertTrue(screen, screen.contains("抢购中") && screen.contains("即将开抢") && screen.contains("距结束仅剩"));
        assertTrue(screen, screen.contains("木质拼图") && screen.contains("29.9") && screen.contains("涂色绘本"));
        assertTrue(screen, !screen.contains("已结束的货") && !screen.contains("早教闪卡"));
        // The count down runs to the session's end, its days kept in the hours.
        assertTrue(screen, screen.matches("(?s).*\\n  \\d{6,}\\n.*"));
    }

    @Test
    public void aSessionToComeShowsItsGoodsWithoutACountDown() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/limittimebuy"));
        Device device = new Device();
        AppStart.toMainHome(device);
        Activity page = open(device);

        // findText returns null when the label is not shown, and then this line throws and the
        // test fails. Otherwise the tap lands on the label's parent row.
        Device.tap(((View) findText(page.getWindow().getDecorView(), "即将开抢").getParent()));
        device.settle();

        String screen = device.screen();
        assertTrue(screen, screen.contains("早教闪卡") && screen.contains("提前了解更多好物"));
        // Both the running session's goods and its count down are gone, so choosing the coming
        // session replaces the list rather than adding to it.
        assertTrue(screen, !screen.contains("木质拼图") && !screen.contains("距结束仅剩"));
    }

    private static Activity open(Device device) throws Exception {
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4819").withString("title", "页")
                .navigation(device.current());
        return device.settle();
    }

    /**
     * Searches depth-first in child order. It matches only a shown TextView whose text equals the
     * string exactly, and returns the first such view or null.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
