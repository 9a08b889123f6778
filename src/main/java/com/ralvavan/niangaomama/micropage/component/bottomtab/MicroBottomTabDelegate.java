package com.ralvavan.niangaomama.micropage.component.bottomtab;

/**
 * The screen that holds a micro page with a bottom tab bar: it gives the bar's view, hears when the
 * bar shows or hides, and switches to the micro page an item names.
 */
public interface MicroBottomTabDelegate {

    MicroBottomTabView getMicroBottomTabView();

    void onBottomTabShowChange(boolean show);

    void switchPage(MicroBottomTabItemBean microBottomTabItemBean);
}
