/*
 * Describes one image by name, file path, uri string, size, dimensions, mime type and add time,
 * plus selection state and clip operation data, and is Serializable. equals and equalsImageItem
 * decide identity: two items match when their uriPath values are equal or their path values are
 * equal ignoring case, and a PostImage matches through the ImageItem it wraps.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public class  ImageItem implements Serializable{
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
    /**
     * Unlike most fields it is private, reached through isSelected and setSelected.
     */
    private boolean isSelected;
    private ClipOperationBean clipOperationBean;
    public String uriPath;


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // A PostImage is compared through getImageItem; if that gives null, equalsImageItem
        // returns false.
        if (o instanceof ImageItem) {
            return equalsImageItem((ImageItem) o);
        } else if (o instanceof PostImage) {
            return equalsImageItem(((PostImage) o).getImageItem());
        } else {
            // Any other type falls back to Object equality, which holds only for the same
            // instance.
            return super.equals(o);
        }
    }

    /**
     * equals matches on either uriPath or path, so neither field can feed the hash without giving
     * equal items different values; a constant keeps hash-based sets and maps consistent.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean equalsImageItem(ImageItem imageItem) {
        if (null == imageItem) {
            return false;
        }

        boolean isUriSame = false;
        // A null uriPath on this item rules out a uri match even when the other item's uriPath is
        // also null.
        if (null != uriPath) {
            isUriSame = uriPath.equals(imageItem.uriPath);
        }

        boolean isPathSame = false;
        if (null != path) {
            // Example: both uriPath values null, path "/dcim/A.JPG" against "/dcim/a.jpg" gives
            // isPathSame true, so the items are equal.
            isPathSame = path.equalsIgnoreCase(imageItem.path);
        }

        return isUriSame || isPathSame;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClipOperationBean getClipOperationBean() {
        return clipOperationBean;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setClipOperationBean(ClipOperationBean clipOperationBean) {
        this.clipOperationBean = clipOperationBean;
    }

    public String getUriPath() {
        return uriPath;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    /**
     * Prints every field except uriPath.
     */
    @Override
    public String toString() {
        return "ImageItem{" +
                ", isSelected=" + isSelected +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", width=" + width +
                ", height=" + height +
                ", mimeType='" + mimeType + '\'' +
                ", addTime=" + addTime +
                ", clipOperationBean=" + clipOperationBean +
                '}';
    }
}
