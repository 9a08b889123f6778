package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more;

/**
 * A tab of the floor strip's drop-down grid: the floor it jumps to and its text.
 */
public class TabBean {
    private int floor;
    private String fontContent;

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getFontContent() {
        return fontContent;
    }

    public void setFontContent(String fontContent) {
        this.fontContent = fontContent;
    }
}
