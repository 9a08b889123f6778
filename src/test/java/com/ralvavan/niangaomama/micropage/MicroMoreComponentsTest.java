package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Components of a micro page that its page data lists: the countdown block, the member goods grid
 * that shows its first page and a "load more" row that shows the rest and goes away, and the
 * image table with one cell per non-empty table cell; a goods list that shows its first goods, the
 * rest after its "load more" row, and leaves out goods off the shelves.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroMoreComponentsTest {

    @Test
    public void countDownMemberGoodsAndTableShowTheirPageData() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/more-components"));
        Device device = new Device();
        AppStart.toMainHome(device);

        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4803").withString("title", "会员好物")
                .navigation(device.current());
        Activity page = device.settle();

        String screen = device.screen();
        assertTrue(screen, screen.contains("黑卡绘本甲"));
        assertFalse(screen, screen.contains("黑卡绘本乙"));
        // the table lies at the foot of the screen: the user scrolls down to it, then back up
        RecyclerView list = null; // the page's list, the outermost one
        for (Object v = viewsWithId(page, "iv_cell").get(0); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof RecyclerView) list = (RecyclerView) v;
        }
        list.scrollBy(0, 300);
        device.settle();
        assertEquals(3, viewsWithId(page, "iv_cell").size());
        list.scrollBy(0, -300);
        device.settle();

        // The countdown's first tick is posted from its timer thread.
        TextView day = (TextView) viewsWithId(page, "tv_day").get(0);
        for (int i = 0; i < 20 && day.getText().length() == 0; i++) {
            device.settle();
        }
        assertTrue(day.getText().toString(), Long.parseLong(day.getText().toString()) > 365);

        View more = withText(page.getWindow().getDecorView(), "查看更多");
        Device.tap(((View) more.getParent()));
        device.settle();
        screen = device.screenScrolling(list); // the second goods comes below the first
        assertTrue(screen, screen.contains("黑卡绘本乙"));
        assertFalse(screen, screen.contains("查看更多"));
    }

    @Test
    public void actionListShowsItsFirstGoodsThenTheRestOnLoadMore() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/action-list"));
        Device device = new Device();
        AppStart.toMainHome(device);

        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4805").withString("title", "好物")
                .navigation(device.current());
        Activity page = device.settle();

        String screen = device.screen();
        assertTrue(screen, screen.contains("益智拼图"));
        assertFalse(screen, screen.contains("磁力积木"));

        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) viewsWithId(page, "rv_list").get(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.settle();
        View more = withText(page.getWindow().getDecorView(), "查看更多");
        assertTrue(device.screen() + " items " + list.getAdapter().getItemCount(), more != null);
        Device.tap(((View) more.getParent()));
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("磁力积木"));
        assertFalse(screen, screen.contains("下架玩具") || screen.contains("查看更多"));
    }

    private static List<View> viewsWithId(Activity page, String name) {
        int id = page.getResources().getIdentifier(name, "id", page.getPackageName());
        List<View> found = new ArrayList<>();
        collect(page.getWindow().getDecorView(), id, found);
        return found;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
