package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dorrotor.base_lib.widget.photo.PickPhotoDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery for a PickPhotoDialog, through the
 * dialog's launchers, and hands on the image as a local file with its file uri (null uri on
 * failure).
 */
public class PhotoPickUtils {

    private final PickPhotoDialog dialog;
    private final Callback callback;
    private File photoFile;

    public PhotoPickUtils(PickPhotoDialog dialog, Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    private File newPhotoFile() {
        File dir = new File(dialog.requireContext().getCacheDir(), "ngmm_photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
    }

    public void takePhoto() {
        photoFile = newPhotoFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Context context = dialog.requireContext();
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        dialog.takePhotoLauncher.launch(intent);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        dialog.selectPhotoLauncher.launch(intent);
    }

    public void onTakePhotoResult() {
        deliver(photoFile);
    }

    /**
     * Copies the picked image into the app's cache, so it can be read as a file.
     */
    public void onSelectPhotoResult(Intent data) {
        deliver(copyToFile(data == null ? null : data.getData()));
    }

    /**
     * A cropped image: the uri the crop wrote to, or the file it was asked to write.
     */
    public void onZoomPhotoResult(Intent data) {
        Uri uri = data == null ? null : data.getData();
        deliver(uri != null && !"file".equals(uri.getScheme()) ? copyToFile(uri) : photoFile);
    }

    private File copyToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        Context context = dialog.requireContext();
        File file = newPhotoFile();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return file;
    }

    private void deliver(File file) {
        if (file != null && file.exists()) {
            callback.onResult(file, Uri.fromFile(file));
        } else {
            callback.onResult(null, null);
        }
    }

    public interface Callback {
        void onResult(File file, Uri uri);
    }
}
