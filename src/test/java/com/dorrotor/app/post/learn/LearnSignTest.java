/*
 * Drives the formal learn sign screen. openSign starts the app, builds PostReleaseParams with one
 * picture that has only an OSS address, for course 72 of subject 7, and calls learnSignPost to
 * open the screen. Each test serves a response folder, then checks one path: the course detail and
 * streak shown, refusal of a post without text, the sign request and its result card, the rating
 * offered on back, adding a gallery picture, and two kinds of refused sign. The release parameters
 * live in the PostReleaseContentMgr singleton, so they are cleared after each test.
 */
package com.dorrotor.app.post.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.post.PostReleaseTest;
import com.dorrotor.app.post.gallery.index.GalleryActivity;
import com.dorrotor.app.post.learn.formal.LearnSignFormalActivity;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The learn sign screen as a formal course's sign button opens it: PostReleaseParams.learnSignPost()
 * hands the course over and navigates the route /post/learnSign.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnSignTest {

    @After
    public void clear() {
        // Without this, the next test would start with this test's pictures.
        PostReleaseContentMgr.getInstance().clear();
    }

    private Activity openSign(Device device) throws Exception {
        AppStart.toMainHome(device);
        // The picture has an OSS address and no local path; its file name, ball.jpg, shows up in
        // the sign request body.
        PostImage picture = new PostImage();
        picture.setOssUrl("http://127.0.0.1/p/ball.jpg");
        List<PostImage> pictures = new ArrayList<>();
        pictures.add(picture);
        new PostReleaseParams.Builder().postImageList(pictures).subjectId(7L).courseId(72L)
                .courseTitle("小球滚滚").ability("爬行").learnSignType(1).build().learnSignPost();
        return device.settle();
    }

    @Test
    public void aFormalCourseSignOpensWithTheBabysStreakAndRefusesAnEmptyPost() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/post/sign"));
        Device device = new Device();
        Activity page = openSign(device);
        assertTrue(String.valueOf(page), page instanceof LearnSignFormalActivity);

        // The course detail is requested with the ids openSign passed.
        String body = backend.last("/learn/courseDetail").body;
        assertTrue(body, body.contains("\"courseId\":72") && body.contains("\"subjectId\":7"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("小球滚滚") && screen.contains("爬行") && screen.contains("豆豆")
                && screen.contains("14月龄") && screen.contains("连续打卡10天"));
        // The 21-day streak: 10 days fill 10 * 100 / 21 of the bar.
        ProgressBar progress = page.findViewById(R.id.post_learn_sign_content_formal_sign_info_progress);
        // 10 * 100 / 21 is 1000 / 21 = 47.6, and integer division keeps 47.
        assertEquals(47, progress.getProgress());

        // A picture but no text: nothing is sent.
        Device.tap(page.findViewById(R.id.post_learn_activity_sign_base_post));
        device.settle();
        assertEquals("文字和图片都不能为空", ShadowToast.getTextOfLatestToast());
        // No /learn/sign request at all, so the refusal happens before anything is sent.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/learn/sign")));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aSignPostShowsTheResultCardAndABoughtUnratedCourseAsksForALikeOnBack() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/post/sign"));
        Device device = new Device();
        LearnSignFormalActivity page = (LearnSignFormalActivity) openSign(device);
        // The text is set on the field directly rather than typed.
        page.contentEdit.setText("今天滚球");
        Device.tap(page.findViewById(R.id.post_learn_activity_sign_base_post));
        device.settle();

        String body = backend.last("/learn/sign").body;
        assertTrue(body, body.contains("\"content\":\"今天滚球\"") && body.contains("ball.jpg")
                && body.contains("\"courseId\":72") && body.contains("\"subjectId\":7"));
        // After a successful sign the result card is shown in place, on the same page.
        assertEquals(View.VISIBLE, page.resultContainer.getVisibility());
        String card = Device.texts(page.resultContainer);
        assertTrue(card, card.contains("今天滚球") && card.contains("连续打卡10天") && card.contains("小球滚滚"));

        // Bought, rating on and not yet rated: the first back offers the rating, a like sends it.
        device.click("post_learn_sign_result_base_back");
        assertFalse(page.isFinishing());
        assertEquals(View.VISIBLE, page.rateContainer.getVisibility());
        device.click("post_learn_sign_rate_like_container");
        // The rating request carries the course id 72; sending it finishes the page.
        assertTrue(backend.last("/knowledge/rate").body.contains("72"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAddCellAddsAPictureFromTheGallery() throws Exception {
        Backend.shared().serve(new File("src/test/resources/post/sign"));
        Device device = new Device();
        Activity page = openSign(device);
        // The picture is written after the page opens; the gallery reads it only once it is
        // opened.
        File garden = new File(page.getCacheDir(), "DCIM/Camera/garden.jpg");
        garden.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(garden)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Same seven columns as PostReleaseTest.row, built inline because that method is private.
        PostReleaseTest.Pictures.rows = new Object[][]{{garden.getName(), garden.getAbsolutePath(), garden.length(), 40, 30, "image/jpeg", 1700000000L}};
        Robolectric.buildContentProvider(PostReleaseTest.Pictures.class).create("media");

        // the picture cell, then the add cell
        RecyclerView cells = page.findViewById(R.id.post_learn_sign_content_formal_img_list);
        // Position 0 holds openSign's picture; position 1 is the add cell.
        Device.tap(cells.findViewHolderForAdapterPosition(1).itemView);
        Activity gallery = device.settle();
        assertTrue(device.screen(), gallery instanceof GalleryActivity);
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery_area);
        // Camera cell plus one picture.
        for (int i = 0; i < 20 && grid.getAdapter().getItemCount() < 2; i++) {
            device.settle();
        }
        Device.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selector));
        Device.tap(gallery.findViewById(R.id.select_picture_activity_gallery_ensure_zone));
        // Finishing the gallery returns to the same sign page instance.
        assertTrue(device.settle() == page);

        // The new picture is appended after the OSS one, at index 1.
        assertEquals(garden.getAbsolutePath(), PostReleaseContentMgr.params().getPostImageList().get(1).getImagePath());
        // Two pictures plus the add cell, which moves to position 2.
        assertEquals(3, cells.getAdapter().getItemCount());
        View added = cells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.post_learn_sign_img_item_img);
        // The added cell must actually be visible with a nonzero size, not just bound.
        assertTrue(added.isShown() && added.getWidth() > 0 && added.getHeight() > 0);
    }

    @Test
    public void aRefusedSignShowsTheServersWordAndNoResultCard() throws Exception {
        // This folder's sign response refuses the sign; the toast shows the server's own message.
        Backend backend = Backend.shared().serve(new File("src/test/resources/post/sign-refused"));
        Device device = new Device();
        LearnSignFormalActivity page = (LearnSignFormalActivity) openSign(device);

        page.contentEdit.setText("今天滚球");
        Device.tap(page.findViewById(R.id.post_learn_activity_sign_base_post));
        device.settle();
        assertTrue(backend.last("/learn/sign") != null);
        assertEquals("今天已打过卡", ShadowToast.getTextOfLatestToast());
        // The result container gets no children, not just a hidden state.
        assertEquals(0, page.resultContainer.getChildCount());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aSignRefusedWithoutAWordStopsPublishingAndSaysItFailed() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/post/sign"));
        Device device = new Device();
        LearnSignFormalActivity page = (LearnSignFormalActivity) openSign(device);
        // A one-file folder whose sign response has a code and null data, with no message.
        File refused = Files.createTempDirectory("sign").toFile();
        new File(refused, "learn").mkdirs();
        Files.write(new File(refused, "learn/sign.json").toPath(), "{\"code\":20001,\"data\":null}".getBytes());
        // Served after the page has loaded, so only the sign request reads it.
        backend.serve(refused);

        page.contentEdit.setText("今天滚球");
        Device.tap(page.findViewById(R.id.post_learn_activity_sign_base_post));
        device.settle();
        assertTrue(backend.last("/learn/sign") != null);
        // The publishing indicator is gone and a generic failure toast is shown in place of a
        // server message.
        assertFalse(device.screen(), device.screen().contains("正在发布"));
        assertEquals("打卡失败", ShadowToast.getTextOfLatestToast());
    }
}
