/*
 * Tests MemberCouponPopChain as the first link of a two-link pop-up chain whose second link only
 * records that it was reached. updateShowSaveAmountPopup sets up whether the coupon pop-up is due
 * before checkPop runs. A due pop-up shows a MemberCouponDialog and stops the chain. One that is
 * not due passes on to the next link without requesting the coupon acquire path.
 */
package com.dorrotor.app.person.pop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dorrotor.app.person.pop.membercoupon.MemberCouponDialog;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.niangaomama.pop.AbstractPopChain;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The member's monthly coupon pop-up in the chain of pop-ups: it shows once it is due, and
 * otherwise hands over to the next pop-up without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCouponPopTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own Device and nextChecked
     * starts out false.
     */
    private final Device device = new Device();
    private boolean nextChecked;

    /**
     * The anonymous second link only sets nextChecked, which lets the tests see whether the chain
     * moved past the coupon link.
     */
    private AbstractPopChain chain(Activity home) {
        return new AbstractPopChain.Builder()
                .chain(new MemberCouponPopChain(home, 7))
                .chain(new AbstractPopChain() {
                    @Override
                    public void checkPop() {
                        nextChecked = true;
                    }
                }).build();
    }

    private Activity home() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/membercoupon"));
        Activity home = AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        return home;
    }

    @Test
    public void aDuePopUpShowsTheCouponsOnceWithEqualOnesCounted() throws Exception {
        Activity home = home();
        // Called with 1 and then 0. The first test expects the pop-up to be due after this pair,
        // while the second test's single call with 0 leaves it not due.
        MemberCouponPopChain.Companion.updateShowSaveAmountPopup(1);
        MemberCouponPopChain.Companion.updateShowSaveAmountPopup(0);
        chain(home).checkPop();
        device.settle();
        Dialog dialog = device.dialog();
        assertTrue(String.valueOf(dialog), dialog instanceof MemberCouponDialog);
        String shown = Device.texts(dialog.getWindow().getDecorView());
        // "X 2" shows that two equal coupons are counted on one row with a quantity.
        assertTrue(shown, shown.contains("¥30") && shown.contains("X 2") && shown.contains("满¥199可用"));
        assertFalse("the shown pop-up ends the chain", nextChecked);
        // Showing the pop-up is expected to clear the stored show flag.
        assertFalse("shown once", SharePreferenceUtils.Member.getShowMemberCoupon());
    }

    @Test
    public void aPopUpThatIsNotDueHandsOverWithoutARequest() throws Exception {
        Activity home = home();
        MemberCouponPopChain.Companion.updateShowSaveAmountPopup(0);
        chain(home).checkPop();
        device.settle();
        assertTrue(nextChecked);
        // last returns null here, meaning the coupon acquire path was never requested.
        assertNull(Backend.shared().last("/card/member/monthCoupon/acquire"));
    }
}
