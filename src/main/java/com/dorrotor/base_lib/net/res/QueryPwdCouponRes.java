package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;

/**
 * The password (口令) that a search keyword matched: a coupon to claim (type 1) or an H5 link with
 * its image (type 2).
 */
public class QueryPwdCouponRes {
    private long id;
    private int type;
    private String pwdName;
    private String key;
    private long couponGroupId;
    private KnowledgeCouponsBean couponGroupVo;
    private String h5Image;
    private String h5Link;

    public long getId() { return id; }
    public String getPwdName() { return pwdName; }
    public String getKey() { return key; }
    public long getCouponGroupId() { return couponGroupId; }
    public KnowledgeCouponsBean getCouponGroupVo() { return couponGroupVo; }
    public String getH5Image() { return h5Image; }
    public String getH5Link() { return h5Link; }

    public boolean isCouponType() {
        return type == 1;
    }

    public boolean isH5LinkType() {
        return type == 2;
    }
}
