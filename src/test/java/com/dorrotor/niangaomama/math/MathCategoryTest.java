/*
 * Drives MathCategoryActivity for star 101 of course 7 under Robolectric. Backend serves one
 * fixture directory per test, and Device starts the page and reads its screen text. The first test
 * checks the courses request and what the star shows. The second scrolls to the next-star card and
 * taps it. It then expects an unlock request for star 102 and a JumpToLearnDialog.
 */
package com.dorrotor.niangaomama.math;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.math.category.MathCategoryActivity;
import com.dorrotor.niangaomama.math.home.dialog.JumpToLearnDialog;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertTrue;

/** One star (category) of a math course: its courses, progress and the unlock of the next star. */
@RunWith(RobolectricTestRunner.class)
public class MathCategoryTest {

    private final Device device = new Device();

    /**
     * The fixture is served before the activity starts, so the page's first requests are answered
     * from it. The screen text is the failure message, so a failing check shows what opened
     * instead.
     */
    private Activity open(String data) throws Exception {
        Backend.shared().serve(new File("src/test/resources/" + data));
        Activity a = device.start(new Intent(RuntimeEnvironment.getApplication(), MathCategoryActivity.class)
                .putExtra("courseId", 7L).putExtra("categoryId", 101L).putExtra("position", 0));
        assertTrue(device.screen(), a instanceof MathCategoryActivity);
        return a;
    }

    @Test
    public void aStarShowsItsCoursesAndHowManyAreLearned() throws Exception {
        open("math-category");

        // The courses request must carry the star id given in the intent extra (101), not a
        // default.
        assertTrue(Backend.shared().last("/math/category/course").body.contains("\"categoryId\":101"));
        String screen = device.screen();
        for (String text : new String[]{"数数星球", "2/3", "数到五", "认识1到5", "课程大纲"}) {
            assertTrue(screen, screen.contains(text));
        }
        // The buy label that the home of an unbought course shows (MathHomeTest) must not appear
        // on a star page.
        assertTrue(screen, !screen.contains("去购买"));
    }

    @Test
    public void onceEveryCourseIsLearnedTheNextStarUnlocks() throws Exception {
        Activity page = open("math-category-done");
        assertTrue(device.screen(), !device.screen().contains("3/3"));

        // The next-star card comes after the courses: scroll to it and tap it.
        RecyclerView list = page.findViewById(R.id.rv_category_recyclerview);
        // Only children that are laid out can be searched, so the list is scrolled to its last
        // item and settled first. If several laid-out children hold a visible card, the loop keeps
        // the last one.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.settle();
        View next = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(R.id.ll_math_category_open_next);
            if (card != null && card.getVisibility() == View.VISIBLE) {
                next = card;
            }
        }
        assertTrue(device.screen(), next != null);
        Device.tap(next);
        device.settle();

        String unlock = Backend.shared().last("/math/course/unlock").body;
        // The unlock names the following star, 102, with type 1. This is the same type
        // MathHomeTest sees when the try-out star unlocks from the home.
        assertTrue(unlock, unlock.contains("\"categoryId\":102") && unlock.contains("\"type\":1"));
        assertTrue(device.screen(), device.dialog() instanceof JumpToLearnDialog);
    }
}
