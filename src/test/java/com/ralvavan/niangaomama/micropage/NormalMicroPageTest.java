package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabView;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void bannerOpensItsPageAndBottomTabSwitchesToTheTabsPage() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p10/bottomtab"));
        Device device = new Device();
        AppStart.toMainHome(device);
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4734").navigation(device.current());
        FragmentActivity page = (FragmentActivity) device.settle();

        // The page's bottom tab bar: one cell a tab; the other tab's page replaces this one in place.
        MicroBottomTabView tabs = page.findViewById(R.id.mbt);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mbt_empty).getVisibility());
        Device.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        device.settle();
        assertTrue(backend.last("/goods/microPage/queryByPageId").body.contains("4735"));
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("NormalMicroPageActivity4734").isHidden());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("NormalMicroPageActivity4735"));

        // The banner (slider) of the shown page: a tapped slide opens the page it links.
        ViewGroup slider = page.getSupportFragmentManager().findFragmentByTag("NormalMicroPageActivity4735")
                .getView().findViewById(R.id.view_slider_vp);
        Device.tap(slider.getChildAt(0));
        Activity opened = device.settle();
        assertTrue(device.screen(), opened instanceof NormalMicroPageActivity && opened != page);
        assertTrue(backend.last("/goods/microPage/queryByPageId").body.contains("4736"));
    }
}
