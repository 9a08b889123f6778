// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** The app's image loader, which the SDK uses for avatars and pictures in the chat. */
public interface UnicornImageLoader {
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);

    interface ImageLoaderListener {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed(Throwable e);
    }
}
