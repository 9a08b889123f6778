package com.dorrotor.base_lib.event.checkin;

/**
 * A page that hands out the daily check-in welfare of a type.
 */
public interface CheckinWelfareListener {

    void checkinWelfare(int type);
}
