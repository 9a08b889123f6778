package com.dorrotor.niangaomama.learn.index.v2.home;

/**
 * The number of sign logs for the trial home's record tab, and its preformatted "all" text.
 */
public class LearnTrialRecordCountEvent {
    private final int recordCount;
    private final String signLogAll;

    public LearnTrialRecordCountEvent(int recordCount, String signLogAll) {
        this.recordCount = recordCount;
        this.signLogAll = signLogAll;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getSignLogAll() {
        return signLogAll;
    }
}
