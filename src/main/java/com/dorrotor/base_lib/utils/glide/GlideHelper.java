package com.dorrotor.base_lib.utils.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.ralvavan.nicobox.R;

/**
 * Glide request options used across the app.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    /**
     * A round avatar, with the default avatar while loading and on error.
     */
    public static RequestOptions getAvatatOptions(Context context) {
        return new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.base_avatar_default)
                .error(R.drawable.base_avatar_default);
    }

    /**
     * A round baby avatar, with the default avatar while loading and on error.
     */
    public static RequestOptions getGirlBabyAvatorOptions(Context context) {
        return getAvatatOptions(context);
    }

    /**
     * A picture with a light grey ground while loading and on error.
     */
    public static RequestOptions getNormalOptions(Context context) {
        return new RequestOptions()
                .placeholder(new android.graphics.drawable.ColorDrawable(0xFFEEEEEE))
                .error(new android.graphics.drawable.ColorDrawable(0xFFEEEEEE));
    }
    /** The light grey ground shown before a picture loads. */
    public static android.graphics.drawable.Drawable getNormalPlaceHolder(Context context) {
        return new android.graphics.drawable.ColorDrawable(0xFFEEEEEE);
    }
}
