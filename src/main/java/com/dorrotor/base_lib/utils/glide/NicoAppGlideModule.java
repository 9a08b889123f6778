package com.dorrotor.base_lib.utils.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; Glide's annotation processor generates {@code GlideApp}, {@code GlideRequests}
 * and {@code GlideRequest} in this package from it.
 */
@GlideModule
public final class NicoAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
