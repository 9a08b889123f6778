package com.ralvavan.niangaomama.micropage.listener;

/**
 * The top slider is moving between two banners: the page blends its bar from one colour to the
 * next by alpha (0..1).
 */
public interface MicroSliderColorChangeListener {
    void topBannerChangeIng(float alpha, String navBarBackgroundColor, String contentColor);
}
