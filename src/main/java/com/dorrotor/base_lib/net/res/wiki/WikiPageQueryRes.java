/*
 * Holds one wiki feed entry and gives it value equality over all six fields, so two entries with
 * the same content compare equal in lists and sets.
 */
package com.dorrotor.base_lib.net.res.wiki;

import java.util.Objects;

/**
 * One entry of the parenting wiki feed: a wiki node (title, first text) and the wiki book it
 * stands in.
 */
public class WikiPageQueryRes {
    private long nodeId;
    private String nodeTitle;
    private String firstTextContent;
    private long categoryId;
    private String bookName;
    private String bookFrontCover;

    public long getNodeId() {
        return nodeId;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public String getFirstTextContent() {
        return firstTextContent;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookFrontCover() {
        return bookFrontCover;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than getClass, so a subclass instance can equal a plain one. It
        // also returns false for null.
        if (!(o instanceof WikiPageQueryRes)) {
            return false;
        }
        WikiPageQueryRes that = (WikiPageQueryRes) o;
        // Objects.equals treats two null strings as equal, so two entries that both lack a
        // bookName still match on that field.
        return nodeId == that.nodeId && categoryId == that.categoryId
                && Objects.equals(nodeTitle, that.nodeTitle)
                && Objects.equals(firstTextContent, that.firstTextContent)
                && Objects.equals(bookName, that.bookName)
                && Objects.equals(bookFrontCover, that.bookFrontCover);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal entries always get equal hash
        // codes.
        return Objects.hash(nodeId, categoryId, nodeTitle, firstTextContent, bookName, bookFrontCover);
    }
}
