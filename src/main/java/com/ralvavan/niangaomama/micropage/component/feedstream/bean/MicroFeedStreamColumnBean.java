package com.ralvavan.niangaomama.micropage.component.feedstream.bean;

/**
 * A column of the home feed component; its id picks the feed the server sends.
 */
public class MicroFeedStreamColumnBean {
    private long columnId;

    public long getColumnId() {
        return columnId;
    }
}
