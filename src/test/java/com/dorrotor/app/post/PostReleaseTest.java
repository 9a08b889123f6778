/*
 * Drives the app's posting flow under Robolectric, starting every test from the home screen
 * through AppStart. Tests that publish serve canned responses through Backend. Tests that need
 * pictures write small JPEG files under the cache directory and list them through the Pictures
 * provider, registered under the "media" authority where the gallery looks for them.
 * pickWriteAndPublish carries the shared path from picking in the gallery through the release and
 * edit pages to the result page. layOut gives the window a fixed 320x470 size so RecyclerView
 * binds view holders before they are tapped. Pictures.rows is static and shared, so each test sets
 * it before creating the provider, and LearnSignTest reuses it.
 */
package com.dorrotor.app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.app.post.edit.PostPageEditContentActivity;
import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.app.post.gallery.camera.CameraActivity;
import com.dorrotor.app.post.gallery.data.GalleryDataManager;
import com.dorrotor.app.post.gallery.index.GalleryActivity;
import com.dorrotor.app.post.release.view.PostReleaseContentActivity;
import com.dorrotor.app.post.result.view.PostResultActivity;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import host.Backend;
import host.Device;

/**
 * Posting from the community screen or a topic page: its post button opens the release page
 * (/post/release), which opens the gallery (/post/gallery) on the device's pictures; the picked
 * picture comes back to the release page, the text is written on the edit page (/post/edit), and the
 * release page uploads the picture and creates the post, then shows the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class PostReleaseTest {

    /**
     * Folder of responses served for the release flow; the post id and uploaded picture address
     * asserted below come from what it serves.
     */
    private static final File DATA = new File("src/test/resources/post/release");
    /**
     * Served first in the topic test so the topic page can load; DATA replaces it before
     * publishing.
     */
    private static final File TOPIC = new File("src/test/resources/post/topic");

    /** The device's pictures as MediaStore's provider lists them: rows set by the test. */
    public static class Pictures extends ContentProvider {
        /**
         * One array per picture, in the column order row() builds; static, so it holds whatever
         * the last test assigned, and query throws a NullPointerException if it was never set.
         */
        public static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, and MatrixCursor.addRow throws
            // IllegalArgumentException when a row's length differs from the column count, so the
            // app's projection must have seven columns in row()'s order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection, arguments and sort order are ignored: every row comes back in array
            // order, so in the folder test cake is listed before garden.
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Type, insert, delete and update report nothing done; the gallery only reads from this
         * provider.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Community tab's post button: pick one picture, write a title and text, publish, then check
     * the upload and the create request.
     */
    @Test
    public void postButtonPicksAPictureUploadsItAndCreatesThePost() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        // From here on the app counts as logged in as user 1001, with both the id and a token
        // saved.
        LoginUtils.saveUserId(1001L);
        LoginUtils.saveAccessToken(home, "token-1001");
        backend.serve(DATA);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the gallery reads pictures without asking; the READ_MEDIA
        // permissions cover newer SDK levels, the external storage ones older levels.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The parent folder's name is what the gallery groups albums by.
        File picture = picture(app, "DCIM/Camera", "garden.jpg");
        // One row gives a grid of the camera cell plus one picture.
        Pictures.rows = new Object[][]{row(picture)};
        // "media" is MediaStore's authority, so the app's MediaStore queries reach Pictures
        // instead of the real store.
        Robolectric.buildContentProvider(Pictures.class).create("media");

        // The /home/index2 route yields a Fragment; commitNow attaches it synchronously so
        // requireView() works before the tap.
        Fragment community = (Fragment) ARouter.getInstance().build("/home/index2").navigation(home);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        device.settle();
        Device.tap(community.requireView().findViewById(R.id.iv_post));
        // settle returns the activity in front: the release page has already handed over to the
        // gallery.
        Activity gallery = device.settle();
        assertTrue(device.screen(), gallery instanceof GalleryActivity);

        // The returned screen is the release page before publishing; it must show the age stage
        // label, and the create body below must carry the matching ageStageId.
        String screen = pickWriteAndPublish(device, (GalleryActivity) gallery, "Our garden", "Tomatoes at last");
        assertTrue(screen, screen.contains("发布内容") && screen.contains("2-3岁"));
        // the result page shows the post's poster with its title and text
        assertTrue(device.screen(), device.screen().contains("Our garden") && device.screen().contains("Tomatoes at last"));
        // last returns null when no request to that path was made.
        assertTrue(backend.requests().toString(), backend.last("/common/file/upload") != null);
        String created = backend.last("/post/create").body;
        // scrollImage holds the address the upload answered with, not the local file path.
        assertTrue(created, created.contains("\"title\":\"Our garden\"") && created.contains("\"content\":\"Tomatoes at last\"")
                && created.contains("\"scrollImage\":[\"http://127.0.0.1/p/garden.jpg\"]") && created.contains("\"ageStageId\":4"));
    }

    /**
     * A topic page's 参与话题, with nothing allowed yet: the device's user allows the pictures, the
     * release page opens the gallery on the picture in the media store, and the post goes to the topic.
     */
    @Test
    public void topicJoinButtonPostsAPictureToTheTopic() throws Exception {
        // No permissions are granted here, unlike the first test; the gallery must still open
        // after the app asks for them.
        Backend backend = Backend.shared().serve(TOPIC);
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(1001L);
        LoginUtils.saveAccessToken(home, "token-1001");
        Application app = RuntimeEnvironment.getApplication();
        File picture = picture(app, "DCIM/Camera", "garden.jpg");
        Pictures.rows = new Object[][]{row(picture)};
        Robolectric.buildContentProvider(Pictures.class).create("media");
        // Topic 7 is the id expected later in topicIdList.
        ARouterEx.Topic.skipToTopicPage(7).navigation(home);
        Activity topic = device.settle();
        // Served after the topic page has settled, so only the publishing requests are answered
        // from the release folder.
        backend.serve(DATA);

        Device.tap(topic.findViewById(R.id.ll_edit_post));
        Activity gallery = device.settle();
        assertTrue(device.screen(), gallery instanceof GalleryActivity);

        // No title, so the title page is skipped; the content sent is the topic's tag followed by
        // the appended text, as " #Bedtime stories Owl Babies".
        pickWriteAndPublish(device, (GalleryActivity) gallery, null, "Owl Babies");
        assertTrue(backend.requests().toString(), backend.last("/common/file/upload") != null);
        String created = backend.last("/post/create").body;
        assertTrue(created, created.contains("\"content\":\" #Bedtime stories Owl Babies\"") && created.contains("\"topicIdList\":[7]")
                && created.contains("\"scrollImage\":[\"http://127.0.0.1/p/garden.jpg\"]"));
    }

    /**
     * Picks the gallery's first picture, writes the text on the edit page (after what it holds) and
     * publishes from the release page: the picture is uploaded and the result page opened. Returns
     * what the release page showed before publishing.
     */
    private static String pickWriteAndPublish(Device device, GalleryActivity gallery, String title, String text) throws Exception {
        // the loader lists the picture after the camera cell; pick it and confirm
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery_area);
        // Waits up to 20 settles for the loader to deliver the camera cell at 0 and the picture at
        // 1; if it never does, the tap below fails on a null view holder.
        for (int i = 0; i < 20 && grid.getAdapter().getItemCount() < 2; i++) {
            device.settle();
        }
        // findViewHolderForAdapterPosition returns null until RecyclerView has laid out that
        // position.
        layOut(gallery, device);
        // Position 1 is the first picture, because position 0 is the camera cell.
        Device.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selector));
        // The counter reads one picked out of a maximum of nine.
        assertEquals("完成(1/9)", ((TextView) gallery.findViewById(R.id.tv_select_desc)).getText().toString());
        Device.tap(gallery.findViewById(R.id.select_picture_activity_gallery_ensure_zone));
        assertTrue(gallery.isFinishing());
        // Confirming finishes the gallery and brings the release page back in front.
        Activity release = device.settle();
        assertTrue(device.screen(), release instanceof PostReleaseContentActivity);
        layOut(release, device);

        // the picture shows; the text is written on the edit page
        RecyclerView pictures = release.findViewById(R.id.post_recycler);
        // Two cells: the picked picture and one more cell.
        assertEquals(2, pictures.getAdapter().getItemCount());
        // The title is optional; when given, it is written on its own page opened from the title
        // view.
        if (title != null) {
            Device.tap(release.findViewById(R.id.post_article_title));
            Activity titleEdit = device.settle();
            ((TextView) titleEdit.findViewById(R.id.post_article_title)).append(title);
            titleEdit.onBackPressed();
            layOut(release, device);
        }
        Device.tap(release.findViewById(R.id.post_article_content));
        Activity edit = device.settle();
        assertTrue(device.screen(), edit instanceof PostPageEditContentActivity);
        ((TextView) edit.findViewById(R.id.post_content_edit_editText)).append(text);
        // The back press returns the text to the release page and finishes the edit page.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        layOut(release, device);
        String screen = device.screen();
        // Captured after re-layout so the returned screen includes the written text.
        assertTrue(screen, screen.contains(text));

        // publishing uploads the picture, creates the post and opens the result page
        Device.tap(release.findViewById(R.id.post_article_post_btn));
        Activity result = device.settle();
        // The upload and create may finish off the main thread, so this polls for up to 30
        // seconds, sleeping 20 ms between settles, until the result page is in front.
        for (long limit = System.currentTimeMillis() + 30_000; !(result instanceof PostResultActivity) && System.currentTimeMillis() < limit; ) {
            Thread.sleep(20);
            result = device.settle();
        }
        assertTrue(device.screen(), result instanceof PostResultActivity);
        // endsWith, not equals, because the content may carry a prefix such as the topic tag.
        assertTrue(result.getIntent().getStringExtra("postContent").endsWith(text));
        // 77 must come from the served create response; 0 is the default when the extra is absent.
        assertEquals(77L, result.getIntent().getLongExtra("postId", 0));
        assertTrue(release.isFinishing());
        return screen;
    }

    /**
     * A gallery opened with a one-picture limit: albums by folder, a refused second pick, and a
     * pick kept across album switches.
     */
    @Test
    public void galleryGroupsPicturesByFolderAndKeepsToItsMaximum() throws Exception {
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        File garden = picture(app, "DCIM/Camera", "garden.jpg");
        File cake = picture(app, "Pictures/WeChat", "cake.jpg");
        // Two pictures in two folders, cake first.
        Pictures.rows = new Object[][]{row(cake), row(garden)};
        Robolectric.buildContentProvider(Pictures.class).create("media");

        // a course feedback picks one picture, with none picked before
        PostReleaseContentMgr.getInstance().clear();
        // Opened for a result with request code 2001; this gallery allows a single picture.
        ARouterEx.Post.skipToKnowledgeReviewGallery().navigation(home, 2001);
        GalleryActivity gallery = (GalleryActivity) device.settle();
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery_area);
        // Three items: the camera cell and two pictures.
        for (int i = 0; i < 20 && grid.getAdapter().getItemCount() < 3; i++) {
            device.settle();
        }
        // all pictures first, then one album a folder
        List<ImageFolder> albums = GalleryDataManager.getInstance().getImageFolderList();
        assertEquals(3, albums.size());
        assertEquals("所有图片", albums.get(0).getName());
        assertEquals("WeChat", albums.get(1).getName());
        assertEquals("Camera", albums.get(2).getName());
        layOut(gallery, device);
        Device.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selector));
        layOut(gallery, device);
        // The second pick is over the limit: a toast refuses it and the picked list stays at one.
        Device.tap(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_selector));
        assertEquals("最多选择1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, GalleryDataManager.getInstance().getPostImageList().size());

        // Album 2 is Camera; its grid holds the camera cell plus garden, hence the count minus
        // one.
        gallery.openSpecificAlbum(2);
        assertEquals(1, grid.getAdapter().getItemCount() - 1);
        layOut(gallery, device);
        String screen = device.screen();
        // The 1/1 counter survives the album switch, because the pick is kept by
        // GalleryDataManager, not by the album.
        assertTrue(screen, screen.contains("Camera") && screen.contains("完成(1/1)"));
        assertEquals(garden.getAbsolutePath(), GalleryDataManager.getInstance().getCurrentImageFolder().getImages().get(0).path);

        Device.tap(gallery.findViewById(R.id.select_picture_activity_gallery_ensure_zone));
        assertTrue(gallery.isFinishing());
        // Confirming hands over cake, picked in the all-pictures album, even though Camera is the
        // album shown.
        assertEquals(cake.getAbsolutePath(), PostReleaseContentMgr.params().getPostImageList().get(0).getImagePath());
    }

    /**
     * The gallery's camera cell opens the camera screen on the device's back camera: CameraX opens it
     * and binds the preview and capture (this host draws no frames, see the README).
     */
    @Test
    public void cameraCellOpensTheCameraScreenOnTheBackCamera() throws Exception {
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        Application app = RuntimeEnvironment.getApplication();
        File garden = picture(app, "DCIM/Camera", "garden.jpg");
        Pictures.rows = new Object[][]{row(garden)};
        Robolectric.buildContentProvider(Pictures.class).create("media");

        PostReleaseContentMgr.getInstance().clear();
        ARouterEx.Post.skipToKnowledgeReviewGallery().navigation(home, 2001);
        GalleryActivity gallery = (GalleryActivity) device.settle();
        RecyclerView grid = gallery.findViewById(R.id.rv_gallery_area);
        for (int i = 0; i < 20 && grid.getAdapter().getItemCount() < 2; i++) {
            device.settle();
        }
        layOut(gallery, device);
        // Position 0 holds the camera cell, not a picture.
        Device.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_camera_container));
        device.settle();

        assertTrue(device.screen(), device.current() instanceof CameraActivity);
        // coverImg carries the gallery picture's path; with a single row that is garden.
        assertEquals(garden.getAbsolutePath(), ((CameraActivity) device.current()).coverImg);
        // The first camera the provider reports must be the back-facing one.
        CameraInfo back = ProcessCameraProvider.getInstance(app).get().getAvailableCameraInfos().get(0);
        assertEquals(CameraSelector.LENS_FACING_BACK, back.getLensFacing());
        // Opening is asynchronous; up to 10 settles are allowed for the state to reach OPEN.
        for (int i = 0; i < 10 && back.getCameraState().getValue().getType() != CameraState.Type.OPEN; i++) {
            device.settle();
        }
        assertEquals(CameraState.Type.OPEN, back.getCameraState().getValue().getType());
    }

    private static File picture(Application app, String folder, String name) throws Exception {
        // mkdirs' result is ignored, so an existing folder is fine and the file is simply
        // overwritten.
        File dir = new File(app.getCacheDir(), folder);
        dir.mkdirs();
        File picture = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40x30 bitmap at JPEG quality 90, so the file is a decodable picture with a
            // real length.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /** name, path, size, width, height, type, added */
    private static Object[] row(File picture) {
        // Width and height match picture()'s bitmap; the size is the written file's length, so the
        // file must exist before the row is built.
        return new Object[]{picture.getName(), picture.getAbsolutePath(), picture.length(), 40, 30, "image/jpeg", 1700000000L};
    }

    private static void layOut(Activity activity, Device device) {
        View root = activity.getWindow().getDecorView();
        // Views here get a size only through these explicit calls; the second pass measures
        // content bound after the first layout, such as RecyclerView holders.
        for (int pass = 0; pass < 2; pass++) {
            device.settle();
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
        }
    }
}
