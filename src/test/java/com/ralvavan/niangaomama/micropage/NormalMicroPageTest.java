package com.ralvavan.niangaomama.micropage;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A normal micro page by its id, opened by its route (/library/normalmicropage) with the extras it hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalMicroPageTest {

    @Test
    public void normalMicroPageShowsThePageOfItsId() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p10"));
        Device device = new Device();
        AppStart.toMainHome(device);

        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4733").withString("title", "亲子好物")
                .navigation(device.current());
        Activity page = device.settle();

        assertTrue(device.screen(), page instanceof NormalMicroPageActivity);
        Backend.Request request = backend.last("/goods/microPage/queryByPageId");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("4733"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("亲子好物"));
        assertTrue(screen, screen.contains("宝宝为什么总是夜醒"));
    }
}
