package com.dorrotor.app.post.gallery.data;

import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.base_lib.bean.PostImage;

import java.util.ArrayList;
import java.util.List;

/**
 * What the gallery and its previews share while a picking runs: the pictures picked so far (one
 * list, changed in place by every screen), how many may be picked, the album open now and all albums.
 */
public class GalleryDataManager {

    private static final GalleryDataManager INSTANCE = new GalleryDataManager();

    private final List<PostImage> postImageList = new ArrayList<>();
    private final List<ImageFolder> imageFolderList = new ArrayList<>();
    /** One object for the whole picking: opening another album copies that album into it. */
    private final ImageFolder currentImageFolder = new ImageFolder();
    private int maxSelectedNum = 9;

    public static GalleryDataManager getInstance() {
        return INSTANCE;
    }

    public List<PostImage> getPostImageList() {
        return postImageList;
    }

    public List<ImageFolder> getImageFolderList() {
        return imageFolderList;
    }

    public ImageFolder getCurrentImageFolder() {
        return currentImageFolder;
    }

    public void setCurrentImageFolder(ImageFolder folder) {
        currentImageFolder.setName(folder.getName());
        currentImageFolder.setPath(folder.getPath());
        currentImageFolder.setImages(new ArrayList<>(folder.getImages()));
    }

    public int getMaxSelectedNum() {
        return maxSelectedNum;
    }

    public void setMaxSelectedNum(int maxSelectedNum) {
        this.maxSelectedNum = maxSelectedNum;
    }

    /** Forgets the picking: picked pictures and albums. */
    public void clear() {
        postImageList.clear();
        imageFolderList.clear();
        currentImageFolder.setName(null);
        currentImageFolder.setPath(null);
        currentImageFolder.setImages(null);
    }
}
