package com.ralvavan.fushi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.widget.share.SharePanel;
import com.dorrotor.base_lib.widget.shareposter.SharePosterActivity;
import com.ralvavan.fushi.detail.FuShiDetailActivity;
import com.ralvavan.niangaomama.mall.sku.GoodsSelectionDialog;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A recipe's detail page (/fushi/detail/activity), opened by its route as the recipe cards open it:
 * the recipe, its ingredients and steps, the goods that sell them, and what the user can tap.
 */
@RunWith(RobolectricTestRunner.class)
public class FuShiDetailTest {
    private final Device device = new Device();
    private Backend backend;

    private Activity open(String data) throws Exception {
        return open(new File("src/test/resources/solidfood/" + data));
    }

    private Activity open(File data) throws Exception {
        backend = Backend.shared().serve(data);
        Activity home = AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        // As a recipe card of a tag list, the collection or a micro page opens it.
        ARouterEx.FuShi.skipToDetailPage(501L, "辅食大全列表页").navigation(home);
        return device.settle();
    }

    @Test
    public void theRecipeShowsItsIngredientsStepsAndGoods() throws Exception {
        Activity page = open("detail");

        assertTrue(device.screen(), page instanceof FuShiDetailActivity);
        assertTrue(backend.last("/knowledge/recipe/detail").body.contains("\"id\":501"));
        assertTrue(backend.last("/knowledge/recipe/recommend/goods").body.contains("\"recipeId\":501"));
        // What the page shows as the user drags it up, its head folding away first, to the list's end.
        String screen = screenDragging();
        for (String text : new String[]{"南瓜小米粥", "6月龄", "补铁", "主料", "南瓜", "50克", "所需工具", "辅食锅",
                "有机南瓜", "准备", "南瓜去皮切块", "tips: 选老南瓜", "小火煮二十分钟",
                "喜欢就收藏一下吧", "辅食好物", "宝宝米粉", "相似食谱", "胡萝卜泥"}) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
        // Tags of other categories and ingredients of other types are left out.
        assertFalse(screen, screen.contains("不显示"));
        assertFalse(screen, screen.contains("不列出"));
    }

    @Test
    public void aVideoRecipeShowsItsTitleTagsAndLists() throws Exception {
        open("detail-video");

        // The video's head fills the screen: the lists show once it folds away.
        String screen = device.screen();
        dragUp((View) device.current().findViewById(R.id.content).getParent());
        screen += screenDragging();
        for (String text : new String[]{"南瓜小米粥", "6月龄", "补铁", "主料", "南瓜", "50克", "小火煮二十分钟"}) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
    }

