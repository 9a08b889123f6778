/*
 * Opens person screens reached from settings over the main home and checks what they show and what
 * they send or save, on Robolectric with a Backend serving a resources folder before every test.
 * Each test builds its own Device, brings the app to the main home with AppStart.toMainHome, then
 * opens its screen through open, which clears any dialog the home left. Assertions read the screen
 * text through device.screen, view state, the local stores the screens write, and the backend's
 * last request per path. webViewIn is also used by PersonRulesTest.
 */
package com.dorrotor.app.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.dorrotor.app.person.bind.BindWxAndPhoneActivity;
import com.dorrotor.app.person.integral.IntegralWebViewActivity;
import com.dorrotor.app.person.other.activity.PersonAboutUsActivity;
import com.dorrotor.app.person.wallet.MyWalletActivity;
import com.dorrotor.app.person.other.activity.PersonClipboardSettingActivity;
import com.dorrotor.app.person.other.activity.PersonEditInformationActivity;
import com.dorrotor.app.person.other.activity.PersonNicknameActivity;
import com.dorrotor.app.person.other.activity.PersonRecommendSwitchActivity;
import com.dorrotor.app.person.other.activity.PersonSystemPermissionSettingActivity;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The person screens that settings opens, each started after the app's own start: about us, the
 * clipboard switch, the recommend switch, and the edit information screen with its nickname page.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonScreensJobTest {

    /**
     * Set before each test, so every test can read the requests its screens sent.
     */
    private Backend backend;

    @Before
    public void serve() throws Exception {
        // Runs before each test, so requests the screens make while they start already reach this
        // folder's answers.
        backend = Backend.shared().serve(new File("src/test/resources/person/person"));
    }

    /** Opens a screen over the main home, once the home's own pop-ups are out of the way. */
    private Activity open(Device device, Class<? extends Activity> screen) {
        // Expects the caller to have brought the app to the main home already; unlike the open in
        // PersonRulesTest, it does not do that itself.
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        return device.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void aboutUsShowsTheAppVersion() {
        Device device = new Device();
        AppStart.toMainHome(device);
        Activity about = open(device, PersonAboutUsActivity.class);
        assertTrue(device.screen(), about instanceof PersonAboutUsActivity);
        assertTrue(device.screen(), device.screen().contains("版本 V "));
    }

    @Test
    public void clipboardSwitchIsClosedOnlyAfterConfirming() {
        Device device = new Device();
        AppStart.toMainHome(device);
        // Stores the switch as on, so the page starts selected and the closing path can be tried.
        DBManager.getInstance().save("ClipBoardSwitch", true);
        Activity page = open(device, PersonClipboardSettingActivity.class);
        assertTrue(page.findViewById(R.id.btn_switch).isSelected());

        // Closing asks for confirmation first; choosing not to close keeps the switch on.
        device.click("btn_switch");
        assertNotNull("closing asks first", device.dialog());
        device.click("btn_not_close");
        assertTrue("kept open", page.findViewById(R.id.btn_switch).isSelected());

        // Confirming closes the switch and writes false to the same key the test set.
        device.click("btn_switch");
        device.click("btn_still_close");
        assertFalse(page.findViewById(R.id.btn_switch).isSelected());
        assertFalse(DBManager.getInstance().getBoolean("ClipBoardSwitch"));

        // Turning the switch back on selects it at once, with no confirmation step.
        device.click("btn_switch");
        assertTrue("opening needs no confirmation", page.findViewById(R.id.btn_switch).isSelected());
    }

    @Test
    public void recommendSwitchTogglesAndIsSaved() {
        Device device = new Device();
        AppStart.toMainHome(device);
        // Reads the stored state first, so the test holds whichever way the switch starts: after
        // one click, both the label and the stored value must flip.
        boolean before = SharePreferenceUtils.getPersonRecommendSwitchStatus();
        open(device, PersonRecommendSwitchActivity.class);
        assertTrue(device.screen(), device.screen().contains(before ? "已开启" : "已关闭"));
        device.click("btn_switch");
        assertTrue(device.screen(), device.screen().contains(before ? "已关闭" : "已开启"));
        assertEquals(!before, SharePreferenceUtils.getPersonRecommendSwitchStatus());
    }

    @Test
    public void editInformationShowsTheProfileAndSavesANewNickname() throws Exception {
        Device device = new Device();
        AppStart.toMainHome(device);
        // User 1001 is the user whose detail request is checked below, and the body carries that
        // id both as the current user and as follow.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);

        open(device, PersonEditInformationActivity.class);
        String screen = device.screen();
        assertTrue(screen, screen.contains("糖糖妈妈") && screen.contains("爱读绘本"));
        assertTrue(screen, screen.contains("昵称") && screen.contains("个人简介"));
        Backend.Request detail = backend.last("/personal/detail");
        assertTrue(detail.body, detail.body.contains("\"currentUserId\":1001") && detail.body.contains("\"follow\":1001"));

        // Clicking the nickname row returns the activity it starts, which opens with the profile's
        // nickname already filled in.
        Activity nickname = device.click("rl_person_edit_nickname");
        assertTrue(device.screen(), nickname instanceof PersonNicknameActivity);
        EditText field = nickname.findViewById(R.id.ejet_person_nickname);
        assertEquals("糖糖妈妈", field.getText().toString());
        field.setText("小糖");
        ((PersonNicknameActivity) nickname).saveSignature();
        // Settling lets the edit request reach the backend; a successful answer stores the new
        // nickname and finishes the page.
        device.settle();

        Backend.Request edit = backend.last("/user/edit");
        // Puts all recorded requests in the failure message, so a missing edit call shows what was
        // sent instead.
        assertNotNull(backend.requests().toString(), edit);
        assertTrue(edit.body, edit.body.contains("\"userName\":\"小糖\""));
        assertEquals("小糖", LoginUtils.getUserNickname());
        assertTrue(nickname.isFinishing());
    }

    @Test
    public void systemPermissionsShowEachGrant() {
        Device device = new Device();
        AppStart.toMainHome(device);
        // Only the camera is granted, so the screen must show both an enabled label and a
        // go-to-settings label.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        open(device, PersonSystemPermissionSettingActivity.class);
        String screen = device.screen();
        assertTrue(screen, screen.contains("允许年糕盒子访问相机") && screen.contains("允许年糕盒子访问日历"));
        assertTrue(screen, screen.contains("已开启") && screen.contains("去设置"));
        assertFalse("no floating window row in this app", screen.contains("悬浮窗"));
    }

    /** The first web view under a view. */
    static WebView webViewIn(View view) {
        // Searches depth-first in child order: the view itself first, then each child's subtree.
        // It returns null when nothing is found, including for a view that is neither a web view
        // nor a group.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void integralPageLoadsItsUrl() {
        Device device = new Device();
        AppStart.toMainHome(device);
        // Starts the page directly instead of through open, so the URL extra can be added to the
        // intent.
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), IntegralWebViewActivity.class)
                .putExtra("url", "https://m.app-site.example/integral/index"));
        WebView web = webViewIn(page.getWindow().getDecorView());
        assertNotNull(device.screen(), web);
        String loaded = Shadows.shadowOf(web).getLastLoadedUrl();
        // endsWith accepts any start of the URL, but the loaded URL must end at that path with
        // nothing appended.
        assertTrue(loaded, loaded.endsWith("/integral/index"));
    }

    @Test
    public void walletShowsTheBalanceAndTheEntriesOfTheUser() {
        Device device = new Device();
        AppStart.toMainHome(device);
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        open(device, MyWalletActivity.class);
        String screen = device.screen();
        // 123.45 is the balance, and + 19.9 is the amount of a rebate entry in the served answers.
        assertTrue(screen, screen.contains("123.45"));
        assertTrue(screen, screen.contains("邀请返利") && screen.contains("+ 19.9"));
        Backend.Request info = backend.last("/rebate/account/info");
        assertTrue(info.body, info.body.contains("\"userId\":1001"));
        Backend.Request list = backend.last("/rebate/account/list");
        // The list asks for the first page of ten entries.
        assertTrue(list.body, list.body.contains("\"pageNumber\":1") && list.body.contains("\"pageSize\":10"));
    }

    @Test
    public void accountSettingsShowThePhoneOfAPhoneLogin() {
        Device device = new Device();
        AppStart.toMainHome(device);
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        Activity page = open(device, BindWxAndPhoneActivity.class);
        // The phone is shown with its middle four digits replaced by stars.
        assertTrue(device.screen(), device.screen().contains("138****0000"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_bind_wx_and_phone_phone_num).getVisibility());
        Backend.Request query = backend.last("/account/bind/userInfo");
        // Checks only that the id appears somewhere in the body.
        assertTrue(query.body, query.body.contains("1001"));
    }
}
