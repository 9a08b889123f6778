/*
 * Holds one page number for a request of liked songs; the no-arg form leaves it at 0, and any
 * value is stored unchecked.
 */
package com.dorrotor.base_lib.net.req.learn;

/** Liked songs, by page number. */
public class LearnMusicLikeReq {
    private int pageNumber;


    public LearnMusicLikeReq() {
    }

    public LearnMusicLikeReq(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
