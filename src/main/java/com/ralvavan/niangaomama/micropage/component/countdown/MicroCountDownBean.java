package com.ralvavan.niangaomama.micropage.component.countdown;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

/**
 * A countdown block: the moment it counts down to ("yyyy-MM-dd HH:mm:ss") and its background
 * colour.
 */
public class MicroCountDownBean extends BaseMicroComponentBean {

    private String countDownTime;
    private String countDownBg;

    public String getCountDownTime() {
        return countDownTime;
    }

    public String getCountDownBg() {
        return countDownBg;
    }
}
