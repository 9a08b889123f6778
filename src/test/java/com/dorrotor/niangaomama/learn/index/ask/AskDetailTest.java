/*
 * Checks the question detail screen against seeded server answers. Each test first picks which
 * resource folder Backend.shared() answers from, then opens pages and reads four things: the
 * screen text, single views by id, the last request body sent to a path, and the latest toast. The
 * folder can be switched in the middle of a test, and later requests are then answered from the
 * new folder. open() and text() are shared by both tests.
 */
package com.dorrotor.niangaomama.learn.index.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.niangaomama.learn.index.ask.askdetail.AskDetailActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The early-learning question detail (route /learn/askDetailActivity) on seeded data, opened by
 * intent with the route's extras; a game's next game opens through the route.
 */
@RunWith(RobolectricTestRunner.class)
public class AskDetailTest {

    /**
     * Brings up the main home first and then starts the detail on the same device, always with
     * loreId 31.
     */
    private static Activity open(Device device, String symbol) {
        AppStart.toMainHome(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskDetailActivity.class)
                .putExtra("loreId", 31L);
        // A null symbol leaves the courseSymbol extra out entirely rather than sending an empty
        // one, so the plain-question test runs without it.
        if (symbol != null) {
            intent.putExtra("courseSymbol", symbol);
        }
        return device.start(intent);
    }

    /**
     * Throws if the id is missing from the page or is not a TextView.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aTextAnswerShowsItsDetailAndPraiseTogglesTheCount() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/ask"));
        Device device = new Device();
        AskDetailActivity page = (AskDetailActivity) open(device, null);

        // The detail request goes out as the page starts, so its loreId 31 can be checked before
        // anything is tapped.
        assertTrue(backend.last("/knowledge/ask/detail").body.contains("\"loreId\":31"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝不爱说话怎么办"));
        assertTrue(screen, screen.contains("12次播放"));
        assertEquals("问老师", text(page, R.id.toolbar_title));
        // No content id: a text answer, without the player.
        assertEquals(View.GONE, page.findViewById(R.id.videoView).getVisibility());
        assertEquals("下个问题：宝宝认生怎么办", text(page, R.id.tv_next_ask));
        assertEquals("赞 · 9", text(page, R.id.tv_likeNum));

        // Praise toggles: the count goes 9 to 10 with hasPraise 1, then back to 9 with hasPraise
        // 2; settle lets each answer arrive before the count is read.
        page.praise();
        device.settle();
        assertEquals("已赞 · 10", text(page, R.id.tv_likeNum));
        assertTrue(backend.last("/knowledge/ask/praise").body.contains("\"hasPraise\":1"));

        page.praise();
        device.settle();
        assertEquals("赞 · 9", text(page, R.id.tv_likeNum));
        assertTrue(backend.last("/knowledge/ask/praise").body.contains("\"hasPraise\":2"));
    }

    @Test
    public void aGameItemTakesTheGameWordsAndAnOfflineQuestionShowsTheServersWords() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/ask-game"));
        Device device = new Device();
        // The "early_gam" symbol is what switches the title and the next-item label to the game
        // wording.
        Activity game = open(device, "early_gam");
        assertEquals("早教社交课", text(game, R.id.toolbar_title));
        assertEquals("下个游戏：宝宝认生怎么办", text(game, R.id.tv_next_ask));
        // The game's video sits above its title, detail and next game, all on the screen.
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝不爱说话怎么办") && screen.contains("12次播放")
                && screen.contains("下个游戏：宝宝认生怎么办"));
        // the next game opens that game's detail, titled with its title
        Device.tap(game.findViewById(R.id.tv_next_ask));
        // settle returns the activity now on top, which must be a new detail instance, not the
        // game page.
        Activity next = device.settle();
        assertTrue(String.valueOf(next), next instanceof AskDetailActivity && next != game);
        assertEquals("宝宝认生怎么办", text(next, R.id.toolbar_title));
        String asked = Backend.shared().last("/knowledge/ask/detail").body;
        // The next item's request asks for loreId 32 and still carries the first page's course
        // symbol.
        assertTrue(asked, asked.contains("\"loreId\":32") && asked.contains("\"courseSymbol\":\"early_gam\""));

        Backend.shared().serve(new File("src/test/resources/learn/ask-fail"));
        // Opened with loreId 40 and no symbol, while the failing folder is served.
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), AskDetailActivity.class)
                .putExtra("loreId", 40L));
        assertEquals("问题已下线", ShadowToast.getTextOfLatestToast());
        // A refused detail leaves data null and shows the server's message as a toast.
        assertTrue(device.screen(), ((AskDetailActivity) page).data == null);
    }
}
