package com.dorrotor.base_lib.advert;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dorrotor.base_lib.advert.view.AdvertActivity;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.MD5Util;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The advert on coming back to the front (AdLaunchHelper, as BaseApplication calls it): the page
 * recorded on coming to the front shows the kept splash ad when it resumes, once, up to the ad's
 * daily count.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLaunchTest {

    private final Device device = new Device();

    /** A splash ad kept from an earlier fetch, with its picture downloaded, shown at most once a day. */
    private void keepAd() throws Exception {
        String picture = "https://img.example/ad/spring.png";
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "advert");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, MD5Util.md5(picture)))) {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LoginUtils.setAdInfo("key_SplashAd_info", "[{\"id\":31,\"picture\":\"" + picture + "\",\"url\":\"\","
                + "\"startDayTime\":0,\"endDayTime\":4102444800000,\"startTime\":0,\"endTime\":86400000,\"upcount\":1}]");
        LoginUtils.setAdInfoFetchTime("key_SplashAd_info_fetch_time", System.currentTimeMillis());
    }

    @Test
    public void theRecordedPageShowsTheKeptAdOnceWhenItResumes() throws Exception {
        // The server has no newer ads: the kept one stays.
        Backend.shared().serve(new File("src/test/resources/base"));
        Activity home = AppStart.toMainHome(device);
        keepAd();
        AdLaunchHelper helper = AdLaunchHelper.newInstance();

        // Another page resuming first drops the record: no ad.
        helper.add(home);
        helper.commit(new Activity());
        helper.commit(home);
        assertTrue(device.settle() == home);

        helper.add(home);
        helper.commit(home);
        Activity advert = device.settle();
        assertTrue(String.valueOf(advert), advert instanceof AdvertActivity);
        advert.finish();
        device.settle();

        // Shown as often as its daily count allows: not again today.
        helper.add(home);
        helper.commit(home);
        assertFalse(device.settle() instanceof AdvertActivity);
    }
}
