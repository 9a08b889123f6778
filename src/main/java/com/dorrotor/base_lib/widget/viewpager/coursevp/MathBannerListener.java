package com.dorrotor.base_lib.widget.viewpager.coursevp;

import java.util.List;

/**
 * The math course banner: a picture tapped (its index among the pictures) and a page turned away
 * from the video.
 */
public interface MathBannerListener {
    void openBannerImagePage(int index, List<String> urls);

    void pauseVideo();
}
