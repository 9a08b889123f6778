/*
 * All picking state lives in the GalleryDataManager singleton, which the constructor clears before
 * starting loader 0. When the cursor arrives, onLoadFinished builds the albums: it skips rows
 * whose file is gone, groups the rest by parent directory, and puts the all-pictures album first.
 * It then reopens the album that was open, or falls back to the first, and tells the view.
 * initPostImageList seeds the picked list. addCameraImgPath appends camera shots up to the shared
 * maximum. onDestroy stops the loader and clears the state.
 */
package com.dorrotor.app.post.gallery.index;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.app.post.gallery.data.GalleryDataManager;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.bean.PostImage;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the device's pictures (loader 0, newest first) into albums: "所有图片" with every picture,
 * then one per folder; the open album starts as the first. The picked pictures and the albums live
 * in GalleryDataManager, shared with the previews.
 */
public class GalleryPresenter implements GalleryContract.IPresenter, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Name of the album holding every loaded picture; it comes first whenever any picture loads.
     */
    static final String ALL_PICTURES = "所有图片";

    /**
     * onLoadFinished reads these by index 0 to 6, so reordering or inserting a column shifts every
     * read.
     */
    private static final String[] COLUMNS = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED};

    private final FragmentActivity activity;
    private final GalleryContract.IView view;
    /**
     * A process-wide singleton, so the picked list and the albums outlive this presenter until
     * clear runs.
     */
    private final GalleryDataManager dataManager = GalleryDataManager.getInstance();
    /**
     * Only stored and returned here; it stays 0 until setImgMaxSize runs.
     */
    private long imgMaxSize;

    public GalleryPresenter(FragmentActivity activity, GalleryContract.IView view) {
        this.activity = activity;
        this.view = view;
        // Drops leftovers of an earlier picking before the loader fills the albums;
        // initPostImageList refills the picked list afterwards.
        dataManager.clear();
        // onDestroy destroys this same id 0. onCreateLoader ignores the id, so one query serves
        // every load.
        LoaderManager.getInstance(activity).initLoader(0, null, this);
    }

    @Override
    public void setMaxSelect(int maxSelect) {
        dataManager.setMaxSelectedNum(maxSelect);
    }

    @Override
    public int getMaxSelect() {
        return dataManager.getMaxSelectedNum();
    }

    @Override
    public void setImgMaxSize(long maxSize) {
        imgMaxSize = maxSize;
    }

    @Override
    public long getImgMaxSize() {
        return imgMaxSize;
    }

    @Override
    public void initPostImageList(List<PostImage> postImageList) {
        List<PostImage> picked = dataManager.getPostImageList();
        picked.clear();
        // A null list leaves the picking empty instead of failing.
        if (postImageList != null) {
            // Copies the references into the shared list, so later changes to the caller's list do
            // not reach it.
            picked.addAll(postImageList);
        }
    }

    @Override
    public List<PostImage> getPostImageList() {
        return dataManager.getPostImageList();
    }

    @Override
    public ImageFolder getCurrentImageFolder() {
        return dataManager.getCurrentImageFolder();
    }

    @Override
    public void setCurrentImageFolder(ImageFolder imageFolder) {
        dataManager.setCurrentImageFolder(imageFolder);
    }

    @Override
    public List<ImageFolder> getImageFolderList() {
        return dataManager.getImageFolderList();
    }

    @Override
    public void onPostImgChange() {
        view.onPostImgChange();
    }

    /** A photo taken with the camera is picked at once, while there is room. */
    @Override
    public void addCameraImgPath(String path) {
        List<PostImage> picked = dataManager.getPostImageList();
        // At the limit the shot is dropped and takePhotoSuccess is not called. For example, with a
        // maximum of 9 and 9 picked, nothing happens.
        if (picked.size() >= getMaxSelect()) {
            return;
        }
        ImageItem imageItem = new ImageItem();
        imageItem.path = path;
        imageItem.name = new File(path).getName();
        // File.length gives 0 when the file does not exist.
        imageItem.size = new File(path).length();
        // Stored in seconds, the same unit as the DATE_ADDED values read from the cursor.
        imageItem.addTime = System.currentTimeMillis() / 1000;
        PostImage postImage = new PostImage();
        postImage.setImageItem(imageItem);
        picked.add(postImage);
        view.takePhotoSuccess();
    }

    @Override
    public void onDestroy() {
        // Destroying loader 0 stops further load callbacks; clear then empties the shared state
        // for the next picking.
        LoaderManager.getInstance(activity).destroyLoader(0);
        dataManager.clear();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // No selection is applied, so every external image is queried, newest DATE_ADDED first.
        // Each album therefore lists its pictures newest first.
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        ArrayList<ImageItem> all = new ArrayList<>();
        // Insertion order is kept, so folders appear in the order of their newest picture.
        Map<String, ImageFolder> byFolder = new LinkedHashMap<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMNS[0]));
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(COLUMNS[1]));
                item.size = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMNS[2]));
                item.width = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[3]));
                item.height = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[4]));
                item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMNS[5]));
                item.addTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMNS[6]));
                // Rows with no path, or whose file is gone, are left out of both the all-pictures
                // album and the folder albums.
                if (item.path == null || !new File(item.path).exists()) {
                    continue;
                }
                all.add(item);
                File dir = new File(item.path).getParentFile();
                // Pictures with no parent directory share one album with an empty name and path.
                String dirPath = dir == null ? "" : dir.getAbsolutePath();
                ImageFolder folder = byFolder.get(dirPath);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.setName(dir == null ? "" : dir.getName());
                    folder.setPath(dirPath);
                    byFolder.put(dirPath, folder);
                }
                folder.getImages().add(item);
            } while (cursor.moveToNext());
        }
        List<ImageFolder> folders = dataManager.getImageFolderList();
        folders.clear();
        // With no readable picture the album list stays empty and no all-pictures album is made.
        if (!all.isEmpty()) {
            ImageFolder allFolder = new ImageFolder();
            allFolder.setName(ALL_PICTURES);
            // Fixed path and name make this album equal, under ImageFolder.equals, to an
            // all-pictures album that was open before a reload.
            allFolder.setPath("/");
            allFolder.setImages(all);
            folders.add(allFolder);
            folders.addAll(byFolder.values());
        }
        ImageFolder current = dataManager.getCurrentImageFolder();
        // indexOf relies on ImageFolder.equals (path and name). For example, if album /x/y named y
        // was open, it is found again after a reload and reopened with its fresh pictures.
        int open = folders.indexOf(current);
        if (open >= 0) {
            dataManager.setCurrentImageFolder(folders.get(open));
        } else if (!folders.isEmpty()) {
            dataManager.setCurrentImageFolder(folders.get(0));
        }
        // Called even when nothing loaded, so the grid redraws for an empty result too.
        view.onImageFolderChange();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }
}
