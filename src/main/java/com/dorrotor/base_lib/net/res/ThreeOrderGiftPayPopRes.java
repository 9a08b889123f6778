package com.dorrotor.base_lib.net.res;

import java.util.List;

/**
 * The three-order gift activity as the pay result page sees it: the activity and the user's
 * progress in it.
 */
public class ThreeOrderGiftPayPopRes {
    private ThreeOrderActivityVO activityVO;
    private ThreeOrderStatusVO statusVO;

    public ThreeOrderActivityVO getActivityVO() {
        return activityVO;
    }

    public ThreeOrderStatusVO getStatusVO() {
        return statusVO;
    }

    /** Valid while the activity has its three tasks and has not ended by the server's clock. */
    public boolean isThreeOrderGiftActivityValid() {
        if (activityVO == null || statusVO == null) {
            return false;
        }
        List<ThreeOrderActivityVO.TaskVOListBean> tasks = activityVO.getTaskVOList();
        return tasks != null && tasks.size() >= 3 && statusVO.getEndTime() > statusVO.getCurrentTime();
    }

    /** The banner on the pay result page shows for a valid activity that asks for it. */
    public boolean showPayBanner() {
        return isThreeOrderGiftActivityValid() && activityVO.showPayBanner();
    }
}
