/*
 * Checks the solid food page once the app has reached its main home and a baby is set as the
 * shared current baby. The page must ask the backend for the first page of recommended recipes and
 * show each section of its home. The backend answers from the folder served first. The baby is set
 * before the activity starts, so the page can read it. The text is gathered by scrolling the
 * page's list, because the later sections lie below the first screen.
 */
package com.ralvavan.fushi;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.ralvavan.nicobox.R;
import com.ralvavan.fushi.activity.SolidFoodActivity;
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

/** The solid food home (/fushi/SolidFoodActivity with FuShiHomeFragment): baby card, food calendar, knowledge, categories, recipe flow. */
@RunWith(RobolectricTestRunner.class)
public class SolidFoodHomeTest {

    private final Device device = new Device();

    @Test
    public void showsTheHomeFromTheBackendsData() throws Exception {
        Backend.shared().serve(new File("src/test/resources/solidfood/solidfood"));
        AppStart.toMainHome(device);
        BabyInfo baby = new BabyInfo();
        baby.setBabyId(5L);
        baby.setBabyName("小米");
        // The name set here is the one the expected "小米 8个月" text starts with.
        BaseApplication.get().getShareInfo().getBabyInfo().setValue(baby);
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), SolidFoodActivity.class));
        assertTrue(device.screen(), page instanceof SolidFoodActivity);
        Backend.Request recipes = Backend.shared().last("/knowledge/solidFoods/recipe/recommendList");
        assertNotNull(recipes);
        // Both fields are matched as raw JSON text, so any change in the request's spacing or key
        // spelling fails this check even if the values stay the same.
        assertTrue(recipes.body, recipes.body.contains("\"pageSize\":48") && recipes.body.contains("\"pageNumber\":1"));
        // the categories and recipes lie below the screen: what the page shows as the user scrolls its list
        String screen = device.screenScrolling(page.findViewById(R.id.recyclerView));
        for (String text : new String[]{"辅食大全", "小米 8个月", "可以吃肉泥了", "今天多吃蔬菜", "南瓜粥", "辅食添加顺序", "补铁", "全部食谱", "08:00"}) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
    }
}
