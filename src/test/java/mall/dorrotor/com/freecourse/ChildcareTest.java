/*
 * Starts the childcare page by intent as a logged-in user and checks its node list request, the
 * course head, the two tabs with their audio rows, and the unsubscribe flow. open() serves the
 * empty folder while the main home boots and switches to the childcare folder before the page
 * starts, so only the page's requests read childcare data. The unsubscribe test relies on the
 * served course being subscribed: the first tap must only ask, and the subscribe request goes out
 * only after the dialog's cancel button is tapped.
 */
package mall.dorrotor.com.freecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.freecourse.childcare.ChildcareActivity;

/**
 * Childcare knowledge (/content/childcare; opened by intent while the content route group is
 * being joined): its course head and the audio nodes of its newest tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildcareTest {

    private final Device device = new Device();

    private Backend backend;

    private Activity open() throws Exception {
        // The main home boots against empty responses; the childcare responses are served only
        // once it is up.
        backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        backend.serve(new File("src/test/resources/followread-pay/childcare"));
        LoginUtils.saveUserId(7L);
        // Saved before the page starts, so its first requests go out as a logged-in user.
        LoginUtils.saveAccessToken(home, "token");
        Activity page = device.start(new Intent(home, ChildcareActivity.class));
        // Checked before settle so the activity returned by start is the one verified.
        assertTrue(device.screen(), page instanceof ChildcareActivity);
        device.settle();
        return page;
    }

    @Test
    public void showsCourseAndItsAudioNodesOnly() throws Exception {
        Activity page = open();

        String body = backend.last("/knowledge/freeCourse/node/list").body;
        // The node list asks for page 1 with 50 nodes per page.
        assertTrue(body, body.contains("\"pageNumber\":1") && body.contains("\"pageSize\":50"));
        // the course head, then the list the user draws up under it
        String screen = device.screen();
        // dragUp pulls the list up under the head; the text before and after the drag is joined
        // before the checks.
        device.dragUp(page.findViewById(R.id.cl_parenting_coordinatorLayout));
        screen += device.screen();
        assertTrue(screen, screen.contains("育儿小知识测试课") && screen.contains("每天三分钟"));
        assertTrue(screen, screen.contains("最新知识") && screen.contains("往期最火"));
        assertTrue(screen, screen.contains("宝宝发烧怎么办") && screen.contains("辅食添加顺序"));
        // A node that is not audio is present in the data but must not be listed.
        assertFalse(screen, screen.contains("不是音频的节点"));
    }

    @Test
    public void subscribedCourseAsksBeforeCancellingAndSendsTheOppositeState() throws Exception {
        Activity page = open();
        Device.tap(page.findViewById(R.id.sfv_content_parenting_subscribe_container));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("取消后将不再收到更新提醒"));
        // No subscribe request yet: the first tap only opens the confirm dialog.
        assertNull(backend.last("/knowledge/freeCourse/subscribe"));
        // The unofficial-build warning stays up behind; the unsubscribe dialog is the latest one.
        Device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_common_yellow_two_view_btn_cancel));
        device.settle();
        // Tapping the button with the cancel id confirms the cancellation, which sends subscribe
        // false for the childcare course and toasts.
        String body = backend.last("/knowledge/freeCourse/subscribe").body;
        assertTrue(body, body.contains("\"subscribe\":false") && body.contains("\"courseSymbol\":\"childcare\""));
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());
    }
}
