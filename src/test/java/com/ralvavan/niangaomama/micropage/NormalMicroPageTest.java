package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.content.Intent;

import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A normal micro page by its id, with the extras its route (/library/normalmicropage) hands it; the
 * library route group is not built yet, so it is opened by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalMicroPageTest {

    @Test
    public void normalMicroPageShowsThePageOfItsId() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p10"));
        Device device = new Device();
        AppStart.toMainHome(device);

        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), NormalMicroPageActivity.class)
                .putExtra("pageId", "4733").putExtra("title", "亲子好物"));

        assertTrue(device.screen(), page instanceof NormalMicroPageActivity);
        Backend.Request request = backend.last("/goods/microPage/queryByPageId");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("4733"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("亲子好物"));
        assertTrue(screen, screen.contains("宝宝为什么总是夜醒"));
    }
}
