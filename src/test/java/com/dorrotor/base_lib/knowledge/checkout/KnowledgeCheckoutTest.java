/*
 * Opens the course checkout screen by its ARouter path from the home screen. It checks that the
 * screen shows its title text and that its list adapter holds exactly one item when no course data
 * is passed.
 */
package com.dorrotor.base_lib.knowledge.checkout;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Course checkout (/base/knowledgecheckout): the course row, and no discount row without an amount. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeCheckoutTest {

    private final Device device = new Device();

    @Test
    public void opensByRouteWithTheCourseRowOnly() {
        AppStart.toMainHome(device);
        // Navigation starts from the current activity, the home screen reached above.
        ARouter.getInstance().build("/base/knowledgecheckout").navigation(device.current());
        Activity screen = device.settle();
        assertTrue(String.valueOf(screen), screen instanceof KnowledgeCheckoutActivity);
        String texts = device.screen();
        assertTrue(texts, texts.contains("订单结算"));
        RecyclerView list = screen.findViewById(R.id.rv_recyclerview);
        // The adapter's item count is checked rather than the visible children, so the list needs
        // no layout.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
