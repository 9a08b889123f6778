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
}
