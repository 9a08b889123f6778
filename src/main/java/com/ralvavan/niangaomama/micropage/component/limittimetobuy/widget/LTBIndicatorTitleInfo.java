package com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget;

/**
 * A title of the sessions' indicator: the session's start and its state, the colours they take,
 * and the index of the session it stands for.
 */
public class LTBIndicatorTitleInfo {
    public String title;
    public String summary;
    public int selectedColor = 0xFFFF1F64;
    public int normalColor = 0xFF6B3A3A;
    public int summaryNormalColor = 0xFF6B3A3A;
    public int sessionIndex;
}
