// Stand-in for the Aliyun player SDK's seek thumbnails (not served): one frame cut from the sprite.
package com.aliyun.thumbnail;

import android.graphics.Bitmap;

public class ThumbnailBitmapInfo {

    private final Bitmap thumbnailBitmap;

    public ThumbnailBitmapInfo(Bitmap thumbnailBitmap) {
        this.thumbnailBitmap = thumbnailBitmap;
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }
}
