/*
 * Checks the me page fragment of a logged-in user on Robolectric: what it shows, where its entries
 * lead, and its member renew dialog, including after the hosting screen is rebuilt. openMePage
 * serves the me folder, brings the app to the main home, stores user 1001 with a token, and adds a
 * new PersonMeFragment to the content area of a plain AppCompatActivity, so every test starts from
 * the same setup. Tests then read the page's texts, tap its views, settle, and check the screen on
 * top, the dialog found by its tag and the extras handed on.
 */
package com.dorrotor.app.person.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.dorrotor.app.person.member.MemberReNewBottomDialog;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.pay.cashier.PayCashierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The me page (/person/me) of a logged-in user, on the data of the backend stand-in. Its route
 * group is not built yet, so the page is put on a screen of its own over the main home, as the route would hand it over.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonMeJobTest {

    /**
     * A new instance per test method gives each test its own Device.
     */
    private final Device device = new Device();

    private PersonMeFragment openMePage() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/me"));
        AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        // The login is saved after the home is up but before the page is added, so the page's own
        // requests go out as user 1001.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        AppCompatActivity screen = (AppCompatActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        PersonMeFragment page = new PersonMeFragment();
        // commitNow adds the page at once, so its view exists when settle runs and when the caller
        // gets it back.
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        device.settle();
        return page;
    }

    @Test
    public void showsTheAccountCountsAndConfiguredEntries() throws Exception {
        PersonMeFragment page = openMePage();
        // What the user reads scrolling the page from its top (the header folds away) to its end.
        RecyclerView list = page.requireView().findViewById(R.id.rv_list);
        // The top is read while the header is still open. Then the header is collapsed without
        // animation, as scrolling down would do, before the list is stepped through.
        String top = Device.texts(page.requireView());
        ((AppBarLayout) page.requireView().findViewById(R.id.layout_appbar)).setExpanded(false, false);
        StringBuilder read = new StringBuilder(top);
        // Scrolls to each position and appends the text then visible, so rows the list only shows
        // near the screen are read too. Repeated text does no harm to the contains checks.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            device.settle();
            read.append(Device.texts(page.requireView()));
        }
        String shown = read.toString();
        assertTrue(shown, shown.contains("糖糖妈妈"));
        // The cart count appears as 99+, and the coupon count is 3.
        assertTrue(shown, shown.contains("购物车 99+") && shown.contains("优惠券 3"));
        // The configured entries: the new user one with its own title, course with the type's
        // title, feedback with the server's title; the renew bar of the member.
        assertTrue(shown, shown.contains("新人礼包") && shown.contains("领100元券"));
        assertTrue(shown, shown.contains("我的课程") && shown.contains("帮助与反馈"));
        assertTrue(shown, shown.contains("续费立减50元") && shown.contains("2030.01.01到期"));
        assertTrue(Backend.shared().last("/personal/detail").body.contains("\"currentUserId\":1001"));
    }

    @Test
    public void anEntryWithALinkOpensItsPage() throws Exception {
        PersonMeFragment page = openMePage();
        View newUser = find(page.requireView(), "新人礼包");
        // Climbs from the matching text up to the entry's root item view, which is the view that
        // takes the tap.
        while (newUser.getId() != R.id.ll_person_fragment_me_component_item_root) {
            newUser = (View) newUser.getParent();
        }
        // Brings the whole entry on screen before tapping it.
        newUser.requestRectangleOnScreen(new Rect(0, 0, newUser.getWidth(), newUser.getHeight()), true);
        device.settle();
        Device.tap(newUser);
        Activity web = device.settle();
        assertTrue(device.screen(), web instanceof NormalWebViewActivity);
        // The link of the tapped entry is handed to the web screen as its url extra.
        assertEquals("https://m.app-site.example/newuser", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void theRenewBarOpensTheRenewDialogWithItsTrade() throws Exception {
        PersonMeFragment page = openMePage();
        Device.tap(page.requireView().findViewById(R.id.tv_renew));
        device.settle();
        // The dialog is looked up by its tag in the hosting activity's fragment manager.
        Fragment dialog = page.requireActivity().getSupportFragmentManager().findFragmentByTag("MemberReNewBottomDialog");
        assertNotNull(dialog);
        // The trade's order number is 880001; the cashier later receives the same number as
        // tradeId.
        assertEquals(880001L, ((MemberReNewBottomDialog) dialog).mMemberTrade.getOrderNo());
        String shown = Device.texts(dialog.requireView());
        assertTrue(shown, shown.contains("会员已累计为你节省12元") && shown.contains("¥149/年"));
    }

    @Test
    public void theRenewDialogComesBackWhenTheScreenIsBuiltAnewAndStillRenews() throws Exception {
        PersonMeFragment page = openMePage();
        Device.tap(page.requireView().findViewById(R.id.tv_renew));
        device.settle();

        // as after a turn of the phone: the screen is built anew from its saved state
        page.requireActivity().recreate();
        // settle returns the rebuilt activity on top. The dialog must have been restored into its
        // fragment manager under the same tag and still be attached.
        AppCompatActivity screen = (AppCompatActivity) device.settle();
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("MemberReNewBottomDialog");
        assertNotNull(dialog);
        assertTrue(dialog.isAdded());
        // Ticks the agreement, then taps renew on the restored dialog.
        Device.tap(dialog.requireView().findViewById(R.id.rel_agree));
        Device.tap(dialog.requireView().findViewById(R.id.lin_renew));
        Activity cashier = device.settle();
        assertTrue(String.valueOf(cashier), cashier instanceof PayCashierActivity);
        // getLongExtra falls back to 0 when the extra is missing, so a cashier started without the
        // trade fails this check.
        assertEquals(880001L, cashier.getIntent().getLongExtra("tradeId", 0));
    }

    private static View find(View root, String text) {
        // contentEquals compares against the CharSequence of the text, so styled text with the
        // same characters also matches. The search is depth-first and returns the first match.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
