/*
 * Opens the fission poster route through open, passing a fission id and name, a hideTimeline flag
 * and, when given, a UserFissionBean parcel. The tests check whether the scan count and timeline
 * rows are visible, that back finishes the activity, and which toast shows when no bean is passed.
 * No backend directory is served in these tests.
 */
package mall.ngmm365.com.content.poster;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 裂变海报 opened by its route with the campaign's poster data, as the course detail's fission buy opens it. */
@RunWith(RobolectricTestRunner.class)
public class FissionPosterTest {
    private final Device device = new Device();

    /**
     * Returns the activity on top after settling, which need not be the poster. A null fission
     * skips withParcelable, so the intent gets no userFission extra at all.
     */
    private Activity open(UserFissionBean fission, boolean hideTimeline) throws Exception {
        Activity home = AppStart.toMainHome(device);
        Postcard postcard = ARouter.getInstance().build("/content/poster").withString("fissionId", "31")
                .withString("fissionName", "邀请好友").withBoolean("hideTimeline", hideTimeline);
        if (fission != null) postcard.withParcelable("userFission", fission);
        postcard.navigation(home);
        device.settle();
        return device.current();
    }

    @Test
    public void posterShowsScanCountAndAllShareWays() throws Exception {
        UserFissionBean fission = new UserFissionBean();
        fission.setHead("http://127.0.0.1/head.png");
        fission.setQrcode("http://127.0.0.1/qr.png");
        fission.setBaseImage("http://127.0.0.1/bg.png");
        // A scan count of 5 must show in the count row. The asserted text keeps the line breaks
        // and padding spaces between 已有, 5 and 人扫码.
        fission.setScanNum(5);
        Activity poster = open(fission, false);

        assertTrue(device.screen(), poster instanceof FissionPosterActivity);
        assertEquals(View.VISIBLE, poster.findViewById(R.id.ll_fission_scan_num).getVisibility());
        assertTrue(device.screen(), device.screen().contains("已有\n   5 \n  人扫码"));
        assertEquals(View.VISIBLE, poster.findViewById(R.id.ll_fission_timeline).getVisibility());
    }

    @Test
    public void unscannedPosterHidesCountAndTimelineWhenAsked() throws Exception {
        UserFissionBean fission = new UserFissionBean();
        // Only the base image is set and the scan count is left unset; with hideTimeline true,
        // both rows must be GONE.
        fission.setBaseImage("http://127.0.0.1/bg.png");
        Activity poster = open(fission, true);

        assertEquals(View.GONE, poster.findViewById(R.id.ll_fission_scan_num).getVisibility());
        assertEquals(View.GONE, poster.findViewById(R.id.ll_fission_timeline).getVisibility());
    }

    @Test
    public void backClosesThePoster() throws Exception {
        UserFissionBean fission = new UserFissionBean();
        fission.setBaseImage("http://127.0.0.1/bg.png");
        Activity poster = open(fission, false);

        Device.tap(poster.findViewById(R.id.iv_back));
        // isFinishing is checked right after the tap, without settling, so the back click must
        // finish the activity at once.
        assertTrue(poster.isFinishing());
    }

    @Test
    public void posterWithoutDataSaysSo() throws Exception {
        // Without a parcel the page has no poster data and shows this toast; the activity left on
        // top is not checked.
        open(null, false);

        assertEquals("海报信息获取失败", ShadowToast.getTextOfLatestToast());
    }
}
