/*
 * Holds a request body with a phase flag and either a birthday or a due date, plus a static
 * factory that fills it from the BabyInfo held in the application's shared info.
 */
package com.dorrotor.base_lib.net.req.birthstatus;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.myBean.BabyInfo;

public class GetBabyAgeDescReq {
    //0:孕期 1：宝宝期
    private Integer babyPhase;
    /**
     * 宝宝生日
     */
    private String birthday;
    /**
     * 预产期
     */
    private String dueDate;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public Integer getBabyPhase() {
        return babyPhase;
    }

    public void setBabyPhase(Integer babyPhase) {
        this.babyPhase = babyPhase;
    }




    /**
     * Returns null when BabyInfo is absent, has id -999, or isGuest() is false, so callers must
     * null-check the result before sending it.
     */
    public static GetBabyAgeDescReq getMicroMainHomeHeaderReq() {
        BabyInfo babyInfo = BaseApplication.get().getShareInfo().getBabyInfo().getValue();
        if (babyInfo == null || babyInfo.getBabyId() == -999 ||! babyInfo.isGuest()) {
            return null;
        }
        GetBabyAgeDescReq req = new GetBabyAgeDescReq();
        // Phase 1 copies the birthday and sends babyPhase 1; any other phase, such as 0 or 2,
        // copies the due date and sends babyPhase 0.
        if (babyInfo.getPhase() == 1) {// 宝宝期
            req.setBirthday(babyInfo.getBabyBirthday());
            req.setBabyPhase(1);
        } else {// 孕期 预产期
            req.setDueDate(babyInfo.getDueDate());
            req.setBabyPhase(0);
        }
        return req;
    }
}
