package com.dorrotor.base_lib.net.fushimicropage;

import java.util.List;

/**
 * One meal slot of the day's menu: its time ("07:30") and its recipes.
 */
public class MicroFuShiFoodTimeBean {
    private String time;
    private List<MicroFuShiCalendarItemBean> calendarDetailList;

    public String getTime() {
        return time;
    }

    public List<MicroFuShiCalendarItemBean> getCalendarDetailList() {
        return calendarDetailList;
    }
}
