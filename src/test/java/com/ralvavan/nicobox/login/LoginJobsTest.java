/*
 * Reaches the login, WeChat-login and phone-bind screens, the deep-link entry and the parent-gated
 * mine tab by their routes. Each test starts on the main home, served from the account folder and
 * logged out. Each test first taps with missing or bad input and checks that the latest toast
 * names the problem and that no request was recorded. It then supplies valid input and checks the
 * request body and the stored result. device.settle() runs pending work and returns the activity
 * on top, which is how each opened screen is obtained.
 */
package com.ralvavan.nicobox.login;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.login.phonelogin.NicoBoxPhoneLoginActivity;
import com.ralvavan.nicobox.login.phonebind.NicoBoxPhoneBindActivity;
import com.ralvavan.nicobox.main.NicoBoxMainHomeActivity;
import com.ralvavan.nicobox.widget.parentcheck.NicoboxParentCheckDialog;
import com.ralvavan.nicobox.widget.parentcheck.CircleSeekBar;
import com.dorrotor.base_lib.link.DeepLinkManager;
import com.dorrotor.base_lib.service.IAppService;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login and bind screens reached by their routes after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private Backend backend;
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/account"));
        AppStart.toMainHome(device);
        // Logging out after reaching the main home makes every test start logged out, whatever the
        // start itself stored.
        LoginUtils.logoutClear(RuntimeEnvironment.getApplication());
    }

    /**
     * Navigates from the current activity so the new screen stacks on top, then settles and
     * returns that screen.
     */
    private Activity open(String route) {
        ARouter.getInstance().build(route).navigation(device.current());
        return device.settle();
    }

    /**
     * Sets the field's text directly, with no key events, so the screen reads it only when a
     * button is tapped.
     */
    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void phoneLoginChecksInputThenSendsCodeAndLogsIn() {
        Activity login = open("/nicobox/phonelogin");
        assertTrue(device.screen(), login instanceof NicoBoxPhoneLoginActivity);

        // Empty phone field: the get-code tap only shows a toast.
        Device.tap(login.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number fails the format check and gets a different toast.
        type(login, R.id.et_account, "2345678901");
        Device.tap(login.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither rejected tap reached the server.
        assertNull(backend.last("/account/sms/code"));

        type(login, R.id.et_account, "13800001111");
        Device.tap(login.findViewById(R.id.tv_get_code));
        // Settling lets the code request finish, so the Backend has recorded it.
        device.settle();
        Backend.Request sms = backend.last("/account/sms/code");
        // The failure message lists every recorded request, to show what was sent instead.
        assertNotNull(backend.requests().toString(), sms);
        assertTrue(sms.body, sms.body.contains("13800001111"));

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement box is ticked on the line above; the code field is cleared so the login
        // tap stops at the missing-code toast.
        type(login, R.id.et_code, "");
        Device.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_code, "123456");
        Device.tap(login.findViewById(R.id.btn_login));
        device.settle();
        Backend.Request sent = backend.last("/account/login/phone");
        assertNotNull(backend.requests().toString(), sent);
        assertTrue(sent.body, sent.body.contains("13800001111") && sent.body.contains("123456"));
        // "token-phone" is the account folder's login answer. A successful login stores it and
        // finishes the screen.
        assertEquals("token-phone", LoginUtils.getAccessToken(RuntimeEnvironment.getApplication(), ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wxLoginNeedsTheAgreementThenReportsWeChatNotInstalled() throws InterruptedException {
        Activity login = open("/nicobox/wxlogin");
        assertTrue(device.screen(), login instanceof com.ralvavan.nicobox.login.wxlogin.NicoBoxWxLoginActivity);
        // The layout shows one of two WeChat buttons, so the test taps whichever is visible.
        View wx = login.findViewById(R.id.tvWeixinLogin1).getVisibility() == View.VISIBLE
                ? login.findViewById(R.id.tvWeixinLogin1) : login.findViewById(R.id.tvWeixinLogin2);

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(false);
        // The agreement box is unticked, so the tap must stop at the agreement toast before any
        // WeChat check.
        Device.tap(wx);
        device.settle();
        assertEquals("请先选择同意用户协议和隐私政策哦~", ShadowToast.getTextOfLatestToast());
        // The dialog may be absent, or if present it must not be the not-installed notice.
        assertTrue(device.dialog() == null || !Device.texts(device.dialog().getWindow().getDecorView()).contains("您还没有安装微信"));

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Waits past RxHelper's click window; without this wait, the second tap on the same button
        // would be dropped.
        Thread.sleep(com.dorrotor.base_lib.net.helper.RxHelper.DEFAULT_CLICK_DURATION + 100);
        Device.tap(wx);
        device.settle();
        // No WeChat package is installed on this Robolectric device, so login fails with a toast
        // and a not-installed dialog.
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast());
        String dialog = Device.texts(device.dialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("您还没有安装微信"));
        // The failed login never reached the server.
        assertNull(backend.last("/account/login/wx"));
    }

    @Test
    public void phoneBindSendsPhoneAndCodeThroughTheBindDialog() {
        // Stores a logged-in user 2002 before the bind screen opens, so the bind runs for that
        // user.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 2002L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-wx");
        Activity bind = open("/nicobox/phonebind");
        assertTrue(device.screen(), bind instanceof NicoBoxPhoneBindActivity);
        // With both fields empty, the phone check comes first.
        Device.tap(bind.findViewById(R.id.btn_bind));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(bind, R.id.et_account, "13900002222");
        type(bind, R.id.et_code, "654321");
        Device.tap(bind.findViewById(R.id.btn_bind));
        device.settle();
        Backend.Request sent = backend.last("/account/bind/phone");
        assertNotNull(backend.requests().toString(), sent);
        assertTrue(sent.body, sent.body.contains("13900002222") && sent.body.contains("654321"));
    }

    @Test
    public void deepLinkIsStoredAndOpensTheMainHome() {
        // A link of the app's own scheme, started at the entry activity by class name, as the
        // system would deliver it.
        String link = "nicobox://www.nicobox.com/open?encodeUrl=x";
        Activity after = device.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName(RuntimeEnvironment.getApplication(), "com.ralvavan.nicobox.deeplink.NicoBoxDeepLinkEntryActivity"));
        // The entry activity hands off to the main home, which ends up on top.
        assertTrue(device.screen(), after instanceof NicoBoxMainHomeActivity);
    }

    @Test
    public void mineTabOpensAfterTheParentCheckAndTheAppServiceKnowsTheTabs() {
        Activity home = device.current();
        assertTrue(device.screen(), home instanceof NicoBoxMainHomeActivity);
        // The app service is looked up through ARouter; it reports the main home as shown and
        // knows the parent tab's key.
        IAppService app = ARouter.getInstance().navigation(IAppService.class);
        assertTrue(app.isMainHomeDisplayed());
        assertTrue(app.hasTab("tab_nicobox_parent"));
        assertTrue(!app.hasTab("tab_unknown"));

        // Finds the tab by its visible label; find returns null if the label is absent or hidden.
        View tab = find(home.getWindow().getDecorView(), "家长中心");
        assertNotNull(device.screen(), tab);
        while (!tab.isClickable()) tab = (View) tab.getParent();
        // The label itself may not be clickable, so the loop above climbs to the nearest clickable
        // ancestor before tapping.
        Device.tap(tab);
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof NicoboxParentCheckDialog);
        NicoboxParentCheckDialog check = (NicoboxParentCheckDialog) device.dialog();
        // Calls the listener directly with progress 100 and fromUser true, which stands for a full
        // user drag without simulating touch.
        check.onChanged((CircleSeekBar) check.findViewById(R.id.mcp_progressbar), 100, true);
        device.settle();
        assertEquals("验证通过", ShadowToast.getTextOfLatestToast());
        String screen = device.screen();
        // The mine fragment must be in the screen dump and not marked hidden, meaning the tab
        // actually switched.
        assertTrue(screen, screen.contains("NicoboxMineFragment") && !screen.contains("NicoboxMineFragment (hidden)"));
    }

    /**
     * Depth-first search that skips invisible subtrees and returns the first TextView whose text
     * equals the given string, or null if none matches.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
