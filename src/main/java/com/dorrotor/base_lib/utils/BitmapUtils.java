package com.dorrotor.base_lib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.OutputStream;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;

/**
 * Image helpers.
 */
public final class BitmapUtils {

    /**
     * Longest side of an image after compression, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private BitmapUtils() {
    }

    /**
     * Scales the image down to at most {@value #MAX_SIDE} pixels a side and writes it as a JPEG
     * into the folder; emits the written file.
     */
    public static Observable<File> compressToFileObservable(String dirPath, File source) {
        return Observable.fromCallable(() -> {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            int sampleSize = 1;
            while ((Math.max(bounds.outWidth, bounds.outHeight) + sampleSize - 1) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + source);
            }
            File out = new File(dirPath, "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        });
    }

    /**
     * Decodes an image file scaled down by a power of two so that it is no smaller than the asked
     * size; null when the file is no image.
     */
    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Saves the bitmap as a JPEG into the gallery; false when it could not be written. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A blurred copy of the bitmap: a box blur of the given radius, run across and then down. */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context, float blurRadius) {
        int radius = (int) blurRadius;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        boxBlur(pixels, temp, w, h, radius, 1, w);
        boxBlur(temp, pixels, h, w, radius, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with its neighbours along one direction (step) of each line (lineStep). */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[line * lineStep + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[line * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    /** As {@link #compressToFileObservable(String, File)}, for a picture given by its path. */
    public static Observable<File> compressToFileObservable(String dirPath, String sourcePath) {
        return compressToFileObservable(dirPath, new File(sourcePath));
    }

    /**
     * A QR code of content, width x height pixels, in the given charset, error correction level
     * ("L", "M", "Q", "H") and quiet-zone margin; colorBlack for the dots, colorWhite for the rest.
     * Null when content is empty or the code can't be made.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (android.text.TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        if (!android.text.TextUtils.isEmpty(charset)) {
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, charset);
        }
        if (!android.text.TextUtils.isEmpty(errorCorrection)) {
            hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!android.text.TextUtils.isEmpty(margin)) {
            hints.put(com.google.zxing.EncodeHintType.MARGIN, margin);
        }
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Receives the picture of a view. */
    public interface BitmapFromViewResult {
        void onGetBitmap(Bitmap bitmap);
    }

    /**
     * Draws a laid-out view of the window into a bitmap of its size and hands it to result; a view
     * with no size yet gives nothing.
     */
    public static void getBitmapFromView(android.view.Window window, android.view.View view, BitmapFromViewResult result) {
        if (window == null || view == null || result == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        result.onGetBitmap(bitmap);
    }

    /**
     * The bitmap drawn over white, so that transparent parts don't turn black where the image is
     * shown without alpha (share thumbnails).
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(result);
        canvas.drawColor(android.graphics.Color.WHITE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        return result;
    }

    /** Writes the bitmap as a JPEG of the given quality to path; false when it can't be written. */
    public static boolean saveJPGE(Bitmap bitmap, String path, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Android Q and above: writes the bitmap as a JPEG under the app's own DCIM folder (no storage
     * permission needed there) and, with addToGallery, lists it in the media store so the gallery
     * finds it. Returns the file's path, "" when it could not be written.
     */
    public static String savePhoto2DCIM(Context context, Bitmap bitmap, String fileName, int quality, boolean addToGallery) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), fileName);
        if (!writeJpeg(bitmap, file, quality)) {
            return "";
        }
        if (addToGallery) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return file.getAbsolutePath();
    }

    /** Below Android Q: writes the bitmap as a JPEG into the public DCIM folder and has it scanned; "" when it could not be written. */
    public static String savePhotoUnderQ(Context context, Bitmap bitmap, int quality, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        if (!writeJpeg(bitmap, file, quality)) {
            return "";
        }
        context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        File dir = file.getParentFile();
        return (dir == null || dir.isDirectory() || dir.mkdirs()) && saveJPGE(bitmap, file.getPath(), quality);
    }
}
