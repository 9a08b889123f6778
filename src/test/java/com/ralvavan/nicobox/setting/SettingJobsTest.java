/*
 * Opens baby-list, baby-edit and account-binding settings by their routes for user 2002 with token
 * "token-user", served from the account folder. The list tests locate rows by the baby name shown.
 * Each delete, edit or bind is then checked through the request the Backend recorded and the toast
 * shown. One test switches the Backend to a temporary folder in the middle of a delete to control
 * the reloaded list. Two tests compare drawn pixel colours to check the selection marks. Taps on
 * the edit screen's sex buttons are spaced past its click window, because a quicker second tap
 * would be dropped.
 */
package com.ralvavan.nicobox.setting;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.setting.baby.edit.NicoBoxBabyEditActivity;
import com.ralvavan.nicobox.setting.baby.list.NicoBoxBabyListActivity;
import com.ralvavan.nicobox.setting.baby.widget.BabyDelDialog;
import com.ralvavan.nicobox.setting.bind.NicoBoxBindWxAndPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Baby and account-binding settings of a logged-in user, opened by their routes after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    private Backend backend;
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/account"));
        AppStart.toMainHome(device);
        // The login is stored after reaching the main home, so the settings screens read user
        // 2002, and requests are expected to carry that id.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 2002L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-user");
    }

    @Test
    public void babyListShowsBabiesKeepsTheDefaultAndDeletesAnother() {
        ARouter.getInstance().build("/nicobox/baby_list").navigation(device.current());
        Activity list = device.settle();
        assertTrue(device.screen(), list instanceof NicoBoxBabyListActivity);
        // Both names come from the account folder's baby list. row returns null for a name not
        // currently shown.
        View first = row(list, "大宝"), second = row(list, "小宝");
        assertNotNull(device.screen(), first);
        assertNotNull(device.screen(), second);

        // The first baby is the default one. Its delete stops at a toast and sends nothing.
        Device.tap(first.findViewById(R.id.tv_delete));
        assertEquals("默认宝宝不可删除~", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/baby/remove"));

        // Deleting a non-default baby first asks for confirmation in a dialog.
        Device.tap(second.findViewById(R.id.tv_delete));
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof BabyDelDialog);
        Device.tap(device.dialog().findViewById(R.id.tvConfirm));
        device.settle();
        Backend.Request removed = backend.last("/baby/remove");
        assertNotNull(backend.requests().toString(), removed);
        // The remove body must name the removed baby's id (12 in the account fixture) and user
        // 2002.
        assertTrue(removed.body, removed.body.contains("12") && removed.body.contains("2002"));
        assertEquals("删除宝宝成功", ShadowToast.getTextOfLatestToast());
    }

    /** The list reloads after a delete: the row then showing a baby without a name shows no old name. */
    @Test
    public void aRowReloadedForABabyWithoutANameShowsNoOldName() throws Exception {
        ARouter.getInstance().build("/nicobox/baby_list").navigation(device.current());
        Activity list = device.settle();
        Device.tap(row(list, "小宝").findViewById(R.id.tv_delete));
        device.settle();
        // Builds a temporary folder that answers remove with the account fixture's answer, and
        // answers the list with two babies, the second with an empty name.
        File data = java.nio.file.Files.createTempDirectory("babies").toFile();
        new File(data, "knowledge/baby").mkdirs();
        new File(data, "baby").mkdirs();
        java.nio.file.Files.copy(new File("src/test/resources/account/baby/remove.json").toPath(), new File(data, "baby/remove.json").toPath());
        java.nio.file.Files.write(new File(data, "knowledge/baby/list.json").toPath(), ("{\"code\":10000,\"data\":{\"currentBabyId\":11,\"babyList\":["
                + "{\"babyId\":11,\"babyName\":\"大宝\",\"phase\":1,\"babyBirthday\":\"2023-01-01\"},"
                + "{\"babyId\":13,\"babyName\":\"\",\"phase\":1,\"babyBirthday\":\"2025-01-01\"}]}}").getBytes("UTF-8"));
        // The Backend is switched only after the confirm dialog is open, so the delete and the
        // reload that follows are answered from this folder.
        backend.serve(data);
        // Confirming removes the baby, after which the list reloads from the server.
        Device.tap(device.dialog().findViewById(R.id.tvConfirm));
        device.settle();

        assertNotNull(backend.requests().toString(), backend.last("/knowledge/baby/list"));
        assertNotNull(device.screen(), row(list, "大宝"));
        // The reloaded row for the nameless baby must not keep the removed baby's name from the
        // row it reuses.
        assertNull(device.screen(), row(list, "小宝"));
    }

    @Test
    public void babyEditFromTheListChecksTheBirthdayAndSavesNameAndGenderToThatBaby() throws Exception {
        ARouter.getInstance().build("/nicobox/baby_list").navigation(device.current());
        // Opens the edit screen from the second baby's row, so the save must target that baby's
        // id.
        Device.tap(row(device.settle(), "小宝").findViewById(R.id.tv_edit));
        Activity edit = device.settle();
        assertTrue(device.screen(), edit instanceof NicoBoxBabyEditActivity);
        TextView birthday = edit.findViewById(R.id.birthdayInfo);
        // The birthday shown comes from the list fixture's entry for this baby.
        assertEquals("2024-06-01", birthday.getText().toString());

        // With an empty birthday the confirm tap stops at a toast, and no update is sent.
        birthday.setText("");
        Device.tap(edit.findViewById(R.id.confirmBtn));
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/baby/update"));

        birthday.setText("2024-06-02");
        ((EditText) edit.findViewById(R.id.nameText)).setText("二宝");
        // Choosing boy here is expected to reach the server as sexId 0.
        Device.tap(edit.findViewById(R.id.sexBoyContainer));
        Thread.sleep(1100); // the button drops a second tap within its click window
        Device.tap(edit.findViewById(R.id.confirmBtn));
        device.settle();
        Backend.Request update = backend.last("/baby/update");
        assertNotNull(backend.requests().toString(), update);
        // The body must carry the new name, the new birthday, sexId 0 and baby id 12, and the
        // screen must finish after saving.
        assertTrue(update.body, update.body.contains("二宝") && update.body.contains("2024-06-02")
                && update.body.contains("\"sexId\":0") && update.body.contains("\"babyId\":12"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theCurrentBabyAndTheChosenSexShowTheirMarks() throws Exception {
        ARouter.getInstance().build("/nicobox/baby_list").navigation(device.current());
        Activity list = device.settle();
        // Both rows show a mark; the current baby's mark is told apart only by its drawn colour.
        View current = row(list, "大宝").findViewById(R.id.iv_select), other = row(list, "小宝").findViewById(R.id.iv_select);
        assertTrue(current.isShown() && other.isShown());
        assertNotEquals("the current baby's mark looks apart", colour(other), colour(current));

        Device.tap(row(list, "小宝").findViewById(R.id.tv_edit));
        Activity edit = device.settle();
        // Records each sex image's colour with girl chosen, then checks that both colours change
        // after switching to boy.
        Device.tap(edit.findViewById(R.id.sexGirlContainer));
        View girl = edit.findViewById(R.id.sexGirlImg), boy = edit.findViewById(R.id.sexBoyImg);
        assertTrue(girl.isShown() && boy.isShown());
        int chosenGirl = colour(girl), boyAside = colour(boy);
        Thread.sleep(1100); // the button drops a second tap within its click window
        Device.tap(edit.findViewById(R.id.sexBoyContainer));
        assertNotEquals("the chosen sex looks apart", colour(girl), chosenGirl);
        assertNotEquals("the chosen sex looks apart", colour(boy), boyAside);
    }

    @Test
    public void bindSettingsShowTheRelatedPhoneAccountOfAWeChatLogin() {
        // Opening the bind settings fetches the account's bind info. The account fixture describes
        // a WeChat login with a related phone, so the phone rows show and the WeChat-change row is
        // gone.
        ARouter.getInstance().build("/nicobox/bindWxAndPhone").navigation(device.current());
        Activity bind = device.settle();
        assertTrue(device.screen(), bind instanceof NicoBoxBindWxAndPhoneActivity);
        assertNotNull(backend.requests().toString(), backend.last("/account/bind/userInfo"));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_bind_wx_and_phone_phone_bind).getVisibility());
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_bind_wx_and_phone_wechat_status).getVisibility());
        assertEquals(View.VISIBLE, bind.findViewById(R.id.rl_bind_wx_and_phone_change_phone_account).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.rl_bind_wx_and_phone_change_wechat_account).getVisibility());
        // The phone number is shown with its middle four digits masked.
        assertEquals("139****2222", ((TextView) bind.findViewById(R.id.tv_bind_wx_and_phone_change_phone_num)).getText().toString());
    }

    /** The colour a picture shows a fifth of the way in from its left, at mid height, as drawn on the screen. */
    private static int colour(View view) {
        // The view must already be laid out with a non-zero size, since Bitmap.createBitmap
        // rejects a zero width or height.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 5, view.getHeight() / 2);
    }

    /** The list row that shows {@code name}. */
    private static View row(Activity a, String name) {
        // Searches only the RecyclerView's attached children, so a row scrolled out of view is not
        // found and the method returns null.
        ViewGroup recycler = a.findViewById(R.id.mRecyclerView);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView tv = recycler.getChildAt(i).findViewById(R.id.tv_name);
            if (tv != null && name.contentEquals(tv.getText())) return recycler.getChildAt(i);
        }
        return null;
    }
}
