package com.dorrotor.base_lib.widget.share.params;

import android.graphics.Bitmap;

/**
 * An image to share as it is (e.g. a poster).
 */
public class ShareBitmapParams {

    private Bitmap shareBitmap;

    public ShareBitmapParams(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }
}
