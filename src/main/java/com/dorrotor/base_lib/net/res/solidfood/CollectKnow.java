/*
 * Holds one collected knowledge item as a micro-page node: its type, ids, title, cover, first text
 * and the book it belongs to.
 */
package com.dorrotor.base_lib.net.res.solidfood;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;

/**
 * A collected knowledge item. serverType 1 is a channel article (new kind); any other is an old wiki entry.
 */
public class CollectKnow implements IMicroNodeBean {

    /**
     * serverType, serverId and categoryId are primitives, so an answer that omits them leaves 0
     * rather than null.
     */
    private int serverType;
    private long serverId;
    private long categoryId;
    private String title;
    private String frontCover;
    private String firstTextContent;
    private String bookName;
    private String bookFrontCover;

    public int getServerType() {
        return serverType;
    }

    public long getServerId() {
        return serverId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getFirstTextContent() {
        return firstTextContent;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookFrontCover() {
        return bookFrontCover;
    }

    /**
     * serverId and categoryId are the only writable fields. The others have only getters and are
     * filled by whatever sets the fields directly.
     */
    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String buildUrl() {
        return "";
    }
}
