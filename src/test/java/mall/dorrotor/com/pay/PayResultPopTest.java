/*
 * Builds a two-link pop-up chain: a BuyOrReMemberGuideChain for a trade id, followed by a link
 * that only records in nextChecked that it was reached. checkPop starts at the guide link, and
 * after settling each test checks the request sent to GUIDE_PATH, whether a fragment tagged
 * "BuyOrReMemberGuideChain" is in the activity, and whether the chain moved on. The folder being
 * served decides the answer: guide, noguide, or empty.
 */
package mall.dorrotor.com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import org.junit.Before;
import com.ralvavan.nicobox.AppStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.pay.result2.pop.buyOrReMemberGuide.BuyOrReMemberGuideChain;

/**
 * The payment result's member guide step: it asks the backend for the guide of the trade and shows
 * the guide picture, or hands on to the next step of the pop-up chain.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultPopTest {

    /**
     * The request path that asks for a trade's member guide.
     */
    private static final String GUIDE_PATH = "/member/subscribe/success/info";

    private Device device;
    private FragmentActivity activity;
    /**
     * Set to true only when the chain reaches its second link; chainFor clears it for each new
     * chain.
     */
    private boolean nextChecked;

    @Before
    public void startApp() throws Exception {
        // The empty folder answers the home screen's start-up; each test serves its own folder
        // before checkPop.
        Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        device = new Device();
        activity = (FragmentActivity) AppStart.toMainHome(device);
    }

    /**
     * Clears nextChecked and builds the links in the order of the chain calls, so the guide link
     * runs first and the recording link only runs if the guide hands on.
     */
    private AbstractPopChain chainFor(Long tradeId) {
        nextChecked = false;
        return new AbstractPopChain.Builder()
                .chain(new BuyOrReMemberGuideChain(activity, tradeId))
                .chain(new AbstractPopChain() {
                    @Override
                    public void checkPop() {
                        nextChecked = true;
                    }
                })
                .build();
    }

    /**
     * Returns null when no guide fragment is in the activity's fragment manager.
     */
    private Fragment guide() {
        return activity.getSupportFragmentManager().findFragmentByTag("BuyOrReMemberGuideChain");
    }

    @Test
    public void guideOfTheTradeIsShownAndEndsTheChain() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/followread-pay/guide"));
        chainFor(123L).checkPop();
        device.settle();

        // The body sends the trade id as orderNo, here 123.
        Backend.Request request = backend.last(GUIDE_PATH);
        assertNotNull(backend.requests().toString(), request);
        assertEquals("{\"orderNo\":123}", request.body);
        assertNotNull("guide dialog shown", guide());
        assertTrue(guide().isAdded());
        // A guide that is shown ends the chain, so the second link is never reached.
        assertEquals(false, nextChecked);
    }

    @Test
    public void theGuideComesBackWhenTheScreenIsBuiltAnewAndCloses() throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/guide"));
        // A plain AppCompatActivity is started to host the guide, and it replaces the home screen
        // as the test's activity.
        activity = (FragmentActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        chainFor(123L).checkPop();
        device.settle();
        assertNotNull("guide dialog shown", guide());

        // as after a turn of the phone: the screen is built anew from its saved state
        activity.recreate();
        // device.settle() returns the rebuilt activity, so the field is updated and guide() looks
        // in the new activity's fragment manager.
        activity = (FragmentActivity) device.settle();
        assertNotNull("guide dialog restored", guide());
        assertTrue(guide().isAdded());
        // Tapping iv_close removes the restored guide, and guide() then returns null.
        Device.tap(guide().requireView().findViewById(R.id.iv_close));
        device.settle();
        assertNull(guide());
    }

    @Test
    public void noTradeNoPictureOrFailedRequestHandOn() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/followread-pay/guide"));
        // Trade id 0 hands on at once, and no guide request is sent.
        chainFor(0L).checkPop();
        device.settle();
        assertTrue(nextChecked);
        assertNull(backend.last(GUIDE_PATH));

        // A null trade id also hands on.
        chainFor(null).checkPop();
        device.settle();
        assertTrue(nextChecked);

        // The noguide folder answers with an empty picture, so the chain hands on and no dialog is
        // added.
        Backend.shared().serve(new File("src/test/resources/followread-pay/noguide"));
        chainFor(5L).checkPop();
        device.settle();
        assertTrue("empty picture hands on", nextChecked);
        assertNull(guide());

        // The empty folder has no guide answer, so the request fails and the chain hands on.
        Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        chainFor(6L).checkPop();
        device.settle();
        assertTrue("failed request hands on", nextChecked);
        assertNull(guide());
    }
}
