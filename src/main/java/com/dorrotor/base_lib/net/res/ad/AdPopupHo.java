/*
 * Groups one ad campaign's materials under its id, name, flag and date window, as a bean with a
 * getter and setter per field.
 */
package com.dorrotor.base_lib.net.res.ad;

import java.util.List;

/**
 * One ad campaign: its date window (startTime..endTime, epoch millis), its platform flag (see AdConstant) and its materials.
 */
public class AdPopupHo {

    private long id;
    private String name;
    private int flag;
    /**
     * Epoch millis, unlike the time-of-day startTime/endTime of each AdPopupDetailHo in the list.
     */
    private long startTime;
    private long endTime;
    /**
     * A List reference that stays null until set, so readers must handle a campaign with no
     * materials.
     */
    private List<AdPopupDetailHo> publicPopUpDetailVO;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<AdPopupDetailHo> getPublicPopUpDetailVO() {
        return publicPopUpDetailVO;
    }

    public void setPublicPopUpDetailVO(List<AdPopupDetailHo> publicPopUpDetailVO) {
        this.publicPopUpDetailVO = publicPopUpDetailVO;
    }
}
