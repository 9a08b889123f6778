/*
 * Drives the normal micro page end to end under Robolectric. Each test serves backend answers from
 * a directory, starts the app on its main home, and opens the page through its ARouter route with
 * a pageId extra. It then lets the device settle and checks the request the page sent and the
 * texts or views it shows. The page asks /goods/microPage/queryByPageId with the page id in the
 * body, so each test reads the id back from the last such request. Two tests write their reply
 * into a temporary directory, with pageData as a JSON string nested inside the JSON reply.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabView;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A normal micro page by its id, opened by its route (/library/normalmicropage) with the extras it hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalMicroPageTest {

    @Test
    public void normalMicroPageShowsThePageOfItsId() throws Exception {
        // Answers requests from the files under this directory; the handle is kept to read back
        // the last request sent to a path.
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        Device device = new Device();
        // Every test begins from a fresh install on the main home, so the route is navigated from
        // an activity that is already up.
        AppStart.toMainHome(device);

        // The pageId and title travel as string extras; the title is checked on screen below and
        // the id in the request body.
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4733").withString("title", "亲子好物")
                .navigation(device.current());
        // settle lets pending work run and returns the activity then on top, which must be the
        // micro page.
        Activity page = device.settle();

        assertTrue(device.screen(), page instanceof NormalMicroPageActivity);
        // Null here would mean the page never queried its content.
        Backend.Request request = backend.last("/goods/microPage/queryByPageId");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("4733"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("亲子好物"));
        // This text comes only from the served page data and not from the extras, so it shows the
        // reply was drawn.
        assertTrue(screen, screen.contains("宝宝为什么总是夜醒"));
    }

    @Test
    public void bannerOpensItsPageAndBottomTabSwitchesToTheTabsPage() throws Exception {
        // Going by the assertions, these answers give page 4734 two tabs, whose second leads to
        // 4735; that page's first slide leads to 4736.
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/bottomtab"));
        Device device = new Device();
        AppStart.toMainHome(device);
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4734").navigation(device.current());
        FragmentActivity page = (FragmentActivity) device.settle();

        // The page's bottom tab bar: one cell a tab; the other tab's page replaces this one in place.
        MicroBottomTabView tabs = page.findViewById(R.id.mbt);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Two adapter items, one per tab, so position 1 is the other tab.
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mbt_empty).getVisibility());
        // Tapping the second cell loads its page in a fragment of this same activity, so the next
        // query carries 4735.
        Device.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        device.settle();
        assertTrue(backend.last("/goods/microPage/queryByPageId").body.contains("4735"));
        // Fragments are tagged with the class name plus the page id; the first page's fragment
        // stays in the manager but hidden, and the new one is found by its own tag.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("NormalMicroPageActivity4734").isHidden());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("NormalMicroPageActivity4735"));

        // The banner (slider) of the shown page: a tapped slide opens the page it links.
        ViewGroup slider = page.getSupportFragmentManager().findFragmentByTag("NormalMicroPageActivity4735")
                .getView().findViewById(R.id.view_slider_vp);
        // Tapping the first slide opens a new NormalMicroPageActivity instead of another fragment,
        // hence the check that opened is not page.
        Device.tap(slider.getChildAt(0));
        Activity opened = device.settle();
        assertTrue(device.screen(), opened instanceof NormalMicroPageActivity && opened != page);
        assertTrue(backend.last("/goods/microPage/queryByPageId").body.contains("4736"));
    }

    @Test
    public void topBannerIconsShowTheirServedPicturesInOneRowAndATapOpensItsPage() throws Exception {
        // The shared backend is taken first so its baseUrl can be written into the icon URLs;
        // serve is called once the files exist.
        Backend backend = Backend.shared();
        File data = Files.createTempDirectory("icons").toFile();
        StringBuilder icons = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            // Each picture is a 40x40 solid colour; red steps through 60, 120, 180 and 240 for i =
            // 1..4, all within 0..255.
            Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(60 * i, 120, 200));
            // The file is named i<n>.png.json while the icon URL names i<n>.png, the same .json
            // suffix queryByPageId.json carries for /goods/microPage/queryByPageId.
            try (FileOutputStream out = new FileOutputStream(new File(data, "i" + i + ".png.json"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // pageData is a JSON string inside the JSON reply, so its quotes are escaped for the
            // inner JSON, the outer JSON and Java. Each icon is a PAGE link whose data is 475
            // followed by i: i = 3 gives page 4753 and image i3.png.
            icons.append(i > 1 ? "," : "").append("{\\\"type\\\":\\\"PAGE\\\",\\\"data\\\":\\\"475").append(i)
                    .append("\\\",\\\"image\\\":\\\"").append(backend.baseUrl()).append("i").append(i).append(".png\\\"}");
        }
        // The directories are made first because Files.write does not create missing parents.
        new File(data, "goods/microPage").mkdirs();
        // A topBanner holding the four icons comes first, then a knowledgeList with one free item
        // whose name is checked on screen to prove the component under the row was drawn.
        Files.write(new File(data, "goods/microPage/queryByPageId.json").toPath(), ("{\"code\":10000,\"desc\":\"ok\",\"data\":{\"id\":4750,"
                + "\"title\":\"图标\",\"systemTime\":0,\"pageData\":\"{\\\"list\\\":[{\\\"type\\\":\\\"topBanner\\\",\\\"iconList\\\":[" + icons
                + "]},{\\\"type\\\":\\\"knowledgeList\\\",\\\"list\\\":[{\\\"id\\\":61,\\\"name\\\":\\\"睡前故事\\\",\\\"isFree\\\":1}]}]}\"}}").getBytes("UTF-8"));
        backend.serve(data);
        Device device = new Device();
        AppStart.toMainHome(device);
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4750").navigation(device.current());
        Activity page = device.settle();

        // The four pictures show whole side by side, the page's next component under them.
        RecyclerView row = page.findViewById(R.id.rv_icons);
        // All four icons are laid out as children at once, none scrolled off.
        assertEquals(4, row.getChildCount());
        for (int i = 0; i < 4; i++) {
            View icon = row.getChildAt(i).findViewById(R.id.iv_cell);
            // Each picture must be seen; the message carries its measured size when it is not.
            assertTrue(i + ": " + icon.getWidth() + "x" + icon.getHeight(), Device.seen(icon));
            // Every child's top equals the first child's, so all four sit in one row.
            assertEquals(row.getChildAt(0).getTop(), row.getChildAt(i).getTop());
        }
        assertTrue(device.screen(), device.screen().contains("睡前故事"));

        // Child 2 is the third icon, built with i = 3, so the query that follows asks for 4753.
        Device.tap(row.getChildAt(2).findViewById(R.id.iv_cell));
        Activity opened = device.settle();
        assertTrue(device.screen(), opened instanceof NormalMicroPageActivity && opened != page);
        assertTrue(backend.last("/goods/microPage/queryByPageId").body.contains("4753"));
    }

    @Test
    public void aTableWithoutCellsLeavesThePageShowingItsOtherComponents() throws Exception {
        // The reply is written by hand into a fresh temporary directory, so only this answer is
        // served.
        File data = Files.createTempDirectory("table").toFile();
        new File(data, "goods/microPage").mkdirs();
        // The table's list is the string "[]", a table with no cells; the knowledgeList after it
        // must still show its item.
        Files.write(new File(data, "goods/microPage/queryByPageId.json").toPath(), ("{\"code\":10000,\"desc\":\"ok\",\"data\":{\"id\":4760,"
                + "\"title\":\"表格\",\"systemTime\":0,\"pageData\":\"{\\\"list\\\":[{\\\"type\\\":\\\"table\\\",\\\"list\\\":\\\"[]\\\"},"
                + "{\\\"type\\\":\\\"knowledgeList\\\",\\\"list\\\":[{\\\"id\\\":61,\\\"name\\\":\\\"睡前故事\\\",\\\"isFree\\\":1}]}]}\"}}").getBytes("UTF-8"));
        Backend.shared().serve(data);
        Device device = new Device();
        AppStart.toMainHome(device);
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4760").navigation(device.current());
        Activity page = device.settle();

        assertTrue(device.screen(), page instanceof NormalMicroPageActivity && device.screen().contains("睡前故事"));
    }

    @Test
    public void shareOpensTheSharePanelWhenTheLinkAsksForAMiniProgramWithoutItsId() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage"));
        Device device = new Device();
        AppStart.toMainHome(device);
        // wholeUrl carries the shareMiniprogramPage parameter with no value after it; the share
        // button must still open the share panel.
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4733").withString("title", "亲子好物")
                .withString("wholeUrl", "https://m.app-site.example/page/4733?shareMiniprogramPage=")
                .navigation(device.current());
        Activity page = device.settle();

        Device.tap(page.findViewById(R.id.iv_share_container));
        device.settle();
        // After settle the dialog on top must be the ShareDialog.
        assertTrue(device.screen(), device.dialog() instanceof ShareDialog);
    }

    @Test
    public void aPageBuiltAnewByTheSystemShowsItsContentOnce() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        Device device = new Device();
        AppStart.toMainHome(device);
        // The activity is built straight from an Intent with the extras the route would set, so an
        // ActivityController can recreate it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalMicroPageActivity.class)
                .putExtra("pageId", "4733").putExtra("title", "亲子好物");
        // setup takes the activity through create, start and resume; settle then lets its first
        // load finish.
        ActivityController<NormalMicroPageActivity> page = Robolectric.buildActivity(NormalMicroPageActivity.class, intent).setup();
        device.settle();

        // as after a change of configuration: the page is built anew from its saved state
        page.recreate();
        // After recreate the controller holds the new instance, so page.get() below reads the
        // rebuilt activity.
        device.settle();
        // Texts are read straight from the rebuilt activity's decor view.
        String screen = Device.texts(page.get().getWindow().getDecorView());
        assertTrue(screen, screen.contains("亲子好物") && screen.contains("宝宝为什么总是夜醒"));
        // The rebuilt page must show its content and not this text.
        assertFalse(screen, screen.contains("网络不给力"));
        // The last query still names 4733, so the rebuilt page asked for the same page.
        assertTrue(backend.last("/goods/microPage/queryByPageId").body.contains("4733"));
    }
}
