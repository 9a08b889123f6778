package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * An image of a post: its uploaded address and the tags placed on it.
 */
public class PostImage {

    private String ossUrl;
    private List<YouhaohuoImageTag> imageTag;

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public List<YouhaohuoImageTag> getImageTag() {
        return imageTag;
    }

    public void setImageTag(List<YouhaohuoImageTag> imageTag) {
        this.imageTag = imageTag;
    }

    /** The picture picked in the gallery (null for one already uploaded). */
    private ImageItem imageItem;

    public ImageItem getImageItem() {
        return imageItem;
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    /** Points the picture at another local file (a re-encoded copy of the picked one). */
    public void setImage(String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        item.mimeType = "image/jpeg";
        imageItem = item;
    }

    /** Local path of the picked picture, null when none was picked. */
    public String getImagePath() {
        return imageItem == null ? null : imageItem.path;
    }

    /** What the picture shows from: the picked file, else the uploaded address. */
    public String getDisplayImage() {
        return imageItem == null ? ossUrl : imageItem.path;
    }

    /** The picture as a URI string, for the preview. */
    public String getImageUriPath() {
        String path = getImagePath();
        if (path == null) {
            return ossUrl;
        }
        return path.startsWith("content:") ? path : android.net.Uri.fromFile(new java.io.File(path)).toString();
    }

    /** The picked picture's size in pixels. */
    private ImageInfo imageInfo;

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * The gallery finds a picked picture by the picture it shows: a post image equals another with
     * an equal picked picture, and equals the picked picture (ImageItem) itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (imageItem == null) {
            return false;
        }
        if (o instanceof ImageItem) {
            return imageItem.equals(o);
        }
        return o instanceof PostImage && imageItem.equals(((PostImage) o).imageItem);
    }

    @Override
    public int hashCode() {
        return imageItem == null ? System.identityHashCode(this) : 0;
    }

    /** Width and height of a picture in pixels. */
    public static class ImageInfo {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /** The picture is already on the server (an uploaded address and no picked file). */
    public boolean isOssExist() {
        return imageItem == null && ossUrl != null && !ossUrl.isEmpty();
    }
}
