/*
 * Drives the input checks of the person screens on Robolectric and checks their toasts, what was
 * or was not sent to a Backend serving a resources folder, and the stored login data. Each test
 * serves its own folder with Backend.shared().serve, builds a fresh Device and opens its screen
 * through open, which first brings the app to the main home and clears any dialog there. Checks
 * read the latest toast, the backend's last request to a path, and view state after device.settle
 * has let queued work run.
 */
package com.dorrotor.app.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.integral.IntegralWebViewActivity;
import com.dorrotor.app.person.other.activity.PersonNicknameActivity;
import com.dorrotor.app.person.other.activity.PersonSignatureActivity;
import com.dorrotor.app.person.other.activity.accountcancel.PersonAccountCancelReasonActivity;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The checks the person screens make before they send anything: the nickname's length and a
 * refused edit, the signature's length, and the account cancel reason that must be chosen (and
 * written, for "其他原因").
 */
@RunWith(RobolectricTestRunner.class)
public class PersonRulesTest {

    /**
     * Brings the app to its main home first, so the screen starts over it as after a normal
     * launch, and dismisses the dialog the home may show so it cannot cover the screen. setClass
     * returns the same intent, so the extras the caller put on it are kept when the screen starts.
     */
    private Activity open(Device device, Class<? extends Activity> screen, Intent extras) throws Exception {
        AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        return device.start(extras.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void nicknameIsCheckedAndARefusedEditKeepsTheOldName() throws Exception {
        // This folder's answer to /user/edit refuses the name, as the kept nickname and the toast
        // at the end show.
        Backend backend = Backend.shared().serve(new File("src/test/resources/person/person-refused"));
        Device device = new Device();
        PersonNicknameActivity page = (PersonNicknameActivity) open(device, PersonNicknameActivity.class,
                new Intent().putExtra("nickName", "糖糖妈妈"));
        // Stores the old nickname in the login data, so the end of the test can see that the
        // refused name did not replace it.
        LoginUtils.saveUserNickname(page, "糖糖妈妈");
        EditText field = page.findViewById(R.id.ejet_person_nickname);

        // Spaces alone count as an empty name and are rejected before any request.
        field.setText("   ");
        page.saveSignature();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Sixteen characters, one past the limit of 15 that the toast names.
        field.setText("一二三四五六七八九十一二三四五六");
        page.saveSignature();
        assertEquals("昵称长度不能超过15个字哦~", ShadowToast.getTextOfLatestToast());
        // Settling first lets any request the two rejected saves might have queued reach the
        // backend before the test asserts that none did.
        device.settle();
        assertNull("nothing sent for a bad name", backend.last("/user/edit"));

        // Exactly fifteen characters passes the local check and is sent. The backend's refusal
        // then shows as a toast, keeps the stored nickname and leaves the screen open for another
        // try.
        field.setText("一二三四五六七八九十一二三四五");
        page.saveSignature();
        device.settle();
        assertTrue(backend.last("/user/edit").body.contains("一二三四五六七八九十一二三四五"));
        assertEquals("昵称含有敏感词", ShadowToast.getTextOfLatestToast());
        assertEquals("糖糖妈妈", LoginUtils.getUserNickname());
        assertFalse("stays open to correct the name", page.isFinishing());
    }

    @Test
    public void aSignatureStopsAtFiftyCharacters() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/person"));
        Device device = new Device();
        // Ten characters repeated five times, exactly the fifty allowed.
        String fifty = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十";
        Activity page = open(device, PersonSignatureActivity.class, new Intent().putExtra("introduction", fifty));
        EditText field = page.findViewById(R.id.ejet_person_signature);

        // the keyboard types one more character at the end
        field.onCreateInputConnection(new EditorInfo()).commitText("多", 1);
        // After settling, the refused fifty-first character leaves both the text and the counter
        // at fifty, and the screen stays open.
        device.settle();
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
        assertEquals(fifty, field.getText().toString());
        assertEquals("50", ((TextView) page.findViewById(R.id.tv_person_signature_num)).getText().toString());
        assertFalse(page.isFinishing());
    }

    @Test
    public void cancelReasonMustBeChosenAndOtherReasonWritten() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/person"));
        Device device = new Device();
        PersonAccountCancelReasonActivity page = (PersonAccountCancelReasonActivity) open(device,
                PersonAccountCancelReasonActivity.class, new Intent());

        // Next with no reason chosen is refused with a toast.
        Device.tap(page.findViewById(R.id.iv_next));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());

        RecyclerView list = page.findViewById(R.id.rv);
        // Position 5 is the row that opens the free-text box. Tapping its container selects it,
        // and the selected index equals that adapter position.
        Device.tap(list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.container));
        device.settle();
        assertEquals(5, page.getSelectIndex());
        assertEquals("the text box opens for 其他原因", android.view.View.VISIBLE,
                page.findViewById(R.id.edit_container).getVisibility());
        // With that row chosen but its box still empty, Next is refused again with a different
        // toast.
        Device.tap(page.findViewById(R.id.iv_next));
        assertEquals("请填写其他原因", ShadowToast.getTextOfLatestToast());

        // Choosing another row, position 1, hides the box again.
        Device.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container));
        device.settle();
        assertNotEquals(android.view.View.VISIBLE, page.findViewById(R.id.edit_container).getVisibility());
    }

    @Test
    public void aTypedOtherReasonReadsInItsBox() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/person"));
        Device device = new Device();
        Activity page = open(device, PersonAccountCancelReasonActivity.class, new Intent());
        RecyclerView list = page.findViewById(R.id.rv);
        Device.tap(list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.container));
        ((EditText) page.findViewById(R.id.edit_view)).setText("换了新手机号");
        // The counter reads 6/50: the six typed characters against a limit of fifty, shown on
        // screen with the text itself.
        device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("换了新手机号") && screen.contains("6/50"));
    }

    @Test
    public void integralPushCheckAnswersThePageOnlyWithNotificationsOn() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/person"));
        Device device = new Device();
        IntegralWebViewActivity page = (IntegralWebViewActivity) open(device, IntegralWebViewActivity.class,
                new Intent().putExtra("url", "https://m.app-site.example/integral/index"));
        // Finds the page's web view by walking its view tree with the helper in
        // PersonScreensJobTest.
        WebView web = PersonScreensJobTest.webViewIn(page.getWindow().getDecorView());
        NotificationManager notifications = (NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE);

        // With notifications off, the check opens a dialog asking the user to turn them on and
        // does not call back into the page.
        Shadows.shadowOf(notifications).setNotificationsEnabled(false);
        page.checkPushStatus("onPushChecked");
        device.settle();
        assertTrue("asks to open the settings", device.dialog() != null
                && host.Device.texts(device.dialog().getWindow().getDecorView()).contains("开启消息通知"));
        assertFalse(Shadows.shadowOf(web).getLastLoadedUrl().contains("onPushChecked"));
        device.dialog().dismiss();

        // With notifications on, the page is answered by loading a javascript: URL that calls
        // window.onPushChecked only if the page defines it.
        Shadows.shadowOf(notifications).setNotificationsEnabled(true);
        page.checkPushStatus("onPushChecked");
        device.settle();
        assertEquals("javascript:window.onPushChecked&&window.onPushChecked()", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
