/*
 * Collects one take's counts for scoring, together with the poem's course, category and relation
 * ids and a read type. All are set through plain setters before sending.
 */
package com.dorrotor.base_lib.net.req.gendu;

/**
 * Request for the score of one follow-read take: beats hit out of all beats, and the longest combo.
 */
public class GetFollowReadScoreReq {
    private long courseId;
    private long categoryId;
    private long relaId;
    private int readType;
    /**
     * Pairs with correctTempo: a take with 40 beats in all and 32 hit sends 40 here and 32 there.
     */
    private long totalTempo;
    private long correctTempo;
    /**
     * Longest run of hits, as an int; for example, twelve beats hit in a row send 12.
     */
    private int combo;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public int getReadType() {
        return readType;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public long getTotalTempo() {
        return totalTempo;
    }

    public void setTotalTempo(long totalTempo) {
        this.totalTempo = totalTempo;
    }

    public long getCorrectTempo() {
        return correctTempo;
    }

    public void setCorrectTempo(long correctTempo) {
        this.correctTempo = correctTempo;
    }

    public int getCombo() {
        return combo;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }
}
