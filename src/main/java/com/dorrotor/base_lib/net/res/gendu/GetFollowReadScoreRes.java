package com.dorrotor.base_lib.net.res.gendu;

/**
 * Score of one follow-read take: base score for beats, link score for combos, their sum, the maximum and the badge level.
 */
public class GetFollowReadScoreRes {
    private long baseScore;
    private long linkScore;
    private long score;
    private long totalScore;
    private int scoreLevel;

    public long getBaseScore() {
        return baseScore;
    }

    public void setBaseScore(long baseScore) {
        this.baseScore = baseScore;
    }

    public long getLinkScore() {
        return linkScore;
    }

    public void setLinkScore(long linkScore) {
        this.linkScore = linkScore;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(long totalScore) {
        this.totalScore = totalScore;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(int scoreLevel) {
        this.scoreLevel = scoreLevel;
    }
}
