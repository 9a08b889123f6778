package com.dorrotor.base_lib.net.fushimicropage;

import java.util.List;

/**
 * Today's solid food menu of the micro page card: the day of the baby's menu, the baby, and the
 * meal slots (breakfast, lunch, dinner).
 */
public class MicroFuShiDataBean {
    private int dayNum;
    private MicroFuShiUserInfoBean userInfo;
    private List<MicroFuShiFoodTimeBean> detailList;

    public int getDayNum() {
        return dayNum;
    }

    public MicroFuShiUserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<MicroFuShiFoodTimeBean> getDetailList() {
        return detailList;
    }
}
