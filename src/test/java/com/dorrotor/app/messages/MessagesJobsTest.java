package com.dorrotor.app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.app.messages.wealth.MessageWealthActivity;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import host.Backend;
import host.Device;

/**
 * The message centre reached by its route after the app's start: the asset summary it shows,
 * the asset list it opens, the read-all request sent from there, and its customer service row.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    private final Device device = new Device();

    /** The centre opened by its route after the app's start. */
    private Activity centre() {
        // A user who agreed to the privacy terms before: the splash goes on to the main home.
        DBManager.getInstance().save("nicobox_user_privacy_has_show_dialog", true);
        BaseApplication.get().isUserPrivacyAgree = true;
        device.start(new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        ARouter.getInstance().build("/messages/center").navigation(device.current());
        return device.settle();
    }

    @Test
    public void centreShowsAssetSummaryAndWealthListClearsUnread() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/person/messages"));
        centre();
        String centre = device.screen();
        assertTrue(centre, centre.contains("MessageCenterActivity"));
        assertTrue(centre, centre.contains("您的优惠券即将过期"));
        // 12 unread messages show as "9+" on the one-digit badge
        assertTrue(centre, centre.contains("9+"));

        // The main home's warning that this build is not the official one stays behind, so taps go
        // straight to the screen's views.
        Device.tap(device.current().findViewById(R.id.messages_activity_center_wealth));
        Activity wealth = device.settle();
        assertTrue(wealth instanceof MessageWealthActivity);
        String list = device.screen();
        assertTrue(list, list.contains("优惠券过期提醒"));
        assertTrue(list, list.contains("满100减20的优惠券明天过期"));
        assertTrue(list, list.contains("账户收入提醒"));

        Device.tap(wealth.findViewById(R.id.messages_common_title_setting));
        device.settle();
        Backend.Request read = backend.last("/content/user/asset/message/UpdateRead");
        assertNotNull(backend.requests().toString(), read);
        assertEquals("{\"setReadAll\":true}", read.body);
    }

    @Test
    public void retryAfterAFailedReloadShowsEachAssetMessageOnce() throws Exception {
        File messages = new File("src/test/resources/person/messages");
        Backend backend = Backend.shared().serve(messages);
        Device.tap(centre().findViewById(R.id.messages_activity_center_wealth));
        Activity wealth = device.settle();
        // Read-all goes through, but the list it reloads does not come.
        File down = Files.createTempDirectory("wealth").toFile();
        File read = new File(down, "content/user/asset/message/UpdateRead.json");
        read.getParentFile().mkdirs();
        Files.copy(new File(messages, "content/user/asset/message/UpdateRead.json").toPath(), read.toPath());
        backend.serve(down);
        Device.tap(wealth.findViewById(R.id.messages_common_title_setting));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("重新加载"));

        backend.serve(messages);
        Device.tap(Device.find(wealth.getWindow().getDecorView(), "重新加载"));
        device.settle();
        String list = device.screen();
        // the coupon row once, not again below the income row
        assertEquals(list, 1, list.split("优惠券过期提醒", -1).length - 1);
    }

    @Test
    public void customerServiceRowStartsTheCustomerService() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/messages"));
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        Device.tap(centre().findViewById(R.id.messages_activity_center_customer));
        device.settle();
        // The service starts up on the first tap, showing its loading dialog.
        assertTrue(device.screen(), device.screen().contains("客服页面启动中..."));
    }
}
