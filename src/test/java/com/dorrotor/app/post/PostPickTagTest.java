/*
 * Drives the post editor's tag and picker screens on the started app, with user 1001 signed in and
 * the picktag data served. Tag tests go from the release page's picture to the tag page and then
 * to the picker. Edit tests go from the release page's text to the edit page and then to the
 * picker. Each picker finishes with an activity result that the test passes back to the calling
 * page with receiveResult. The helpers lay screens out at a fixed 320×470 and settle repeatedly so
 * that lists bind their rows. The video test fills a content provider with three rows to check the
 * gallery's format and length limits.
 */
package com.dorrotor.app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.post.edit.PostPageEditContentActivity;
import com.dorrotor.app.post.picktag.PickTagActivity;
import com.dorrotor.app.post.tag.PostTagActivity;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Device;

/**
 * Tags on a post's picture and topics or goods in its text: the release page's picture opens the tag
 * page (/post/tag), a tap on the picture opens the picker (/post/pickTag) on the tags the server finds;
 * the edit page's topic and goods buttons open the same picker on topics and bought goods.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPickTagTest {

    private static final File DATA = new File("src/test/resources/post/picktag");

    @Test
    public void pictureOfTheReleasePageGetsATagFoundBySearch() throws Exception {
        Device device = new Device();
        Activity tag = openTagPage(device);
        // "1/1" is the position over the count of the single picture that openTagPage puts in.
        assertEquals("1/1", ((TextView) tag.findViewById(R.id.tv_post_tag_title)).getText().toString());
        assertTrue(device.screen(), device.screen().contains("单击图片添加标签或商品"));

        Device.tap(tag.findViewById(R.id.view_post_picture_tagsContainer));
        Activity pick = device.settle();
        assertTrue(device.screen(), pick instanceof PickTagActivity);
        search(pick, device, "番茄", "番茄汤");
        assertTrue(Backend.shared().last("/content/tag/search").body.contains("\"keyword\":\"番茄\""));
        // row() climbs from the matched text view up to its list row, and that row is what gets
        // tapped.
        Device.tap(row(text(pick, "番茄汤")));
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());

        // the tag's dot animates without end: the screen is laid out and read without running the looper
        shadowOf(tag).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        View root = tag.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        String screen = device.screen();
        assertTrue(screen, screen.contains("番茄汤") && screen.contains("手指按住标签可拖动"));
        Device.tap(tag.findViewById(R.id.tv_post_tag_next));
        // The picker finished with RESULT_OK, while the tag page's next button is expected to
        // finish with result code 400.
        assertEquals(400, shadowOf(tag).getResultCode());
        // The picked tag ends up on the first image in PostReleaseContentMgr's params, with id 22
        // and the name of the search hit.
        YouhaohuoImageTag put = PostReleaseContentMgr.params().getPostImageList().get(0).getImageTag().get(0);
        assertEquals(22L, put.getTagInfo().getTagId());
        assertEquals("番茄汤", put.getName());
    }

    @Test
    public void topicButtonOfTheEditPagePutsAPickedTopicInTheText() throws Exception {
        Device device = new Device();
        Activity edit = openEditPage(device);
        Device.tap(edit.findViewById(R.id.ll_add_topic));
        Activity pick = device.settle();
        assertTrue(device.screen(), pick instanceof PickTagActivity);
        // Waits for one topic to appear, then checks another topic and both participation texts.
        settleUntil(pick, device, "绘本共读");
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝辅食") && screen.contains("人参与讨论") && screen.contains("还没有人参与"));
        Device.tap(row(text(pick, "宝宝辅食")));
        assertTrue(pick.isFinishing());

        // The picker's result is delivered to the edit page by hand. The picked topic is then
        // expected in the text with a leading #.
        shadowOf(edit).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        String text = ((TextView) edit.findViewById(R.id.post_content_edit_editText)).getText().toString();
        assertTrue(text, text.contains("#宝宝辅食"));
    }

    /** The goods page lists all bought goods, asks for the next page at the list's end, and stops after the last. */
    @Test
    public void goodsPageLoadsBoughtGoodsPageByPage() throws Exception {
        Device device = new Device();
        Activity edit = openEditPage(device);
        Device.tap(edit.findViewById(R.id.ll_add_goods));
        PickTagActivity pick = (PickTagActivity) device.settle();
        settleUntil(pick, device, "硅胶围兜");
        assertTrue(Backend.shared().last("/goods/bought/search").body.contains("\"pageNumber\":1"));

        // The first fragment of PickTagActivity holds the goods list. onLoadMore is called
        // directly with null instead of scrolling to the end.
        pick.fragments.get(0).onLoadMore(null);
        device.settle();
        assertTrue(Backend.shared().last("/goods/bought/search").body.contains("\"pageNumber\":2"));
        layOut(pick, device);
        RecyclerView list = pick.findViewById(R.id.rv_list);
        // Two pages together give four rows.
        assertEquals(4, list.getAdapter().getItemCount());
        // Counts every request so far. A further onLoadMore after the last page must add none.
        int asked = Backend.shared().requests().size();
        pick.fragments.get(0).onLoadMore(null);
        device.settle();
        assertEquals(asked, Backend.shared().requests().size());
    }

    /**
     * A typed tag that the search does not find is created; it becomes the pick and the first of the
     * history that the tag page starts with. A blank key only warns; an id the server refuses picks nothing.
     */
    @Test
    public void customTagIsCreatedKeptInHistoryAndRefusedIdsPickNothing() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // Served once more after the start, as signedIn does.
        backend.serve(DATA);
        ARouterEx.Post.skipToPickTagActivity(2).navigation(home);
        Activity pick = device.settle();
        // Three spaces count as blank. The picker only toasts its no-content text and keeps the
        // add row hidden. With no expected text, search settles a fixed three times.
        search(pick, device, "   ", null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.post_article_post_pick_tag_search_no_content),
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, pick.findViewById(R.id.rl_add).getVisibility());

        // The results for this key show 番茄汤, and the typed key appears in the custom tag row.
        search(pick, device, "小番茄", "番茄汤");
        assertEquals("小番茄", ((TextView) pick.findViewById(R.id.tv_custom_tag)).getText().toString());
        // Switches to data in which the modify request is refused. The tap sends the tag name, but
        // the picker stays open.
        backend.serve(new File("src/test/resources/post/picktag-refused"));
        Device.tap(pick.findViewById(R.id.rl_add));
        device.settle();
        assertTrue(backend.last("/content/tag/modify").body.contains("\"tagName\":\"小番茄\""));
        assertTrue(!pick.isFinishing());

        // With the normal data back, the same tap creates the tag. The picker finishes with an
        // AddTagInfoBean of id 31 stored under extra_pick_result.
        backend.serve(DATA);
        Device.tap(pick.findViewById(R.id.rl_add));
        device.settle();
        assertTrue(pick.isFinishing());
        AddTagInfoBean made = (AddTagInfoBean) shadowOf(pick).getResultIntent().getSerializableExtra("extra_pick_result");
        assertEquals(31L, made.getTagId());
        assertEquals("小番茄", made.getTagName());

        // A fresh picker is opened to check that its search history now lists the created tag.
        ARouterEx.Post.skipToPickTagActivity(2).navigation(home);
        Activity again = device.settle();
        layOut(again, device);
        assertTrue(device.screen(), device.screen().contains("搜索历史") && device.screen().contains("小番茄"));
        // Empties the stored history under that key so the created tag does not carry over.
        SharePreferenceUtils.setPicTagSearchHistory(new com.dorrotor.base_lib.bean.SearchHistoryBean(new ArrayList<>()),
                "KEY_picktag_search_history_custom_tag");
    }

    /** The device's video list (/post/galleryVideo) hands back an MP4 of at most 61 s, and only that. */
    @Test
    public void videoListPicksAnMp4OfAMinuteAtMost() throws Exception {
        Device device = new Device();
        Activity home = signedIn(device);
        // The third value of each row is the duration in ms. The .mov is refused for its format,
        // the 90 000 ms MP4 for its length, and only the 30 000 ms MP4 with id 7 is returned.
        PostReleaseTest.Pictures.rows = new Object[][]{{7L, "/v/walk.mp4", 30_000L, 900L},
                {8L, "/v/swim.mov", 10_000L, 900L}, {9L, "/v/park.mp4", 90_000L, 900L}};
        // Registers the test provider under the authority "media", which is why the returned URI
        // ends in /video/media/7.
        org.robolectric.Robolectric.buildContentProvider(PostReleaseTest.Pictures.class).create("media");
        // 3000 is the request code passed to ARouter's navigation.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/post/galleryVideo").navigation(home, 3000);
        Activity videos = device.settle();
        layOut(videos, device);
        RecyclerView list = videos.findViewById(R.id.rv_gallery_area);
        assertEquals(3, list.getAdapter().getItemCount());
        Device.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("请选择MP4文件", ShadowToast.getTextOfLatestToast());
        Device.tap(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("时长不能超过60秒", ShadowToast.getTextOfLatestToast());
        assertTrue(!videos.isFinishing());
        Device.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(videos.isFinishing());
        assertEquals(400, shadowOf(videos).getResultCode());
        assertTrue(shadowOf(videos).getResultIntent().getDataString().endsWith("/video/media/7"));
    }

    private static Activity openTagPage(Device device) throws Exception {
        Activity home = signedIn(device);
        // Writes a 40×40 JPEG into the cache's DCIM/Camera folder so the release page has a real
        // image file to load.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/Camera");
        dir.mkdirs();
        File picture = new File(dir, "garden.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = picture.getAbsolutePath();
        PostImage image = new PostImage();
        image.setImageItem(item);
        List<PostImage> images = new ArrayList<>();
        images.add(image);
        // Clears the shared content manager first, so no images from an earlier test remain, then
        // puts in the one picture.
        PostReleaseContentMgr.getInstance().clear();
        PostReleaseContentMgr.params().setPostImageList(images);
        ARouterEx.Post.skipToPostReleaseContentActivity().navigation(home);
        Activity release = device.settle();
        assertTrue(device.screen(), release instanceof com.dorrotor.app.post.release.view.PostReleaseContentActivity);
        layOut(release, device);
        RecyclerView pictures = release.findViewById(R.id.post_recycler);
        // layOut runs first so that the view holder at position 0 exists to be tapped.
        Device.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_img));
        Activity tag = device.settle();
        assertTrue(device.screen(), tag instanceof PostTagActivity);
        layOut(tag, device);
        return tag;
    }

    private static Activity openEditPage(Device device) throws Exception {
        Activity home = signedIn(device);
        PostReleaseContentMgr.getInstance().clear();
        ARouterEx.Post.skipToPostReleaseContentActivity().navigation(home);
        Activity release = device.settle();
        assertTrue(device.screen(), release instanceof com.dorrotor.app.post.release.view.PostReleaseContentActivity);
        // A tap on the release page's content area opens the edit page.
        Device.tap(release.findViewById(R.id.post_article_content));
        Activity edit = device.settle();
        assertTrue(device.screen(), edit instanceof PostPageEditContentActivity);
        return edit;
    }

    /**
     * Serves the picktag data, starts the app, saves user 1001 and a token, and serves the data
     * again after login.
     */
    private static Activity signedIn(Device device) throws Exception {
        Backend.shared().serve(DATA);
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(1001L);
        LoginUtils.saveAccessToken(home, "token-1001");
        Backend.shared().serve(DATA);
        return home;
    }

    /** Types the key into the picker's search box and waits for a row showing the expected text. */
    private static void search(Activity pick, Device device, String key, String expected) throws Exception {
        ((TextView) pick.findViewById(R.id.et_search_edittext)).setText(key);
        // With no expected text, it settles a fixed three times instead of waiting for a row.
        if (expected == null) {
            for (int i = 0; i < 3; i++) device.settle();
        } else {
            settleUntil(pick, device, expected);
        }
    }

    private static void settleUntil(Activity activity, Device device, String expected) throws Exception {
        // Runs up to 20 rounds of layOut and stops early once the text shows. If it never shows,
        // the assertion message dumps the screen, the requests sent, and the list's item count,
        // height and child count.
        for (int i = 0; i < 20 && !device.screen().contains(expected); i++) {
            layOut(activity, device);
        }
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertTrue(device.screen() + Backend.shared().requests() + (list == null ? null : list.getAdapter().getItemCount() + " " + list.getHeight() + " " + list.getChildCount()), device.screen().contains(expected));
    }

    private static TextView text(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so the loop keeps only an exact
        // match. It casts each hit to TextView and throws when none matches exactly.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) return (TextView) v;
        }
        throw new AssertionError("no " + text);
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Runs two passes, each a settle followed by a fixed 320×470 measure and layout. The second
     * pass picks up work that the first layout started, such as newly bound list rows.
     */
    private static void layOut(Activity activity, Device device) {
        View root = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            device.settle();
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
        }
    }
}
