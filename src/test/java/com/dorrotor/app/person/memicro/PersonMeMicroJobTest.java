package com.dorrotor.app.person.memicro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.TextView;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The micro-page me page (/person/meMicro) of a logged-in user, opened by its route on the data of
 * the backend stand-in: the "mine" micro page of its app type under the account header's counts.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonMeMicroJobTest {

    @Test
    public void showsTheMineMicroPageAndTheAccountCounts() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/memicro"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");

        Fragment page = (Fragment) ARouter.getInstance().build("/person/meMicro").navigation(home);
        assertTrue(String.valueOf(page), page instanceof PersonMeMicroFragment);
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        device.settle();

        assertTrue(backend.last("/goods/microPage/queryByAppType").body.contains("12"));
        assertEquals("3", ((TextView) page.requireView().findViewById(R.id.tvCouponNum)).getText().toString());
        // The collection count is the sum of the baike and food counts.
        assertEquals("7", ((TextView) page.requireView().findViewById(R.id.tvCollectionNum)).getText().toString());
        String shown = Device.texts(page.requireView());
        assertTrue(shown, shown.contains("宝宝为什么总是夜醒"));
    }
}
