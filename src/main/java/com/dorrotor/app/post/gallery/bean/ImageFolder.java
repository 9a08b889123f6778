package com.dorrotor.app.post.gallery.bean;

import com.dorrotor.base_lib.bean.ImageItem;

import java.util.ArrayList;

/**
 * One album of the gallery: a folder of the device's pictures (or all of them), with its name, its
 * path and its pictures, newest first. Two folders with the same path and name are the same album.
 */
public class ImageFolder {
    private String name;
    private String path;
    private ArrayList<ImageItem> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ArrayList<ImageItem> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageItem> images) {
        this.images = images == null ? new ArrayList<>() : images;
    }

    /** The album's first (newest) picture, null when it has none. */
    public ImageItem getCover() {
        return images.isEmpty() ? null : images.get(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFolder)) {
            return false;
        }
        ImageFolder other = (ImageFolder) o;
        return java.util.Objects.equals(path, other.path) && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(path, name);
    }
}
