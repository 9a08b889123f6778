/*
 * Tests MathLearnActivity for lesson 77 of star 101 in course 7, served from the math-learn
 * fixture. open passes a level position and star name along with the ids. The tests check the rela
 * detail request and the intro fragment tagged "intro". They also check the game URL built from
 * the ids, and the like sent to /knowledge/rate. The last two cover a tap on the intro tab before
 * the lesson loads, and the lesson background after the star page has been shown in between.
 */
package com.dorrotor.niangaomama.math;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.base_lib.widget.dialog.vote.ThankToReviewDialog;
import com.dorrotor.niangaomama.math.category.MathCategoryActivity;
import com.dorrotor.niangaomama.math.learn.MathLearnActivity;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A lesson of a math star: its intro, its game page, and the like on a bought lesson. */
@RunWith(RobolectricTestRunner.class)
public class MathLearnTest {

    private final Device device = new Device();

    private Activity open() throws Exception {
        Backend.shared().serve(new File("src/test/resources/math-learn"));
        // levelPosition 1 appears as lv=1 in the game URL that btn_game opens.
        Activity a = device.start(new Intent(RuntimeEnvironment.getApplication(), MathLearnActivity.class)
                .putExtra("courseId", 7L).putExtra("relaId", 77L).putExtra("categoryId", 101L)
                .putExtra("levelPosition", 1).putExtra("categoryName", "数数星球"));
        assertTrue(device.screen(), a instanceof MathLearnActivity);
        return a;
    }

    @Test
    public void aBoughtLessonShowsItsIntroAndOpensItsGameWithTheIds() throws Exception {
        Activity page = open();

        String sent = Backend.shared().last("/math/course/rela/detail").body;
        assertTrue(sent, sent.contains("\"relaId\":77") && sent.contains("\"categoryId\":101"));
        // Once the lesson loads, the intro fragment is added under the tag "intro".
        assertNotNull(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("intro"));
        // A bought lesson hides its buy bar and shows the review row.
        assertEquals(View.GONE, page.findViewById(R.id.ll_math_learn_buy).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.math_learn_review).getVisibility());

        Activity game = device.click("btn_game");
        // The lesson's game address gets its level and ids appended: lv=1 from levelPosition, then
        // courseId 7, relaId 77 and categoryId 101 from the intent.
        assertEquals("https://game.app-site.example/five?lv=1&courseId=7&relaId=77&categoryId=101",
                game.getIntent().getStringExtra("url"));
    }

    @Test
    public void aLikeIsSentThenTheReviewRowHidesAndThanks() throws Exception {
        Activity page = open();

        device.click("math_learn_review_upvote");

        String rate = Backend.shared().last("/knowledge/rate").body;
        // The like is sent with the lesson's relaId (77) as serverId and rateType 1. Afterwards
        // the review row hides and a thank-you dialog opens.
        assertTrue(rate, rate.contains("\"serverId\":77") && rate.contains("\"rateType\":1"));
        assertEquals(View.GONE, page.findViewById(R.id.math_learn_review).getVisibility());
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof ThankToReviewDialog);
    }

    @Test
    public void theIntroTabTappedBeforeTheLessonLoadsStillOpensWhenItLoads() throws Exception {
        Backend.shared().serve(new File("src/test/resources/math-learn/knowledge")); // no lesson: the load fails
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), MathLearnActivity.class)
                .putExtra("courseId", 7L).putExtra("relaId", 77L).putExtra("categoryId", 101L));
        device.dialog().cancel(); // the user backs out of the error page
        device.click("btn_intro");
        // Before the lesson is loaded, the intro tab only shows a toast, yet the tap must be
        // remembered for later.
        assertEquals("数据初始化中", ShadowToast.getTextOfLatestToast());
        // The lesson comes with the next answer (here the error page's reload).
        Backend.shared().serve(new File("src/test/resources/math-learn"));
        ((MathLearnActivity) page).reload();
        // After the reload answers with the lesson, the remembered tap opens the intro fragment
        // without another click.
        device.settle();
        assertNotNull(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("intro"));
    }

    @Test
    public void aLessonOpenedAgainAfterItsStarKeepsTheLessonBackground() throws Exception {
        open();
        // Then its star's page, with the star pictures, and the lesson once more, with the lesson pictures.
        Backend.shared().serve(new File("src/test/resources/math-category"));
        Activity star = device.start(new Intent(RuntimeEnvironment.getApplication(), MathCategoryActivity.class)
                .putExtra("courseId", 7L).putExtra("categoryId", 101L).putExtra("position", 0));
        // Comparing constant states checks that the same drawable resource is shown: the star page
        // uses its category car background.
        assertSame(star.getDrawable(R.drawable.math_bg_category_car).getConstantState(),
                ((ImageView) star.findViewById(R.id.iv_category_background)).getDrawable().getConstantState());
        Activity lesson = open();
        // The lesson opened after the star page must show the lesson car background again, not the
        // star's picture.
        assertSame(lesson.getDrawable(R.drawable.math_bg_learn_car).getConstantState(),
                lesson.findViewById(R.id.iv_math_learn_bg).getBackground().getConstantState());
    }
}
