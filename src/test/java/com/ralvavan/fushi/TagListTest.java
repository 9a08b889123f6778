package com.ralvavan.fushi;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.base.BaseApplication;
import com.ralvavan.nicobox.R;
import com.ralvavan.fushi.tag.list.TagListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A tag's recipe list (/fushi/tag/list), opened with the extras its route carries: the recipes
 * that fit the baby's age, else recommended ones.
 */
@RunWith(RobolectricTestRunner.class)
public class TagListTest {
    private final Device device = new Device();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        BaseApplication.get().isUserPrivacyAgree = true;
    }

    private String open(String data) {
        backend.serve(new File("src/test/resources/solidfood/" + data));
        sent = backend.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagListActivity.class)
                .putExtra("tagId", 21L).putExtra("tagName", "补铁食谱");
        Activity page = device.start(intent);
        assertTrue(page instanceof TagListActivity);
        return device.screen();
    }

    private int sent;

    private boolean recommended() {
        for (Backend.Request r : backend.requests().subList(sent, backend.requests().size())) {
            if (r.path.endsWith("/knowledge/recipe/tag/otherList")) return true;
        }
        return false;
    }

    @Test
    public void theTagsRecipesShowWithOneTagPerCategoryAndTheirAge() {
        String screen = open("tag");

        Backend.Request request = backend.last("/knowledge/recipe/tag/list");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"tagId\":21"));
        for (String text : new String[]{"补铁食谱", "南瓜小米粥", "胡萝卜泥", "补铁", "早餐", "6月龄", "320"}) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
        // Only tags of categories 6 and 7 are kept; all recipes fit, so nothing is recommended.
        assertFalse(screen, screen.contains("不显示"));
        assertFalse(recommended());
    }

    @Test
    public void recipesOutsideTheBabysAgeBringRecommendationsAndAnEmptyTagDoesNot() {
        // The tag has recipes, none for this age: recommended ones alone, without their title.
        String older = open("tag-older");
        assertTrue(recommended());
        assertTrue(older, older.contains("牛肉蔬菜粥"));
        assertFalse(older, older.contains("更多菜谱精选"));

        // Its last page has some: those under their title, then the recommended ones under theirs
        // (below the fold: the user scrolls down to them).
        String some = open("tag-some") + device.screenScrolling(device.current().findViewById(R.id.recyclerView));
        for (String text : new String[]{"这些菜谱适合你的宝宝", "胡萝卜泥", "更多菜谱精选", "牛肉蔬菜粥"}) {
            assertTrue(text + " in " + some, some.contains(text));
        }

        // A tag with truly no recipes: an empty page, nothing recommended.
        String none = open("tag-none");
        assertFalse(none, none.contains("牛肉蔬菜粥"));
        assertFalse(recommended());

        // A failed request: the error page.
        String failed = open("missing");
        assertTrue(failed, failed.contains("网络不给力，请检查网络后重试"));
    }

    @Test
    public void aListBuiltAnewAfterATurnOfThePhoneStillShowsTheTagsRecipes() {
        backend.serve(new File("src/test/resources/solidfood/tag"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagListActivity.class)
                .putExtra("tagId", 21L).putExtra("tagName", "补铁食谱");
        ActivityController<TagListActivity> page = Robolectric.buildActivity(TagListActivity.class, intent).setup();
        device.settle();
        assertTrue(Device.texts(page.get().getWindow().getDecorView()).contains("南瓜小米粥"));

        // as after a turn of the phone: the page and its list are built anew from their saved state
        page.recreate();
        device.settle();
        String screen = Device.texts(page.get().getWindow().getDecorView());
        assertTrue(screen, screen.contains("南瓜小米粥"));
    }
}
