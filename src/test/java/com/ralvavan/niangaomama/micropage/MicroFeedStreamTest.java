/*
 * Checks the feed component of micro page 4818 against the feedstream fixtures. Every test opens
 * the page through open. It then either collects all text while scrolling, or finds one shown
 * TextView with findScrolling. findScrolling scrolls the list row by row until findText meets the
 * text. The read-mark test depends on order: it reads the colour, taps the card, settles, and only
 * then looks the title up again, because the earlier view object may have been rebound in the
 * meantime.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home feed component of a micro page: the served feed page's cards (books, wiki, the strips
 * of posts and of portrait videos, sixty-second videos), their read marks and where they lead.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroFeedStreamTest {

    @Test
    public void feedShowsEachKindOfCardOfTheServedPage() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/feedstream"));
        Device device = new Device();
        AppStart.toMainHome(device);

        Activity page = open(device);

        // last returns the body of the most recent request to this path. The checks pin the feed
        // column id as a quoted string and the page number as the plain number 1.
        String sent = backend.last("/knowledge/feed/home").body;
        assertTrue(sent, sent.contains("\"feedColumnId\":\"3\"") && sent.contains("\"currentPage\":1"));
        // The cards, read screen after screen as the user scrolls the page down.
        String screen = device.screenScrolling(page.findViewById(R.id.rv_list));
        assertTrue(screen, screen.contains("小熊过河") && screen.contains("听书丨勇气") && screen.contains("1.2万"));
        assertTrue(screen, screen.contains("宝宝发烧怎么办") && screen.contains("百科丨护理要点"));
        // A long author name is cut to five characters.
        assertTrue(screen, screen.contains("妈妈们在聊") && screen.contains("小红妈妈爱...") && !screen.contains("小红妈妈爱读书"));
        assertTrue(screen, screen.contains("洗手歌"));
        assertTrue(screen, screen.contains("一分钟学刷牙") && screen.contains("频道丨视频") && screen.contains("8888"));
    }

    @Test
    public void aTappedCardIsGreyedAsRead() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/feedstream"));
        Device device = new Device();
        AppStart.toMainHome(device);
        Activity page = open(device);

        TextView title = findScrolling(device, page, "宝宝发烧怎么办");
        // Colours are compared as packed ARGB ints. 0xFF222222 is an opaque dark grey for an
        // unread title, and 0xFF999999 is the lighter grey expected after the tap.
        assertEquals(0xFF222222, title.getCurrentTextColor());
        Device.tap(((View) title.getParent()));
        device.settle();

        // The title is looked up again after settling, because the row may have been rebound, so
        // the old reference need not carry the new colour.
        title = findScrolling(device, page, "宝宝发烧怎么办");
        assertEquals(0xFF999999, title.getCurrentTextColor());
        // A card that was not tapped keeps the unread colour, so the mark applies to each card and
        // not to the whole list.
        assertEquals(0xFF222222, findScrolling(device, page, "小熊过河").getCurrentTextColor());
    }

    @Test
    public void aBooksCoverOpensTheBook() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/feedstream"));
        Device device = new Device();
        AppStart.toMainHome(device);
        Activity page = open(device);

        View card = (View) findScrolling(device, page, "小熊过河").getParent();
        // iv_cover is searched only inside this card, the title's parent, so the tap hits this
        // book's cover and not another card's.
        Device.tap(card.findViewById(R.id.iv_cover));
        Activity detail = device.settle();

        assertTrue(String.valueOf(detail), detail.getClass().getName().endsWith("BookDetailActivity2"));
        // getLongExtra returns the default 0 when the extra is missing, so a missing categoryId
        // fails as 0 against 12.
        assertEquals(12, detail.getIntent().getLongExtra("categoryId", 0));
    }

    /**
     * Routes from the current activity and returns whatever activity is current once the device
     * settles, which is the opened micro page.
     */
    private static Activity open(Device device) throws Exception {
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4818").withString("title", "页")
                .navigation(device.current());
        return device.settle();
    }

    /** The shown view of that text, scrolling the page's list down to it where it lies below the fold. */
    private static TextView findScrolling(Device device, Activity page, String text) {
        RecyclerView list = page.findViewById(R.id.rv_list);
        TextView found = findText(page.getWindow().getDecorView(), text);
        // The loop stops at the first hit or after every adapter position has been tried. Each
        // pass scrolls, settles so the new rows are laid out, and searches the whole window again.
        // found stays null if the text never shows.
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            device.settle();
            found = findText(page.getWindow().getDecorView(), text);
        }
        return found;
    }

    /**
     * Searches depth-first in child order and returns the first match. A TextView matches only
     * when its text equals the string exactly and it is shown, so hidden copies are skipped.
     * Returns null when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
