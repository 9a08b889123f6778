package com.dorrotor.base_lib.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation;

/**
 * Builds the Glide options of an image: the app's normal placeholder options, then a crop with
 * rounded corners.
 */
public class NicoRequestOptions {

    private RequestOptions options = new RequestOptions();

    public NicoRequestOptions getNormalOptions(Context context) {
        options = GlideHelper.getNormalOptions(context);
        return this;
    }

    /**
     * Centre-crops and rounds the corners of cornerType by radius (dp), inset by margin.
     */
    public NicoRequestOptions getRectangleCorner(int radius, int margin, RoundedCornersTransformation.CornerType cornerType) {
        options = options.transform(new CenterCrop(), new RoundedCornersTransformation(radius, margin, cornerType));
        return this;
    }

    public RequestOptions build() {
        return options;
    }
}
