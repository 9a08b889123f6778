package com.dorrotor.base_lib.dist.fragment.image.list.recycler;

import android.graphics.Bitmap;

/**
 * A long press on a picture of the share list, with the picture as shown.
 */
public interface OneImageLongListener {

    void onLongClick(Bitmap bitmap);
}
