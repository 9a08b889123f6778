package com.dorrotor.niangaomama.learn.sign;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.widget.dialog.select.RowOneSelectDialog;
import com.dorrotor.niangaomama.learn.sign.v2.list.SignActivityListActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The sign activity list (route /learn/activityList), opened after the app's start on seeded data.
 * The learn route group is not built yet, so the screen opens by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityListTest {

    private static Activity open(Device device, Backend backend) {
        AppStart.toMainHome(device);
        return device.start(new Intent(RuntimeEnvironment.getApplication(), SignActivityListActivity.class));
    }

    private static View row(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.learn_sign_activity_list_layout_recycler);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    /** What the screen shows as the user scrolls the list to its end, half its height at a time (its rows are taller than it). */
    private static String scrolling(Device device, RecyclerView list) {
        StringBuilder shown = new StringBuilder(device.screen());
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            device.settle();
            shown.append(device.screen());
        }
        return shown.toString();
    }

    @Test
    public void listShowsEachActivityStateAndJoinsAfterConfirm() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/sign"));
        Device device = new Device();
        Activity list = open(device, backend);
        RecyclerView recycler = list.findViewById(R.id.learn_sign_activity_list_layout_recycler);
        String screen = scrolling(device, recycler);
        // 21 days, joined: its streak; 100 days, open: join; 300 days: no right to join.
        assertTrue(screen, screen.contains("5天打卡"));
        assertTrue(screen, screen.contains("立即参加"));
        assertTrue(screen, screen.contains("暂无资格"));
        // Rewards: the free course, the coupon as a discount, 300 days' cash back in yuan; gifted cards.
        assertTrue(screen, screen.contains("免费"));
        assertTrue(screen, screen.contains("8.5折"));
        assertTrue(screen, screen.contains("199\n  现金返现"));
        assertTrue(screen, screen.contains("送2张补签卡"));
        assertTrue(screen, screen.contains("还有2次补卡机会"));

        // Joining the 100-day activity while the 21-day one runs asks to switch first.
        recycler.scrollToPosition(1);
        device.settle();
        Device.tap(row(list, 1).findViewById(R.id.learn_reward_list_item_top_btn));
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("从21天打卡切换到100天打卡"));
        device.click("base_select_dialog_select_item_left");
        Backend.Request join = backend.last("/learn/joinActivity");
        assertTrue(join.body, join.body.contains("\"activityId\":100"));
        // A successful join closes the list.
        assertTrue(list.isFinishing());
    }

    @Test
    public void firstJoinAsksOnceAndCardsListUnusedFirst() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/sign-open"));
        Device device = new Device();
        Activity list = open(device, backend);
        // An expired activity shows its state in place of the button.
        assertTrue(device.screen(), device.screen().contains("已过期"));
        // With no running activity, joining 100 days asks once; "think again" sends nothing.
        Device.tap(row(list, 0).findViewById(R.id.learn_reward_list_item_top_btn));
        device.settle();
        assertTrue(device.dialog() instanceof RowOneSelectDialog);
        assertTrue(device.screen(), device.screen().contains("参加100打卡"));
        device.click("base_select_dialog_select_item_left");
        assertTrue(backend.last("/learn/joinActivity") == null);
        assertTrue(!list.isFinishing());
        // My make-up cards: unused ones come before used ones.
        Device.tap(list.findViewById(R.id.learn_sign_activity_list_layout_my_card_container));
        device.settle();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String texts = Device.texts(popup.getContentView());
        assertTrue(texts, texts.indexOf("Fresh card") < texts.indexOf("Used card"));
    }

    /** A user in no activity gets an answer without a list: the page opens on an empty list. */
    @Test
    public void anAnswerWithoutAListShowsNoActivity() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/sign-none"));
        Device device = new Device();
        Activity list = open(device, backend);
        RecyclerView recycler = list.findViewById(R.id.learn_sign_activity_list_layout_recycler);
        assertTrue(device.screen(), recycler.isShown() && recycler.getAdapter().getItemCount() == 0);
    }
}
