/*
 * Loads an image for the chat SDK's UnicornImageLoader as a Bitmap through Glide, bound to the
 * application context, and reports the bitmap or a failure to the given listener; with a null
 * listener the load still runs but reports nothing.
 */
package com.ralvavan.niangaomama.online;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseApplication;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service chat's images with Glide.
 */
public class OnlineImageLoader implements UnicornImageLoader {

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // CustomTarget accepts only positive sizes or Integer.MIN_VALUE, which is Glide's
        // SIZE_ORIGINAL, so a width or height of 0 or less asks for the image's own size instead.
        int w = width > 0 ? width : Integer.MIN_VALUE;
        int h = height > 0 ? height : Integer.MIN_VALUE;
        Glide.with(BaseApplication.get()).asBitmap().load(uri).into(new CustomTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new IllegalStateException("load failed: " + uri));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
