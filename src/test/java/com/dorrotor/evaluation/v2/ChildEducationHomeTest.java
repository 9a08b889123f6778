/*
 * Opens the child education home for series course 5 on several data folders. It checks the month
 * header, the tab titles and the guide list. It also checks the dialogs raised by picking an age,
 * the renew reminder, the teacher card, going back and tapping lessons. Most tests open the page
 * through device.start, while those that pause, resume or re-create it build it with an
 * ActivityController, and others call recreate on the activity and then check that the page and
 * its dialog come back. Some data folders are first merged into a temporary folder, and one merged
 * month file is edited so its first week counts as a trial week with a set number of experience
 * cards.
 */
package com.dorrotor.evaluation.v2;

import android.app.Activity;
import android.content.Intent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.dorrotor.evaluation.v2.learn.main.ChildEducationMainActivity;
import com.dorrotor.evaluation.v2.learn.main.dialog.BeforeSaleAgeSwitchDialog;
import com.dorrotor.evaluation.v2.learn.main.dialog.LeaveDialog;
import com.dorrotor.evaluation.v2.learn.main.dialog.TeacherDialog;
import com.dorrotor.evaluation.v2.learn.main.fragment.course.HomeWeekFragment;
import com.dorrotor.evaluation.v2.learn.main.mothercourse.MotherCourseActivity;
import com.dorrotor.evaluation.v2.learn.main.widget.EducationTabItem;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import host.Backend;
import host.Device;
import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The child education home (/child_education/home): the month's header, its tabs, the guide tab; the age pick,
 * renew reminder, camp invitation and teacher dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildEducationHomeTest {

    private final Device device = new Device();

    @Test
    public void boughtMonthShowsItsHeaderWeekTabsAndGuide() throws Exception {
        // The home folder describes a bought month with a guide and two weeks.
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/home"));
        Activity home = AppStart.toMainHome(device);
        ChildEducationMainActivity education = (ChildEducationMainActivity) device.start(
                new Intent(home, ChildEducationMainActivity.class).putExtra("courseId", 5L));
        device.settle();

        // The courseId extra 5 comes back as seriesCourseId in the month course request, with
        // bizType 14.
        String request = backend.last("/knowledge/education/month/course").body;
        assertTrue(request, request.contains("\"seriesCourseId\":5") && request.contains("\"bizType\":14"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("六月龄早教") && screen.contains("学会翻身和抓握"));
        StringBuilder tabs = new StringBuilder();
        // Each title is followed by a space, so three tabs give the string checked below.
        for (EducationTabItem tab : education.getTabItemList()) {
            tabs.append(tab.getTitle().getText()).append(' ');
        }
        // no exam tab: the month has no paper
        assertEquals("导学 第1周 第2周 ", tabs.toString());
        // the guide tab: its column heading, the parenting course and the essence loaded from the month's URL
        assertTrue(backend.requests().toString(), backend.last("/essence/month6") != null);
        assertTrue(screen, screen.contains("养育专栏") && screen.contains("如何陪宝宝玩"));
        // the essence rows lie below the parenting course: scroll the guide list to them
        RecyclerView guide = education.findViewById(R.id.rvContent);
        // The guide list has four rows; the essence rows lie past the first screen, so position 3
        // is scrolled into view before its text is read.
        assertEquals(4, guide.getAdapter().getItemCount());
        guide.scrollToPosition(3);
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("本月目标") && screen.contains("多趴多抬头"));
    }

    /**
     * Same start as the first test: serve the folder, reach the main home, start the home for
     * course 5 and let it settle.
     */
    private ChildEducationMainActivity open(String folder) throws Exception {
        Backend.shared().serve(new File(folder));
        Activity home = AppStart.toMainHome(device);
        ChildEducationMainActivity education = (ChildEducationMainActivity) device.start(
                new Intent(home, ChildEducationMainActivity.class).putExtra("courseId", 5L));
        device.settle();
        return education;
    }

    @Test
    public void buyerPicksAnotherUnlockedMonthAndTheHomeReloadsIt() throws Exception {
        // The age switch raises a dialog listing the unlocked months.
        Device.tap(open("src/test/resources/education/home").findViewById(R.id.lin_switch_age));
        device.settle();
        String screen = device.screen();
        // unlocked months in order, the renewal month of a buyer after them
        assertTrue(screen, screen.indexOf("6月龄") < screen.indexOf("7月龄") && screen.contains("9月龄"));
        RecyclerView unlocked = device.dialog().findViewById(R.id.age_rv_unlock);
        // The dialog's list is measured at 1080 wide and at most 1920 high, then laid out by hand,
        // so its rows get view holders that can be tapped.
        unlocked.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        unlocked.layout(0, 0, 1080, unlocked.getMeasuredHeight());
        // Position 1 is the second unlocked month, 7; picking it reloads the home with month 7 as
        // a month not being renewed.
        Device.tap(unlocked.findViewHolderForAdapterPosition(1).itemView);
        device.settle();
        String request = Backend.shared().last("/knowledge/education/month/course").body;
        assertTrue(request, request.contains("\"month\":7") && request.contains("\"isRenewMonth\":false"));
    }

    @Test
    public void renewReminderTellsTheDaysLeftOnceAWeek() throws Exception {
        // home-renew opens with the renew reminder showing 3 days left.
        open("src/test/resources/education/home-renew");
        String screen = device.screen();
        assertTrue(screen, screen.contains("续费拿礼包") && screen.contains("您的早教课还剩最后 3 天就完更啦"));
        // The reminder is closed, then the same home is opened a second time.
        device.dialog().dismiss();
        device.start(new Intent(device.current(), ChildEducationMainActivity.class).putExtra("courseId", 5L));
        device.settle();
        // The second opening shows no reminder.
        assertFalse(device.screen(), device.screen().contains("续费拿礼包"));
    }

    @Test
    public void aTrialUserWithNoCardsLeftGetsTheTeachersWeChat() throws Exception {
        ChildEducationMainActivity education = open("src/test/resources/education/home-trial");
        String request = Backend.shared().last("/education/card/teacher").body;
        // The teacher card request carries only the series course id.
        assertEquals("{\"seriesCourseId\":5}", request);
        // For this trial user the teacher card sits in the placeholder view and is visible.
        View teacher = education.findViewById(R.id.educatopn_placeHolderView);
        assertEquals(View.VISIBLE, teacher.getVisibility());
        Device.tap(teacher.findViewById(R.id.iv_cover_person_widget_person_home));
        device.settle();
        // The dialog is found in the fragment manager by its tag TeacherDialog.
        assertTrue(device.screen(), device.dialog() != null && education.getSupportFragmentManager()
                .findFragmentByTag("TeacherDialog") instanceof TeacherDialog);
        assertEquals("老师微信号：nico01", ((TextView) device.dialog().findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aTrialUserPickingAnAgeIsInvitedToTheCamp() throws Exception {
        Device.tap(open("src/test/resources/education/home-trial").findViewById(R.id.lin_switch_age));
        device.settle();
        String screen = device.screen();
        // A trial user picking an age gets the camp invitation rather than the month list.
        assertTrue(screen, screen.contains("想要试听更多课程，赶快加入早教体验营吧！更多课程限时免费学！") && screen.contains("立即加入"));
    }

    /** 返回 lies clear of the toolbar's entries: for a trial user 妈妈课 beside it, for a renewing buyer 我的早教课. */
    @Test
    public void backLeavesTheHomeOfATrialUserAndOfABuyer() throws Exception {
        ChildEducationMainActivity trial = open("src/test/resources/education/home-trial");
        device.touch(trial.findViewById(R.id.container_back));
        assertTrue(device.screen(), trial.isFinishing());
        ChildEducationMainActivity bought = open("src/test/resources/education/home-renew");
        // The renew folder opens with its reminder dialog, so that dialog is closed before back is
        // touched.
        device.touch(device.dialog().findViewById(R.id.close));
        device.touch(bought.findViewById(R.id.container_back));
        assertTrue(device.screen(), bought.isFinishing());
    }

    @Test
    public void motherCourseEntryOpensItsPage() throws Exception {
        device.touch(open("src/test/resources/education/home-trial").findViewById(R.id.container_mother));
        assertTrue(device.screen(), device.current() instanceof MotherCourseActivity);
    }

    /** The home built as the system builds it, so a test can pause, resume and re-create it. */
    private ActivityController<ChildEducationMainActivity> build(String folder) throws Exception {
        Backend.shared().serve(new File(folder));
        Activity home = AppStart.toMainHome(device);
        // setup runs the activity through create, start and resume, and the controller stays with
        // the test so it can pause, resume or re-create that same page.
        ActivityController<ChildEducationMainActivity> page = Robolectric.buildActivity(ChildEducationMainActivity.class,
                new Intent(home, ChildEducationMainActivity.class).putExtra("courseId", 5L)).setup();
        device.settle();
        return page;
    }

    /** A trial user whose community opened an hour ago (as the month course gives it) goes back and is asked to stay. */
    private LeaveDialog askedToStay(ChildEducationMainActivity education) {
        // The community time is set on the presenter's current bean to an hour before now,
        // 3,600,000 ms, which makes back ask the user to stay.
        education.getPresenter().getCurrentBean().setOpenCommunityTime(System.currentTimeMillis() - 3_600_000L);
        Device.tap(education.findViewById(R.id.container_back));
        device.settle();
        // Back raised a dialog and left the page open.
        assertTrue(device.screen(), device.dialog() != null && !education.isFinishing());
        // Looked up by its tag LeaveDialog; returns null if no such fragment is there.
        return (LeaveDialog) education.getSupportFragmentManager().findFragmentByTag("LeaveDialog");
    }

    @Test
    public void theStayDialogCoveredForAMomentStopsItsCountdownOnLeaving() throws Exception {
        ActivityController<ChildEducationMainActivity> page = build("src/test/resources/education/home-trial");
        LeaveDialog stay = askedToStay(page.get());
        // The countdown's disposable as first shown, kept so it can be checked after the pause and
        // resume.
        Disposable first = stay.getDisposable();
        // a system prompt covers the page and its dialog for a moment: paused and resumed, not stopped
        page.pause().resume();
        device.settle();
        Device.tap(device.dialog().findViewById(R.id.lin_leave));
        device.settle();
        // Leaving disposes both the first countdown and whatever disposable the dialog holds after
        // the resume.
        assertTrue(first.isDisposed());
        assertTrue(stay.getDisposable().isDisposed());
    }

    @Test
    public void thePageAskingToStayIsBuiltAnewWhenThePhoneTurns() throws Exception {
        ActivityController<ChildEducationMainActivity> page = build("src/test/resources/education/home-trial");
        askedToStay(page.get());
        // as after a change of configuration: the page and its dialog are built anew from their saved state
        page.recreate();
        device.settle();
        // The texts are read from the new activity's window.
        String screen = Device.texts(page.get().getWindow().getDecorView());
        // The re-created page shows its month header and is not finishing.
        assertTrue(screen, screen.contains("六月龄早教") && !page.get().isFinishing());
    }

    @Test
    public void theCampInvitationShownWhileThePhoneTurnsIsBuiltAnewWithItsPage() throws Exception {
        ActivityController<ChildEducationMainActivity> page = build("src/test/resources/education/home-trial");
        Device.tap(page.get().findViewById(R.id.lin_switch_age));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("立即加入"));
        page.recreate();
        device.settle();
        // The camp invitation is restored under its tag SOLD_TYPE_DIRECTLY_MAIN in the new
        // activity's fragment manager.
        assertTrue(page.get().getSupportFragmentManager().findFragmentByTag("SOLD_TYPE_DIRECTLY_MAIN") instanceof BeforeSaleAgeSwitchDialog);
    }

    /** The data of those folders in one, as the backend serves a home and its weeks together. */
    private static String together(String... folders) throws IOException {
        // A new temporary folder on each call; the folders are copied in the order given.
        Path to = Files.createTempDirectory("education");
        for (String folder : folders) {
            Path from = Paths.get(folder);
            // Files.walk lists a directory before its contents, so each target directory exists
            // before its files are copied in.
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    // The relative path is resolved as a string, so each file keeps its place
                    // below the new root.
                    Path at = to.resolve(from.relativize(file).toString());
                    // A file at the same relative path in a later folder replaces the earlier
                    // copy.
                    if (Files.isDirectory(file)) Files.createDirectories(at);
                    else Files.copy(file, at, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to.toString();
    }

    /**
     * A trial user whose first week is a trial week with its trials used up, holding that many
     * experience cards.
     */
    private static String trialWeekUsedUp(int cards) throws IOException {
        // The trial home and the used-up week are merged into one folder.
        String data = together("src/test/resources/education/home-trial", "src/test/resources/education/week-used");
        Path month = Paths.get(data, "knowledge/education/month/freeCourse.json");
        // The text swap needs this exact spacing; with any other spacing nothing changes and the
        // first week stays a normal one.
        Files.write(month, new String(Files.readAllBytes(month), StandardCharsets.UTF_8)
                .replace("\"sortValue\": 1, \"tryTag\": 0", "\"sortValue\": 1, \"tryTag\": 1").getBytes(StandardCharsets.UTF_8));
        // The experience card answer is overwritten with the given count of cards, inside a code
        // 10000 envelope.
        Files.write(Paths.get(data, "education/card/experienceInfo.json"),
                ("{\"code\": 10000, \"desc\": \"ok\", \"data\": {\"count\": " + cards + "}}").getBytes(StandardCharsets.UTF_8));
        return data;
    }

    /** Opens the week tab of that index and taps the week's first lesson. */
    private void tapFirstLessonOfWeek(ChildEducationMainActivity education, int tab) {
        // Tab 0 is the guide, so index 1 is the first week.
        Device.tap(education.getTabItemList().get(tab));
        device.frames();
        for (Fragment week : education.getSupportFragmentManager().getFragments()) {
            // Several week fragments can be held at once; only the one whose view is shown is
            // used.
            if (week instanceof HomeWeekFragment && week.getView() != null && week.getView().isShown()) {
                RecyclerView lessons = week.getView().findViewById(R.id.rv_content);
                // The first lesson is adapter position 0; its holder must already be laid out.
                Device.tap(lessons.findViewHolderForAdapterPosition(0).itemView);
                device.settle();
                return;
            }
        }
        // Fails with the screen text when no week view is shown.
        throw new AssertionError("no week shown: " + device.screen());
    }

    /** As after a change of configuration: the page and its dialogs are built anew from their saved state. */
    private void turnThePhone(Activity page) {
        // recreate is called on the activity itself; the new instance is read back through
        // device.current.
        page.recreate();
        device.settle();
        // Passes only when the current activity is a child education home showing its month header
        // again.
        assertTrue(device.screen(), device.current() instanceof ChildEducationMainActivity
                && device.screen().contains("六月龄早教"));
    }

    @Test
    public void theTeachersWeChatShownWhileThePhoneTurnsIsBuiltAnewWithTheHome() throws Exception {
        ChildEducationMainActivity education = open("src/test/resources/education/home-trial");
        Device.tap(education.findViewById(R.id.educatopn_placeHolderView).findViewById(R.id.iv_cover_person_widget_person_home));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("老师微信号：nico01"));
        turnThePhone(education);
    }

    @Test
    public void theCampOfferOfAUsedUpLessonShownWhileThePhoneTurnsIsBuiltAnewWithTheHome() throws Exception {
        // With no cards left, the used-up trial lesson offers the camp.
        ChildEducationMainActivity education = open(trialWeekUsedUp(0));
        tapFirstLessonOfWeek(education, 1);
        assertTrue(device.screen(), device.screen().contains("你已免费体验4次"));
        turnThePhone(education);
    }

    @Test
    public void theBoxOfferOfAUsedUpLessonShownWhileThePhoneTurnsIsBuiltAnewWithTheHome() throws Exception {
        // a trial user with a card left is offered the box itself
        ChildEducationMainActivity education = open(trialWeekUsedUp(1));
        // Tab 1 again: the first week's first lesson, now with one card left.
        tapFirstLessonOfWeek(education, 1);
        assertTrue(device.screen(), device.screen().contains("加入早教盒子解锁更多课程"));
        turnThePhone(education);
    }

    @Test
    public void theUnlockDateOfALockedLessonShownWhileThePhoneTurnsIsBuiltAnewWithTheHome() throws Exception {
        // The home merged with the week folder has a locked lesson in the second week, at tab 2.
        ChildEducationMainActivity education = open(together("src/test/resources/education/home",
                "src/test/resources/education/week"));
        tapFirstLessonOfWeek(education, 2);
        // A locked lesson shows when it will unlock.
        assertTrue(device.screen(), device.screen().contains("本课程将在"));
        turnThePhone(education);
    }

    @Test
    public void theRenewReminderShownWhileThePhoneTurnsStillTellsTheDaysLeft() throws Exception {
        // Built through a controller so the renew reminder can be checked across a re-creation.
        ActivityController<ChildEducationMainActivity> page = build("src/test/resources/education/home-renew");
        assertTrue(device.screen(), device.screen().contains("您的早教课还剩最后 3 天就完更啦"));
        page.recreate();
        device.settle();
        String screen = device.screen();
        // After recreate the reminder shows again with the same 3 days left, unlike a second
        // opening of the home.
        assertTrue(screen, screen.contains("续费拿礼包") && screen.contains("您的早教课还剩最后 3 天就完更啦"));
    }
}
