package com.dorrotor.base_lib.event.mission;

import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;

/**
 * Posted with the completion info once today's sign mission has been checked after a share.
 */
public class LearnMissionCompleteEvent {
    private final MissionCompleteInfoBean missionCompleteInfoBean;

    public LearnMissionCompleteEvent(MissionCompleteInfoBean missionCompleteInfoBean) {
        this.missionCompleteInfoBean = missionCompleteInfoBean;
    }

    public MissionCompleteInfoBean getMissionCompleteInfoBean() {
        return missionCompleteInfoBean;
    }
}
