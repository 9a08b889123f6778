package com.ralvavan.niangaomama.micropage.component.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.ActivityUtils;

/**
 * Loads a micro page image into a view; an empty url or a finished activity loads nothing.
 */
public class MicroImageLoadUtil {

    public static void load(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (ActivityUtils.isDestroy(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
