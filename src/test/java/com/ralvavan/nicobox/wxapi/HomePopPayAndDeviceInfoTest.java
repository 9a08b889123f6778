/*
 * Covers three things: the notification guide inside a popup chain on the main home, WeChat's pay
 * answer routed to a payer callback, and the upload of stored device info. The guide test builds a
 * two-link chain whose second link only records that it ran, which shows whether the guide stopped
 * the chain. The pay test installs a fake WeChat package and captures the activity starts the SDK
 * makes. It then replays a cancel answer into the app's pay entry activity. The device-info test
 * seeds database rows before reaching the main home, then polls until the upload is recorded and
 * the uploaded rows are deleted.
 */
package com.ralvavan.nicobox.wxapi;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.greendao.DaoMaster;
import com.dorrotor.base_lib.greendao.DeviceInfoBeanDao;
import com.dorrotor.base_lib.greendao.NgmmDaoHelper;
import com.dorrotor.base_lib.greendao.bean.DeviceInfoBean;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.pop.AbstractPopChain;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.utils.message.NicoBoxNotificationOpenChain;
import com.ralvavan.nicobox.utils.message.NotificationGuideDialog;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main home's notification guide, WeChat's pay answer and the device-info upload of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomePopPayAndDeviceInfoTest {
    private Backend backend;
    private final Device device = new Device();
    /**
     * The Robolectric application, used for system services, the package manager and stored login.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test reaches the main home itself, because the device-info test must seed its rows
        // first.
        backend = Backend.shared().serve(new File("src/test/resources/account"));
    }

    @Test
    public void notificationGuideShowsOnceAWeekAndLeadsToMessageSettings() {
        Activity home = AppStart.toMainHome(device);
        // Notifications are off, so the guide link has a reason to show.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // A one-element array so the anonymous link can record that it ran.
        boolean[] nextChecked = {false};
        // The guide link comes first; the second link only records whether the chain passed the
        // check on to it.
        AbstractPopChain chain = new AbstractPopChain.Builder().chain(new NicoBoxNotificationOpenChain(home))
                .chain(new AbstractPopChain() {
                    @Override
                    public void checkPop() {
                        nextChecked[0] = true;
                    }
                }).build();

        // The first check shows the guide, does not pass on, and stores the time it was shown.
        chain.checkPop();
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof NotificationGuideDialog);
        assertTrue(device.screen(), device.screen().contains("去开启"));
        assertFalse(nextChecked[0]);
        assertTrue(SharePreferenceUtils.getMainHomeNotificationTime() > 0);

        // The guide's button leads to the message settings screen.
        Device.tap(device.dialog().findViewById(R.id.app_dialog_notification_guide_btn));
        Activity settings = device.settle();
        assertTrue(device.screen(), settings.getClass().getSimpleName().contains("MessageSetting"));

        // Because the guide was shown less than a week ago, this check skips it and passes on.
        chain.checkPop();
        assertTrue("within 7 days the next popup checks", nextChecked[0]);
    }

    /** The certificate WeChat is signed with, as the WeChat SDK compares it. */
    private static final String WE_CHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void payEntryHandsWeChatsCancelToThePayer() {
        AppStart.toMainHome(device);
        // WeChat is on the phone, signed with the certificate the SDK checks, so the pay request is sent.
        PackageInfo weChat = new PackageInfo();
        // A fake WeChat package signed with the certificate above and naming a pay entry class in
        // its meta-data, so the SDK's installed-and-signed checks pass and it sends the pay
        // request.
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(WE_CHAT_CERTIFICATE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        // Installed into Robolectric's package manager, where the SDK looks for it.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // Holds the callback's outcome: "paid" on success, or the failure message.
        String[] result = {null};
        // Test values for each field of the pay request.
        WXPayChargeVO charge = new WXPayChargeVO();
        charge.setAppId("wx-test-app");
        charge.setMchId("mch-1");
        charge.setPrePayId("prepay-1");
        charge.setNonceStr("nonce-1");
        charge.setTimeStamp("1700000000");
        charge.setPackageStr("Sign=WXPay");
        charge.setPaySign("sign-1");
        // Starts payment through the WeChat service found by ARouter, with a listener that records
        // the outcome in result.
        ARouter.getInstance().navigation(IWXService.class).pay(new IWXService.PayListener() {
            @Override
            public void paySuccess() {
                result[0] = "paid";
            }

            @Override
            public void payFail(String msg) {
                result[0] = msg;
            }
        }, charge);
        // The request goes to WeChat, which answers that the user cancelled.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // Builds a user-cancel pay answer and packs it into a bundle, as a reply from WeChat would
        // carry it.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // MMessageActV2.send starts the app's pay entry activity with this bundle. Robolectric
        // only records the start, so the intent is taken from the shadow and started on the device
        // by hand.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        device.start(answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token"));

        // The entry turns the cancel code into the failure message "取消支付", passed to payFail.
        assertEquals("取消支付", result[0]);
        // Once it has handled the answer, the entry activity is no longer on top.
        assertFalse(device.screen(), device.current() instanceof WXPayEntryActivity);
    }

    @Test
    public void deviceInfoOfEarlierDaysIsUploadedPerOperatorAndDeleted() throws Exception {
        // Stores the login of user 2002, whose rows are the ones the upload should include.
        LoginUtils.saveUserId(app, 2002L);
        LoginUtils.saveAccessToken(app, "token-user");
        DeviceInfoBeanDao dao = new DaoMaster(new NgmmDaoHelper(app, "ngmm.db").getWritableDb()).newSession().getDeviceInfoBeanDao();
        // Midnight today minus one day gives the start of yesterday, so every seeded row belongs
        // to an earlier day.
        long yesterday = TimeFormatterUtils.getZeroTime(System.currentTimeMillis()) - 86_400_000L;
        // Two rows keyed to user 2002 with different operator codes, and one row keyed to user
        // 3003.
        dao.insert(new DeviceInfoBean("sim+2002+46000+" + yesterday, "1", 3, "4", "46000"));
        dao.insert(new DeviceInfoBean("sim+2002+46002+" + yesterday, "1", 2, "4", "46002"));
        dao.insert(new DeviceInfoBean("brand+3003+other+" + yesterday, "1", 1, "1", "other-user"));

        AppStart.toMainHome(device);
        Backend.Request sent = null;
        // The upload runs in the background after the main home opens, so this polls up to 50
        // times at 100 ms each, about five seconds.
        for (int i = 0; i < 50 && (sent = backend.last("/content/device/info/upload")) == null; i++) {
            device.settle();
            Thread.sleep(100);
        }
        assertNotNull(backend.requests().toString(), sent);
        // The upload carries an operator name and a typeValueCount of 4, and leaves out the row of
        // the other user.
        assertTrue(sent.body, sent.body.contains("中国移动") && sent.body.contains("\"typeValueCount\":4"));
        assertFalse(sent.body, sent.body.contains("other-user"));
        // Deletion also finishes in the background, so this polls until only one row remains.
        for (int i = 0; i < 50 && dao.count() != 1; i++) {
            device.settle();
            Thread.sleep(100);
        }
        assertEquals("only the other user's row stays", 1, dao.count());
    }
}
