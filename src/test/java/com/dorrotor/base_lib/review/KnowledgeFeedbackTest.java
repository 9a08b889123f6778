/*
 * Drives the course feedback screen through its route with serverId 42, serverType 1, bizType 3
 * and a lesson title, against backend data read from a resource folder. It checks both what the
 * screen shows and what it posts. Each test calls open first, which sets the shared backend field
 * that the assertions later query for the last request to a path. The tests cover sending a chosen
 * reason tag, blocking an empty submit and sending a written reason alone. They also cover the
 * toast when the served data has no reasons, and a picture path that leads to no rate request
 * while the screen still finishes.
 */
package com.dorrotor.base_lib.review;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Course feedback (/base/KnowledgeFeedbackActivity): the served reasons as tags, sent with the chosen ones. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeFeedbackTest {

    private final Device device = new Device();

    /**
     * Null until open runs; each test reads the requests it checks from this field.
     */
    private Backend backend;

    private KnowledgeFeedbackActivity open(String data) throws Exception {
        // Served before the app starts, so every request from startup on is answered from this
        // folder.
        backend = Backend.shared().serve(new File(data));
        AppStart.toMainHome(device);
        ARouter.getInstance().build("/base/KnowledgeFeedbackActivity").withLong("serverId", 42L)
                .withInt("serverType", 1).withInt("bizType", 3).withString("title", "第1课")
                .navigation(device.current());
        Activity screen = device.settle();
        // The message carries the actual activity, so a wrong screen shows up in the failure.
        assertTrue(String.valueOf(screen), screen instanceof KnowledgeFeedbackActivity);
        return (KnowledgeFeedbackActivity) screen;
    }

    private View tag(KnowledgeFeedbackActivity page, String name) {
        for (int i = 0; i < page.mFeedbackTagAdapter.getItemCount(); i++) {
            View cell = ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.base_activity_course_down_vote_content))
                    .findViewHolderForAdapterPosition(i + 1).itemView;
            if (Device.texts(cell).contains(name)) return cell;
        }
        throw new AssertionError("no tag " + name);
    }

    @Test
    public void theServedReasonsShowAndTheChosenOneIsSent() throws Exception {
        KnowledgeFeedbackActivity page = open("src/test/resources/base/feedback");
        Backend.Request options = backend.last("/knowledge/rate/option/info");
        // The option request must carry the ids given in open.
        assertTrue(options.body, options.body.contains("\"serverId\":42") && options.body.contains("\"bizType\":3"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("声音太小") && screen.contains("内容太难") && screen.contains("我有话说..."));

        Device.tap(tag(page, "内容太难"));
        Device.tap(page.findViewById(R.id.base_activity_course_down_vote_submit_zone));
        device.settle();

        Backend.Request rate = backend.last("/knowledge/rate");
        assertNotNull(rate);
        // Only the tapped tag's code A2 may be sent; A1 must not appear because that tag was not
        // chosen.
        assertTrue(rate.body, rate.body.contains("\"optionCode\":\"A2\"") && !rate.body.contains("A1"));
        assertTrue(rate.body, rate.body.contains("\"serverTitle\":\"第1课\"") && rate.body.contains("\"rateType\":2"));
        // A sent rating closes the screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void nothingChosenSendsNothingAndAWrittenReasonAloneIsSent() throws Exception {
        KnowledgeFeedbackActivity page = open("src/test/resources/base/feedback");
        View submit = page.findViewById(R.id.base_activity_course_down_vote_submit_zone);
        // Half alpha marks the submit zone as inactive while nothing is chosen or written.
        assertEquals(0.5f, submit.getAlpha(), 0.001f);

        Device.tap(submit);
        device.settle();
        assertEquals("请选择问题种类或者填写反馈内容", ShadowToast.getTextOfLatestToast());
        // The blocked submit posted nothing.
        assertNull(backend.last("/knowledge/rate"));

        // "I have something to say" opens the text box; a reason written there is enough.
        Device.tap(tag(page, "我有话说..."));
        device.settle();
        // The text is set on the bean, not typed, so updateSubmitText is called directly to bring
        // the submit zone to full alpha.
        page.mFeedbackEditAdapter.getRateParamBean().setContent("画面卡顿");
        page.updateSubmitText();
        assertEquals(1.0f, submit.getAlpha(), 0.001f);
        // Keeps the second submit tap more than a second after the first one.
        Thread.sleep(1100);
        Device.tap(submit);
        device.settle();

        Backend.Request rate = backend.last("/knowledge/rate");
        assertNotNull(rate);
        // With no picture added, the body holds no ratePicture key.
        assertTrue(rate.body, rate.body.contains("\"rateContent\":\"画面卡顿\"") && !rate.body.contains("ratePicture"));
    }

    @Test
    public void withoutReasonsFromTheServerTheScreenSaysSo() throws Exception {
        // The exposure folder gives the screen no reasons, so it reports that loading its base
        // configuration failed.
        open("src/test/resources/base/exposure");
        assertEquals("获取基础配置信息失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureThatCannotBeSentKeepsTheFeedbackBackButTheScreenCloses() throws Exception {
        KnowledgeFeedbackActivity page = open("src/test/resources/base/feedback");
        Device.tap(tag(page, "我有话说..."));
        device.settle();
        page.mFeedbackEditAdapter.getRateParamBean().setContent("没有声音");
        page.mFeedbackEditAdapter.updateImg(new File("build/no-such-picture.jpg").getAbsolutePath());
        page.updateSubmitText();
        Device.tap(page.findViewById(R.id.base_activity_course_down_vote_submit_zone));
        device.settle();

        // The unreadable picture path stops the rate request, yet the screen still finishes.
        assertNull(backend.last("/knowledge/rate"));
        assertTrue(page.isFinishing());
    }
}
