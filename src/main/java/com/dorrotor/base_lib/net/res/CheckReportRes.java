package com.dorrotor.base_lib.net.res;

/**
 * Whether the user has already reported (added the teacher).
 */
public class CheckReportRes {

    private boolean reported;

    public boolean isReported() {
        return reported;
    }
}
