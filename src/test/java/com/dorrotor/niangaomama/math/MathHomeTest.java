/*
 * Tests MathHomeActivity for course 7 against fixtures for a course that is not bought, one with
 * stars to unlock, and a bought one. Stars are clicked through the presenter's onCategoryClick
 * instead of views, and the dialog that follows shows the outcome. JumpToLearnDialog follows an
 * unlock, and BuyMathCourseDialog a locked star of an unbought course. Other tests cover the
 * loading dialog's timer and the path from MathLoadingActivity to the home, which ends in
 * SeriesTeacherDialog.
 */
package com.dorrotor.niangaomama.math;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.net.seriescourse.SeriesTeacherDialog;
import com.dorrotor.base_lib.widget.dialog.MathLoadingDialog;
import com.dorrotor.niangaomama.math.category.MathCategoryActivity;
import com.dorrotor.niangaomama.math.home.MathHomeActivity;
import com.dorrotor.niangaomama.math.home.dialog.BuyMathCourseDialog;
import com.dorrotor.niangaomama.math.home.dialog.JumpToLearnDialog;
import com.dorrotor.niangaomama.math.loading.MathLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.disposables.Disposable;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The math box home: a course's stars, its topic posts, buying and unlocking. */
@RunWith(RobolectricTestRunner.class)
public class MathHomeTest {

    private final Device device = new Device();

    private MathHomeActivity open(String data) throws Exception {
        Backend.shared().serve(new File("src/test/resources/" + data));
        Activity a = device.start(new Intent(RuntimeEnvironment.getApplication(), MathHomeActivity.class)
                .putExtra("courseId", 7L));
        assertTrue(device.screen(), a instanceof MathHomeActivity);
        return (MathHomeActivity) a;
    }

    @Test
    public void aCourseNotBoughtShowsItsTopicAndOffersToBuy() throws Exception {
        open("math");

        Backend.Request request = Backend.shared().last("/math/category/list");
        assertNotNull(request);
        // The stars request must carry the course id from the intent.
        assertTrue(request.body, request.body.contains("\"courseId\":7"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("去购买"));
        assertTrue(screen, screen.contains("宝宝今天数到了十"));
        // The posts are fetched for topic 70, the topic the stars answer in this fixture is
        // expected to name.
        assertTrue(Backend.shared().last("/math/topic/post/list").body.contains("\"topicId\":70"));
    }

    /** The loading dialog shown again while it shows keeps one timer: the earlier one is stopped. */
    @Test
    public void theLoadingShownTwiceRunsOneTimer() throws Exception {
        MathHomeActivity home = open("math");
        MathLoadingDialog loading = new MathLoadingDialog(home);
        loading.show();
        // The timer of the first show is kept so the second show can be seen to stop it.
        Disposable first = loading.loadingDisposable;
        loading.show();
        assertTrue(first.isDisposed());
        loading.dismiss();
        // dismiss disposes the timer and also clears the field, leaving no timer behind.
        assertNull(loading.loadingDisposable);
    }

    @Test
    public void withoutBuyingOnlyTheTryOutStarUnlocks() throws Exception {
        MathHomeActivity home = open("math");

        // Star 101 is the try-out star: without buying it unlocks with type 1 and offers to jump
        // in.
        home.mPresenter.onCategoryClick(101);
        device.settle();
        Backend.Request unlock = Backend.shared().last("/math/course/unlock");
        assertNotNull(unlock);
        assertTrue(unlock.body, unlock.body.contains("\"categoryId\":101") && unlock.body.contains("\"type\":1"));
        assertTrue(device.screen(), device.dialog() instanceof JumpToLearnDialog);
        // The dialog is dismissed so the next check sees the dialog opened by the second click,
        // not this one.
        device.dialog().dismiss();

        // A real-time pause of 600 ms separates the two star clicks, as in the other unlock test.
        Thread.sleep(600);
        home.mPresenter.onCategoryClick(102);
        device.settle();
        // Star 102 is not the try-out star, so an unbought course offers to buy instead of
        // unlocking.
        assertTrue(device.screen(), device.dialog() instanceof BuyMathCourseDialog);
    }

    @Test
    public void enteringTheStarJustUnlockedOpensThatStar() throws Exception {
        MathHomeActivity home = open("math-unlock");

        home.mPresenter.onCategoryClick(102);
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof JumpToLearnDialog);
        // device.click takes the view's id name. Here it closes the unlock dialog without entering
        // the star.
        device.click("math_unlock_success_close");

        Thread.sleep(600);
        home.mPresenter.onCategoryClick(103);
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof JumpToLearnDialog);
        // Entering from the second unlock dialog must open the star just unlocked, 103, not the
        // one from the first click.
        device.click("math_unlock_success_enter_study");

        assertTrue(device.screen(), device.current() instanceof MathCategoryActivity);
        String star = Backend.shared().last("/math/category/course").body;
        assertTrue(star, star.contains("\"categoryId\":103"));
    }

    @Test
    public void aBuyerIsOfferedToContinueLearning() throws Exception {
        open("math-bought");

        String screen = device.screen();
        assertTrue(screen, screen.contains("继续学习"));
        // A bought course offers to continue learning and shows no buy label.
        assertTrue(screen, !screen.contains("去购买"));
    }

    @Test
    public void aBuyerComingThroughTheLoadingPageIsAskedToAddTheTeacher() throws Exception {
        Backend.shared().serve(new File("src/test/resources/math-bought"));
        device.start(new Intent(RuntimeEnvironment.getApplication(), MathLoadingActivity.class)
                .putExtra("courseId", 7L).putExtra("isBuy", true));
        // The loading page shows a skip label and requests the home's stars before the home itself
        // opens.
        assertTrue(device.screen(), device.screen().contains("跳过"));
        assertNotNull("the loading page fetches the home's stars ahead", Backend.shared().last("/math/category/list"));

        // The bought fixture is served again before the home starts, so the home's own requests
        // are answered from it too.
        Backend.shared().serve(new File("src/test/resources/math-bought"));
        device.start(new Intent(RuntimeEnvironment.getApplication(), MathHomeActivity.class).putExtra("courseId", 7L));

        assertNotNull(Backend.shared().last("/knowledge/series/report/check"));
        // After coming through the loading page, the bought home checks the series report and asks
        // the user to add the teacher in SeriesTeacherDialog.
        assertTrue(device.screen(), device.dialog() instanceof SeriesTeacherDialog);
        assertTrue(device.screen(), device.screen().contains("添加老师"));
    }
}
