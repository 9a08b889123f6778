package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom;

/**
 * What the bottom part of an activity shows: its name line and the description under it.
 */
public class ActivityItemBottomBean {
    public String mNameText;
    public String mDescText;
    public int mDescColor;
    public float mDescTextSize = 12f;
    public boolean mDescClickable = false;
}
