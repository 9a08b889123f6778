/*
 * Exercises MathCourseDetailActivity for course 5. The page is reached through the app's home and
 * the "/math/courseDetail" route once user 1001 and a token are stored. Each test serves a fixture
 * and opens the page, then checks the requests Backend recorded against the screen, the coupon
 * pop-up or a dialog. tapBuy and tapPay form the buying path: the buy button opens the coupon
 * pop-up, and its pay row sends the buy request. For a paid course that request leads to
 * PayCashierActivity. One test builds its fixture in a temporary directory with write instead of
 * using a resource folder.
 */
package com.dorrotor.niangaomama.math;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.niangaomama.math.course.MathCourseDetailActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import host.Backend;
import host.Device;
import mall.dorrotor.com.pay.cashier.PayCashierActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The math box course detail (/math/courseDetail): its detail, buying with the coupon pop-up, a free course. */
@RunWith(RobolectricTestRunner.class)
public class MathCourseDetailTest {

    private final Device device = new Device();

    private Activity open(String data) throws Exception {
        return open(new File("src/test/resources/" + data));
    }

    private Activity open(File data) throws Exception {
        Backend.shared().serve(data);
        Activity home = AppStart.toMainHome(device);
        // The user is saved after the home opens but before routing, so the detail page's requests
        // go out as user 1001.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token");
        ARouter.getInstance().build("/math/courseDetail").withLong("courseId", 5L).navigation(home);
        // settle returns the activity on top once the route has run, and that activity must be the
        // detail page.
        Activity page = device.settle();
        assertTrue(device.screen(), page instanceof MathCourseDetailActivity);
        return page;
    }

    private View tapBuy(Activity page) {
        Device.tap(page.findViewById(R.id.right_button_lay));
        device.settle();
        // Robolectric's application shadow reports the most recent pop-up. tapBuy returns null
        // when none opened or it is no longer showing, which the free and unpaid tests rely on.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null || !pop.isShowing() ? null : pop.getContentView();
    }

    private void tapPay(View pop) {
        Device.tap(pop.findViewById(R.id.ll_coupon_paid));
        device.settle();
    }

    /**
     * Parent directories are created first, so nested paths such as "math/course/detail.json" work
     * under an empty temporary directory. Files.write with no options creates the file or
     * truncates an existing one.
     */
    private static void write(File dir, String path, byte[] bytes) throws Exception {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    @Test
    public void aCourseShowsItsDetailAndIsBoughtWithTheFirstCoupon() throws Exception {
        Activity page = open("math-course");
        assertTrue(Backend.shared().last("/math/course/detail").body.contains("\"courseId\":5"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("数学盒子") && screen.contains("三阶数感") && screen.contains("120人已领取"));
        // Opening the page alone requests both the detail and the coupons for course 5.
        assertTrue(Backend.shared().last("/math/course/coupons").body.contains("\"courseId\":5"));

        View pop = tapBuy(page);
        String texts = Device.texts(pop);
        // Both coupons are listed, and the price already reflects the first one. The full price is
        // ¥199 (see the no-coupon tests), and the first coupon takes 50 off: 199 - 50 = 149.
        assertTrue(texts, texts.contains("立减50元券") && texts.contains("九折券") && texts.contains("¥149"));
        String discount = Backend.shared().last("/coupon/discount/calculate").body;
        // The discount is calculated for c-31 without any tap, so the first coupon is chosen as
        // soon as the pop-up opens.
        assertTrue(discount, discount.contains("\"couponId\":\"c-31\"") && discount.contains("\"goodsId\":5"));

        tapPay(pop);
        String buy = Backend.shared().last("/math/course/buy").body;
        assertTrue(buy, buy.contains("\"couponId\":\"c-31\"") && buy.contains("\"courseId\":5"));
        Activity cashier = device.current();
        assertTrue(device.screen(), cashier instanceof PayCashierActivity);
        // The cashier gets the trade id 7001 from the buy answer. The default of 0 would mean the
        // extra was never set.
        assertEquals(7001L, cashier.getIntent().getLongExtra("tradeId", 0));
    }

    @Test
    public void aCouponTappedTwiceIsLeftOutAndTheCourseIsBoughtAtTheFullPrice() throws Exception {
        Activity page = open("math-course");
        View pop = tapBuy(page);
        RecyclerView list = pop.findViewById(R.id.rv_recyclerview);
        // Row 1 holds coupon c-32. Tapping it recalculates the discount with c-32 and moves the
        // check mark from row 0 to row 1.
        Device.tap(list.getChildAt(1).findViewById(R.id.cv_coupon));
        device.settle();
        assertTrue(Backend.shared().last("/coupon/discount/calculate").body.contains("\"couponId\":\"c-32\""));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_coupon_choose).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_coupon_choose).getVisibility());

