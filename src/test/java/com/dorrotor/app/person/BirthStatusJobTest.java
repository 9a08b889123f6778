/*
 * Drives the baby birth-status list and edit screens after the app has reached its main home as
 * user 1001, with the backend serving the birth resources. Each test opens its screen by intent.
 * It then checks the visible rows, the toasts, the screen's result and the last request body the
 * backend recorded for each endpoint. The cases cover deleting a baby, adding a born baby and
 * making it current, refusing to delete the default baby or to add a second preparing status, and
 * a guest's baby that is kept on the device with no requests. Rows are reached through a helper
 * that scrolls to them first.
 */
package com.dorrotor.app.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.birthstatus.edit.BirthStatusEditActivity;
import com.dorrotor.app.person.birthstatus.home.MyBirthStatusActivity;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * My birth status list (babies of the user, select, delete) and the birth status edit screen,
 * opened after the app's own start by intent (the person route group is not built yet).
 */
@RunWith(RobolectricTestRunner.class)
public class BirthStatusJobTest {

    private Backend backend;
    private Device device;

    @Before
    public void start() throws Exception {
        // The backend is pointed at the birth resources before the app starts, so requests made
        // during start-up are answered from them too.
        backend = Backend.shared().serve(new File("src/test/resources/person/birth"));
        device = new Device();
        AppStart.toMainHome(device);
        // A dialog left over from the start would cover the screens opened later, so it is closed
        // here.
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        // The login is saved after the start, so every screen opened later sees user 1001 with a
        // token. The guest test clears the token again.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
    }

    private Activity open(Class<? extends Activity> screen) {
        return device.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The row of the list at the position, scrolled to as a user does. */
    private View row(Activity page, int position) {
        RecyclerView list = page.findViewById(R.id.person_activity_my_conceive_content_recycler);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and settled first. A row that still is not bound fails here with a null
        // pointer.
        list.scrollToPosition(position);
        device.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myBirthStatusListsTheBabiesAndDeletesOne() {
        Activity page = open(MyBirthStatusActivity.class);
        String screen = device.screen();
        assertTrue(screen, screen.contains("大宝") && screen.contains("小宝"));
        // In the served list, row 2 is a baby shown as preparing and row 3 is the add row that
        // follows the babies.
        assertEquals("备孕中", ((TextView) row(page, 2).findViewById(R.id.person_activity_my_conceive_item_baby_name)).getText().toString());
        assertTrue(Device.texts(row(page, 3)).contains("添加宝宝"));

        // Row 1 can be deleted. Its confirm dialog must appear, and the right-hand button of the
        // select dialog confirms it.
        Device.tap(row(page, 1).findViewById(R.id.person_activity_my_conceive_item_baby_delete));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("确定删除宝宝信息嘛?"));
        device.click("base_select_dialog_select_item_right");

        Backend.Request remove = backend.last("/baby/remove");
        assertNotNull(backend.requests().toString(), remove);
        // Row 1 holds baby 12, and the remove request also carries the saved user id.
        assertTrue(remove.body, remove.body.contains("\"babyId\":12") && remove.body.contains("\"userId\":1001"));
        assertEquals("删除宝宝成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAddsABornBabyAndReturnsItsResult() {
        Activity page = open(BirthStatusEditActivity.class);
        // The confirm button is hidden before any status is chosen.
        assertEquals(View.GONE, page.findViewById(R.id.person_activity_my_conceive_confirm).getVisibility());

        device.click("person_activity_my_conceive_info_status_born");
        assertTrue(device.screen(), device.screen().contains("2.选择出生日期"));
        // What the birthday picker writes on a chosen day.
        ((TextView) page.findViewById(R.id.person_activity_my_conceive_info_birthday_info)).setText("2024-03-05");
        ((EditText) page.findViewById(R.id.person_activity_my_conceive_info_name)).setText("三宝");
        device.click("person_activity_my_conceive_sex_boy_container");
        device.click("person_activity_my_conceive_confirm");

        Backend.Request add = backend.last("/knowledge/baby/addAndSetCurrent");
        assertNotNull(backend.requests().toString(), add);
        // Choosing born sends phase 1, and the boy option sends sex id 0. The new baby is also
        // made the default one.
        assertTrue(add.body, add.body.contains("\"babyName\":\"三宝\"") && add.body.contains("\"phase\":1")
                && add.body.contains("\"babyBirthday\":\"2024-03-05\"") && add.body.contains("\"sexId\":0")
                && add.body.contains("\"setDefaultBaby\":true"));
        assertTrue(page.isFinishing());
        // The edit screen closes and hands result code 10088 to its caller.
        assertEquals(10088, Shadows.shadowOf(page).getResultCode());
    }

    @Test
    public void defaultBabyAndSecondPreparingStatusAreRefusedAndAnotherBabyIsSelected() {
        Activity page = open(MyBirthStatusActivity.class);
        // Row 0 is the app's default baby, so the delete is refused with a toast and no dialog
        // opens.
        Device.tap(row(page, 0).findViewById(R.id.person_activity_my_conceive_item_baby_delete));
        device.settle();
        assertEquals("APP默认宝宝不可删除~", ShadowToast.getTextOfLatestToast());
        assertNull("no confirm dialog", device.dialog());

        // Tapping the row itself, not its delete button, selects baby 12 with birth status 1.
        Device.tap(row(page, 1));
        device.settle();
        Backend.Request select = backend.last("/knowledge/baby/setCurrent");
        assertNotNull(backend.requests().toString(), select);
        assertTrue(select.body, select.body.contains("\"babyId\":12") && select.body.contains("\"birthStatus\":1"));

        Activity edit = open(BirthStatusEditActivity.class);
        device.click("person_activity_my_conceive_info_status_prepare");
        // A preparing baby already exists, so the second one is refused before any request is sent
        // and the screen stays open.
        device.click("person_activity_my_conceive_confirm");
        assertEquals("只能有一个备孕中或怀孕中的状态哦", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/knowledge/baby/prepare/add"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void guestBabyIsKeptOnTheDeviceAndListedWithoutRequests() {
        // An empty token makes the user a guest. The baby is then stored on the device instead of
        // being sent.
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "");
        Activity edit = open(BirthStatusEditActivity.class);
        device.click("person_activity_my_conceive_info_status_pregnant");
        ((TextView) edit.findViewById(R.id.person_activity_my_conceive_info_birthday_info)).setText("2027-05-01");
        ((EditText) edit.findViewById(R.id.person_activity_my_conceive_info_name)).setText("小豆");
        device.click("person_activity_my_conceive_confirm");
        assertEquals(10088, Shadows.shadowOf(edit).getResultCode());
        BabyInfo saved = LoginUtils.getBabyInfo(RuntimeEnvironment.getApplication());
        // The guest baby is saved with id -1000. Choosing pregnant gives phase 0, and the chosen
        // day is stored as the due date.
        assertEquals(-1000L, saved.getBabyId());
        assertEquals(Integer.valueOf(0), saved.getPhase());
        assertEquals("2027-05-01", saved.getDueDate());

        Activity page = open(MyBirthStatusActivity.class);
        assertEquals("小豆", ((TextView) row(page, 0).findViewById(R.id.person_activity_my_conceive_item_baby_name)).getText().toString());
        RecyclerView list = page.findViewById(R.id.person_activity_my_conceive_content_recycler);
        // Three rows means one stored baby, the add row and a notice row, and the list was never
        // requested from the backend.
        assertEquals("baby, add and notice rows", 3, list.getAdapter().getItemCount());
        assertNull(backend.last("/knowledge/baby/list"));
    }
}
