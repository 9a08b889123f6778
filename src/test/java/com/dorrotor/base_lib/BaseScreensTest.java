package com.dorrotor.base_lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.advert.view.AdvertActivity;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import host.Backend;
import host.Device;
import mall.dorrotor.com.pay.cashier.PayCashierActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens of the base route group reached as the app reaches them: the advert, special links, the pay exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    private final Device device = new Device();

    @Test
    public void theAdvertShowsItsPictureAndSkipCloses() throws Exception {
        Activity home = AppStart.toMainHome(device);
        File picture = File.createTempFile("advert", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdInfoBean ad = new AdInfoBean();
        ad.setId(9L);
        ad.setCacheFilePath(picture.getAbsolutePath());
        ad.setUrl("https://m.app-site.example/sale");
        ARouter.getInstance().build("/base/advert").withSerializable("adInfoBean", ad).navigation(home);
        Activity advert = device.settle();
        assertTrue(String.valueOf(advert), advert instanceof AdvertActivity);

        advert.findViewById(R.id.tv_skip).performClick();
        device.settle();
        assertTrue(advert.isFinishing());
    }

    @Test
    public void aSeriesCoursePresaleLinkOpensInTheWebPage() {
        AppStart.toMainHome(device);
        String link = AppUrlAddress.getAppHostUrl() + "seriesCourse/presale?courseId=3";
        H5LinkSkipper.newInstance().skip(link);
        Activity page = device.settle();
        assertTrue(String.valueOf(page), page instanceof NormalWebViewActivity);
        WebView webView = (WebView) ((NormalWebViewActivity) page).webViewHolder.getWebView().viewOfWebView();
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void leavingTheCashierAsksFirst() throws Exception {
        Backend.shared().serve(new File("src/test/resources/p7/cashier"));
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        Activity cashier = device.start(new Intent(home, PayCashierActivity.class).putExtra("tradeId", 555L));

        cashier.onBackPressed();
        device.settle();
        DialogFragment exit = (DialogFragment) ((FragmentActivity) cashier).getSupportFragmentManager().findFragmentByTag("exitDialog");
        assertTrue(exit != null && exit.getDialog().isShowing());
        String desc = ((TextView) exit.getDialog().findViewById(R.id.tv_pay_desc)).getText().toString();
        assertTrue(desc, desc.startsWith("放弃支付后系统不保留订单") || desc.contains("分钟内未支付将被取消"));
        assertTrue(!cashier.isFinishing());
    }
}
