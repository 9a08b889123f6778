/*
 * Builds the me micro page as a fragment on the main home for a stored user and checks that it
 * opens a MemberMonthlyRemindDialog. The dialog must show the greeting and the month's coupon
 * amount from the monthlyremind answers.
 */
package com.ralvavan.niangaomama.micropage.component.member;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertTrue;

/** The me page of a member whose rights are new this month reminds them once of the month's coupon amount. */
@RunWith(RobolectricTestRunner.class)
public class MemberMonthlyRemindDialogTest {

    @Test
    public void mePageRemindsAMemberOfThisMonthsCouponAmount() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/monthlyremind"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // Any dialog left on the main home is dismissed first, so device.dialog() below can only
        // be one the me page opened.
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        // User id 1002 and its token are saved before the fragment is built, so the page starts
        // with them in place.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1002L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1002");

        // The route yields a Fragment instead of starting an activity; commitNow adds it to the
        // content view at once, before settle runs its pending work.
        Fragment page = (Fragment) ARouter.getInstance().build("/person/meMicro").navigation(home);
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        device.settle();
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof MemberMonthlyRemindDialog);
        // Texts are read from the dialog's own window, not from the activity screen.
        String shown = Device.texts(device.dialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("尊敬的黑卡会员") && shown.contains("本月300元月专享券额度已下发"));
    }
}
