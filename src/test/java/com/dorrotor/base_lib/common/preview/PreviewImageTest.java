/*
 * Drives the image preview screen through a per-test Device. Screens are opened either by an
 * explicit Intent through open() or by route from the home screen. The tests then read the counter
 * TextViews, the ViewPager position, the close-on-tap root and the save button. Each action is
 * followed by device.settle() before the screen is read again. One test calls the resize helper of
 * AliOssPhotoUtils directly, without any screen.
 */
package com.dorrotor.base_lib.common.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen image preview: pages through the given pictures with a "current / total" counter. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageTest {

    private final Device device = new Device();

    /**
     * Builds the intent with the extras previewList and position, which the screen reads. The
     * varargs are copied into an ArrayList because putStringArrayListExtra takes one. The started
     * activity is returned already cast, so a test can read it without settling.
     */
    private PreviewImageActivity open(int position, String... urls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImageActivity.class)
                .putStringArrayListExtra("previewList", new ArrayList<>(Arrays.asList(urls)))
                .putExtra("position", position);
        return (PreviewImageActivity) device.start(intent);
    }

    /**
     * getText() gives a CharSequence, so toString() is needed for assertEquals against String
     * literals.
     */
    private static String text(PreviewImageActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensByRouteAtTheGivenPictureAndCountsPages() {
        // The route needs an activity to navigate from, so the home screen is reached first.
        android.app.Activity home = com.ralvavan.nicobox.AppStart.toMainHome(device);
        // Position 1 in a three-item list makes the pager start on the second picture. The counter
        // then reads 2 of 3, because it is one-based while getCurrentItem is zero-based.
        com.dorrotor.base_lib.utils.ARouterEx.Base.skipToPreviewImageActivity(1, new ArrayList<>(Arrays.asList(
                "https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg"))).navigation(home);
        assertTrue(String.valueOf(device.settle()), device.current() instanceof PreviewImageActivity);
        PreviewImageActivity a = (PreviewImageActivity) device.current();
        ViewPager pager = a.findViewById(R.id.vp);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2", text(a, R.id.tv_current));
        assertEquals("3", text(a, R.id.tv_total));

        // Moving to index 2 shows 3 in the counter once the device has settled.
        pager.setCurrentItem(2);
        device.settle();
        assertEquals("3", text(a, R.id.tv_current));
    }

    @Test
    public void aPositionOutsideTheListFallsBackToTheFirstPicture() {
        // Index 5 lies past the end of a two-item list, so the screen falls back to index 0 and
        // the counter reads 1 of 2.
        PreviewImageActivity a = open(5, "https://img.example/a.jpg", "https://img.example/b.jpg");
        assertEquals("1", text(a, R.id.tv_current));
        assertEquals("2", text(a, R.id.tv_total));
    }

    @Test
    public void tappingTheBackgroundClosesThePreview() {
        PreviewImageActivity a = open(0, "https://img.example/a.jpg");
        // The tap goes to the root container, not the image. isFinishing is checked because
        // finish() marks the activity at once, while it is destroyed later.
        Device.tap(a.findViewById(R.id.ll_root_container));
        assertTrue(a.isFinishing());
    }

    @Test
    public void largePicturesAreAskedScaledFromOssOnce() {
        // A plain remote URL gets the format, interlace and width-1080 resize query appended.
        assertEquals("https://img.example/a.jpg?x-oss-process=image/format,jpg/interlace,1,image/resize,w_1080",
                AliOssPhotoUtils.formatPostImageResize("https://img.example/a.jpg"));
        // A URL that already carries an x-oss-process query comes back unchanged, so the resize is
        // not added a second time.
        assertEquals("https://img.example/a.jpg?x-oss-process=image/resize,w_200",
                AliOssPhotoUtils.formatPostImageResize("https://img.example/a.jpg?x-oss-process=image/resize,w_200"));
        // A local file path is returned as it is.
        assertEquals("/sdcard/a.jpg", AliOssPhotoUtils.formatPostImageResize("/sdcard/a.jpg"));
    }

    @Test
    public void saveKeepsTheShownPictureInTheGallery() throws Exception {
        // A real PNG on disk gives the save action an actual image to read instead of a remote
        // URL.
        File picture = File.createTempFile("preview", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreviewImageActivity a = open(0, picture.getPath());
        // The save button is found by its visible text 保存 in the decor view.
        Device.tap(Device.find(a.getWindow().getDecorView(), "保存"));
        device.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The gallery write is checked through the first insert recorded by the shadow content
        // resolver, which must target the external images URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(a.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
