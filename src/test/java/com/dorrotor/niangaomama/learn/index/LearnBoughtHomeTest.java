package com.dorrotor.niangaomama.learn.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;
import com.dorrotor.niangaomama.learn.index.ask.askhome.ECEAskFragment;
import com.dorrotor.niangaomama.learn.index.intro.ECEIntroFragment;
import com.dorrotor.niangaomama.learn.sign.v2.detail.UserActivityChangeEvent;
import com.dorrotor.niangaomama.learn.index.v2.home.ECEHomeActivityV2;

import host.Backend;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The learn home: V2 picks the bought or the trial home by the user's pre-sale state; V1 shows the
 * bought home itself; the bought home by its route renames the baby through its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnBoughtHomeTest {

    @After
    public void logOut() {
        LoginUtils.saveUserId(0);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> kind) {
        for (Fragment f : manager.getFragments()) {
            T found = kind.isInstance(f) ? kind.cast(f) : f.isAdded() ? find(f.getChildFragmentManager(), kind) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void boughtUserGetsTheBoughtHomeWithSignStreakAndCourseTab() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/bought"));
        LoginUtils.saveUserId(502);
        Device device = new Device();
        device.start(new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivityV2.class)
                .putExtra("tabIndex", 2));
        String screen = device.screen();
        Backend.Request presale = backend.last("/learn/userIsPresale");
        assertNotNull(presale);
        assertTrue(presale.body, presale.body.contains("502"));
        // Not in pre-sale: the bought home, its four tabs and the joined sign activity (type 1: streak).
        assertTrue(screen, screen.contains("LearnBoughtFragment"));
        assertTrue(screen, screen.contains("答疑") && screen.contains("课程") && screen.contains("记录"));
        assertTrue(screen, screen.contains("Daily sign"));
        assertTrue(screen, screen.contains("已连续5天"));
        // Tab 2, the course tab, asks for the course list of every phase.
        assertNotNull(backend.last("/learn/getAllPhaseCourseList"));
        // The answers that the first ones start (baby header, course lists) need one more settle.
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("Little Bean"));
        // The course tab's indicator: the evaluation's trial-course tab, then one tab a phase month.
        assertTrue(screen, screen.contains("体验课"));
        assertTrue(screen, screen.contains("6月龄") && screen.contains("7月龄"));
        // The baby's month page lists its courses under the indicator.
        assertTrue(screen, screen.contains("Hands and balls") && screen.contains("1节课"));
        // The trial-course tab lists the evaluation subjects by kind (type 2: fine motor).
        View tab = Device.find(device.current().getWindow().getDecorView(), "体验课");
        while (!tab.isClickable()) tab = (View) tab.getParent(); // the finger's tap goes to the tab holding the word
        Device.tap(tab);
        device.frames(); // the pager slides to it while the phone draws its frames
        assertTrue(device.screen(), device.screen().contains("精细运动"));
        Backend.Request evaluation = backend.last("/learn/getEvaluationCourseList");
        assertTrue(evaluation.body, evaluation.body.contains("\"babyId\":77"));
    }

    @Test
    public void theIntroTabLoadsTheBoughtHomePageOfTheIntroduction() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/bought"));
        LoginUtils.saveUserId(507);
        Device device = new Device();
        FragmentActivity home = (FragmentActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivityV2.class).putExtra("tabIndex", 0));
        device.settle();
        ECEIntroFragment intro = find(home.getSupportFragmentManager(), ECEIntroFragment.class);
        String url = shadowOf((WebView) intro.webViewHolder.viewOfWebView()).getLastLoadedUrl();
        assertTrue(url, url.contains("education/introduce/afterBuy?detailId=12"));
    }

    @Test
    public void preSaleUserGetsTheTrialHomeInsteadOfTheBoughtOne() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/presale"));
        LoginUtils.saveUserId(503);
        Device device = new Device();
        device.start(new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivityV2.class));
        String screen = device.screen();
        assertTrue(screen, screen.contains("LearnTrialFragment"));
        assertFalse(screen, screen.contains("LearnBoughtFragment"));
    }

    @Test
    public void firstVersionHomeShowsTheBoughtBabyAndSignStreak() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/bought"));
        LoginUtils.saveUserId(504);
        Device device = new Device();
        device.start(new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivity.class));
        device.settle();
        String screen = device.screen();
        assertNotNull(backend.last("/learn/learnIndex"));
        assertTrue(screen, screen.contains("ECEHomeActivity"));
        assertTrue(screen, screen.contains("Little Bean"));
        assertTrue(screen, screen.contains("Daily sign") && screen.contains("已连续5天"));
    }

    @Test
    public void askTabListsEachQuestionGroupWithItsQuestions() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/bought"));
        LoginUtils.saveUserId(505);
        Device device = new Device();
        device.start(new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivityV2.class)
                .putExtra("tabIndex", 1));
        device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("Sleep questions") && screen.contains("Food questions"));
        assertTrue(screen, screen.contains("First solid food"));
    }

    @Test
    public void theAfterBuySwitchStillShowsTheAskTabsServiceEntryOnceThePagesAreRebuilt() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/bought"));
        LoginUtils.saveUserId(509);
        Device device = new Device();
        ECEHomeActivity home = (ECEHomeActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivity.class).putExtra("tabIndex", 1));
        // The after-buy switch turns on once the pages exist, as when its answer comes after the index's.
        home.customSwitchChange(false, true);
        // The user joins another sign activity, so the next index differs and the pages are built again.
        Backend.shared().serve(new File("src/test/resources/learn/bought-rejoined"));
        EventBusX.post(new UserActivityChangeEvent());
        device.settle();
        // The ask page's service entry (at its foot, below this small screen) is shown again.
        View service = find(home.getSupportFragmentManager(), ECEAskFragment.class).getView().findViewById(R.id.view_ask_fragment_kefu);
        assertEquals(View.VISIBLE, service.getVisibility());
    }

    @Test
    public void aNewIntentAskingForAnotherTabShowsItThoughTheIndexIsUnchanged() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/bought"));
        LoginUtils.saveUserId(510);
        Device device = new Device();
        ActivityController<ECEHomeActivity> home = Robolectric.buildActivity(ECEHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivity.class).putExtra("tabIndex", 1)).setup();
        device.settle();
        ViewPager pages = home.get().findViewById(R.id.vp_learn_ece_home);
        assertEquals(1, pages.getCurrentItem());

        // The user leaves for another page; a link brings the home back to the front asking for the course tab.
        home.pause().stop();
        int indexes = backend.requests().size();
        home.newIntent(new Intent(RuntimeEnvironment.getApplication(), ECEHomeActivity.class).putExtra("tabIndex", 2));
        home.restart().resume();
        device.settle();
        assertTrue(backend.requests().subList(indexes, backend.requests().size()).toString().contains("/learn/learnIndex"));
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void theBoughtHomeRenamesTheBabyThroughTheNameDialog() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/bought"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(506);
        ARouterEx.Learn.skipToLearnHomeVersionOld("", 2, 0).navigation(home);
        Activity page = device.settle();
        assertTrue(device.screen(), device.screen().contains("Little Bean"));

        Device.tap(page.findViewById(R.id.iv_name_tag_learn_home));
        device.settle();
        EditText name = device.dialog().findViewById(R.id.et_name_learn_widget_update_name_dialog);
        assertEquals("Little Bean", name.getText().toString());
        name.setText("Big Bean");
        device.click("btn_confirm_learn_widget_update_name_dialog");
        String body = backend.last("/learn/babyInfoUpdate").body;
        assertTrue(body, body.contains("\"babyId\":77") && body.contains("Big Bean"));
        assertEquals("修改成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(device.dialog() == null);
        assertTrue(device.screen(), device.screen().contains("Big Bean") && !device.screen().contains("Little Bean"));

        // A rename the backend can't be reached for says so, and the page keeps the name.
        Backend.shared().serve(new File("src/test/resources/learn/trial"));
        Device.tap(page.findViewById(R.id.iv_name_tag_learn_home));
        device.settle();
        ((EditText) device.dialog().findViewById(R.id.et_name_learn_widget_update_name_dialog)).setText("Small Bean");
        device.click("btn_confirm_learn_widget_update_name_dialog");
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        String header = Device.texts(page.getWindow().getDecorView());
        assertTrue(header, header.contains("Big Bean") && !header.contains("Small Bean"));
    }

    @Test
    public void bothHomesShowTheBabyHeaderAndTabsWithNoGuideOverThem() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/bought"));
        LoginUtils.saveUserId(508);
        for (Class<?> home : new Class<?>[]{ECEHomeActivity.class, ECEHomeActivityV2.class}) {
            Device device = new Device();
            Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), home));
            device.settle();
            String screen = device.screen();
            for (String text : new String[]{"Little Bean", "6-7 months", "介绍", "答疑", "课程"}) {
                assertTrue(text + " in " + screen, screen.contains(text));
            }
            // Nothing starts the guide, so its pictures lie over none of them.
            assertFalse(page.findViewById(R.id.rl_guide_learn_home).isShown());
        }
    }
}
