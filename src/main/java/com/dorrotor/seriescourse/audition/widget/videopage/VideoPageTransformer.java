/*
 * Gives a ViewPager a stacked look. Pages shrink, slide toward the centre and drop in elevation
 * the farther they sit from the current position.
 */
package com.dorrotor.seriescourse.audition.widget.videopage;

import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class VideoPageTransformer implements ViewPager.PageTransformer {

    private static final float ITEM_SCALE = 0.8F;

    @Override public void transformPage(View page, float position) {
        int w = ((View)page.getParent()).getWidth();

        int width = page.getWidth();

        // Position 0 gives scale 1.0, and ±1 gives about 0.8, matching ITEM_SCALE.
        float scaleFactor = 1.0F - 0.19999999F * Math.abs(position);

        page.setTranslationX(-w * position + 20.0F * position + 0.19999999F * position * width / 2.0F);

        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        ViewCompat.setElevation(page, (-Math.abs(position)) * 5);
        if (Build.VERSION.SDK_INT < 21) {
            // Pages at -0.9 or farther left are hidden.
            page.setVisibility(position <= -0.9 ? View.GONE : View.VISIBLE);
        }
    }

}
