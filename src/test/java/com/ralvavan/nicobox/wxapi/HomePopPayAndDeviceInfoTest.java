package com.ralvavan.nicobox.wxapi;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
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
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/p3"));
    }

    @Test
    public void notificationGuideShowsOnceAWeekAndLeadsToMessageSettings() {
        Activity home = AppStart.toMainHome(device);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        boolean[] nextChecked = {false};
        AbstractPopChain chain = new AbstractPopChain.Builder().chain(new NicoBoxNotificationOpenChain(home))
                .chain(new AbstractPopChain() {
                    @Override
                    public void checkPop() {
                        nextChecked[0] = true;
                    }
                }).build();

        chain.checkPop();
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof NotificationGuideDialog);
        assertTrue(device.screen(), device.screen().contains("去开启"));
        assertFalse(nextChecked[0]);
        assertTrue(SharePreferenceUtils.getMainHomeNotificationTime() > 0);

        Device.tap(device.dialog().findViewById(R.id.app_dialog_notification_guide_btn));
        Activity settings = device.settle();
        assertTrue(device.screen(), settings.getClass().getSimpleName().contains("MessageSetting"));

        chain.checkPop();
        assertTrue("within 7 days the next popup checks", nextChecked[0]);
    }

    @Test
    public void payEntryHandsWeChatsCancelToThePayer() {
        AppStart.toMainHome(device);
        String[] result = {null};
        WXPayChargeVO charge = new WXPayChargeVO();
        charge.setAppId("wx-test-app");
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

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        device.start(answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token"));

        assertEquals("取消支付", result[0]);
        assertFalse(device.screen(), device.current() instanceof WXPayEntryActivity);
    }

    @Test
    public void deviceInfoOfEarlierDaysIsUploadedPerOperatorAndDeleted() throws Exception {
        LoginUtils.saveUserId(app, 2002L);
        LoginUtils.saveAccessToken(app, "token-user");
        DeviceInfoBeanDao dao = new DaoMaster(new NgmmDaoHelper(app, "ngmm.db").getWritableDb()).newSession().getDeviceInfoBeanDao();
        long yesterday = TimeFormatterUtils.getZeroTime(System.currentTimeMillis()) - 86_400_000L;
        dao.insert(new DeviceInfoBean("sim+2002+46000+" + yesterday, "1", 3, "4", "46000"));
        dao.insert(new DeviceInfoBean("sim+2002+46002+" + yesterday, "1", 2, "4", "46002"));
        dao.insert(new DeviceInfoBean("brand+3003+other+" + yesterday, "1", 1, "1", "other-user"));

        AppStart.toMainHome(device);
        Backend.Request sent = null;
        for (int i = 0; i < 50 && (sent = backend.last("/content/device/info/upload")) == null; i++) {
            device.settle();
            Thread.sleep(100);
        }
        assertNotNull(backend.requests().toString(), sent);
        assertTrue(sent.body, sent.body.contains("中国移动") && sent.body.contains("\"typeValueCount\":4"));
        assertFalse(sent.body, sent.body.contains("other-user"));
        for (int i = 0; i < 50 && dao.count() != 1; i++) {
            device.settle();
            Thread.sleep(100);
        }
        assertEquals("only the other user's row stays", 1, dao.count());
    }
}
