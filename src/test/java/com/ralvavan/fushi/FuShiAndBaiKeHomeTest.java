package com.ralvavan.fushi;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralvavan.fushi.home.FuShiAndBaiKeHomeFragment;
import com.ralvavan.fushi.home.food.FuShiHomeFragment;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The solid food and wiki home (/fushi/channel/index, a fragment route; the fushi group is not in the
 * build yet, so the fragment is hosted directly): wiki and food tabs, the food tab holding the food home.
 */
@RunWith(RobolectricTestRunner.class)
public class FuShiAndBaiKeHomeTest {

    private final Device device = new Device();

    @Test
    public void showsTheWikiAndFoodTabsWithTheFoodHome() throws Exception {
        Backend.shared().serve(new File("src/test/resources/solidfood/solidfood"));
        AppStart.toMainHome(device);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FuShiAndBaiKeHomeFragment page = new FuShiAndBaiKeHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        device.settle();
        String screen = Device.texts(page.getView());
        assertTrue(screen, screen.contains("百科知识") && screen.contains("辅食大全"));
        ViewPager pager = page.getView().findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof FuShiHomeFragment);
    }
}