        // Tapping the chosen coupon again deselects it, leaving no coupon at all. The price
        // returns to ¥199, and the buy request then has no couponId key.
        Device.tap(list.getChildAt(1).findViewById(R.id.cv_coupon));
        device.settle();
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.iv_coupon_choose).getVisibility());
        assertEquals("¥199", ((TextView) pop.findViewById(R.id.tv_discount_price)).getText().toString());

        tapPay(pop);
        String buy = Backend.shared().last("/math/course/buy").body;
        assertFalse(buy, buy.contains("couponId"));
    }

    @Test
    public void theFirstCouponChosenOnOpeningIsLeftOutByOneTap() throws Exception {
        View pop = tapBuy(open("math-course"));
        RecyclerView list = pop.findViewById(R.id.rv_recyclerview);
        // Row 0 is already chosen on opening, so a single tap removes it and the pop-up switches
        // to its no-coupon text and the full ¥199.
        Device.tap(list.getChildAt(0).findViewById(R.id.cv_coupon));
        device.settle();
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_coupon_choose).getVisibility());
        String texts = Device.texts(pop);
        assertTrue(texts, texts.contains("不使用优惠券") && texts.contains("¥199"));
    }

    @Test
    public void aFreeCourseIsClaimedWithoutCouponsOrCashier() throws Exception {
        Activity page = open("math-course-free");
        // A free course never asks for coupons, and its buy button sends the buy request directly
        // instead of opening the pop-up.
        assertNull(Backend.shared().last("/math/course/coupons"));
        assertNull(tapBuy(page));
        assertTrue(Backend.shared().last("/math/course/buy").body.contains("\"courseId\":5"));
        // A free order needs no payment: the page reloads its detail and the course opens.
        assertEquals(2, Backend.shared().requests().stream().filter(r -> r.path.equals("/math/course/detail")).count());
        // The count of 2 is the first load plus the reload after the free order. No cashier may
        // open.
        assertFalse(device.screen(), device.current() instanceof PayCashierActivity);
    }

    @Test
    public void anUnpaidOrderOfTheCourseLeadsToTheTradeListInsteadOfBuying() throws Exception {
        Activity page = open("math-course-unpaid");
        // With an unpaid order the buy tap opens no pop-up and sends no buy request; a dialog
        // appears instead. The dialog's texts are read from its window's decor view.
        assertNull(tapBuy(page));
        assertNull(Backend.shared().last("/math/course/buy"));
        String dialog = Device.texts(device.dialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("提示") && dialog.contains("去购买"));
    }

    @Test
    public void sharingACourseThatHasNoCoverLeavesThePageOpen() throws Exception {
        Activity page = open("math-course-bought");
        // In the bought fixture the course has no cover; after the share tap the same page must
        // still be on top.
        Device.tap(page.findViewById(R.id.iv_titleBar_share_container));
        device.settle();
        assertTrue(device.screen(), device.current() == page);
    }

    @Test
    public void aOnePicturePostWhoseAddressHasNoSizeShowsItsPicture() throws Exception {
        File data = Files.createTempDirectory("math").toFile();
        // The picture address points at Backend's own base URL, so the image request is answered
        // from the temporary fixture as well.
        String picture = Backend.shared().baseUrl() + "pic/one.png";
        // The detail marks the course bought and gives topic 9, and the post list for that topic
        // holds one post with the single picture address.
        write(data, "math/course/detail.json", ("{\"code\":10000,\"desc\":\"\",\"data\":{\"courseId\":5,\"title\":\"数学盒子\","
                + "\"isBuy\":true,\"topicId\":9}}").getBytes("UTF-8"));
        write(data, "post/mathBox/list.json", ("{\"code\":10000,\"desc\":\"ok\",\"data\":{\"currentPage\":1,\"data\":["
                + "{\"postId\":31,\"authorId\":12,\"authorName\":\"Leo\",\"scrollImage\":[\"" + picture + "\"]}]}}").getBytes("UTF-8"));
        // The file for the picture is named after its path with .json added, the same form as the
        // detail and post list files. Its body is the bytes decoded from the base64 text.
        write(data, "pic/one.png.json", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        Activity page = open(data);
        RecyclerView list = page.findViewById(R.id.rv_math_interaction_item_recyclerview);
        ImageView picView = list.getChildAt(0).findViewById(R.id.iv_math_interaction_post_item_pic);
        // A BitmapDrawable in the post's image view shows that the picture was fetched, decoded
        // and set.
        assertTrue(device.screen(), picView.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aBoughtCourseOffersStudyAndAsksForNoCoupons() throws Exception {
        Activity page = open("math-course-bought");
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_go_study).getVisibility());
        // A bought course shows the study button and skips the coupons request entirely.
        assertNull(Backend.shared().last("/math/course/coupons"));
    }
}
