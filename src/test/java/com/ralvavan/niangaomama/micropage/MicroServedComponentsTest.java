/*
 * Checks many micro page components end to end. Each test serves a fixture directory, or a
 * temporary one it writes itself, and starts the app. Some then save a user id and token, or a
 * baby profile, through LoginUtils. Each opens a micro page by id through open, then inspects the
 * requests sent and the rendered text or views. Any login or baby setup must come before open, so
 * the components see it while they load. In the written fixtures, the directory and file names
 * match the request paths, such as goods/category/algo.json for /goods/category/algo. The view
 * helpers walk the whole window depth-first and keep only shown views.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.micropage.component.weekbook.style_b.widget.PileItemView;
import com.ralvavan.nicobox.AppStart;
import mall.ngmm365.com.content.detail.audio.KnowledgeAudioDetailActivity;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Components of a micro page whose content the backend serves apart from the page (the "my
 * orders" card, the recent courses, the weekly books pile, the day's solid food meals, the goods
 * of the page's categories, the member rights, the recommended goods), and those whose rows the
 * page itself holds (knowledge list, member guide, book list, floor tabs, images by user group).
 */
@RunWith(RobolectricTestRunner.class)
public class MicroServedComponentsTest {

    @Test
    public void myOrderShowsTheUsersCountsAndOngoingGroupBuy() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/myorder"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // The user id and token are saved after the home screen opens but before the micro page,
        // so the order card loads as a logged-in user.
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");

        open(device, "4806");

