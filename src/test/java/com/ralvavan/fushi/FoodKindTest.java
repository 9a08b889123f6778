/*
 * Starts the recipe category activity against a solidfood resource folder and reads the shown
 * text. A full answer to /knowledge/tagCategory/list fills sections of tags. An empty answer or a
 * folder that does not exist shows no sections, and the latter also shows the network failure
 * text. setUp keeps one Backend reference; each open serves its folder before starting the page.
 */
package com.ralvavan.fushi;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseApplication;
import com.ralvavan.fushi.kind.FoodKindActivity;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The recipe category page: its sections filled from the tag categories the backend answers. */
@RunWith(RobolectricTestRunner.class)
public class FoodKindTest {
    private final Device device = new Device();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        BaseApplication.get().isUserPrivacyAgree = true;
    }

    /**
     * Not passing through the main home: the page is started straight from the application
     * context.
     */
    private Activity open(String data) {
        backend.serve(new File("src/test/resources/solidfood/" + data));
        return device.start(new Intent(RuntimeEnvironment.getApplication(), FoodKindActivity.class));
    }

    @Test
    public void theCategoryPageShowsEachSectionWithItsTags() {
        Activity page = open("kind");
        String screen = device.screen();

        assertTrue(screen, page instanceof FoodKindActivity);
        Backend.Request request = backend.last("/knowledge/tagCategory/list");
        assertNotNull(request);
        // The list request must carry categoryType 101.
        assertTrue(request.body, request.body.contains("\"categoryType\":101"));
        for (String text : new String[]{"全部食谱", "月龄", "6月龄", "9月龄", "营养功能", "补铁"}) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
        // The sections below: scrolled into view.
        RecyclerView list = page.findViewById(R.id.fushi_activity_food_kind_recycler);
        // Later sections lie below the first screen; scrolling to the last adapter item and
        // settling lays them out so the screen text includes them.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.settle();
        screen = device.screen();
        for (String text : new String[]{"宝宝生病辅食", "腹泻", "常见食材", "南瓜", "胡萝卜"}) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
    }

    @Test
    public void noCategoriesOrAFailedRequestShowNoSections() {
        open("kind-empty");
        String empty = device.screen();
        assertFalse(empty, empty.contains("月龄"));
        assertFalse(empty, empty.contains("网络不给力"));

        // No such folder exists under solidfood, so the request fails and the failure text must
        // show. The empty folder above must show neither sections nor that text.
        open("missing");
        String failed = device.screen();
        assertFalse(failed, failed.contains("月龄"));
        assertTrue(failed, failed.contains("网络不给力，请检查网络后重试"));
    }
}