    @Test
    public void theCartOpensTheRecipesGoodsAndCollectingIsSent() throws Exception {
        open("detail");
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        try {
            device.click("ivShopcar");
            assertTrue(device.screen(), device.dialog() != null);
            String dialog = device.screen().substring(device.screen().indexOf("dialog:"));
            assertTrue(dialog, dialog.contains("主料") && dialog.contains("有机南瓜"));
            assertTrue(dialog, dialog.contains("所需工具") && dialog.contains("小奶锅"));
            device.dialog().dismiss();
            device.settle();

            dragTo("iv_collect_fushi_detail");
            device.click("iv_collect_fushi_detail");
            Backend.Request collect = backend.last("/knowledge/recipe/collect/add");
            assertNotNull(backend.requests().toString(), collect);
            assertTrue(collect.body, collect.body.contains("501"));
            assertTrue(device.screen(), device.screen().contains("收藏成功"));
        } finally {
            LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 0L);
            LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "");
        }
    }

    @Test
    public void theGoodsDialogBuiltAnewByTheSystemStillShowsTheRecipesGoods() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/solidfood/detail"));
        AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuShiDetailActivity.class)
                    .putExtra("recipeId", 501L).putExtra("referPageName", "辅食大全列表页");
            ActivityController<FuShiDetailActivity> page = Robolectric.buildActivity(FuShiDetailActivity.class, intent).setup();
            device.settle();
            Device.tap(page.get().findViewById(R.id.ivShopcar));
            device.settle();
            Dialog dialog = device.dialog();
            assertNotNull(Device.texts(page.get().getWindow().getDecorView()), dialog);
            String shown = Device.texts(dialog.getWindow().getDecorView());
            assertTrue(shown, shown.contains("有机南瓜") && shown.contains("小奶锅"));

            // as after a turn of the phone: the page and the dialog on it are built anew from their saved state
            page.recreate();
            device.settle();
            dialog = device.dialog();
            assertNotNull(Device.texts(page.get().getWindow().getDecorView()), dialog);
            shown = Device.texts(dialog.getWindow().getDecorView());
            assertTrue(shown, shown.contains("有机南瓜") && shown.contains("小奶锅"));
        } finally {
            LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 0L);
            LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "");
        }
    }

    @Test
    public void aGoodOfTheRecipeGoesIntoTheCart() throws Exception {
        open("detail");
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        try {
            // The cart icon of the first card of the goods row: one SKU, so it is added at once.
            dragTo("ivCart");
            device.click("ivCart");
            assertTrue(backend.last("/goods/detail").body, backend.last("/goods/detail").body.contains("\"goodsId\":901"));
            Backend.Request add = backend.last("/cart/add");
            assertNotNull(backend.requests().toString(), add);
            assertTrue(add.body, add.body.contains("\"goodsId\":901") && add.body.contains("\"skuId\":9011"));
            assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        } finally {
            LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 0L);
            LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "");
        }
    }

    @Test
    public void aGoodOfTwoSkusOpensTheSelectionWithItsPriceInThePagesPink() throws Exception {
        // the recipe's good comes in two colours, so the cart icon opens the selection
        Path source = new File("src/test/resources/solidfood/detail").toPath();
        Path data = Files.createTempDirectory("detail");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(to);
                else Files.copy(file, to);
            }
        }
        Files.write(data.resolve("goods/detail.json"), ("{\"code\":10000,\"desc\":\"ok\",\"data\":{\"id\":901,\"name\":\"有机南瓜\",\"status\":1,"
                + "\"stock\":10,\"virtual\":false,\"existSku\":true,\"goodsPropVos\":[{\"propName\":\"规格\",\"optionNames\":[\"500克\",\"1000克\"]}],"
                + "\"skus\":[{\"id\":9011,\"goodsId\":901,\"optionCode\":\"500克\",\"price\":1990,\"stock\":5},"
                + "{\"id\":9012,\"goodsId\":901,\"optionCode\":\"1000克\",\"price\":3590,\"stock\":5}],\"priceMap\":{\"memberPrice\":0}}}")
                .getBytes(StandardCharsets.UTF_8));
        open(data.toFile());
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        try {
            dragTo("ivCart");
            device.click("ivCart");
            assertTrue(device.screen(), device.dialog() instanceof GoodsSelectionDialog);
            TextView price = device.dialog().findViewById(R.id.tv_price);
            assertTrue(device.screen(), Device.seen(price));
            assertEquals(Color.parseColor("#FF2266"), price.getCurrentTextColor());
        } finally {
            LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 0L);
            LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "");
        }
    }

    @Test
    public void aRecipeThatIsGoneShowsTheEmptyPage() throws Exception {
        Activity page = open("detail-gone");

        assertTrue(device.screen(), page instanceof FuShiDetailActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("文章暂时找不到了"));
        // Nothing else is asked for a recipe that is gone.
        assertTrue(backend.requests().toString(), backend.last("/knowledge/recipe/recommend/list") == null);
    }

    @Test
    public void thePosterActionShowsTheRecipesPosterThatSharesToWeChat() throws Exception {
        open("detail");
        // The share panel opens once the recipe's head image has loaded.
        device.click("iv_share_widget_detail_toolbar");
        SharePanel.tap(device, "分享海报");
        Activity poster = device.current();

        assertTrue(device.screen(), poster instanceof SharePosterActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("南瓜小米粥") && screen.contains("软糯香甜"));
        device.click("ll_post_share_session");
        // WeChat is not installed on the host, so the WeChat SDK refuses the picture.
        assertEquals("无法唤起微信，请检查后重试", ShadowToast.getTextOfLatestToast());
    }

    /** What the page shows, one screen after another, as the user drags its list up to the end. */
    private String screenDragging() {
        RecyclerView content = device.current().findViewById(R.id.content);
        StringBuilder shown = new StringBuilder(device.screen());
        for (int i = 0; i < 30 && content.canScrollVertically(1); i++) {
            dragUp((View) content.getParent());
            shown.append(device.screen());
        }
        return shown.toString();
    }

    /** Drags the page up until the view with that id name lies whole on the screen. */
    private void dragTo(String idName) {
        RecyclerView content = device.current().findViewById(R.id.content);
        int id = content.getResources().getIdentifier(idName, "id", content.getContext().getPackageName());
        Rect seen = new Rect();
        for (int i = 0; i < 30; i++) {
            View view = device.current().findViewById(id);
            if (view != null && view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()
                    || !content.canScrollVertically(1)) {
                return;
            }
            dragUp((View) content.getParent());
        }
    }

    /** A finger on the shown part of the page draws it up from low in that part to near its top, rests, then lets go. */
    private void dragUp(View page) {
        Rect seen = new Rect();
        page.getGlobalVisibleRect(seen);
        View window = page.getRootView();
        float x = seen.centerX(), from = seen.bottom - seen.height() / 4f, to = seen.top + 4;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // The finger rests before it lets go, so the page stops where it is drawn to rather than flinging on.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, to, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 630, MotionEvent.ACTION_UP, x, to, 0));
        device.frames();
    }
}