        // The request body carries the saved user id 7 as a quoted string.
        assertTrue(backend.last("/trade/myTradeNum").body.contains("\"7\""));
        String screen = device.screen();
        assertTrue(screen, screen.contains("待付款") && screen.contains("99+"));
        assertTrue(screen, screen.contains("拼团绘本") && screen.contains("¥9.90"));
    }

    @Test
    public void myOrderOfAGuestAsksNothingAndShowsNoCounts() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/myorder"));
        Device device = new Device();
        AppStart.toMainHome(device);

        Activity page = open(device, "4806");

        // No login was saved, so the count request is never sent and last returns null.
        assertTrue(backend.requests().toString(), backend.last("/trade/myTradeNum") == null);
        String screen = device.screen();
        assertTrue(screen, screen.contains("待付款") && !screen.contains("拼团绘本"));
        // != VISIBLE accepts both INVISIBLE and GONE, so a badge only needs to be out of sight.
        for (int id : new int[]{R.id.viewOrderWaitPay, R.id.viewOrderWaitSign}) {
            assertTrue(page.findViewById(id).findViewById(R.id.btn_number).getVisibility() != View.VISIBLE);
        }
    }

    @Test
    public void weekBookPilesTheServedBooksWithTheNewestFlagged() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/weekbook"));
        Device device = new Device();
        AppStart.toMainHome(device);

        Activity page = open(device, "4807");

        assertTrue(backend.requests().toString(), backend.last("/knowledge/freeCourse/weekBook/homeLore") != null);
        List<View> books = new ArrayList<>();
        // Gathers every shown PileItemView anywhere in the window.
        collect(page.getWindow().getDecorView(), books);
        assertTrue(String.valueOf(books.size()), books.size() >= 2);
        int flagged = 0;
        for (View book : books) {
            if (book.findViewById(R.id.iv_new_flag).getVisibility() == View.VISIBLE) {
                flagged++;
            }
        }
        // The two books alternate along the pile; only the newest (the first) is flagged.
        assertTrue(flagged + " of " + books.size(), flagged > 0 && flagged < books.size());
    }

    @Test
    public void knowledgeListShowsItsRowsWithTitlePricesAndCounts() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/knowledgelist"));
        Device device = new Device();
        AppStart.toMainHome(device);

        Activity page = open(device, "4808");

        String screen = device.screen();
        assertTrue(screen, screen.contains("精选课程") && screen.contains("睡前故事") && screen.contains("每晚一个"));
        assertTrue(screen, screen.contains("320人已订阅") && screen.contains("¥19.9"));
        assertTrue(screen, screen.contains("儿歌精选") && screen.contains("免费"));

        // a tapped course (an audio knowledge) opens its knowledge detail screen
        List<View> names = new ArrayList<>();
        // tv_name views are collected in tree order, so the first one belongs to the first
        // laid-out row.
        collectById(page.getWindow().getDecorView(), R.id.tv_name, names);
        View row = names.get(0);
        // Climbs from the name up to the direct child of a RecyclerView, the whole row, which then
        // takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Device.tap(row);
        Activity detail = device.settle();
        assertTrue(String.valueOf(detail), detail instanceof KnowledgeAudioDetailActivity);
        // A missing goodsId extra reads as the default 0 and fails against 61.
        assertEquals(61L, detail.getIntent().getLongExtra("goodsId", 0));
    }

    @Test
    public void fushiShowsTheBabysMealsOfTheDay() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/fushi"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        BabyInfo baby = new BabyInfo();
        baby.setBabyName("豆豆");
        // The baby profile is saved before the page opens, so the meals component finds a baby
        // when it loads.
        LoginUtils.saveBabyInfo(home, baby);

        open(device, "4809");

        String screen = device.screen();
        assertTrue(screen, screen.contains("小米今天吃什么？") && screen.contains("今日餐单") && screen.contains("12"));
        assertTrue(screen, screen.contains("7:30") && screen.contains("胡萝卜牛肉土豆...") && screen.contains("南瓜泥"));
        assertTrue(screen, screen.contains("18:00") && screen.contains("无"));
    }

    @Test
    public void fushiWithoutABabyAsksToAddOne() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/fushi"));
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4809");

        String screen = device.screen();
        // With no saved baby, the component shows its full-menu entry and none of the day's meals.
        assertTrue(screen, screen.contains("完整餐单") && !screen.contains("今日餐单") && !screen.contains("南瓜泥"));
    }

    @Test
    public void categoryAlgoShowsTheCategoriesGoodsWithLabelsAndSales() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/categoryalgo"));
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4811");

        String sent = backend.last("/goods/category/algo").body;
        // The request asks for four goods and carries the third-level category id t3 as a string.
        assertTrue(sent, sent.contains("\"listLength\":4") && sent.contains("\"thirdId\":\"t3\""));
        String screen = device.screen();
        assertTrue(screen, screen.contains("木质积木") && screen.contains("新品") && screen.contains("包邮"));
        assertTrue(screen, screen.contains("已售1.23万") && screen.contains("磁力片") && screen.contains("12人已买"));
    }

    @Test
    public void categoryAlgoShowsAGoodsServedWithoutPictures() throws Exception {
        // The temporary tree holds only two files: the page data, copied from the categoryalgo
        // fixtures, and an algo answer whose single goods has an empty pictures array.
        File data = Files.createTempDirectory("algo").toFile();
        new File(data, "goods/category").mkdirs();
        new File(data, "goods/microPage").mkdirs();
        Files.copy(new File("src/test/resources/micropage/categoryalgo/goods/microPage/queryByPageId.json").toPath(),
                new File(data, "goods/microPage/queryByPageId.json").toPath());
        // getBytes("UTF-8") writes the Chinese goods name as UTF-8 bytes.
        Files.write(new File(data, "goods/category/algo.json").toPath(), ("{\"code\":10000,\"desc\":\"ok\",\"data\":{\"algorithmId\":\"a1\","
                + "\"goodsList\":[{\"goodsId\":91,\"name\":\"木质积木\",\"pictures\":[]}]}}").getBytes("UTF-8"));
        Backend.shared().serve(data);
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4811");

        String screen = device.screen();
        assertTrue(screen, screen.contains("木质积木"));
    }

    @Test
    public void groupListWithoutAColumnCountShowsItsGoods() throws Exception {
        File data = Files.createTempDirectory("group").toFile();
        new File(data, "goods/microPage").mkdirs();
        // pageData is a JSON string nested inside the JSON, hence the double escaping. \\\" in
        // Java source becomes \" in the file, and a plain quote once the inner string is parsed.
        // The component sets column to 0, the case under test.
        Files.write(new File(data, "goods/microPage/queryByPageId.json").toPath(), ("{\"code\":10000,\"desc\":\"ok\",\"data\":{\"id\":4818,"
                + "\"title\":\"拼团\",\"systemTime\":0,\"pageData\":\"{\\\"list\\\":[{\\\"type\\\":\\\"groupbuyBargin-list\\\",\\\"column\\\":0,"
                + "\\\"listType\\\":0,\\\"list\\\":[{\\\"goodsId\\\":81,\\\"title1\\\":\\\"拼团积木\\\",\\\"status\\\":1,"
                + "\\\"activityStatus\\\":1,\\\"groupBuyPrice\\\":990}]}]}\"}}").getBytes("UTF-8"));
        Backend.shared().serve(data);
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4818");

        String screen = device.screen();
        assertTrue(screen, screen.contains("拼团积木"));
    }

    @Test
    public void guideOpenMemberShowsItsGoodsAtMemberPricesAndItsNews() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/guideopenmem"));
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4810");

        String screen = device.screen();
        // 15.50 rounds to whole yuan; under one yuan keeps its cents.
        assertTrue(screen, screen.contains("¥16") && screen.contains("¥0.99") && screen.contains("¥29.9"));
        assertTrue(screen, screen.contains("小王刚开通了会员"));
    }

    @Test
    public void memberRightsShowTheRightsCountedForANonMember() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/memberrights"));
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4812");

        assertTrue(backend.requests().toString(), backend.last("/member/personal/get") != null);
        String screen = device.screen();
        assertTrue(screen, screen.contains("会员专享·3大权益"));
        // A non-member sees each right's short description above its title.
        assertTrue(screen, screen.contains("每月") && screen.contains("免费领书") && screen.contains("生日礼包"));
    }

    @Test
    public void bookListShowsItsBooksWithLabelsAndOpensATappedOne() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/booklist"));
        Device device = new Device();
        AppStart.toMainHome(device);

        Activity page = open(device, "4813");

        String screen = device.screen();
        assertTrue(screen, screen.contains("小熊过河") && screen.contains("勇气的故事") && screen.contains("1.2万人在听"));
        assertTrue(screen, screen.contains("勇气") && screen.contains("友情") && screen.contains("月亮船"));

        // findViewById returns the first match in the tree, so the tap goes to the first book's
        // row.
        View title = page.findViewById(R.id.book_title_vertical);
        Device.tap(((View) title.getParent()));
        Activity detail = device.settle();
        assertTrue(String.valueOf(detail), detail.getClass().getName().endsWith("BookDetailActivity2"));
        // The opened detail must carry the tapped book's category id, 501.
        assertTrue(detail.getIntent().getLongExtra("categoryId", 0) == 501);
    }

    @Test
    public void pageColumnShowsATabForEachFloor() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/pagecolumn"));
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4814");

        String screen = device.screen();
        assertTrue(screen, screen.contains("上新") && screen.contains("热卖") && screen.contains("睡前故事"));
    }

    @Test
    public void courseStudyFallsBackToTheLatelyBoughtCourses() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/coursestudy"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");

        open(device, "4815");

        // Nothing studied lately: the lately bought courses show, each still to study.
        assertTrue(backend.requests().toString(), backend.last("/knowledge/personCenter/studyRecently") != null);
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝英语启蒙") && screen.contains("待学习"));
    }

    @Test
    public void bottomRecommendShowsTheRecommendedGoods() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/bottomrecommend"));
        Device device = new Device();
        AppStart.toMainHome(device);

        open(device, "4816");

        String sent = backend.last("/goods/recommend/algo").body;
        // The body must contain scenario id 5 and the text 11. The second check is a plain
        // substring match, so any 11 anywhere in the body passes it.
        assertTrue(sent, sent.contains("\"scenarioId\":5") && sent.contains("11"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("绘本套装") && screen.contains("拼插积木") && screen.contains("¥99"));
    }

    @Test
    public void imageListV2ShowsTheImagesOfItsFirstGroup() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/imagelistv2"));
        Device device = new Device();
        AppStart.toMainHome(device);

        Activity page = open(device, "4817");

        List<View> cells = new ArrayList<>();
        collectById(page.getWindow().getDecorView(), R.id.iv_cell, cells);
        // Exactly two shown cells means only the first group's images were laid out.
        assertTrue(String.valueOf(cells.size()), cells.size() == 2);
    }

    /**
     * Searches depth-first and adds every shown view with the id, nested ones included, in tree
     * order.
     */
    private static void collectById(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectById(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Routes from the current activity with a fixed title and returns the activity that is current
     * once the device settles.
     */
    private static Activity open(Device device, String pageId) throws Exception {
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", pageId).withString("title", "页")
                .navigation(device.current());
        return device.settle();
    }

    /**
     * Keeps a PileItemView only if it is shown, and still visits its children, so nested matches
     * are counted too.
     */
    private static void collect(View view, List<View> found) {
        if (view instanceof PileItemView && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
